/*
 * Identifier for the single string resource app_name, in a class that cannot be instantiated.
 */
package com.talvalia.serve;

public final class R$string {
  public static int app_name = 2131820572;

  private R$string() {}
}

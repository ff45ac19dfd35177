/*
 * Integer identifiers for four animation resources, kept as static fields of a class that cannot
 * be instantiated.
 */
package com.talvalia.serve;

public final class R$anim {
  public static int slide_in_bottom = 2130772082;

  public static int slide_in_top = 2130772085;

  public static int slide_out_bottom = 2130772086;

  public static int slide_out_top = 2130772089;

  private R$anim() {}
}

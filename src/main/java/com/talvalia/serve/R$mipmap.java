/*
 * Identifiers for three mipmap resources; ic_launcher and ic_launcher_round are consecutive, while
 * logo sits apart at 2131623946.
 */
package com.talvalia.serve;

public final class R$mipmap {
  public static int ic_launcher = 2131623936;

  public static int ic_launcher_round = 2131623937;

  public static int logo = 2131623946;

  private R$mipmap() {}
}

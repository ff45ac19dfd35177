/*
 * Holds the drawable resource id named ngv_sp_extra.
 */
package me.simple.view;

public final class R$drawable {
  public static int ngv_sp_extra = 2131165625;

  private R$drawable() {}
}

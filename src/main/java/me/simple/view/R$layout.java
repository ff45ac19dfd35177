/*
 * Holds the layout resource ids for the four ngv item layouts.
 */
package me.simple.view;

public final class R$layout {
  public static int ngv_item_extra = 2131427577;
  
  public static int ngv_item_image = 2131427578;
  
  public static int ngv_item_in_edit_mode = 2131427579;
  
  public static int ngv_item_single = 2131427580;

  private R$layout() {}
}

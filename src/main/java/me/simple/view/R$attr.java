/*
 * Attribute resource ids for the NineGridView settings; the same eight values, in the same order,
 * make up R$styleable.NineGridView.
 */
package me.simple.view;

public final class R$attr {
  public static int ngv_extra_strategy = 2130904087;
  
  public static int ngv_four_strategy = 2130904088;
  
  public static int ngv_itemGap = 2130904089;
  
  public static int ngv_maxCount = 2130904090;
  
  public static int ngv_single_strategy = 2130904091;
  
  public static int ngv_spanCount = 2130904092;
  
  public static int ngv_three_strategy = 2130904093;
  
  public static int ngv_two_strategy = 2130904094;

  private R$attr() {}
}

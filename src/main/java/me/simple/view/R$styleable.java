/*
 * Maps each NineGridView attribute to its index in the NineGridView id array, for reading styled
 * attributes. For example, NineGridView_ngv_itemGap is 2, which selects 2130904089, the same id as
 * R$attr.ngv_itemGap.
 */
package me.simple.view;

public final class R$styleable {
  /**
   * Left at the default 0, so it names the first array slot.
   */
  public static int NineGridView_ngv_extra_strategy;
  
  public static int NineGridView_ngv_four_strategy = 1;
  
  public static int NineGridView_ngv_itemGap = 2;
  
  public static int NineGridView_ngv_maxCount = 3;
  
  public static int NineGridView_ngv_single_strategy = 4;
  
  public static int NineGridView_ngv_spanCount = 5;
  
  public static int NineGridView_ngv_three_strategy = 6;
  
  public static int NineGridView_ngv_two_strategy = 7;
  
  public static int[] NineGridView = {2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092,
      2130904093, 2130904094};

  private R$styleable() {}
}

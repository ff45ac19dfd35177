package com.talvalia.serve;

/**
 * Integer identifiers for color resources, one public static field each, in a class whose private
 * constructor prevents instances.
 */
public final class R$color {
  /**
   * B1 through W1 take the consecutive values 2131034112 to 2131034118, but bg then jumps to
   * 2131034159, so ids here cannot be computed from a neighbour by offset.
   */
  public static int B1 = 2131034112;

  public static int B3 = 2131034113;

  public static int B50 = 2131034114;

  public static int B6 = 2131034115;

  public static int B9 = 2131034116;

  public static int R1 = 2131034117;

  public static int W1 = 2131034118;

  public static int bg = 2131034159;

  public static int black = 2131034160;

  public static int purple_200 = 2131034836;

  public static int purple_500 = 2131034837;

  public static int purple_700 = 2131034838;

  public static int selector_home_tab_text = 2131034845;

  /**
   * R$drawable also has a selector_like, with the value 2131165729 against 2131034846 here; the
   * same name in two classes means two different resources, so the class named in a lookup decides
   * which one is returned.
   */
  public static int selector_like = 2131034846;

  public static int selector_like2 = 2131034847;

  public static int selector_menu_tab = 2131034848;

  public static int selector_news_tab = 2131034849;

  public static int selector_normal = 2131034850;

  public static int teal_200 = 2131034857;

  public static int teal_700 = 2131034858;

  public static int theme = 2131034861;

  public static int theme_text = 2131034864;

  public static int white = 2131034899;

  private R$color() {}
}

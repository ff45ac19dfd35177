/*
 * Identifiers for five style resources, held as non-final static fields of a class that cannot be
 * instantiated.
 */
package com.talvalia.serve;

public final class R$style {
  public static int Theme_Serve = 2131886718;

  public static int ThemeWithoutAnim = 2131886830;

  /**
   * btn_positive and btn_positive_stroke are two separate styles, at 2131887208 and 2131887209.
   */
  public static int btn_positive = 2131887208;

  public static int btn_positive_stroke = 2131887209;

  public static int noAnimation = 2131887214;

  private R$style() {}
}

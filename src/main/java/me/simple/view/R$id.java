/*
 * Holds view id resource constants as static ints, one per named id, to be looked up by field
 * name.
 */
package me.simple.view;

public final class R$id {
  public static int bili = 2131230866;
  
  public static int custom = 2131230966;
  
  public static int fill = 2131231040;
  
  public static int hide = 2131231088;
  
  public static int imageView = 2131231113;
  
  public static int show = 2131231486;
  
  public static int tvExtra = 2131231625;
  
  public static int tvItem = 2131231626;
  
  public static int usual = 2131231681;

  private R$id() {}
}

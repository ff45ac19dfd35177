/*
 * Holds one public static int per animation name, with distinct values from 0x7f010000 to
 * 0x7f010055 that rise in declaration order, so code can name an animation by field instead of by
 * literal number. The class only exposes these fields: it has no methods, cannot be instantiated,
 * and never reads or writes them itself.
 */
package com.vanniktech.ui;

/**
 * Final with only a private constructor, so it can't be extended or instantiated and every field
 * is reached statically, as R$anim.abc_fade_in.
 */
public final class R$anim {
  /**
   * These fields are static but not final, so a reassignment anywhere changes what every later
   * reader sees, and none can be a switch case label. Each value starts with 0x7f, so the sign bit
   * is clear and ids are positive; this one is 2130771968.
   */
  public static int abc_fade_in = 0x7f010000;
  public static int abc_fade_out = 0x7f010001;
  public static int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static int abc_popup_enter = 0x7f010003;
  public static int abc_popup_exit = 0x7f010004;
  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static int abc_slide_in_bottom = 0x7f010006;
  public static int abc_slide_in_top = 0x7f010007;
  public static int abc_slide_out_bottom = 0x7f010008;
  public static int abc_slide_out_top = 0x7f010009;
  public static int abc_tooltip_enter = 0x7f01000a;
  public static int abc_tooltip_exit = 0x7f01000b;
  /**
   * Ids are not contiguous: abc_tooltip_exit is 0x7f01000b but this field is 0x7f01002a, so no id
   * may be derived from another by adding an offset.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01002a;
  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01002b;
  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01002c;
  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01002d;
  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01002e;
  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01002f;
  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010030;
  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010031;
  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010032;
  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010033;
  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010034;
  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010035;
  public static int design_bottom_sheet_slide_in = 0x7f01003a;
  public static int design_bottom_sheet_slide_out = 0x7f01003b;
  public static int design_snackbar_in = 0x7f01003c;
  public static int design_snackbar_out = 0x7f01003d;
  public static int fragment_fast_out_extra_slow_in = 0x7f010042;
  public static int linear_indeterminate_line1_head_interpolator = 0x7f010045;
  public static int linear_indeterminate_line1_tail_interpolator = 0x7f010046;
  public static int linear_indeterminate_line2_head_interpolator = 0x7f010047;
  public static int linear_indeterminate_line2_tail_interpolator = 0x7f010048;
  public static int m3_bottom_sheet_slide_in = 0x7f010049;
  public static int m3_bottom_sheet_slide_out = 0x7f01004a;
  public static int m3_motion_fade_enter = 0x7f01004b;
  public static int m3_motion_fade_exit = 0x7f01004c;
  public static int m3_side_sheet_slide_in = 0x7f01004d;
  public static int m3_side_sheet_slide_out = 0x7f01004e;
  public static int mtrl_bottom_sheet_slide_in = 0x7f010053;
  public static int mtrl_bottom_sheet_slide_out = 0x7f010054;
  public static int mtrl_card_lowers_interpolator = 0x7f010055;

  private R$anim() {}
}

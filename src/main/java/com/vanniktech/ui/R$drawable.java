/*
 * Holds one public static int per drawable name, with values from 0x7f070029 to 0x7f070263 listed
 * alphabetically and rising with the names. The upper half of every value is 0x7f07, unlike the
 * 0x7f01 and 0x7f04 of the animation and boolean holders in this package, so an id here never
 * equals one from those. There is no behavior: the class only exposes fields, cannot be
 * instantiated, and does not read or write them itself.
 */
package com.vanniktech.ui;

/**
 * Final with a private constructor only, so callers reach the fields statically, as
 * R$drawable.abc_vector_test, and never create or extend the class.
 */
public final class R$drawable {
  /**
   * Like every field below, this one is static but not final: a reassignment anywhere in the
   * process changes what all later readers get, and none of them can be a switch case label, so
   * branching on them needs if/else comparisons. Each value starts with 0x7f, so the sign bit is
   * clear, ids are positive and signed comparison keeps declaration order; this first one,
   * 0x7f070029, is 2131165225 in decimal.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029;
  public static int abc_action_bar_item_background_material = 0x7f07002a;
  public static int abc_btn_borderless_material = 0x7f07002b;
  public static int abc_btn_check_material = 0x7f07002c;
  public static int abc_btn_check_material_anim = 0x7f07002d;
  /**
   * The numbered variants _000 and _015 are one apart (0x7f07002e, 0x7f07002f), not fifteen apart,
   * so the number in a name bears no relation to its id.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;
  public static int abc_btn_colored_material = 0x7f070030;
  public static int abc_btn_default_mtrl_shape = 0x7f070031;
  public static int abc_btn_radio_material = 0x7f070032;
  public static int abc_btn_radio_material_anim = 0x7f070033;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;
  /**
   * Likewise _00001 and _00012 differ by just 1 in value, 0x7f070036 and 0x7f070037.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;
  public static int abc_cab_background_internal_bg = 0x7f070038;
  public static int abc_cab_background_top_material = 0x7f070039;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f07003a;
  public static int abc_control_background_material = 0x7f07003b;
  public static int abc_dialog_material_background = 0x7f07003c;
  public static int abc_edit_text_material = 0x7f07003d;
  public static int abc_ic_ab_back_material = 0x7f07003e;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;
  public static int abc_ic_clear_material = 0x7f070040;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;
  public static int abc_ic_go_search_api_material = 0x7f070042;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;
  public static int abc_ic_menu_overflow_material = 0x7f070045;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f070048;
  public static int abc_ic_search_api_material = 0x7f070049;
  public static int abc_ic_voice_search_api_material = 0x7f07004a;
  public static int abc_item_background_holo_dark = 0x7f07004b;
  public static int abc_item_background_holo_light = 0x7f07004c;
  public static int abc_list_divider_material = 0x7f07004d;
  public static int abc_list_divider_mtrl_alpha = 0x7f07004e;
  public static int abc_list_focused_holo = 0x7f07004f;
  public static int abc_list_longpressed_holo = 0x7f070050;
  public static int abc_list_pressed_holo_dark = 0x7f070051;
  public static int abc_list_pressed_holo_light = 0x7f070052;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f070053;
  public static int abc_list_selector_background_transition_holo_light = 0x7f070054;
  public static int abc_list_selector_disabled_holo_dark = 0x7f070055;
  public static int abc_list_selector_disabled_holo_light = 0x7f070056;
  public static int abc_list_selector_holo_dark = 0x7f070057;
  public static int abc_list_selector_holo_light = 0x7f070058;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;
  public static int abc_popup_background_mtrl_mult = 0x7f07005a;
  public static int abc_ratingbar_indicator_material = 0x7f07005b;
  public static int abc_ratingbar_material = 0x7f07005c;
  public static int abc_ratingbar_small_material = 0x7f07005d;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f070061;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f070062;
  public static int abc_seekbar_thumb_material = 0x7f070063;
  public static int abc_seekbar_tick_mark_material = 0x7f070064;
  public static int abc_seekbar_track_material = 0x7f070065;
  public static int abc_spinner_mtrl_am_alpha = 0x7f070066;
  public static int abc_spinner_textfield_background_material = 0x7f070067;
  public static int abc_star_black_48dp = 0x7f070068;
  public static int abc_star_half_black_48dp = 0x7f070069;
  public static int abc_switch_thumb_material = 0x7f07006a;
  public static int abc_switch_track_mtrl_alpha = 0x7f07006b;
  public static int abc_tab_indicator_material = 0x7f07006c;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f07006d;
  public static int abc_text_cursor_material = 0x7f07006e;
  public static int abc_text_select_handle_left_mtrl = 0x7f07006f;
  public static int abc_text_select_handle_middle_mtrl = 0x7f070070;
  public static int abc_text_select_handle_right_mtrl = 0x7f070071;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f070072;
  public static int abc_textfield_default_mtrl_alpha = 0x7f070073;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f070075;
  public static int abc_textfield_search_material = 0x7f070076;
  public static int abc_vector_test = 0x7f070077;
  public static int avd_hide_password = 0x7f070078;
  public static int avd_show_password = 0x7f070079;
  /**
   * Ids can't be found by counting positions in this list: avd_show_password is 0x7f070079 and
   * this field 0x7f070083, skipping nine values.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f070083;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070084;
  public static int btn_checkbox_unchecked_mtrl = 0x7f070085;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070086;
  public static int btn_radio_off_mtrl = 0x7f070087;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f070088;
  public static int btn_radio_on_mtrl = 0x7f070089;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f07008a;
  /**
   * Another break: btn_radio_on_to_off_mtrl_animation is 0x7f07008a and this field is 0x7f07008e,
   * four apart.
   */
  public static int design_fab_background = 0x7f07008e;
  public static int design_ic_visibility = 0x7f07008f;
  public static int design_ic_visibility_off = 0x7f070090;
  public static int design_password_eye = 0x7f070091;
  public static int design_snackbar_background = 0x7f070092;
  /**
   * design_snackbar_background is 0x7f070092 and this field 0x7f0700ea, 88 apart, so neighbours in
   * the list can be far apart in value.
   */
  public static int ic_arrow_back_black_24 = 0x7f0700ea;
  public static int ic_clear_black_24 = 0x7f0700fb;
  public static int ic_clock_black_24dp = 0x7f0700fc;
  public static int ic_keyboard_black_24dp = 0x7f070138;
  public static int ic_m3_chip_check = 0x7f070142;
  public static int ic_m3_chip_checked_circle = 0x7f070143;
  public static int ic_m3_chip_close = 0x7f070144;
  public static int ic_mtrl_checked_circle = 0x7f07014a;
  public static int ic_mtrl_chip_checked_black = 0x7f07014b;
  public static int ic_mtrl_chip_checked_circle = 0x7f07014c;
  public static int ic_mtrl_chip_close_circle = 0x7f07014d;
  public static int ic_search_black_24 = 0x7f070162;
  /**
   * From here through navigation_empty_icon the values run without a break, 0x7f07017e to
   * 0x7f0701b8, one per field in order, 59 fields in all.
   */
  public static int m3_appbar_background = 0x7f07017e;
  public static int m3_avd_hide_password = 0x7f07017f;
  public static int m3_avd_show_password = 0x7f070180;
  public static int m3_password_eye = 0x7f070181;
  public static int m3_popupmenu_background_overlay = 0x7f070182;
  public static int m3_radiobutton_ripple = 0x7f070183;
  public static int m3_selection_control_ripple = 0x7f070184;
  public static int m3_tabs_background = 0x7f070185;
  public static int m3_tabs_line_indicator = 0x7f070186;
  public static int m3_tabs_rounded_line_indicator = 0x7f070187;
  public static int m3_tabs_transparent_background = 0x7f070188;
  public static int material_cursor_drawable = 0x7f070189;
  public static int material_ic_calendar_black_24dp = 0x7f07018a;
  public static int material_ic_clear_black_24dp = 0x7f07018b;
  public static int material_ic_edit_black_24dp = 0x7f07018c;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f07018d;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f07018e;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07018f;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070190;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f070191;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f070192;
  public static int mtrl_bottomsheet_drag_handle = 0x7f070193;
  /**
   * The mtrl_checkbox_button fields, from this one to mtrl_checkbox_button_unchecked_checked, take
   * ten consecutive values 0x7f070194 to 0x7f07019d, ordered alphabetically rather than by any
   * state order in their names.
   */
  public static int mtrl_checkbox_button = 0x7f070194;
  public static int mtrl_checkbox_button_checked_unchecked = 0x7f070195;
  public static int mtrl_checkbox_button_icon = 0x7f070196;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070197;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070198;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070199;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f07019a;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f07019b;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f07019c;
  public static int mtrl_checkbox_button_unchecked_checked = 0x7f07019d;
  public static int mtrl_dialog_background = 0x7f07019e;
  public static int mtrl_dropdown_arrow = 0x7f07019f;
  public static int mtrl_ic_arrow_drop_down = 0x7f0701a0;
  public static int mtrl_ic_arrow_drop_up = 0x7f0701a1;
  public static int mtrl_ic_cancel = 0x7f0701a2;
  public static int mtrl_ic_check_mark = 0x7f0701a3;
  public static int mtrl_ic_checkbox_checked = 0x7f0701a4;
  public static int mtrl_ic_checkbox_unchecked = 0x7f0701a5;
  public static int mtrl_ic_error = 0x7f0701a6;
  public static int mtrl_ic_indeterminate = 0x7f0701a7;
  public static int mtrl_navigation_bar_item_background = 0x7f0701a8;
  public static int mtrl_popupmenu_background = 0x7f0701a9;
  public static int mtrl_popupmenu_background_overlay = 0x7f0701aa;
  /**
   * The mtrl_switch_thumb fields likewise take ten consecutive values, 0x7f0701ab to 0x7f0701b4,
   * in alphabetical order of name.
   */
  public static int mtrl_switch_thumb = 0x7f0701ab;
  public static int mtrl_switch_thumb_checked = 0x7f0701ac;
  public static int mtrl_switch_thumb_checked_pressed = 0x7f0701ad;
  public static int mtrl_switch_thumb_checked_unchecked = 0x7f0701ae;
  public static int mtrl_switch_thumb_pressed = 0x7f0701af;
  public static int mtrl_switch_thumb_pressed_checked = 0x7f0701b0;
  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0701b1;
  public static int mtrl_switch_thumb_unchecked = 0x7f0701b2;
  public static int mtrl_switch_thumb_unchecked_checked = 0x7f0701b3;
  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0701b4;
  public static int mtrl_switch_track = 0x7f0701b5;
  public static int mtrl_switch_track_decoration = 0x7f0701b6;
  public static int mtrl_tabs_default_indicator = 0x7f0701b7;
  public static int navigation_empty_icon = 0x7f0701b8;
  /**
   * navigation_empty_icon at 0x7f0701b8 and this field at 0x7f0701ba skip one value; from here the
   * notification fields run 0x7f0701ba to 0x7f0701c5 without a break.
   */
  public static int notification_action_background = 0x7f0701ba;
  public static int notification_bg = 0x7f0701bb;
  public static int notification_bg_low = 0x7f0701bc;
  public static int notification_bg_low_normal = 0x7f0701bd;
  public static int notification_bg_low_pressed = 0x7f0701be;
  public static int notification_bg_normal = 0x7f0701bf;
  public static int notification_bg_normal_pressed = 0x7f0701c0;
  public static int notification_icon_background = 0x7f0701c1;
  public static int notification_template_icon_bg = 0x7f0701c2;
  public static int notification_template_icon_low_bg = 0x7f0701c3;
  public static int notification_tile_bg = 0x7f0701c4;
  public static int notify_panel_notification_icon_bg = 0x7f0701c5;
  /**
   * The largest step in this class, 0x7f0701c5 to 0x7f070261, 156 apart; the last three fields are
   * consecutive again and 0x7f070263 is the highest value held.
   */
  public static int test_level_drawable = 0x7f070261;
  public static int tooltip_frame_dark = 0x7f070262;
  public static int tooltip_frame_light = 0x7f070263;

  /**
   * The only constructor is private and empty, and no code here calls it, so the fields are used
   * without any instance.
   */
  private R$drawable() {}
}

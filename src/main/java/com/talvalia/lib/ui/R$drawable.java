/*
 * Holds a table of int identifiers for drawable resources, with one public static field per name.
 * Each field is set once when the class loads, from a hexadecimal literal, and no value is
 * computed. No methods read or change the values, and the private constructor blocks instances, so
 * every access is a static field read such as R$drawable.ps_ic_camera. Every id shown starts with
 * 0x7f07, and the ids rise strictly as the names go up in alphabetical order, which helps when
 * matching a logged number back to a name.
 */
package com.talvalia.lib.ui;

/**
 * Final, and holding only static members, so the class acts as a namespace: it cannot be
 * subclassed, and the private constructor at the end blocks instances.
 */
public final class R$drawable {
  /**
   * These fields are static but not final, so Java cannot treat them as constant expressions. Each
   * use reads the field at run time, and no field here can be a switch case label, so code that
   * branches on these ids needs if/else comparisons. An assignment anywhere changes the value
   * every later reader sees. Worked number: 0x7f070029 is 2131165225 in decimal, the form an id
   * takes when printed as a plain int.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f070029;

  /**
   * The ids in this first run go up by exactly one per field, from 0x7f070029 above to 0x7f070079
   * at avd_show_password. Neighbouring names in that run differ by one, but the breaks further
   * down mean no code may find an id by adding an offset to another field's id.
   */
  public static int abc_action_bar_item_background_material = 0x7f07002a;

  public static int abc_btn_borderless_material = 0x7f07002b;

  public static int abc_btn_check_material = 0x7f07002c;

  public static int abc_btn_check_material_anim = 0x7f07002d;

  public static int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;

  public static int abc_btn_colored_material = 0x7f070030;

  public static int abc_btn_default_mtrl_shape = 0x7f070031;

  public static int abc_btn_radio_material = 0x7f070032;

  public static int abc_btn_radio_material_anim = 0x7f070033;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;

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
   * The value jumps here from 0x7f070079 to 0x7f07007e, the first break in the sequence. A number
   * strictly between the two matches no field of this class, so a reverse lookup must report it as
   * unknown rather than map it to the nearest name.
   */
  public static int bg_circle_white = 0x7f07007e;

  public static int blue_button_background = 0x7f070082;

  public static int btn_checkbox_checked_mtrl = 0x7f070083;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070084;

  public static int btn_checkbox_unchecked_mtrl = 0x7f070085;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070086;

  public static int btn_radio_off_mtrl = 0x7f070087;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f070088;

  public static int btn_radio_on_mtrl = 0x7f070089;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f07008a;

  public static int button_dialogx_material_light = 0x7f07008b;

  public static int button_dialogx_material_night = 0x7f07008c;

  public static int default_avatar = 0x7f07008d;

  public static int design_fab_background = 0x7f07008e;

  public static int design_ic_visibility = 0x7f07008f;

  public static int design_ic_visibility_off = 0x7f070090;

  public static int design_password_eye = 0x7f070091;

  public static int design_snackbar_background = 0x7f070092;

  /**
   * The values jump again here, from 0x7f070092 to 0x7f0700da. The ascending order by name still
   * holds across the jump, so sorting the fields by value or by name gives the same order.
   */
  public static int focus_failed = 0x7f0700da;

  public static int focus_focused = 0x7f0700db;

  public static int focus_focusing = 0x7f0700dc;

  public static int gif_loadding = 0x7f0700dd;

  public static int ic_arrow_back_black_24 = 0x7f0700ea;

  public static int ic_arrow_left_white = 0x7f0700eb;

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
   * icon_back starts a dense run that goes without gaps to 0x7f0701b8 at navigation_empty_icon, 68
   * ids in all (0x7f070175 through 0x7f0701b8).
   */
  public static int icon_back = 0x7f070175;

  public static int icon_delete = 0x7f070176;

  public static int icon_fail = 0x7f070177;

  public static int img_error = 0x7f070178;

  public static int img_error_dark = 0x7f070179;

  public static int img_finish = 0x7f07017a;

  public static int img_finish_dark = 0x7f07017b;

  public static int img_warning = 0x7f07017c;

  public static int img_warning_dark = 0x7f07017d;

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
   * After navigation_empty_icon at 0x7f0701b8 the value skips to 0x7f0701ba, a gap of one id. From
   * this field the values then run without a break to rect_dialogx_material_wait_bkg at
   * 0x7f07021a, 97 ids.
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

  public static int picture_ic_camera = 0x7f0701c6;

  public static int picture_ic_flash_auto = 0x7f0701c7;

  public static int picture_ic_flash_off = 0x7f0701c8;

  public static int picture_ic_flash_on = 0x7f0701c9;

  public static int progressbar_wifi_config = 0x7f0701ca;

  public static int ps_album_bg = 0x7f0701cb;

  public static int ps_anim_progress = 0x7f0701cc;

  public static int ps_audio_placeholder = 0x7f0701cd;

  public static int ps_btn_left_bottom_selector = 0x7f0701ce;

  public static int ps_btn_left_normal = 0x7f0701cf;

  public static int ps_btn_left_select = 0x7f0701d0;

  public static int ps_btn_right_bottom_selector = 0x7f0701d1;

  public static int ps_btn_right_normal = 0x7f0701d2;

  public static int ps_btn_right_select = 0x7f0701d3;

  public static int ps_btn_selector = 0x7f0701d4;

  public static int ps_cancel_default_bg = 0x7f0701d5;

  public static int ps_checkbox_selector = 0x7f0701d6;

  public static int ps_default_num_oval_normal = 0x7f0701d7;

  public static int ps_default_num_oval_selected = 0x7f0701d8;

  public static int ps_default_num_selector = 0x7f0701d9;

  public static int ps_dialog_loading_bg = 0x7f0701da;

  public static int ps_dialog_shadow = 0x7f0701db;

  public static int ps_gif_tag = 0x7f0701dc;

  public static int ps_ic_audio = 0x7f0701dd;

  public static int ps_ic_audio_placeholder = 0x7f0701de;

  public static int ps_ic_audio_play = 0x7f0701df;

  public static int ps_ic_audio_play_cover = 0x7f0701e0;

  public static int ps_ic_audio_stop = 0x7f0701e1;

  public static int ps_ic_back = 0x7f0701e2;

  public static int ps_ic_black_back = 0x7f0701e3;

  /**
   * Worked reverse lookup: a logged value of 0x7f0701e4, or 2131165668 in decimal, names this
   * field and no other, because every value in the class is distinct.
   */
  public static int ps_ic_camera = 0x7f0701e4;

  public static int ps_ic_default_arrow = 0x7f0701e5;

  public static int ps_ic_delete = 0x7f0701e6;

  public static int ps_ic_editor = 0x7f0701e7;

  public static int ps_ic_fast_play = 0x7f0701e8;

  public static int ps_ic_grey_arrow = 0x7f0701e9;

  public static int ps_ic_no_data = 0x7f0701ea;

  public static int ps_ic_normal = 0x7f0701eb;

  public static int ps_ic_normal_back = 0x7f0701ec;

  public static int ps_ic_placeholder = 0x7f0701ed;

  public static int ps_ic_preview_selected = 0x7f0701ee;

  public static int ps_ic_progress = 0x7f0701ef;

  public static int ps_ic_seek_bar_thumb = 0x7f0701f0;

  public static int ps_ic_selected = 0x7f0701f1;

  public static int ps_ic_shadow_bg = 0x7f0701f2;

  public static int ps_ic_slow_audio = 0x7f0701f3;

  public static int ps_ic_trans_1px = 0x7f0701f4;

  public static int ps_ic_video = 0x7f0701f5;

  public static int ps_ic_video_play = 0x7f0701f6;

  public static int ps_image_placeholder = 0x7f0701f7;

  public static int ps_item_select_bg = 0x7f0701f8;

  public static int ps_layer_progress = 0x7f0701f9;

  public static int ps_num_oval = 0x7f0701fa;

  public static int ps_orange_oval = 0x7f0701fb;

  public static int ps_original_checkbox = 0x7f0701fc;

  public static int ps_original_wechat_normal = 0x7f0701fd;

  public static int ps_original_wechat_selected = 0x7f0701fe;

  public static int ps_preview_checkbox_selector = 0x7f0701ff;

  public static int ps_preview_gallery_bg = 0x7f070200;

  public static int ps_preview_gallery_frame = 0x7f070201;

  public static int ps_seek_bar_thumb_normal = 0x7f070202;

  public static int ps_seek_bar_thumb_pressed = 0x7f070203;

  public static int ps_select_complete_bg = 0x7f070204;

  public static int ps_select_complete_normal_bg = 0x7f070205;

  public static int ps_transparent_space = 0x7f070206;

  public static int ps_view_normal = 0x7f070207;

  public static int ps_view_press = 0x7f070208;

  public static int rect_dialogx_defalut_edittxt_cursor = 0x7f070209;

  public static int rect_dialogx_low_api_material_button_press = 0x7f07020a;

  public static int rect_dialogx_low_api_material_button_press_night = 0x7f07020b;

  public static int rect_dialogx_material_bkg_light = 0x7f07020c;

  public static int rect_dialogx_material_bkg_night = 0x7f07020d;

  public static int rect_dialogx_material_bottom_bkg_light = 0x7f07020e;

  public static int rect_dialogx_material_bottom_bkg_night = 0x7f07020f;

  public static int rect_dialogx_material_button_light_forword = 0x7f070210;

  public static int rect_dialogx_material_button_night_forword = 0x7f070211;

  public static int rect_dialogx_material_dialogtap = 0x7f070212;

  public static int rect_dialogx_material_dialogtap_night = 0x7f070213;

  public static int rect_dialogx_material_menu_split_divider = 0x7f070214;

  public static int rect_dialogx_material_menu_split_divider_night = 0x7f070215;

  public static int rect_dialogx_material_popnotification_bkg = 0x7f070216;

  public static int rect_dialogx_material_popnotification_bkg_night = 0x7f070217;

  public static int rect_dialogx_material_poptip_bkg = 0x7f070218;

  public static int rect_dialogx_material_poptip_bkg_night = 0x7f070219;

  public static int rect_dialogx_material_wait_bkg = 0x7f07021a;

  /**
   * The value jumps by 16 here, from 0x7f07021a to 0x7f07022a. The shape_ fields that follow are
   * spaced unevenly, for example 0x7f070243 then 0x7f070245, and 0x7f07024d then 0x7f070256, so
   * this stretch has no run long enough to index into.
   */
  public static int selector_pickerview_btn = 0x7f07022a;

  public static int shape_999999_dotted_1px = 0x7f070232;

  public static int shape_fill_blue_10dp = 0x7f07023e;

  public static int shape_fill_cyan_4dp = 0x7f07023f;

  public static int shape_fill_ff4c4c_4dp = 0x7f070240;

  public static int shape_fill_gray_18dp = 0x7f070241;

  public static int shape_fill_orange_10dp = 0x7f070242;

  public static int shape_fill_top_white_12dp = 0x7f070243;

  public static int shape_fill_top_white_5dp = 0x7f070245;

  public static int shape_fill_top_white_8dp = 0x7f070246;

  public static int shape_fill_transparent_10dp = 0x7f070247;

  public static int shape_fill_white_10dp = 0x7f070248;

  public static int shape_fill_white_15dp = 0x7f070249;

  public static int shape_fill_white_5dp = 0x7f07024a;

  public static int shape_fill_white_6dp = 0x7f07024b;

  public static int shape_fill_white_8dp = 0x7f07024c;

  public static int shape_gradual_blue_babyblue_b_10dp = 0x7f07024d;

  public static int shape_outline_1_gray_20px = 0x7f070256;

  public static int shape_toast_tip_light = 0x7f07025c;

  public static int shape_toast_tip_night = 0x7f07025d;

  public static int test_level_drawable = 0x7f070261;

  public static int tooltip_frame_dark = 0x7f070262;

  public static int tooltip_frame_light = 0x7f070263;

  /**
   * ucrop_crop opens the last dense run, 0x7f070264 through 0x7f070279 at utils_toast_bg, 22 ids
   * with no gaps. That final value is the largest in the class.
   */
  public static int ucrop_crop = 0x7f070264;

  public static int ucrop_gallery_bg = 0x7f070265;

  public static int ucrop_gallery_current = 0x7f070266;

  public static int ucrop_ic_angle = 0x7f070267;

  public static int ucrop_ic_crop = 0x7f070268;

  public static int ucrop_ic_crop_unselected = 0x7f070269;

  public static int ucrop_ic_cross = 0x7f07026a;

  public static int ucrop_ic_done = 0x7f07026b;

  public static int ucrop_ic_next = 0x7f07026c;

  public static int ucrop_ic_reset = 0x7f07026d;

  public static int ucrop_ic_rotate = 0x7f07026e;

  public static int ucrop_ic_rotate_unselected = 0x7f07026f;

  public static int ucrop_ic_scale = 0x7f070270;

  public static int ucrop_ic_scale_unselected = 0x7f070271;

  public static int ucrop_rotate = 0x7f070272;

  public static int ucrop_scale = 0x7f070273;

  public static int ucrop_shadow_upside = 0x7f070274;

  public static int ucrop_vector_ic_crop = 0x7f070275;

  public static int ucrop_vector_loader = 0x7f070276;

  public static int ucrop_vector_loader_animated = 0x7f070277;

  public static int ucrop_wrapper_controls_shape = 0x7f070278;

  public static int utils_toast_bg = 0x7f070279;

  /**
   * The constructor is private and empty, so no instance can be made from outside. Together with
   * the final class, this leaves the fields reachable only as statics.
   */
  private R$drawable() {
  }
}

/*
 * Holds integer identifiers for animation resources as public static int fields, one per resource
 * name, so callers pass R$anim.name wherever an animation id is expected. There are no methods and
 * no instances: the private constructor blocks instantiation, and every value is read through the
 * class. All values share the 0x7f01 high part and rise strictly from top to bottom, so no two
 * fields here hold the same id. They also never collide with R$animator (0x7f02) or R$bool
 * (0x7f04) ids.
 */
package com.talvalia.lib.ui;

/**
 * The fields are static but not final, so they are not compile-time constants: javac does not copy
 * their values into calling classes, each read fetches the current field value, and Java will not
 * accept them as switch case labels. Any code that assigns one changes it for every reader in the
 * process.
 */
public final class R$anim {
    /**
     * From here the values count up by one, but the sequence has gaps further down. Code must look
     * ids up by field name, never by adding an offset to this first value.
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
    public static int activity_alpha_close = 0x7f01000c;
    public static int activity_alpha_open = 0x7f01000d;
    public static int activity_close_enter = 0x7f01000e;
    public static int activity_close_exit = 0x7f01000f;
    public static int activity_hide_left = 0x7f010010;
    public static int activity_hide_right = 0x7f010011;
    public static int activity_open_enter = 0x7f010012;
    public static int activity_open_exit = 0x7f010013;
    public static int activity_show_left = 0x7f010014;
    public static int activity_show_right = 0x7f010015;
    /**
     * The sequence jumps from 0x7f010015 to 0x7f010018, leaving two values unused. A field's
     * position in this list therefore does not equal its value minus 0x7f010000.
     */
    public static int anim_dialogx_alpha_enter = 0x7f010018;
    public static int anim_dialogx_bottom_enter = 0x7f010019;
    public static int anim_dialogx_bottom_exit = 0x7f01001a;
    public static int anim_dialogx_default_alpha_enter = 0x7f01001b;
    public static int anim_dialogx_default_enter = 0x7f01001c;
    public static int anim_dialogx_default_exit = 0x7f01001d;
    public static int anim_dialogx_left_enter = 0x7f01001e;
    public static int anim_dialogx_left_exit = 0x7f01001f;
    public static int anim_dialogx_notification_enter = 0x7f010020;
    public static int anim_dialogx_notification_exit = 0x7f010021;
    public static int anim_dialogx_right_enter = 0x7f010022;
    public static int anim_dialogx_right_exit = 0x7f010023;
    public static int anim_dialogx_top_enter = 0x7f010024;
    public static int anim_dialogx_top_exit = 0x7f010025;
    public static int aplha_hide_hide_anim = 0x7f010026;
    public static int aplha_show_anim_style = 0x7f010027;
    public static int bottom_in = 0x7f010028;
    public static int bottom_out = 0x7f010029;
    /**
     * These six checkbox entries and the six radio entries after them each have their own id, even
     * though they come in matching to-checked/to-unchecked and to-on/to-off sets. Referring to one
     * set's id does not pull in the other.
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
    public static int color_choose_anim_hide = 0x7f010036;
    public static int color_choose_anim_show = 0x7f010037;
    public static int common_popwin_hide_anim = 0x7f010038;
    public static int common_popwin_show_anim = 0x7f010039;
    public static int design_bottom_sheet_slide_in = 0x7f01003a;
    public static int design_bottom_sheet_slide_out = 0x7f01003b;
    public static int design_snackbar_in = 0x7f01003c;
    public static int design_snackbar_out = 0x7f01003d;
    public static int down_list_hide_anim = 0x7f01003e;
    public static int down_list_show_anim = 0x7f01003f;
    public static int fast_out_extra_slow_in = 0x7f010040;
    public static int focusview_show = 0x7f010041;
    public static int fragment_fast_out_extra_slow_in = 0x7f010042;
    public static int item_tran_anim = 0x7f010043;
    public static int linear = 0x7f010044;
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
    public static int menuhide = 0x7f01004f;
    public static int menushow = 0x7f010050;
    public static int modal_in = 0x7f010051;
    public static int modal_out = 0x7f010052;
    public static int mtrl_bottom_sheet_slide_in = 0x7f010053;
    public static int mtrl_bottom_sheet_slide_out = 0x7f010054;
    public static int mtrl_card_lowers_interpolator = 0x7f010055;
    public static int pickerview_dialog_scale_in = 0x7f010056;
    public static int pickerview_dialog_scale_out = 0x7f010057;
    public static int pickerview_slide_in_bottom = 0x7f010058;
    public static int pickerview_slide_out_bottom = 0x7f010059;
    public static int popwin_b_to_t_hide = 0x7f01005a;
    public static int popwin_b_to_t_show = 0x7f01005b;
    public static int popwin_t_to_b_hide = 0x7f01005c;
    public static int popwin_t_to_b_show = 0x7f01005d;
    /**
     * The ps_anim_ entries run contiguously from 0x7f01005e to 0x7f01006d. Their alphabetical
     * order matches their numeric order, as it does throughout this class.
     */
    public static int ps_anim_album_dismiss = 0x7f01005e;
    public static int ps_anim_album_show = 0x7f01005f;
    public static int ps_anim_alpha_enter = 0x7f010060;
    public static int ps_anim_alpha_exit = 0x7f010061;
    public static int ps_anim_anticipate_interpolator = 0x7f010062;
    public static int ps_anim_down_out = 0x7f010063;
    public static int ps_anim_enter = 0x7f010064;
    public static int ps_anim_exit = 0x7f010065;
    public static int ps_anim_fade_in = 0x7f010066;
    public static int ps_anim_fade_out = 0x7f010067;
    public static int ps_anim_fall_enter = 0x7f010068;
    public static int ps_anim_layout_fall_enter = 0x7f010069;
    public static int ps_anim_modal_in = 0x7f01006a;
    public static int ps_anim_modal_out = 0x7f01006b;
    public static int ps_anim_overshoot_interpolator = 0x7f01006c;
    public static int ps_anim_up_in = 0x7f01006d;
    public static int push_up_in = 0x7f01006e;
    public static int push_up_out = 0x7f01006f;
    public static int settingswindow_in_anim = 0x7f010070;
    public static int settingswindow_out_anim = 0x7f010071;
    /**
     * More gaps start here: 0x7f010072, 0x7f010075, 0x7f010076 and 0x7f010079 are unused. So
     * slide_in_right (0x7f010074) and slide_out_left (0x7f010077) are not adjacent values, even
     * though they are adjacent lines.
     */
    public static int slide_in_left = 0x7f010073;
    public static int slide_in_right = 0x7f010074;
    public static int slide_out_left = 0x7f010077;
    public static int slide_out_right = 0x7f010078;
    public static int success_bow_roate = 0x7f01007a;
    public static int success_mask_layout = 0x7f01007b;
    public static int top_in = 0x7f01007c;
    public static int top_out = 0x7f01007d;
    /**
     * These last four entries end the range at 0x7f010081. A new field needs a value not already
     * used above, or two names would resolve to the same id.
     */
    public static int ucrop_item_animation_fall_down = 0x7f01007e;
    public static int ucrop_layout_animation_fall_down = 0x7f01007f;
    public static int ucrop_loader_circle_path = 0x7f010080;
    public static int ucrop_loader_circle_scale = 0x7f010081;

    /**
     * Because this is the only constructor and it is private, no code outside the class can create
     * an instance. The class exists only as a namespace for the static id fields.
     */
    private R$anim() {
    }
}

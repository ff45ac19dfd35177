/*
 * Maps each layout resource name to its integer identifier, with one public static field per
 * layout, in a class whose private constructor prevents instances. The fields are not final, so
 * they are read at run time and are not usable as switch case labels. The values increase down the
 * list but skip numbers in places, so each layout must be referenced by its own field.
 */
package com.talvalia.serve;

public final class R$layout {
  /**
   * activity_add_complaint and activity_add_complaint2 are two separate layouts at 2131427373 and
   * 2131427374; the trailing digit names a different resource, not a variant of the same one.
   */
  public static int activity_add_complaint = 2131427373;

  public static int activity_add_complaint2 = 2131427374;

  /**
   * activity_bind_phone is 2131427376, skipping 2131427375 after activity_add_complaint2.
   */
  public static int activity_bind_phone = 2131427376;

  public static int activity_certify = 2131427377;

  public static int activity_change_password = 2131427378;

  public static int activity_common_web = 2131427379;

  public static int activity_complaint_detail = 2131427380;

  public static int activity_complaint_list = 2131427381;

  public static int activity_complaint_search = 2131427382;

  public static int activity_complaint_search2 = 2131427383;

  public static int activity_complaint_search_history = 2131427384;

  public static int activity_flight_web = 2131427385;

  public static int activity_forget_password = 2131427386;

  public static int activity_home_search = 2131427387;

  public static int activity_home_search_history = 2131427388;

  public static int activity_login = 2131427389;

  public static int activity_main = 2131427390;

  public static int activity_menu = 2131427391;

  public static int activity_message = 2131427392;

  public static int activity_msg_notice = 2131427393;

  public static int activity_msg_system = 2131427394;

  public static int activity_my_complaint = 2131427395;

  public static int activity_my_posts = 2131427396;

  public static int activity_new_posts = 2131427397;

  public static int activity_news_details = 2131427398;

  public static int activity_news_list = 2131427399;

  public static int activity_news_search = 2131427400;

  public static int activity_news_search_history = 2131427401;

  public static int activity_notify_setting = 2131427402;

  public static int activity_pay_fees_manager = 2131427403;

  public static int activity_posts_details = 2131427404;

  public static int activity_posts_search = 2131427405;

  public static int activity_posts_search_history = 2131427406;

  /**
   * activity_register is 2131427408, skipping one value after activity_posts_search_history at
   * 2131427406.
   */
  public static int activity_register = 2131427408;

  public static int activity_reply_details = 2131427409;

  public static int activity_set_base_info = 2131427410;

  public static int activity_set_password = 2131427411;

  public static int activity_setting = 2131427412;

  public static int activity_splash = 2131427413;

  public static int activity_system_certify = 2131427414;

  public static int activity_system_certify_details = 2131427415;

  public static int activity_train_web = 2131427416;

  public static int activity_user_info = 2131427417;

  /**
   * The adapter_ fields run from 2131427418 to adapter_video_item at 2131427452;
   * adapter_add_audio_item is 2131427418 while adapter_add_photo_item is 2131427420.
   */
  public static int adapter_add_audio_item = 2131427418;

  public static int adapter_add_photo_item = 2131427420;

  public static int adapter_audio_item = 2131427421;

  public static int adapter_complaint = 2131427422;

  public static int adapter_complaint_history = 2131427423;

  public static int adapter_complaint_type = 2131427424;

  public static int adapter_home_banner = 2131427425;

  public static int adapter_home_fast = 2131427426;

  public static int adapter_home_search_history = 2131427427;

  public static int adapter_home_search_hot = 2131427428;

  public static int adapter_hot_banner = 2131427429;

  public static int adapter_menu = 2131427431;

  public static int adapter_menu_edit = 2131427432;

  public static int adapter_menu_header = 2131427433;

  public static int adapter_menu_normal = 2131427434;

  public static int adapter_menu_tab = 2131427435;

  public static int adapter_message = 2131427436;

  public static int adapter_news = 2131427437;

  public static int adapter_news_home = 2131427438;

  public static int adapter_news_menu_more = 2131427439;

  public static int adapter_notice = 2131427440;

  public static int adapter_photo_item = 2131427441;

  public static int adapter_placeholder = 2131427442;

  public static int adapter_posts_comment = 2131427443;

  public static int adapter_posts_details = 2131427444;

  public static int adapter_posts_details_header = 2131427445;

  public static int adapter_posts_home = 2131427446;

  public static int adapter_posts_list = 2131427447;

  public static int adapter_posts_reply_more = 2131427448;

  public static int adapter_posts_simple_reply = 2131427449;

  public static int adapter_reply_details = 2131427450;

  public static int adapter_reply_details_header = 2131427451;

  public static int adapter_video_item = 2131427452;

  /**
   * dialog_comment jumps to 2131427472 from adapter_video_item's 2131427452, and
   * dialog_news_menu_more follows at 2131427473.
   */
  public static int dialog_comment = 2131427472;

  public static int dialog_news_menu_more = 2131427473;

  public static int fragment_complaint = 2131427482;

  public static int fragment_complaint_list = 2131427483;

  public static int fragment_complaint_search = 2131427484;

  public static int fragment_home = 2131427485;

  public static int fragment_mine = 2131427487;

  public static int fragment_my_complaint = 2131427488;

  public static int fragment_news = 2131427489;

  public static int fragment_news_home = 2131427490;

  public static int fragment_posts_home = 2131427491;

  public static int fragment_posts_list = 2131427492;

  public static int fragment_posts_search = 2131427493;

  /**
   * layout_comment, the layout resource, is 2131427499 and differs from the view id R$id.comment,
   * 2131230937.
   */
  public static int layout_comment = 2131427499;

  public static int layout_complaint_list_empty = 2131427500;

  /**
   * layout_list_empty is 2131427517, well past layout_complaint_list_empty at 2131427500.
   */
  public static int layout_list_empty = 2131427517;

  public static int layout_posts_edit = 2131427518;

  /**
   * The view_ and window fields are consecutive from view_item at 2131427643 to windows_loading at
   * 2131427649, which is the highest value in the class.
   */
  public static int view_item = 2131427643;

  public static int view_media = 2131427644;

  public static int view_navigation = 2131427645;

  public static int view_search = 2131427646;

  public static int window_date_time = 2131427647;

  public static int window_recycler = 2131427648;

  public static int windows_loading = 2131427649;

  private R$layout() {}
}

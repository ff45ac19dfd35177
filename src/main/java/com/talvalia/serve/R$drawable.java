/*
 * Maps each drawable resource name to the integer identifier that Android resource lookups take,
 * with one public static field per resource, in a class whose private constructor stops it from
 * being instantiated. The fields are not final, so they are not compile-time constants: callers
 * read the value at run time and cannot use these names as switch case labels. The values are not
 * consecutive throughout, so a neighbouring id must be referenced by its own name and never
 * computed by adding an offset.
 */
package com.talvalia.serve;

public final class R$drawable {
  /**
   * bg_home, bg_login and bg_user run consecutively from 2131165311 to 2131165313, and the next
   * field, ic_1890, jumps to 2131165406.
   */
  public static int bg_home = 2131165311;

  public static int bg_login = 2131165312;

  public static int bg_user = 2131165313;

  /**
   * ic_1890 is listed before ic_add because the digit sorts ahead of the letter; its value
   * 2131165406 is one below ic_add's 2131165407.
   */
  public static int ic_1890 = 2131165406;

  public static int ic_add = 2131165407;

  public static int ic_add2 = 2131165408;

  public static int ic_add3 = 2131165409;

  public static int ic_add_posts = 2131165410;

  public static int ic_address = 2131165411;

  public static int ic_address1 = 2131165412;

  public static int ic_address2 = 2131165413;

  public static int ic_ali = 2131165414;

  /**
   * ic_arrow is 2131165417 and ic_arrow_right is 2131165420, so a run of names with a shared
   * prefix does not mean adjacent values.
   */
  public static int ic_arrow = 2131165417;

  public static int ic_arrow_right = 2131165420;

  public static int ic_arrow_right_gray = 2131165421;

  public static int ic_audio = 2131165422;

  public static int ic_back = 2131165423;

  public static int ic_bangding = 2131165424;

  public static int ic_banli = 2131165425;

  public static int ic_biaoqian = 2131165426;

  public static int ic_btn_close = 2131165427;

  public static int ic_btn_open = 2131165428;

  public static int ic_camera = 2131165429;

  /**
   * ic_check_normal3 (2131165430) and ic_check_press3 (2131165431) are two separate drawables;
   * changing one leaves the other untouched.
   */
  public static int ic_check_normal3 = 2131165430;

  public static int ic_check_press3 = 2131165431;

  public static int ic_checkbox_check = 2131165432;

  public static int ic_checkbox_normal = 2131165433;

  public static int ic_checkbox_normal2 = 2131165434;

  public static int ic_close = 2131165437;

  public static int ic_comment = 2131165438;

  public static int ic_comment_2 = 2131165439;

  public static int ic_complaint_add = 2131165440;

  public static int ic_complaint_check2 = 2131165441;

  public static int ic_complaint_empty = 2131165442;

  public static int ic_dayu = 2131165443;

  public static int ic_default_avatar = 2131165444;

  public static int ic_del_audio = 2131165445;

  public static int ic_del_photo = 2131165446;

  public static int ic_delete = 2131165447;

  public static int ic_delete2 = 2131165448;

  public static int ic_delete3 = 2131165449;

  public static int ic_delete4 = 2131165450;

  public static int ic_down = 2131165451;

  public static int ic_down2 = 2131165452;

  public static int ic_duoyunzhuanqing = 2131165453;

  public static int ic_fatie = 2131165454;

  public static int ic_fees = 2131165455;

  public static int ic_feng = 2131165456;

  public static int ic_gongjiao = 2131165457;

  public static int ic_handling = 2131165458;

  public static int ic_home_banli = 2131165459;

  public static int ic_home_chengshi = 2131165460;

  public static int ic_home_dianfei = 2131165461;

  public static int ic_home_fatie = 2131165462;

  public static int ic_home_feiji = 2131165463;

  public static int ic_home_gengduo = 2131165464;

  public static int ic_home_gongdan = 2131165465;

  public static int ic_home_gonggao = 2131165466;

  public static int ic_home_gongjiao = 2131165467;

  public static int ic_home_gongjiaoxianlu = 2131165468;

  public static int ic_home_huoche = 2131165469;

  public static int ic_home_n = 2131165470;

  public static int ic_home_naodong = 2131165471;

  public static int ic_home_nuanqi = 2131165472;

  public static int ic_home_qingyun = 2131165473;

  public static int ic_home_ranqi = 2131165474;

  public static int ic_home_s = 2131165475;

  public static int ic_home_shiming = 2131165476;

  public static int ic_home_shuifei = 2131165477;

  public static int ic_home_tieba = 2131165478;

  public static int ic_home_tiezisousuo = 2131165479;

  public static int ic_home_tousu = 2131165480;

  public static int ic_home_wenti = 2131165481;

  public static int ic_home_wodetiezi = 2131165482;

  public static int ic_home_xinwendongtai = 2131165483;

  public static int ic_home_xinwensousuo = 2131165484;

  public static int ic_home_zhanghaobangding = 2131165485;

  public static int ic_home_zhengwu = 2131165486;

  public static int ic_home_zhufang = 2131165487;

  public static int ic_home_zuixingonggao = 2131165488;

  public static int ic_home_zuixinretie = 2131165489;

  public static int ic_hot = 2131165490;

  public static int ic_hot1 = 2131165491;

  public static int ic_hot2 = 2131165492;

  public static int ic_hot3 = 2131165493;

  public static int ic_img = 2131165494;

  public static int ic_jiaofei = 2131165495;

  /**
   * These launcher drawables are distinct from R$mipmap.ic_launcher and
   * R$mipmap.ic_launcher_round, which carry their own values 2131623936 and 2131623937.
   */
  public static int ic_launcher_background = 2131165497;

  public static int ic_launcher_foreground = 2131165498;

  public static int ic_leizhenyu = 2131165499;

  public static int ic_like = 2131165500;

  public static int ic_like_gray = 2131165501;

  public static int ic_like_normal_2 = 2131165502;

  public static int ic_like_select = 2131165503;

  public static int ic_like_select_2 = 2131165504;

  /**
   * ic_logo_text, R$mipmap.logo and R$id.logoText are three unrelated identifiers, the first two
   * resources and the last a view id, so they cannot stand in for one another.
   */
  public static int ic_logo_text = 2131165505;

  public static int ic_more = 2131165509;

  public static int ic_more2 = 2131165510;

  public static int ic_msg = 2131165511;

  public static int ic_msg_n = 2131165512;

  public static int ic_msg_s = 2131165513;

  public static int ic_navigation_logo = 2131165518;

  public static int ic_navigation_top = 2131165519;

  public static int ic_news_bg = 2131165520;

  public static int ic_notivce_msg = 2131165521;

  public static int ic_password_gone = 2131165522;

  public static int ic_password_visible = 2131165523;

  public static int ic_photograph = 2131165524;

  public static int ic_play = 2131165525;

  public static int ic_post_n = 2131165526;

  public static int ic_post_s = 2131165527;

  public static int ic_posts = 2131165528;

  public static int ic_posts_delete = 2131165529;

  public static int ic_posts_edit = 2131165530;

  public static int ic_preview = 2131165531;

  public static int ic_qing = 2131165532;

  public static int ic_remind = 2131165533;

  public static int ic_renzhen = 2131165534;

  public static int ic_rexian = 2131165535;

  public static int ic_right1 = 2131165536;

  /**
   * ic_search is 2131165537 and ic_search_del is 2131165539, one value apart with a gap between
   * them.
   */
  public static int ic_search = 2131165537;

  public static int ic_search_del = 2131165539;

  public static int ic_search_del2 = 2131165540;

  public static int ic_shachen = 2131165541;

  public static int ic_shang = 2131165542;

  public static int ic_shenfen = 2131165543;

  public static int ic_smiling = 2131165544;

  public static int ic_system_msg = 2131165545;

  public static int ic_user = 2131165546;

  public static int ic_user_n = 2131165547;

  public static int ic_user_s = 2131165548;

  public static int ic_voice_file = 2131165549;

  public static int ic_wechat = 2131165550;

  public static int ic_wu = 2131165551;

  public static int ic_xia = 2131165552;

  public static int ic_xiaoyu = 2131165553;

  public static int ic_xue = 2131165554;

  public static int ic_yin = 2131165555;

  public static int ic_yun = 2131165556;

  /**
   * Five selector names in this class (selector_like, selector_like2, selector_menu_tab,
   * selector_news_tab, selector_normal) also appear in R$color with different values; a call that
   * expects a drawable must be given the field from this class.
   */
  public static int selector_btn_positive = 2131165723;

  public static int selector_btn_positive2 = 2131165724;

  public static int selector_checkbox = 2131165725;

  public static int selector_checkbox2 = 2131165726;

  public static int selector_checkbox3 = 2131165727;

  public static int selector_home = 2131165728;

  /**
   * This selector_like is 2131165729, while R$color.selector_like is 2131034846.
   */
  public static int selector_like = 2131165729;

  public static int selector_like2 = 2131165730;

  public static int selector_like3 = 2131165731;

  public static int selector_menu_tab = 2131165732;

  public static int selector_mine = 2131165733;

  public static int selector_msg = 2131165734;

  public static int selector_news_tab = 2131165735;

  public static int selector_normal = 2131165736;

  /**
   * selector_password_eye is 2131165737 and selector_post is 2131165739, so the values skip one.
   */
  public static int selector_password_eye = 2131165737;

  public static int selector_post = 2131165739;

  public static int selector_switch = 2131165740;

  /**
   * The shape_ fields run from 2131165744 up to shape_white_round at 2131165792, with gaps; for
   * example shape_fff7f7f9_round is 2131165757 and shape_fill_top_white_32 is 2131165764.
   */
  public static int shape_1f4c88fe_8 = 2131165744;

  public static int shape_66ffff_round = 2131165745;

  public static int shape_comment = 2131165747;

  public static int shape_content_plus = 2131165748;

  public static int shape_f3f4f6_8 = 2131165749;

  public static int shape_f6f6f6 = 2131165750;

  public static int shape_f6f6f6_24 = 2131165751;

  public static int shape_ff7cd1fa_ff207dfd = 2131165752;

  public static int shape_ffdadada_2 = 2131165753;

  public static int shape_fff5f7fb_16 = 2131165754;

  public static int shape_fff5f7fb_round = 2131165755;

  public static int shape_fff7f7f9_32 = 2131165756;

  public static int shape_fff7f7f9_round = 2131165757;

  public static int shape_fill_top_white_32 = 2131165764;

  public static int shape_home_gradient = 2131165774;

  public static int shape_home_hot = 2131165775;

  public static int shape_home_mask = 2131165776;

  public static int shape_home_mask2 = 2131165777;

  public static int shape_loading = 2131165778;

  public static int shape_login_round = 2131165779;

  public static int shape_navigation_logo = 2131165780;

  public static int shape_news_banner = 2131165781;

  public static int shape_red_32 = 2131165783;

  public static int shape_tab_bg = 2131165784;

  public static int shape_theme_30_2 = 2131165785;

  public static int shape_theme_round = 2131165786;

  public static int shape_theme_round_2 = 2131165787;

  /**
   * shape_unread (2131165790) and shape_white_32 (2131165791) are adjacent values for two
   * unrelated drawables.
   */
  public static int shape_unread = 2131165790;

  public static int shape_white_32 = 2131165791;

  public static int shape_white_round = 2131165792;

  /**
   * With no instances possible, every field is read through the class name, as R$drawable.ic_back.
   */
  private R$drawable() {}
}

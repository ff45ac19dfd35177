/*
 * Maps each view id name used in this app's resources to its integer identifier, with one public
 * static field per name, in a class whose private constructor prevents instances. Because the
 * fields are not final, they are not compile-time constants: code reads them at run time and
 * cannot use them as switch case labels. The values rise down the list with gaps, from add at
 * 2131230830 to year at 2131231734, and several names also appear in other resource classes with
 * unrelated values.
 */
package com.talvalia.serve;

public final class R$id {
  /**
   * add (2131230830) and addPosts (2131230831) are adjacent values for two separate view ids, and
   * btnAdd is a third id at 2131230888.
   */
  public static int add = 2131230830;

  public static int addPosts = 2131230831;

  /**
   * agreement is 2131230832 and the next field, anonymous, is 2131230841, so the ids cannot be
   * derived from one another by offset.
   */
  public static int agreement = 2131230832;

  public static int anonymous = 2131230841;

  public static int anonymousGroup = 2131230842;

  public static int appSwitch = 2131230845;

  public static int arrow = 2131230847;

  public static int arrowRight = 2131230848;

  public static int audio = 2131230852;

  public static int audioRecyclerView = 2131230853;

  public static int avatar = 2131230858;

  public static int back = 2131230859;

  public static int banner = 2131230860;

  public static int btnAdd = 2131230888;

  public static int busLayout = 2131230899;

  public static int cancellation = 2131230906;

  public static int certifyGroup = 2131230916;

  public static int checkbox = 2131230921;

  public static int clickView = 2131230926;

  public static int close = 2131230930;

  public static int code = 2131230932;

  public static int codeLayout = 2131230933;

  public static int comment = 2131230937;

  public static int commentCount = 2131230938;

  public static int commentLayout = 2131230939;

  public static int completed = 2131230941;

  public static int confirm = 2131230943;

  public static int containerView = 2131230947;

  /**
   * The value 2131230948 lies in this class's own range, so this content id is distinct from the
   * framework's android.R.id.content.
   */
  public static int content = 2131230948;

  public static int contentLayout = 2131230949;

  public static int contentPlus = 2131230951;

  public static int countDown = 2131230960;

  public static int day = 2131230971;

  public static int delete = 2131230976;

  public static int edit = 2131231008;

  public static int editLayout = 2131231009;

  public static int editRecyclerView = 2131231010;

  public static int electricityGroup = 2131231014;

  public static int emoji = 2131231016;

  public static int etAddress = 2131231026;

  public static int etDescribe = 2131231027;

  public static int etPhone = 2131231028;

  public static int etText = 2131231029;

  public static int etTitle = 2131231030;

  public static int fastRecyclerView = 2131231036;

  public static int feesGroup = 2131231037;

  public static int fileName = 2131231038;

  public static int fileSize = 2131231039;

  public static int forgetPassword = 2131231061;

  public static int gas = 2131231067;

  public static int getCode = 2131231068;

  public static int group = 2131231076;

  public static int handlingGroup = 2131231080;

  /**
   * header, headerGroup and headerLayout hold the consecutive ids 2131231081 to 2131231083.
   * headerLayout here is a view id and has nothing to do with R$styleable.SearchView_headerLayout,
   * which is the array index 14.
   */
  public static int header = 2131231081;

  public static int headerGroup = 2131231082;

  public static int headerLayout = 2131231083;

  public static int heating = 2131231085;

  public static int historyDelete = 2131231090;

  public static int historyRecyclerView = 2131231091;

  public static int hot = 2131231097;

  public static int hot1 = 2131231098;

  public static int hot2 = 2131231099;

  public static int hot3 = 2131231100;

  public static int hotBanner = 2131231101;

  public static int hotLayout = 2131231102;

  public static int hour = 2131231103;

  public static int icon = 2131231104;

  public static int icp_info = 2131231106;

  /**
   * A field named id, read as R$id.id, with the value 2131231107.
   */
  public static int id = 2131231107;

  public static int idCard = 2131231108;

  public static int images = 2131231121;

  public static int img = 2131231122;

  public static int imgGroup = 2131231123;

  public static int item = 2131231141;

  public static int ivBack = 2131231143;

  public static int ivClose = 2131231144;

  public static int ivDel = 2131231145;

  public static int ivDelAudio = 2131231146;

  public static int ivDelEdit = 2131231147;

  public static int ivEmpty = 2131231149;

  public static int ivHead = 2131231150;

  public static int ivWX = 2131231154;

  public static int ivZFB = 2131231155;

  public static int layout1 = 2131231168;

  public static int like = 2131231179;

  public static int likeCount = 2131231180;

  public static int line = 2131231181;

  /**
   * ll, ll1, ll1890, ll2 and llAudio take the consecutive values 2131231188 to 2131231192,
   * following their name order.
   */
  public static int ll = 2131231188;

  public static int ll1 = 2131231189;

  public static int ll1890 = 2131231190;

  public static int ll2 = 2131231191;

  public static int llAudio = 2131231192;

  public static int llBottom = 2131231193;

  public static int llComplete = 2131231194;

  public static int llProcess = 2131231195;

  public static int llResult = 2131231196;

  public static int llType = 2131231197;

  public static int loadProgress = 2131231200;

  public static int loadview = 2131231208;

  public static int login = 2131231209;

  public static int logoText = 2131231210;

  public static int logout = 2131231211;

  public static int mediaView = 2131231240;

  public static int menuRecyclerView = 2131231242;

  public static int min = 2131231247;

  public static int month = 2131231251;

  public static int more = 2131231258;

  public static int moreTab = 2131231259;

  public static int msg = 2131231261;

  public static int name = 2131231287;

  public static int navigation = 2131231288;

  public static int navigationGroup = 2131231289;

  public static int newest = 2131231300;

  public static int next = 2131231301;

  public static int nickname = 2131231302;

  public static int normalLayout = 2131231307;

  public static int normalRecyclerView = 2131231308;

  public static int notify = 2131231313;

  public static int notifyGroup = 2131231314;

  public static int number = 2131231316;

  public static int password = 2131231335;

  public static int passwordEye = 2131231336;

  public static int passwordLayout = 2131231337;

  public static int phone = 2131231344;

  public static int phoneGroup = 2131231345;

  public static int photo = 2131231346;

  public static int photoAndAudio = 2131231347;

  public static int photoRecyclerView = 2131231348;

  public static int placeholderGroup = 2131231351;

  public static int placeholderIcon = 2131231352;

  public static int placeholderText = 2131231353;

  public static int postGroup = 2131231358;

  public static int postsBanner = 2131231360;

  public static int postsContent = 2131231361;

  public static int postsTitle = 2131231362;

  public static int postsTopic = 2131231363;

  public static int prev = 2131231365;

  public static int preview = 2131231366;

  public static int previewCount = 2131231367;

  public static int privacy = 2131231369;

  public static int privacyPolicy = 2131231370;

  public static int processing = 2131231371;

  public static int protocol = 2131231375;

  public static int radioGroup = 2131231394;

  public static int rePassword = 2131231396;

  public static int reUpload = 2131231397;

  public static int recommendGroup = 2131231398;

  public static int recommendRecyclerView = 2131231399;

  public static int recyclerView = 2131231402;

  public static int reedit = 2131231405;

  public static int refreshLayout = 2131231406;

  public static int removal = 2131231407;

  public static int replyContent = 2131231408;

  public static int replyCount = 2131231409;

  public static int reset = 2131231411;

  public static int rlHistory = 2131231418;

  /**
   * rv, rvHistory and rvResult are three distinct ids, 2131231430 to 2131231432, so each view must
   * be looked up by the exact one its layout declares.
   */
  public static int rv = 2131231430;

  public static int rvHistory = 2131231431;

  public static int rvResult = 2131231432;

  public static int search = 2131231445;

  public static int searchBack = 2131231446;

  public static int searchBtn = 2131231447;

  public static int searchDelete = 2131231448;

  /**
   * searchView is a view id, 2131231449, and is unrelated to the attribute array
   * R$styleable.SearchView.
   */
  public static int searchView = 2131231449;

  public static int second = 2131231474;

  public static int send = 2131231480;

  public static int sendPostLayout = 2131231481;

  public static int smartRefreshLayout = 2131231494;

  public static int source = 2131231499;

  public static int submit = 2131231537;

  public static int switchLoginWay = 2131231543;

  public static int systemCertify = 2131231544;

  public static int systemSwitch = 2131231545;

  public static int tab = 2131231546;

  public static int tabLayout = 2131231547;

  public static int text = 2131231566;

  public static int textArea = 2131231568;

  public static int textNum = 2131231570;

  public static int time = 2131231588;

  public static int timepicker = 2131231589;

  /**
   * title (2131231590), tvTitle (2131231639) and tv_title (2131231657) are three different ids;
   * looking up a view with the wrong one reaches a different view or none at all.
   */
  public static int title = 2131231590;

  public static int toNickname = 2131231596;

  public static int topTab = 2131231602;

  public static int tv = 2131231614;

  public static int tv1 = 2131231615;

  public static int tvAddress = 2131231616;

  public static int tvAll = 2131231617;

  public static int tvAudio = 2131231618;

  public static int tvDel = 2131231621;

  public static int tvDescribe = 2131231622;

  public static int tvDescribeNum = 2131231623;

  public static int tvEmpty = 2131231624;

  public static int tvMsg = 2131231627;

  public static int tvName = 2131231628;

  public static int tvNum = 2131231629;

  public static int tvOK = 2131231630;

  public static int tvOrderID = 2131231631;

  public static int tvOrderType = 2131231632;

  public static int tvPhone = 2131231633;

  public static int tvRead = 2131231634;

  public static int tvSearch = 2131231635;

  public static int tvState = 2131231636;

  public static int tvText = 2131231637;

  public static int tvTime = 2131231638;

  public static int tvTitle = 2131231639;

  public static int tvType = 2131231640;

  /**
   * tv_cancel and tv_confirm are consecutive at 2131231642 and 2131231643, while the camel-case tv
   * fields above follow their own run ending at tvType 2131231640.
   */
  public static int tv_cancel = 2131231642;

  public static int tv_confirm = 2131231643;

  public static int tv_title = 2131231657;

  public static int unbind = 2131231672;

  public static int unread = 2131231676;

  public static int update = 2131231678;

  public static int userGroup = 2131231680;

  public static int vCheck = 2131231686;

  public static int vNum = 2131231687;

  public static int vRead = 2131231688;

  public static int version = 2131231689;

  public static int view1 = 2131231694;

  public static int view2 = 2131231695;

  public static int viewPager2 = 2131231697;

  public static int waterGroup = 2131231710;

  public static int weather = 2131231711;

  public static int weatherIcon = 2131231712;

  public static int webView = 2131231713;

  public static int wechat = 2131231714;

  public static int wechatArray = 2131231715;

  public static int wechatGroup = 2131231716;

  /**
   * year, at 2131231734, is the highest id in this class.
   */
  public static int year = 2131231734;

  /**
   * The private constructor leaves the class as a namespace only, read as R$id.name.
   */
  private R$id() {}
}

/*
 * Groups 1917 named int constants, each a compile-time constant of the form 0x7f0aNNNN, inside a
 * final class that cannot be instantiated. Callers use the names only to get fixed values. No
 * method computes or checks anything, and there is no mutable state. Because each field is static
 * final with a constant initializer, Java copies the value into every class that reads it, so a
 * changed number reaches those callers only after they are recompiled. Fields are listed by name
 * in character-code order: capitals come before lowercase letters, and digits are compared one
 * character at a time. Values mostly rise in that same order, with some numbers skipped between
 * neighbours.
 */
package com.torvanex.module_house;

/**
 * The class is final and has only a private constructor, so code outside it can neither subclass
 * nor instantiate it, and it serves purely as a namespace for its static fields. Readers refer to
 * a value by name, and the Java compiler resolves that reference to the literal int at compile
 * time.
 */
public final class R$id {
  /**
   * BOTTOM_END holds the lowest value here. A log or debugger that prints the int shows it in
   * decimal: 0x7f0a0000 is 127 × 16777216 + 10 × 65536 = 2131361792, so 0x7f0a0001 prints as
   * 2131361793. Knowing that base makes it quick to map a printed decimal id back to one of these
   * names.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * This name sorts after BOTTOM_START because names are compared by character code. At the second
   * character, 'O' (0x4F) is lower than 'a' (0x61), so the all-capital name comes first. The
   * values follow the same order, 0x7f0a0002 and then 0x7f0a0003.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  /**
   * The four BaseQuickAdapter_ names hold the unbroken run 0x7f0a0003 to 0x7f0a0006. They are
   * ordered by the first letter after the underscore: d, d, s, v. At the second d, "databinding"
   * sorts before "dragging" because 'a' is lower than 'r'.
   */
  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * FixedBehind is 0x7f0a0009, directly after the 0x7f0a0006 above. The listing therefore skips
   * 0x7f0a0007 and 0x7f0a0008. Code that finds an id by adding one to a neighbouring constant
   * would land on a number that no nearby name holds.
   */
  public static final int FixedBehind = 0x7f0a0009;

  public static final int FixedFront = 0x7f0a000a;

  /**
   * MatchLayout takes 0x7f0a000c after FixedFront's 0x7f0a000a, skipping one number. The listing's
   * gaps are not regular, so the distance between two names has to be read from their literals and
   * cannot be assumed.
   */
  public static final int MatchLayout = 0x7f0a000c;

  public static final int NO_DEBUG = 0x7f0a000d;

  /**
   * SHOW_ALL is 0x7f0a000f, two above NO_DEBUG's 0x7f0a000d. The three SHOW_ names then run
   * 0x7f0a000f, 0x7f0a0010 and 0x7f0a0011, ordered A, PA, PR by their first differing letters.
   */
  public static final int SHOW_ALL = 0x7f0a000f;

  public static final int SHOW_PATH = 0x7f0a0010;

  public static final int SHOW_PROGRESS = 0x7f0a0011;

  /**
   * Java names are case-sensitive. Scale (0x7f0a0013) and the lowercase scale further down
   * (0x7f0a086b) are two separate constants with different values. Passing one where the other was
   * meant still compiles, and the mistake only shows up when the wrong int is used at run time.
   */
  public static final int Scale = 0x7f0a0013;

  public static final int TOP_END = 0x7f0a0014;

  public static final int TOP_START = 0x7f0a0015;

  /**
   * Translate, at 0x7f0a0016, is the last name that starts with a capital letter. accelerate
   * follows at 0x7f0a0017, because every lowercase letter has a higher character code than every
   * capital.
   */
  public static final int Translate = 0x7f0a0016;

  public static final int accelerate = 0x7f0a0017;

  public static final int accessibility_action_clickable_span = 0x7f0a0018;

  /**
   * The accessibility_custom_action names run in text order, not numeric order. _0 is 0x7f0a0019
   * and _1 is 0x7f0a001a, then _10 through _19 take 0x7f0a001b to 0x7f0a0024 before _2 gets
   * 0x7f0a0025. Working out an id as _0 plus the suffix is therefore wrong: for suffix 2 it gives
   * 0x7f0a001b, which is _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0019;

  public static final int accessibility_custom_action_1 = 0x7f0a001a;

  public static final int accessibility_custom_action_10 = 0x7f0a001b;

  public static final int accessibility_custom_action_11 = 0x7f0a001c;

  public static final int accessibility_custom_action_12 = 0x7f0a001d;

  public static final int accessibility_custom_action_13 = 0x7f0a001e;

  public static final int accessibility_custom_action_14 = 0x7f0a001f;

  public static final int accessibility_custom_action_15 = 0x7f0a0020;

  public static final int accessibility_custom_action_16 = 0x7f0a0021;

  public static final int accessibility_custom_action_17 = 0x7f0a0022;

  public static final int accessibility_custom_action_18 = 0x7f0a0023;

  public static final int accessibility_custom_action_19 = 0x7f0a0024;

  /**
   * The sequence comes back to a single digit here: _2 is 0x7f0a0025, and _20 to _29 then fill
   * 0x7f0a0026 to 0x7f0a002f. The value of _2 minus the value of _1 is 11, because the ten names
   * _10 to _19 sit between them.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0025;

  public static final int accessibility_custom_action_20 = 0x7f0a0026;

  public static final int accessibility_custom_action_21 = 0x7f0a0027;

  public static final int accessibility_custom_action_22 = 0x7f0a0028;

  public static final int accessibility_custom_action_23 = 0x7f0a0029;

  public static final int accessibility_custom_action_24 = 0x7f0a002a;

  public static final int accessibility_custom_action_25 = 0x7f0a002b;

  public static final int accessibility_custom_action_26 = 0x7f0a002c;

  public static final int accessibility_custom_action_27 = 0x7f0a002d;

  public static final int accessibility_custom_action_28 = 0x7f0a002e;

  public static final int accessibility_custom_action_29 = 0x7f0a002f;

  /**
   * _3 is 0x7f0a0030, and _30 and _31 follow at 0x7f0a0031 and 0x7f0a0032. These are the only
   * two-digit suffixes that start with 3, so the group after _3 has two names instead of ten.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0030;

  public static final int accessibility_custom_action_30 = 0x7f0a0031;

  public static final int accessibility_custom_action_31 = 0x7f0a0032;

  /**
   * _4 to _9 take 0x7f0a0033 to 0x7f0a0038 with no gaps. The 32 names with suffixes 0 to 31 fill
   * exactly the 32 values from 0x7f0a0019 to 0x7f0a0038 (0x38 − 0x19 + 1 = 0x20), so the whole
   * group is contiguous even though the order is shuffled.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a0033;

  public static final int accessibility_custom_action_5 = 0x7f0a0034;

  public static final int accessibility_custom_action_6 = 0x7f0a0035;

  public static final int accessibility_custom_action_7 = 0x7f0a0036;

  public static final int accessibility_custom_action_8 = 0x7f0a0037;

  public static final int accessibility_custom_action_9 = 0x7f0a0038;

  /**
   * accordion takes 0x7f0a0039, the number right after _9's 0x7f0a0038. No number is skipped where
   * the accessibility_custom_action group ends.
   */
  public static final int accordion = 0x7f0a0039;

  public static final int action0 = 0x7f0a003a;

  public static final int action_bar = 0x7f0a003b;

  public static final int action_bar_activity_content = 0x7f0a003c;

  public static final int action_bar_container = 0x7f0a003d;

  public static final int action_bar_root = 0x7f0a003e;

  public static final int action_bar_spinner = 0x7f0a003f;

  public static final int action_bar_subtitle = 0x7f0a0040;

  public static final int action_bar_title = 0x7f0a0041;

  public static final int action_container = 0x7f0a0042;

  public static final int action_context_bar = 0x7f0a0043;

  public static final int action_divider = 0x7f0a0044;

  public static final int action_image = 0x7f0a0045;

  public static final int action_menu_divider = 0x7f0a0046;

  public static final int action_menu_presenter = 0x7f0a0047;

  public static final int action_mode_bar = 0x7f0a0048;

  public static final int action_mode_bar_stub = 0x7f0a0049;

  public static final int action_mode_close_button = 0x7f0a004a;

  public static final int action_text = 0x7f0a004b;

  /**
   * actions is 0x7f0a004d and action_text is 0x7f0a004b, so 0x7f0a004c sits between them with no
   * name. The underscore (0x5F) sorts below the letter s, so every action_ name comes before
   * actions.
   */
  public static final int actions = 0x7f0a004d;

  public static final int activity_chooser_view_content = 0x7f0a004e;

  public static final int ad_full_id = 0x7f0a0050;

  public static final int ad_small_id = 0x7f0a0051;

  public static final int ad_time = 0x7f0a0052;

  public static final int add = 0x7f0a0053;

  public static final int agentweb_webview_id = 0x7f0a0054;

  public static final int alertTitle = 0x7f0a0055;

  public static final int aligned = 0x7f0a0056;

  /**
   * alpha takes 0x7f0a0058, and the aligned field above holds 0x7f0a0056. The difference of two
   * between neighbours is another irregular gap, which is why ids are compared only for equality,
   * never by their order.
   */
  public static final int alpha = 0x7f0a0058;

  public static final int always = 0x7f0a0059;

  public static final int alwaysHide = 0x7f0a005a;

  public static final int alwaysShow = 0x7f0a005b;

  public static final int alwaysShowAfterTouch = 0x7f0a005c;

  public static final int amap_back = 0x7f0a005d;

  public static final int animateToEnd = 0x7f0a005e;

  public static final int animateToStart = 0x7f0a005f;

  public static final int app_video_brightness = 0x7f0a0061;

  public static final int app_video_brightness_box = 0x7f0a0062;

  public static final int app_video_brightness_icon = 0x7f0a0063;

  public static final int asConfigured = 0x7f0a0066;

  public static final int ast_content = 0x7f0a0067;

  public static final int async = 0x7f0a0068;

  /**
   * auto is 0x7f0a0077, while async just above is 0x7f0a0068. That leaves fourteen numbers,
   * 0x7f0a0069 to 0x7f0a0076, between two names that sit next to each other in this listing.
   */
  public static final int auto = 0x7f0a0077;

  public static final int autoComplete = 0x7f0a0078;

  public static final int autoCompleteToEnd = 0x7f0a0079;

  public static final int autoCompleteToStart = 0x7f0a007a;

  public static final int back = 0x7f0a007b;

  public static final int back_tiny = 0x7f0a007c;

  public static final int banner = 0x7f0a007d;

  public static final int banner_detail = 0x7f0a007e;

  /**
   * banner_indicatorId is listed before banner_index but holds the larger value, 0x7f0a0081
   * against 0x7f0a0080. Character by character, the 'e' in index sorts below the 'i' in
   * indicatorId, so the numbers follow that order while the listing does not. Nothing here depends
   * on where a field appears in the source, only on its value.
   */
  public static final int banner_indicatorId = 0x7f0a0081;

  public static final int banner_index = 0x7f0a0080;

  /**
   * banner_marquee is 0x7f0a0083, and the banner_indicatorId above holds 0x7f0a0081. The skipped
   * 0x7f0a0082 has no name in this part of the listing.
   */
  public static final int banner_marquee = 0x7f0a0083;

  public static final int base_statusbarutil_fake_status_bar_view = 0x7f0a0085;

  public static final int base_statusbarutil_translucent_view = 0x7f0a0086;

  public static final int baseline = 0x7f0a0087;

  /**
   * bbl_tab_home takes 0x7f0a008a after baseline's 0x7f0a0087, skipping two numbers. The prefix
   * "bb" sorts after "ba" and before "bl", which fits its place between baseline and blocking.
   */
  public static final int bbl_tab_home = 0x7f0a008a;

  public static final int blocking = 0x7f0a008d;

  public static final int bottom = 0x7f0a0090;

  /**
   * bottom (0x7f0a0090), bottomLine (0x7f0a0091) and bottom_line (0x7f0a0093) differ only in case
   * and one underscore, so they are easy to mix up. 'L' (0x4C) sorts below '_' (0x5F), which puts
   * bottomLine first. A mix-up compiles cleanly and passes the wrong int at run time.
   */
  public static final int bottomLine = 0x7f0a0091;

  public static final int bottom_line = 0x7f0a0093;

  public static final int bottom_progressbar = 0x7f0a0094;

  public static final int bounce = 0x7f0a0096;

  /**
   * The btn names with a capital letter after the prefix, 0x7f0a0097 to 0x7f0a009a, come before
   * every btn_ name, because capitals have lower codes than the underscore. btnSubmit at
   * 0x7f0a009a is followed by btn_add_shop at 0x7f0a009e.
   */
  public static final int btnCancel = 0x7f0a0097;

  public static final int btnCheck = 0x7f0a0098;

  public static final int btnOk = 0x7f0a0099;

  public static final int btnSubmit = 0x7f0a009a;

  public static final int btn_add_shop = 0x7f0a009e;

  public static final int btn_cancel = 0x7f0a00a0;

  public static final int btn_change_user = 0x7f0a00a1;

  public static final int btn_check_telephone = 0x7f0a00a2;

  public static final int btn_code = 0x7f0a00a4;

  public static final int btn_commit = 0x7f0a00a5;

  /**
   * btn_do_publish is 0x7f0a00ad while btn_commit is 0x7f0a00a5, so the seven numbers between them
   * carry no name in this listing. Together with the other skips in the btn_ block, this makes the
   * values too sparse to iterate over.
   */
  public static final int btn_do_publish = 0x7f0a00ad;

  public static final int btn_do_save = 0x7f0a00b0;

  public static final int btn_empty = 0x7f0a00b4;

  public static final int btn_get_auth_code = 0x7f0a00b7;

  public static final int btn_go_policy = 0x7f0a00bb;

  public static final int btn_house_title_do_look = 0x7f0a00c3;

  public static final int btn_keys = 0x7f0a00c6;

  public static final int btn_message_send = 0x7f0a00c8;

  public static final int btn_next = 0x7f0a00c9;

  public static final int btn_tools = 0x7f0a00d5;

  public static final int btn_upload_complete = 0x7f0a00d7;

  public static final int buttonPanel = 0x7f0a00d9;

  /**
   * cameraView is 0x7f0a00dd, two above the buttonPanel field's 0x7f0a00d9 plus two. The names are
   * close in value but unrelated in prefix, so values say nothing about grouping beyond
   * alphabetical position.
   */
  public static final int cameraView = 0x7f0a00dd;

  public static final int cancel_action = 0x7f0a00df;

  public static final int cancel_button = 0x7f0a00e0;

  public static final int capture_layout = 0x7f0a00e1;

  /**
   * cb_collect_item is 0x7f0a0109, far above the capture_layout field's 0x7f0a00e1. The difference
   * is 0x28, or 40, so 39 numbers between these two adjacent names have no field here.
   */
  public static final int cb_collect_item = 0x7f0a0109;

  public static final int cb_drop_four = 0x7f0a010c;

  public static final int cb_drop_one = 0x7f0a010d;

  public static final int cb_drop_three = 0x7f0a010e;

  public static final int cb_drop_two = 0x7f0a010f;

  public static final int cb_expand_button = 0x7f0a0110;

  public static final int cb_no_tips = 0x7f0a0113;

  public static final int cb_original = 0x7f0a0114;

  public static final int cb_resume_download_tips = 0x7f0a0115;

  /**
   * center is 0x7f0a011d, eight above the 0x7f0a0115 of the cb_ name before it. Whatever holds the
   * numbers in between is not declared in this class, so a switch over these constants cannot
   * include those ids.
   */
  public static final int center = 0x7f0a011d;

  public static final int ch_contact_hear_view = 0x7f0a0120;

  public static final int chain = 0x7f0a0121;

  public static final int chat_message_common = 0x7f0a0123;

  public static final int chat_message_zan = 0x7f0a0124;

  public static final int chat_send = 0x7f0a0125;

  public static final int chat_to = 0x7f0a0126;

  public static final int check = 0x7f0a0127;

  public static final int checkbox = 0x7f0a0128;

  public static final int checked = 0x7f0a0129;

  public static final int chip = 0x7f0a012a;

  /**
   * chip1, chip2 and chip3 take 0x7f0a012b to 0x7f0a012d, right after chip at 0x7f0a012a, and
   * chip_group follows at 0x7f0a012e. The digits sort below the underscore, which is why the
   * numbered names come before chip_group.
   */
  public static final int chip1 = 0x7f0a012b;

  public static final int chip2 = 0x7f0a012c;

  public static final int chip3 = 0x7f0a012d;

  public static final int chip_group = 0x7f0a012e;

  public static final int chronometer = 0x7f0a012f;

  public static final int circle = 0x7f0a0130;

  public static final int cl_chat_resume = 0x7f0a0131;

  public static final int cl_check_telephone = 0x7f0a0132;

  /**
   * cl_house_pack_back is 0x7f0a0138 while cl_check_telephone above is 0x7f0a0132. From this point
   * the cl_ names climb with small, irregular gaps, for example 0x7f0a0142 to 0x7f0a0145 between
   * cl_package_mall_refresh and cl_package_mall_urgent.
   */
  public static final int cl_house_pack_back = 0x7f0a0138;

  public static final int cl_house_publish_go_select_img_act = 0x7f0a0139;

  public static final int cl_house_use_refresh_interval = 0x7f0a013a;

  public static final int cl_house_use_refresh_time = 0x7f0a013b;

  public static final int cl_house_vip_card_bg = 0x7f0a013c;

  public static final int cl_house_vip_guide_member_home = 0x7f0a013d;

  public static final int cl_item_home = 0x7f0a013e;

  public static final int cl_package_mall_custom_card = 0x7f0a0141;

  public static final int cl_package_mall_refresh = 0x7f0a0142;

  public static final int cl_package_mall_urgent = 0x7f0a0145;

  public static final int cl_pay_alipay = 0x7f0a0147;

  public static final int cl_pay_e = 0x7f0a0148;

  public static final int cl_pay_wechat = 0x7f0a0149;

  public static final int cl_publish_ask_buy = 0x7f0a014a;

  public static final int cl_publish_factory = 0x7f0a014b;

  public static final int cl_publish_rentout = 0x7f0a014c;

  public static final int cl_publish_resold = 0x7f0a014d;

  public static final int cl_publish_shop = 0x7f0a014e;

  public static final int cl_recommend_item_home = 0x7f0a014f;

  public static final int clear_text = 0x7f0a0153;

  public static final int click_view = 0x7f0a0154;

  public static final int collapsing_tool_bar_test_ctl = 0x7f0a0159;

  public static final int common_black_progress = 0x7f0a015c;

  public static final int common_update_delete = 0x7f0a015d;

  public static final int common_update_item_img = 0x7f0a015e;

  public static final int confirm_button = 0x7f0a0160;

  public static final int constraintLayout = 0x7f0a0162;

  /**
   * constraintLayout2 is exactly one above constraintLayout (0x7f0a0162 and 0x7f0a0163). The
   * suffix 2 does not mean a distance of two. It only places the name in sort order.
   */
  public static final int constraintLayout2 = 0x7f0a0163;

  public static final int container = 0x7f0a0165;

  public static final int content = 0x7f0a0166;

  public static final int contentPanel = 0x7f0a0167;

  public static final int content_container = 0x7f0a0168;

  public static final int content_text = 0x7f0a0169;

  public static final int controls_shadow = 0x7f0a016b;

  public static final int controls_wrapper = 0x7f0a016c;

  public static final int coordinator = 0x7f0a016d;

  public static final int cos = 0x7f0a016e;

  public static final int cp_list_item_name = 0x7f0a0170;

  public static final int cp_list_item_pinyin = 0x7f0a0171;

  public static final int cp_overlay = 0x7f0a0172;

  public static final int cp_side_index_bar = 0x7f0a0173;

  public static final int cube = 0x7f0a0174;

  public static final int current = 0x7f0a0175;

  public static final int custom = 0x7f0a0176;

  public static final int customPanel = 0x7f0a0177;

  public static final int cut = 0x7f0a0178;

  public static final int dataBinding = 0x7f0a017b;

  public static final int date_picker_actions = 0x7f0a017d;

  public static final int day = 0x7f0a017e;

  public static final int decelerate = 0x7f0a017f;

  public static final int decelerateAndComplete = 0x7f0a0180;

  /**
   * decor_content_parent is 0x7f0a0184, and decelerateAndComplete is 0x7f0a0180. The three numbers
   * between them have no name here, so this is another place where ids cannot be found by counting
   * from a neighbour.
   */
  public static final int decor_content_parent = 0x7f0a0184;

  public static final int defaultEffect = 0x7f0a0185;

  public static final int default_activity_button = 0x7f0a0186;

  public static final int deltaRelative = 0x7f0a0187;

  public static final int depth = 0x7f0a0189;

  public static final int design_bottom_sheet = 0x7f0a018a;

  public static final int design_menu_item_action_area = 0x7f0a018b;

  public static final int design_menu_item_action_area_stub = 0x7f0a018c;

  public static final int design_menu_item_text = 0x7f0a018d;

  public static final int design_navigation_view = 0x7f0a018e;

  public static final int dialog_button = 0x7f0a0190;

  public static final int dialog_lv = 0x7f0a0191;

  /**
   * The six drag names take the run 0x7f0a0198 to 0x7f0a019d, ordered Down, End, Left, Right,
   * Start, Up by their first letter after "drag". The dialog_lv field above holds 0x7f0a0191, so
   * six numbers are skipped before this run.
   */
  public static final int dragDown = 0x7f0a0198;

  public static final int dragEnd = 0x7f0a0199;

  public static final int dragLeft = 0x7f0a019a;

  public static final int dragRight = 0x7f0a019b;

  public static final int dragStart = 0x7f0a019c;

  public static final int dragUp = 0x7f0a019d;

  public static final int dropdown_menu = 0x7f0a01a0;

  public static final int duration_image_tip = 0x7f0a01a1;

  public static final int duration_progressbar = 0x7f0a01a2;

  public static final int easeIn = 0x7f0a01a3;

  public static final int easeInOut = 0x7f0a01a4;

  public static final int easeOut = 0x7f0a01a5;

  public static final int editTextTextPersonName = 0x7f0a01a6;

  public static final int editTextTextPersonName2 = 0x7f0a01a7;

  /**
   * editTextTextTelephone is 0x7f0a01aa, three above editTextTextPersonName2's 0x7f0a01a7. Its
   * prefix matches the PersonName names up to "editTextText", and 'T' after that point sorts above
   * 'P'.
   */
  public static final int editTextTextTelephone = 0x7f0a01aa;

  public static final int edit_query = 0x7f0a01ab;

  public static final int end = 0x7f0a01ad;

  public static final int end_padder = 0x7f0a01af;

  public static final int et_amap_search = 0x7f0a01b6;

  public static final int et_edit_or_add_manage_name = 0x7f0a01bc;

  public static final int et_edit_or_add_shop_name = 0x7f0a01bd;

  public static final int et_house_new_price_max = 0x7f0a01c5;

  public static final int et_house_new_price_min = 0x7f0a01c6;

  public static final int et_message = 0x7f0a01ce;

  public static final int et_publish_input_address = 0x7f0a01d3;

  public static final int et_publish_telephone = 0x7f0a01d4;

  public static final int et_refresh_count = 0x7f0a01d7;

  public static final int et_release_count = 0x7f0a01d8;

  public static final int et_search_key = 0x7f0a01df;

  public static final int et_search_text = 0x7f0a01e0;

  public static final int et_title_text = 0x7f0a01ea;

  public static final int et_urgent_count = 0x7f0a01eb;

  public static final int ets_content_text = 0x7f0a01ed;

  public static final int etv_detail_item_info = 0x7f0a01ee;

  /**
   * The 24 exo_ names, from exo_ad_overlay to exo_vr, take the unbroken run 0x7f0a01f1 to
   * 0x7f0a0208 (0x208 − 0x1f1 + 1 = 0x18, which is 24). Adding one to a value in this run always
   * gives the next exo_ name in the listing, so no value in the span lacks a name.
   */
  public static final int exo_ad_overlay = 0x7f0a01f1;

  public static final int exo_artwork = 0x7f0a01f2;

  public static final int exo_buffering = 0x7f0a01f3;

  public static final int exo_content_frame = 0x7f0a01f4;

  public static final int exo_controller = 0x7f0a01f5;

  public static final int exo_controller_placeholder = 0x7f0a01f6;

  public static final int exo_duration = 0x7f0a01f7;

  public static final int exo_error_message = 0x7f0a01f8;

  public static final int exo_ffwd = 0x7f0a01f9;

  public static final int exo_next = 0x7f0a01fa;

  public static final int exo_overlay = 0x7f0a01fb;

  public static final int exo_pause = 0x7f0a01fc;

  public static final int exo_play = 0x7f0a01fd;

  public static final int exo_position = 0x7f0a01fe;

  public static final int exo_prev = 0x7f0a01ff;

  public static final int exo_progress = 0x7f0a0200;

  public static final int exo_progress_placeholder = 0x7f0a0201;

  public static final int exo_repeat_toggle = 0x7f0a0202;

  public static final int exo_rew = 0x7f0a0203;

  public static final int exo_shuffle = 0x7f0a0204;

  public static final int exo_shutter = 0x7f0a0205;

  public static final int exo_subtitles = 0x7f0a0206;

  public static final int exo_track_selection_view = 0x7f0a0207;

  public static final int exo_vr = 0x7f0a0208;

  /**
   * expandLayout is 0x7f0a0209, the number right after exo_vr's 0x7f0a0208. 'x' sorts above 'v',
   * and "expandLayout" sorts after all "exo_" names because 'p' follows 'o'.
   */
  public static final int expandLayout = 0x7f0a0209;

  public static final int expand_activities_button = 0x7f0a020a;

  public static final int expand_collapse = 0x7f0a020b;

  public static final int expandable_text = 0x7f0a020c;

  public static final int expanded_menu = 0x7f0a020d;

  public static final int fade = 0x7f0a020e;

  public static final int fill = 0x7f0a020f;

  /**
   * fillCenter, fillEnd and fillStart are 0x7f0a0210 to 0x7f0a0212, right after fill at
   * 0x7f0a020f. fitCenter, fitEnd and fitStart further down form a similar run, 0x7f0a0218 to
   * 0x7f0a021a, after fit.
   */
  public static final int fillCenter = 0x7f0a0210;

  public static final int fillEnd = 0x7f0a0211;

  public static final int fillStart = 0x7f0a0212;

  public static final int filled = 0x7f0a0215;

  public static final int first_image = 0x7f0a0216;

  public static final int fit = 0x7f0a0217;

  public static final int fitCenter = 0x7f0a0218;

  public static final int fitEnd = 0x7f0a0219;

  public static final int fitStart = 0x7f0a021a;

  public static final int fiv = 0x7f0a021c;

  public static final int fixed = 0x7f0a021d;

  public static final int fixed_height = 0x7f0a021f;

  public static final int fixed_width = 0x7f0a0220;

  /**
   * fl_guide_member_enter_home is 0x7f0a0221, and fl_root_home two names later is 0x7f0a0224.
   * Three fl_ names share the span 0x7f0a0221 to 0x7f0a0224 with one number skipped.
   */
  public static final int fl_guide_member_enter_home = 0x7f0a0221;

  public static final int fl_load_home = 0x7f0a0222;

  public static final int fl_root_home = 0x7f0a0224;

  public static final int flip = 0x7f0a0226;

  public static final int floating = 0x7f0a0227;

  public static final int folder_list = 0x7f0a0229;

  public static final int forever = 0x7f0a022a;

  public static final int fragment_container_view_tag = 0x7f0a022d;

  public static final int front = 0x7f0a022f;

  public static final int full_id = 0x7f0a0230;

  public static final int fullscreen = 0x7f0a0231;

  public static final int ghost_view = 0x7f0a0232;

  public static final int ghost_view_holder = 0x7f0a0233;

  public static final int gifView = 0x7f0a0234;

  public static final int glide_custom_view_target_tag = 0x7f0a0235;

  public static final int gone = 0x7f0a0236;

  public static final int group_divider = 0x7f0a0239;

  public static final int gv_num_input_keybord = 0x7f0a023d;

  public static final int h_scroll_view = 0x7f0a023f;

  /**
   * home is 0x7f0a0242. The h_scroll_view field above holds 0x7f0a023f, so two numbers are
   * skipped. The underscore in "h_" sorts below 'o', which puts h_scroll_view first.
   */
  public static final int home = 0x7f0a0242;

  public static final int honorRequest = 0x7f0a0244;

  public static final int horizontal = 0x7f0a0245;

  public static final int hour = 0x7f0a0246;

  public static final int house_banner_view = 0x7f0a0247;

  /**
   * The eight house_basic_param_ names fill 0x7f0a0248 to 0x7f0a024f without a gap. The run starts
   * right after house_banner_view at 0x7f0a0247.
   */
  public static final int house_basic_param_arch_type = 0x7f0a0248;

  public static final int house_basic_param_decoration_level = 0x7f0a0249;

  public static final int house_basic_param_elevator = 0x7f0a024a;

  public static final int house_basic_param_facing = 0x7f0a024b;

  public static final int house_basic_param_floor_level = 0x7f0a024c;

  public static final int house_basic_param_right_nature = 0x7f0a024d;

  public static final int house_basic_param_right_year = 0x7f0a024e;

  public static final int house_basic_param_unit_price = 0x7f0a024f;

  public static final int house_common_title_view = 0x7f0a0250;

  public static final int house_community_info_average_price = 0x7f0a0251;

  public static final int house_community_info_carport = 0x7f0a0252;

  public static final int house_community_info_greening = 0x7f0a0253;

  public static final int house_community_info_plot_ratio = 0x7f0a0254;

  public static final int house_community_info_property = 0x7f0a0255;

  public static final int house_community_info_view = 0x7f0a0256;

  public static final int house_community_info_year = 0x7f0a0257;

  public static final int house_constraintlayout = 0x7f0a0258;

  public static final int house_constraintlayout2 = 0x7f0a0259;

  public static final int house_detail_bottom_home = 0x7f0a025a;

  public static final int house_detail_publisher_card_imgurl = 0x7f0a025b;

  public static final int house_detail_publisher_card_name = 0x7f0a025c;

  public static final int house_detail_publisher_card_shop = 0x7f0a025d;

  public static final int house_detail_publisher_go_shop = 0x7f0a025e;

  public static final int house_floor_list_view = 0x7f0a025f;

  /**
   * house_guideline and house_guideline1 to house_guideline8 take nine neighbouring values,
   * 0x7f0a0260 to 0x7f0a0268. Here the suffixes are all single digits, so text order and numeric
   * order agree, and each value is the unsuffixed one plus its suffix.
   */
  public static final int house_guideline = 0x7f0a0260;

  public static final int house_guideline1 = 0x7f0a0261;

  public static final int house_guideline2 = 0x7f0a0262;

  public static final int house_guideline3 = 0x7f0a0263;

  public static final int house_guideline4 = 0x7f0a0264;

  public static final int house_guideline5 = 0x7f0a0265;

  public static final int house_guideline6 = 0x7f0a0266;

  public static final int house_guideline7 = 0x7f0a0267;

  public static final int house_guideline8 = 0x7f0a0268;

  /**
   * The house_imageview names fill the 25 values 0x7f0a0269 to 0x7f0a0281 with no gap, in text
   * order of their suffixes. As a result, house_imageview2 is 0x7f0a0273, ten above the unsuffixed
   * name, because the nine names house_imageview10 to house_imageview18 sort between them.
   */
  public static final int house_imageview = 0x7f0a0269;

  public static final int house_imageview10 = 0x7f0a026a;

  public static final int house_imageview11 = 0x7f0a026b;

  public static final int house_imageview12 = 0x7f0a026c;

  public static final int house_imageview13 = 0x7f0a026d;

  public static final int house_imageview14 = 0x7f0a026e;

  public static final int house_imageview15 = 0x7f0a026f;

  public static final int house_imageview16 = 0x7f0a0270;

  public static final int house_imageview17 = 0x7f0a0271;

  public static final int house_imageview18 = 0x7f0a0272;

  public static final int house_imageview2 = 0x7f0a0273;

  public static final int house_imageview20 = 0x7f0a0274;

  public static final int house_imageview21 = 0x7f0a0275;

  public static final int house_imageview22 = 0x7f0a0276;

  public static final int house_imageview23 = 0x7f0a0277;

  public static final int house_imageview24 = 0x7f0a0278;

  public static final int house_imageview25 = 0x7f0a0279;

  public static final int house_imageview26 = 0x7f0a027a;

  /**
   * house_imageview3 is 0x7f0a027b, right after house_imageview26 at 0x7f0a027a. From here to
   * house_imageview9 at 0x7f0a0281 the single-digit names are consecutive, since no two-digit
   * suffixes starting with 3 to 9 are declared.
   */
  public static final int house_imageview3 = 0x7f0a027b;

  public static final int house_imageview4 = 0x7f0a027c;

  public static final int house_imageview5 = 0x7f0a027d;

  public static final int house_imageview6 = 0x7f0a027e;

  public static final int house_imageview7 = 0x7f0a027f;

  public static final int house_imageview8 = 0x7f0a0280;

  public static final int house_imageview9 = 0x7f0a0281;

  public static final int house_index_top = 0x7f0a0282;

  public static final int house_linearlayout = 0x7f0a0283;

  public static final int house_map_view = 0x7f0a0284;

  /**
   * The two house_new_muit_ names are 0x7f0a0285 and 0x7f0a0286. The four house_new_select_more_
   * names follow at 0x7f0a0287 to 0x7f0a028a, in the order area, labels, sale_state, type.
   */
  public static final int house_new_muit_average_price = 0x7f0a0285;

  public static final int house_new_muit_total_price = 0x7f0a0286;

  public static final int house_new_select_more_area = 0x7f0a0287;

  public static final int house_new_select_more_labels = 0x7f0a0288;

  public static final int house_new_select_more_sale_state = 0x7f0a0289;

  public static final int house_new_select_more_type = 0x7f0a028a;

  public static final int house_one_select_list = 0x7f0a028b;

  public static final int house_publish_img_top_tv = 0x7f0a028c;

  public static final int house_publisher_view = 0x7f0a028d;

  public static final int house_rentout_basic_info_view = 0x7f0a028e;

  public static final int house_rentout_config_view = 0x7f0a028f;

  public static final int house_resold_basic_info_view = 0x7f0a0290;

  /**
   * house_select_area_list is 0x7f0a0291. The house_select_ names up to house_select_nearby_list
   * at 0x7f0a0298 are consecutive, and the house_textview block follows at 0x7f0a0299.
   */
  public static final int house_select_area_list = 0x7f0a0291;

  public static final int house_select_list = 0x7f0a0292;

  public static final int house_select_more_area = 0x7f0a0293;

  public static final int house_select_more_labels = 0x7f0a0294;

  public static final int house_select_more_orientation = 0x7f0a0295;

  public static final int house_select_more_renovation = 0x7f0a0296;

  public static final int house_select_more_type = 0x7f0a0297;

  public static final int house_select_nearby_list = 0x7f0a0298;

  /**
   * The 128 house_textview names, unsuffixed and 2 through 128, fill the unbroken run 0x7f0a0299
   * to 0x7f0a0318 (0x318 − 0x299 + 1 = 0x80, which is 128). The unsuffixed name prints in decimal
   * as 2131361792 + 665 = 2131362457.
   */
  public static final int house_textview = 0x7f0a0299;

  public static final int house_textview10 = 0x7f0a029a;

  /**
   * house_textview100 is 0x7f0a029b, directly after house_textview10 at 0x7f0a029a. Three-digit
   * suffixes sort inside the two-digit group they start with, so 100 to 109 come right after 10.
   */
  public static final int house_textview100 = 0x7f0a029b;

  public static final int house_textview101 = 0x7f0a029c;

  public static final int house_textview102 = 0x7f0a029d;

  public static final int house_textview103 = 0x7f0a029e;

  public static final int house_textview104 = 0x7f0a029f;

  public static final int house_textview105 = 0x7f0a02a0;

  public static final int house_textview106 = 0x7f0a02a1;

  public static final int house_textview107 = 0x7f0a02a2;

  public static final int house_textview108 = 0x7f0a02a3;

  public static final int house_textview109 = 0x7f0a02a4;

  /**
   * house_textview11 is 0x7f0a02a5, following house_textview109 at 0x7f0a02a4. A name with a
   * larger number can therefore hold a smaller value than one with a smaller number.
   */
  public static final int house_textview11 = 0x7f0a02a5;

  public static final int house_textview110 = 0x7f0a02a6;

  public static final int house_textview111 = 0x7f0a02a7;

  public static final int house_textview112 = 0x7f0a02a8;

  public static final int house_textview113 = 0x7f0a02a9;

  public static final int house_textview114 = 0x7f0a02aa;

  public static final int house_textview115 = 0x7f0a02ab;

  public static final int house_textview116 = 0x7f0a02ac;

  public static final int house_textview117 = 0x7f0a02ad;

  public static final int house_textview118 = 0x7f0a02ae;

  public static final int house_textview119 = 0x7f0a02af;

  /**
   * house_textview12 is 0x7f0a02b0, after house_textview119 at 0x7f0a02af. The three-digit names
   * 120 to 128 come next, at 0x7f0a02b1 to 0x7f0a02b9.
   */
  public static final int house_textview12 = 0x7f0a02b0;

  public static final int house_textview120 = 0x7f0a02b1;

  public static final int house_textview121 = 0x7f0a02b2;

  public static final int house_textview122 = 0x7f0a02b3;

  public static final int house_textview123 = 0x7f0a02b4;

  public static final int house_textview124 = 0x7f0a02b5;

  public static final int house_textview125 = 0x7f0a02b6;

  public static final int house_textview126 = 0x7f0a02b7;

  public static final int house_textview127 = 0x7f0a02b8;

  public static final int house_textview128 = 0x7f0a02b9;

  /**
   * house_textview13 is 0x7f0a02ba. From here, each two-digit name from 13 to 19 has no
   * three-digit names after it, so 13 to 19 run consecutively to 0x7f0a02c0.
   */
  public static final int house_textview13 = 0x7f0a02ba;

  public static final int house_textview14 = 0x7f0a02bb;

  public static final int house_textview15 = 0x7f0a02bc;

  public static final int house_textview16 = 0x7f0a02bd;

  public static final int house_textview17 = 0x7f0a02be;

  public static final int house_textview18 = 0x7f0a02bf;

  public static final int house_textview19 = 0x7f0a02c0;

  /**
   * house_textview2 is 0x7f0a02c1, and house_textview3 is 0x7f0a02cc, eleven higher, because
   * house_textview20 to house_textview29 sit between them. The same step of eleven holds from 3 to
   * 4 (0x7f0a02d7), 5 (0x7f0a02e2), 6 (0x7f0a02ed), 7 (0x7f0a02f8), 8 (0x7f0a0303) and 9
   * (0x7f0a030e).
   */
  public static final int house_textview2 = 0x7f0a02c1;

  public static final int house_textview20 = 0x7f0a02c2;

  public static final int house_textview21 = 0x7f0a02c3;

  public static final int house_textview22 = 0x7f0a02c4;

  public static final int house_textview23 = 0x7f0a02c5;

  public static final int house_textview24 = 0x7f0a02c6;

  public static final int house_textview25 = 0x7f0a02c7;

  public static final int house_textview26 = 0x7f0a02c8;

  public static final int house_textview27 = 0x7f0a02c9;

  public static final int house_textview28 = 0x7f0a02ca;

  public static final int house_textview29 = 0x7f0a02cb;

  public static final int house_textview3 = 0x7f0a02cc;

  public static final int house_textview30 = 0x7f0a02cd;

  public static final int house_textview31 = 0x7f0a02ce;

  public static final int house_textview32 = 0x7f0a02cf;

  public static final int house_textview33 = 0x7f0a02d0;

  public static final int house_textview34 = 0x7f0a02d1;

  public static final int house_textview35 = 0x7f0a02d2;

  public static final int house_textview36 = 0x7f0a02d3;

  public static final int house_textview37 = 0x7f0a02d4;

  public static final int house_textview38 = 0x7f0a02d5;

  public static final int house_textview39 = 0x7f0a02d6;

  /**
   * house_textview4 is 0x7f0a02d7, which is 0x7f0a02cc plus 11. In a loop over suffixes, the ids
   * here cannot be derived from the suffix. Each value must be referenced by its own name.
   */
  public static final int house_textview4 = 0x7f0a02d7;

  public static final int house_textview40 = 0x7f0a02d8;

  public static final int house_textview41 = 0x7f0a02d9;

  public static final int house_textview42 = 0x7f0a02da;

  public static final int house_textview43 = 0x7f0a02db;

  public static final int house_textview44 = 0x7f0a02dc;

  public static final int house_textview45 = 0x7f0a02dd;

  public static final int house_textview46 = 0x7f0a02de;

  public static final int house_textview47 = 0x7f0a02df;

  public static final int house_textview48 = 0x7f0a02e0;

  public static final int house_textview49 = 0x7f0a02e1;

  public static final int house_textview5 = 0x7f0a02e2;

  public static final int house_textview50 = 0x7f0a02e3;

  public static final int house_textview51 = 0x7f0a02e4;

  public static final int house_textview52 = 0x7f0a02e5;

  public static final int house_textview53 = 0x7f0a02e6;

  public static final int house_textview54 = 0x7f0a02e7;

  public static final int house_textview55 = 0x7f0a02e8;

  public static final int house_textview56 = 0x7f0a02e9;

  public static final int house_textview57 = 0x7f0a02ea;

  public static final int house_textview58 = 0x7f0a02eb;

  public static final int house_textview59 = 0x7f0a02ec;

  /**
   * house_textview6 is 0x7f0a02ed. Its two-digit followers, 60 to 69, take 0x7f0a02ee to
   * 0x7f0a02f7. This is the same pattern of one single-digit name followed by ten consecutive
   * two-digit names.
   */
  public static final int house_textview6 = 0x7f0a02ed;

  public static final int house_textview60 = 0x7f0a02ee;

  public static final int house_textview61 = 0x7f0a02ef;

  public static final int house_textview62 = 0x7f0a02f0;

  public static final int house_textview63 = 0x7f0a02f1;

  public static final int house_textview64 = 0x7f0a02f2;

  public static final int house_textview65 = 0x7f0a02f3;

  public static final int house_textview66 = 0x7f0a02f4;

  public static final int house_textview67 = 0x7f0a02f5;

  public static final int house_textview68 = 0x7f0a02f6;

  public static final int house_textview69 = 0x7f0a02f7;

  public static final int house_textview7 = 0x7f0a02f8;

  public static final int house_textview70 = 0x7f0a02f9;

  public static final int house_textview71 = 0x7f0a02fa;

  public static final int house_textview72 = 0x7f0a02fb;

  public static final int house_textview73 = 0x7f0a02fc;

  public static final int house_textview74 = 0x7f0a02fd;

  public static final int house_textview75 = 0x7f0a02fe;

  public static final int house_textview76 = 0x7f0a02ff;

  public static final int house_textview77 = 0x7f0a0300;

  public static final int house_textview78 = 0x7f0a0301;

  public static final int house_textview79 = 0x7f0a0302;

  /**
   * house_textview8 is 0x7f0a0303. It is followed by 80 to 89 at 0x7f0a0304 to 0x7f0a030d, and
   * then house_textview9 at 0x7f0a030e.
   */
  public static final int house_textview8 = 0x7f0a0303;

  public static final int house_textview80 = 0x7f0a0304;

  public static final int house_textview81 = 0x7f0a0305;

  public static final int house_textview82 = 0x7f0a0306;

  public static final int house_textview83 = 0x7f0a0307;

  public static final int house_textview84 = 0x7f0a0308;

  public static final int house_textview85 = 0x7f0a0309;

  public static final int house_textview86 = 0x7f0a030a;

  public static final int house_textview87 = 0x7f0a030b;

  public static final int house_textview88 = 0x7f0a030c;

  public static final int house_textview89 = 0x7f0a030d;

  public static final int house_textview9 = 0x7f0a030e;

  public static final int house_textview90 = 0x7f0a030f;

  public static final int house_textview91 = 0x7f0a0310;

  public static final int house_textview92 = 0x7f0a0311;

  public static final int house_textview93 = 0x7f0a0312;

  public static final int house_textview94 = 0x7f0a0313;

  public static final int house_textview95 = 0x7f0a0314;

  public static final int house_textview96 = 0x7f0a0315;

  public static final int house_textview97 = 0x7f0a0316;

  public static final int house_textview98 = 0x7f0a0317;

  /**
   * house_textview99 is the last of the block at 0x7f0a0318, which prints in decimal as 2131361792
   * + 792 = 2131362584. house_title_view follows at 0x7f0a0319 with no gap.
   */
  public static final int house_textview99 = 0x7f0a0318;

  public static final int house_title_view = 0x7f0a0319;

  public static final int house_tv_item_staff_manage_shop_name = 0x7f0a031a;

  /**
   * The 33 house_view names, unsuffixed and 2 through 33, fill 0x7f0a031b to 0x7f0a033b with no
   * gap. house_view2 at 0x7f0a0326 is eleven above house_view because 10 to 19 sort between them.
   * house_view3 at 0x7f0a0331 is another eleven higher.
   */
  public static final int house_view = 0x7f0a031b;

  public static final int house_view10 = 0x7f0a031c;

  public static final int house_view11 = 0x7f0a031d;

  public static final int house_view12 = 0x7f0a031e;

  public static final int house_view13 = 0x7f0a031f;

  public static final int house_view14 = 0x7f0a0320;

  public static final int house_view15 = 0x7f0a0321;

  public static final int house_view16 = 0x7f0a0322;

  public static final int house_view17 = 0x7f0a0323;

  public static final int house_view18 = 0x7f0a0324;

  public static final int house_view19 = 0x7f0a0325;

  public static final int house_view2 = 0x7f0a0326;

  public static final int house_view20 = 0x7f0a0327;

  public static final int house_view21 = 0x7f0a0328;

  public static final int house_view22 = 0x7f0a0329;

  public static final int house_view23 = 0x7f0a032a;

  public static final int house_view24 = 0x7f0a032b;

  public static final int house_view25 = 0x7f0a032c;

  public static final int house_view26 = 0x7f0a032d;

  public static final int house_view27 = 0x7f0a032e;

  public static final int house_view28 = 0x7f0a032f;

  public static final int house_view29 = 0x7f0a0330;

  public static final int house_view3 = 0x7f0a0331;

  public static final int house_view30 = 0x7f0a0332;

  public static final int house_view31 = 0x7f0a0333;

  public static final int house_view32 = 0x7f0a0334;

  public static final int house_view33 = 0x7f0a0335;

  /**
   * house_view4 is 0x7f0a0336, only five above house_view3. Only 30 to 33 sort between them, and
   * these take 0x7f0a0332 to 0x7f0a0335. house_view4 to house_view9 then run one apart up to
   * 0x7f0a033b.
   */
  public static final int house_view4 = 0x7f0a0336;

  public static final int house_view5 = 0x7f0a0337;

  public static final int house_view6 = 0x7f0a0338;

  public static final int house_view7 = 0x7f0a0339;

  public static final int house_view8 = 0x7f0a033a;

  public static final int house_view9 = 0x7f0a033b;

  /**
   * house_vip_title and house_vip_title_divider are 0x7f0a033c and 0x7f0a033d, directly after
   * house_view9. A name that is a prefix of another always sorts first, so the shorter name comes
   * first.
   */
  public static final int house_vip_title = 0x7f0a033c;

  public static final int house_vip_title_divider = 0x7f0a033d;

  public static final int ib_delete = 0x7f0a033e;

  public static final int icon = 0x7f0a033f;

  public static final int icon_group = 0x7f0a0340;

  public static final int id_appbarlayout = 0x7f0a0341;

  public static final int id_recycler = 0x7f0a0343;

  public static final int ignore = 0x7f0a0345;

  public static final int ignoreRequest = 0x7f0a0346;

  public static final int image = 0x7f0a0347;

  /**
   * imageView, imageView1 and imageView10 to imageView15 take 0x7f0a0348 to 0x7f0a034f. imageView2
   * then jumps to 0x7f0a0354, skipping four numbers, and imageView3 skips two more to land on
   * 0x7f0a0357.
   */
  public static final int imageView = 0x7f0a0348;

  public static final int imageView1 = 0x7f0a0349;

  public static final int imageView10 = 0x7f0a034a;

  public static final int imageView11 = 0x7f0a034b;

  public static final int imageView12 = 0x7f0a034c;

  public static final int imageView13 = 0x7f0a034d;

  public static final int imageView14 = 0x7f0a034e;

  public static final int imageView15 = 0x7f0a034f;

  public static final int imageView2 = 0x7f0a0354;

  public static final int imageView3 = 0x7f0a0357;

  /**
   * imageView4 to imageView9 run from 0x7f0a0358 to 0x7f0a035d. The image_flash that follows is
   * 0x7f0a035f, because 'V' (0x56) sorts below '_' (0x5F) and one number is skipped between them.
   */
  public static final int imageView4 = 0x7f0a0358;

  public static final int imageView5 = 0x7f0a0359;

  public static final int imageView6 = 0x7f0a035a;

  public static final int imageView7 = 0x7f0a035b;

  public static final int imageView8 = 0x7f0a035c;

  public static final int imageView9 = 0x7f0a035d;

  public static final int image_flash = 0x7f0a035f;

  public static final int image_preview = 0x7f0a0362;

  public static final int image_switch = 0x7f0a0363;

  public static final int image_view_crop = 0x7f0a0364;

  public static final int image_view_logo = 0x7f0a0365;

  public static final int image_view_state_aspect_ratio = 0x7f0a0366;

  public static final int image_view_state_rotate = 0x7f0a0367;

  public static final int image_view_state_scale = 0x7f0a0368;

  public static final int imagev_header_system = 0x7f0a0369;

  /**
   * imgDelete is 0x7f0a036b. The img_ names that follow go up in uneven steps, for example
   * 0x7f0a0372 to 0x7f0a037a between img_cancel and img_chat_header.
   */
  public static final int imgDelete = 0x7f0a036b;

  public static final int img_auto_refresh = 0x7f0a036d;

  public static final int img_auto_super = 0x7f0a036e;

  public static final int img_auto_urgent = 0x7f0a036f;

  public static final int img_cancel = 0x7f0a0372;

  public static final int img_chat_header = 0x7f0a037a;

  public static final int img_common_back = 0x7f0a037b;

  public static final int img_dialog_cancel = 0x7f0a037d;

  public static final int img_empty = 0x7f0a037e;

  public static final int img_header = 0x7f0a037f;

  public static final int img_house_detail_marker = 0x7f0a0380;

  public static final int img_house_recommend = 0x7f0a0381;

  public static final int img_house_select_search = 0x7f0a0382;

  public static final int img_map_title = 0x7f0a0385;

  public static final int img_me_message = 0x7f0a0386;

  public static final int img_pack_purchased_use = 0x7f0a038b;

  public static final int img_pay_alipay_select = 0x7f0a038c;

  public static final int img_pay_e_select = 0x7f0a038d;

  public static final int img_pay_wechat_select = 0x7f0a038e;

  public static final int img_recruit_auto_tips = 0x7f0a0390;

  public static final int img_recruit_cancel = 0x7f0a0391;

  public static final int img_resume_chat_cancel = 0x7f0a0393;

  public static final int img_search_key_clearn = 0x7f0a0394;

  public static final int img_shop_pack_cancel = 0x7f0a0395;

  public static final int img_title_right = 0x7f0a0396;

  public static final int img_title_share = 0x7f0a0397;

  public static final int img_to_user_message = 0x7f0a0398;

  /**
   * The six include_ names take 0x7f0a039c to 0x7f0a03a1 with no gap, in the order auth,
   * description, input_address, nicname, telephone, title.
   */
  public static final int include_auth = 0x7f0a039c;

  public static final int include_description = 0x7f0a039d;

  public static final int include_input_address = 0x7f0a039e;

  public static final int include_nicname = 0x7f0a039f;

  public static final int include_telephone = 0x7f0a03a0;

  public static final int include_title = 0x7f0a03a1;

  public static final int index_magic_indicator = 0x7f0a03a8;

  public static final int indicator_container = 0x7f0a03ad;

  public static final int info = 0x7f0a03ae;

  public static final int invisible = 0x7f0a03af;

  public static final int italic = 0x7f0a03b0;

  public static final int item_touch_helper_previous_elevation = 0x7f0a03b6;

  public static final int item_tv_screen_grid_name = 0x7f0a03b8;

  /**
   * ivArrow, ivImage, ivPicture and ivPlay (0x7f0a03ba to 0x7f0a03bd) come before every iv_ name,
   * because capital letters sort below the underscore. This is the same rule that puts btnCancel
   * ahead of btn_add_shop.
   */
  public static final int ivArrow = 0x7f0a03ba;

  public static final int ivImage = 0x7f0a03bb;

  public static final int ivPicture = 0x7f0a03bc;

  public static final int ivPlay = 0x7f0a03bd;

  public static final int iv_add_floor_img = 0x7f0a03bf;

  public static final int iv_add_img = 0x7f0a03c0;

  public static final int iv_add_realtor_license = 0x7f0a03c1;

  public static final int iv_add_realtor_logo = 0x7f0a03c2;

  public static final int iv_add_video = 0x7f0a03c3;

  public static final int iv_add_work_info_img = 0x7f0a03c4;

  public static final int iv_amap_center_mark = 0x7f0a03c5;

  public static final int iv_amap_location_button = 0x7f0a03c6;

  public static final int iv_back = 0x7f0a03cb;

  /**
   * iv_clear is 0x7f0a03de, while iv_back above is 0x7f0a03cb, a jump of nineteen. The iv_ block
   * is spread thinly across its range, so its ids cannot be counted out from any one name.
   */
  public static final int iv_clear = 0x7f0a03de;

  public static final int iv_clear_floor_img = 0x7f0a03df;

  public static final int iv_clear_realtor_license = 0x7f0a03e0;

  public static final int iv_clear_realtor_logo = 0x7f0a03e1;

  public static final int iv_clear_video = 0x7f0a03e4;

  public static final int iv_close = 0x7f0a03e5;

  public static final int iv_create_or_edit = 0x7f0a03e9;

  public static final int iv_create_share_poster = 0x7f0a03ea;

  public static final int iv_del = 0x7f0a03eb;

  public static final int iv_dialog_cancel = 0x7f0a03f0;

  public static final int iv_dialog_cancle = 0x7f0a03f1;

  public static final int iv_dialog_title_icon = 0x7f0a03f9;

  public static final int iv_dot = 0x7f0a03fb;

  public static final int iv_go_publish_buy = 0x7f0a03ff;

  public static final int iv_go_publish_rent = 0x7f0a0400;

  public static final int iv_house_imageview = 0x7f0a0408;

  public static final int iv_house_publish_buy_icon = 0x7f0a0409;

  public static final int iv_house_publish_factory_icon = 0x7f0a040a;

  public static final int iv_house_publish_img_main = 0x7f0a040b;

  public static final int iv_house_publish_rentout_icon = 0x7f0a040c;

  public static final int iv_house_publish_shop_icon = 0x7f0a040d;

  public static final int iv_house_sell_status_icon = 0x7f0a040e;

  public static final int iv_house_vip_card_avatar = 0x7f0a040f;

  public static final int iv_house_vip_go_prerogative = 0x7f0a0410;

  public static final int iv_icon = 0x7f0a0411;

  /**
   * The three iv_index_fragment_job_item_ names are 0x7f0a0419 to 0x7f0a041b, ordered auth,
   * member, urgent. The iv_icon field just above holds 0x7f0a0411.
   */
  public static final int iv_index_fragment_job_item_auth_icon = 0x7f0a0419;

  public static final int iv_index_fragment_job_item_member_icon = 0x7f0a041a;

  public static final int iv_index_fragment_job_item_urgent_icon = 0x7f0a041b;

  public static final int iv_indicator_content_bg = 0x7f0a041f;

  public static final int iv_item_ask_rent_buy_list_call = 0x7f0a0424;

  public static final int iv_item_ask_rent_buy_list_im = 0x7f0a0425;

  public static final int iv_item_msg_comment_notifi_head = 0x7f0a043a;

  public static final int iv_item_msg_comment_notifi_right = 0x7f0a043b;

  public static final int iv_item_realtor_list_call = 0x7f0a0445;

  public static final int iv_item_realtor_list_im = 0x7f0a0446;

  public static final int iv_item_recruit_urgent_sub_icon = 0x7f0a0448;

  public static final int iv_item_search_log_del = 0x7f0a0449;

  public static final int iv_item_shop_manage_more = 0x7f0a044b;

  public static final int iv_item_staff_manage_avatar = 0x7f0a044c;

  public static final int iv_item_staff_manage_call = 0x7f0a044d;

  public static final int iv_item_staff_manage_go_shop = 0x7f0a044e;

  public static final int iv_item_staff_manage_more = 0x7f0a044f;

  public static final int iv_item_staff_shop_check_view = 0x7f0a0450;

  public static final int iv_item_urgent_badge = 0x7f0a0456;

  public static final int iv_new_house_realtor_call = 0x7f0a047d;

  public static final int iv_normal_bg = 0x7f0a0481;

  public static final int iv_photo = 0x7f0a0486;

  public static final int iv_play = 0x7f0a0487;

  public static final int iv_play_button = 0x7f0a0488;

  public static final int iv_play_icon = 0x7f0a0489;

  public static final int iv_qrcode = 0x7f0a048e;

  public static final int iv_realtor_index_setting = 0x7f0a0493;

  public static final int iv_realtor_shop_head = 0x7f0a0494;

  public static final int iv_refresh_count_add = 0x7f0a0498;

  public static final int iv_refresh_count_sub = 0x7f0a0499;

  public static final int iv_release_count_add = 0x7f0a049b;

  public static final int iv_release_count_sub = 0x7f0a049c;

  public static final int iv_rentout_config_icon = 0x7f0a04a0;

  /**
   * The 18 iv_share_poster_ names fill 0x7f0a04aa to 0x7f0a04bb with no gap (0x4bb − 0x4aa + 1 =
   * 0x12). In most pairs, _img sorts before _qrcode because 'i' is lower than 'q'.
   */
  public static final int iv_share_poster_business_transfer_img = 0x7f0a04aa;

  public static final int iv_share_poster_business_transfer_qrcode = 0x7f0a04ab;

  public static final int iv_share_poster_life_service_img = 0x7f0a04ac;

  public static final int iv_share_poster_life_service_qrcode = 0x7f0a04ad;

  public static final int iv_share_poster_new_house_img = 0x7f0a04ae;

  public static final int iv_share_poster_new_house_qrcode = 0x7f0a04af;

  public static final int iv_share_poster_promotion_img = 0x7f0a04b0;

  public static final int iv_share_poster_promotion_qrcode = 0x7f0a04b1;

  public static final int iv_share_poster_promotion_task_img = 0x7f0a04b2;

  public static final int iv_share_poster_promotion_task_qrcode = 0x7f0a04b3;

  public static final int iv_share_poster_recruit_qrcode = 0x7f0a04b4;

  public static final int iv_share_poster_resold_house_qrcode = 0x7f0a04b5;

  public static final int iv_share_poster_shop_transfer_img = 0x7f0a04b6;

  public static final int iv_share_poster_shop_transfer_qrcode = 0x7f0a04b7;

  public static final int iv_share_poster_used_car_img = 0x7f0a04b8;

  public static final int iv_share_poster_used_car_qrcode = 0x7f0a04b9;

  public static final int iv_share_poster_used_goods_img = 0x7f0a04ba;

  public static final int iv_share_poster_used_goods_qrcode = 0x7f0a04bb;

  /**
   * The iv_title_ names go from 0x7f0a04cd for iv_title_collection to 0x7f0a04d2 for
   * iv_title_share. iv_title_right and iv_title_right_small are neighbours because one name is a
   * prefix of the other.
   */
  public static final int iv_title_collection = 0x7f0a04cd;

  public static final int iv_title_publish = 0x7f0a04ce;

  public static final int iv_title_report = 0x7f0a04cf;

  public static final int iv_title_right = 0x7f0a04d0;

  public static final int iv_title_right_small = 0x7f0a04d1;

  public static final int iv_title_share = 0x7f0a04d2;

  public static final int iv_to_enter = 0x7f0a04d3;

  public static final int iv_to_join = 0x7f0a04d4;

  public static final int iv_top_card_bg = 0x7f0a04d5;

  public static final int iv_urgent_count_add = 0x7f0a04d6;

  public static final int iv_urgent_count_sub = 0x7f0a04d7;

  public static final int iv_user_avatar = 0x7f0a04dc;

  public static final int iv_video = 0x7f0a04e7;

  /**
   * jumpToEnd and jumpToStart are 0x7f0a04f9 and 0x7f0a04fa, and jump_ad follows at 0x7f0a04fb.
   * Capital 'T' sorts below '_', so the camel-case names come first.
   */
  public static final int jumpToEnd = 0x7f0a04f9;

  public static final int jumpToStart = 0x7f0a04fa;

  public static final int jump_ad = 0x7f0a04fb;

  public static final int la_item_recruit_urgent_back = 0x7f0a04fc;

  public static final int labeled = 0x7f0a04fd;

  public static final int largeLabel = 0x7f0a04fe;

  public static final int layout = 0x7f0a04ff;

  public static final int layout_aspect_ratio = 0x7f0a0500;

  public static final int layout_bottom = 0x7f0a0501;

  public static final int layout_rotate_wheel = 0x7f0a0502;

  public static final int layout_scale_wheel = 0x7f0a0503;

  public static final int layout_top = 0x7f0a0504;

  public static final int left = 0x7f0a0505;

  public static final int left_back = 0x7f0a0506;

  /**
   * line1 and line3 hold the neighbouring values 0x7f0a0507 and 0x7f0a0508. The digit in a name
   * says nothing about how far apart two values are.
   */
  public static final int line1 = 0x7f0a0507;

  public static final int line3 = 0x7f0a0508;

  public static final int linear = 0x7f0a0509;

  public static final int linearLayout = 0x7f0a050a;

  public static final int linearLayout2 = 0x7f0a050b;

  public static final int linearLayout3 = 0x7f0a050c;

  /**
   * listMode is 0x7f0a050f, and linearLayout3 above is 0x7f0a050c, so two numbers between them
   * have no name in this listing.
   */
  public static final int listMode = 0x7f0a050f;

  public static final int list_item = 0x7f0a0510;

  public static final int ll_amap_first_item_home = 0x7f0a0512;

  public static final int ll_amap_item_home = 0x7f0a0513;

  public static final int ll_amap_other_item_home = 0x7f0a0514;

  public static final int ll_amap_search_home = 0x7f0a0515;

  public static final int ll_back = 0x7f0a0516;

  public static final int ll_btn_call_home = 0x7f0a051d;

  public static final int ll_change_house_config_home = 0x7f0a0520;

  public static final int ll_chat_back = 0x7f0a0521;

  public static final int ll_city_tips_cancel = 0x7f0a0529;

  public static final int ll_city_tips_phone = 0x7f0a052a;

  public static final int ll_contact_home = 0x7f0a052e;

  public static final int ll_content_home = 0x7f0a0531;

  public static final int ll_del = 0x7f0a0533;

  public static final int ll_detail_labels_home = 0x7f0a0534;

  public static final int ll_edit_tools = 0x7f0a053b;

  public static final int ll_empty = 0x7f0a053c;

  public static final int ll_error = 0x7f0a053e;

  public static final int ll_filter_home = 0x7f0a0540;

  public static final int ll_find_house_result_home = 0x7f0a0541;

  public static final int ll_house_detail_title_params_three_home = 0x7f0a0549;

  public static final int ll_house_index_marquee_home = 0x7f0a054a;

  public static final int ll_house_index_new = 0x7f0a054b;

  public static final int ll_house_index_top_home = 0x7f0a054c;

  public static final int ll_house_main_list_top_home = 0x7f0a054d;

  public static final int ll_house_mine_join = 0x7f0a054e;

  public static final int ll_house_mine_no_settle = 0x7f0a054f;

  public static final int ll_house_mine_settle = 0x7f0a0550;

  public static final int ll_house_new_title = 0x7f0a0551;

  public static final int ll_house_vip_card_gold_name_home = 0x7f0a0552;

  public static final int ll_house_vip_card_normal_name_home = 0x7f0a0553;

  public static final int ll_house_vip_guide_realtor_enter_home = 0x7f0a0554;

  public static final int ll_item_grid_view_tag_home = 0x7f0a0565;

  public static final int ll_jobs_index_tabtext_home = 0x7f0a0578;

  public static final int ll_loading = 0x7f0a057a;

  public static final int ll_location_current_address = 0x7f0a058e;

  public static final int ll_new_house_recommend_list = 0x7f0a0591;

  public static final int ll_no_task_poster_home = 0x7f0a0593;

  public static final int ll_no_task_poster_local_home = 0x7f0a0594;

  public static final int ll_nodata_home = 0x7f0a0595;

  public static final int ll_normal_title_home = 0x7f0a0599;

  public static final int ll_osc_head_home = 0x7f0a059e;

  public static final int ll_pay_cancel = 0x7f0a059f;

  public static final int ll_policy_home = 0x7f0a05a6;

  public static final int ll_popdown_home = 0x7f0a05a8;

  public static final int ll_prerogative_bottom_home = 0x7f0a05a9;

  public static final int ll_prerogative_top_home = 0x7f0a05aa;

  public static final int ll_realtor_time_line_home = 0x7f0a05b3;

  public static final int ll_remomend_home = 0x7f0a05b7;

  public static final int ll_rentout_house_decorate_level = 0x7f0a05b8;

  public static final int ll_rentout_house_floor_level = 0x7f0a05b9;

  public static final int ll_rentout_house_orientation = 0x7f0a05ba;

  public static final int ll_resold_has_elevator = 0x7f0a05bc;

  public static final int ll_resold_house_category = 0x7f0a05bd;

  public static final int ll_resold_house_decorate_level = 0x7f0a05be;

  public static final int ll_resold_house_floor_level = 0x7f0a05bf;

  public static final int ll_resold_house_orientation = 0x7f0a05c0;

  public static final int ll_resold_house_property = 0x7f0a05c1;

  public static final int ll_resold_house_property_year = 0x7f0a05c2;

  public static final int ll_root = 0x7f0a05c9;

  public static final int ll_search_hot_home = 0x7f0a05cb;

  public static final int ll_search_house_normal_home = 0x7f0a05cc;

  public static final int ll_search_log_home = 0x7f0a05cd;

  public static final int ll_search_no_data = 0x7f0a05ce;

  public static final int ll_search_work_top_home = 0x7f0a05d1;

  public static final int ll_share_dialog_report_home = 0x7f0a05d4;

  public static final int ll_task_poster_home = 0x7f0a05dc;

  public static final int ll_tips_cancel = 0x7f0a05dd;

  public static final int ll_title_back = 0x7f0a05de;

  public static final int ll_title_home = 0x7f0a05df;

  public static final int ll_title_search_home = 0x7f0a05e0;

  public static final int ll_tools = 0x7f0a05e1;

  public static final int ll_top_title_home = 0x7f0a05e3;

  public static final int ll_vp_home = 0x7f0a05fb;

  /**
   * The load_more_ names go up by two: 0x7f0a05fe, 0x7f0a0600, 0x7f0a0602 and 0x7f0a0604. The odd
   * numbers between them belong to no name here. loading and loading_progress continue the step at
   * 0x7f0a0606 and 0x7f0a0608.
   */
  public static final int load_more_load_complete_view = 0x7f0a05fe;

  public static final int load_more_load_end_view = 0x7f0a0600;

  public static final int load_more_load_fail_view = 0x7f0a0602;

  public static final int load_more_loading_view = 0x7f0a0604;

  public static final int loading = 0x7f0a0606;

  public static final int loading_progress = 0x7f0a0608;

  public static final int loading_text = 0x7f0a0609;

  /**
   * lock_screen is 0x7f0a0623. loading_text is 0x7f0a0609, so 25 numbers are skipped, one of the
   * larger gaps between adjacent names in this range.
   */
  public static final int lock_screen = 0x7f0a0623;

  public static final int longImg = 0x7f0a0625;

  public static final int lv_chose_city_list = 0x7f0a0627;

  public static final int magic_indicator = 0x7f0a062b;

  public static final int mainframe_error_container_id = 0x7f0a062c;

  public static final int mainframe_error_viewsub_id = 0x7f0a062d;

  public static final int map_amap = 0x7f0a062e;

  public static final int map_detail_search_view = 0x7f0a062f;

  public static final int map_house_detail = 0x7f0a0630;

  public static final int mark_view = 0x7f0a0635;

  public static final int masked = 0x7f0a0638;

  public static final int media_actions = 0x7f0a0639;

  public static final int menu_crop = 0x7f0a063a;

  public static final int menu_loader = 0x7f0a063b;

  public static final int message = 0x7f0a063c;

  public static final int middle = 0x7f0a063d;

  public static final int min = 0x7f0a063e;

  public static final int mini = 0x7f0a063f;

  public static final int mixed = 0x7f0a0640;

  public static final int month = 0x7f0a0641;

  public static final int month_grid = 0x7f0a0642;

  public static final int month_navigation_bar = 0x7f0a0643;

  public static final int month_navigation_fragment_toggle = 0x7f0a0644;

  public static final int month_navigation_next = 0x7f0a0645;

  public static final int month_navigation_previous = 0x7f0a0646;

  public static final int month_title = 0x7f0a0647;

  public static final int motion_base = 0x7f0a0648;

  /**
   * The 20 mtrl_ names, from mtrl_calendar_day_selector_frame to mtrl_picker_title_text, fill
   * 0x7f0a0649 to 0x7f0a065c without a gap. They follow motion_base at 0x7f0a0648 directly.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0649;

  public static final int mtrl_calendar_days_of_week = 0x7f0a064a;

  public static final int mtrl_calendar_frame = 0x7f0a064b;

  public static final int mtrl_calendar_main_pane = 0x7f0a064c;

  public static final int mtrl_calendar_months = 0x7f0a064d;

  public static final int mtrl_calendar_selection_frame = 0x7f0a064e;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a064f;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0650;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0651;

  public static final int mtrl_child_content_container = 0x7f0a0652;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0653;

  public static final int mtrl_picker_fullscreen = 0x7f0a0654;

  public static final int mtrl_picker_header = 0x7f0a0655;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0656;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0657;

  public static final int mtrl_picker_header_toggle = 0x7f0a0658;

  public static final int mtrl_picker_text_input_date = 0x7f0a0659;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a065a;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a065b;

  public static final int mtrl_picker_title_text = 0x7f0a065c;

  /**
   * multiply is 0x7f0a065d, the number after mtrl_picker_title_text. The "mu" prefix sorts after
   * "mt" because 'u' is higher than 't'.
   */
  public static final int multiply = 0x7f0a065d;

  public static final int musicSeekBar = 0x7f0a065e;

  public static final int navigation_header_container = 0x7f0a065f;

  public static final int never = 0x7f0a0660;

  public static final int none = 0x7f0a0662;

  public static final int normal = 0x7f0a0663;

  public static final int notification_background = 0x7f0a0665;

  public static final int notification_main_column = 0x7f0a0666;

  public static final int notification_main_column_container = 0x7f0a0667;

  public static final int ns_back = 0x7f0a0668;

  public static final int ns_contact = 0x7f0a0669;

  public static final int ns_shop_scroll = 0x7f0a066b;

  public static final int nsv_home = 0x7f0a066d;

  public static final int number = 0x7f0a066e;

  public static final int off = 0x7f0a066f;

  /**
   * on is 0x7f0a0671 while off is 0x7f0a066f, so 0x7f0a0670 has no name here. Any code that
   * decides between the two must compare against the named constants, not against a value derived
   * from one of them.
   */
  public static final int on = 0x7f0a0671;

  public static final int onAttachStateChangeListener = 0x7f0a0672;

  public static final int onDateChanged = 0x7f0a0673;

  /**
   * options1, options2 and options3 take 0x7f0a0675 to 0x7f0a0677, and optionspicker follows at
   * 0x7f0a0678. Digits sort below lowercase letters, so the numbered names come first.
   */
  public static final int options1 = 0x7f0a0675;

  public static final int options2 = 0x7f0a0676;

  public static final int options3 = 0x7f0a0677;

  public static final int optionspicker = 0x7f0a0678;

  public static final int other = 0x7f0a0679;

  public static final int outline = 0x7f0a067a;

  public static final int outmost_container = 0x7f0a067b;

  public static final int pack_constraintlayout = 0x7f0a067c;

  public static final int pack_constraintlayout2 = 0x7f0a067d;

  public static final int pack_guideline = 0x7f0a067e;

  public static final int pack_imageview = 0x7f0a067f;

  /**
   * pack_imageview10, 12 and 15 hold the consecutive values 0x7f0a0680 to 0x7f0a0682, and
   * pack_imageview2 to 9 follow at 0x7f0a0683 to 0x7f0a068a. Gaps in the suffixes do not appear as
   * gaps in the values.
   */
  public static final int pack_imageview10 = 0x7f0a0680;

  public static final int pack_imageview12 = 0x7f0a0681;

  public static final int pack_imageview15 = 0x7f0a0682;

  public static final int pack_imageview2 = 0x7f0a0683;

  public static final int pack_imageview3 = 0x7f0a0684;

  public static final int pack_imageview4 = 0x7f0a0685;

  public static final int pack_imageview5 = 0x7f0a0686;

  public static final int pack_imageview6 = 0x7f0a0687;

  public static final int pack_imageview7 = 0x7f0a0688;

  public static final int pack_imageview8 = 0x7f0a0689;

  public static final int pack_imageview9 = 0x7f0a068a;

  /**
   * The 33 pack_textview names fill 0x7f0a068b to 0x7f0a06ab with no gap, in text order of their
   * suffixes. pack_textview2 is 0x7f0a0696, which is eleven above the unsuffixed name because 10
   * to 19 sort between them.
   */
  public static final int pack_textview = 0x7f0a068b;

  public static final int pack_textview10 = 0x7f0a068c;

  public static final int pack_textview11 = 0x7f0a068d;

  public static final int pack_textview12 = 0x7f0a068e;

  public static final int pack_textview13 = 0x7f0a068f;

  public static final int pack_textview14 = 0x7f0a0690;

  public static final int pack_textview15 = 0x7f0a0691;

  public static final int pack_textview16 = 0x7f0a0692;

  public static final int pack_textview17 = 0x7f0a0693;

  public static final int pack_textview18 = 0x7f0a0694;

  public static final int pack_textview19 = 0x7f0a0695;

  public static final int pack_textview2 = 0x7f0a0696;

  public static final int pack_textview20 = 0x7f0a0697;

  public static final int pack_textview21 = 0x7f0a0698;

  public static final int pack_textview22 = 0x7f0a0699;

  public static final int pack_textview23 = 0x7f0a069a;

  public static final int pack_textview24 = 0x7f0a069b;

  public static final int pack_textview25 = 0x7f0a069c;

  public static final int pack_textview26 = 0x7f0a069d;

  public static final int pack_textview27 = 0x7f0a069e;

  public static final int pack_textview28 = 0x7f0a069f;

  public static final int pack_textview29 = 0x7f0a06a0;

  public static final int pack_textview3 = 0x7f0a06a1;

  public static final int pack_textview30 = 0x7f0a06a2;

  public static final int pack_textview31 = 0x7f0a06a3;

  public static final int pack_textview32 = 0x7f0a06a4;

  /**
   * pack_textview36 is 0x7f0a06a5, one above pack_textview32 at 0x7f0a06a4, even though its suffix
   * is four higher. pack_textview4 follows at 0x7f0a06a6.
   */
  public static final int pack_textview36 = 0x7f0a06a5;

  public static final int pack_textview4 = 0x7f0a06a6;

  public static final int pack_textview5 = 0x7f0a06a7;

  public static final int pack_textview6 = 0x7f0a06a8;

  public static final int pack_textview7 = 0x7f0a06a9;

  public static final int pack_textview8 = 0x7f0a06aa;

  public static final int pack_textview9 = 0x7f0a06ab;

  /**
   * The six pack_view names take 0x7f0a06ac to 0x7f0a06b1 without a gap, and packed follows at
   * 0x7f0a06b2. The underscore sorts below 'e', so every pack_ name comes before packed.
   */
  public static final int pack_view = 0x7f0a06ac;

  public static final int pack_view2 = 0x7f0a06ad;

  public static final int pack_view3 = 0x7f0a06ae;

  public static final int pack_view4 = 0x7f0a06af;

  public static final int pack_view5 = 0x7f0a06b0;

  public static final int pack_view6 = 0x7f0a06b1;

  public static final int packed = 0x7f0a06b2;

  public static final int parallax = 0x7f0a06b3;

  public static final int parent = 0x7f0a06b5;

  public static final int parentPanel = 0x7f0a06b6;

  public static final int parentRelative = 0x7f0a06b7;

  public static final int parent_matrix = 0x7f0a06b8;

  public static final int password_toggle = 0x7f0a06b9;

  public static final int path = 0x7f0a06ba;

  public static final int pathRelative = 0x7f0a06bb;

  /**
   * The three pciv_change_house_ names are 0x7f0a06c1 to 0x7f0a06c3. pciv_house_work_info_nicname
   * then jumps to 0x7f0a06cc, so eight numbers in between have no name here.
   */
  public static final int pciv_change_house_price = 0x7f0a06c1;

  public static final int pciv_change_house_region = 0x7f0a06c2;

  public static final int pciv_change_house_type = 0x7f0a06c3;

  public static final int pciv_house_work_info_nicname = 0x7f0a06cc;

  public static final int pciv_invite_join_name = 0x7f0a06cd;

  public static final int pciv_invite_join_shop = 0x7f0a06ce;

  public static final int pciv_realtor_enter_companyname = 0x7f0a06cf;

  public static final int pciv_realtor_enter_contacts = 0x7f0a06d0;

  public static final int pciv_realtor_enter_detail_address = 0x7f0a06d1;

  public static final int pciv_realtor_enter_telephone = 0x7f0a06d2;

  public static final int pciv_rentout_chose_community_name = 0x7f0a06d3;

  public static final int pciv_rentout_chose_community_position = 0x7f0a06d4;

  public static final int pciv_rentout_house_area = 0x7f0a06d5;

  public static final int pciv_rentout_house_type = 0x7f0a06d6;

  public static final int pciv_rentout_price_month = 0x7f0a06d7;

  /**
   * pciv_sellOut_chose_community_name is 0x7f0a06d8, and the five pciv_sellOut_ names run to
   * 0x7f0a06dc. The capital 'O' affects order only within the name: "sellOut" still sorts after
   * "rentout" because 's' is higher than 'r'.
   */
  public static final int pciv_sellOut_chose_community_name = 0x7f0a06d8;

  public static final int pciv_sellOut_chose_community_position = 0x7f0a06d9;

  public static final int pciv_sellOut_house_area = 0x7f0a06da;

  public static final int pciv_sellOut_house_type = 0x7f0a06db;

  public static final int pciv_sellOut_price_month = 0x7f0a06dc;

  public static final int pciv_shop_or_factory_chose_area = 0x7f0a06dd;

  public static final int pciv_shop_or_factory_chose_categroy = 0x7f0a06de;

  public static final int pciv_shop_or_factory_house_area = 0x7f0a06df;

  public static final int pciv_shop_or_factory_price = 0x7f0a06e0;

  public static final int percent = 0x7f0a06e2;

  public static final int pictureLeftBack = 0x7f0a06e3;

  public static final int picture_id_preview = 0x7f0a06e4;

  public static final int picture_recycler = 0x7f0a06e5;

  public static final int picture_right = 0x7f0a06e6;

  public static final int picture_send = 0x7f0a06e7;

  public static final int picture_title = 0x7f0a06e8;

  public static final int picture_tvMediaNum = 0x7f0a06e9;

  public static final int picture_tv_cancel = 0x7f0a06ea;

  public static final int picture_tv_ok = 0x7f0a06eb;

  public static final int picture_tv_photo = 0x7f0a06ec;

  public static final int picture_tv_video = 0x7f0a06ed;

  /**
   * pin is 0x7f0a0705, and picture_tv_video above is 0x7f0a06ed. That leaves 23 numbers with no
   * name between two adjacent names.
   */
  public static final int pin = 0x7f0a0705;

  public static final int player = 0x7f0a0706;

  public static final int position = 0x7f0a070c;

  public static final int postLayout = 0x7f0a070d;

  public static final int pressed = 0x7f0a070e;

  public static final int preview_image = 0x7f0a070f;

  public static final int preview_layout = 0x7f0a0710;

  public static final int preview_pager = 0x7f0a0711;

  public static final int progress = 0x7f0a0713;

  public static final int progressBar = 0x7f0a0714;

  public static final int progress_circular = 0x7f0a0716;

  public static final int progress_horizontal = 0x7f0a0717;

  public static final int psd_publish_area = 0x7f0a0724;

  public static final int publishback = 0x7f0a0727;

  public static final int pv_ask_buy_categroy = 0x7f0a0728;

  public static final int pv_ask_buy_price = 0x7f0a0729;

  public static final int pv_ask_buy_space = 0x7f0a072a;

  public static final int pv_left_tag = 0x7f0a072b;

  public static final int pv_left_text = 0x7f0a072c;

  public static final int pv_pay_unit_view = 0x7f0a072f;

  public static final int radio = 0x7f0a0733;

  public static final int range = 0x7f0a0734;

  /**
   * The rb_ names climb from 0x7f0a0736 to 0x7f0a075f with uneven gaps, for example 0x7f0a073f to
   * 0x7f0a0746 between rb_checked and rb_land.
   */
  public static final int rb_all = 0x7f0a0736;

  public static final int rb_buy_custom = 0x7f0a0739;

  public static final int rb_buy_msg = 0x7f0a073a;

  public static final int rb_buy_offices = 0x7f0a073b;

  public static final int rb_buy_shop = 0x7f0a073d;

  public static final int rb_carport = 0x7f0a073e;

  public static final int rb_checked = 0x7f0a073f;

  public static final int rb_land = 0x7f0a0746;

  public static final int rb_no_check = 0x7f0a074b;

  public static final int rb_owner = 0x7f0a074c;

  public static final int rb_plant = 0x7f0a074f;

  public static final int rb_realtor = 0x7f0a0751;

  public static final int rb_rent_offices = 0x7f0a0753;

  public static final int rb_rent_shop = 0x7f0a0754;

  public static final int rb_transfer = 0x7f0a075d;

  public static final int rb_warehouse = 0x7f0a075f;

  public static final int realtor_enter = 0x7f0a0760;

  public static final int realtor_license = 0x7f0a0761;

  public static final int realtor_logo = 0x7f0a0762;

  public static final int recruit_area_grid_view = 0x7f0a0763;

  public static final int rectangles = 0x7f0a0764;

  public static final int refreshLayout = 0x7f0a0766;

  public static final int reply_layout = 0x7f0a076b;

  public static final int reverseSawtooth = 0x7f0a076e;

  public static final int rg_controller = 0x7f0a0771;

  public static final int right = 0x7f0a077a;

  public static final int right_icon = 0x7f0a077b;

  public static final int right_side = 0x7f0a077c;

  public static final int ripple = 0x7f0a077d;

  /**
   * rlAlbum and rlSeekBar are 0x7f0a077e and 0x7f0a077f, ahead of every rl_ name because capitals
   * sort below the underscore. rl_address_list_home then skips to 0x7f0a0781.
   */
  public static final int rlAlbum = 0x7f0a077e;

  public static final int rlSeekBar = 0x7f0a077f;

  public static final int rl_address_list_home = 0x7f0a0781;

  public static final int rl_amap_home = 0x7f0a0782;

  public static final int rl_bottom = 0x7f0a0784;

  public static final int rl_common_update_error = 0x7f0a0785;

  public static final int rl_common_words = 0x7f0a0786;

  public static final int rl_house_back = 0x7f0a0789;

  public static final int rl_house_index = 0x7f0a078a;

  public static final int rl_house_list_back = 0x7f0a078b;

  public static final int rl_house_mine_buy_user_info = 0x7f0a078c;

  public static final int rl_house_mine_collect_mine_user = 0x7f0a078d;

  public static final int rl_house_mine_my_order = 0x7f0a078e;

  public static final int rl_house_mine_pack_shop = 0x7f0a078f;

  public static final int rl_house_mine_use = 0x7f0a0790;

  public static final int rl_house_mine_view_mine_user = 0x7f0a0791;

  public static final int rl_house_source = 0x7f0a0792;

  public static final int rl_house_vip_card_avatar_bg = 0x7f0a0793;

  public static final int rl_item_shop_main_back = 0x7f0a0798;

  public static final int rl_publish_area_home = 0x7f0a07a4;

  public static final int rl_real_img_home = 0x7f0a07af;

  public static final int rl_recruit_back = 0x7f0a07b0;

  public static final int rl_recruit_urgent_list = 0x7f0a07b1;

  public static final int rl_recruit_wechat_tips = 0x7f0a07b2;

  public static final int rl_share_poster_local_home = 0x7f0a07b4;

  public static final int rl_shop_car = 0x7f0a07b5;

  public static final int rl_shop_carpool = 0x7f0a07b6;

  public static final int rl_shop_house = 0x7f0a07b7;

  public static final int rl_shop_life = 0x7f0a07b8;

  public static final int rl_shop_recruit = 0x7f0a07b9;

  public static final int rl_shop_second = 0x7f0a07ba;

  public static final int rl_tips_auto_refresh_use_cancel = 0x7f0a07bc;

  public static final int rl_title_home = 0x7f0a07bd;

  /**
   * rootView and rootViewBg are 0x7f0a07cd and 0x7f0a07ce. rootViewBg sorts second because
   * rootView is its prefix, and nothing sits between them.
   */
  public static final int rootView = 0x7f0a07cd;

  public static final int rootViewBg = 0x7f0a07ce;

  public static final int rotate = 0x7f0a07cf;

  public static final int rotate_scroll_wheel = 0x7f0a07d0;

  public static final int round = 0x7f0a07d1;

  public static final int rounded = 0x7f0a07d2;

  public static final int row_index_key = 0x7f0a07d3;

  public static final int rvList = 0x7f0a07d5;

  public static final int rv_amap_list = 0x7f0a07d6;

  public static final int rv_amap_search_list = 0x7f0a07d7;

  public static final int rv_bottom_pop_list = 0x7f0a07d9;

  public static final int rv_change_filter_house_config = 0x7f0a07e1;

  public static final int rv_change_filter_house_labels = 0x7f0a07e2;

  public static final int rv_change_house_filter_area = 0x7f0a07e3;

  public static final int rv_chat_list = 0x7f0a07e4;

  public static final int rv_common_message_list = 0x7f0a07e8;

  public static final int rv_common_screen_list = 0x7f0a07e9;

  public static final int rv_common_update = 0x7f0a07ea;

  public static final int rv_common_word_list = 0x7f0a07eb;

  public static final int rv_contact_list = 0x7f0a07ed;

  public static final int rv_detail_recommend_list = 0x7f0a07ef;

  public static final int rv_gallery = 0x7f0a07f7;

  public static final int rv_horizontal_floor_img_list = 0x7f0a07f9;

  public static final int rv_house_factory_list = 0x7f0a07fc;

  public static final int rv_house_index_child = 0x7f0a07fe;

  public static final int rv_house_mine_manager_list = 0x7f0a0800;

  public static final int rv_house_new_list = 0x7f0a0801;

  public static final int rv_house_pack = 0x7f0a0802;

  public static final int rv_house_rent_list = 0x7f0a0803;

  public static final int rv_house_rentout_config = 0x7f0a0804;

  public static final int rv_house_resold_list = 0x7f0a0805;

  public static final int rv_house_result_list = 0x7f0a0806;

  public static final int rv_house_shop_list = 0x7f0a0807;

  public static final int rv_house_use_select_house = 0x7f0a080a;

  public static final int rv_house_village_list = 0x7f0a080c;

  public static final int rv_house_village_search_list = 0x7f0a080d;

  public static final int rv_item_house_labels = 0x7f0a0816;

  public static final int rv_list = 0x7f0a0821;

  public static final int rv_list_one = 0x7f0a0823;

  public static final int rv_list_three = 0x7f0a0824;

  public static final int rv_list_two = 0x7f0a0825;

  public static final int rv_localp_pack = 0x7f0a0830;

  public static final int rv_map_search_result = 0x7f0a0832;

  public static final int rv_map_title = 0x7f0a0833;

  public static final int rv_my_order_list = 0x7f0a0834;

  public static final int rv_pack_list = 0x7f0a0835;

  public static final int rv_pack_order_list = 0x7f0a0836;

  public static final int rv_pack_purchase_list = 0x7f0a0837;

  public static final int rv_pack_shop_left_list = 0x7f0a0838;

  public static final int rv_pack_use_list = 0x7f0a0839;

  public static final int rv_realtor_list = 0x7f0a0840;

  public static final int rv_recommend_house = 0x7f0a0841;

  public static final int rv_recruit_auto_refresh = 0x7f0a0843;

  public static final int rv_search_key_list = 0x7f0a0846;

  public static final int rv_search_log_list = 0x7f0a0847;

  public static final int rv_search_result = 0x7f0a0848;

  public static final int rv_selete_photo_view = 0x7f0a084b;

  public static final int rv_shop_list = 0x7f0a084c;

  public static final int rv_staff_manage_list = 0x7f0a084e;

  public static final int rv_system_message_list = 0x7f0a084f;

  public static final int rv_tag_grid_view = 0x7f0a0851;

  public static final int rv_topbar = 0x7f0a0854;

  public static final int rv_use_record_list = 0x7f0a0856;

  public static final int rv_vip_package_list = 0x7f0a0861;

  public static final int save_non_transition_alpha = 0x7f0a0867;

  public static final int save_overlay_view = 0x7f0a0868;

  public static final int sawtooth = 0x7f0a0869;

  /**
   * This is the lowercase scale, 0x7f0a086b, distinct from Scale at 0x7f0a0013 near the top. In a
   * switch over int ids, both can appear as separate case labels because their values differ.
   */
  public static final int scale = 0x7f0a086b;

  public static final int scale_scroll_wheel = 0x7f0a086c;

  public static final int screen = 0x7f0a086d;

  public static final int scrollIndicatorDown = 0x7f0a086f;

  public static final int scrollIndicatorUp = 0x7f0a0870;

  /**
   * scrollView (0x7f0a0871), scroll_view (0x7f0a0872), scrollable (0x7f0a0873) and scrollview
   * (0x7f0a0874) differ only in case, an underscore or a suffix. They sort as 'V' < '_' < 'a' <
   * 'v', and picking the wrong one still compiles.
   */
  public static final int scrollView = 0x7f0a0871;

  public static final int scroll_view = 0x7f0a0872;

  public static final int scrollable = 0x7f0a0873;

  public static final int scrollview = 0x7f0a0874;

  public static final int search_back = 0x7f0a0875;

  public static final int search_badge = 0x7f0a0876;

  public static final int search_bar = 0x7f0a0877;

  public static final int search_button = 0x7f0a0878;

  public static final int search_close_btn = 0x7f0a0879;

  public static final int search_edit_frame = 0x7f0a087a;

  public static final int search_go_btn = 0x7f0a087b;

  public static final int search_mag_icon = 0x7f0a087c;

  public static final int search_plate = 0x7f0a087d;

  public static final int search_src_text = 0x7f0a087e;

  public static final int search_voice_btn = 0x7f0a087f;

  public static final int second = 0x7f0a0880;

  public static final int select_bar_layout = 0x7f0a0883;

  public static final int select_dialog_listview = 0x7f0a0885;

  public static final int selected = 0x7f0a0886;

  /**
   * The 19 share_poster_ names, including the _local and _local_task variants, fill 0x7f0a088a to
   * 0x7f0a089c with no gap (0x89c − 0x88a + 1 = 0x13). The _local_task name is one above
   * promotion_local.
   */
  public static final int share_poster_business_transfer = 0x7f0a088a;

  public static final int share_poster_business_transfer_local = 0x7f0a088b;

  public static final int share_poster_life_service = 0x7f0a088c;

  public static final int share_poster_life_service_local = 0x7f0a088d;

  public static final int share_poster_new_house = 0x7f0a088e;

  public static final int share_poster_new_house_local = 0x7f0a088f;

  public static final int share_poster_promotion = 0x7f0a0890;

  public static final int share_poster_promotion_local = 0x7f0a0891;

  public static final int share_poster_promotion_local_task = 0x7f0a0892;

  public static final int share_poster_recruit = 0x7f0a0893;

  public static final int share_poster_recruit_local = 0x7f0a0894;

  public static final int share_poster_resold_house = 0x7f0a0895;

  public static final int share_poster_resold_house_local = 0x7f0a0896;

  public static final int share_poster_shop_transfer = 0x7f0a0897;

  public static final int share_poster_shop_transfer_local = 0x7f0a0898;

  public static final int share_poster_used_car = 0x7f0a0899;

  public static final int share_poster_used_car_local = 0x7f0a089a;

  public static final int share_poster_used_goods = 0x7f0a089b;

  public static final int share_poster_used_goods_local = 0x7f0a089c;

  public static final int shortcut = 0x7f0a089d;

  public static final int showWhenTouch = 0x7f0a08a1;

  public static final int sin = 0x7f0a08a2;

  public static final int single = 0x7f0a08a3;

  public static final int slide = 0x7f0a08a5;

  /**
   * smallLabel is 0x7f0a08a6, and small_close and small_id follow at 0x7f0a08a7 and 0x7f0a08a8.
   * Capital 'L' sorts below the underscore, so the camel-case name comes first.
   */
  public static final int smallLabel = 0x7f0a08a6;

  public static final int small_close = 0x7f0a08a7;

  public static final int small_id = 0x7f0a08a8;

  public static final int snackbar_action = 0x7f0a08a9;

  public static final int snackbar_text = 0x7f0a08aa;

  public static final int spacer = 0x7f0a08ad;

  public static final int spherical_gl_surface_view = 0x7f0a08ae;

  public static final int spline = 0x7f0a08af;

  public static final int split_action_bar = 0x7f0a08b0;

  public static final int spread = 0x7f0a08b1;

  public static final int spread_inside = 0x7f0a08b2;

  public static final int square = 0x7f0a08b3;

  public static final int src_atop = 0x7f0a08b4;

  public static final int src_in = 0x7f0a08b5;

  public static final int src_over = 0x7f0a08b6;

  /**
   * The five srl_classics_ names take 0x7f0a08b7 to 0x7f0a08bb without a gap, ordered arrow,
   * center, progress, title, update.
   */
  public static final int srl_classics_arrow = 0x7f0a08b7;

  public static final int srl_classics_center = 0x7f0a08b8;

  public static final int srl_classics_progress = 0x7f0a08b9;

  public static final int srl_classics_title = 0x7f0a08ba;

  public static final int srl_classics_update = 0x7f0a08bb;

  public static final int stack = 0x7f0a08bc;

  public static final int standard = 0x7f0a08bd;

  public static final int start = 0x7f0a08be;

  public static final int startHorizontal = 0x7f0a08bf;

  public static final int startVertical = 0x7f0a08c1;

  public static final int start_image = 0x7f0a08c2;

  public static final int state_aspect_ratio = 0x7f0a08c3;

  public static final int state_rotate = 0x7f0a08c8;

  public static final int state_scale = 0x7f0a08c9;

  public static final int staticLayout = 0x7f0a08ce;

  public static final int staticPostLayout = 0x7f0a08cf;

  public static final int status_bar_latest_event_content = 0x7f0a08d0;

  /**
   * The ste_ names are sparse: ste_center_textView is 0x7f0a08d3, ste_edit is 0x7f0a08d6, and
   * ste_right_text is 0x7f0a08f2. Numbers between them do not map to any ste_ name in this
   * listing.
   */
  public static final int ste_center_textView = 0x7f0a08d3;

  public static final int ste_edit = 0x7f0a08d6;

  public static final int ste_end_arrow = 0x7f0a08d7;

  public static final int ste_left_tag = 0x7f0a08dc;

  public static final int ste_left_text = 0x7f0a08dd;

  public static final int ste_left_text1 = 0x7f0a08de;

  public static final int ste_left_text2 = 0x7f0a08df;

  public static final int ste_left_text3 = 0x7f0a08e0;

  public static final int ste_right_text = 0x7f0a08f2;

  public static final int stop = 0x7f0a08fd;

  public static final int stretch = 0x7f0a08fe;

  public static final int submenuarrow = 0x7f0a08ff;

  public static final int submit_area = 0x7f0a0900;

  public static final int surfaceView = 0x7f0a0902;

  public static final int surface_container = 0x7f0a0903;

  public static final int surface_view = 0x7f0a0904;

  public static final int sv_home = 0x7f0a0905;

  public static final int swipe_refresh_layout = 0x7f0a0908;

  public static final int switch_recruit_auto = 0x7f0a0909;

  public static final int tabMode = 0x7f0a0911;

  /**
   * The tag_ names start at 0x7f0a0914, and tag_unhandled_key_listeners ends at 0x7f0a091f. Within
   * them, 0x7f0a0918 and 0x7f0a091b are skipped.
   */
  public static final int tag_accessibility_actions = 0x7f0a0914;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0915;

  public static final int tag_accessibility_heading = 0x7f0a0916;

  public static final int tag_accessibility_pane_title = 0x7f0a0917;

  public static final int tag_hot_group = 0x7f0a0919;

  public static final int tag_hot_search_no_data = 0x7f0a091a;

  public static final int tag_screen_reader_focusable = 0x7f0a091c;

  public static final int tag_transition_group = 0x7f0a091d;

  public static final int tag_unhandled_key_event_manager = 0x7f0a091e;

  public static final int tag_unhandled_key_listeners = 0x7f0a091f;

  public static final int test_checkbox_android_button_tint = 0x7f0a0920;

  public static final int test_checkbox_app_button_tint = 0x7f0a0921;

  public static final int text = 0x7f0a0922;

  public static final int text2 = 0x7f0a0923;

  public static final int textSpacerNoButtons = 0x7f0a0925;

  public static final int textSpacerNoTitle = 0x7f0a0926;

  /**
   * textView is 0x7f0a0928, which prints in decimal as 2131361792 + 2344 = 2131364136. textView1
   * and textView10 to textView19 follow consecutively, so textView2 lands at 0x7f0a0934, twelve
   * above the unsuffixed name.
   */
  public static final int textView = 0x7f0a0928;

  public static final int textView1 = 0x7f0a0929;

  public static final int textView10 = 0x7f0a092a;

  public static final int textView11 = 0x7f0a092b;

  public static final int textView12 = 0x7f0a092c;

  public static final int textView13 = 0x7f0a092d;

  public static final int textView14 = 0x7f0a092e;

  public static final int textView15 = 0x7f0a092f;

  public static final int textView16 = 0x7f0a0930;

  public static final int textView17 = 0x7f0a0931;

  public static final int textView18 = 0x7f0a0932;

  public static final int textView19 = 0x7f0a0933;

  public static final int textView2 = 0x7f0a0934;

  public static final int textView20 = 0x7f0a0935;

  public static final int textView21 = 0x7f0a0936;

  public static final int textView22 = 0x7f0a0937;

  public static final int textView23 = 0x7f0a0938;

  public static final int textView24 = 0x7f0a0939;

  public static final int textView25 = 0x7f0a093a;

  public static final int textView26 = 0x7f0a093b;

  public static final int textView27 = 0x7f0a093c;

  public static final int textView28 = 0x7f0a093d;

  public static final int textView29 = 0x7f0a093e;

  public static final int textView3 = 0x7f0a093f;

  public static final int textView30 = 0x7f0a0940;

  public static final int textView31 = 0x7f0a0941;

  public static final int textView32 = 0x7f0a0942;

  public static final int textView33 = 0x7f0a0943;

  public static final int textView34 = 0x7f0a0944;

  public static final int textView35 = 0x7f0a0945;

  public static final int textView36 = 0x7f0a0946;

  public static final int textView37 = 0x7f0a0947;

  /**
   * textView4 is 0x7f0a094a, and textView37 above is 0x7f0a0947, so two numbers are skipped. Even
   * inside a block of similar names, a value can only be taken from its own field.
   */
  public static final int textView4 = 0x7f0a094a;

  /**
   * textView5 is 0x7f0a0955, eleven above textView4, while textView6 is only two higher at
   * 0x7f0a0957. textView7 to textView9 then run one apart to 0x7f0a095a.
   */
  public static final int textView5 = 0x7f0a0955;

  public static final int textView6 = 0x7f0a0957;

  public static final int textView7 = 0x7f0a0958;

  public static final int textView8 = 0x7f0a0959;

  public static final int textView9 = 0x7f0a095a;

  public static final int textWatcher = 0x7f0a095b;

  public static final int text_empty = 0x7f0a095c;

  public static final int text_empty_title = 0x7f0a095d;

  public static final int text_input_end_icon = 0x7f0a095e;

  public static final int text_input_start_icon = 0x7f0a095f;

  public static final int text_view_crop = 0x7f0a0960;

  public static final int text_view_rotate = 0x7f0a0961;

  public static final int text_view_scale = 0x7f0a0962;

  public static final int textinput_counter = 0x7f0a0963;

  public static final int textinput_error = 0x7f0a0964;

  public static final int textinput_helper_text = 0x7f0a0965;

  public static final int textinput_placeholder = 0x7f0a0966;

  public static final int textinput_prefix_text = 0x7f0a0967;

  public static final int textinput_suffix_text = 0x7f0a0968;

  public static final int textureView = 0x7f0a0969;

  public static final int texture_view = 0x7f0a096a;

  /**
   * The four tg_ names take 0x7f0a096d to 0x7f0a0970 without a gap. The texture_view field above
   * holds 0x7f0a096a, so two numbers are skipped.
   */
  public static final int tg_rentout_house_config = 0x7f0a096d;

  public static final int tg_rentout_house_type = 0x7f0a096e;

  public static final int tg_sellOut_house_type = 0x7f0a096f;

  public static final int tg_shop_or_factory_house_type = 0x7f0a0970;

  public static final int thumb = 0x7f0a0971;

  public static final int time = 0x7f0a0972;

  public static final int timepicker = 0x7f0a0974;

  public static final int title = 0x7f0a0975;

  public static final int titleDividerNoCustom = 0x7f0a0976;

  public static final int titleViewBg = 0x7f0a0977;

  public static final int title_container = 0x7f0a0978;

  public static final int title_divider = 0x7f0a0979;

  public static final int title_template = 0x7f0a097a;

  public static final int toolbar = 0x7f0a0982;

  public static final int toolbar_title = 0x7f0a0983;

  public static final int top = 0x7f0a0984;

  public static final int topPanel = 0x7f0a0985;

  public static final int top_line = 0x7f0a0986;

  public static final int total = 0x7f0a0988;

  public static final int touch_outside = 0x7f0a0989;

  public static final int transition_current_scene = 0x7f0a098c;

  public static final int transition_layout_save = 0x7f0a098d;

  public static final int transition_position = 0x7f0a098e;

  public static final int transition_scene_layoutid_cache = 0x7f0a098f;

  public static final int transition_transform = 0x7f0a0990;

  public static final int triangle = 0x7f0a0991;

  /**
   * tvCamera, tvCheck, tvMediaNum and tvTitle take 0x7f0a0992 to 0x7f0a0995. They come before
   * every tv_ name because capitals sort below the underscore.
   */
  public static final int tvCamera = 0x7f0a0992;

  public static final int tvCheck = 0x7f0a0993;

  public static final int tvMediaNum = 0x7f0a0994;

  public static final int tvTitle = 0x7f0a0995;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop (0x7f0a0996 to 0x7f0a0998) come before tv_account_number at
   * 0x7f0a099b. After "tv_", their capital letters sort below any lowercase letter.
   */
  public static final int tv_PlayPause = 0x7f0a0996;

  public static final int tv_Quit = 0x7f0a0997;

  public static final int tv_Stop = 0x7f0a0998;

  public static final int tv_account_number = 0x7f0a099b;

  public static final int tv_account_sub = 0x7f0a099c;

  public static final int tv_add_img = 0x7f0a099d;

  public static final int tv_amap_cancel = 0x7f0a099f;

  public static final int tv_amap_search = 0x7f0a09a0;

  public static final int tv_auto_header_title = 0x7f0a09a4;

  public static final int tv_auto_name = 0x7f0a09a5;

  public static final int tv_auto_release_btn = 0x7f0a09a9;

  public static final int tv_auto_time = 0x7f0a09aa;

  public static final int tv_banner_indicator = 0x7f0a09ac;

  public static final int tv_bottom_pop_cancel = 0x7f0a09ae;

  public static final int tv_bottom_title = 0x7f0a09b1;

  public static final int tv_cancel = 0x7f0a09b8;

  public static final int tv_change_filter = 0x7f0a09cb;

  public static final int tv_chat_resume_job = 0x7f0a09cd;

  public static final int tv_chat_resume_name = 0x7f0a09ce;

  public static final int tv_chat_resume_sub = 0x7f0a09cf;

  public static final int tv_chose_shop_position = 0x7f0a09da;

  public static final int tv_city_tips_sub = 0x7f0a09e7;

  public static final int tv_citypicker_chose_area = 0x7f0a09e8;

  public static final int tv_citypicker_location_address = 0x7f0a09e9;

  public static final int tv_common_area = 0x7f0a09ef;

  public static final int tv_common_number = 0x7f0a09f1;

  public static final int tv_common_sub = 0x7f0a09f2;

  public static final int tv_common_title_text = 0x7f0a09f4;

  public static final int tv_common_words = 0x7f0a09f5;

  public static final int tv_common_words_n = 0x7f0a09f6;

  public static final int tv_confirm = 0x7f0a0a08;

  public static final int tv_contact_cancel = 0x7f0a0a09;

  public static final int tv_contact_delete = 0x7f0a0a0a;

  public static final int tv_contact_recruit = 0x7f0a0a0b;

  public static final int tv_content = 0x7f0a0a0c;

  public static final int tv_content_number = 0x7f0a0a0d;

  public static final int tv_content_title = 0x7f0a0a0e;

  public static final int tv_current = 0x7f0a0a0f;

  public static final int tv_date = 0x7f0a0a10;

  public static final int tv_dialog_address_title = 0x7f0a0a1d;

  public static final int tv_dialog_apply_recruit = 0x7f0a0a1e;

  public static final int tv_dialog_bottom_title = 0x7f0a0a1f;

  public static final int tv_dialog_cancel = 0x7f0a0a20;

  public static final int tv_dialog_cancle = 0x7f0a0a21;

  public static final int tv_dialog_confirm = 0x7f0a0a22;

  public static final int tv_dialog_driver = 0x7f0a0a23;

  public static final int tv_dialog_local_confirm_btn_name = 0x7f0a0a28;

  public static final int tv_dialog_local_confirm_message = 0x7f0a0a29;

  public static final int tv_dialog_local_confirm_title = 0x7f0a0a2a;

  public static final int tv_dialog_pack_tips_areaname = 0x7f0a0a2d;

  public static final int tv_dialog_pack_tips_packname = 0x7f0a0a2e;

  public static final int tv_dialog_passenger = 0x7f0a0a2f;

  public static final int tv_dialog_publish_sub_text = 0x7f0a0a30;

  public static final int tv_duration = 0x7f0a0a42;

  public static final int tv_empty = 0x7f0a0a45;

  public static final int tv_empty_sub = 0x7f0a0a46;

  /**
   * tv_find_house_one_item is 0x7f0a0a50, and the seven tv_find_house_ names that follow run to
   * 0x7f0a0a58 without a gap. "one" sorts before "three", and "three" before "two".
   */
  public static final int tv_find_house_one_item = 0x7f0a0a50;

  public static final int tv_find_house_three_subtitle_one = 0x7f0a0a51;

  public static final int tv_find_house_three_subtitle_three = 0x7f0a0a52;

  public static final int tv_find_house_three_subtitle_two = 0x7f0a0a53;

  public static final int tv_find_house_three_title_one = 0x7f0a0a54;

  public static final int tv_find_house_three_title_three = 0x7f0a0a55;

  public static final int tv_find_house_three_title_two = 0x7f0a0a56;

  public static final int tv_find_house_two_subtitle = 0x7f0a0a57;

  public static final int tv_find_house_two_title = 0x7f0a0a58;

  public static final int tv_finish = 0x7f0a0a59;

  public static final int tv_floor_images = 0x7f0a0a5b;

  public static final int tv_floor_level = 0x7f0a0a5c;

  public static final int tv_folder_name = 0x7f0a0a5d;

  public static final int tv_free_count = 0x7f0a0a66;

  public static final int tv_gif = 0x7f0a0a67;

  public static final int tv_go_all_recommend_list = 0x7f0a0a69;

  public static final int tv_go_enter = 0x7f0a0a6e;

  public static final int tv_go_job_filtter_list = 0x7f0a0a71;

  public static final int tv_go_pack = 0x7f0a0a75;

  public static final int tv_go_resold_list = 0x7f0a0a7a;

  public static final int tv_has_elevator = 0x7f0a0a85;

  public static final int tv_house_average_price = 0x7f0a0a8c;

  public static final int tv_house_back_house_mian = 0x7f0a0a8d;

  public static final int tv_house_cancel = 0x7f0a0a8e;

  public static final int tv_house_category = 0x7f0a0a8f;

  public static final int tv_house_center_realtor_enter = 0x7f0a0a90;

  public static final int tv_house_community_name = 0x7f0a0a91;

  public static final int tv_house_community_position = 0x7f0a0a92;

  public static final int tv_house_count_price = 0x7f0a0a93;

  public static final int tv_house_decorate_level = 0x7f0a0a94;

  public static final int tv_house_detail_chat = 0x7f0a0a95;

  public static final int tv_house_detail_map_bank = 0x7f0a0a9e;

  public static final int tv_house_detail_map_bus = 0x7f0a0a9f;

  public static final int tv_house_detail_map_edu = 0x7f0a0aa0;

  public static final int tv_house_detail_map_info = 0x7f0a0aa1;

  public static final int tv_house_detail_map_shop = 0x7f0a0aa2;

  public static final int tv_house_detail_recommend_list = 0x7f0a0aa3;

  public static final int tv_house_detail_share = 0x7f0a0aa4;

  public static final int tv_house_detail_title_labels_home = 0x7f0a0aa5;

  public static final int tv_house_detail_title_params_one = 0x7f0a0aa6;

  public static final int tv_house_detail_title_params_one_text = 0x7f0a0aa7;

  public static final int tv_house_detail_title_params_three = 0x7f0a0aa8;

  public static final int tv_house_detail_title_params_three_text = 0x7f0a0aa9;

  public static final int tv_house_detail_title_params_two = 0x7f0a0aaa;

  public static final int tv_house_detail_title_params_two_text = 0x7f0a0aab;

  public static final int tv_house_detail_title_position = 0x7f0a0aac;

  public static final int tv_house_detail_title_text = 0x7f0a0aad;

  public static final int tv_house_detail_title_views = 0x7f0a0aae;

  public static final int tv_house_floor_area = 0x7f0a0aaf;

  public static final int tv_house_floor_area_count = 0x7f0a0ab0;

  public static final int tv_house_floor_area_name = 0x7f0a0ab1;

  public static final int tv_house_floor_space = 0x7f0a0ab2;

  public static final int tv_house_go_member_home = 0x7f0a0ab3;

  public static final int tv_house_index_help_user_find_house = 0x7f0a0ab4;

  public static final int tv_house_index_item_ask_rent_buy = 0x7f0a0ab5;

  public static final int tv_house_index_item_factory = 0x7f0a0ab6;

  public static final int tv_house_index_item_new = 0x7f0a0ab7;

  public static final int tv_house_index_item_relator_service = 0x7f0a0ab8;

  public static final int tv_house_index_item_rentout = 0x7f0a0ab9;

  public static final int tv_house_index_item_resold = 0x7f0a0aba;

  public static final int tv_house_index_item_shop = 0x7f0a0abb;

  public static final int tv_house_index_realtor = 0x7f0a0abc;

  public static final int tv_house_index_realtor_company = 0x7f0a0abd;

  public static final int tv_house_list_sell = 0x7f0a0abe;

  public static final int tv_house_look_house_count = 0x7f0a0abf;

  public static final int tv_house_manager_category = 0x7f0a0ac0;

  public static final int tv_house_manager_item_circle = 0x7f0a0ac1;

  public static final int tv_house_manager_item_delete = 0x7f0a0ac2;

  public static final int tv_house_manager_item_off = 0x7f0a0ac3;

  public static final int tv_house_manager_item_refresh = 0x7f0a0ac4;

  public static final int tv_house_manager_item_reject = 0x7f0a0ac5;

  public static final int tv_house_manager_item_set = 0x7f0a0ac6;

  public static final int tv_house_manager_item_up = 0x7f0a0ac7;

  public static final int tv_house_manager_item_urgent = 0x7f0a0ac8;

  public static final int tv_house_manager_status = 0x7f0a0ac9;

  public static final int tv_house_mine_ask_rent_buy = 0x7f0a0aca;

  public static final int tv_house_mine_collection = 0x7f0a0acb;

  public static final int tv_house_mine_factory = 0x7f0a0acc;

  public static final int tv_house_mine_look = 0x7f0a0acd;

  public static final int tv_house_mine_rent = 0x7f0a0ace;

  public static final int tv_house_mine_second = 0x7f0a0acf;

  public static final int tv_house_mine_shop = 0x7f0a0ad0;

  public static final int tv_house_name = 0x7f0a0ad1;

  public static final int tv_house_new_average_price = 0x7f0a0ad2;

  public static final int tv_house_new_price_reset = 0x7f0a0ad3;

  public static final int tv_house_new_price_submit = 0x7f0a0ad4;

  public static final int tv_house_new_price_unit = 0x7f0a0ad5;

  public static final int tv_house_new_total_price = 0x7f0a0ad6;

  public static final int tv_house_open_sell_time = 0x7f0a0ad7;

  public static final int tv_house_orientation = 0x7f0a0ad8;

  public static final int tv_house_original_price = 0x7f0a0ad9;

  public static final int tv_house_price = 0x7f0a0ada;

  public static final int tv_house_property = 0x7f0a0adb;

  public static final int tv_house_property_year = 0x7f0a0adc;

  public static final int tv_house_publish_ask_buy = 0x7f0a0add;

  public static final int tv_house_publish_ask_rent = 0x7f0a0ade;

  public static final int tv_house_publish_business_sell = 0x7f0a0adf;

  public static final int tv_house_publish_factory_rent = 0x7f0a0ae0;

  public static final int tv_house_publish_factory_sell = 0x7f0a0ae1;

  public static final int tv_house_publish_shop_rent = 0x7f0a0ae2;

  public static final int tv_house_publish_shop_sell = 0x7f0a0ae3;

  public static final int tv_house_refresh_submit = 0x7f0a0ae4;

  public static final int tv_house_reset = 0x7f0a0ae5;

  public static final int tv_house_select_area = 0x7f0a0ae6;

  public static final int tv_house_select_nearby = 0x7f0a0ae7;

  public static final int tv_house_select_shop_all = 0x7f0a0ae8;

  public static final int tv_house_select_shop_lease = 0x7f0a0ae9;

  public static final int tv_house_select_shop_sell = 0x7f0a0aea;

  public static final int tv_house_select_village_cancel = 0x7f0a0aeb;

  public static final int tv_house_select_village_search_cancel = 0x7f0a0aec;

  public static final int tv_house_selling_marker = 0x7f0a0aed;

  public static final int tv_house_sellout_marker = 0x7f0a0aee;

  /**
   * The six tv_house_share_poster_params_ names take 0x7f0a0aef to 0x7f0a0af4. Each _name variant
   * is one above its base name because the base is its prefix.
   */
  public static final int tv_house_share_poster_params_one = 0x7f0a0aef;

  public static final int tv_house_share_poster_params_one_name = 0x7f0a0af0;

  public static final int tv_house_share_poster_params_three = 0x7f0a0af1;

  public static final int tv_house_share_poster_params_three_name = 0x7f0a0af2;

  public static final int tv_house_share_poster_params_two = 0x7f0a0af3;

  public static final int tv_house_share_poster_params_two_name = 0x7f0a0af4;

  public static final int tv_house_source = 0x7f0a0af5;

  public static final int tv_house_source_all = 0x7f0a0af6;

  public static final int tv_house_source_intermediary = 0x7f0a0af7;

  public static final int tv_house_source_personal = 0x7f0a0af8;

  public static final int tv_house_sub = 0x7f0a0af9;

  public static final int tv_house_submit = 0x7f0a0afa;

  public static final int tv_house_title = 0x7f0a0afb;

  public static final int tv_house_title_address = 0x7f0a0afc;

  public static final int tv_house_type = 0x7f0a0afd;

  public static final int tv_house_type_title = 0x7f0a0afe;

  public static final int tv_house_unit_price = 0x7f0a0aff;

  public static final int tv_house_use_equit_sub_title = 0x7f0a0b00;

  public static final int tv_house_use_equit_title = 0x7f0a0b01;

  public static final int tv_house_use_refresh_interval = 0x7f0a0b02;

  public static final int tv_house_use_refresh_time = 0x7f0a0b03;

  public static final int tv_house_use_select = 0x7f0a0b04;

  public static final int tv_house_video_title = 0x7f0a0b05;

  public static final int tv_house_vip_card_gold_name = 0x7f0a0b06;

  public static final int tv_house_vip_card_gold_package_end_time = 0x7f0a0b07;

  public static final int tv_house_vip_card_gold_package_name = 0x7f0a0b08;

  public static final int tv_house_vip_card_item_text1 = 0x7f0a0b09;

  public static final int tv_house_vip_card_item_text2 = 0x7f0a0b0a;

  public static final int tv_house_vip_card_item_text3 = 0x7f0a0b0b;

  public static final int tv_house_vip_card_item_text4 = 0x7f0a0b0c;

  public static final int tv_house_vip_card_member_team_count = 0x7f0a0b0d;

  public static final int tv_house_vip_card_normal_name = 0x7f0a0b0e;

  public static final int tv_house_vip_card_publish_count = 0x7f0a0b0f;

  public static final int tv_house_vip_card_refresh_count = 0x7f0a0b10;

  public static final int tv_house_vip_card_urgent_count = 0x7f0a0b11;

  public static final int tv_house_vip_go_member_list = 0x7f0a0b12;

  public static final int tv_house_vip_member_bottom_space = 0x7f0a0b13;

  public static final int tv_house_vip_member_info = 0x7f0a0b14;

  public static final int tv_house_vip_open_member = 0x7f0a0b15;

  public static final int tv_house_vip_package_buy = 0x7f0a0b16;

  public static final int tv_house_vip_package_day_count = 0x7f0a0b17;

  public static final int tv_house_vip_package_ebei = 0x7f0a0b18;

  public static final int tv_house_vip_package_hot_mark = 0x7f0a0b19;

  public static final int tv_house_vip_package_name = 0x7f0a0b1a;

  public static final int tv_house_vip_package_price = 0x7f0a0b1b;

  public static final int tv_house_vip_package_promotion_count = 0x7f0a0b1c;

  public static final int tv_house_vip_package_publish_count = 0x7f0a0b1d;

  public static final int tv_house_vip_package_refresh_count = 0x7f0a0b1e;

  public static final int tv_house_vip_package_team_count = 0x7f0a0b1f;

  public static final int tv_house_vip_package_time_out = 0x7f0a0b20;

  public static final int tv_house_vip_pay_action = 0x7f0a0b21;

  public static final int tv_house_vip_realtor_enter = 0x7f0a0b22;

  public static final int tv_house_vip_realtor_mark = 0x7f0a0b23;

  public static final int tv_house_vip_refresh = 0x7f0a0b24;

  public static final int tv_house_vip_shop = 0x7f0a0b25;

  public static final int tv_house_vip_team_quanyi = 0x7f0a0b26;

  public static final int tv_house_vip_urgent = 0x7f0a0b27;

  public static final int tv_house_vip_user_shop = 0x7f0a0b28;

  public static final int tv_house_waitsell_marker = 0x7f0a0b29;

  public static final int tv_house_work_info_company_name = 0x7f0a0b2a;

  public static final int tv_images = 0x7f0a0b2c;

  public static final int tv_index_fragment_job_item_companyname = 0x7f0a0b32;

  public static final int tv_index_fragment_job_item_price = 0x7f0a0b33;

  public static final int tv_index_fragment_job_item_title = 0x7f0a0b34;

  public static final int tv_index_transfer_type = 0x7f0a0b37;

  public static final int tv_indicator_rentout = 0x7f0a0b38;

  public static final int tv_indicator_resold = 0x7f0a0b39;

  public static final int tv_isGif = 0x7f0a0b3d;

  public static final int tv_item_amap_first_bottom = 0x7f0a0b44;

  public static final int tv_item_amap_other_bottom = 0x7f0a0b45;

  public static final int tv_item_amap_other_top = 0x7f0a0b46;

  public static final int tv_item_chat_time = 0x7f0a0b6b;

  public static final int tv_item_chat_tips = 0x7f0a0b6c;

  public static final int tv_item_chat_words = 0x7f0a0b6d;

  public static final int tv_item_dialog_address = 0x7f0a0b72;

  public static final int tv_item_dialog_select_item = 0x7f0a0b73;

  public static final int tv_item_filter = 0x7f0a0b7d;

  public static final int tv_item_grid_view_tag = 0x7f0a0b84;

  public static final int tv_item_house_agent_mark = 0x7f0a0b8c;

  public static final int tv_item_house_price = 0x7f0a0b8d;

  public static final int tv_item_house_title = 0x7f0a0b8e;

  public static final int tv_item_house_typeline = 0x7f0a0b8f;

  public static final int tv_item_house_unit_price = 0x7f0a0b90;

  public static final int tv_item_msg_comment_notifi_content = 0x7f0a0bd5;

  public static final int tv_item_msg_comment_notifi_name = 0x7f0a0bd6;

  public static final int tv_item_msg_comment_notifi_right = 0x7f0a0bd7;

  public static final int tv_item_msg_comment_notifi_timestr = 0x7f0a0bd8;

  public static final int tv_item_recruit_urgent_des = 0x7f0a0bfc;

  public static final int tv_item_recruit_urgent_price = 0x7f0a0bfd;

  public static final int tv_item_recruit_urgent_title = 0x7f0a0bfe;

  public static final int tv_item_search_log_text = 0x7f0a0c01;

  public static final int tv_item_share_poster_recruit = 0x7f0a0c02;

  public static final int tv_item_shop_main_name = 0x7f0a0c0e;

  public static final int tv_item_shop_main_select_name = 0x7f0a0c0f;

  public static final int tv_item_staff_manage_agree = 0x7f0a0c14;

  public static final int tv_item_staff_manage_name = 0x7f0a0c15;

  public static final int tv_item_staff_manage_reject = 0x7f0a0c16;

  public static final int tv_item_staff_manage_shop_name = 0x7f0a0c17;

  public static final int tv_item_staff_shop_address = 0x7f0a0c18;

  public static final int tv_item_staff_shop_manager = 0x7f0a0c19;

  public static final int tv_item_staff_shop_name = 0x7f0a0c1a;

  /**
   * tv_item_title is 0x7f0a0c21, and the next name, tv_like_filter_result, is 0x7f0a0c84. The
   * difference is 0x63, so 98 numbers between these neighbours have no field in this class.
   */
  public static final int tv_item_title = 0x7f0a0c21;

  public static final int tv_like_filter_result = 0x7f0a0c84;

  public static final int tv_list_more = 0x7f0a0c88;

  /**
   * tv_localp_marquee_view is 0x7f0a0cc2, and tv_list_more above is 0x7f0a0c88, another gap of
   * more than fifty. Large jumps like this cluster in the tv_ part of the listing.
   */
  public static final int tv_localp_marquee_view = 0x7f0a0cc2;

  public static final int tv_log_clear = 0x7f0a0cda;

  public static final int tv_log_delete = 0x7f0a0cdb;

  public static final int tv_long_chart = 0x7f0a0cdc;

  public static final int tv_map_title = 0x7f0a0ce2;

  public static final int tv_max_content = 0x7f0a0ce3;

  public static final int tv_me_message = 0x7f0a0ce4;

  public static final int tv_message = 0x7f0a0ce5;

  public static final int tv_min_content = 0x7f0a0ce6;

  public static final int tv_more_recommend_list = 0x7f0a0cea;

  public static final int tv_msg = 0x7f0a0ceb;

  public static final int tv_musicStatus = 0x7f0a0ced;

  public static final int tv_musicTime = 0x7f0a0cee;

  public static final int tv_musicTotal = 0x7f0a0cef;

  public static final int tv_nav_right = 0x7f0a0cf2;

  public static final int tv_no_data_str = 0x7f0a0cf5;

  public static final int tv_num_input_back = 0x7f0a0cf6;

  public static final int tv_num_input_confirm = 0x7f0a0cf7;

  public static final int tv_num_input_content = 0x7f0a0cf8;

  public static final int tv_num_input_content_unit = 0x7f0a0cf9;

  public static final int tv_num_input_title = 0x7f0a0cfa;

  public static final int tv_ok = 0x7f0a0cfe;

  public static final int tv_one_team_set = 0x7f0a0d01;

  public static final int tv_pack_again = 0x7f0a0d0d;

  public static final int tv_pack_car_refresh = 0x7f0a0d0e;

  public static final int tv_pack_car_urgent = 0x7f0a0d0f;

  public static final int tv_pack_carpool_urgent = 0x7f0a0d10;

  public static final int tv_pack_city_name = 0x7f0a0d11;

  public static final int tv_pack_default = 0x7f0a0d12;

  public static final int tv_pack_e_number = 0x7f0a0d13;

  public static final int tv_pack_handle_refresh = 0x7f0a0d14;

  public static final int tv_pack_handle_urgent = 0x7f0a0d15;

  public static final int tv_pack_house_custom_card = 0x7f0a0d16;

  public static final int tv_pack_house_refresh = 0x7f0a0d17;

  public static final int tv_pack_house_urgent = 0x7f0a0d18;

  public static final int tv_pack_interval = 0x7f0a0d19;

  public static final int tv_pack_life_refresh = 0x7f0a0d1a;

  public static final int tv_pack_life_urgent = 0x7f0a0d1b;

  public static final int tv_pack_pay_btn = 0x7f0a0d1c;

  public static final int tv_pack_price = 0x7f0a0d1d;

  public static final int tv_pack_push_manager = 0x7f0a0d1e;

  public static final int tv_pack_recruit_person = 0x7f0a0d1f;

  public static final int tv_pack_recruit_refresh = 0x7f0a0d20;

  public static final int tv_pack_recruit_urgent = 0x7f0a0d21;

  public static final int tv_pack_self_count = 0x7f0a0d22;

  public static final int tv_pack_shop_list_top_tips = 0x7f0a0d23;

  public static final int tv_pack_submit = 0x7f0a0d24;

  public static final int tv_pack_super_recruit_urgent = 0x7f0a0d25;

  public static final int tv_pack_time = 0x7f0a0d26;

  public static final int tv_pack_title = 0x7f0a0d27;

  public static final int tv_pack_type_name = 0x7f0a0d28;

  public static final int tv_pay = 0x7f0a0d2c;

  public static final int tv_pay_e_number = 0x7f0a0d2d;

  public static final int tv_pay_price_text = 0x7f0a0d2f;

  public static final int tv_pay_submit = 0x7f0a0d30;

  public static final int tv_pay_user_e_number = 0x7f0a0d31;

  public static final int tv_point = 0x7f0a0d3c;

  public static final int tv_prompt = 0x7f0a0d4c;

  public static final int tv_publish_area = 0x7f0a0d4e;

  public static final int tv_publish_area_selector = 0x7f0a0d4f;

  public static final int tv_publish_tips = 0x7f0a0d62;

  public static final int tv_publisher_type = 0x7f0a0d66;

  public static final int tv_qrcode_close = 0x7f0a0d68;

  public static final int tv_qrcode_phone = 0x7f0a0d69;

  public static final int tv_qrcode_save = 0x7f0a0d6a;

  public static final int tv_realtor_create = 0x7f0a0d6b;

  public static final int tv_realtor_index_collect_user_list = 0x7f0a0d6c;

  public static final int tv_realtor_index_company_shop = 0x7f0a0d6d;

  public static final int tv_realtor_index_customer = 0x7f0a0d6e;

  public static final int tv_realtor_index_staff_manage = 0x7f0a0d6f;

  public static final int tv_realtor_index_user_info = 0x7f0a0d70;

  public static final int tv_realtor_index_user_shop = 0x7f0a0d71;

  public static final int tv_realtor_index_view_user_list = 0x7f0a0d72;

  public static final int tv_realtor_join = 0x7f0a0d73;

  public static final int tv_realtor_shop_company_name = 0x7f0a0d74;

  public static final int tv_realtor_shop_nicname = 0x7f0a0d75;

  public static final int tv_recruit_message = 0x7f0a0d7c;

  public static final int tv_recruit_submit = 0x7f0a0d82;

  public static final int tv_recruit_success_surgent_top_tips = 0x7f0a0d83;

  public static final int tv_recruit_wechat_btn = 0x7f0a0d85;

  public static final int tv_refresh_search_hot = 0x7f0a0d86;

  public static final int tv_required = 0x7f0a0d93;

  public static final int tv_result_tips_str = 0x7f0a0d97;

  public static final int tv_resume_chat_number = 0x7f0a0d98;

  public static final int tv_resume_chat_submit = 0x7f0a0d99;

  public static final int tv_resume_download_cancel = 0x7f0a0d9c;

  public static final int tv_resume_download_tip_text = 0x7f0a0da1;

  public static final int tv_resume_download_use = 0x7f0a0da2;

  public static final int tv_resume_tips = 0x7f0a0da9;

  public static final int tv_second_company_shop = 0x7f0a0db2;

  public static final int tv_second_job_message = 0x7f0a0db3;

  public static final int tv_second_my_shop = 0x7f0a0db4;

  public static final int tv_second_team_set = 0x7f0a0db5;

  public static final int tv_section_name = 0x7f0a0db6;

  public static final int tv_section_number = 0x7f0a0db7;

  public static final int tv_section_pay = 0x7f0a0db8;

  public static final int tv_select_camera = 0x7f0a0dba;

  public static final int tv_select_house = 0x7f0a0dbc;

  public static final int tv_select_item1 = 0x7f0a0dbd;

  public static final int tv_select_item2 = 0x7f0a0dbe;

  public static final int tv_select_photo = 0x7f0a0dbf;

  public static final int tv_select_resume = 0x7f0a0dc2;

  public static final int tv_selected = 0x7f0a0dc4;

  public static final int tv_share_dialog_cancle = 0x7f0a0dc6;

  public static final int tv_share_dialog_copy = 0x7f0a0dc7;

  public static final int tv_share_dialog_poster = 0x7f0a0dc9;

  public static final int tv_share_dialog_qq = 0x7f0a0dca;

  public static final int tv_share_dialog_qqzone = 0x7f0a0dcb;

  public static final int tv_share_dialog_report = 0x7f0a0dcc;

  public static final int tv_share_dialog_save_poster = 0x7f0a0dcd;

  public static final int tv_share_dialog_wechat = 0x7f0a0dce;

  public static final int tv_share_dialog_wechat_circle = 0x7f0a0dcf;

  /**
   * The tv_share_poster_ names start at 0x7f0a0dd0 and run to 0x7f0a0de8 without a gap. The
   * bottom_tips name sorts first because 'b' is the lowest starting letter among them.
   */
  public static final int tv_share_poster_bottom_tips = 0x7f0a0dd0;

  public static final int tv_share_poster_business_transfer_title = 0x7f0a0dd1;

  public static final int tv_share_poster_life_service_title = 0x7f0a0dd2;

  public static final int tv_share_poster_new_house_open_date = 0x7f0a0dd3;

  public static final int tv_share_poster_new_house_position = 0x7f0a0dd4;

  public static final int tv_share_poster_new_house_property_type = 0x7f0a0dd5;

  public static final int tv_share_poster_new_house_sell_state = 0x7f0a0dd6;

  public static final int tv_share_poster_new_house_title = 0x7f0a0dd7;

  public static final int tv_share_poster_new_house_unit_price = 0x7f0a0dd8;

  public static final int tv_share_poster_promotion_des = 0x7f0a0dd9;

  public static final int tv_share_poster_promotion_task_des = 0x7f0a0dda;

  public static final int tv_share_poster_promotion_task_title = 0x7f0a0ddb;

  public static final int tv_share_poster_promotion_title = 0x7f0a0ddc;

  public static final int tv_share_poster_recruit_company_name = 0x7f0a0ddd;

  public static final int tv_share_poster_recruit_edu = 0x7f0a0dde;

  public static final int tv_share_poster_recruit_exp = 0x7f0a0ddf;

  public static final int tv_share_poster_recruit_position = 0x7f0a0de0;

  public static final int tv_share_poster_recruit_price = 0x7f0a0de1;

  public static final int tv_share_poster_recruit_title = 0x7f0a0de2;

  public static final int tv_share_poster_shop_transfer_position = 0x7f0a0de3;

  public static final int tv_share_poster_shop_transfer_title = 0x7f0a0de4;

  public static final int tv_share_poster_used_car_price = 0x7f0a0de5;

  public static final int tv_share_poster_used_car_title = 0x7f0a0de6;

  public static final int tv_share_poster_used_goods_price = 0x7f0a0de7;

  public static final int tv_share_poster_used_goods_title = 0x7f0a0de8;

  public static final int tv_shop_or_factory_address_info = 0x7f0a0df3;

  public static final int tv_shop_or_factory_position = 0x7f0a0df4;

  public static final int tv_shop_or_factory_type = 0x7f0a0df5;

  public static final int tv_sign = 0x7f0a0dfb;

  public static final int tv_submit = 0x7f0a0e07;

  public static final int tv_submit_resume = 0x7f0a0e08;

  public static final int tv_system_number = 0x7f0a0e0a;

  public static final int tv_system_sub = 0x7f0a0e0b;

  public static final int tv_tag_star = 0x7f0a0e0d;

  public static final int tv_tag_tips = 0x7f0a0e0e;

  public static final int tv_tag_title = 0x7f0a0e0f;

  public static final int tv_temp = 0x7f0a0e11;

  public static final int tv_text = 0x7f0a0e12;

  public static final int tv_third_company_shop = 0x7f0a0e14;

  public static final int tv_third_job_message = 0x7f0a0e15;

  public static final int tv_third_my_shop = 0x7f0a0e16;

  public static final int tv_third_people_manager = 0x7f0a0e17;

  public static final int tv_third_shop_manager = 0x7f0a0e18;

  public static final int tv_third_team_set = 0x7f0a0e19;

  public static final int tv_tips_auto_refresh_use_btn = 0x7f0a0e1f;

  public static final int tv_tips_auto_refresh_use_content = 0x7f0a0e20;

  public static final int tv_tips_auto_refresh_use_title = 0x7f0a0e21;

  public static final int tv_tips_cancel = 0x7f0a0e22;

  public static final int tv_tips_message = 0x7f0a0e23;

  public static final int tv_tips_submit = 0x7f0a0e24;

  public static final int tv_tips_submit_btn = 0x7f0a0e25;

  public static final int tv_tips_title = 0x7f0a0e26;

  public static final int tv_title = 0x7f0a0e27;

  public static final int tv_title_index = 0x7f0a0e29;

  public static final int tv_title_right = 0x7f0a0e2b;

  public static final int tv_title_text = 0x7f0a0e2f;

  public static final int tv_to_user_message = 0x7f0a0e30;

  public static final int tv_unred_num = 0x7f0a0e32;

  public static final int tv_upload_img_tips = 0x7f0a0e34;

  public static final int tv_upload_tips_confirm = 0x7f0a0e35;

  public static final int tv_use_pack = 0x7f0a0e37;

  /**
   * tv_user_name is 0x7f0a0e55 and tv_user_pay_pack is 0x7f0a0e57. tv_video then jumps to
   * 0x7f0a0e7d, a gap of 37 numbers.
   */
  public static final int tv_user_name = 0x7f0a0e55;

  public static final int tv_user_pay_pack = 0x7f0a0e57;

  public static final int tv_video = 0x7f0a0e7d;

  public static final int tv_village_address = 0x7f0a0e7e;

  public static final int tv_village_name = 0x7f0a0e7f;

  public static final int tv_village_submit = 0x7f0a0e80;

  public static final int tv_vip_count = 0x7f0a0e81;

  public static final int ucrop = 0x7f0a0e86;

  public static final int ucrop_frame = 0x7f0a0e87;

  public static final int ucrop_photobox = 0x7f0a0e88;

  public static final int unchecked = 0x7f0a0e89;

  public static final int uniform = 0x7f0a0e8a;

  public static final int unlabeled = 0x7f0a0e8b;

  public static final int up = 0x7f0a0e8f;

  public static final int up_view = 0x7f0a0e90;

  public static final int update_view_house_type = 0x7f0a0e91;

  public static final int update_view_house_video = 0x7f0a0e92;

  public static final int update_view_images = 0x7f0a0e93;

  /**
   * The v_ names climb from 0x7f0a0e9b to 0x7f0a0eb3. Gaps appear at 0x7f0a0e9d to 0x7f0a0e9e and
   * 0x7f0a0ea7 to 0x7f0a0ea9.
   */
  public static final int v_bottom_line = 0x7f0a0e9b;

  public static final int v_chat_contact_read = 0x7f0a0e9c;

  public static final int v_header_account = 0x7f0a0e9f;

  public static final int v_header_common = 0x7f0a0ea0;

  public static final int v_header_system = 0x7f0a0ea1;

  public static final int v_item_shop_main_select = 0x7f0a0ea2;

  public static final int v_lineView = 0x7f0a0ea3;

  public static final int v_map_mark = 0x7f0a0ea5;

  public static final int v_mark = 0x7f0a0ea6;

  public static final int v_pack_select_interval = 0x7f0a0eaa;

  public static final int v_pack_select_time = 0x7f0a0eab;

  public static final int v_resume_chat_cancel = 0x7f0a0eb0;

  public static final int v_share_dialog_report_divider = 0x7f0a0eb1;

  public static final int v_system_bottom_space = 0x7f0a0eb2;

  public static final int v_tips_line = 0x7f0a0eb3;

  public static final int vertical = 0x7f0a0eb5;

  public static final int video = 0x7f0a0eb6;

  public static final int video_decoder_gl_surface_view = 0x7f0a0eb7;

  public static final int video_line = 0x7f0a0eb8;

  public static final int video_play = 0x7f0a0eb9;

  public static final int video_play_preview = 0x7f0a0eba;

  public static final int video_view = 0x7f0a0ebc;

  /**
   * view is 0x7f0a0ebd, and view10 to view15 follow at 0x7f0a0ebe to 0x7f0a0ec3. view2 then jumps
   * to 0x7f0a0ec7, skipping three numbers, and view3 to view9 run one apart to 0x7f0a0ece.
   */
  public static final int view = 0x7f0a0ebd;

  public static final int view10 = 0x7f0a0ebe;

  public static final int view11 = 0x7f0a0ebf;

  public static final int view12 = 0x7f0a0ec0;

  public static final int view13 = 0x7f0a0ec1;

  public static final int view14 = 0x7f0a0ec2;

  public static final int view15 = 0x7f0a0ec3;

  public static final int view2 = 0x7f0a0ec7;

  public static final int view3 = 0x7f0a0ec8;

  public static final int view4 = 0x7f0a0ec9;

  public static final int view5 = 0x7f0a0eca;

  public static final int view6 = 0x7f0a0ecb;

  public static final int view7 = 0x7f0a0ecc;

  public static final int view8 = 0x7f0a0ecd;

  public static final int view9 = 0x7f0a0ece;

  /**
   * viewBorder is 0x7f0a0ecf, right after view9. It comes before every view_ name because the
   * capital 'B' sorts below the underscore.
   */
  public static final int viewBorder = 0x7f0a0ecf;

  public static final int view_animate = 0x7f0a0ed0;

  public static final int view_content_mask_view = 0x7f0a0ed1;

  public static final int view_count_tag = 0x7f0a0ed2;

  public static final int view_factory_list = 0x7f0a0ed6;

  public static final int view_index_tag = 0x7f0a0ed8;

  public static final int view_new_house_list = 0x7f0a0edb;

  public static final int view_offset_helper = 0x7f0a0edc;

  public static final int view_overlay = 0x7f0a0ede;

  public static final int view_realtor_company_list = 0x7f0a0ee0;

  public static final int view_realtor_list = 0x7f0a0ee1;

  public static final int view_rent_house_list = 0x7f0a0ee2;

  public static final int view_resold_house_list = 0x7f0a0ee3;

  public static final int view_shop_list = 0x7f0a0ee4;

  public static final int view_tag = 0x7f0a0ee5;

  /**
   * visible is 0x7f0a0ee9, and visible_removing_fragment_view_tag follows at 0x7f0a0eea. The
   * shorter name is the prefix of the longer one, so it sorts first.
   */
  public static final int visible = 0x7f0a0ee9;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0eea;

  public static final int volume_progressbar = 0x7f0a0eeb;

  public static final int vp_carpool = 0x7f0a0eed;

  public static final int vp_home = 0x7f0a0eef;

  public static final int vp_job_main = 0x7f0a0ef0;

  public static final int vp_urgent = 0x7f0a0ef4;

  public static final int vp_vip_prerogative_home = 0x7f0a0ef6;

  public static final int web_parent_layout_id = 0x7f0a0ef7;

  public static final int when_playing = 0x7f0a0ef9;

  public static final int widget_container = 0x7f0a0efa;

  public static final int withinBounds = 0x7f0a0efc;

  public static final int wrap = 0x7f0a0eff;

  public static final int wrap_content = 0x7f0a0f00;

  public static final int wrapper_controls = 0x7f0a0f01;

  public static final int wrapper_reset_rotate = 0x7f0a0f02;

  public static final int wrapper_rotate_by_angle = 0x7f0a0f03;

  public static final int wrapper_states = 0x7f0a0f04;

  /**
   * year, zero_corner_chip and the four zoom names take 0x7f0a0f06 to 0x7f0a0f0b. Only 0x7f0a0f07
   * onward is without a gap in this stretch.
   */
  public static final int year = 0x7f0a0f06;

  public static final int zero_corner_chip = 0x7f0a0f07;

  public static final int zoom = 0x7f0a0f08;

  public static final int zoomCenter = 0x7f0a0f09;

  public static final int zoomFade = 0x7f0a0f0a;

  /**
   * zoomStack is the last field, 0x7f0a0f0b, which prints in decimal as 2131361792 + 3851 =
   * 2131365643. From BOTTOM_END's 0x7f0a0001 to here is a span of 3851 numbers, against 1917
   * declared names.
   */
  public static final int zoomStack = 0x7f0a0f0b;

  /**
   * The private constructor stops other classes from creating an instance. Every field is static,
   * so an instance would carry no state of its own. The class is also final, so no subclass can
   * add a public constructor.
   */
  private R$id() {
  }
}

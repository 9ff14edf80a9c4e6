/*
 * Callers compare these numbers with == or use them as switch case labels, since each is a
 * compile-time int constant; the class has no methods or mutable state, so no call order applies.
 */
package com.torvanex.module_carpool;

/**
 * Holds one int constant for each id name in com.torvanex.module_carpool. Every field is static final
 * with a constant initializer, so Java copies the number into any class compiled against it. A
 * changed value here reaches a caller only after that caller is recompiled.
 */
public final class R$id {
  /**
   * The four BaseQuickAdapter_ values run 2131296259 to 2131296262, yet they sit above BOTTOM_END
   * (2131296257) and BOTTOM_START (2131296258). The numbers follow the character codes of the
   * names, where 'O' (79) sorts before 'a' (97), not the order of lines in this class.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296260;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296261;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296262;
  
  /**
   * BOTTOM_END holds 2131296257, the smallest value in this class, although it is not the first
   * field. Code that sorts or buckets these numbers should not assume the top line carries the
   * lowest one.
   */
  public static final int BOTTOM_END = 2131296257;
  
  public static final int BOTTOM_START = 2131296258;
  
  /**
   * The value jumps from 2131296262 on the line above to 2131296265 here, so the numbers have
   * holes. No constant should be computed by adding an offset to another.
   */
  public static final int FixedBehind = 2131296265;
  
  public static final int FixedFront = 2131296266;
  
  /**
   * MatchLayout (2131296268) and NO_DEBUG (2131296269) are adjacent numbers because 'M' sorts
   * directly before 'N' among the uppercase-initial names.
   */
  public static final int MatchLayout = 2131296268;
  
  public static final int NO_DEBUG = 2131296269;
  
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131296271 to 2131296273 in the order ALL < PATH <
   * PROGRESS, which compares 'A' < 'P' and then "PA" < "PR".
   */
  public static final int SHOW_ALL = 2131296271;
  
  public static final int SHOW_PATH = 2131296272;
  
  public static final int SHOW_PROGRESS = 2131296273;
  
  /**
   * Scale (2131296275) and the lowercase scale further down (2131298411) differ only in the case
   * of one letter. Java treats them as two separate fields with different values, so mixing them
   * up addresses a different id without any compile error.
   */
  public static final int Scale = 2131296275;
  
  /**
   * TOP_END (2131296276) and TOP_START (2131296277) sort before Translate (2131296278) because 'O'
   * (79) is lower than 'r' (114) in the second character.
   */
  public static final int TOP_END = 2131296276;
  
  public static final int TOP_START = 2131296277;
  
  public static final int Translate = 2131296278;
  
  /**
   * Every name that starts with an uppercase letter ends at Translate (2131296278), and accelerate
   * takes the next number, 2131296279. All names that start with a lowercase letter come after the
   * uppercase ones in this numbering.
   */
  public static final int accelerate = 2131296279;
  
  public static final int accessibility_action_clickable_span = 2131296280;
  
  /**
   * The thirty-two accessibility_custom_action_ constants, with suffixes 0 to 31, fill 2131296281
   * to 2131296312 in text order of the suffix. action_0 + 1 gives _1 (2131296282), but action_0 +
   * 2 gives 2131296283, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131296281;
  
  /**
   * _1 is followed directly by _10 through _19 (2131296283 to 2131296292), because "10" sorts
   * before "2" when the strings are compared one character at a time.
   */
  public static final int accessibility_custom_action_1 = 2131296282;
  
  public static final int accessibility_custom_action_10 = 2131296283;
  
  public static final int accessibility_custom_action_11 = 2131296284;
  
  public static final int accessibility_custom_action_12 = 2131296285;
  
  public static final int accessibility_custom_action_13 = 2131296286;
  
  public static final int accessibility_custom_action_14 = 2131296287;
  
  public static final int accessibility_custom_action_15 = 2131296288;
  
  public static final int accessibility_custom_action_16 = 2131296289;
  
  public static final int accessibility_custom_action_17 = 2131296290;
  
  public static final int accessibility_custom_action_18 = 2131296291;
  
  public static final int accessibility_custom_action_19 = 2131296292;
  
  /**
   * _2 gets 2131296293, right after _19 at 2131296292. The first character decides the order: '1'
   * sorts before '2', so all of 10 to 19 come first.
   */
  public static final int accessibility_custom_action_2 = 2131296293;
  
  public static final int accessibility_custom_action_20 = 2131296294;
  
  public static final int accessibility_custom_action_21 = 2131296295;
  
  public static final int accessibility_custom_action_22 = 2131296296;
  
  public static final int accessibility_custom_action_23 = 2131296297;
  
  public static final int accessibility_custom_action_24 = 2131296298;
  
  public static final int accessibility_custom_action_25 = 2131296299;
  
  public static final int accessibility_custom_action_26 = 2131296300;
  
  public static final int accessibility_custom_action_27 = 2131296301;
  
  public static final int accessibility_custom_action_28 = 2131296302;
  
  public static final int accessibility_custom_action_29 = 2131296303;
  
  /**
   * _3 gets 2131296304, after _29, and is followed by _30 and _31 before _4 appears at 2131296307.
   */
  public static final int accessibility_custom_action_3 = 2131296304;
  
  public static final int accessibility_custom_action_30 = 2131296305;
  
  public static final int accessibility_custom_action_31 = 2131296306;
  
  public static final int accessibility_custom_action_4 = 2131296307;
  
  public static final int accessibility_custom_action_5 = 2131296308;
  
  public static final int accessibility_custom_action_6 = 2131296309;
  
  public static final int accessibility_custom_action_7 = 2131296310;
  
  public static final int accessibility_custom_action_8 = 2131296311;
  
  /**
   * _9 holds 2131296312, the highest value in its group, even though 31 is the largest suffix. In
   * text order '9' sorts after '3'.
   */
  public static final int accessibility_custom_action_9 = 2131296312;
  
  public static final int accordion = 2131296313;
  
  /**
   * action0 (2131296314) precedes action_bar (2131296315) because the digit '0' (48) sorts below
   * '_' (95).
   */
  public static final int action0 = 2131296314;
  
  public static final int action_bar = 2131296315;
  
  public static final int action_bar_activity_content = 2131296316;
  
  public static final int action_bar_container = 2131296317;
  
  public static final int action_bar_root = 2131296318;
  
  public static final int action_bar_spinner = 2131296319;
  
  public static final int action_bar_subtitle = 2131296320;
  
  public static final int action_bar_title = 2131296321;
  
  public static final int action_container = 2131296322;
  
  public static final int action_context_bar = 2131296323;
  
  public static final int action_divider = 2131296324;
  
  public static final int action_image = 2131296325;
  
  public static final int action_menu_divider = 2131296326;
  
  public static final int action_menu_presenter = 2131296327;
  
  public static final int action_mode_bar = 2131296328;
  
  public static final int action_mode_bar_stub = 2131296329;
  
  public static final int action_mode_close_button = 2131296330;
  
  public static final int action_text = 2131296331;
  
  /**
   * actions gets 2131296333, after every action_ name. The 's' (115) in its seventh character
   * sorts above '_' (95), so all the underscore names come first.
   */
  public static final int actions = 2131296333;
  
  public static final int activity_chooser_view_content = 2131296334;
  
  public static final int ad_full_id = 2131296336;
  
  public static final int ad_small_id = 2131296337;
  
  public static final int ad_time = 2131296338;
  
  public static final int add = 2131296339;
  
  public static final int agentweb_webview_id = 2131296340;
  
  public static final int alertTitle = 2131296341;
  
  public static final int aligned = 2131296342;
  
  public static final int alpha = 2131296344;
  
  /**
   * always, alwaysHide, alwaysShow and alwaysShowAfterTouch hold 2131296345 to 2131296348. A name
   * that is a prefix of another gets the lower number, for example alwaysShow below
   * alwaysShowAfterTouch.
   */
  public static final int always = 2131296345;
  
  public static final int alwaysHide = 2131296346;
  
  public static final int alwaysShow = 2131296347;
  
  public static final int alwaysShowAfterTouch = 2131296348;
  
  /**
   * animateToEnd (2131296350) precedes animateToStart (2131296351) by comparing 'E' with 'S' after
   * the shared prefix.
   */
  public static final int animateToEnd = 2131296350;
  
  public static final int animateToStart = 2131296351;
  
  public static final int app_video_brightness = 2131296353;
  
  public static final int app_video_brightness_box = 2131296354;
  
  public static final int app_video_brightness_icon = 2131296355;
  
  public static final int asConfigured = 2131296358;
  
  public static final int ast_content = 2131296359;
  
  public static final int async = 2131296360;
  
  /**
   * auto holds 2131296375, fifteen above async (2131296360). Neighbouring names do not imply
   * neighbouring numbers.
   */
  public static final int auto = 2131296375;
  
  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart are consecutive, 2131296376 to
   * 2131296378, again with the shorter prefix first.
   */
  public static final int autoComplete = 2131296376;
  
  public static final int autoCompleteToEnd = 2131296377;
  
  public static final int autoCompleteToStart = 2131296378;
  
  public static final int back = 2131296379;
  
  public static final int back_tiny = 2131296380;
  
  public static final int banner = 2131296381;
  
  public static final int banner_indicatorId = 2131296385;
  
  public static final int base_statusbarutil_fake_status_bar_view = 2131296389;
  
  public static final int base_statusbarutil_translucent_view = 2131296390;
  
  public static final int baseline = 2131296391;
  
  public static final int bbl_tab_home = 2131296394;
  
  public static final int blocking = 2131296397;
  
  public static final int bottom = 2131296400;
  
  /**
   * bottomLine (2131296401) and bottom_line (2131296403) are distinct ids whose names differ only
   * in case and underscore. The one chosen decides which number a caller gets.
   */
  public static final int bottomLine = 2131296401;
  
  public static final int bottom_line = 2131296403;
  
  public static final int bottom_progressbar = 2131296404;
  
  public static final int bottom_view = 2131296405;
  
  public static final int bounce = 2131296406;
  
  /**
   * btnCancel (2131296407) and btn_cancel (2131296416) likewise hold different values. The
   * camel-case btn names come first because uppercase letters sort below '_'.
   */
  public static final int btnCancel = 2131296407;
  
  public static final int btnCheck = 2131296408;
  
  public static final int btnOk = 2131296409;
  
  public static final int btnSubmit = 2131296410;
  
  public static final int btn_cancel = 2131296416;
  
  public static final int btn_change_user = 2131296417;
  
  public static final int btn_code = 2131296420;
  
  public static final int btn_commit = 2131296421;
  
  public static final int btn_empty = 2131296436;
  
  public static final int btn_get_auth_code = 2131296439;
  
  public static final int btn_keys = 2131296454;
  
  public static final int btn_message_send = 2131296456;
  
  public static final int btn_tools = 2131296469;
  
  public static final int buttonPanel = 2131296473;
  
  public static final int cameraView = 2131296477;
  
  public static final int cancel_action = 2131296479;
  
  public static final int cancel_button = 2131296480;
  
  public static final int capture_layout = 2131296481;
  
  public static final int carpool_car = 2131296483;
  
  public static final int carpool_guideline = 2131296484;
  
  public static final int carpool_imageview = 2131296485;
  
  /**
   * carpool_imageview10 (2131296486) sits directly after carpool_imageview (2131296485).
   * carpool_imageview2 only appears at 2131296496, after 10 to 19, because the suffixes compare as
   * text.
   */
  public static final int carpool_imageview10 = 2131296486;
  
  public static final int carpool_imageview11 = 2131296487;
  
  public static final int carpool_imageview12 = 2131296488;
  
  public static final int carpool_imageview13 = 2131296489;
  
  public static final int carpool_imageview14 = 2131296490;
  
  public static final int carpool_imageview15 = 2131296491;
  
  public static final int carpool_imageview16 = 2131296492;
  
  public static final int carpool_imageview17 = 2131296493;
  
  public static final int carpool_imageview18 = 2131296494;
  
  public static final int carpool_imageview19 = 2131296495;
  
  /**
   * carpool_imageview2 gets 2131296496 and carpool_imageview22 gets 2131296497. After that,
   * carpool_imageview3 to carpool_imageview9 continue up to 2131296505.
   */
  public static final int carpool_imageview2 = 2131296496;
  
  public static final int carpool_imageview22 = 2131296497;
  
  public static final int carpool_imageview23 = 2131296498;
  
  public static final int carpool_imageview3 = 2131296499;
  
  public static final int carpool_imageview4 = 2131296500;
  
  public static final int carpool_imageview5 = 2131296501;
  
  public static final int carpool_imageview6 = 2131296502;
  
  public static final int carpool_imageview7 = 2131296503;
  
  public static final int carpool_imageview8 = 2131296504;
  
  public static final int carpool_imageview9 = 2131296505;
  
  public static final int carpool_passenger = 2131296506;
  
  /**
   * The carpool_textview suffixes run 10, 13, 37, 6, 8, 9 across 2131296507 to 2131296512.
   * Compared as text, "37" sorts before "6" because '3' is lower than '6'.
   */
  public static final int carpool_textview10 = 2131296507;
  
  public static final int carpool_textview13 = 2131296508;
  
  public static final int carpool_textview37 = 2131296509;
  
  public static final int carpool_textview6 = 2131296510;
  
  public static final int carpool_textview8 = 2131296511;
  
  public static final int carpool_textview9 = 2131296512;
  
  /**
   * carpool_view to carpool_view8 hold 2131296513 to 2131296520, eight consecutive values with the
   * bare name first.
   */
  public static final int carpool_view = 2131296513;
  
  public static final int carpool_view2 = 2131296514;
  
  public static final int carpool_view3 = 2131296515;
  
  public static final int carpool_view4 = 2131296516;
  
  public static final int carpool_view5 = 2131296517;
  
  public static final int carpool_view6 = 2131296518;
  
  public static final int carpool_view7 = 2131296519;
  
  public static final int carpool_view8 = 2131296520;
  
  public static final int cb_no_tips = 2131296531;
  
  public static final int cb_original = 2131296532;
  
  public static final int cb_resume_download_tips = 2131296533;
  
  public static final int cb_select_bg = 2131296534;
  
  public static final int center = 2131296541;
  
  public static final int ch_contact_hear_view = 2131296544;
  
  public static final int chain = 2131296545;
  
  public static final int chat_message_common = 2131296547;
  
  public static final int chat_message_zan = 2131296548;
  
  public static final int chat_send = 2131296549;
  
  public static final int chat_to = 2131296550;
  
  public static final int check = 2131296551;
  
  public static final int checkbox = 2131296552;
  
  public static final int checked = 2131296553;
  
  /**
   * chip, chip1, chip2, chip3 and chip_group run 2131296554 to 2131296558. Digits sort below '_',
   * so chip_group comes last.
   */
  public static final int chip = 2131296554;
  
  public static final int chip1 = 2131296555;
  
  public static final int chip2 = 2131296556;
  
  public static final int chip3 = 2131296557;
  
  public static final int chip_group = 2131296558;
  
  public static final int chronometer = 2131296559;
  
  public static final int circle = 2131296560;
  
  public static final int cl_chat_resume = 2131296561;
  
  public static final int cl_driver = 2131296564;
  
  public static final int cl_house_pack_back = 2131296568;
  
  /**
   * cl_pay_alipay, cl_pay_e and cl_pay_wechat are consecutive at 2131296583 to 2131296585. They
   * are ordered by the letter after "cl_pay_".
   */
  public static final int cl_pay_alipay = 2131296583;
  
  public static final int cl_pay_e = 2131296584;
  
  public static final int cl_pay_wechat = 2131296585;
  
  public static final int cl_remark = 2131296594;
  
  public static final int clear_text = 2131296595;
  
  public static final int click_view = 2131296596;
  
  public static final int collapsing_tool_bar_test_ctl = 2131296601;
  
  public static final int common_black_progress = 2131296604;
  
  public static final int common_update_delete = 2131296605;
  
  public static final int common_update_item_img = 2131296606;
  
  public static final int confirm_button = 2131296608;
  
  /**
   * constraintLayout (2131296610) and constraintLayout2 (2131296611) are adjacent because the bare
   * name sorts before any suffix.
   */
  public static final int constraintLayout = 2131296610;
  
  public static final int constraintLayout2 = 2131296611;
  
  public static final int container = 2131296613;
  
  public static final int content = 2131296614;
  
  public static final int contentPanel = 2131296615;
  
  public static final int content_container = 2131296616;
  
  public static final int content_text = 2131296617;
  
  public static final int controls_shadow = 2131296619;
  
  public static final int controls_wrapper = 2131296620;
  
  public static final int coordinator = 2131296621;
  
  public static final int cos = 2131296622;
  
  public static final int cp_list_item_name = 2131296624;
  
  public static final int cp_list_item_pinyin = 2131296625;
  
  public static final int cp_overlay = 2131296626;
  
  public static final int cp_side_index_bar = 2131296627;
  
  public static final int cube = 2131296628;
  
  public static final int current = 2131296629;
  
  public static final int custom = 2131296630;
  
  public static final int customPanel = 2131296631;
  
  public static final int cut = 2131296632;
  
  public static final int dataBinding = 2131296635;
  
  public static final int date_picker_actions = 2131296637;
  
  public static final int day = 2131296638;
  
  public static final int decelerate = 2131296639;
  
  public static final int decelerateAndComplete = 2131296640;
  
  public static final int decor_content_parent = 2131296644;
  
  public static final int defaultEffect = 2131296645;
  
  public static final int default_activity_button = 2131296646;
  
  public static final int deltaRelative = 2131296647;
  
  public static final int depth = 2131296649;
  
  public static final int design_bottom_sheet = 2131296650;
  
  public static final int design_menu_item_action_area = 2131296651;
  
  public static final int design_menu_item_action_area_stub = 2131296652;
  
  public static final int design_menu_item_text = 2131296653;
  
  public static final int design_navigation_view = 2131296654;
  
  public static final int dialog_button = 2131296656;
  
  public static final int dialog_lv = 2131296657;
  
  /**
   * dragDown, dragEnd, dragLeft, dragRight, dragStart and dragUp take six consecutive values,
   * 2131296664 to 2131296669, in the alphabetical order of D, E, L, R, S, U.
   */
  public static final int dragDown = 2131296664;
  
  public static final int dragEnd = 2131296665;
  
  public static final int dragLeft = 2131296666;
  
  public static final int dragRight = 2131296667;
  
  public static final int dragStart = 2131296668;
  
  public static final int dragUp = 2131296669;
  
  public static final int dropdown_menu = 2131296672;
  
  public static final int duration_image_tip = 2131296673;
  
  public static final int duration_progressbar = 2131296674;
  
  /**
   * easeIn, easeInOut and easeOut are 2131296675 to 2131296677. easeIn is a prefix of easeInOut,
   * and 'I' sorts below 'O'.
   */
  public static final int easeIn = 2131296675;
  
  public static final int easeInOut = 2131296676;
  
  public static final int easeOut = 2131296677;
  
  /**
   * editTextTextPersonName (2131296678) and editTextTextPersonName2 (2131296679) differ by one, in
   * the same way as other name and name-plus-digit pairs.
   */
  public static final int editTextTextPersonName = 2131296678;
  
  public static final int editTextTextPersonName2 = 2131296679;
  
  public static final int edit_query = 2131296683;
  
  public static final int end = 2131296685;
  
  public static final int end_padder = 2131296687;
  
  public static final int et_message = 2131296718;
  
  public static final int et_publish_telephone = 2131296724;
  
  public static final int et_search_key = 2131296735;
  
  public static final int et_title_text = 2131296746;
  
  public static final int ets_content_text = 2131296749;
  
  public static final int exo_ad_overlay = 2131296753;
  
  public static final int exo_artwork = 2131296754;
  
  public static final int exo_buffering = 2131296755;
  
  public static final int exo_content_frame = 2131296756;
  
  public static final int exo_controller = 2131296757;
  
  public static final int exo_controller_placeholder = 2131296758;
  
  public static final int exo_duration = 2131296759;
  
  public static final int exo_error_message = 2131296760;
  
  public static final int exo_ffwd = 2131296761;
  
  public static final int exo_next = 2131296762;
  
  public static final int exo_overlay = 2131296763;
  
  public static final int exo_pause = 2131296764;
  
  public static final int exo_play = 2131296765;
  
  public static final int exo_position = 2131296766;
  
  public static final int exo_prev = 2131296767;
  
  public static final int exo_progress = 2131296768;
  
  public static final int exo_progress_placeholder = 2131296769;
  
  public static final int exo_repeat_toggle = 2131296770;
  
  public static final int exo_rew = 2131296771;
  
  public static final int exo_shuffle = 2131296772;
  
  public static final int exo_shutter = 2131296773;
  
  public static final int exo_subtitles = 2131296774;
  
  public static final int exo_track_selection_view = 2131296775;
  
  public static final int exo_vr = 2131296776;
  
  public static final int expand_activities_button = 2131296778;
  
  public static final int expand_collapse = 2131296779;
  
  public static final int expandable_text = 2131296780;
  
  public static final int expanded_menu = 2131296781;
  
  public static final int fade = 2131296782;
  
  /**
   * fill, fillCenter, fillEnd and fillStart take 2131296783 to 2131296786. filled comes only at
   * 2131296789, because lowercase 'e' (101) sorts above every uppercase letter.
   */
  public static final int fill = 2131296783;
  
  public static final int fillCenter = 2131296784;
  
  public static final int fillEnd = 2131296785;
  
  public static final int fillStart = 2131296786;
  
  public static final int filled = 2131296789;
  
  public static final int first_image = 2131296790;
  
  /**
   * fit, fitCenter, fitEnd and fitStart are 2131296791 to 2131296794, the same order as the fill
   * group.
   */
  public static final int fit = 2131296791;
  
  public static final int fitCenter = 2131296792;
  
  public static final int fitEnd = 2131296793;
  
  public static final int fitStart = 2131296794;
  
  public static final int fiv = 2131296796;
  
  /**
   * fixed (2131296797) comes before fixed_height (2131296799) and fixed_width (2131296800). Within
   * the underscore names, 'h' sorts before 'w'.
   */
  public static final int fixed = 2131296797;
  
  public static final int fixed_height = 2131296799;
  
  public static final int fixed_width = 2131296800;
  
  public static final int fl_root_home = 2131296804;
  
  public static final int flip = 2131296806;
  
  public static final int floating = 2131296807;
  
  public static final int folder_list = 2131296809;
  
  public static final int forever = 2131296810;
  
  public static final int fragment_container_view_tag = 2131296813;
  
  public static final int front = 2131296815;
  
  public static final int full_id = 2131296816;
  
  public static final int fullscreen = 2131296817;
  
  public static final int ghost_view = 2131296818;
  
  public static final int ghost_view_holder = 2131296819;
  
  public static final int gifView = 2131296820;
  
  public static final int glide_custom_view_target_tag = 2131296821;
  
  /**
   * gone holds 2131296822, while invisible (2131297199) and visible (2131300073) lie far away.
   * These numbers are not laid out by meaning or in a group.
   */
  public static final int gone = 2131296822;
  
  public static final int group_divider = 2131296825;
  
  public static final int gv_num_input_keybord = 2131296829;
  
  public static final int home = 2131296834;
  
  public static final int honorRequest = 2131296836;
  
  public static final int horizontal = 2131296837;
  
  public static final int hour = 2131296838;
  
  /**
   * house_imageview5 (2131296893) and house_textview (2131296921) are 28 apart, a wide step
   * between neighbouring lines in this class.
   */
  public static final int house_imageview5 = 2131296893;
  
  public static final int house_textview = 2131296921;
  
  /**
   * house_textview2 holds 2131296961, forty above the bare house_textview. house_textview35 then
   * jumps to 2131296978.
   */
  public static final int house_textview2 = 2131296961;
  
  public static final int house_textview35 = 2131296978;
  
  public static final int house_textview37 = 2131296980;
  
  public static final int house_textview39 = 2131296982;
  
  public static final int house_textview54 = 2131296999;
  
  public static final int house_textview55 = 2131297000;
  
  public static final int house_textview56 = 2131297001;
  
  public static final int house_textview57 = 2131297002;
  
  public static final int house_textview58 = 2131297003;
  
  public static final int house_textview59 = 2131297004;
  
  /**
   * house_textview60 (2131297006) is two above house_textview59 (2131297004), while 61 to 67
   * continue one step at a time.
   */
  public static final int house_textview60 = 2131297006;
  
  public static final int house_textview61 = 2131297007;
  
  public static final int house_textview62 = 2131297008;
  
  public static final int house_textview63 = 2131297009;
  
  public static final int house_textview64 = 2131297010;
  
  public static final int house_textview65 = 2131297011;
  
  public static final int house_textview66 = 2131297012;
  
  public static final int house_textview67 = 2131297013;
  
  /**
   * house_textview9 gets 2131297038, far above house_textview67 (2131297013). It sorts last in its
   * group because '9' is higher than '6'.
   */
  public static final int house_textview9 = 2131297038;
  
  public static final int house_view11 = 2131297053;
  
  public static final int house_view13 = 2131297055;
  
  public static final int house_view29 = 2131297072;
  
  public static final int ib_delete = 2131297086;
  
  public static final int icon = 2131297087;
  
  public static final int icon_group = 2131297088;
  
  public static final int id_appbarlayout = 2131297089;
  
  public static final int id_recycler = 2131297091;
  
  public static final int ignore = 2131297093;
  
  public static final int ignoreRequest = 2131297094;
  
  /**
   * image holds 2131297095 and imageView 2131297096. image_flash only comes at 2131297119, because
   * 'V' (86) sorts below '_' (95).
   */
  public static final int image = 2131297095;
  
  public static final int imageView = 2131297096;
  
  /**
   * imageView10 is 2131297098, two above imageView. imageView10 to imageView15 then run one step
   * at a time up to 2131297103.
   */
  public static final int imageView10 = 2131297098;
  
  public static final int imageView11 = 2131297099;
  
  public static final int imageView12 = 2131297100;
  
  public static final int imageView13 = 2131297101;
  
  public static final int imageView14 = 2131297102;
  
  public static final int imageView15 = 2131297103;
  
  /**
   * imageView2 holds 2131297108, five above imageView15, and imageView3 follows at 2131297111,
   * three further on.
   */
  public static final int imageView2 = 2131297108;
  
  public static final int imageView3 = 2131297111;
  
  public static final int imageView4 = 2131297112;
  
  public static final int imageView5 = 2131297113;
  
  public static final int imageView6 = 2131297114;
  
  public static final int imageView7 = 2131297115;
  
  public static final int imageView8 = 2131297116;
  
  public static final int imageView9 = 2131297117;
  
  public static final int image_flash = 2131297119;
  
  public static final int image_preview = 2131297122;
  
  public static final int image_switch = 2131297123;
  
  public static final int image_view_crop = 2131297124;
  
  public static final int image_view_logo = 2131297125;
  
  public static final int image_view_state_aspect_ratio = 2131297126;
  
  public static final int image_view_state_rotate = 2131297127;
  
  public static final int image_view_state_scale = 2131297128;
  
  public static final int imagev_header_system = 2131297129;
  
  public static final int imgDelete = 2131297131;
  
  public static final int img_auto_refresh = 2131297133;
  
  public static final int img_auto_super = 2131297134;
  
  public static final int img_auto_urgent = 2131297135;
  
  public static final int img_bottom_icon = 2131297137;
  
  public static final int img_cancel = 2131297138;
  
  public static final int img_car = 2131297139;
  
  public static final int img_car_auto = 2131297140;
  
  public static final int img_card_header = 2131297141;
  
  public static final int img_change_city = 2131297142;
  
  public static final int img_change_city2 = 2131297143;
  
  public static final int img_change_city3 = 2131297144;
  
  public static final int img_chat = 2131297145;
  
  public static final int img_chat_header = 2131297146;
  
  public static final int img_common_back = 2131297147;
  
  public static final int img_dialog_cancel = 2131297149;
  
  public static final int img_empty = 2131297150;
  
  public static final int img_header = 2131297151;
  
  public static final int img_house_recommend = 2131297153;
  
  public static final int img_me_message = 2131297158;
  
  public static final int img_mine_item = 2131297159;
  
  public static final int img_more = 2131297160;
  
  public static final int img_name_auto = 2131297161;
  
  public static final int img_out = 2131297162;
  
  public static final int img_pack_purchased_use = 2131297163;
  
  public static final int img_pay_alipay_select = 2131297164;
  
  public static final int img_pay_e_select = 2131297165;
  
  public static final int img_pay_wechat_select = 2131297166;
  
  public static final int img_real_name = 2131297167;
  
  public static final int img_recruit_auto_tips = 2131297168;
  
  public static final int img_recruit_cancel = 2131297169;
  
  public static final int img_resume_chat_cancel = 2131297171;
  
  public static final int img_search_key_clearn = 2131297172;
  
  public static final int img_shop_pack_cancel = 2131297173;
  
  public static final int img_title_right = 2131297174;
  
  public static final int img_to_user_message = 2131297176;
  
  public static final int img_top = 2131297177;
  
  public static final int include_auth = 2131297180;
  
  public static final int include_nicname = 2131297183;
  
  public static final int include_telephone = 2131297184;
  
  public static final int index_magic_indicator = 2131297192;
  
  public static final int indicator_container = 2131297197;
  
  public static final int info = 2131297198;
  
  public static final int invisible = 2131297199;
  
  public static final int italic = 2131297200;
  
  public static final int item_auto = 2131297201;
  
  public static final int item_car_manager = 2131297202;
  
  public static final int item_manager = 2131297204;
  
  public static final int item_record = 2131297205;
  
  public static final int item_touch_helper_previous_elevation = 2131297206;
  
  public static final int item_tv_screen_grid_name = 2131297208;
  
  /**
   * ivArrow (2131297210) comes before iv_back (2131297227). Like the tv group, names with an
   * uppercase letter after "iv" sort ahead of the underscore names.
   */
  public static final int ivArrow = 2131297210;
  
  public static final int ivImage = 2131297211;
  
  public static final int ivPicture = 2131297212;
  
  public static final int ivPlay = 2131297213;
  
  public static final int iv_back = 2131297227;
  
  public static final int iv_close = 2131297253;
  
  public static final int iv_del = 2131297259;
  
  /**
   * iv_dialog_cancel (2131297264) and iv_dialog_cancle (2131297265) are separate ids. Renaming
   * either one to match the other would collide with the existing field, or would send callers to
   * a different number.
   */
  public static final int iv_dialog_cancel = 2131297264;
  
  public static final int iv_dialog_cancle = 2131297265;
  
  public static final int iv_dialog_title_icon = 2131297273;
  
  public static final int iv_dot = 2131297275;
  
  public static final int iv_go_contact = 2131297278;
  
  public static final int iv_house_imageview = 2131297288;
  
  public static final int iv_icon = 2131297297;
  
  public static final int iv_index_fragment_job_item_auth_icon = 2131297305;
  
  public static final int iv_index_fragment_job_item_member_icon = 2131297306;
  
  public static final int iv_index_fragment_job_item_urgent_icon = 2131297307;
  
  public static final int iv_item_msg_comment_notifi_head = 2131297338;
  
  public static final int iv_item_msg_comment_notifi_right = 2131297339;
  
  public static final int iv_normal_bg = 2131297409;
  
  public static final int iv_photo = 2131297414;
  
  public static final int iv_play = 2131297415;
  
  public static final int iv_play_button = 2131297416;
  
  public static final int iv_qrcode = 2131297422;
  
  /**
   * The iv_share_poster_ fields run through eighteen consecutive values, 2131297450 to 2131297467,
   * ordered by the text of the part after "iv_share_poster_".
   */
  public static final int iv_share_poster_business_transfer_img = 2131297450;
  
  public static final int iv_share_poster_business_transfer_qrcode = 2131297451;
  
  public static final int iv_share_poster_life_service_img = 2131297452;
  
  public static final int iv_share_poster_life_service_qrcode = 2131297453;
  
  public static final int iv_share_poster_new_house_img = 2131297454;
  
  public static final int iv_share_poster_new_house_qrcode = 2131297455;
  
  public static final int iv_share_poster_promotion_img = 2131297456;
  
  public static final int iv_share_poster_promotion_qrcode = 2131297457;
  
  public static final int iv_share_poster_promotion_task_img = 2131297458;
  
  public static final int iv_share_poster_promotion_task_qrcode = 2131297459;
  
  public static final int iv_share_poster_recruit_qrcode = 2131297460;
  
  public static final int iv_share_poster_resold_house_qrcode = 2131297461;
  
  public static final int iv_share_poster_shop_transfer_img = 2131297462;
  
  public static final int iv_share_poster_shop_transfer_qrcode = 2131297463;
  
  public static final int iv_share_poster_used_car_img = 2131297464;
  
  public static final int iv_share_poster_used_car_qrcode = 2131297465;
  
  public static final int iv_share_poster_used_goods_img = 2131297466;
  
  public static final int iv_share_poster_used_goods_qrcode = 2131297467;
  
  public static final int iv_title_publish = 2131297486;
  
  public static final int iv_title_right = 2131297488;
  
  public static final int iv_title_right_small = 2131297489;
  
  public static final int iv_video = 2131297511;
  
  /**
   * jumpToEnd and jumpToStart (2131297529, 2131297530) come before jump_ad (2131297531), since 'T'
   * sorts below '_'.
   */
  public static final int jumpToEnd = 2131297529;
  
  public static final int jumpToStart = 2131297530;
  
  public static final int jump_ad = 2131297531;
  
  public static final int labeled = 2131297533;
  
  public static final int largeLabel = 2131297534;
  
  public static final int layout = 2131297535;
  
  public static final int layout_aspect_ratio = 2131297536;
  
  public static final int layout_bottom = 2131297537;
  
  public static final int layout_rotate_wheel = 2131297538;
  
  public static final int layout_scale_wheel = 2131297539;
  
  public static final int layout_top = 2131297540;
  
  public static final int left = 2131297541;
  
  public static final int left_back = 2131297542;
  
  public static final int line1 = 2131297543;
  
  public static final int line3 = 2131297544;
  
  /**
   * linear, linearLayout, linearLayout2 and linearLayout3 form the consecutive run 2131297545 to
   * 2131297548.
   */
  public static final int linear = 2131297545;
  
  public static final int linearLayout = 2131297546;
  
  public static final int linearLayout2 = 2131297547;
  
  public static final int linearLayout3 = 2131297548;
  
  public static final int listMode = 2131297551;
  
  public static final int list_item = 2131297552;
  
  public static final int ll_back = 2131297558;
  
  public static final int ll_chat_back = 2131297569;
  
  public static final int ll_city_history = 2131297576;
  
  public static final int ll_city_tips_cancel = 2131297577;
  
  public static final int ll_city_tips_phone = 2131297578;
  
  public static final int ll_contact_home = 2131297582;
  
  public static final int ll_contact_service = 2131297583;
  
  public static final int ll_content = 2131297584;
  
  public static final int ll_default = 2131297586;
  
  public static final int ll_del = 2131297587;
  
  public static final int ll_edit_tools = 2131297595;
  
  public static final int ll_empty = 2131297596;
  
  public static final int ll_error = 2131297598;
  
  public static final int ll_history = 2131297606;
  
  public static final int ll_horn = 2131297607;
  
  public static final int ll_item_grid_view_tag_home = 2131297637;
  
  public static final int ll_loading = 2131297658;
  
  public static final int ll_location_current_address = 2131297678;
  
  public static final int ll_my_release = 2131297680;
  
  public static final int ll_no_task_poster_home = 2131297683;
  
  public static final int ll_no_task_poster_local_home = 2131297684;
  
  public static final int ll_normal_title_home = 2131297689;
  
  public static final int ll_pay_cancel = 2131297695;
  
  public static final int ll_push = 2131297714;
  
  public static final int ll_root = 2131297737;
  
  public static final int ll_search_route = 2131297743;
  
  public static final int ll_share_dialog_report_home = 2131297748;
  
  public static final int ll_task_poster_home = 2131297756;
  
  public static final int ll_tips_cancel = 2131297757;
  
  public static final int ll_tools = 2131297761;
  
  /**
   * The load_more_ constants step by two: 2131297790, 2131297792, 2131297794, 2131297796. Their
   * odd neighbours are not held in this class, so iterating by one would not visit only these ids.
   */
  public static final int load_more_load_complete_view = 2131297790;
  
  public static final int load_more_load_end_view = 2131297792;
  
  public static final int load_more_load_fail_view = 2131297794;
  
  public static final int load_more_loading_view = 2131297796;
  
  public static final int loading = 2131297798;
  
  public static final int loading_progress = 2131297800;
  
  public static final int loading_text = 2131297801;
  
  public static final int lock_screen = 2131297827;
  
  public static final int longImg = 2131297829;
  
  public static final int lv_chose_city_list = 2131297831;
  
  public static final int magic_indicator = 2131297835;
  
  public static final int mainframe_error_container_id = 2131297836;
  
  public static final int mainframe_error_viewsub_id = 2131297837;
  
  public static final int masked = 2131297848;
  
  public static final int media_actions = 2131297849;
  
  public static final int menu_crop = 2131297850;
  
  public static final int menu_loader = 2131297851;
  
  public static final int message = 2131297852;
  
  public static final int middle = 2131297853;
  
  /**
   * min (2131297854) and mini (2131297855) are adjacent because min is a prefix of mini.
   */
  public static final int min = 2131297854;
  
  public static final int mini = 2131297855;
  
  public static final int mixed = 2131297856;
  
  /**
   * month (2131297857) precedes month_grid and the month_navigation_ names, because the bare name
   * sorts before any name that extends it.
   */
  public static final int month = 2131297857;
  
  public static final int month_grid = 2131297858;
  
  public static final int month_navigation_bar = 2131297859;
  
  public static final int month_navigation_fragment_toggle = 2131297860;
  
  public static final int month_navigation_next = 2131297861;
  
  public static final int month_navigation_previous = 2131297862;
  
  public static final int month_title = 2131297863;
  
  public static final int motion_base = 2131297864;
  
  /**
   * The twenty mtrl_ constants form a contiguous run from 2131297865 to 2131297884 in text order.
   * mtrl_calendar_ names come before mtrl_card_, since 'l' sorts below 'r'.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131297865;
  
  public static final int mtrl_calendar_days_of_week = 2131297866;
  
  public static final int mtrl_calendar_frame = 2131297867;
  
  public static final int mtrl_calendar_main_pane = 2131297868;
  
  public static final int mtrl_calendar_months = 2131297869;
  
  public static final int mtrl_calendar_selection_frame = 2131297870;
  
  public static final int mtrl_calendar_text_input_frame = 2131297871;
  
  public static final int mtrl_calendar_year_selector_frame = 2131297872;
  
  public static final int mtrl_card_checked_layer_id = 2131297873;
  
  public static final int mtrl_child_content_container = 2131297874;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297875;
  
  public static final int mtrl_picker_fullscreen = 2131297876;
  
  public static final int mtrl_picker_header = 2131297877;
  
  public static final int mtrl_picker_header_selection_text = 2131297878;
  
  public static final int mtrl_picker_header_title_and_selection = 2131297879;
  
  public static final int mtrl_picker_header_toggle = 2131297880;
  
  public static final int mtrl_picker_text_input_date = 2131297881;
  
  public static final int mtrl_picker_text_input_range_end = 2131297882;
  
  public static final int mtrl_picker_text_input_range_start = 2131297883;
  
  public static final int mtrl_picker_title_text = 2131297884;
  
  public static final int multiply = 2131297885;
  
  public static final int musicSeekBar = 2131297886;
  
  public static final int navigation_header_container = 2131297887;
  
  public static final int never = 2131297888;
  
  public static final int none = 2131297890;
  
  public static final int normal = 2131297891;
  
  public static final int normal_back = 2131297892;
  
  public static final int notification_background = 2131297893;
  
  public static final int notification_main_column = 2131297894;
  
  public static final int notification_main_column_container = 2131297895;
  
  public static final int ns_contact = 2131297897;
  
  public static final int ns_shop_scroll = 2131297899;
  
  public static final int number = 2131297902;
  
  public static final int off = 2131297903;
  
  public static final int on = 2131297905;
  
  public static final int onAttachStateChangeListener = 2131297906;
  
  public static final int onDateChanged = 2131297907;
  
  /**
   * options1, options2 and options3 are 2131297909 to 2131297911. optionspicker follows at
   * 2131297912, because digits sort below lowercase letters.
   */
  public static final int options1 = 2131297909;
  
  public static final int options2 = 2131297910;
  
  public static final int options3 = 2131297911;
  
  public static final int optionspicker = 2131297912;
  
  public static final int other = 2131297913;
  
  public static final int outline = 2131297914;
  
  public static final int outmost_container = 2131297915;
  
  public static final int pack_constraintlayout = 2131297916;
  
  public static final int pack_constraintlayout2 = 2131297917;
  
  public static final int pack_guideline = 2131297918;
  
  public static final int pack_imageview = 2131297919;
  
  /**
   * pack_imageview10 (2131297920) and pack_imageview12 (2131297921) are adjacent numbers, so a
   * step of one between two fields says nothing about the suffixes in their names.
   */
  public static final int pack_imageview10 = 2131297920;
  
  public static final int pack_imageview12 = 2131297921;
  
  public static final int pack_imageview15 = 2131297922;
  
  public static final int pack_imageview2 = 2131297923;
  
  public static final int pack_imageview3 = 2131297924;
  
  public static final int pack_imageview4 = 2131297925;
  
  public static final int pack_imageview5 = 2131297926;
  
  public static final int pack_imageview6 = 2131297927;
  
  public static final int pack_imageview7 = 2131297928;
  
  public static final int pack_imageview8 = 2131297929;
  
  public static final int pack_imageview9 = 2131297930;
  
  public static final int pack_textview = 2131297931;
  
  /**
   * pack_textview10 holds 2131297932, right after the bare pack_textview. pack_textview2 only
   * appears at 2131297942, after 10 to 19.
   */
  public static final int pack_textview10 = 2131297932;
  
  public static final int pack_textview11 = 2131297933;
  
  public static final int pack_textview12 = 2131297934;
  
  public static final int pack_textview13 = 2131297935;
  
  public static final int pack_textview14 = 2131297936;
  
  public static final int pack_textview15 = 2131297937;
  
  public static final int pack_textview16 = 2131297938;
  
  public static final int pack_textview17 = 2131297939;
  
  public static final int pack_textview18 = 2131297940;
  
  public static final int pack_textview19 = 2131297941;
  
  public static final int pack_textview2 = 2131297942;
  
  public static final int pack_textview20 = 2131297943;
  
  public static final int pack_textview21 = 2131297944;
  
  public static final int pack_textview22 = 2131297945;
  
  public static final int pack_textview23 = 2131297946;
  
  public static final int pack_textview24 = 2131297947;
  
  public static final int pack_textview25 = 2131297948;
  
  public static final int pack_textview26 = 2131297949;
  
  public static final int pack_textview27 = 2131297950;
  
  public static final int pack_textview28 = 2131297951;
  
  public static final int pack_textview29 = 2131297952;
  
  public static final int pack_textview3 = 2131297953;
  
  public static final int pack_textview30 = 2131297954;
  
  public static final int pack_textview31 = 2131297955;
  
  public static final int pack_textview32 = 2131297956;
  
  /**
   * pack_textview36 (2131297957) directly follows pack_textview32 (2131297956), and pack_textview4
   * comes next at 2131297958.
   */
  public static final int pack_textview36 = 2131297957;
  
  public static final int pack_textview4 = 2131297958;
  
  public static final int pack_textview5 = 2131297959;
  
  public static final int pack_textview6 = 2131297960;
  
  public static final int pack_textview7 = 2131297961;
  
  public static final int pack_textview8 = 2131297962;
  
  public static final int pack_textview9 = 2131297963;
  
  public static final int pack_view = 2131297964;
  
  public static final int pack_view2 = 2131297965;
  
  public static final int pack_view3 = 2131297966;
  
  public static final int pack_view4 = 2131297967;
  
  public static final int pack_view5 = 2131297968;
  
  public static final int pack_view6 = 2131297969;
  
  public static final int packed = 2131297970;
  
  public static final int parallax = 2131297971;
  
  public static final int parent = 2131297973;
  
  public static final int parentPanel = 2131297974;
  
  public static final int parentRelative = 2131297975;
  
  public static final int parent_matrix = 2131297976;
  
  public static final int password_toggle = 2131297977;
  
  public static final int path = 2131297978;
  
  public static final int pathRelative = 2131297979;
  
  /**
   * pciv_car_bank and pciv_car_number (2131297983, 2131297984) come before the pciv_driver_ names,
   * which start at 2131297988.
   */
  public static final int pciv_car_bank = 2131297983;
  
  public static final int pciv_car_number = 2131297984;
  
  public static final int pciv_driver_address = 2131297988;
  
  public static final int pciv_driver_car_hand = 2131297989;
  
  public static final int pciv_driver_car_number = 2131297990;
  
  public static final int pciv_driver_down_car = 2131297991;
  
  public static final int pciv_driver_end_city = 2131297992;
  
  public static final int pciv_driver_number = 2131297993;
  
  public static final int pciv_driver_start_city = 2131297994;
  
  public static final int pciv_driver_time = 2131297995;
  
  public static final int percent = 2131298018;
  
  /**
   * pictureLeftBack (2131298019) sorts before picture_id_preview (2131298020), because uppercase
   * 'L' is lower than '_'.
   */
  public static final int pictureLeftBack = 2131298019;
  
  public static final int picture_id_preview = 2131298020;
  
  public static final int picture_recycler = 2131298021;
  
  public static final int picture_right = 2131298022;
  
  public static final int picture_send = 2131298023;
  
  public static final int picture_title = 2131298024;
  
  public static final int picture_tvMediaNum = 2131298025;
  
  public static final int picture_tv_cancel = 2131298026;
  
  public static final int picture_tv_ok = 2131298027;
  
  public static final int picture_tv_photo = 2131298028;
  
  public static final int picture_tv_video = 2131298029;
  
  public static final int pin = 2131298053;
  
  public static final int player = 2131298054;
  
  public static final int position = 2131298060;
  
  public static final int postLayout = 2131298061;
  
  public static final int pressed = 2131298062;
  
  public static final int preview_image = 2131298063;
  
  public static final int preview_layout = 2131298064;
  
  public static final int preview_pager = 2131298065;
  
  public static final int progress = 2131298067;
  
  public static final int progressBar = 2131298068;
  
  public static final int progress_circular = 2131298070;
  
  public static final int progress_horizontal = 2131298071;
  
  public static final int publishback = 2131298087;
  
  public static final int radio = 2131298099;
  
  public static final int range = 2131298100;
  
  public static final int recruit_area_grid_view = 2131298147;
  
  public static final int rectangles = 2131298148;
  
  public static final int refreshLayout = 2131298150;
  
  public static final int remark = 2131298153;
  
  public static final int remark_location = 2131298154;
  
  public static final int reply_layout = 2131298155;
  
  public static final int reverseSawtooth = 2131298158;
  
  public static final int right = 2131298170;
  
  public static final int right_icon = 2131298171;
  
  public static final int right_side = 2131298172;
  
  public static final int ripple = 2131298173;
  
  public static final int rlAlbum = 2131298174;
  
  public static final int rlSeekBar = 2131298175;
  
  public static final int rl_address_list_home = 2131298177;
  
  public static final int rl_bottom = 2131298180;
  
  public static final int rl_common_update_error = 2131298181;
  
  public static final int rl_common_words = 2131298182;
  
  public static final int rl_index_list = 2131298197;
  
  public static final int rl_item_shop_main_back = 2131298200;
  
  public static final int rl_nav_title = 2131298210;
  
  public static final int rl_real_img_home = 2131298223;
  
  public static final int rl_recruit_back = 2131298224;
  
  public static final int rl_recruit_wechat_tips = 2131298226;
  
  public static final int rl_share_poster_local_home = 2131298228;
  
  public static final int rl_shop_car = 2131298229;
  
  public static final int rl_shop_carpool = 2131298230;
  
  public static final int rl_shop_house = 2131298231;
  
  public static final int rl_shop_life = 2131298232;
  
  public static final int rl_shop_recruit = 2131298233;
  
  public static final int rl_shop_second = 2131298234;
  
  public static final int rl_tips_auto_refresh_use_cancel = 2131298236;
  
  public static final int rl_title_home = 2131298237;
  
  public static final int rootView = 2131298253;
  
  public static final int rootViewBg = 2131298254;
  
  public static final int rotate = 2131298255;
  
  public static final int rotate_scroll_wheel = 2131298256;
  
  public static final int round = 2131298257;
  
  public static final int rounded = 2131298258;
  
  public static final int row_index_key = 2131298259;
  
  public static final int rv_bottom_pop_list = 2131298265;
  
  public static final int rv_change_house_filter_area = 2131298275;
  
  public static final int rv_chat_list = 2131298276;
  
  public static final int rv_city_history = 2131298277;
  
  public static final int rv_common_message_list = 2131298280;
  
  public static final int rv_common_screen_list = 2131298281;
  
  public static final int rv_common_update = 2131298282;
  
  public static final int rv_common_word_list = 2131298283;
  
  public static final int rv_contact_list = 2131298285;
  
  public static final int rv_gallery = 2131298295;
  
  public static final int rv_history = 2131298296;
  
  public static final int rv_house_mine_manager_list = 2131298304;
  
  public static final int rv_house_pack = 2131298306;
  
  public static final int rv_index_list = 2131298321;
  
  public static final int rv_item_house_labels = 2131298326;
  
  public static final int rv_list = 2131298337;
  
  public static final int rv_localp_pack = 2131298352;
  
  public static final int rv_pack_order_list = 2131298358;
  
  public static final int rv_pack_purchase_list = 2131298359;
  
  public static final int rv_pack_shop_left_list = 2131298360;
  
  public static final int rv_pack_use_list = 2131298361;
  
  public static final int rv_recommend_list = 2131298370;
  
  public static final int rv_recruit_auto_refresh = 2131298371;
  
  public static final int rv_search_result = 2131298376;
  
  public static final int rv_shop_list = 2131298380;
  
  public static final int rv_system_message_list = 2131298383;
  
  public static final int rv_tag_grid_view = 2131298385;
  
  public static final int rv_topbar = 2131298388;
  
  public static final int save_non_transition_alpha = 2131298407;
  
  public static final int save_overlay_view = 2131298408;
  
  public static final int sawtooth = 2131298409;
  
  /**
   * scale holds 2131298411, a different number from Scale (2131296275) near the top. Only the
   * exact spelling, case included, selects the intended field.
   */
  public static final int scale = 2131298411;
  
  public static final int scale_scroll_wheel = 2131298412;
  
  public static final int screen = 2131298413;
  
  public static final int scrollIndicatorDown = 2131298415;
  
  public static final int scrollIndicatorUp = 2131298416;
  
  /**
   * scrollView (2131298417), scroll_view (2131298418) and scrollview (2131298420) are three
   * distinct ids. scrollable (2131298419) falls between them, because '_' (95) < 'a' (97) < 'v'
   * (118).
   */
  public static final int scrollView = 2131298417;
  
  public static final int scroll_view = 2131298418;
  
  public static final int scrollable = 2131298419;
  
  public static final int scrollview = 2131298420;
  
  public static final int search_badge = 2131298422;
  
  public static final int search_bar = 2131298423;
  
  public static final int search_button = 2131298424;
  
  public static final int search_close_btn = 2131298425;
  
  public static final int search_edit_frame = 2131298426;
  
  public static final int search_go_btn = 2131298427;
  
  public static final int search_mag_icon = 2131298428;
  
  public static final int search_plate = 2131298429;
  
  public static final int search_src_text = 2131298430;
  
  public static final int search_voice_btn = 2131298431;
  
  public static final int second = 2131298432;
  
  public static final int select_bar_layout = 2131298435;
  
  public static final int select_city_view = 2131298436;
  
  public static final int select_dialog_listview = 2131298437;
  
  public static final int selected = 2131298438;
  
  /**
   * The nineteen share_poster_ fields occupy 2131298442 to 2131298460 without a break. Each base
   * name sorts directly before its _local form, and promotion_local_task follows promotion_local.
   */
  public static final int share_poster_business_transfer = 2131298442;
  
  public static final int share_poster_business_transfer_local = 2131298443;
  
  public static final int share_poster_life_service = 2131298444;
  
  public static final int share_poster_life_service_local = 2131298445;
  
  public static final int share_poster_new_house = 2131298446;
  
  public static final int share_poster_new_house_local = 2131298447;
  
  public static final int share_poster_promotion = 2131298448;
  
  public static final int share_poster_promotion_local = 2131298449;
  
  public static final int share_poster_promotion_local_task = 2131298450;
  
  public static final int share_poster_recruit = 2131298451;
  
  public static final int share_poster_recruit_local = 2131298452;
  
  public static final int share_poster_resold_house = 2131298453;
  
  public static final int share_poster_resold_house_local = 2131298454;
  
  public static final int share_poster_shop_transfer = 2131298455;
  
  public static final int share_poster_shop_transfer_local = 2131298456;
  
  public static final int share_poster_used_car = 2131298457;
  
  public static final int share_poster_used_car_local = 2131298458;
  
  public static final int share_poster_used_goods = 2131298459;
  
  public static final int share_poster_used_goods_local = 2131298460;
  
  public static final int shortcut = 2131298461;
  
  public static final int showWhenTouch = 2131298465;
  
  public static final int sin = 2131298466;
  
  public static final int single = 2131298467;
  
  public static final int slide = 2131298469;
  
  public static final int smallLabel = 2131298470;
  
  public static final int small_close = 2131298471;
  
  public static final int small_id = 2131298472;
  
  public static final int snackbar_action = 2131298473;
  
  public static final int snackbar_text = 2131298474;
  
  public static final int spacer = 2131298477;
  
  public static final int spherical_gl_surface_view = 2131298478;
  
  public static final int spline = 2131298479;
  
  public static final int split_action_bar = 2131298480;
  
  public static final int spread = 2131298481;
  
  public static final int spread_inside = 2131298482;
  
  public static final int square = 2131298483;
  
  public static final int src_atop = 2131298484;
  
  public static final int src_in = 2131298485;
  
  public static final int src_over = 2131298486;
  
  /**
   * srl_classics_arrow through srl_classics_update take five consecutive values, 2131298487 to
   * 2131298491.
   */
  public static final int srl_classics_arrow = 2131298487;
  
  public static final int srl_classics_center = 2131298488;
  
  public static final int srl_classics_progress = 2131298489;
  
  public static final int srl_classics_title = 2131298490;
  
  public static final int srl_classics_update = 2131298491;
  
  public static final int stack = 2131298492;
  
  public static final int standard = 2131298493;
  
  /**
   * start (2131298494) and startHorizontal (2131298495) are adjacent, but startVertical comes at
   * 2131298497, two higher.
   */
  public static final int start = 2131298494;
  
  public static final int startHorizontal = 2131298495;
  
  public static final int startVertical = 2131298497;
  
  public static final int start_image = 2131298498;
  
  /**
   * state_aspect_ratio (2131298499) is five below state_rotate (2131298504), which is followed
   * directly by state_scale.
   */
  public static final int state_aspect_ratio = 2131298499;
  
  public static final int state_rotate = 2131298504;
  
  public static final int state_scale = 2131298505;
  
  public static final int staticLayout = 2131298510;
  
  public static final int staticPostLayout = 2131298511;
  
  public static final int status_bar_latest_event_content = 2131298512;
  
  public static final int ste_center_textView = 2131298515;
  
  public static final int ste_edit = 2131298518;
  
  public static final int ste_end_arrow = 2131298519;
  
  public static final int ste_left_tag = 2131298524;
  
  public static final int ste_left_text = 2131298525;
  
  public static final int ste_right_text = 2131298546;
  
  public static final int stop = 2131298557;
  
  public static final int stretch = 2131298558;
  
  public static final int submenuarrow = 2131298559;
  
  public static final int submit_area = 2131298560;
  
  /**
   * surfaceView (2131298562), surface_container (2131298563) and surface_view (2131298564) are
   * distinct. 'V' sorts below '_', and "_c" sorts below "_v".
   */
  public static final int surfaceView = 2131298562;
  
  public static final int surface_container = 2131298563;
  
  public static final int surface_view = 2131298564;
  
  public static final int swipe_refresh_layout = 2131298568;
  
  public static final int switch_recruit_auto = 2131298569;
  
  public static final int tabMode = 2131298577;
  
  public static final int tag_accessibility_actions = 2131298580;
  
  public static final int tag_accessibility_clickable_spans = 2131298581;
  
  public static final int tag_accessibility_heading = 2131298582;
  
  public static final int tag_accessibility_pane_title = 2131298583;
  
  public static final int tag_screen_reader_focusable = 2131298588;
  
  public static final int tag_transition_group = 2131298589;
  
  public static final int tag_unhandled_key_event_manager = 2131298590;
  
  public static final int tag_unhandled_key_listeners = 2131298591;
  
  public static final int test_checkbox_android_button_tint = 2131298592;
  
  public static final int test_checkbox_app_button_tint = 2131298593;
  
  /**
   * text (2131298594) and text2 (2131298595) come before textSpacerNoButtons and textView, because
   * the digit '2' sorts below uppercase letters.
   */
  public static final int text = 2131298594;
  
  public static final int text2 = 2131298595;
  
  public static final int textSpacerNoButtons = 2131298597;
  
  public static final int textSpacerNoTitle = 2131298598;
  
  /**
   * textView holds 2131298600, and textView10 starts at 2131298602. From there, 10 to 37 run one
   * step at a time, before textView4 to textView9.
   */
  public static final int textView = 2131298600;
  
  public static final int textView10 = 2131298602;
  
  public static final int textView11 = 2131298603;
  
  public static final int textView12 = 2131298604;
  
  public static final int textView13 = 2131298605;
  
  public static final int textView14 = 2131298606;
  
  public static final int textView15 = 2131298607;
  
  public static final int textView16 = 2131298608;
  
  public static final int textView17 = 2131298609;
  
  public static final int textView18 = 2131298610;
  
  public static final int textView19 = 2131298611;
  
  public static final int textView2 = 2131298612;
  
  public static final int textView20 = 2131298613;
  
  public static final int textView21 = 2131298614;
  
  public static final int textView22 = 2131298615;
  
  public static final int textView23 = 2131298616;
  
  public static final int textView24 = 2131298617;
  
  public static final int textView25 = 2131298618;
  
  public static final int textView26 = 2131298619;
  
  public static final int textView27 = 2131298620;
  
  public static final int textView28 = 2131298621;
  
  public static final int textView29 = 2131298622;
  
  public static final int textView3 = 2131298623;
  
  public static final int textView30 = 2131298624;
  
  public static final int textView31 = 2131298625;
  
  public static final int textView32 = 2131298626;
  
  public static final int textView33 = 2131298627;
  
  public static final int textView34 = 2131298628;
  
  public static final int textView35 = 2131298629;
  
  public static final int textView36 = 2131298630;
  
  public static final int textView37 = 2131298631;
  
  /**
   * textView4 (2131298634), textView5 (2131298645) and textView6 (2131298647) are spaced by 11 and
   * then by 2, so the suffix number cannot be turned into a value.
   */
  public static final int textView4 = 2131298634;
  
  public static final int textView5 = 2131298645;
  
  public static final int textView6 = 2131298647;
  
  public static final int textView7 = 2131298648;
  
  public static final int textView8 = 2131298649;
  
  public static final int textView9 = 2131298650;
  
  /**
   * textWatcher (2131298651) follows textView9 because 'W' sorts above 'V'. text_empty then
   * follows at 2131298652, because '_' sorts above 'W'.
   */
  public static final int textWatcher = 2131298651;
  
  public static final int text_empty = 2131298652;
  
  public static final int text_empty_title = 2131298653;
  
  public static final int text_input_end_icon = 2131298654;
  
  public static final int text_input_start_icon = 2131298655;
  
  public static final int text_view_crop = 2131298656;
  
  public static final int text_view_rotate = 2131298657;
  
  public static final int text_view_scale = 2131298658;
  
  public static final int textinput_counter = 2131298659;
  
  public static final int textinput_error = 2131298660;
  
  public static final int textinput_helper_text = 2131298661;
  
  public static final int textinput_placeholder = 2131298662;
  
  public static final int textinput_prefix_text = 2131298663;
  
  public static final int textinput_suffix_text = 2131298664;
  
  /**
   * textureView (2131298665) and texture_view (2131298666) are separate ids, like the scrollView
   * and surfaceView pairs.
   */
  public static final int textureView = 2131298665;
  
  public static final int texture_view = 2131298666;
  
  public static final int thumb = 2131298673;
  
  public static final int time = 2131298674;
  
  public static final int timepicker = 2131298676;
  
  public static final int title = 2131298677;
  
  public static final int titleDividerNoCustom = 2131298678;
  
  public static final int titleViewBg = 2131298679;
  
  public static final int title_container = 2131298680;
  
  public static final int title_template = 2131298682;
  
  public static final int toolbar = 2131298690;
  
  public static final int toolbar_title = 2131298691;
  
  public static final int top = 2131298692;
  
  public static final int topPanel = 2131298693;
  
  public static final int top_line = 2131298694;
  
  public static final int total = 2131298696;
  
  public static final int touch_outside = 2131298697;
  
  public static final int transition_current_scene = 2131298700;
  
  public static final int transition_layout_save = 2131298701;
  
  public static final int transition_position = 2131298702;
  
  public static final int transition_scene_layoutid_cache = 2131298703;
  
  public static final int transition_transform = 2131298704;
  
  public static final int triangle = 2131298705;
  
  /**
   * tvCamera, tvCheck, tvMediaNum and tvTitle (2131298706 to 2131298709) precede every tv_ name,
   * because uppercase letters after "tv" sort below '_'.
   */
  public static final int tvCamera = 2131298706;
  
  public static final int tvCheck = 2131298707;
  
  public static final int tvMediaNum = 2131298708;
  
  public static final int tvTitle = 2131298709;
  
  /**
   * tv_PlayPause, tv_Quit and tv_Stop (2131298710 to 2131298712) sort ahead of tv_account_number
   * (2131298715), because their uppercase letters are lower than lowercase 'a'.
   */
  public static final int tv_PlayPause = 2131298710;
  
  public static final int tv_Quit = 2131298711;
  
  public static final int tv_Stop = 2131298712;
  
  public static final int tv_account_number = 2131298715;
  
  public static final int tv_account_sub = 2131298716;
  
  public static final int tv_add_img = 2131298717;
  
  public static final int tv_auto_header_title = 2131298724;
  
  public static final int tv_auto_name = 2131298725;
  
  public static final int tv_auto_release_btn = 2131298729;
  
  public static final int tv_auto_time = 2131298730;
  
  public static final int tv_bottom_pop_cancel = 2131298734;
  
  public static final int tv_bottom_sub = 2131298735;
  
  public static final int tv_bottom_text = 2131298736;
  
  public static final int tv_bottom_title = 2131298737;
  
  public static final int tv_buy_pack = 2131298739;
  
  public static final int tv_cancel = 2131298744;
  
  public static final int tv_car_band = 2131298746;
  
  public static final int tv_car_number = 2131298747;
  
  public static final int tv_card_name = 2131298748;
  
  public static final int tv_card_sub = 2131298749;
  
  public static final int tv_card_title = 2131298750;
  
  public static final int tv_chat = 2131298764;
  
  public static final int tv_chat_resume_job = 2131298765;
  
  public static final int tv_chat_resume_name = 2131298766;
  
  public static final int tv_chat_resume_sub = 2131298767;
  
  public static final int tv_check_car = 2131298770;
  
  public static final int tv_check_people = 2131298771;
  
  public static final int tv_city_history_clear = 2131298789;
  
  public static final int tv_city_name = 2131298790;
  
  public static final int tv_city_tips_sub = 2131298791;
  
  public static final int tv_citypicker_chose_area = 2131298792;
  
  public static final int tv_citypicker_location_address = 2131298793;
  
  public static final int tv_clause = 2131298794;
  
  public static final int tv_common_area = 2131298799;
  
  public static final int tv_common_number = 2131298801;
  
  public static final int tv_common_sub = 2131298802;
  
  public static final int tv_common_title_text = 2131298804;
  
  public static final int tv_common_words = 2131298805;
  
  public static final int tv_common_words_n = 2131298806;
  
  public static final int tv_confirm = 2131298824;
  
  public static final int tv_contact_cancel = 2131298825;
  
  public static final int tv_contact_delete = 2131298826;
  
  public static final int tv_contact_recruit = 2131298827;
  
  public static final int tv_content = 2131298828;
  
  public static final int tv_content_number = 2131298829;
  
  public static final int tv_content_title = 2131298830;
  
  public static final int tv_current = 2131298831;
  
  public static final int tv_date = 2131298832;
  
  public static final int tv_dialog_address_title = 2131298845;
  
  public static final int tv_dialog_apply_recruit = 2131298846;
  
  public static final int tv_dialog_bottom_title = 2131298847;
  
  /**
   * tv_dialog_cancel (2131298848) and tv_dialog_cancle (2131298849) are two constants with
   * consecutive values. Each spelling must be kept as it is for callers to get its number.
   */
  public static final int tv_dialog_cancel = 2131298848;
  
  public static final int tv_dialog_cancle = 2131298849;
  
  public static final int tv_dialog_confirm = 2131298850;
  
  public static final int tv_dialog_driver = 2131298851;
  
  public static final int tv_dialog_local_confirm_btn_name = 2131298856;
  
  public static final int tv_dialog_local_confirm_message = 2131298857;
  
  public static final int tv_dialog_local_confirm_title = 2131298858;
  
  public static final int tv_dialog_pack_tips_areaname = 2131298861;
  
  public static final int tv_dialog_pack_tips_packname = 2131298862;
  
  public static final int tv_dialog_passenger = 2131298863;
  
  public static final int tv_dialog_publish_sub_text = 2131298864;
  
  public static final int tv_down_location = 2131298874;
  
  public static final int tv_driver_text = 2131298879;
  
  public static final int tv_duration = 2131298882;
  
  public static final int tv_empty = 2131298885;
  
  public static final int tv_empty_sub = 2131298886;
  
  /**
   * tv_end_city, tv_end_city0, tv_end_city2, tv_end_city7 and tv_end_city_text run 2131298887 to
   * 2131298891. The digit suffixes sort before "_text" because digits are lower than '_'.
   */
  public static final int tv_end_city = 2131298887;
  
  public static final int tv_end_city0 = 2131298888;
  
  public static final int tv_end_city2 = 2131298889;
  
  public static final int tv_end_city7 = 2131298890;
  
  public static final int tv_end_city_text = 2131298891;
  
  public static final int tv_find_house_one_item = 2131298896;
  
  public static final int tv_finish = 2131298905;
  
  public static final int tv_first_btn = 2131298906;
  
  public static final int tv_folder_name = 2131298909;
  
  public static final int tv_free_count = 2131298918;
  
  public static final int tv_gif = 2131298919;
  
  public static final int tv_horn = 2131298953;
  
  public static final int tv_house_cancel = 2131298958;
  
  public static final int tv_house_list_sell = 2131299006;
  
  public static final int tv_house_name = 2131299025;
  
  public static final int tv_house_original_price = 2131299033;
  
  public static final int tv_house_price = 2131299034;
  
  /**
   * The tv_house_share_poster_params_ names order one, three, two across 2131299055 to 2131299060,
   * which is alphabetical order of the words, not their meaning. Each _name field follows its base
   * field directly.
   */
  public static final int tv_house_share_poster_params_one = 2131299055;
  
  public static final int tv_house_share_poster_params_one_name = 2131299056;
  
  public static final int tv_house_share_poster_params_three = 2131299057;
  
  public static final int tv_house_share_poster_params_three_name = 2131299058;
  
  public static final int tv_house_share_poster_params_two = 2131299059;
  
  public static final int tv_house_share_poster_params_two_name = 2131299060;
  
  public static final int tv_house_sub = 2131299065;
  
  public static final int tv_house_submit = 2131299066;
  
  public static final int tv_house_title = 2131299067;
  
  public static final int tv_house_use_equit_sub_title = 2131299072;
  
  public static final int tv_house_use_equit_title = 2131299073;
  
  public static final int tv_index_fragment_job_item_companyname = 2131299122;
  
  public static final int tv_index_fragment_job_item_price = 2131299123;
  
  public static final int tv_index_fragment_job_item_title = 2131299124;
  
  public static final int tv_index_transfer_type = 2131299127;
  
  public static final int tv_isGif = 2131299133;
  
  public static final int tv_item_chat_time = 2131299179;
  
  public static final int tv_item_chat_tips = 2131299180;
  
  public static final int tv_item_chat_words = 2131299181;
  
  public static final int tv_item_dialog_address = 2131299186;
  
  public static final int tv_item_dialog_select_item = 2131299187;
  
  public static final int tv_item_filter = 2131299197;
  
  public static final int tv_item_grid_view_tag = 2131299204;
  
  public static final int tv_item_house_agent_mark = 2131299212;
  
  public static final int tv_item_house_price = 2131299213;
  
  public static final int tv_item_house_title = 2131299214;
  
  public static final int tv_item_house_typeline = 2131299215;
  
  public static final int tv_item_house_unit_price = 2131299216;
  
  public static final int tv_item_msg_comment_notifi_content = 2131299285;
  
  public static final int tv_item_msg_comment_notifi_name = 2131299286;
  
  public static final int tv_item_msg_comment_notifi_right = 2131299287;
  
  public static final int tv_item_msg_comment_notifi_timestr = 2131299288;
  
  public static final int tv_item_share_poster_recruit = 2131299330;
  
  public static final int tv_item_shop_main_name = 2131299342;
  
  public static final int tv_item_shop_main_select_name = 2131299343;
  
  public static final int tv_location = 2131299544;
  
  public static final int tv_location_address = 2131299545;
  
  public static final int tv_long_chart = 2131299548;
  
  public static final int tv_me_message = 2131299556;
  
  public static final int tv_message = 2131299557;
  
  public static final int tv_mine_item_sub = 2131299559;
  
  public static final int tv_mine_item_title = 2131299560;
  
  public static final int tv_msg = 2131299563;
  
  public static final int tv_musicStatus = 2131299565;
  
  public static final int tv_musicTime = 2131299566;
  
  public static final int tv_musicTotal = 2131299567;
  
  public static final int tv_name = 2131299568;
  
  public static final int tv_nav_right = 2131299570;
  
  public static final int tv_num_input_back = 2131299574;
  
  public static final int tv_num_input_confirm = 2131299575;
  
  public static final int tv_num_input_content = 2131299576;
  
  public static final int tv_num_input_content_unit = 2131299577;
  
  public static final int tv_num_input_title = 2131299578;
  
  public static final int tv_number = 2131299579;
  
  public static final int tv_ok = 2131299582;
  
  public static final int tv_order = 2131299586;
  
  public static final int tv_pack_again = 2131299597;
  
  public static final int tv_pack_car_refresh = 2131299598;
  
  public static final int tv_pack_car_urgent = 2131299599;
  
  public static final int tv_pack_carpool_urgent = 2131299600;
  
  public static final int tv_pack_city_name = 2131299601;
  
  public static final int tv_pack_e_number = 2131299603;
  
  public static final int tv_pack_handle_refresh = 2131299604;
  
  public static final int tv_pack_handle_urgent = 2131299605;
  
  public static final int tv_pack_house_custom_card = 2131299606;
  
  public static final int tv_pack_house_refresh = 2131299607;
  
  public static final int tv_pack_house_urgent = 2131299608;
  
  public static final int tv_pack_interval = 2131299609;
  
  public static final int tv_pack_life_refresh = 2131299610;
  
  public static final int tv_pack_life_urgent = 2131299611;
  
  public static final int tv_pack_pay_btn = 2131299612;
  
  public static final int tv_pack_price = 2131299613;
  
  public static final int tv_pack_push_manager = 2131299614;
  
  public static final int tv_pack_recruit_person = 2131299615;
  
  public static final int tv_pack_recruit_refresh = 2131299616;
  
  public static final int tv_pack_recruit_urgent = 2131299617;
  
  public static final int tv_pack_self_count = 2131299618;
  
  public static final int tv_pack_shop_list_top_tips = 2131299619;
  
  public static final int tv_pack_super_recruit_urgent = 2131299621;
  
  public static final int tv_pack_time = 2131299622;
  
  public static final int tv_pack_type_name = 2131299624;
  
  public static final int tv_path_way = 2131299627;
  
  public static final int tv_pay_e_number = 2131299629;
  
  public static final int tv_pay_price_text = 2131299631;
  
  public static final int tv_pay_submit = 2131299632;
  
  public static final int tv_pay_user_e_number = 2131299633;
  
  public static final int tv_people = 2131299634;
  
  public static final int tv_phone = 2131299636;
  
  public static final int tv_point = 2131299644;
  
  public static final int tv_prompt = 2131299660;
  
  public static final int tv_publish_content = 2131299675;
  
  public static final int tv_publish_tips = 2131299682;
  
  public static final int tv_push_submit = 2131299687;
  
  public static final int tv_qrcode_close = 2131299688;
  
  public static final int tv_qrcode_phone = 2131299689;
  
  public static final int tv_qrcode_save = 2131299690;
  
  public static final int tv_recommend_title = 2131299703;
  
  public static final int tv_recruit_message = 2131299708;
  
  public static final int tv_recruit_submit = 2131299714;
  
  public static final int tv_recruit_success_surgent_top_tips = 2131299715;
  
  public static final int tv_recruit_wechat_btn = 2131299717;
  
  public static final int tv_refresh_time = 2131299722;
  
  public static final int tv_remark = 2131299724;
  
  public static final int tv_remark_content = 2131299725;
  
  public static final int tv_remark_default = 2131299726;
  
  public static final int tv_remark_title = 2131299727;
  
  public static final int tv_required = 2131299731;
  
  public static final int tv_resume_chat_number = 2131299736;
  
  public static final int tv_resume_chat_submit = 2131299737;
  
  public static final int tv_resume_download_cancel = 2131299740;
  
  public static final int tv_resume_download_tip_text = 2131299745;
  
  public static final int tv_resume_download_use = 2131299746;
  
  public static final int tv_resume_tips = 2131299753;
  
  public static final int tv_search_route = 2131299760;
  
  public static final int tv_second_btn = 2131299761;
  
  public static final int tv_section_name = 2131299766;
  
  public static final int tv_section_number = 2131299767;
  
  public static final int tv_section_pay = 2131299768;
  
  public static final int tv_select_camera = 2131299770;
  
  public static final int tv_select_end_city = 2131299771;
  
  public static final int tv_select_item1 = 2131299773;
  
  public static final int tv_select_item2 = 2131299774;
  
  public static final int tv_select_photo = 2131299775;
  
  public static final int tv_select_resume = 2131299778;
  
  public static final int tv_select_start_city = 2131299779;
  
  public static final int tv_selected = 2131299780;
  
  /**
   * The tv_share_dialog_ names run from cancle (2131299782) to wechat_circle (2131299791). Between
   * copy (2131299783) and poster (2131299785) the value steps by two.
   */
  public static final int tv_share_dialog_cancle = 2131299782;
  
  public static final int tv_share_dialog_copy = 2131299783;
  
  public static final int tv_share_dialog_poster = 2131299785;
  
  public static final int tv_share_dialog_qq = 2131299786;
  
  public static final int tv_share_dialog_qqzone = 2131299787;
  
  public static final int tv_share_dialog_report = 2131299788;
  
  public static final int tv_share_dialog_save_poster = 2131299789;
  
  public static final int tv_share_dialog_wechat = 2131299790;
  
  public static final int tv_share_dialog_wechat_circle = 2131299791;
  
  public static final int tv_share_poster_bottom_tips = 2131299792;
  
  public static final int tv_share_poster_business_transfer_title = 2131299793;
  
  public static final int tv_share_poster_life_service_title = 2131299794;
  
  public static final int tv_share_poster_new_house_open_date = 2131299795;
  
  public static final int tv_share_poster_new_house_position = 2131299796;
  
  public static final int tv_share_poster_new_house_property_type = 2131299797;
  
  public static final int tv_share_poster_new_house_sell_state = 2131299798;
  
  public static final int tv_share_poster_new_house_title = 2131299799;
  
  public static final int tv_share_poster_new_house_unit_price = 2131299800;
  
  public static final int tv_share_poster_promotion_des = 2131299801;
  
  public static final int tv_share_poster_promotion_task_des = 2131299802;
  
  public static final int tv_share_poster_promotion_task_title = 2131299803;
  
  public static final int tv_share_poster_promotion_title = 2131299804;
  
  public static final int tv_share_poster_recruit_company_name = 2131299805;
  
  public static final int tv_share_poster_recruit_edu = 2131299806;
  
  public static final int tv_share_poster_recruit_exp = 2131299807;
  
  public static final int tv_share_poster_recruit_position = 2131299808;
  
  public static final int tv_share_poster_recruit_price = 2131299809;
  
  public static final int tv_share_poster_recruit_title = 2131299810;
  
  public static final int tv_share_poster_shop_transfer_position = 2131299811;
  
  public static final int tv_share_poster_shop_transfer_title = 2131299812;
  
  public static final int tv_share_poster_used_car_price = 2131299813;
  
  public static final int tv_share_poster_used_car_title = 2131299814;
  
  public static final int tv_share_poster_used_goods_price = 2131299815;
  
  public static final int tv_share_poster_used_goods_title = 2131299816;
  
  public static final int tv_shop = 2131299817;
  
  public static final int tv_sign = 2131299835;
  
  /**
   * The tv_start_city suffixes 14, 18, 3, 31 and 33 take 2131299837 to 2131299841. _text and
   * _title follow, because digits sort below '_'.
   */
  public static final int tv_start_city = 2131299836;
  
  public static final int tv_start_city14 = 2131299837;
  
  public static final int tv_start_city18 = 2131299838;
  
  public static final int tv_start_city3 = 2131299839;
  
  public static final int tv_start_city31 = 2131299840;
  
  public static final int tv_start_city33 = 2131299841;
  
  public static final int tv_start_city_text = 2131299842;
  
  public static final int tv_start_city_title = 2131299843;
  
  public static final int tv_state = 2131299844;
  
  public static final int tv_submit = 2131299847;
  
  public static final int tv_submit_resume = 2131299848;
  
  public static final int tv_system_number = 2131299850;
  
  public static final int tv_system_sub = 2131299851;
  
  public static final int tv_tag_star = 2131299853;
  
  public static final int tv_tag_tips = 2131299854;
  
  public static final int tv_tag_title = 2131299855;
  
  public static final int tv_temp = 2131299857;
  
  public static final int tv_text = 2131299858;
  
  public static final int tv_third_btn = 2131299859;
  
  /**
   * tv_time, tv_time15, tv_time4 and tv_time7 hold 2131299866 to 2131299869. Here "15" comes
   * before "4" under text order.
   */
  public static final int tv_time = 2131299866;
  
  public static final int tv_time15 = 2131299867;
  
  public static final int tv_time4 = 2131299868;
  
  public static final int tv_time7 = 2131299869;
  
  public static final int tv_tips_auto_refresh_use_btn = 2131299871;
  
  public static final int tv_tips_auto_refresh_use_content = 2131299872;
  
  public static final int tv_tips_auto_refresh_use_title = 2131299873;
  
  public static final int tv_tips_cancel = 2131299874;
  
  public static final int tv_tips_message = 2131299875;
  
  public static final int tv_tips_submit = 2131299876;
  
  public static final int tv_tips_submit_btn = 2131299877;
  
  public static final int tv_tips_title = 2131299878;
  
  public static final int tv_title = 2131299879;
  
  public static final int tv_title_end_city = 2131299880;
  
  public static final int tv_title_index = 2131299881;
  
  public static final int tv_title_report = 2131299882;
  
  public static final int tv_title_right = 2131299883;
  
  public static final int tv_title_share = 2131299885;
  
  public static final int tv_title_start_city = 2131299886;
  
  public static final int tv_to_user_message = 2131299888;
  
  public static final int tv_unred_num = 2131299890;
  
  public static final int tv_use = 2131299894;
  
  public static final int tv_use_pack = 2131299895;
  
  public static final int tv_user_name = 2131299925;
  
  public static final int tv_vip_count = 2131299969;
  
  public static final int ucrop = 2131299974;
  
  public static final int ucrop_frame = 2131299975;
  
  public static final int ucrop_photobox = 2131299976;
  
  public static final int unchecked = 2131299977;
  
  public static final int uniform = 2131299978;
  
  public static final int unlabeled = 2131299979;
  
  public static final int up = 2131299983;
  
  public static final int user_card = 2131299993;
  
  public static final int v_bottom_line = 2131299995;
  
  public static final int v_chat_contact_read = 2131299996;
  
  public static final int v_header_account = 2131299999;
  
  public static final int v_header_common = 2131300000;
  
  public static final int v_header_system = 2131300001;
  
  public static final int v_item_shop_main_select = 2131300002;
  
  public static final int v_mark = 2131300006;
  
  public static final int v_mine_bottom_line = 2131300007;
  
  public static final int v_pack_select_interval = 2131300010;
  
  public static final int v_pack_select_time = 2131300011;
  
  public static final int v_phone = 2131300012;
  
  public static final int v_resume_chat_cancel = 2131300016;
  
  public static final int v_share_dialog_report_divider = 2131300017;
  
  public static final int v_system_bottom_space = 2131300018;
  
  public static final int v_tips_line = 2131300019;
  
  public static final int vertical = 2131300021;
  
  public static final int video = 2131300022;
  
  public static final int video_decoder_gl_surface_view = 2131300023;
  
  public static final int video_line = 2131300024;
  
  public static final int video_play = 2131300025;
  
  public static final int video_play_preview = 2131300026;
  
  public static final int video_view = 2131300028;
  
  /**
   * view holds 2131300029. view10 to view15 take 2131300030 to 2131300035 before view2 appears.
   */
  public static final int view = 2131300029;
  
  public static final int view10 = 2131300030;
  
  public static final int view11 = 2131300031;
  
  public static final int view12 = 2131300032;
  
  public static final int view13 = 2131300033;
  
  public static final int view14 = 2131300034;
  
  public static final int view15 = 2131300035;
  
  /**
   * view2 jumps to 2131300039, four above view15 (2131300035). view2 to view9 then run one step at
   * a time to 2131300046.
   */
  public static final int view2 = 2131300039;
  
  public static final int view3 = 2131300040;
  
  public static final int view4 = 2131300041;
  
  public static final int view5 = 2131300042;
  
  public static final int view6 = 2131300043;
  
  public static final int view7 = 2131300044;
  
  public static final int view8 = 2131300045;
  
  public static final int view9 = 2131300046;
  
  public static final int viewBorder = 2131300047;
  
  public static final int view_animate = 2131300048;
  
  public static final int view_count_tag = 2131300050;
  
  public static final int view_index_tag = 2131300056;
  
  public static final int view_offset_helper = 2131300060;
  
  public static final int view_overlay = 2131300062;
  
  public static final int view_tag = 2131300069;
  
  public static final int visible = 2131300073;
  
  public static final int visible_removing_fragment_view_tag = 2131300074;
  
  public static final int volume_progressbar = 2131300075;
  
  public static final int vp_carpool = 2131300077;
  
  public static final int vp_carpool_main = 2131300078;
  
  public static final int vp_urgent = 2131300084;
  
  public static final int web_parent_layout_id = 2131300087;
  
  public static final int when_playing = 2131300089;
  
  public static final int widget_container = 2131300090;
  
  public static final int withinBounds = 2131300092;
  
  public static final int wrap = 2131300095;
  
  public static final int wrap_content = 2131300096;
  
  /**
   * wrapper_controls, wrapper_reset_rotate, wrapper_rotate_by_angle and wrapper_states are
   * consecutive at 2131300097 to 2131300100. reset sorts before rotate because 'e' is lower than
   * 'o'.
   */
  public static final int wrapper_controls = 2131300097;
  
  public static final int wrapper_reset_rotate = 2131300098;
  
  public static final int wrapper_rotate_by_angle = 2131300099;
  
  public static final int wrapper_states = 2131300100;
  
  public static final int year = 2131300102;
  
  public static final int zero_corner_chip = 2131300103;
  
  /**
   * zoom, zoomCenter, zoomFade and zoomStack end the class at 2131300104 to 2131300107, with the
   * bare name first.
   */
  public static final int zoom = 2131300104;
  
  public static final int zoomCenter = 2131300105;
  
  public static final int zoomFade = 2131300106;
  
  /**
   * zoomStack (2131300107) is the largest value here. It lies 3850 above BOTTOM_END (2131296257),
   * and every value stays below the int limit of 2147483647.
   */
  public static final int zoomStack = 2131300107;
  
  /**
   * Being the only constructor and private, it stops code outside this class from creating
   * instances. Because the class is also final, its constants are reached only through the class
   * name.
   */
  private R$id() {}
}

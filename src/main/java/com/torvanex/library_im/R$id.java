/*
 * Defines named `int` constants, each binding a field name to a fixed 32-bit value, with no
 * behaviour of its own, so callers only read the fields. Every field is a `static final int` with
 * a literal initializer, so it is a compile-time constant. Java copies its value into each
 * referencing class when that class is compiled, which means a changed value here reaches existing
 * callers only after they are recompiled. Being constant expressions, the fields can also serve as
 * switch case labels. Declarations mostly follow the character-code order of the names, and values
 * mostly rise with that order but have gaps, so no value can be worked out from a neighbour's.
 */
package com.torvanex.library_im;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * extended; it serves purely as a namespace for the static fields below.
 */
public final class R$id {

  /**
   * Names with capital letters sort ahead of all-lowercase ones because uppercase letters have
   * smaller character codes. That is why BOTTOM_END through Translate come first, holding
   * 0x7f090001 to 0x7f090016, with accelerate following at 0x7f090017.
   */
  public static final int BOTTOM_END=0x7f090001;

  public static final int BOTTOM_START=0x7f090002;

  /**
   * Ordering is by raw character code, not case-insensitive. BaseQuickAdapter_databinding_support
   * precedes FixedBehind because 'B' is below 'F'. Yet BOTTOM_START comes before it because the
   * second characters compare as 'O' (0x4F) against 'a' (0x61).
   */
  public static final int BaseQuickAdapter_databinding_support=0x7f090003;

  public static final int BaseQuickAdapter_dragging_support=0x7f090004;

  public static final int BaseQuickAdapter_swiping_support=0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support=0x7f090006;

  /**
   * The value jumps from 0x7f090006 to 0x7f090009 here, so neighbouring names do not carry
   * consecutive values. Code has to refer to each id by its field name rather than by adding an
   * offset to another id.
   */
  public static final int FixedBehind=0x7f090009;

  public static final int FixedFront=0x7f09000a;

  public static final int MatchLayout=0x7f09000c;

  public static final int NO_DEBUG=0x7f09000d;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS sort ahead of Scale because the second character 'H'
   * (0x48) is below 'c' (0x63). The three SHOW values are consecutive, 0x7f09000f to 0x7f090011,
   * and Scale then sits at 0x7f090013.
   */
  public static final int SHOW_ALL=0x7f09000f;

  public static final int SHOW_PATH=0x7f090010;

  public static final int SHOW_PROGRESS=0x7f090011;

  public static final int Scale=0x7f090013;

  public static final int TOP_END=0x7f090014;

  public static final int TOP_START=0x7f090015;

  public static final int Translate=0x7f090016;

  public static final int accelerate=0x7f090017;

  public static final int accessibility_action_clickable_span=0x7f090018;

  /**
   * The numbered accessibility_custom_action fields run in string order, not numeric order. After
   * _1 (0x7f09001a) come _10 to _19 (0x7f09001b to 0x7f090024), then _2 at 0x7f090025. Code
   * needing action n must map n to a field explicitly rather than compute 0x7f090019 + n. For n =
   * 2 that sum gives 0x7f09001b, which is the value of _10.
   */
  public static final int accessibility_custom_action_0=0x7f090019;

  public static final int accessibility_custom_action_1=0x7f09001a;

  public static final int accessibility_custom_action_10=0x7f09001b;

  public static final int accessibility_custom_action_11=0x7f09001c;

  public static final int accessibility_custom_action_12=0x7f09001d;

  public static final int accessibility_custom_action_13=0x7f09001e;

  public static final int accessibility_custom_action_14=0x7f09001f;

  public static final int accessibility_custom_action_15=0x7f090020;

  public static final int accessibility_custom_action_16=0x7f090021;

  public static final int accessibility_custom_action_17=0x7f090022;

  public static final int accessibility_custom_action_18=0x7f090023;

  public static final int accessibility_custom_action_19=0x7f090024;

  public static final int accessibility_custom_action_2=0x7f090025;

  public static final int accessibility_custom_action_20=0x7f090026;

  public static final int accessibility_custom_action_21=0x7f090027;

  public static final int accessibility_custom_action_22=0x7f090028;

  public static final int accessibility_custom_action_23=0x7f090029;

  public static final int accessibility_custom_action_24=0x7f09002a;

  public static final int accessibility_custom_action_25=0x7f09002b;

  public static final int accessibility_custom_action_26=0x7f09002c;

  public static final int accessibility_custom_action_27=0x7f09002d;

  public static final int accessibility_custom_action_28=0x7f09002e;

  public static final int accessibility_custom_action_29=0x7f09002f;

  public static final int accessibility_custom_action_3=0x7f090030;

  /**
   * _30 (0x7f090031) and _31 (0x7f090032) sit between _3 and _4, again following string order.
   * Taken together, the 32 fields _0 to _31 fill the unbroken range 0x7f090019 to 0x7f090038,
   * since 0x38 - 0x19 = 31.
   */
  public static final int accessibility_custom_action_30=0x7f090031;

  public static final int accessibility_custom_action_31=0x7f090032;

  public static final int accessibility_custom_action_4=0x7f090033;

  public static final int accessibility_custom_action_5=0x7f090034;

  public static final int accessibility_custom_action_6=0x7f090035;

  public static final int accessibility_custom_action_7=0x7f090036;

  public static final int accessibility_custom_action_8=0x7f090037;

  public static final int accessibility_custom_action_9=0x7f090038;

  public static final int accordion=0x7f090039;

  public static final int action0=0x7f09003a;

  public static final int action_bar=0x7f09003b;

  public static final int action_bar_activity_content=0x7f09003c;

  public static final int action_bar_container=0x7f09003d;

  public static final int action_bar_root=0x7f09003e;

  public static final int action_bar_spinner=0x7f09003f;

  public static final int action_bar_subtitle=0x7f090040;

  public static final int action_bar_title=0x7f090041;

  public static final int action_container=0x7f090042;

  public static final int action_context_bar=0x7f090043;

  public static final int action_divider=0x7f090044;

  public static final int action_image=0x7f090045;

  public static final int action_menu_divider=0x7f090046;

  public static final int action_menu_presenter=0x7f090047;

  public static final int action_mode_bar=0x7f090048;

  public static final int action_mode_bar_stub=0x7f090049;

  public static final int action_mode_close_button=0x7f09004a;

  public static final int action_text=0x7f09004b;

  /**
   * actions sorts after every action_ name because 's' (0x73) is above '_' (0x5F). Its value
   * 0x7f09004d is two above action_text rather than one.
   */
  public static final int actions=0x7f09004d;

  public static final int activity_chooser_view_content=0x7f09004e;

  public static final int ad_full_id=0x7f090050;

  public static final int ad_small_id=0x7f090051;

  public static final int ad_time=0x7f090052;

  public static final int add=0x7f090053;

  public static final int agentweb_webview_id=0x7f090054;

  public static final int alertTitle=0x7f090055;

  public static final int aligned=0x7f090056;

  public static final int alpha=0x7f090058;

  public static final int always=0x7f090059;

  public static final int alwaysHide=0x7f09005a;

  public static final int alwaysShow=0x7f09005b;

  public static final int alwaysShowAfterTouch=0x7f09005c;

  public static final int animateToEnd=0x7f09005e;

  public static final int animateToStart=0x7f09005f;

  public static final int app_video_brightness=0x7f090061;

  public static final int app_video_brightness_box=0x7f090062;

  public static final int app_video_brightness_icon=0x7f090063;

  public static final int asConfigured=0x7f090066;

  public static final int ast_content=0x7f090067;

  public static final int async=0x7f090068;

  /**
   * auto follows async (0x7f090068) with a gap of fifteen, since 0x77 - 0x68 = 0xf. This again
   * rules out offset arithmetic between neighbouring fields.
   */
  public static final int auto=0x7f090077;

  public static final int autoComplete=0x7f090078;

  public static final int autoCompleteToEnd=0x7f090079;

  public static final int autoCompleteToStart=0x7f09007a;

  public static final int back=0x7f09007b;

  public static final int back_tiny=0x7f09007c;

  public static final int banner=0x7f09007d;

  public static final int banner_indicatorId=0x7f090081;

  public static final int base_statusbarutil_fake_status_bar_view=0x7f090085;

  public static final int base_statusbarutil_translucent_view=0x7f090086;

  public static final int baseline=0x7f090087;

  public static final int blocking=0x7f09008d;

  public static final int bottom=0x7f090090;

  /**
   * bottomLine (0x7f090091) and bottom_line (0x7f090093) are separate fields with different
   * values. The camel-case one is declared first because 'L' is 0x4C and '_' is 0x5F. Using one in
   * place of the other compiles without complaint, since both are plain ints.
   */
  public static final int bottomLine=0x7f090091;

  public static final int bottom_line=0x7f090093;

  public static final int bottom_progressbar=0x7f090094;

  public static final int bounce=0x7f090096;

  public static final int btnCancel=0x7f090097;

  public static final int btnCheck=0x7f090098;

  public static final int btnOk=0x7f090099;

  public static final int btnSubmit=0x7f09009a;

  /**
   * btnCancel and btn_cancel are likewise distinct. The camel-case group btnCancel to btnSubmit
   * (0x7f090097 to 0x7f09009a) precedes the btn_ group, which starts here at 0x7f0900a0.
   */
  public static final int btn_cancel=0x7f0900a0;

  public static final int btn_change_user=0x7f0900a1;

  public static final int btn_code=0x7f0900a4;

  public static final int btn_commit=0x7f0900a5;

  public static final int btn_empty=0x7f0900b4;

  public static final int btn_get_auth_code=0x7f0900b7;

  public static final int btn_keys=0x7f0900c6;

  public static final int btn_message_send=0x7f0900c8;

  public static final int btn_tools=0x7f0900d5;

  public static final int buttonPanel=0x7f0900d9;

  public static final int cameraView=0x7f0900dd;

  public static final int cancel_action=0x7f0900df;

  public static final int cancel_button=0x7f0900e0;

  public static final int capture_layout=0x7f0900e1;

  public static final int cb_no_tips=0x7f090113;

  public static final int cb_original=0x7f090114;

  public static final int cb_resume_download_tips=0x7f090115;

  public static final int center=0x7f09011d;

  public static final int ch_contact_hear_view=0x7f090120;

  public static final int chain=0x7f090121;

  public static final int chat_message_common=0x7f090123;

  public static final int chat_message_zan=0x7f090124;

  public static final int chat_send=0x7f090125;

  public static final int chat_to=0x7f090126;

  public static final int check=0x7f090127;

  public static final int checkbox=0x7f090128;

  public static final int checked=0x7f090129;

  public static final int chip=0x7f09012a;

  /**
   * chip, chip1, chip2 and chip3 happen to be contiguous (0x7f09012a to 0x7f09012d). The gaps
   * elsewhere show that such runs cannot be assumed.
   */
  public static final int chip1=0x7f09012b;

  public static final int chip2=0x7f09012c;

  public static final int chip3=0x7f09012d;

  public static final int chip_group=0x7f09012e;

  public static final int chronometer=0x7f09012f;

  public static final int circle=0x7f090130;

  public static final int cl_chat_resume=0x7f090131;

  public static final int cl_house_pack_back=0x7f090138;

  public static final int cl_pay_alipay=0x7f090147;

  public static final int cl_pay_e=0x7f090148;

  public static final int cl_pay_wechat=0x7f090149;

  public static final int clear_text=0x7f090153;

  public static final int click_view=0x7f090154;

  public static final int common_black_progress=0x7f09015c;

  public static final int common_update_delete=0x7f09015d;

  public static final int common_update_item_img=0x7f09015e;

  public static final int confirm_button=0x7f090160;

  /**
   * A name that is a prefix of another sorts first. So constraintLayout (0x7f090162) precedes
   * constraintLayout2 (0x7f090163), and the same rule places container before content.
   */
  public static final int constraintLayout=0x7f090162;

  public static final int constraintLayout2=0x7f090163;

  public static final int container=0x7f090165;

  public static final int content=0x7f090166;

  public static final int contentPanel=0x7f090167;

  public static final int content_container=0x7f090168;

  public static final int content_text=0x7f090169;

  public static final int controls_shadow=0x7f09016b;

  public static final int controls_wrapper=0x7f09016c;

  public static final int coordinator=0x7f09016d;

  public static final int cos=0x7f09016e;

  public static final int cp_list_item_name=0x7f090170;

  public static final int cp_list_item_pinyin=0x7f090171;

  public static final int cp_overlay=0x7f090172;

  public static final int cp_side_index_bar=0x7f090173;

  public static final int cube=0x7f090174;

  public static final int current=0x7f090175;

  public static final int custom=0x7f090176;

  public static final int customPanel=0x7f090177;

  public static final int cut=0x7f090178;

  public static final int dataBinding=0x7f09017b;

  public static final int date_picker_actions=0x7f09017d;

  public static final int day=0x7f09017e;

  public static final int decelerate=0x7f09017f;

  public static final int decelerateAndComplete=0x7f090180;

  public static final int decor_content_parent=0x7f090184;

  public static final int defaultEffect=0x7f090185;

  public static final int default_activity_button=0x7f090186;

  public static final int deltaRelative=0x7f090187;

  public static final int depth=0x7f090189;

  public static final int design_bottom_sheet=0x7f09018a;

  public static final int design_menu_item_action_area=0x7f09018b;

  public static final int design_menu_item_action_area_stub=0x7f09018c;

  public static final int design_menu_item_text=0x7f09018d;

  public static final int design_navigation_view=0x7f09018e;

  public static final int dialog_button=0x7f090190;

  public static final int dialog_lv=0x7f090191;

  public static final int dragDown=0x7f090198;

  public static final int dragEnd=0x7f090199;

  public static final int dragLeft=0x7f09019a;

  public static final int dragRight=0x7f09019b;

  public static final int dragStart=0x7f09019c;

  public static final int dragUp=0x7f09019d;

  public static final int dropdown_menu=0x7f0901a0;

  public static final int duration_image_tip=0x7f0901a1;

  public static final int duration_progressbar=0x7f0901a2;

  public static final int easeIn=0x7f0901a3;

  public static final int easeInOut=0x7f0901a4;

  public static final int easeOut=0x7f0901a5;

  public static final int editTextTextPersonName=0x7f0901a6;

  public static final int editTextTextPersonName2=0x7f0901a7;

  public static final int edit_query=0x7f0901ab;

  public static final int end=0x7f0901ad;

  public static final int end_padder=0x7f0901af;

  public static final int et_message=0x7f0901ce;

  public static final int et_publish_telephone=0x7f0901d4;

  public static final int et_search_key=0x7f0901df;

  public static final int et_title_text=0x7f0901ea;

  public static final int ets_content_text=0x7f0901ed;

  public static final int exo_ad_overlay=0x7f0901f1;

  public static final int exo_artwork=0x7f0901f2;

  public static final int exo_buffering=0x7f0901f3;

  public static final int exo_content_frame=0x7f0901f4;

  public static final int exo_controller=0x7f0901f5;

  public static final int exo_controller_placeholder=0x7f0901f6;

  public static final int exo_duration=0x7f0901f7;

  public static final int exo_error_message=0x7f0901f8;

  public static final int exo_ffwd=0x7f0901f9;

  public static final int exo_next=0x7f0901fa;

  public static final int exo_overlay=0x7f0901fb;

  public static final int exo_pause=0x7f0901fc;

  public static final int exo_play=0x7f0901fd;

  public static final int exo_position=0x7f0901fe;

  public static final int exo_prev=0x7f0901ff;

  public static final int exo_progress=0x7f090200;

  public static final int exo_progress_placeholder=0x7f090201;

  public static final int exo_repeat_toggle=0x7f090202;

  public static final int exo_rew=0x7f090203;

  public static final int exo_shuffle=0x7f090204;

  public static final int exo_shutter=0x7f090205;

  public static final int exo_subtitles=0x7f090206;

  public static final int exo_track_selection_view=0x7f090207;

  public static final int exo_vr=0x7f090208;

  public static final int expand_activities_button=0x7f09020a;

  public static final int expand_collapse=0x7f09020b;

  public static final int expandable_text=0x7f09020c;

  public static final int expanded_menu=0x7f09020d;

  public static final int fade=0x7f09020e;

  public static final int fill=0x7f09020f;

  public static final int fillCenter=0x7f090210;

  public static final int fillEnd=0x7f090211;

  public static final int fillStart=0x7f090212;

  public static final int filled=0x7f090215;

  public static final int first_image=0x7f090216;

  public static final int fit=0x7f090217;

  public static final int fitCenter=0x7f090218;

  public static final int fitEnd=0x7f090219;

  public static final int fitStart=0x7f09021a;

  public static final int fiv=0x7f09021c;

  public static final int fixed=0x7f09021d;

  public static final int fixed_height=0x7f09021f;

  public static final int fixed_width=0x7f090220;

  public static final int flip=0x7f090226;

  public static final int floating=0x7f090227;

  public static final int folder_list=0x7f090229;

  public static final int forever=0x7f09022a;

  public static final int fragment_container_view_tag=0x7f09022d;

  public static final int front=0x7f09022f;

  public static final int full_id=0x7f090230;

  public static final int fullscreen=0x7f090231;

  public static final int ghost_view=0x7f090232;

  public static final int ghost_view_holder=0x7f090233;

  public static final int gifView=0x7f090234;

  public static final int glide_custom_view_target_tag=0x7f090235;

  public static final int gone=0x7f090236;

  public static final int group_divider=0x7f090239;

  public static final int gv_num_input_keybord=0x7f09023d;

  public static final int home=0x7f090242;

  public static final int honorRequest=0x7f090244;

  public static final int horizontal=0x7f090245;

  public static final int hour=0x7f090246;

  public static final int house_textview=0x7f090299;

  public static final int house_textview2=0x7f0902c1;

  public static final int house_textview9=0x7f09030e;

  public static final int house_view29=0x7f090330;

  public static final int ib_delete=0x7f09033e;

  public static final int icon=0x7f09033f;

  public static final int icon_group=0x7f090340;

  public static final int id_recycler=0x7f090343;

  public static final int ignore=0x7f090345;

  public static final int ignoreRequest=0x7f090346;

  public static final int image=0x7f090347;

  public static final int imageView=0x7f090348;

  /**
   * imageView is followed by imageView10 (0x7f09034a), not imageView2. imageView2 only appears at
   * 0x7f090354, five above imageView15 at 0x7f09034f, because the numbered fields follow string
   * order and their values have gaps.
   */
  public static final int imageView10=0x7f09034a;

  public static final int imageView11=0x7f09034b;

  public static final int imageView12=0x7f09034c;

  public static final int imageView13=0x7f09034d;

  public static final int imageView14=0x7f09034e;

  public static final int imageView15=0x7f09034f;

  public static final int imageView2=0x7f090354;

  public static final int imageView3=0x7f090357;

  public static final int imageView4=0x7f090358;

  public static final int imageView5=0x7f090359;

  public static final int imageView6=0x7f09035a;

  public static final int imageView7=0x7f09035b;

  public static final int imageView8=0x7f09035c;

  public static final int imageView9=0x7f09035d;

  public static final int image_flash=0x7f09035f;

  public static final int image_preview=0x7f090362;

  public static final int image_switch=0x7f090363;

  public static final int image_view_crop=0x7f090364;

  public static final int image_view_logo=0x7f090365;

  public static final int image_view_state_aspect_ratio=0x7f090366;

  public static final int image_view_state_rotate=0x7f090367;

  public static final int image_view_state_scale=0x7f090368;

  public static final int imagev_header_system=0x7f090369;

  public static final int imgDelete=0x7f09036b;

  public static final int img_cancel=0x7f090372;

  public static final int img_chat_header=0x7f09037a;

  public static final int img_common_back=0x7f09037b;

  public static final int img_dialog_cancel=0x7f09037d;

  public static final int img_empty=0x7f09037e;

  public static final int img_header=0x7f09037f;

  public static final int img_house_recommend=0x7f090381;

  public static final int img_me_message=0x7f090386;

  public static final int img_pay_alipay_select=0x7f09038c;

  public static final int img_pay_e_select=0x7f09038d;

  public static final int img_pay_wechat_select=0x7f09038e;

  public static final int img_recruit_cancel=0x7f090391;

  public static final int img_resume_chat_cancel=0x7f090393;

  public static final int img_search_key_clearn=0x7f090394;

  public static final int img_shop_pack_cancel=0x7f090395;

  public static final int img_title_right=0x7f090396;

  public static final int img_to_user_message=0x7f090398;

  public static final int indicator_container=0x7f0903ad;

  public static final int info=0x7f0903ae;

  public static final int invisible=0x7f0903af;

  public static final int italic=0x7f0903b0;

  public static final int item_touch_helper_previous_elevation=0x7f0903b6;

  public static final int item_tv_screen_grid_name=0x7f0903b8;

  /**
   * ivArrow through ivPlay precede iv_back because the capitals 'A' to 'P' are all below '_'.
   * ivPlay (0x7f0903bd) and iv_play (0x7f090487) are two unrelated values.
   */
  public static final int ivArrow=0x7f0903ba;

  public static final int ivImage=0x7f0903bb;

  public static final int ivPicture=0x7f0903bc;

  public static final int ivPlay=0x7f0903bd;

  public static final int iv_back=0x7f0903cb;

  public static final int iv_close=0x7f0903e5;

  public static final int iv_del=0x7f0903eb;

  public static final int iv_dialog_cancle=0x7f0903f1;

  public static final int iv_dialog_title_icon=0x7f0903f9;

  public static final int iv_dot=0x7f0903fb;

  public static final int iv_house_imageview=0x7f090408;

  public static final int iv_icon=0x7f090411;

  public static final int iv_index_fragment_job_item_auth_icon=0x7f090419;

  public static final int iv_index_fragment_job_item_member_icon=0x7f09041a;

  public static final int iv_index_fragment_job_item_urgent_icon=0x7f09041b;

  public static final int iv_item_msg_comment_notifi_head=0x7f09043a;

  public static final int iv_item_msg_comment_notifi_right=0x7f09043b;

  public static final int iv_normal_bg=0x7f090481;

  public static final int iv_photo=0x7f090486;

  public static final int iv_play=0x7f090487;

  public static final int iv_play_button=0x7f090488;

  public static final int iv_qrcode=0x7f09048e;

  public static final int iv_share_poster_business_transfer_img=0x7f0904aa;

  public static final int iv_share_poster_business_transfer_qrcode=0x7f0904ab;

  public static final int iv_share_poster_life_service_img=0x7f0904ac;

  public static final int iv_share_poster_life_service_qrcode=0x7f0904ad;

  public static final int iv_share_poster_new_house_img=0x7f0904ae;

  public static final int iv_share_poster_new_house_qrcode=0x7f0904af;

  public static final int iv_share_poster_promotion_img=0x7f0904b0;

  public static final int iv_share_poster_promotion_qrcode=0x7f0904b1;

  public static final int iv_share_poster_promotion_task_img=0x7f0904b2;

  public static final int iv_share_poster_promotion_task_qrcode=0x7f0904b3;

  public static final int iv_share_poster_recruit_qrcode=0x7f0904b4;

  public static final int iv_share_poster_resold_house_qrcode=0x7f0904b5;

  public static final int iv_share_poster_shop_transfer_img=0x7f0904b6;

  public static final int iv_share_poster_shop_transfer_qrcode=0x7f0904b7;

  public static final int iv_share_poster_used_car_img=0x7f0904b8;

  public static final int iv_share_poster_used_car_qrcode=0x7f0904b9;

  public static final int iv_share_poster_used_goods_img=0x7f0904ba;

  public static final int iv_share_poster_used_goods_qrcode=0x7f0904bb;

  public static final int iv_title_publish=0x7f0904ce;

  public static final int iv_title_right=0x7f0904d0;

  public static final int iv_title_right_small=0x7f0904d1;

  public static final int iv_video=0x7f0904e7;

  public static final int jumpToEnd=0x7f0904f9;

  public static final int jumpToStart=0x7f0904fa;

  public static final int jump_ad=0x7f0904fb;

  public static final int labeled=0x7f0904fd;

  public static final int largeLabel=0x7f0904fe;

  public static final int layout=0x7f0904ff;

  public static final int layout_aspect_ratio=0x7f090500;

  public static final int layout_bottom=0x7f090501;

  public static final int layout_rotate_wheel=0x7f090502;

  public static final int layout_scale_wheel=0x7f090503;

  public static final int layout_top=0x7f090504;

  public static final int left=0x7f090505;

  public static final int left_back=0x7f090506;

  public static final int line1=0x7f090507;

  public static final int line3=0x7f090508;

  public static final int linear=0x7f090509;

  public static final int linearLayout=0x7f09050a;

  public static final int linearLayout2=0x7f09050b;

  public static final int linearLayout3=0x7f09050c;

  public static final int listMode=0x7f09050f;

  public static final int list_item=0x7f090510;

  public static final int ll_back=0x7f090516;

  public static final int ll_chat_back=0x7f090521;

  public static final int ll_city_tips_cancel=0x7f090529;

  public static final int ll_city_tips_phone=0x7f09052a;

  public static final int ll_contact_home=0x7f09052e;

  public static final int ll_del=0x7f090533;

  public static final int ll_edit_tools=0x7f09053b;

  public static final int ll_empty=0x7f09053c;

  public static final int ll_error=0x7f09053e;

  public static final int ll_item_grid_view_tag_home=0x7f090565;

  public static final int ll_loading=0x7f09057a;

  public static final int ll_location_current_address=0x7f09058e;

  public static final int ll_no_task_poster_home=0x7f090593;

  public static final int ll_no_task_poster_local_home=0x7f090594;

  public static final int ll_pay_cancel=0x7f09059f;

  public static final int ll_share_dialog_report_home=0x7f0905d4;

  public static final int ll_task_poster_home=0x7f0905dc;

  public static final int ll_tips_cancel=0x7f0905dd;

  public static final int ll_tools=0x7f0905e1;

  public static final int load_more_load_complete_view=0x7f0905fe;

  public static final int load_more_load_end_view=0x7f090600;

  public static final int load_more_load_fail_view=0x7f090602;

  public static final int load_more_loading_view=0x7f090604;

  public static final int loading=0x7f090606;

  public static final int loading_progress=0x7f090608;

  public static final int loading_text=0x7f090609;

  public static final int lock_screen=0x7f090623;

  public static final int longImg=0x7f090625;

  public static final int lv_chose_city_list=0x7f090627;

  public static final int mainframe_error_container_id=0x7f09062c;

  public static final int mainframe_error_viewsub_id=0x7f09062d;

  public static final int masked=0x7f090638;

  public static final int media_actions=0x7f090639;

  public static final int menu_crop=0x7f09063a;

  public static final int menu_loader=0x7f09063b;

  public static final int message=0x7f09063c;

  public static final int middle=0x7f09063d;

  public static final int min=0x7f09063e;

  public static final int mini=0x7f09063f;

  public static final int mixed=0x7f090640;

  public static final int month=0x7f090641;

  public static final int month_grid=0x7f090642;

  public static final int month_navigation_bar=0x7f090643;

  public static final int month_navigation_fragment_toggle=0x7f090644;

  public static final int month_navigation_next=0x7f090645;

  public static final int month_navigation_previous=0x7f090646;

  public static final int month_title=0x7f090647;

  public static final int motion_base=0x7f090648;

  public static final int mtrl_calendar_day_selector_frame=0x7f090649;

  public static final int mtrl_calendar_days_of_week=0x7f09064a;

  public static final int mtrl_calendar_frame=0x7f09064b;

  public static final int mtrl_calendar_main_pane=0x7f09064c;

  public static final int mtrl_calendar_months=0x7f09064d;

  public static final int mtrl_calendar_selection_frame=0x7f09064e;

  public static final int mtrl_calendar_text_input_frame=0x7f09064f;

  public static final int mtrl_calendar_year_selector_frame=0x7f090650;

  public static final int mtrl_card_checked_layer_id=0x7f090651;

  public static final int mtrl_child_content_container=0x7f090652;

  public static final int mtrl_internal_children_alpha_tag=0x7f090653;

  public static final int mtrl_picker_fullscreen=0x7f090654;

  public static final int mtrl_picker_header=0x7f090655;

  public static final int mtrl_picker_header_selection_text=0x7f090656;

  public static final int mtrl_picker_header_title_and_selection=0x7f090657;

  public static final int mtrl_picker_header_toggle=0x7f090658;

  public static final int mtrl_picker_text_input_date=0x7f090659;

  public static final int mtrl_picker_text_input_range_end=0x7f09065a;

  public static final int mtrl_picker_text_input_range_start=0x7f09065b;

  public static final int mtrl_picker_title_text=0x7f09065c;

  public static final int multiply=0x7f09065d;

  public static final int musicSeekBar=0x7f09065e;

  public static final int navigation_header_container=0x7f09065f;

  public static final int never=0x7f090660;

  public static final int none=0x7f090662;

  public static final int normal=0x7f090663;

  public static final int notification_background=0x7f090665;

  public static final int notification_main_column=0x7f090666;

  public static final int notification_main_column_container=0x7f090667;

  public static final int ns_contact=0x7f090669;

  public static final int number=0x7f09066e;

  public static final int off=0x7f09066f;

  public static final int on=0x7f090671;

  public static final int onAttachStateChangeListener=0x7f090672;

  public static final int onDateChanged=0x7f090673;

  public static final int options1=0x7f090675;

  public static final int options2=0x7f090676;

  public static final int options3=0x7f090677;

  public static final int optionspicker=0x7f090678;

  public static final int other=0x7f090679;

  public static final int outline=0x7f09067a;

  public static final int outmost_container=0x7f09067b;

  public static final int packed=0x7f0906b2;

  public static final int parallax=0x7f0906b3;

  public static final int parent=0x7f0906b5;

  public static final int parentPanel=0x7f0906b6;

  public static final int parentRelative=0x7f0906b7;

  public static final int parent_matrix=0x7f0906b8;

  public static final int password_toggle=0x7f0906b9;

  public static final int path=0x7f0906ba;

  public static final int pathRelative=0x7f0906bb;

  public static final int percent=0x7f0906e2;

  public static final int pictureLeftBack=0x7f0906e3;

  public static final int picture_id_preview=0x7f0906e4;

  public static final int picture_recycler=0x7f0906e5;

  public static final int picture_right=0x7f0906e6;

  public static final int picture_send=0x7f0906e7;

  public static final int picture_title=0x7f0906e8;

  /**
   * picture_tvMediaNum precedes the picture_tv_ fields because 'M' (0x4D) sorts below '_' (0x5F).
   * tvMediaNum further down is a separate field with its own value, 0x7f090994.
   */
  public static final int picture_tvMediaNum=0x7f0906e9;

  public static final int picture_tv_cancel=0x7f0906ea;

  public static final int picture_tv_ok=0x7f0906eb;

  public static final int picture_tv_photo=0x7f0906ec;

  public static final int picture_tv_video=0x7f0906ed;

  public static final int pin=0x7f090705;

  public static final int player=0x7f090706;

  public static final int position=0x7f09070c;

  public static final int postLayout=0x7f09070d;

  public static final int pressed=0x7f09070e;

  public static final int preview_image=0x7f09070f;

  public static final int preview_layout=0x7f090710;

  public static final int preview_pager=0x7f090711;

  public static final int progress=0x7f090713;

  public static final int progressBar=0x7f090714;

  public static final int progress_circular=0x7f090716;

  public static final int progress_horizontal=0x7f090717;

  public static final int publishback=0x7f090727;

  public static final int radio=0x7f090733;

  public static final int range=0x7f090734;

  public static final int recruit_area_grid_view=0x7f090763;

  public static final int rectangles=0x7f090764;

  public static final int refreshLayout=0x7f090766;

  public static final int reply_layout=0x7f09076b;

  public static final int reverseSawtooth=0x7f09076e;

  public static final int right=0x7f09077a;

  public static final int right_icon=0x7f09077b;

  public static final int right_side=0x7f09077c;

  public static final int ripple=0x7f09077d;

  public static final int rlAlbum=0x7f09077e;

  public static final int rlSeekBar=0x7f09077f;

  public static final int rl_address_list_home=0x7f090781;

  public static final int rl_bottom=0x7f090784;

  public static final int rl_common_update_error=0x7f090785;

  public static final int rl_common_words=0x7f090786;

  public static final int rl_real_img_home=0x7f0907af;

  public static final int rl_recruit_back=0x7f0907b0;

  public static final int rl_recruit_wechat_tips=0x7f0907b2;

  public static final int rl_share_poster_local_home=0x7f0907b4;

  public static final int rl_tips_auto_refresh_use_cancel=0x7f0907bc;

  public static final int rl_title_home=0x7f0907bd;

  public static final int rootView=0x7f0907cd;

  public static final int rootViewBg=0x7f0907ce;

  public static final int rotate=0x7f0907cf;

  public static final int rotate_scroll_wheel=0x7f0907d0;

  public static final int round=0x7f0907d1;

  public static final int rounded=0x7f0907d2;

  public static final int row_index_key=0x7f0907d3;

  public static final int rv_bottom_pop_list=0x7f0907d9;

  /**
   * rv_chat_list is declared before rv_change_house_filter_area even though its value is higher:
   * 0x7f0907e4 against 0x7f0907e3. The values follow the character-code order of the names ('n'
   * below 't'), while the declarations swap them, so declaration order is not a reliable guide to
   * value order.
   */
  public static final int rv_chat_list=0x7f0907e4;

  public static final int rv_change_house_filter_area=0x7f0907e3;

  public static final int rv_common_message_list=0x7f0907e8;

  public static final int rv_common_screen_list=0x7f0907e9;

  public static final int rv_common_update=0x7f0907ea;

  public static final int rv_common_word_list=0x7f0907eb;

  public static final int rv_contact_list=0x7f0907ed;

  public static final int rv_gallery=0x7f0907f7;

  public static final int rv_house_pack=0x7f090802;

  public static final int rv_item_house_labels=0x7f090816;

  public static final int rv_list=0x7f090821;

  public static final int rv_localp_pack=0x7f090830;

  public static final int rv_search_result=0x7f090848;

  public static final int rv_system_message_list=0x7f09084f;

  public static final int rv_tag_grid_view=0x7f090851;

  public static final int rv_topbar=0x7f090854;

  public static final int save_non_transition_alpha=0x7f090867;

  public static final int save_overlay_view=0x7f090868;

  public static final int sawtooth=0x7f090869;

  /**
   * scale (0x7f09086b) and Scale (0x7f090013) are different fields because Java names are
   * case-sensitive. The capitalised one sorts near the top with the other uppercase names.
   */
  public static final int scale=0x7f09086b;

  public static final int scale_scroll_wheel=0x7f09086c;

  public static final int screen=0x7f09086d;

  public static final int scrollIndicatorDown=0x7f09086f;

  public static final int scrollIndicatorUp=0x7f090870;

  public static final int scrollView=0x7f090871;

  public static final int scroll_view=0x7f090872;

  public static final int scrollable=0x7f090873;

  public static final int search_badge=0x7f090876;

  public static final int search_bar=0x7f090877;

  public static final int search_button=0x7f090878;

  public static final int search_close_btn=0x7f090879;

  public static final int search_edit_frame=0x7f09087a;

  public static final int search_go_btn=0x7f09087b;

  public static final int search_mag_icon=0x7f09087c;

  public static final int search_plate=0x7f09087d;

  public static final int search_src_text=0x7f09087e;

  public static final int search_voice_btn=0x7f09087f;

  public static final int second=0x7f090880;

  public static final int select_bar_layout=0x7f090883;

  public static final int select_dialog_listview=0x7f090885;

  public static final int selected=0x7f090886;

  public static final int share_poster_business_transfer=0x7f09088a;

  public static final int share_poster_business_transfer_local=0x7f09088b;

  public static final int share_poster_life_service=0x7f09088c;

  public static final int share_poster_life_service_local=0x7f09088d;

  public static final int share_poster_new_house=0x7f09088e;

  public static final int share_poster_new_house_local=0x7f09088f;

  public static final int share_poster_promotion=0x7f090890;

  public static final int share_poster_promotion_local=0x7f090891;

  public static final int share_poster_promotion_local_task=0x7f090892;

  public static final int share_poster_recruit=0x7f090893;

  public static final int share_poster_recruit_local=0x7f090894;

  public static final int share_poster_resold_house=0x7f090895;

  public static final int share_poster_resold_house_local=0x7f090896;

  public static final int share_poster_shop_transfer=0x7f090897;

  public static final int share_poster_shop_transfer_local=0x7f090898;

  public static final int share_poster_used_car=0x7f090899;

  public static final int share_poster_used_car_local=0x7f09089a;

  public static final int share_poster_used_goods=0x7f09089b;

  public static final int share_poster_used_goods_local=0x7f09089c;

  public static final int shortcut=0x7f09089d;

  public static final int showWhenTouch=0x7f0908a1;

  public static final int sin=0x7f0908a2;

  public static final int single=0x7f0908a3;

  public static final int slide=0x7f0908a5;

  public static final int smallLabel=0x7f0908a6;

  public static final int small_close=0x7f0908a7;

  public static final int small_id=0x7f0908a8;

  public static final int snackbar_action=0x7f0908a9;

  public static final int snackbar_text=0x7f0908aa;

  public static final int spacer=0x7f0908ad;

  public static final int spherical_gl_surface_view=0x7f0908ae;

  public static final int spline=0x7f0908af;

  public static final int split_action_bar=0x7f0908b0;

  public static final int spread=0x7f0908b1;

  public static final int spread_inside=0x7f0908b2;

  public static final int square=0x7f0908b3;

  public static final int src_atop=0x7f0908b4;

  public static final int src_in=0x7f0908b5;

  public static final int src_over=0x7f0908b6;

  public static final int srl_classics_arrow=0x7f0908b7;

  public static final int srl_classics_center=0x7f0908b8;

  public static final int srl_classics_progress=0x7f0908b9;

  public static final int srl_classics_title=0x7f0908ba;

  public static final int srl_classics_update=0x7f0908bb;

  public static final int stack=0x7f0908bc;

  public static final int standard=0x7f0908bd;

  public static final int start=0x7f0908be;

  /**
   * startHorizontal (0x7f0908bf) and startVertical (0x7f0908c1) come before start_image
   * (0x7f0908c2) because capitals sort below '_'.
   */
  public static final int startHorizontal=0x7f0908bf;

  public static final int startVertical=0x7f0908c1;

  public static final int start_image=0x7f0908c2;

  public static final int state_aspect_ratio=0x7f0908c3;

  public static final int state_rotate=0x7f0908c8;

  public static final int state_scale=0x7f0908c9;

  public static final int staticLayout=0x7f0908ce;

  public static final int staticPostLayout=0x7f0908cf;

  public static final int status_bar_latest_event_content=0x7f0908d0;

  public static final int ste_center_textView=0x7f0908d3;

  public static final int ste_edit=0x7f0908d6;

  public static final int ste_end_arrow=0x7f0908d7;

  public static final int ste_left_tag=0x7f0908dc;

  public static final int ste_left_text=0x7f0908dd;

  public static final int ste_right_text=0x7f0908f2;

  public static final int stop=0x7f0908fd;

  public static final int stretch=0x7f0908fe;

  public static final int submenuarrow=0x7f0908ff;

  public static final int submit_area=0x7f090900;

  public static final int surfaceView=0x7f090902;

  public static final int surface_container=0x7f090903;

  public static final int surface_view=0x7f090904;

  public static final int swipe_refresh_layout=0x7f090908;

  public static final int tabMode=0x7f090911;

  public static final int tag_accessibility_actions=0x7f090914;

  public static final int tag_accessibility_clickable_spans=0x7f090915;

  public static final int tag_accessibility_heading=0x7f090916;

  public static final int tag_accessibility_pane_title=0x7f090917;

  public static final int tag_screen_reader_focusable=0x7f09091c;

  public static final int tag_transition_group=0x7f09091d;

  public static final int tag_unhandled_key_event_manager=0x7f09091e;

  public static final int tag_unhandled_key_listeners=0x7f09091f;

  public static final int test_checkbox_android_button_tint=0x7f090920;

  public static final int test_checkbox_app_button_tint=0x7f090921;

  public static final int text=0x7f090922;

  public static final int text2=0x7f090923;

  public static final int textSpacerNoButtons=0x7f090925;

  public static final int textSpacerNoTitle=0x7f090926;

  /**
   * As with imageView, textView is followed by textView10 to textView19 (0x7f09092a to
   * 0x7f090933). Then come textView2 at 0x7f090934, textView20 to textView29, textView3, and
   * textView30 to textView37, ending at 0x7f090947.
   */
  public static final int textView=0x7f090928;

  public static final int textView10=0x7f09092a;

  public static final int textView11=0x7f09092b;

  public static final int textView12=0x7f09092c;

  public static final int textView13=0x7f09092d;

  public static final int textView14=0x7f09092e;

  public static final int textView15=0x7f09092f;

  public static final int textView16=0x7f090930;

  public static final int textView17=0x7f090931;

  public static final int textView18=0x7f090932;

  public static final int textView19=0x7f090933;

  public static final int textView2=0x7f090934;

  public static final int textView20=0x7f090935;

  public static final int textView21=0x7f090936;

  public static final int textView22=0x7f090937;

  public static final int textView23=0x7f090938;

  public static final int textView24=0x7f090939;

  public static final int textView25=0x7f09093a;

  public static final int textView26=0x7f09093b;

  public static final int textView27=0x7f09093c;

  public static final int textView28=0x7f09093d;

  public static final int textView29=0x7f09093e;

  public static final int textView3=0x7f09093f;

  public static final int textView30=0x7f090940;

  public static final int textView31=0x7f090941;

  public static final int textView32=0x7f090942;

  public static final int textView33=0x7f090943;

  public static final int textView34=0x7f090944;

  public static final int textView35=0x7f090945;

  public static final int textView36=0x7f090946;

  public static final int textView37=0x7f090947;

  /**
   * textView4 through textView9 are spaced irregularly. textView4 is 0x7f09094a, textView5 is
   * 0x7f090955 (eleven higher), and textView6 to textView9 take the consecutive values 0x7f090957
   * to 0x7f09095a.
   */
  public static final int textView4=0x7f09094a;

  public static final int textView5=0x7f090955;

  public static final int textView6=0x7f090957;

  public static final int textView7=0x7f090958;

  public static final int textView8=0x7f090959;

  public static final int textView9=0x7f09095a;

  public static final int textWatcher=0x7f09095b;

  public static final int text_empty=0x7f09095c;

  public static final int text_empty_title=0x7f09095d;

  public static final int text_input_end_icon=0x7f09095e;

  public static final int text_input_start_icon=0x7f09095f;

  public static final int text_view_crop=0x7f090960;

  public static final int text_view_rotate=0x7f090961;

  public static final int text_view_scale=0x7f090962;

  public static final int textinput_counter=0x7f090963;

  public static final int textinput_error=0x7f090964;

  public static final int textinput_helper_text=0x7f090965;

  public static final int textinput_placeholder=0x7f090966;

  public static final int textinput_prefix_text=0x7f090967;

  public static final int textinput_suffix_text=0x7f090968;

  public static final int textureView=0x7f090969;

  public static final int texture_view=0x7f09096a;

  public static final int thumb=0x7f090971;

  public static final int time=0x7f090972;

  public static final int timepicker=0x7f090974;

  public static final int title=0x7f090975;

  public static final int titleDividerNoCustom=0x7f090976;

  public static final int titleViewBg=0x7f090977;

  public static final int title_container=0x7f090978;

  public static final int title_template=0x7f09097a;

  public static final int toolbar=0x7f090982;

  public static final int toolbar_title=0x7f090983;

  public static final int top=0x7f090984;

  public static final int topPanel=0x7f090985;

  public static final int top_line=0x7f090986;

  public static final int total=0x7f090988;

  public static final int touch_outside=0x7f090989;

  public static final int transition_current_scene=0x7f09098c;

  public static final int transition_layout_save=0x7f09098d;

  public static final int transition_position=0x7f09098e;

  public static final int transition_scene_layoutid_cache=0x7f09098f;

  public static final int transition_transform=0x7f090990;

  public static final int triangle=0x7f090991;

  public static final int tvCamera=0x7f090992;

  public static final int tvCheck=0x7f090993;

  public static final int tvMediaNum=0x7f090994;

  public static final int tvTitle=0x7f090995;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop have a capital after the underscore, so they precede
   * tv_account_number. References are case-sensitive, so a lowercase tv_stop would not compile
   * against these fields.
   */
  public static final int tv_PlayPause=0x7f090996;

  public static final int tv_Quit=0x7f090997;

  public static final int tv_Stop=0x7f090998;

  public static final int tv_account_number=0x7f09099b;

  public static final int tv_account_sub=0x7f09099c;

  public static final int tv_add_img=0x7f09099d;

  public static final int tv_bottom_pop_cancel=0x7f0909ae;

  public static final int tv_bottom_title=0x7f0909b1;

  public static final int tv_cancel=0x7f0909b8;

  public static final int tv_chat_resume_job=0x7f0909cd;

  public static final int tv_chat_resume_name=0x7f0909ce;

  public static final int tv_chat_resume_sub=0x7f0909cf;

  public static final int tv_city_tips_sub=0x7f0909e7;

  public static final int tv_citypicker_chose_area=0x7f0909e8;

  public static final int tv_citypicker_location_address=0x7f0909e9;

  public static final int tv_common_area=0x7f0909ef;

  public static final int tv_common_number=0x7f0909f1;

  public static final int tv_common_sub=0x7f0909f2;

  public static final int tv_common_title_text=0x7f0909f4;

  public static final int tv_common_words=0x7f0909f5;

  public static final int tv_common_words_n=0x7f0909f6;

  public static final int tv_confirm=0x7f090a08;

  public static final int tv_contact_cancel=0x7f090a09;

  public static final int tv_contact_delete=0x7f090a0a;

  public static final int tv_contact_recruit=0x7f090a0b;

  public static final int tv_content=0x7f090a0c;

  public static final int tv_content_number=0x7f090a0d;

  public static final int tv_content_title=0x7f090a0e;

  public static final int tv_current=0x7f090a0f;

  public static final int tv_date=0x7f090a10;

  public static final int tv_dialog_address_title=0x7f090a1d;

  public static final int tv_dialog_apply_recruit=0x7f090a1e;

  public static final int tv_dialog_bottom_title=0x7f090a1f;

  public static final int tv_dialog_cancel=0x7f090a20;

  /**
   * tv_dialog_cancel (0x7f090a20) and tv_dialog_cancle (0x7f090a21) are two distinct fields whose
   * names differ only in their last two letters. Each resolves to its own value.
   */
  public static final int tv_dialog_cancle=0x7f090a21;

  public static final int tv_dialog_confirm=0x7f090a22;

  public static final int tv_dialog_driver=0x7f090a23;

  public static final int tv_dialog_local_confirm_btn_name=0x7f090a28;

  public static final int tv_dialog_local_confirm_message=0x7f090a29;

  public static final int tv_dialog_local_confirm_title=0x7f090a2a;

  public static final int tv_dialog_pack_tips_areaname=0x7f090a2d;

  public static final int tv_dialog_pack_tips_packname=0x7f090a2e;

  public static final int tv_dialog_passenger=0x7f090a2f;

  public static final int tv_dialog_publish_sub_text=0x7f090a30;

  public static final int tv_duration=0x7f090a42;

  public static final int tv_empty=0x7f090a45;

  public static final int tv_empty_sub=0x7f090a46;

  public static final int tv_find_house_one_item=0x7f090a50;

  public static final int tv_finish=0x7f090a59;

  public static final int tv_folder_name=0x7f090a5d;

  public static final int tv_gif=0x7f090a67;

  public static final int tv_house_cancel=0x7f090a8e;

  public static final int tv_house_list_sell=0x7f090abe;

  public static final int tv_house_name=0x7f090ad1;

  public static final int tv_house_original_price=0x7f090ad9;

  public static final int tv_house_price=0x7f090ada;

  public static final int tv_house_share_poster_params_one=0x7f090aef;

  public static final int tv_house_share_poster_params_one_name=0x7f090af0;

  public static final int tv_house_share_poster_params_three=0x7f090af1;

  public static final int tv_house_share_poster_params_three_name=0x7f090af2;

  public static final int tv_house_share_poster_params_two=0x7f090af3;

  public static final int tv_house_share_poster_params_two_name=0x7f090af4;

  public static final int tv_house_sub=0x7f090af9;

  public static final int tv_house_submit=0x7f090afa;

  public static final int tv_house_title=0x7f090afb;

  public static final int tv_index_fragment_job_item_companyname=0x7f090b32;

  public static final int tv_index_fragment_job_item_price=0x7f090b33;

  public static final int tv_index_fragment_job_item_title=0x7f090b34;

  public static final int tv_index_transfer_type=0x7f090b37;

  public static final int tv_isGif=0x7f090b3d;

  public static final int tv_item_chat_time=0x7f090b6b;

  public static final int tv_item_chat_tips=0x7f090b6c;

  public static final int tv_item_chat_words=0x7f090b6d;

  public static final int tv_item_dialog_address=0x7f090b72;

  public static final int tv_item_dialog_select_item=0x7f090b73;

  public static final int tv_item_filter=0x7f090b7d;

  public static final int tv_item_grid_view_tag=0x7f090b84;

  public static final int tv_item_house_agent_mark=0x7f090b8c;

  public static final int tv_item_house_price=0x7f090b8d;

  public static final int tv_item_house_title=0x7f090b8e;

  public static final int tv_item_house_typeline=0x7f090b8f;

  public static final int tv_item_house_unit_price=0x7f090b90;

  public static final int tv_item_msg_comment_notifi_content=0x7f090bd5;

  public static final int tv_item_msg_comment_notifi_name=0x7f090bd6;

  public static final int tv_item_msg_comment_notifi_right=0x7f090bd7;

  public static final int tv_item_msg_comment_notifi_timestr=0x7f090bd8;

  public static final int tv_item_share_poster_recruit=0x7f090c02;

  public static final int tv_long_chart=0x7f090cdc;

  public static final int tv_me_message=0x7f090ce4;

  public static final int tv_message=0x7f090ce5;

  public static final int tv_msg=0x7f090ceb;

  public static final int tv_musicStatus=0x7f090ced;

  public static final int tv_musicTime=0x7f090cee;

  public static final int tv_musicTotal=0x7f090cef;

  public static final int tv_num_input_back=0x7f090cf6;

  public static final int tv_num_input_confirm=0x7f090cf7;

  public static final int tv_num_input_content=0x7f090cf8;

  public static final int tv_num_input_content_unit=0x7f090cf9;

  public static final int tv_num_input_title=0x7f090cfa;

  public static final int tv_ok=0x7f090cfe;

  public static final int tv_pack_city_name=0x7f090d11;

  public static final int tv_pack_e_number=0x7f090d13;

  public static final int tv_pack_pay_btn=0x7f090d1c;

  public static final int tv_pack_price=0x7f090d1d;

  public static final int tv_pack_type_name=0x7f090d28;

  public static final int tv_pay_e_number=0x7f090d2d;

  public static final int tv_pay_price_text=0x7f090d2f;

  public static final int tv_pay_submit=0x7f090d30;

  public static final int tv_pay_user_e_number=0x7f090d31;

  public static final int tv_point=0x7f090d3c;

  public static final int tv_prompt=0x7f090d4c;

  public static final int tv_qrcode_close=0x7f090d68;

  public static final int tv_qrcode_phone=0x7f090d69;

  public static final int tv_qrcode_save=0x7f090d6a;

  public static final int tv_recruit_message=0x7f090d7c;

  public static final int tv_recruit_submit=0x7f090d82;

  public static final int tv_recruit_wechat_btn=0x7f090d85;

  public static final int tv_required=0x7f090d93;

  public static final int tv_resume_chat_number=0x7f090d98;

  public static final int tv_resume_chat_submit=0x7f090d99;

  public static final int tv_resume_download_cancel=0x7f090d9c;

  public static final int tv_resume_download_tip_text=0x7f090da1;

  public static final int tv_resume_download_use=0x7f090da2;

  public static final int tv_resume_tips=0x7f090da9;

  public static final int tv_select_camera=0x7f090dba;

  public static final int tv_select_item1=0x7f090dbd;

  public static final int tv_select_item2=0x7f090dbe;

  public static final int tv_select_photo=0x7f090dbf;

  public static final int tv_select_resume=0x7f090dc2;

  public static final int tv_selected=0x7f090dc4;

  public static final int tv_share_dialog_cancle=0x7f090dc6;

  public static final int tv_share_dialog_copy=0x7f090dc7;

  public static final int tv_share_dialog_poster=0x7f090dc9;

  public static final int tv_share_dialog_qq=0x7f090dca;

  public static final int tv_share_dialog_qqzone=0x7f090dcb;

  public static final int tv_share_dialog_report=0x7f090dcc;

  public static final int tv_share_dialog_save_poster=0x7f090dcd;

  public static final int tv_share_dialog_wechat=0x7f090dce;

  public static final int tv_share_dialog_wechat_circle=0x7f090dcf;

  public static final int tv_share_poster_bottom_tips=0x7f090dd0;

  public static final int tv_share_poster_business_transfer_title=0x7f090dd1;

  public static final int tv_share_poster_life_service_title=0x7f090dd2;

  public static final int tv_share_poster_new_house_open_date=0x7f090dd3;

  public static final int tv_share_poster_new_house_position=0x7f090dd4;

  public static final int tv_share_poster_new_house_property_type=0x7f090dd5;

  public static final int tv_share_poster_new_house_sell_state=0x7f090dd6;

  public static final int tv_share_poster_new_house_title=0x7f090dd7;

  public static final int tv_share_poster_new_house_unit_price=0x7f090dd8;

  public static final int tv_share_poster_promotion_des=0x7f090dd9;

  public static final int tv_share_poster_promotion_task_des=0x7f090dda;

  public static final int tv_share_poster_promotion_task_title=0x7f090ddb;

  public static final int tv_share_poster_promotion_title=0x7f090ddc;

  public static final int tv_share_poster_recruit_company_name=0x7f090ddd;

  public static final int tv_share_poster_recruit_edu=0x7f090dde;

  public static final int tv_share_poster_recruit_exp=0x7f090ddf;

  public static final int tv_share_poster_recruit_position=0x7f090de0;

  public static final int tv_share_poster_recruit_price=0x7f090de1;

  public static final int tv_share_poster_recruit_title=0x7f090de2;

  public static final int tv_share_poster_shop_transfer_position=0x7f090de3;

  public static final int tv_share_poster_shop_transfer_title=0x7f090de4;

  public static final int tv_share_poster_used_car_price=0x7f090de5;

  public static final int tv_share_poster_used_car_title=0x7f090de6;

  public static final int tv_share_poster_used_goods_price=0x7f090de7;

  public static final int tv_share_poster_used_goods_title=0x7f090de8;

  public static final int tv_sign=0x7f090dfb;

  public static final int tv_submit=0x7f090e07;

  public static final int tv_submit_resume=0x7f090e08;

  public static final int tv_system_number=0x7f090e0a;

  public static final int tv_system_sub=0x7f090e0b;

  public static final int tv_tag_star=0x7f090e0d;

  public static final int tv_tag_tips=0x7f090e0e;

  public static final int tv_tag_title=0x7f090e0f;

  public static final int tv_text=0x7f090e12;

  public static final int tv_tips_auto_refresh_use_btn=0x7f090e1f;

  public static final int tv_tips_auto_refresh_use_content=0x7f090e20;

  public static final int tv_tips_auto_refresh_use_title=0x7f090e21;

  public static final int tv_tips_cancel=0x7f090e22;

  public static final int tv_tips_message=0x7f090e23;

  public static final int tv_tips_submit=0x7f090e24;

  public static final int tv_tips_submit_btn=0x7f090e25;

  public static final int tv_tips_title=0x7f090e26;

  public static final int tv_title=0x7f090e27;

  public static final int tv_title_index=0x7f090e29;

  public static final int tv_title_right=0x7f090e2b;

  public static final int tv_to_user_message=0x7f090e30;

  public static final int tv_unred_num=0x7f090e32;

  public static final int tv_user_name=0x7f090e55;

  public static final int ucrop=0x7f090e86;

  public static final int ucrop_frame=0x7f090e87;

  public static final int ucrop_photobox=0x7f090e88;

  public static final int unchecked=0x7f090e89;

  public static final int uniform=0x7f090e8a;

  public static final int unlabeled=0x7f090e8b;

  public static final int up=0x7f090e8f;

  public static final int v_bottom_line=0x7f090e9b;

  public static final int v_chat_contact_read=0x7f090e9c;

  public static final int v_header_account=0x7f090e9f;

  public static final int v_header_common=0x7f090ea0;

  public static final int v_header_system=0x7f090ea1;

  public static final int v_mark=0x7f090ea6;

  public static final int v_resume_chat_cancel=0x7f090eb0;

  public static final int v_share_dialog_report_divider=0x7f090eb1;

  public static final int v_system_bottom_space=0x7f090eb2;

  public static final int v_tips_line=0x7f090eb3;

  public static final int vertical=0x7f090eb5;

  public static final int video=0x7f090eb6;

  public static final int video_decoder_gl_surface_view=0x7f090eb7;

  public static final int video_line=0x7f090eb8;

  public static final int video_play=0x7f090eb9;

  public static final int video_play_preview=0x7f090eba;

  public static final int video_view=0x7f090ebc;

  public static final int view=0x7f090ebd;

  public static final int view10=0x7f090ebe;

  public static final int view11=0x7f090ebf;

  public static final int view12=0x7f090ec0;

  public static final int view13=0x7f090ec1;

  public static final int view14=0x7f090ec2;

  public static final int view15=0x7f090ec3;

  /**
   * view2 sits at 0x7f090ec7, four above view15 at 0x7f090ec3, following the same string ordering
   * as the imageView and textView families.
   */
  public static final int view2=0x7f090ec7;

  public static final int view3=0x7f090ec8;

  public static final int view4=0x7f090ec9;

  public static final int view5=0x7f090eca;

  public static final int view6=0x7f090ecb;

  public static final int view7=0x7f090ecc;

  public static final int view8=0x7f090ecd;

  public static final int view9=0x7f090ece;

  public static final int viewBorder=0x7f090ecf;

  public static final int view_animate=0x7f090ed0;

  public static final int view_count_tag=0x7f090ed2;

  public static final int view_index_tag=0x7f090ed8;

  public static final int view_offset_helper=0x7f090edc;

  public static final int view_overlay=0x7f090ede;

  public static final int view_tag=0x7f090ee5;

  public static final int visible=0x7f090ee9;

  public static final int visible_removing_fragment_view_tag=0x7f090eea;

  public static final int volume_progressbar=0x7f090eeb;

  public static final int web_parent_layout_id=0x7f090ef7;

  public static final int when_playing=0x7f090ef9;

  public static final int widget_container=0x7f090efa;

  public static final int withinBounds=0x7f090efc;

  public static final int wrap=0x7f090eff;

  public static final int wrap_content=0x7f090f00;

  public static final int wrapper_controls=0x7f090f01;

  public static final int wrapper_reset_rotate=0x7f090f02;

  public static final int wrapper_rotate_by_angle=0x7f090f03;

  public static final int wrapper_states=0x7f090f04;

  public static final int year=0x7f090f06;

  public static final int zero_corner_chip=0x7f090f07;

  public static final int zoom=0x7f090f08;

  public static final int zoomCenter=0x7f090f09;

  public static final int zoomFade=0x7f090f0a;

  /**
   * zoomStack holds the largest value in the class, 0x7f090f0b. Every value shares the high half
   * 0x7f09, so each stays below 0x80000000 and is positive as a Java int. As a result, signed
   * comparison or sorting of these ints agrees with their hex order.
   */
  public static final int zoomStack=0x7f090f0b;

  /**
   * Being private and empty, this constructor stops any instance from being created, leaving the
   * static fields as the only usable members.
   */
  private R$id() {}
}

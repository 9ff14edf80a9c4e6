/*
 * Holds int constants for the app's view and resource ids. Each value packs a package byte, a type
 * byte and a 16-bit entry index into one int, following Android's resource id layout. The class
 * has no methods or state, so nothing here needs calls in a set order. Other code reads the fields
 * by name. All 448 shown fields are static final ints, and together they fill one run of entry
 * indexes with no gaps. Each value sits in a fixed slot of that run.
 */
package com.torvanex.zzjeq;

/**
 * View and resource identifier constants.
 */
public final class R$id {
        /**
         * The value 0x7f090708 splits into a top byte of 0x7f, a type byte of 0x09 and a low
         * 16-bit entry of 0x0708, which is 1800. Every constant in this class shares the 0x7f and
         * 0x09 bytes and differs only in the low 16 bits. As a plain int this value is 2130706432
         * + 589824 + 1800 = 2131298056. That is below Integer.MAX_VALUE (2147483647), so it stays
         * positive, and signed comparisons between these ids behave like comparisons of their
         * entry indexes.
         */
        public static final int pns_nav_title = 0x7f090708;
        public static final int pns_optional_layer_container = 0x7f090709;
        public static final int pns_protocol_checkbox = 0x7f09070a;
        public static final int pns_protocol_textview = 0x7f09070b;
        /**
         * Each field is static final with a constant initializer, so it is a compile-time
         * constant. Javac copies the literal into every class that reads it instead of loading the
         * field at run time. If a value here changes, classes compiled against the old value keep
         * the old number until they are recompiled too.
         */
        public static final int position = 0x7f09070c;
        public static final int postLayout = 0x7f09070d;
        public static final int pressed = 0x7f09070e;
        public static final int preview_image = 0x7f09070f;
        public static final int preview_layout = 0x7f090710;
        public static final int preview_pager = 0x7f090711;
        public static final int preview_view = 0x7f090712;
        public static final int progress = 0x7f090713;
        /**
         * progressBar (0x714) and progress_bar (0x715) are separate fields, because Java names are
         * case- and character-sensitive. In this file a lower value goes with a name that sorts
         * earlier by character code. Uppercase 'B' (0x42) sorts before '_' (0x5F), which is why
         * progressBar gets the smaller value.
         */
        public static final int progressBar = 0x7f090714;
        public static final int progress_bar = 0x7f090715;
        public static final int progress_circular = 0x7f090716;
        public static final int progress_horizontal = 0x7f090717;
        public static final int progress_wheel = 0x7f090718;
        public static final int promotion_detail_comment_count = 0x7f090719;
        /**
         * The eight psd_ constants take consecutive entries 0x71a through 0x721 (1818 to 1825). No
         * two fields share a value, so code can tell them apart by int equality alone. Because
         * they are compile-time constants they can also serve as switch case labels, where javac
         * rejects a switch that repeats a label value.
         */
        public static final int psd_chose_edu = 0x7f09071a;
        public static final int psd_chose_industry = 0x7f09071b;
        public static final int psd_chose_nature = 0x7f09071c;
        public static final int psd_chose_publish_area = 0x7f09071d;
        public static final int psd_chose_scale = 0x7f09071e;
        public static final int psd_chose_welfare = 0x7f09071f;
        public static final int psd_chose_work_exp = 0x7f090720;
        public static final int psd_chose_work_type = 0x7f090721;
        public static final int psd_company_area = 0x7f090722;
        public static final int psd_phone_num = 0x7f090723;
        public static final int psd_publish_area = 0x7f090724;
        public static final int publish_contact_view = 0x7f090725;
        public static final int publish_title_home = 0x7f090726;
        public static final int publishback = 0x7f090727;
        public static final int pv_ask_buy_categroy = 0x7f090728;
        public static final int pv_ask_buy_price = 0x7f090729;
        public static final int pv_ask_buy_space = 0x7f09072a;
        public static final int pv_left_tag = 0x7f09072b;
        public static final int pv_left_text = 0x7f09072c;
        public static final int pv_pay_end = 0x7f09072d;
        public static final int pv_pay_start = 0x7f09072e;
        public static final int pv_pay_unit_view = 0x7f09072f;
        public static final int pv_right_checkbox = 0x7f090730;
        public static final int pwd_remain_time = 0x7f090731;
        public static final int quit = 0x7f090732;
        public static final int radio = 0x7f090733;
        public static final int range = 0x7f090734;
        public static final int ratio = 0x7f090735;
        /**
         * The rb_ run covers 0x736 to 0x75f. That is 0x29 + 1 = 42 consecutive values, one per
         * field from here to rb_warehouse, with none skipped.
         */
        public static final int rb_all = 0x7f090736;
        public static final int rb_area_all = 0x7f090737;
        public static final int rb_area_city = 0x7f090738;
        public static final int rb_buy_custom = 0x7f090739;
        public static final int rb_buy_msg = 0x7f09073a;
        public static final int rb_buy_offices = 0x7f09073b;
        public static final int rb_buy_push_package = 0x7f09073c;
        public static final int rb_buy_shop = 0x7f09073d;
        public static final int rb_carport = 0x7f09073e;
        public static final int rb_checked = 0x7f09073f;
        public static final int rb_company = 0x7f090740;
        public static final int rb_hide_resume = 0x7f090741;
        public static final int rb_jianzhi = 0x7f090742;
        public static final int rb_jobs_alipay = 0x7f090743;
        public static final int rb_jobs_ebei = 0x7f090744;
        public static final int rb_jobs_wechat = 0x7f090745;
        public static final int rb_land = 0x7f090746;
        public static final int rb_localp_index_make_money = 0x7f090747;
        public static final int rb_localp_index_recommend = 0x7f090748;
        public static final int rb_localp_index_task = 0x7f090749;
        public static final int rb_localp_index_top_list = 0x7f09074a;
        public static final int rb_no_check = 0x7f09074b;
        public static final int rb_owner = 0x7f09074c;
        public static final int rb_pay_as_alipay = 0x7f09074d;
        public static final int rb_pay_as_wxpay = 0x7f09074e;
        public static final int rb_plant = 0x7f09074f;
        public static final int rb_quanzhi = 0x7f090750;
        public static final int rb_realtor = 0x7f090751;
        public static final int rb_recruit = 0x7f090752;
        public static final int rb_rent_offices = 0x7f090753;
        public static final int rb_rent_shop = 0x7f090754;
        public static final int rb_resume = 0x7f090755;
        public static final int rb_rixin = 0x7f090756;
        /**
         * rb_sex_boy, rb_sex_girl and rb_sex_none sit at 0x757, 0x758 and 0x759. rg_sex_chooser is
         * at 0x776, thirty entries further on, because values follow sorted name order rather than
         * any grouping by meaning. Nothing in the number ties these fields together beyond their
         * own distinct values.
         */
        public static final int rb_sex_boy = 0x7f090757;
        public static final int rb_sex_girl = 0x7f090758;
        public static final int rb_sex_none = 0x7f090759;
        public static final int rb_shixin = 0x7f09075a;
        public static final int rb_shop = 0x7f09075b;
        public static final int rb_show_resume = 0x7f09075c;
        public static final int rb_transfer = 0x7f09075d;
        public static final int rb_use_push_package = 0x7f09075e;
        public static final int rb_warehouse = 0x7f09075f;
        public static final int realtor_enter = 0x7f090760;
        public static final int realtor_license = 0x7f090761;
        public static final int realtor_logo = 0x7f090762;
        public static final int recruit_area_grid_view = 0x7f090763;
        public static final int rectangles = 0x7f090764;
        public static final int red_pack_colose_cancel = 0x7f090765;
        public static final int refreshLayout = 0x7f090766;
        public static final int rel = 0x7f090767;
        public static final int rel_close = 0x7f090768;
        public static final int remark = 0x7f090769;
        public static final int remark_location = 0x7f09076a;
        public static final int reply_layout = 0x7f09076b;
        public static final int restart_preview = 0x7f09076c;
        public static final int resume_push = 0x7f09076d;
        public static final int reverseSawtooth = 0x7f09076e;
        /**
         * The eleven rg_ constants run from 0x76f to 0x779 (1903 to 1913). They sort after rb_ and
         * before right because 'g' follows 'b' and precedes 'i' in character order.
         */
        public static final int rg_area_home = 0x7f09076f;
        public static final int rg_company_type_controller = 0x7f090770;
        public static final int rg_controller = 0x7f090771;
        public static final int rg_jobs_center_title_controller = 0x7f090772;
        public static final int rg_jobs_pay_dialog_home = 0x7f090773;
        public static final int rg_jobs_resume_status = 0x7f090774;
        public static final int rg_pay_type_controller = 0x7f090775;
        public static final int rg_sex_chooser = 0x7f090776;
        public static final int rg_use_type_controller = 0x7f090777;
        public static final int rg_work_pay_controller = 0x7f090778;
        public static final int rg_work_type_controller = 0x7f090779;
        public static final int right = 0x7f09077a;
        public static final int right_icon = 0x7f09077b;
        public static final int right_side = 0x7f09077c;
        public static final int ripple = 0x7f09077d;
        /**
         * rlAlbum (0x77e) and rlSeekBar (0x77f) come before rl_ad (0x780), because uppercase
         * letters sort before '_'. The same rule puts rvList just ahead of rv_amap_list further
         * down.
         */
        public static final int rlAlbum = 0x7f09077e;
        public static final int rlSeekBar = 0x7f09077f;
        /**
         * The rl_ run holds 77 fields, from 0x780 to 0x7cc. Within it, rl_house_back,
         * rl_house_index and rl_house_list_back take 0x789, 0x78a and 0x78b, which follows
         * character order: 'b' < 'i' < 'l'.
         */
        public static final int rl_ad = 0x7f090780;
        public static final int rl_address_list_home = 0x7f090781;
        public static final int rl_amap_home = 0x7f090782;
        public static final int rl_auth_home = 0x7f090783;
        public static final int rl_bottom = 0x7f090784;
        public static final int rl_common_update_error = 0x7f090785;
        public static final int rl_common_words = 0x7f090786;
        public static final int rl_company_detail_address = 0x7f090787;
        public static final int rl_edit_comment_home = 0x7f090788;
        public static final int rl_house_back = 0x7f090789;
        public static final int rl_house_index = 0x7f09078a;
        public static final int rl_house_list_back = 0x7f09078b;
        public static final int rl_house_mine_buy_user_info = 0x7f09078c;
        public static final int rl_house_mine_collect_mine_user = 0x7f09078d;
        public static final int rl_house_mine_my_order = 0x7f09078e;
        public static final int rl_house_mine_pack_shop = 0x7f09078f;
        public static final int rl_house_mine_use = 0x7f090790;
        public static final int rl_house_mine_view_mine_user = 0x7f090791;
        public static final int rl_house_source = 0x7f090792;
        public static final int rl_house_vip_card_avatar_bg = 0x7f090793;
        public static final int rl_index_house_find = 0x7f090794;
        public static final int rl_index_list = 0x7f090795;
        public static final int rl_item_inquire_detail_title_home = 0x7f090796;
        public static final int rl_item_love_comments_home = 0x7f090797;
        public static final int rl_item_shop_main_back = 0x7f090798;
        public static final int rl_lifeservice_replay_home = 0x7f090799;
        public static final int rl_lifeservice_reply_comments_home = 0x7f09079a;
        public static final int rl_list_title_home = 0x7f09079b;
        public static final int rl_load_home = 0x7f09079c;
        public static final int rl_local_red_pack_close = 0x7f09079d;
        public static final int rl_login_tips = 0x7f09079e;
        public static final int rl_mask_home = 0x7f09079f;
        public static final int rl_media_home = 0x7f0907a0;
        public static final int rl_nav_back = 0x7f0907a1;
        public static final int rl_nav_title = 0x7f0907a2;
        public static final int rl_old_pwd_home = 0x7f0907a3;
        public static final int rl_publish_area_home = 0x7f0907a4;
        public static final int rl_publish_car_chose_atormt = 0x7f0907a5;
        public static final int rl_publish_car_chose_shangpai_time = 0x7f0907a6;
        public static final int rl_publish_car_chose_type = 0x7f0907a7;
        public static final int rl_publish_chose_house_type = 0x7f0907a8;
        public static final int rl_publish_chose_service_type = 0x7f0907a9;
        public static final int rl_publish_house_chose_fabu_type = 0x7f0907aa;
        public static final int rl_publish_shop_chose_fabu_type = 0x7f0907ab;
        public static final int rl_publish_title_home = 0x7f0907ac;
        public static final int rl_publish_user_home = 0x7f0907ad;
        public static final int rl_publish_zhaopin_top_home = 0x7f0907ae;
        public static final int rl_real_img_home = 0x7f0907af;
        public static final int rl_recruit_back = 0x7f0907b0;
        public static final int rl_recruit_urgent_list = 0x7f0907b1;
        public static final int rl_recruit_wechat_tips = 0x7f0907b2;
        public static final int rl_search_home = 0x7f0907b3;
        public static final int rl_share_poster_local_home = 0x7f0907b4;
        public static final int rl_shop_car = 0x7f0907b5;
        public static final int rl_shop_carpool = 0x7f0907b6;
        public static final int rl_shop_house = 0x7f0907b7;
        public static final int rl_shop_life = 0x7f0907b8;
        public static final int rl_shop_recruit = 0x7f0907b9;
        public static final int rl_shop_second = 0x7f0907ba;
        public static final int rl_splash_ad_home = 0x7f0907bb;
        public static final int rl_tips_auto_refresh_use_cancel = 0x7f0907bc;
        public static final int rl_title_home = 0x7f0907bd;
        public static final int rl_user_auth_driver_real_home = 0x7f0907be;
        public static final int rl_user_auth_shop_real_home = 0x7f0907bf;
        public static final int rl_user_auth_user_real_home = 0x7f0907c0;
        public static final int rl_user_circle_bottom_home = 0x7f0907c1;
        public static final int rl_user_info_birthday_home = 0x7f0907c2;
        public static final int rl_user_info_gender_home = 0x7f0907c3;
        public static final int rl_user_info_head_home = 0x7f0907c4;
        public static final int rl_user_info_location_home = 0x7f0907c5;
        public static final int rl_user_info_nicname_home = 0x7f0907c6;
        public static final int rl_user_info_phone_home = 0x7f0907c7;
        public static final int rl_user_info_pwd_home = 0x7f0907c8;
        public static final int rl_user_info_qq_home = 0x7f0907c9;
        public static final int rl_user_info_wechat_home = 0x7f0907ca;
        public static final int rl_user_title = 0x7f0907cb;
        public static final int rl_wxlogin_home = 0x7f0907cc;
        /**
         * rootView (0x7cd) comes before rootViewBg (0x7ce). When one name is a prefix of another,
         * the shorter name sorts first and gets the lower value.
         */
        public static final int rootView = 0x7f0907cd;
        public static final int rootViewBg = 0x7f0907ce;
        public static final int rotate = 0x7f0907cf;
        public static final int rotate_scroll_wheel = 0x7f0907d0;
        public static final int round = 0x7f0907d1;
        public static final int rounded = 0x7f0907d2;
        public static final int row_index_key = 0x7f0907d3;
        public static final int ru_publish_success_bottom = 0x7f0907d4;
        /**
         * rvList at 0x7d5 comes right before the rv_ run for the same reason rlAlbum comes before
         * rl_ad. That run spans 0x7d6 to 0x865, which is 0x8f + 1 = 144 fields.
         */
        public static final int rvList = 0x7f0907d5;
        public static final int rv_amap_list = 0x7f0907d6;
        public static final int rv_amap_search_list = 0x7f0907d7;
        public static final int rv_bottom_jobs_list = 0x7f0907d8;
        public static final int rv_bottom_pop_list = 0x7f0907d9;
        public static final int rv_car_age = 0x7f0907da;
        public static final int rv_car_atormt = 0x7f0907db;
        public static final int rv_car_brand = 0x7f0907dc;
        public static final int rv_car_mileage = 0x7f0907dd;
        public static final int rv_car_price = 0x7f0907de;
        public static final int rv_car_vehicleType = 0x7f0907df;
        public static final int rv_carpool_list = 0x7f0907e0;
        public static final int rv_change_filter_house_config = 0x7f0907e1;
        public static final int rv_change_filter_house_labels = 0x7f0907e2;
        public static final int rv_change_house_filter_area = 0x7f0907e3;
        public static final int rv_chat_list = 0x7f0907e4;
        public static final int rv_city_history = 0x7f0907e5;
        public static final int rv_citys = 0x7f0907e6;
        public static final int rv_common_list = 0x7f0907e7;
        public static final int rv_common_message_list = 0x7f0907e8;
        public static final int rv_common_screen_list = 0x7f0907e9;
        public static final int rv_common_update = 0x7f0907ea;
        public static final int rv_common_word_list = 0x7f0907eb;
        public static final int rv_company_detail_images_list = 0x7f0907ec;
        public static final int rv_contact_list = 0x7f0907ed;
        public static final int rv_content_list = 0x7f0907ee;
        public static final int rv_detail_recommend_list = 0x7f0907ef;
        public static final int rv_detail_tag_view = 0x7f0907f0;
        public static final int rv_eat_promotion_bottom_list = 0x7f0907f1;
        public static final int rv_eat_promotion_top_list = 0x7f0907f2;
        public static final int rv_fillter_age = 0x7f0907f3;
        public static final int rv_fillter_welfare = 0x7f0907f4;
        public static final int rv_filter_industry = 0x7f0907f5;
        public static final int rv_filter_scale = 0x7f0907f6;
        public static final int rv_gallery = 0x7f0907f7;
        public static final int rv_history = 0x7f0907f8;
        public static final int rv_horizontal_floor_img_list = 0x7f0907f9;
        public static final int rv_hot_brand = 0x7f0907fa;
        public static final int rv_hotwork_name = 0x7f0907fb;
        public static final int rv_house_factory_list = 0x7f0907fc;
        public static final int rv_house_icon_list = 0x7f0907fd;
        public static final int rv_house_index_child = 0x7f0907fe;
        /**
         * rv_house_list is 0x7ff (2047) and the next field, rv_house_mine_manager_list, is 0x800
         * (2048). The carry only changes the low 16 bits, so the type byte stays 0x09. The entry
         * index can grow to 0xffff before it would touch the type byte, and the highest value used
         * here is 0x8b2.
         */
        public static final int rv_house_list = 0x7f0907ff;
        public static final int rv_house_mine_manager_list = 0x7f090800;
        public static final int rv_house_new_list = 0x7f090801;
        public static final int rv_house_pack = 0x7f090802;
        public static final int rv_house_rent_list = 0x7f090803;
        public static final int rv_house_rentout_config = 0x7f090804;
        public static final int rv_house_resold_list = 0x7f090805;
        public static final int rv_house_result_list = 0x7f090806;
        public static final int rv_house_shop_list = 0x7f090807;
        public static final int rv_house_space = 0x7f090808;
        public static final int rv_house_type = 0x7f090809;
        public static final int rv_house_use_select_house = 0x7f09080a;
        public static final int rv_house_v_list = 0x7f09080b;
        public static final int rv_house_village_list = 0x7f09080c;
        public static final int rv_house_village_search_list = 0x7f09080d;
        public static final int rv_index_bottom_list = 0x7f09080e;
        public static final int rv_index_fragment_localp_list = 0x7f09080f;
        public static final int rv_index_life_service_list = 0x7f090810;
        public static final int rv_index_list = 0x7f090811;
        public static final int rv_index_second_car_list = 0x7f090812;
        public static final int rv_index_second_goods_list = 0x7f090813;
        public static final int rv_index_transfer_list = 0x7f090814;
        public static final int rv_inquire_detail_comment_list = 0x7f090815;
        public static final int rv_item_house_labels = 0x7f090816;
        public static final int rv_item_inquire_detail_comment_child_list = 0x7f090817;
        public static final int rv_item_love_comments = 0x7f090818;
        public static final int rv_item_love_images = 0x7f090819;
        public static final int rv_item_shop_comment_images = 0x7f09081a;
        public static final int rv_job_index_company_list = 0x7f09081b;
        public static final int rv_job_index_list = 0x7f09081c;
        public static final int rv_job_vip_order_list = 0x7f09081d;
        public static final int rv_lifeservice_comment_list = 0x7f09081e;
        public static final int rv_lifeservice_reply_comments = 0x7f09081f;
        public static final int rv_lifeservice_reply_images = 0x7f090820;
        /**
         * rv_list is 0x821. The three fields after it, rv_list_index_fragment_jobs_list,
         * rv_list_one and rv_list_three, extend that name, so they follow it at 0x822, 0x823 and
         * 0x824. rv_list_two comes last at 0x825 because 'w' sorts after 'h'.
         */
        public static final int rv_list = 0x7f090821;
        public static final int rv_list_index_fragment_jobs_list = 0x7f090822;
        public static final int rv_list_one = 0x7f090823;
        public static final int rv_list_three = 0x7f090824;
        public static final int rv_list_two = 0x7f090825;
        public static final int rv_local_my_income_detail = 0x7f090826;
        public static final int rv_local_my_order = 0x7f090827;
        public static final int rv_local_my_pay_detail = 0x7f090828;
        public static final int rv_local_my_push = 0x7f090829;
        public static final int rv_localp_commission_list = 0x7f09082a;
        public static final int rv_localp_detail_content = 0x7f09082b;
        public static final int rv_localp_detail_preview = 0x7f09082c;
        public static final int rv_localp_detail_recomemd_list = 0x7f09082d;
        public static final int rv_localp_options_package_list = 0x7f09082e;
        public static final int rv_localp_out_topic_list = 0x7f09082f;
        public static final int rv_localp_pack = 0x7f090830;
        public static final int rv_localp_topic_list = 0x7f090831;
        public static final int rv_map_search_result = 0x7f090832;
        public static final int rv_map_title = 0x7f090833;
        public static final int rv_my_order_list = 0x7f090834;
        public static final int rv_pack_list = 0x7f090835;
        public static final int rv_pack_order_list = 0x7f090836;
        public static final int rv_pack_purchase_list = 0x7f090837;
        public static final int rv_pack_shop_left_list = 0x7f090838;
        public static final int rv_pack_use_list = 0x7f090839;
        public static final int rv_promotion_detail_comment_list = 0x7f09083a;
        public static final int rv_publish_base_list = 0x7f09083b;
        public static final int rv_publish_child_list = 0x7f09083c;
        public static final int rv_publish_image = 0x7f09083d;
        public static final int rv_publish_item_detail_list = 0x7f09083e;
        public static final int rv_publish_list = 0x7f09083f;
        public static final int rv_realtor_list = 0x7f090840;
        public static final int rv_recommend_house = 0x7f090841;
        public static final int rv_recommend_list = 0x7f090842;
        public static final int rv_recruit_auto_refresh = 0x7f090843;
        public static final int rv_report_list = 0x7f090844;
        public static final int rv_right = 0x7f090845;
        public static final int rv_search_key_list = 0x7f090846;
        public static final int rv_search_log_list = 0x7f090847;
        public static final int rv_search_result = 0x7f090848;
        public static final int rv_select_banner_img = 0x7f090849;
        public static final int rv_select_shop_img = 0x7f09084a;
        public static final int rv_selete_photo_view = 0x7f09084b;
        public static final int rv_shop_list = 0x7f09084c;
        public static final int rv_shop_promotion_images = 0x7f09084d;
        public static final int rv_staff_manage_list = 0x7f09084e;
        public static final int rv_system_message_list = 0x7f09084f;
        public static final int rv_tab_three_list = 0x7f090850;
        public static final int rv_tag_grid_view = 0x7f090851;
        public static final int rv_task_info_list = 0x7f090852;
        public static final int rv_top_area_list = 0x7f090853;
        public static final int rv_topbar = 0x7f090854;
        public static final int rv_urgent_list = 0x7f090855;
        public static final int rv_use_record_list = 0x7f090856;
        public static final int rv_used_cat_tag_list = 0x7f090857;
        public static final int rv_used_icon_list = 0x7f090858;
        public static final int rv_used_v_list = 0x7f090859;
        public static final int rv_usedcar_list = 0x7f09085a;
        public static final int rv_user_center_manager_list = 0x7f09085b;
        public static final int rv_user_circle_list = 0x7f09085c;
        public static final int rv_user_collect_goods_list = 0x7f09085d;
        public static final int rv_user_collect_news_list = 0x7f09085e;
        public static final int rv_user_publish_list = 0x7f09085f;
        public static final int rv_user_track_list = 0x7f090860;
        public static final int rv_vip_package_list = 0x7f090861;
        public static final int rv_welfare = 0x7f090862;
        public static final int rv_work_category = 0x7f090863;
        public static final int rv_work_name = 0x7f090864;
        public static final int rv_work_search_result = 0x7f090865;
        /**
         * s_imageView2 (0x866) follows the last rv_ field (0x865). 's' sorts after every name
         * starting with 'r', whatever comes next in the name.
         */
        public static final int s_imageView2 = 0x7f090866;
        public static final int save_non_transition_alpha = 0x7f090867;
        public static final int save_overlay_view = 0x7f090868;
        public static final int sawtooth = 0x7f090869;
        public static final int sb_commission = 0x7f09086a;
        public static final int scale = 0x7f09086b;
        public static final int scale_scroll_wheel = 0x7f09086c;
        public static final int screen = 0x7f09086d;
        /**
         * Five similar names get five separate values. scroll is 0x86e, scrollIndicatorDown 0x86f,
         * scrollIndicatorUp 0x870, scrollView 0x871, scroll_view 0x872, scrollable 0x873 and
         * scrollview 0x874. The order follows character codes: 'I' and 'V' are uppercase and sort
         * before '_', and '_' (0x5F) sorts before 'a' (0x61) and 'v'. Code using scrollView,
         * scroll_view or scrollview therefore gets three different numbers.
         */
        public static final int scroll = 0x7f09086e;
        public static final int scrollIndicatorDown = 0x7f09086f;
        public static final int scrollIndicatorUp = 0x7f090870;
        public static final int scrollView = 0x7f090871;
        public static final int scroll_view = 0x7f090872;
        public static final int scrollable = 0x7f090873;
        public static final int scrollview = 0x7f090874;
        public static final int search_back = 0x7f090875;
        public static final int search_badge = 0x7f090876;
        public static final int search_bar = 0x7f090877;
        public static final int search_button = 0x7f090878;
        public static final int search_close_btn = 0x7f090879;
        public static final int search_edit_frame = 0x7f09087a;
        public static final int search_go_btn = 0x7f09087b;
        public static final int search_mag_icon = 0x7f09087c;
        public static final int search_plate = 0x7f09087d;
        public static final int search_src_text = 0x7f09087e;
        public static final int search_voice_btn = 0x7f09087f;
        public static final int second = 0x7f090880;
        public static final int seek_bar_zoom = 0x7f090881;
        public static final int seek_bar_zoom_vertical = 0x7f090882;
        public static final int select_bar_layout = 0x7f090883;
        public static final int select_city_view = 0x7f090884;
        public static final int select_dialog_listview = 0x7f090885;
        public static final int selected = 0x7f090886;
        public static final int set_accept_time = 0x7f090887;
        public static final int set_account = 0x7f090888;
        public static final int set_alias = 0x7f090889;
        /**
         * The share_poster_ fields mostly alternate between a base name and the same name plus
         * _local. For example, business_transfer is 0x88a and business_transfer_local is 0x88b,
         * since a name sorts right before any longer name it is a prefix of.
         */
        public static final int share_poster_business_transfer = 0x7f09088a;
        public static final int share_poster_business_transfer_local = 0x7f09088b;
        public static final int share_poster_life_service = 0x7f09088c;
        public static final int share_poster_life_service_local = 0x7f09088d;
        public static final int share_poster_new_house = 0x7f09088e;
        public static final int share_poster_new_house_local = 0x7f09088f;
        public static final int share_poster_promotion = 0x7f090890;
        public static final int share_poster_promotion_local = 0x7f090891;
        /**
         * share_poster_promotion_local_task (0x892) extends share_poster_promotion_local (0x891),
         * so it comes right after it. That pushes share_poster_recruit to 0x893, one entry later
         * than the strict pairing seen above would give.
         */
        public static final int share_poster_promotion_local_task = 0x7f090892;
        public static final int share_poster_recruit = 0x7f090893;
        public static final int share_poster_recruit_local = 0x7f090894;
        public static final int share_poster_resold_house = 0x7f090895;
        public static final int share_poster_resold_house_local = 0x7f090896;
        public static final int share_poster_shop_transfer = 0x7f090897;
        public static final int share_poster_shop_transfer_local = 0x7f090898;
        public static final int share_poster_used_car = 0x7f090899;
        public static final int share_poster_used_car_local = 0x7f09089a;
        public static final int share_poster_used_goods = 0x7f09089b;
        public static final int share_poster_used_goods_local = 0x7f09089c;
        public static final int shortcut = 0x7f09089d;
        public static final int showCustom = 0x7f09089e;
        public static final int showHome = 0x7f09089f;
        public static final int showTitle = 0x7f0908a0;
        public static final int showWhenTouch = 0x7f0908a1;
        /**
         * sin (0x8a2) is a prefix of single (0x8a3), so it takes the lower value. Both fields are
         * ordinary ints and unrelated to any math function of a similar name.
         */
        public static final int sin = 0x7f0908a2;
        public static final int single = 0x7f0908a3;
        public static final int skipCollapsed = 0x7f0908a4;
        public static final int slide = 0x7f0908a5;
        public static final int smallLabel = 0x7f0908a6;
        public static final int small_close = 0x7f0908a7;
        public static final int small_id = 0x7f0908a8;
        public static final int snackbar_action = 0x7f0908a9;
        public static final int snackbar_text = 0x7f0908aa;
        public static final int snap = 0x7f0908ab;
        public static final int snapMargins = 0x7f0908ac;
        public static final int spacer = 0x7f0908ad;
        public static final int spherical_gl_surface_view = 0x7f0908ae;
        public static final int spline = 0x7f0908af;
        public static final int split_action_bar = 0x7f0908b0;
        public static final int spread = 0x7f0908b1;
        public static final int spread_inside = 0x7f0908b2;
        /**
         * Values restart here at 0x6f3 (entry 1779), the lowest in the class. Java gives
         * declaration order no meaning for constant fields like these, so this jump does not
         * change any field's value or how it is read. The 21 fields from here to the closing brace
         * take 0x6f3 through 0x707 in sorted name order.
         */
        public static final int pid_item_job_positionname = 0x7f0906f3;
        public static final int pid_item_look_num = 0x7f0906f4;
        public static final int pid_item_price = 0x7f0906f5;
        public static final int pid_item_publish_time = 0x7f0906f6;
        public static final int pid_item_shop_img = 0x7f0906f7;
        /**
         * pid_item_tag1, pid_item_tag2 and pid_item_tag3 take 0x6f8, 0x6f9 and 0x6fa.
         * pid_item_tag_time follows at 0x6fb because the digits '1' to '3' sort before '_'.
         */
        public static final int pid_item_tag1 = 0x7f0906f8;
        public static final int pid_item_tag2 = 0x7f0906f9;
        public static final int pid_item_tag3 = 0x7f0906fa;
        public static final int pid_item_tag_time = 0x7f0906fb;
        public static final int pid_item_time = 0x7f0906fc;
        public static final int pid_item_title = 0x7f0906fd;
        public static final int pid_item_transfer_price = 0x7f0906fe;
        public static final int pid_item_transfer_space = 0x7f0906ff;
        /**
         * pid_item_user_imgurl at 0x700 (1792) sits one entry above pid_item_transfer_space at
         * 0x6ff. This is another carry confined to the low 16 bits, like the one in the rv_ run.
         */
        public static final int pid_item_user_imgurl = 0x7f090700;
        public static final int pid_item_user_nicname = 0x7f090701;
        public static final int pid_item_user_publish_num = 0x7f090702;
        public static final int pid_title_view = 0x7f090703;
        public static final int pid_user_info_view = 0x7f090704;
        /**
         * pin, player and pns_nav_return take 0x705, 0x706 and 0x707. 'i' < 'l' < 'n' in character
         * order puts them after every pid_ field.
         */
        public static final int pin = 0x7f090705;
        public static final int player = 0x7f090706;
        /**
         * pns_nav_return at 0x707 is one below pns_nav_title at 0x708, the first field declared.
         * So the two runs join into one range from 1779 to 2226, which is 448 distinct values for
         * 448 fields. No entry in that span is left unused or assigned twice.
         */
        public static final int pns_nav_return = 0x7f090707;
}

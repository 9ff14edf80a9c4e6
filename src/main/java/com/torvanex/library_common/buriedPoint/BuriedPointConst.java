/*
 * Lists the event ids that are passed to BuriedPointBean and from there to
 * BuriedPointManager.savaBuriedPointEvent, plus a group of share channel labels. Apart from the
 * SHARE_TO_ group, each value is its constant's name in lower case, so the values stay unique as
 * long as the names do; two constants with the same value would be indistinguishable in stored
 * rows. As interface fields they are implicitly public static final compile-time constants, so
 * they are copied into calling classes, and a changed value reaches only callers that are rebuilt.
 * Rows already stored keep the old string until they are uploaded.
 */
package com.torvanex.library_common.buriedPoint;

/**
 * 1，uv和pv埋点，v_开头的都是的uv和pv埋点，剩下的都是点击事件的按钮埋点事件
 * 2，代码使用 BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean(BuriedPointConst.V_AUTO_REFRESH));
 */
public interface BuriedPointConst {


    /**    ============================U V = PV 的 事件          ===============================================*/
    String V_HOME = "v_home";//首页

    //推广类型: 充值流程
    String V_EQUITY_USE = "v_equity_use";//充值取整页面
    /**
     * This is the id in the usage example above. Through the one-argument constructor only eventId
     * is set here, and the manager adds the user id, telephone and time.
     */
    String V_AUTO_REFRESH = "v_auto_refresh";//自动充值页面

    //新版招聘首页
    String V_RECRUIT_HOME = "v_recruit_home";//首页招聘
    String V_RECRUIT_ALL_LIST = "v_recruit_all_list";//招聘全职信息列表

    String V_RECRUIT_PERSONNEL_LIST = "v_recruit_personnel_list";//人才列表
    String V_RECRUIT_ENTERPRISE_LIST = "v_recruit_enterprise_list";//企业列表

    String V_RECRUIT_DETAIL = "v_recruit_detail";//招聘详情
    String V_RECRUIT_PERSONNEL_DETAIL = "v_recruit_personnel_detail";//人才详情
    String V_RECRUIT_ENTERPRISE_DETAIL = "v_recruit_enterprise_detail";//企业详情
    String V_RESUME = "v_resume";//简历库


    /**
     * V_RELEASE and C_RELEASE differ only in prefix. The v_ one counts a page view and the c_ one
     * a click, so swapping them moves counts between the two kinds.
     */
    String V_RELEASE = "v_release";

    //推广类型：专区
    String V_RECRUIT_STORE = "v_recruit_store";//专区

    //推广类型：推广微信
    String V_RECRUIT_VIP = "v_recruit_vip";//招聘会员专区
    String V_RECRUIT_VIP_PACKET = "v_recruit_vip_packet";//一元购会员

    String V_CARPOOL_HOME = "v_carpool_home";//拼车首页



    String V_RELEASE_SUCCESS = "v_release_success";
    String V_STORE_DETAIL = "v_store_detail";

    String V_RECRUIT_VIP_SUCCESS = "v_recruit_vip_success";//一元购会员


    /**   =================================点击事件======================================================*/

    //公用的分享内容
    String SHARE_TO_WECHAT = "微信";
    /**
     * The SHARE_TO_ values are display text rather than ids. They carry neither the v_ nor the c_
     * prefix, so any split of events by prefix leaves them out.
     */
    String SHARE_TO_WECHAT_TIMELINE = "微信朋友圈";
    String SHARE_TO_QQ = "QQ";
    String SHARE_TO_QQZONE = "QQ空间";
    String SHARE_TO_SAVE_LOCATION = "保存到相册";

    //公共-首页
    //首页
    String C_HOME_NAV_RELEASE = "c_home_nav_release";//用户点击底部导航 发布按钮
    /**
     * The bottom-navigation ids share the c_home_nav_ prefix. An event arriving less than 800 ms
     * after the last stored row is discarded whatever its id, so a quick tap on a second button is
     * not recorded.
     */
    String C_HOME_NAV_CIRCLE = "c_home_nav_circle";//用户点击底部导航 圈子按钮
    String C_HOME_NAV_MESSAGE = "c_home_nav_message";//用户点击底部导航 消息按钮
    String C_HOME_NAV_PERSONAL = "c_home_nav_personal";//用户点击底部导航  我按钮
    String C_HOME_SEARCH = "c_home_search";//用户点击搜索框
    String C_HOME_BANNER_CAPSULE = "c_home_banner_capsule";//首页banner（胶囊）
    String C_HOME_BANNER_TOP = "c_home_banner_top";//首页顶部banner
    String C_HOME_MODULE_LIST_RELEASE = "c_home_module_list_release";//发布
    String C_HOME_MENU= "c_home_menu";//菜单
    String C_MODULE_SEARCH = "c_module_search";//模块搜索
    String C_MODULE_BANNER_TOP = "c_module_banner_top";//模块顶部banner
    String C_HOME_LIST_ITEM = "c_home_list_item";
    String C_HOME_NEWS = "c_home_news";//用户点击首页热点
    String C_HOME_SUGGEST_RECRUIT = "c_home_suggest_recruit";//首页推荐模块--急招兼职
    String C_HOME_SUGGEST_PROMOTE = "c_home_suggest_promote";//首页推荐模块--推荐信息
    String C_HOME_SUGGEST_SIGN = "c_home_suggest_sign";//首页推荐模块--免费报名
    String C_HOME_REGION = "c_home_region";//地区切换
    String C_HOME_LIST_MORE = "c_home_list_more";//更多


    //公用-分享
    String C_WEB_NAV = "c_web_nav";//用户点击 h5 分享
    String C_WEB_DETAIL_WECHAT = "c_web_detail_wechat";//用户选择朋友圈
    String C_DETAIL_MENU = "c_detail_menu";//分享页面


    //公用-发布页面
    String C_PUBLISH_BTN = "c_publish_btn";//用户点击 发布 后

    //公用-拼车
    String C_CARPOOL_HOME = "c_carpool_home";//拼车首页
    String C_CARPOOL_PUBLISH = "c_carpool_publish";//发布
    String C_CARPOOL_CHANGE = "c_carpool_change";//换乘

    //拼车-我的
    String C_CARPOOL_MINE = "c_carpool_mine";
    /**
     * These carpool ids have no labels and differ only in the suffix after c_carpool_mine_, which
     * is the one thing that tells them apart.
     */
    String C_CARPOOL_MINE_AUTO = "c_carpool_mine_auto";
    String C_CARPOOL_MINE_CAR_MANAGER = "c_carpool_mine_car_manager";
    String C_CARPOOL_MINE_CONTACT_RECORD = "c_carpool_mine_contact_record";
    String C_CARPOOL_MINE_ORDER = "c_carpool_mine_order";
    String C_CARPOOL_MINE_PATH_MANAGER = "c_carpool_mine_path_manager";
    String C_CARPOOL_MINE_PURCHASED = "c_carpool_mine_purchased";
    String C_CARPOOL_MINE_RECORD = "c_carpool_mine_record";
    String C_CARPOOL_MINE_STORE = "c_carpool_mine_store";


    //公用-招聘页面
    String C_RECRUIT_HOME = "c_recruit_home";//用户点击导航“招聘”
    String C_RECRUIT_PERSONNEL = "c_recruit_personnel";//招聘页面人才tab导航
    String C_RECRUIT_MINE = "c_recruit_mine";//招聘页面我tab导航
    String C_RECRUIT_PUBLISH = "c_recruit_publish";//招聘页面发布按钮

    String C_RECRUIT_HOME_MENU_PERSONNEL = "c_recruit_home_menu_personnel";//招聘页面菜单按钮
    String C_RECRUIT_HOME_MENU_ENTERPRISE_RECOMMEND = "c_recruit_home_menu_enterprise_recommend";//招聘页面菜单企业按钮
    String C_RECRUIT_HOME_MENU_ALL_POSITION = "c_recruit_home_menu_all_position";//招聘页面菜单全职按钮

    String C_RECRUIT_HOME_ENTERPRISE_RECOMMEND = "c_recruit_home_enterprise_recommend";//招聘页面企业推荐
    String C_RECRUIT_HOME_ENTERPRISE_RECOMMEND_MORE = "c_recruit_home_enterprise_recommend_more";//招聘页面企业推荐更多

    String C_RECRUIT_HOME_HEAT_LIST = "c_recruit_home_heat_list";//招聘页面热招
    String C_RECRUIT_HOME_EMERGENCY_LIST = "c_recruit_home_emergency_list";//招聘页面急招
    String C_RECRUIT_HOME_NEWS_LIST = "c_recruit_home_news_list";//招聘页面热点新闻
    String C_RECRUIT_HOME_MEMBER = "c_recruit_home_member";//招聘页面会员

    String C_RECRUIT_ENTERPRISE_SHARE = "c_recruit_enterprise_share";//企业分享


    String C_RECRUIT_MINE_ORDER = "c_recruit_mine_order";//招聘页面我的订单
    String C_RECRUIT_MINE_STORE = "c_recruit_mine_store";//招聘页面我的专区
    String C_RECRUIT_MINE_RECORD = "c_recruit_mine_record";//招聘页面浏览记录
    String C_RECRUIT_MINE_PURCHASED = "c_recruit_mine_purchased";//招聘页面已购
    String C_RECRUIT_MINE_AUTO_REFRESH = "c_recruit_mine_auto_refresh";//招聘页面自动刷新
    String C_RECRUIT_MINE_AUTH = "c_recruit_mine_auth";//招聘页面成为认证企业按钮
    String C_RECRUIT_MINE_VIP = "c_recruit_mine_vip";//招聘页面成为vip会员按钮
    String C_RECRUIT_MINE_MENU_MANAGE = "c_recruit_mine_menu_manage";//招聘页面菜单信息管理
    String C_RECRUIT_MINE_MENU_RESUME_DOWNLOAD = "c_recruit_mine_menu_resume_download";//招聘页面菜单简历下载
    String C_RECRUIT_MINE_MENU_RESUME_RECEIVE = "c_recruit_mine_menu_resume_receive";//招聘页面菜单简历收件箱
    String C_RECRUIT_MINE_MENU_LIKE = "c_recruit_mine_menu_like";//招聘页面菜单关注
    String C_RECRUIT_MINE_AUTH_EDIT = "c_recruit_mine_auth_edit";//招聘页面已认证按钮
    String C_RECRUIT_VIP_AUTH = "c_recruit_vip_auth";//招聘页面认证页面立即认证



    /**
     * The three ids for a completed VIP purchase share the c_recruit_vip_success_ prefix, and
     * nothing else here starts with it, so a prefix match picks out exactly these three.
     */
    String C_RECRUIT_VIP_SUCCESS_REFRESH = "c_recruit_vip_success_refresh";//招聘页面会员购买成功-立即发布
    String C_RECRUIT_VIP_SUCCESS_VIP = "c_recruit_vip_success_vip";//招聘页面会员购买成功-订单详情
    String C_RECRUIT_VIP_SUCCESS_RECRUIT = "c_recruit_vip_success_recruit";//招聘页面会员购买成功-继续招聘

    String C_RECRUIT_VIP_AUTH_EDIT = "c_recruit_vip_auth_edit";//招聘页面已认证企业编辑


    String C_RECRUIT_CHAT = "c_recruit_chat";//聊天主动点击次数

    //人才详情系列
    String C_DETAIL_APPLY = "c_detail_apply";//申请职位
    /**
     * The c_detail_ ids here share their prefix with C_DETAIL_MENU in the share group above, so a
     * prefix match on c_detail_ counts that one as well.
     */
    String C_DETAIL_TEL = "c_detail_tel";//信息详情页拨打电话按钮
    String C_DETAIL_CHAT = "c_detail_chat";//信息详情页在线聊按钮
    String C_DETAIL_POSTER = "c_detail_poster";//信息详情页生成分享海报按钮
    String C_DETAIL_COLLECT_OFF = "c_detail_collect_off";//未收藏时信息详情页使用收藏按钮
    String C_DETAIL_COLLECT_ON = "c_detail_collect_on";//已收藏时信息详情页使用收藏按钮
    String C_DETAIL_COPY = "c_detail_copy";//复制信息

    //专区系列
    String C_STORE_DETAIL_PAY = "c_store_detail_pay";//专区页面支付入口
    String C_STORE_DETAIL_BUY = "c_store_detail_buy";//专区页面支付成功后点击购买按钮
    String C_STORE_DETAIL_USE = "c_store_detail_use";//专区页面支付成功后去使用按钮

    //======权益使用支付======
    String C_EQUITY_USE_PAY_1 = "c_equity_use_pay_1";
    /**
     * This id and its numbered neighbours differ only in the trailing digit and have no labels.
     * Keep the digit intact when copying one, since c_equity_use_pay_1 to _4 are four distinct
     * events.
     */
    String C_EQUITY_USE_PAY_2 = "c_equity_use_pay_2";
    String C_EQUITY_USE_PAY_3 = "c_equity_use_pay_3";
    String C_EQUITY_USE_PAY_4 = "c_equity_use_pay_4";

    //======消息页===========
    String C_MESSAGE_ACCOUNT = "c_message_account";//消息页人才和企业账号选择


    //=======简历下载系列=============
    String C_RESUME_PAY_1 = "c_resume_pay_1";//一键投递按钮
    String C_RESUME_PAY_2 = "c_resume_pay_2";//投递份数的省钱
    String C_RESUME_DOWNLOAD = "c_resume_download";//下载简历按钮
    String C_RESUME_TEL = "c_resume_tel";//电话
    String C_RESUME_STORE = "c_resume_store";//去购买专区
    String C_RESUME_USE = "c_resume_use";//去使用按钮



    //=======消息公告系列====================
    String C_MESSAGE_OFFICIAL = "c_message_official";//官方消息
    String C_MESSAGE_COMMENT = "c_message_comment";//评论消息
    String C_MESSAGE_NOTICE = "c_message_notice";//通知消息



    /**

     ====================  发布系列
     */
    String C_RELEASE = "c_release";//发布
    /**
     * This is the same string as the literal in BuriedPointBean's six-string constructor, which
     * does not read this constant. Changing one without the other splits the event into two ids.
     */
    String C_RELEASE_SUCCESS_PAY = "c_release_success_pay";//发布成功支付
    String C_RELEASE_SUCCESS_STORE_PAY_1 = "c_release_success_store_pay_1";//一键推送
    String C_RELEASE_SUCCESS_STORE_PAY_2 = "c_release_success_store_pay_2";//一键投简历
    String C_RELEASE_SUCCESS_STORE_BUY = "c_release_success_store_buy";//专区支付成功后购买按钮


    //======专区选购系列======
    String C_RECRUIT_STORE_REFRESH = "c_recruit_store_refresh";//刷新包
    String C_RECRUIT_STORE_URGENT = "c_recruit_store_urgent";//紧急面试包
    String C_RECRUIT_STORE_RESUME = "c_recruit_store_resume";//简历包
    String C_RECRUIT_STORE_SUPER = "c_recruit_store_super";//超级推荐包

    //======自动刷新======
    String C_AUTO_REFRESH_BUY_NOW = "c_auto_refresh_buy_now";//开通刷新功能付款页面
    String C_AUTO_REFRESH_BUY_DONE = "c_auto_refresh_buy_done";//开通刷新功能成功页面
    String C_AUTO_REFRESH_ON = "c_auto_refresh_on";//自动刷新会员开启自动刷新

    /**
     * This id starts with c_auto_refresh_, while its numbered partner _2 below starts with
     * c_recruit_, so a search by prefix finds one without the other.
     */
    String C_AUTO_REFRESH_INTELLIGENT_PAY_1 = "c_auto_refresh_intelligent_pay_1";//立即支付
    String C_RECRUIT_INTELLIGENT_PAY_2 = "c_recruit_intelligent_pay_2";//立即发布
    String C_RECRUIT_INTELLIGENT_GO_PAY = "c_recruit_intelligent_go_pay";//立即支付

    //======VIP购买======
    String C_RECRUIT_VIP_BUY = "c_recruit_vip_buy";//VIP购买页面
    String C_RECRUIT_VIP_RENEW = "c_recruit_vip_renew";//VIP续费页面

    //======微信号区域选择======
    String C_RECRUIT_VIP_PACKET_CITY_CANCEL = "c_recruit_vip_packet_city_cancel";//区域选择取消
    /**
     * Cancel and confirm for the area picker are separate ids, so a dismissed picker is counted
     * apart from a confirmed one.
     */
    String C_RECRUIT_VIP_PACKET_CITY_CONFIRM = "c_recruit_vip_packet_city_confirm";//区域选择确认
    String C_RECRUIT_VIP_PACKET_PAY = "c_recruit_vip_packet_pay";//微信号支付
    /**
     * The pay and buy ids use the c_recruit_vip_packet_ prefix, as do the two picker ids above, so
     * that prefix covers all four events of this group.
     */
    String C_RECRUIT_VIP_PACKET_BUY = "c_recruit_vip_packet_buy";//微信号购买

    //======自动刷新页面购买会员卡======
    String C_RECRUIT_VIP_AUTOREFRESH_CARD = "c_recruit_vip_autorefresh_card";//自动刷新购买会员卡


}

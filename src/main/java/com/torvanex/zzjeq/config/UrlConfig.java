/*
 * Holds the web page addresses the app opens, nearly all built by appending a fixed path to
 * ServerConfig.getWebViewUrl(). Each static field is computed once, when the class is first
 * initialized, so a base URL that ServerConfig returns differently afterwards is not reflected in
 * these strings.
 */
package com.torvanex.zzjeq.config;

import com.torvanex.library_base.config.ServerConfig;

/**
 * Fields are static but not final, so they are not inlined as compile-time constants, and any
 * class that can see one can reassign it.
 */
public class UrlConfig {
    public static String signRecordingUrl = ServerConfig.getWebViewUrl() + "/personal/sign/recording"; //签到记录
    public static String signMallUrl = ServerConfig.getWebViewUrl() + "/personal/sign/mall"; //积分商城
    public static String signRuleUrl = ServerConfig.getWebViewUrl() + "/personal/sign/rule"; //积分规则
    public static String vipBuyRecordUrl = ServerConfig.getWebViewUrl() + "/recruit/vip/buyRecord"; //购买记录
    public static String vipUrl = ServerConfig.getWebViewUrl() + "/recruit/vip"; //会员
    public static String packageUrl = ServerConfig.getWebViewUrl() + "/recruit/package"; //套餐列表
    public static String vipExclusiveUrl = ServerConfig.getWebViewUrl() + "/recruit/vip/exclusive"; //会员专属
    public static String signUrl = ServerConfig.getWebViewUrl() + "/personal/sign"; //签到
    public static String signDetailsUrl = ServerConfig.getWebViewUrl() + "/personal/sign/details"; //签到详情
    private static String newsUrl = ServerConfig.getWebViewUrl() + "/Watch/News";//资讯列表
    /**
     * Ends in "id=", so callers append the news id; for example, id 42 gives base +
     * "/Watch/NewsDetail?id=42".
     */
    public static String newsDetailUrl = ServerConfig.getWebViewUrl() + "/Watch/NewsDetail?id=";//资讯详情
    /**
     * Ends in "type=", so the caller must append a type value for the query to carry one.
     */
    public static String refreshPermissionUrl = ServerConfig.getWebViewUrl() + "/Refresh/Permission?type="; //刷新权限
    private static String shopAdmissionUrl = ServerConfig.getWebViewUrl() + "/ShopAdmissionInstructions";  //商铺入驻介绍
    public static String businessUrl = ServerConfig.getWebViewUrl() + "/BusinessmenStationed";  //商家入驻介绍
    public static String protocolUrl = ServerConfig.getWebViewUrl() + "/personal/protocol"; //协议与声明
    public static String aboutCompanyUrl = ServerConfig.getWebViewUrl() + "/personal/about/company"; //关于公司
    private static String friendNotesUrl = ServerConfig.getWebViewUrl() + "/NotesForMakingfriend"; //交友须知
    private static String windmillUrl = ServerConfig.getWebViewUrl() + "/DescriptionOfWindmill"; //风车介绍
    /**
     * Also ends in "id=", so a bill id must be appended to address a specific bill.
     */
    private static String billUrl = ServerConfig.getWebViewUrl() + "/Bill?id="; //账单详情
    public static String helpTextUrl = ServerConfig.getWebViewUrl() + "/personal/help/helpText"; //帮助说明
    public static String privacyPolicyUrl = ServerConfig.getWebViewUrl() + "/personal/privacyPolicy"; //隐私政策
    private static String qualificationsUrl = ServerConfig.getWebViewUrl() + "/personal/about/qualifications"; //资质
    public static String disclaimerUrl = ServerConfig.getWebViewUrl() + "/personal/about/disclaimer"; //免责
    public static String businessCooperationUrl = ServerConfig.getWebViewUrl() + "/personal/business"; //商务
    public static String logoutUrl = ServerConfig.getWebViewUrl() + "/personal/logout"; //注销
    public static String coinIntroUrl = ServerConfig.getWebViewUrl() + "/personal/coin/intro"; //金币介绍
    public static String purchaseAgreementUrl = ServerConfig.getWebViewUrl() + "/Members/PurchaseAgreement"; //购买协议
    private static String promoteTipUrl = ServerConfig.getWebViewUrl() + "/PromoteReleaseTip.html"; //推广发布说明
    /**
     * These two addresses point into the APK's bundled assets rather than the server, so they load
     * without the network and stay the same whatever base URL ServerConfig gives.
     */
    public static String privacyPolicyAssetUrl = "file:////android_asset/PrivacyPolicy.html"; //本地隐私政策文件
    public static String userProtocolAssetUrl = "file:////android_asset/UserProtocol.html"; //本地用户协议文件
    public static String unopenedUrl = ServerConfig.getWebViewUrl() + "/unopened";//未开通
}

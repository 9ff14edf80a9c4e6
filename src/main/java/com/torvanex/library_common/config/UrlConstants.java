/*
 * Builds web URL prefixes by appending fixed paths to ServerConfig.getDataUrl(), each evaluated
 * once, in declaration order, when the class is first initialized; a later change to the data URL
 * does not reach these strings. Most end in id= or a slash so a caller appends an item id.
 */
package com.torvanex.library_common.config;

import com.torvanex.library_base.config.ServerConfig;

public class UrlConstants {

    private static String newsDetailShareUrl = ServerConfig.getDataUrl() + "/Watch/NewsDetail?share_way=1&id=";

    /**
     * For example a caller appending 123 gets the data URL followed by /recruit/detail/123.
     */
    public static String recruitDetailUrl = ServerConfig.getDataUrl() + "/recruit/detail/";
    private static String recruitDetailShareUrl = ServerConfig.getDataUrl() + "/Recruit/Detail?code=0102&shareWay=1&id=";

    /**
     * The public fields here are not final, so any code can reassign them for the rest of the
     * process.
     */
    public static String recruitCompanyUrl = ServerConfig.getDataUrl() + "/recruit/company/detail/";

    private static String jobRecruitmentDetailUrl = ServerConfig.getDataUrl() + "/JobRecruitment/Detail?shareWay=1&id=";

    private static String housingDetailUrl = ServerConfig.getDataUrl() + "/Housing/Detail?shareWay=1&id=";
    private static String buyHouseDetailUrl = ServerConfig.getDataUrl() + "/BuyHouse/Detail?shareWay=1&id=";
    public static String tradingDetailUrl = ServerConfig.getDataUrl() + "/trading/detail/";
    /**
     * Holds the same text as tradingDetailUrl; the used-car and transfer pairs below match the
     * same way.
     */
    public static String tradingDetailShareUrl = ServerConfig.getDataUrl() + "/trading/detail/";
    public static String usedCarDetailUrl = ServerConfig.getDataUrl() + "/usedCar/detail/";
    public static String usedCarShareUrl = ServerConfig.getDataUrl() + "/usedCar/detail/";
    public static String transferDetailUrl = ServerConfig.getDataUrl() + "/transfer/detail/";
    public static String transferShareUrl = ServerConfig.getDataUrl() + "/transfer/detail/";
    public static String circleDetailUrl = ServerConfig.getDataUrl() + "/circle/detail/";
    private static String marriageDetailUrl = ServerConfig.getDataUrl() + "/Marriage/Detail?id=";
    private static String shopDetailUrl = ServerConfig.getDataUrl() + "/Shop/Detail?shareWay=1&id=";

    public static String promoteDetailUrl = ServerConfig.getDataUrl() + "/promote/newDetail/";

    /**
     * The detail and share forms differ only in the last fixed path segment.
     */
    public static String carpoolDetailUrl = ServerConfig.getDataUrl() + "/carpool/detail/0303/";
    public static String carpoolShareUrl = ServerConfig.getDataUrl() + "/carpool/detail/0304/";

    private static String houseInvitedUrl = ServerConfig.getDataUrl() + "/house/invited?id=";
    private static String activityDetailUrl = ServerConfig.getDataUrl() + "/Activity/Detail?id=";
    public static String lifeServiceDetailUrl = ServerConfig.getDataUrl() + "/lifeService/detail/";
    private static String bargainShareUrl = ServerConfig.getDataUrl() + "/Share/BargainShare?id=";
    private static String groupBuyShareUrl = ServerConfig.getDataUrl() + "/Share/GroupBuyShare?id=";

}

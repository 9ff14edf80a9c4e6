/*
 * Holds one promotion in a shop's promotion list, with the shop's own details either flattened
 * into fields or nested through shop. Most values, including prices and counts, are Strings;
 * coordinates, distance and remaining time are numbers that default to zero.
 */
package com.torvanex.zzjeq.model.bean;

import java.util.List;

public class ShopPromotionListBean {
    public String id;
    public String promotionsId;
    public String shopName;
    public String shopId;
    public String userId;
    public String title;
    /**
     * Nests the full shop detail; ShopDetailBean in turn holds a list of these.
     */
    public ShopDetailBean shop;
    public String images;
    public String videos;
    public String price;
    public String industryCode;
    public String typeCode;
    public String description;
    public String notice;
    public String beginTime;
    public String endTime;
    public String typeText;
    public String state;
    public String reason;
    public String isEnable;
    public String views;
    public String createTime;
    public String closedTime;
    public String openTime;
    public String slocation;
    public String region;
    public String simages;
    public String sbanner;
    public double slatitude;
    public double slongitude;
    public String slogo;
    public String address;
    public String telephone;
    public String buyNotice;
    public String concernNotice;
    public String overPromotionsNotice;
    public String industryDescription;
    public String screateTime;
    public String sdescription;
    public String sshopName;
    public String sstate;
    public String sreason;
    public String sviews;
    public String sregion;
    public String activityPrice;
    public String standardPrice;
    public String standardActivityPrice;

    //固定 单位 人 ，人限时  0则为正常（人）
    public String applyCount;
    //分享对应的成功人数/件数
    public String totalPeople;
    public String totalMerchandise;

    /**
     * Strings like totalPeople and totalMerchandise, so comparing progress against a target needs
     * parsing first.
     */
    public String successCount;
    public String successMerchandise;

    public double distance;
    /**
     * Sits beside latitude, longitude and the s-prefixed coordinates; this class does not keep
     * them in step.
     */
    public List<Double> location;
    public double latitude;
    public double longitude;
    public long remainTime; //单位秒.剩余时间
    public String checkCount;
}

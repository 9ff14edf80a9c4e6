/*
 * Data for publishing a shop promotion: media, shop and title, quantities, normal and activity
 * prices, contact and location details, and a time window marked by beginTime and endTime.
 */
package com.torvanex.zzjeq.model.request;

/**
 * 描述: 发布促销
 */

public class PostShopPromotionRequest {
    public String images;
    public String videos;
    public String shopName;
    public String title;
    /**
     * Counts and prices are held as strings, so the class does no numeric parsing or range
     * checking on them.
     */
    public String totalMerchandise;
    public String typeCode;
    public String price;
    public String standardPrice;
    public String activityPrice;
    public String standardActivityPrice;

    /**
     * shopId links the promotion to a shop, and totalPeople is a string count like the other
     * numeric-looking fields.
     */
    public String shopId;
    public String totalPeople;
    public String notice;
    public String address;
    public String position;
    /**
     * beginTime and endTime are free-form strings; the class does not check that begin comes
     * before end.
     */
    public String beginTime;
    public String endTime;
    public String region;
    /**
     * These are primitive doubles, so a location that was never set reads as 0.0 and cannot be
     * told apart from a real 0.0 coordinate.
     */
    public double longitude;
    public double latitude;
    public String telephone;
    public String description;

    /**
     * An explicit no-argument constructor that leaves every string null and both coordinates at
     * 0.0.
     */
    public PostShopPromotionRequest() {
    }

    @Override
    public String toString() {
        return "PostShopPromotionRequest{" +
                "images='" + images + '\'' +
                ", videos='" + videos + '\'' +
                ", shopName='" + shopName + '\'' +
                ", title='" + title + '\'' +
                ", totalMerchandise='" + totalMerchandise + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", price='" + price + '\'' +
                ", standardPrice='" + standardPrice + '\'' +
                ", activityPrice='" + activityPrice + '\'' +
                ", standardActivityPrice='" + standardActivityPrice + '\'' +
                ", shopId='" + shopId + '\'' +
                ", totalPeople='" + totalPeople + '\'' +
                ", notice='" + notice + '\'' +
                ", address='" + address + '\'' +
                ", position='" + position + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", region='" + region + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", telephone='" + telephone + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}

/*
 * Fields for registering a new shop or editing an existing one.
 */
package com.torvanex.zzjeq.model.request;

import java.io.Serializable;

/**
 * 描述:  入驻/编辑 商家
 */

public class ShopEnterRequest implements Serializable {
    // 编辑商家 的参数
    public String shopId;
    public String images;
    public String banner;

    public String shopName;
    /**
     * These are primitive doubles, so an unset location reads as 0.0.
     */
    public double longitude;
    public double latitude;
    public String telephone;
    /**
     * logo and tempLogo are kept as two separate strings, and the class does not decide which one
     * is used.
     */
    public String logo;
    public String tempLogo;
    public String industryCode;
    public String industryDescription;
    /**
     * regionCode and region are separate fields, so the code and the text can be set on their own.
     */
    public String regionCode;
    public String region;
    public String location;
    /**
     * locatingAddress is the position set by hand, kept apart from location and address.
     */
    public String locatingAddress;  // 手动设置的位置
    public String address;
    public String position;
    /**
     * openTime and closedTime are plain strings with no format or order check.
     */
    public String openTime;
    public String closedTime;
    public String description;

    @Override
    public String toString() {
        return "ShopEnterRequest{" +
                "shopId='" + shopId + '\'' +
                ", images='" + images + '\'' +
                ", banner='" + banner + '\'' +
                ", shopName='" + shopName + '\'' +
                ", logo='" + logo + '\'' +
                ", tempLogo='" + tempLogo + '\'' +
                ", industryDescription='" + industryDescription + '\'' +
                ", industryCode='" + industryCode + '\'' +
                ", location='" + location + '\'' +
                ", locatingAddress='" + locatingAddress + '\'' +
                ", address='" + address + '\'' +
                ", position='" + position + '\'' +
                ", openTime='" + openTime + '\'' +
                ", closedTime='" + closedTime + '\'' +
                ", region='" + region + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", telephone='" + telephone + '\'' +
                ", description='" + description + '\'' +
                ", regionCode='" + regionCode + '\'' +
                '}';
    }
}

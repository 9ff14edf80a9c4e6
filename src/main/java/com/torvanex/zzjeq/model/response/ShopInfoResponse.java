/*
 * Serializable shop profile holding identity, review status and reason, industry, address and
 * region, opening and closing times, images, logo and banner, telephone, views and notices.
 * Position is held both as a location list and as separate latitude and longitude doubles, and
 * this class does not keep the two in step. Every other value is a String.
 */
package com.torvanex.zzjeq.model.response;

import java.io.Serializable;
import java.util.List;

public class ShopInfoResponse implements Serializable {

    public String shopId;
    public String locatingAddress;
    public String reason;
    public String logo;
    public String images;
    public String buyNotice;
    public String endTime;
    public String closedTime;
    public String regionCode;
    public String industryCode;
    public String industryDescription;
    public String userId;
    public String address;
    public String status;
    public String description;
    public String openTime;//门店开始营业时间
    public String telephone;
    public String isEnable;
    public String shopName;
    public String createTime;
    public String id;
    public List<Double> location;
    public double latitude;
    public double longitude;
    public String views;
    public String overPromotionsNotice;
    public String concernNotice;
    public String region;
    public String state;
    public String banner;//理论是多张
}

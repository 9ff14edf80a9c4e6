/*
 * One listing entry with its poster, price, area, refresh time and two state strings. The two
 * upper-case fields are instance fields with fixed initial values, not static constants.
 */
package com.torvanex.module_house.bean;

public class HouseAskRentBuyListBean {
    public String HAVE_BUY = "1"; //被买走
    public String IS_FAIL = "0"; //是否有效

    public String baselineId;
    public String userId;
    public String targetUserId;
    public String title;
    public String description;
    public String typeCode;
    public String avatar;
    public String nickName;
    public String telephone;
    public String region;
    public String price;
    public String failureState;
    public String space;
    public String refreshTime;
    public String imageUrl;
    public String houseType;
    public String haveBought;
}

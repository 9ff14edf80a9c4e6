/*
 * One collected listing with its owner's nickname and phone. The two upper-case fields are
 * instance fields with fixed initial values, not static constants.
 */
package com.torvanex.module_house.bean;

public class HouseRealtorCollectUserListBean {
    public String HAVE_BUY = "1"; //被买走
    public String IS_FAIL = "0"; //是否有效

    public String userId;
    public String createTime;
    public String description;
    public String baselineId;
    public String typeCode;
    public String region;
    public String price;
    public String targetUserId;
    public String failureState;
    public String typeStr;
    public String imageUrl;
    public String haveBought;
    public String title;

    public String nickName;
    public String telephone;
}

/*
 * Updates one user attribute: type says which attribute it is, keyValue holds the new value, and
 * regionName is there for updates that need a region name.
 */
package com.torvanex.zzjeq.model.request;

public class UpdateUserInfoRequest {
    public String keyValue;
    public String type;
    public String regionName;


    /**
     * The two-argument form leaves regionName null.
     */
    public UpdateUserInfoRequest(String keyValue, String type) {
        this.keyValue = keyValue;
        this.type = type;
    }

    /**
     * In the three-argument form regionName comes first, so a call with (value, type) and one with
     * (region, value, type) differ only by their count of String arguments.
     */
    public UpdateUserInfoRequest(String regionName, String keyValue, String type) {
        this.regionName = regionName;
        this.keyValue = keyValue;
        this.type = type;
    }


    /**
     * Values for type, one for each user attribute that can be updated.
     */
    public static final String TYPE_HEAD = "1";         //头像
    public static final String TYPE_NICNAME = "2";      //昵称
    public static final String TYPE_GENDER = "3";       //性别
    public static final String TYPE_BIRTHDAY = "4";       //出生年月
    public static final String TYPE_LOCATION = "5";       //所在地区
    public static final String TYPE_CIRCLE_BG = "6";       //朋友圈背景
}

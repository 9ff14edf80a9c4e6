/*
 * Four display strings for an agent, all supplied at once because the only constructor takes every
 * field.
 */
package com.torvanex.module_house.bean;

/**
 * 房屋详情 经纪人信息
 */
public class HouseDetailRealtorBean {
    public String imageUrl;
    public String nicname;
    public String shopName;
    public String phoneNum;

    public HouseDetailRealtorBean(String imageUrl, String nicname, String shopName, String phoneNum) {
        this.imageUrl = imageUrl;
        this.nicname = nicname;
        this.shopName = shopName;
        this.phoneNum = phoneNum;
    }
}

/*
 * Reservation row holding building, region, nickname, phone and work-region strings.
 */
package com.torvanex.module_house.bean;

/**
 * 预约列表返回数据
 */
public class ReservationHouseBean {

    public String buildingName;
    public String regionName;
    public String telephone;
    public String region;
    public String buildingId;
    public String nickName;
    public String workRegion;
}

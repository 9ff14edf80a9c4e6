package com.torvanex.module_house.bean;

public class HouseMinePushManagerBean {


    /**
     * releaseState : 0：停止   1：可用
     * urgent : 0：非急售   1:急售
     * state : 0: 房源未处理、1:房源 审核中、2:房源已待售
     * refresh : 是否可刷新 1可刷新 0不可刷新
     */

    public String modelText;
    public String region;
    public String regionName; //城市名  eg: 临夏回族自治州
    public String districtName; //区域名  eg: 永靖县
    public String space;
    public String images;
    public String baselineId;
    public String houseType;
    public String price;
    public String description;
    public String forwardText;
    public String title;
    public String typeCode;
    /**
     * These four flags are ints, so an unset value reads as 0. That means stopped, not urgent,
     * unprocessed, or not refreshable.
     */
    public int releaseState;
    public int urgent;
    public String reason;
    public String refreshTime;
    public int state;
    public int refresh;
}

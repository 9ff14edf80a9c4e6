package com.torvanex.module_carpool.bean;

/**
 * 车辆信息model
 */
public class CarpoolCarMessageBean {

    /**
     * Response body of CarpoolApi.getMyCarMsg. All three fields are strings and stay null when not
     * set.
     */
    public String brand;//车牌号
    public String carNumber;//型号
    public String createTime; //车辆设置时间
}

package com.torvanex.module_carpool.bean;

/**
 * 发布拼车（司机、乘客）请求model
 */
public class CarpoolPushRequest {

    /**
     * Body for driver publish, passenger publish and update.
     */
    public String baselineId;
    public String carNumber;//车型号
    public String departure;//出发点
    public String departureCode;
    /**
     * Unset numeric fields are sent as zero, including latitude and longitude.
     */
    public long departureTime = 0;//时间戳
    public String destination;//目的地
    public String destinationCode;
    public String getOffLocation;//上车地点
    public String passengerLocation;//下车地点
    public String nickName;//昵称
    public String pathway;//途径
    public int peopleCounts = 0;//人数
    public String remarks;//备注
    public String telephone;//手机号
    public String typeCode;//类型
    public String brand;//车牌号
    public double latitude;//纬度
    public double longitude;//经度
    public String source;//来源

}

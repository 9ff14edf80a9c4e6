package com.torvanex.module_carpool.bean;

/**
 * 拼车详情bean
 */
public class CarpoolDetailBean {


    /**
     * Returned by both windmillDetail and windmillDetailLast.
     */
    public String baselineId;
    public String showTime;//展示时间
    public String imageUrl;//用户头像
    public String windmillId;//风车id
    public String userId;//用户id
    public String driverStatus;//司机认证
    public String identityStatus;//身份证状态
    public String nickName;
    public String createTime;
    public String departure;//出发点
    public String departureCode;
    /**
     * departureTime is a long here, but peopleCounts stays a String, unlike the int in
     * CarpoolPushRequest.
     */
    public long departureTime;
    public String destination;//目的地
    public String destinationCode;
    public String getOffLocation;//上车地点
    public String passengerLocation;//下车地点
    public String brand;
    public String carNumber;
    public String typeCode;//类型
    public String pathway;//途径
    public String peopleCounts;//出发人数
    public String remarks;//备注
    public String urgent;//急寻
    public String releaseState;
    public String telephone;//手机号

}

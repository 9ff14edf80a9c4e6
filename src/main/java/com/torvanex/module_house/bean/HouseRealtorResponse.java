package com.torvanex.module_house.bean;

/**
 * 新房 经纪人 返回
 */
public class HouseRealtorResponse {

    /**
     * agentId : 经纪人id
     * userId : 用户id
     * companyId : 经纪人公司id
     */

    public String agentId;
    public String userId;
    public String telephone;
    public String avatar;
    public String houseCount;
    public String companyId;
    public String companyName;
    public String name; //真实姓名
    /**
     * failureState is a string from the response. isFailure below is not from the response and is
     * false until set.
     */
    public String failureState;

    /******非接口字段******/
    public boolean isFailure;
}

/*
 * Summary of a company or agency: counts, contact details, join permission and position codes as
 * strings, plus its agent list. isCollect is a client-side flag that starts false.
 */
package com.torvanex.module_house.bean;

import java.util.List;

/**
 * 新房 找大咖 公司机构
 */
public class HouseRealtorCompanyResponse {

    public String userId;
    public String avatar;
    public String name;
    public String companyId;
    public String agentCount; //经纪人
    public String shopCount;
    public String houseCount;
    public String agentTotal;
    public String joinFlag; //0：不能加入  1：可加入
    public String telephone;
    public String address;
    public String companyPosition; //1位于母公司已入驻区域   2该用户当前区域需要入驻后才可管理
    public String companyName;
    public String logo;
    public String shopName;
    public String region;

    /**
     * 经纪人信息
     */
    public List<HouseRealtorResponse> agentList;

    /******非接口字段******/
    public boolean isCollect;

}

package com.torvanex.module_house.bean;

import java.util.List;

/**
 * 新房首页所有接口返回
 */
public class HouseIndexDataResponse {

    /**
     * 房屋信息
     */
    public List<HouseNewListBean> sellList; //出售

    /**
     * Like sellList, each category list stays null unless filled, so check each one before
     * iterating.
     */
    public List<HouseNewListBean> rentList; //出租

    public List<HouseNewListBean> shopList; //商铺

    public List<HouseNewListBean> buildingList; //写字楼

    public List<HouseNewListBean> factoryList; //厂房

    /**
     * 找房大咖 经纪人列表（自己入驻的门店优先）
     */
    public List<HouseRealtorResponse> agentList;

    /**
     * 找房大咖 机构/公司列表
     */
    public List<HouseRealtorCompanyResponse> companyList;

}

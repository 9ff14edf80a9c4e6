/*
 * Holds filter and sort fields for several list modules, among them car, house, job, used goods
 * and shop, so most fields apply to only one module and stay null elsewhere. Filters are strings,
 * so an unused filter is simply null; only the two position ints and sortType have defaults (0, 0
 * and "1").
 */
package com.torvanex.zzjeq.model.bean.usedcar;

import java.util.List;

public class PublishListFilterDataBean {

    /**
     * {"carBrand":"nulls","carBrandStr":"1","carSeries":"Q5L","carSeriesStr":"222","vehicleType":"车型","atOrMt":"0","bindingTime":"0000-00-00","labels":"标签","maxPrice":"100000000","minPrice":"0","maxAge":"100","minAge":"0","maxMileage":"1000000","minMileage":"0"}
     */

    public String carBrand;//品牌id：carBrandStr存在才有
    public String carBrandStr;//品牌
    public String carSeries;//车系id：carSeriesStr存在才有
    public String carSeriesStr;//车系
    public String vehicleType;//车型
    public String atOrMt;//变速箱：0手动、1自动
    public String bindingTime;//永久居住证：0000-00-00截止时间
    /**
     * A list of tag strings kept apart from the labels string; toString does not print it.
     */
    public List<String> tagStr;
    public String labels;//标签
    public String maxPrice;//最高售价万为单位
    public String minPrice;//最低售价
    /**
     * Both position fields are ints that default to 0, so a stored position 0 looks the same as
     * one never set.
     */
    public int pricePosition;
    public int vehicleTypePosition;
    public String maxAge;//最大车龄年为单位
    public String minAge;//最小车龄
    public String maxMileage;//最大里程公里为单位
    public String minMileage;//最小里程
    public String priceSort;//价格参数：0 从低到高、1从高到低
    /**
     * The only initialized field, so a new bean already requests sort type 1.
     */
    public String sortType="1";//价格参数：1综合、2高热度、3高距离、4高价格、5低价格
    public String typeCode;//类型
    public String longitude;//经度
    public String latitude;//纬度
    public String endTime;
    public String startTime;
    public String maxSpace;
    public String minSpace;
    public String industryCode;
    public String region;//地区
    public String jobType;
    public String houseModel;//房屋把户型
    public String keyWord;//二级类型切换时需要
    public String priceStr;//二级类型切换时需要
    public String goodType;//二手分类
    public String hasPromotions;//是否掌上特价
    public String houseType;
    public String sex;//发件人性别  招工模块
    // 商圈列表搜索专用参数 start
    public String shopType;
    public String eduCode;// 学历 企业列表传入内容
    /**
     * 商圈所属地区 求职信息传 多个地区 usedCarArea
     */
    public String shopRegion;
    // 商圈列表搜索专用参数 end

    @Override
    public String toString() {
        // Prints only the car-related filters; region, coordinates, sort settings and the other
        // modules' fields are left out.
        return "PublishListFilterDataBean{" +
                "carBrand='" + carBrand + '\'' +
                ", carSeries='" + carSeries + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", atOrMt='" + atOrMt + '\'' +
                ", bindingTime='" + bindingTime + '\'' +
                ", labels='" + labels + '\'' +
                ", maxPrice='" + maxPrice + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", maxAge='" + maxAge + '\'' +
                ", minAge='" + minAge + '\'' +
                ", maxMileage='" + maxMileage + '\'' +
                ", minMileage='" + minMileage + '\'' +
                '}';
    }
}

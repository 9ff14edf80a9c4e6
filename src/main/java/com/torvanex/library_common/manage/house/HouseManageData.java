/*
 * Holds the house dictionary categories, each as a list of HouseDictBean. This is the shape in
 * which the dictionary is received, cached as JSON and parsed back.
 */
package com.torvanex.library_common.manage.house;

import com.torvanex.library_common.bean.HouseDictBean;

import java.io.Serializable;
import java.util.List;

/**
 * Each field name equals a HouseDictManage.HouseDictType constant, and getDictList picks the field
 * through that constant's case. Renaming either side means changing the switch as well.
 */
public class HouseManageData implements Serializable {
    public List<HouseDictBean> rightYear;
    public List<HouseDictBean> houseSaleLabel;
    public List<HouseDictBean> facing;
    public List<HouseDictBean> saleLabel;
    public List<HouseDictBean> unitType;
    public List<HouseDictBean> houseRentConfLabel;
    public List<HouseDictBean> propertyType;
    public List<HouseDictBean> rightNature;
    public List<HouseDictBean> gas;
    public List<HouseDictBean> archType;
    public List<HouseDictBean> areaInterval;
    public List<HouseDictBean> decoration;
    public List<HouseDictBean> totalPriceInterval;
    public List<HouseDictBean> rentPriceInterval;
    public List<HouseDictBean> unitPriceInterval;
    public List<HouseDictBean> electricity;
    public List<HouseDictBean> saleStatus;
    public List<HouseDictBean> water;
    public List<HouseDictBean> warm;
    public List<HouseDictBean> houseRentLabel;
    public List<HouseDictBean> factoryType;

    /**
     * 商铺户型
     */
    public List<HouseDictBean> shopType;

    /**
     * 租售类型
     */
    public List<HouseDictBean> rentOrPurchaseType;

    /**
     * 建筑类型
     */
    public List<HouseDictBean> buildingType;

    /**
     * 厂房标签
     */
    public List<HouseDictBean> factoryLabel;
    /**
     * 商铺标签
     */
    public List<HouseDictBean> shopLabel;
    /**
     * 售价区间(商铺)
     */
    public List<HouseDictBean> shopSalePriceInterval;
    /**
     * 租价区间(商铺)
     */
    public List<HouseDictBean> shopRentPriceInterval;
    /**
     * 面积区间(商铺)
     */
    public List<HouseDictBean> shopAreaInterval;
}

package com.torvanex.module_house.adapter.houselistadapter;

import com.torvanex.library_base.customview.BaseCustomViewModel;

/**
 * 二手房
 * 0211: 出售
 * 0212: 出租
 * 0213: 商铺出售
 * 0214: 商铺出租
 * 0215: 厂房出售
 * 0216: 厂房出租
 */
public class HouseSecondItemViewModel extends BaseCustomViewModel {

    public String baselineId;//基线id
    public String refreshTime;

    // 0211 二手房   0212 租房  0213 商铺出售  0214 商铺出租  0215 厂房出售   0216厂房出租
    public String typeCode;
    public int intermediary;
    //0 不显示 1 显示
    public int urgent;

    public String images;
    public String subText;

    //户型描述
    public String modelText;
    public String forwardText;

    public String title;
    public String regionName;
    public String space;
    public boolean isShowUnitPrice;
    public boolean isFailure;
    public String labels;
    /**
     * RvHouseSecondListAdapter shows at most the first three entries as labels. Null or empty
     * shows none.
     */
    public String[] labelList;
    public String price;
    public String unitPrice;
}

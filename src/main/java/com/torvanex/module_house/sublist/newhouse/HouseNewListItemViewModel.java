/*
 * Plain holder of display fields for one list row, filled by the model from a response bean and
 * read by the row binding and the adapter.
 */
package com.torvanex.module_house.sublist.newhouse;

import com.torvanex.library_base.customview.BaseCustomViewModel;

public class HouseNewListItemViewModel extends BaseCustomViewModel {
    // 楼盘图片
    public String images;
    // 楼盘标签
    public String[] labelList;
    // 楼盘标签
    public String labels;
    // 楼盘名称
    public String buildingName;
    // 楼盘副标题
    public String subText;
    // 楼盘所在区域
    public String regionName;
    // 楼盘在售状态
    public String sellState;
    /**
     * Display text for the sell state; left null for an unknown state.
     */
    public String sellText;
    /**
     * A drawable resource id used as the sell marker background, despite its name.
     */
    public int sellColor;
    /**
     * ARGB color int produced by Color.parseColor.
     */
    public int sellTextColor;

    // 楼盘均价
    public String price;
    // 楼盘均价
    public String unitPrice;
    // 建筑面积
    public String spaceText;
    // 楼盘编码ID
    public String baselineId;
    // 最新开盘时间
    public String refreshTime;
    // 楼盘类型
    public String propertyType;

    // 城区编码
    public String districtId;

    public String position;
    public boolean isFailure;
}

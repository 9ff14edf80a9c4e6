/*
 * Holds one use record for display. allCount and surplusCount are the numbers highlighted inside
 * equityTitle and equitySubTitle, and an empty surplusCount marks an equity that has run out.
 */
package com.torvanex.module_house.mine.userecord;

import com.torvanex.library_base.customview.BaseCustomViewModel;

/**字段
 * */
public class HouseUseRecordItemViewModel extends BaseCustomViewModel {

    public String title;
    public String useTime;
    public String typeCode;//类型编码
    public String baselineId;//房源id
    public String typeName;//类型名称
    public String equityTitle;//权益标题
    public String equitySubTitle;//权益小标题
    public String allCount;//总次数
    public String surplusCount;//剩余次数


}

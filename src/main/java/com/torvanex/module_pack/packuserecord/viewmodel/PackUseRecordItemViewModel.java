/*
 * Plain data holder for one package-usage record row: public string fields that other code fills
 * and reads directly, with no logic, validation or defaults, so every field starts as null.
 */
package com.torvanex.module_pack.packuserecord.viewmodel;

import com.torvanex.library_base.customview.BaseCustomViewModel;

public class PackUseRecordItemViewModel extends BaseCustomViewModel {
    /**
     * 类型说明
     */
    public String typeName;

    /**
     * 类型编号
     */
    public String typeCode;

    /**
     * 权益说明
     */
    public String equitySubTitle;

    /**
     * 剩余量
     */
    public String surplusCount;

    /**
     * 全部量
     */
    public String allCount;

    /**
     * 时间
     */
    public String useTime;

    public String equityCode;

    /**
     * 权益提示
     */
    public String equityTitle;

    public String baselineId;

    public String title;

}

package com.torvanex.module_pack.purchasedpack.viewmodel;

import android.graphics.drawable.Drawable;

import com.torvanex.library_base.customview.BaseCustomViewModel;

/**
 * One row of the purchased packs list, filled by PackPurchasedModel and PackPurchasedAllModel.
 */
public class PackPurchasedItemViewModel extends BaseCustomViewModel {
    // 套餐名称
    public String subject;
    // 栏目名称
    public String categoryName;
    // 地区名称
    public String regionName;
    // 剩余次数
    public String remainingCount;
    // 购买日期
    public String payTime;
    public String typeCode;
    public String equityCode;
    public Drawable icon;
    // 是否显示"使用"按钮
    public boolean showUseButton;
}

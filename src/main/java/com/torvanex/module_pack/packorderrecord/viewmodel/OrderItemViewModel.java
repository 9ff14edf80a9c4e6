package com.torvanex.module_pack.packorderrecord.viewmodel;

import com.torvanex.library_base.customview.BaseCustomViewModel;

/**
 * One row of the pack order records, filled by PackOrderRecordModel.
 */
public class OrderItemViewModel extends BaseCustomViewModel {
    public String orderNo;
    public String typeName;
    public String memberName;
    public String subject;
    public String payModeName;
    public String payAmountText;
    public String payTime;
    // 备注，空时不显示
    public String remarkText;
}

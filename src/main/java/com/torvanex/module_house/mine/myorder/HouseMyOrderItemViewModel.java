/*
 * Holds the display strings for one order row, filled in by MyOrderListModel and bound to the row
 * layout by RvHouseMyOrderAdapter.
 */
package com.torvanex.module_house.mine.myorder;

import com.torvanex.library_base.customview.BaseCustomViewModel;

public class HouseMyOrderItemViewModel extends BaseCustomViewModel {
    public String orderId;
    public String orderName;
    public String orderNumber;
    public String orderType;
    public String payPrice;
    public String payAmount;
    public String payMode;
    public String payConch;
    public String payName;
    public String payTime;
    public String subject;
}

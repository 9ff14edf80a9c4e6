/*
 * One entry in the user's sign-up list; all thirteen fields are Strings, including prices and
 * counts, so numeric use needs parsing.
 */
package com.torvanex.zzjeq.model.bean;

/*******************************
 * 类用途：我的报名列表对象
 *******************************/
public class UserApplyListItemResponse {

    public String createTime;
    public String shopName;
    public String orderType;
    public String orderStatus;
    public String images;
    public String industryCode;
    public String promotionsId;
    public String shopId;
    public String title;
    public String orderId;
    public String totalPeople;
    public String price;
    public String activityPrice;

    /**
     * Reports only title and orderId.
     */
    @Override
    public String toString() {
        return "UserApplyListItemResponse{" +
                ", title='" + title + '\'' +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}

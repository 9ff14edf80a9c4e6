/*
 * One purchased service record with order and user ids, ad type, pay and order types, and price as
 * a double, plus the counts and spending bought and remaining.
 */
package com.torvanex.zzjeq.model.response;

public class UserBuyServiceResponse {

    public String adType;
    public String totalCount;
    public int buyMerchandise;
    public int count;
	/**
	* 剩余的花费
	*/
	public int merchandise;
    public String createTime;
    public double price;
    public int shopId;
    public String type;

    public String orderId;
    public String status;
    public String payType;
    public String orderType;
    public String useCount;
    public String userId;
}

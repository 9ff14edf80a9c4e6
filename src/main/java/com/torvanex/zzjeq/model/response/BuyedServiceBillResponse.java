/*
 * One purchased-service bill line with order id and int order type, the item bought, its price and
 * count, and the int pay type and creation time.
 */
package com.torvanex.zzjeq.model.response;

public class BuyedServiceBillResponse {
    public int orderType;
    public String buyMerchandise;
    public String createTime;
    public int payType;
    public String price;
    public String orderId;
    public String count;
}

/*
 * Order record returned after creation. It holds ids for the order, user, shop, promotion and
 * parent, together with pay status, type, time and price, all as Strings.
 */
package com.torvanex.zzjeq.model.response;

public class CreateOrderResponse {


    public String createTime;
    public String payStatus;
    public String userId;
    public String orderId;
    public String payTime;
    public String id;
    public String shopId;
    public String orderType;
    public String promotionsId;
    public String payType;
    public String isEnable;
    public String parentId;
    public String price;
}

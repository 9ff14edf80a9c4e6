/*
 * One shop package bill with order id, package and ability titles, price, count, an int pay type,
 * and pay and creation times.
 */
package com.torvanex.zzjeq.model.response;

public class ShopServicePackageBillResponse {


    public String orderId;
    public String packageTitle;
    public String price;
    public String count;
    public int payType;//支付类型 (0:支付宝,1:ebei,3:微信)
    public String payTime;
    public String createTime;
    public String title;//购买的能力
}

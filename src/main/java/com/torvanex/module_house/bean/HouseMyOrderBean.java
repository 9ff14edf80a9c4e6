/*
 * One order record: goods, count and unit prices, order and paid amounts, payment mode, status and
 * timestamps, mostly strings. The ...Conch fields sit alongside the money amounts.
 */
package com.torvanex.module_house.bean;

public class HouseMyOrderBean {

    public String orderId; //订单id
    public String subject; //订单名称
    public String userId;
    public int member;
    public String goodsId;
    public String goodsCount;
    public String goodsUnitPrice;
    public String goodsUnitConch;
    public String orderAmount;
    public String orderConch;
    public String payAmount;
    public String payConch;
    public String payMode; //支付方式 0:支付宝2：微信3：猫币
    public String status; //订单状态： 0待支付  1已支付  2已关闭
    public String createTime;
    public String payTime;
}

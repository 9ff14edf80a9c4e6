/*
 * Maps one entry of the paged order list from getOrderList. Every field is a String except member.
 */
package com.torvanex.module_pack.bean;

/**
 * @Description: 权益订单数据实体
 */
public class PackOrderListBean {

    public String orderId;
    public String orderNumber;
    public String userId;
    public String subject;
    public String typeCode;
    public String region;
    public String status;
    public String payTime;
    public String payMode;
    public String payName;
    public String goodsId;
    public String goodsUnitPrice;
    public String goodsUnitConch;
    public String goodsCount;
    public String orderAmount;
    public String payAmount;
    public String payPrice;
    public String payConch;
    public String orderConch;
    /**
     * Held as an int, unlike the String fields around it, so it stays 0 if never assigned.
     */
    public int member;
    public String expiredDay;
    public String createTime;
    public String cityName;
}

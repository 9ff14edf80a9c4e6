/*
 * Plain record for one order, with prices, amounts, codes and times all held as strings.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

/**
 * Description:往返拆帖支付列表
 */
public class LocalPromotionMyOrderBean {
    public String id;
    public String userId;
    public String postType;
    public String postPrice;
    public String orderId;
    //null:未支付，0：微信，1：支付宝
    public String payMode;
    public String subject;
    public String equityCode;
    public String payTime;
    public String commissionAmount;


}

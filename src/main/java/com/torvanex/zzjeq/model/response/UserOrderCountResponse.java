/*
 * Order counts by status, with each int field named after the status number it counts.
 */
package com.torvanex.zzjeq.model.response;

public class UserOrderCountResponse {
    public int orderStatus_0;// 未支付订单个数
    public int orderStatus_2;// 已完成
    public int orderStatus_5;// 退款中订单个数
    public int orderStatus_4;// 系统取消
}

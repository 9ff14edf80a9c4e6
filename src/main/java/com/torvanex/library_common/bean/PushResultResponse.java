/*
 * Pairs an item's baselineId with the shouldPay flag described below.
 */
package com.torvanex.library_common.bean;

public class PushResultResponse {
    /**
     * shouldPay : 1   1 需要推送请看支付  0 只需要本地展示骑手接单
     */

    public String baselineId;
    public int shouldPay;
}

/*
 * Three int prices, one per payment channel: aliPay, eBei and weChartPay.
 */
package com.torvanex.zzjeq.model.response;

public class PromotionApplyPriceResponse  {

    public int aliPay;
    public int eBei;
    public int weChartPay;
}

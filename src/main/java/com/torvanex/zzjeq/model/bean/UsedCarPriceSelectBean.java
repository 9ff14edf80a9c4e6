/*
 * Holds just the label text of one price choice.
 */
package com.torvanex.zzjeq.model.bean;

public class UsedCarPriceSelectBean {
    public String showStr;//标签名称
}

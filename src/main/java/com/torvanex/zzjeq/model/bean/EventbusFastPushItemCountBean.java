/*
 * Carries a chosen count and a price, both strings, set by its only constructor.
 */
package com.torvanex.zzjeq.model.bean;

public class EventbusFastPushItemCountBean {
    public EventbusFastPushItemCountBean(String choseCount, String price) {
        this.choseCount = choseCount;
        this.price = price;
    }

    public String choseCount;
    public String price;
}

/*
 * Carries an optional region code; the no-arg constructor leaves it null.
 */
package com.torvanex.zzjeq.model.bean;

public class InquireRefreshEvent {

    public String regionCode;

    public InquireRefreshEvent(String regionCode) {
        this.regionCode = regionCode;
    }

    public InquireRefreshEvent() {
    }
}

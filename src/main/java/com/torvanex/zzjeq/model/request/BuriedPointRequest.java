/*
 * Wraps one eventContext string; the no-argument constructor leaves it null until it is assigned.
 */
package com.torvanex.zzjeq.model.request;

public class BuriedPointRequest {
    public String eventContext;

    public BuriedPointRequest() {
    }

    public BuriedPointRequest(String eventContext) {
        this.eventContext = eventContext;
    }
}

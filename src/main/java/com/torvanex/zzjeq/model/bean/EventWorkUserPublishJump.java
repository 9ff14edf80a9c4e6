/*
 * Wraps one int index given to its only constructor.
 */
package com.torvanex.zzjeq.model.bean;

public class EventWorkUserPublishJump {
    public EventWorkUserPublishJump(int index) {
        this.index = index;
    }

    public int index;
}

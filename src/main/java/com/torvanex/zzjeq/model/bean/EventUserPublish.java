/*
 * Carries a single int index, set at construction and left public.
 */
package com.torvanex.zzjeq.model.bean;

public class EventUserPublish {
    public EventUserPublish(int index) {
        this.index = index;
    }

    public int index;
}

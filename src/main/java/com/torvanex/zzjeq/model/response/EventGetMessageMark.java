/*
 * Event object whose isLogout flag stays false when the no-argument constructor is used.
 */
package com.torvanex.zzjeq.model.response;

public class EventGetMessageMark {

    public EventGetMessageMark() {
    }

    public EventGetMessageMark(boolean isLogout) {
        this.isLogout = isLogout;
    }

    public boolean isLogout;
}

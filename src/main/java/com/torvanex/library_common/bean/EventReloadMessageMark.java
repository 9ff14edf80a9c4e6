/*
 * Two boxed Boolean flags, so each may be null as well as true or false; readers must check for
 * null before unboxing.
 */
package com.torvanex.library_common.bean;

/**
 * eventBus消息对象
 */
public class EventReloadMessageMark {

    public Boolean isHomeMessageShow;
    public Boolean isRecruitMessageShow;

    public EventReloadMessageMark(Boolean isHomeMessageShow, Boolean isRecruitMessageShow) {
        this.isHomeMessageShow = isHomeMessageShow;
        this.isRecruitMessageShow = isRecruitMessageShow;
    }
}

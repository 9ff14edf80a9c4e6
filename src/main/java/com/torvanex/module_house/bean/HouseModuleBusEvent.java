/*
 * eventKey lets receivers tell events apart. eventContent is an Object, so it must be cast to its
 * real type before use.
 */
package com.torvanex.module_house.bean;

/**
 * 主要用作房屋模块内部的EventBus事件传递
 */
public class HouseModuleBusEvent {
    public String eventKey;
    public Object eventContent;

    public HouseModuleBusEvent(String eventKey, Object eventContent) {
        this.eventKey = eventKey;
        this.eventContent = eventContent;
    }
}

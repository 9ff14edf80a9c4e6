/*
 * Carries a single tips string.
 */
package com.torvanex.module_house.bean;

/**
 * 发布房屋备案信息
 */
public class PublishHouseBean {

    public String tipsStr;
}

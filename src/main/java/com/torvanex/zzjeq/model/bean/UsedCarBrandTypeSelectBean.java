/*
 * Holds just the display name of one brand type choice.
 */
package com.torvanex.zzjeq.model.bean;

public class UsedCarBrandTypeSelectBean {
    public String showStr;//展示名称
}

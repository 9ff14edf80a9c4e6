/*
 * Holds one brand choice's display name and image for a selection list.
 */
package com.torvanex.zzjeq.model.bean;

public class UsedCarBrandSelectBean {
    public String showStr;//类别名称
    public String brandImg;
}

/*
 * Holds just the label text of one tag choice.
 */
package com.torvanex.zzjeq.model.bean;

public class UsedCarTagSelectBean {
    public String showStr;//标签名称
}

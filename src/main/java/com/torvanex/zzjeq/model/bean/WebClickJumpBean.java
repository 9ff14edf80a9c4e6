/*
 * Names a jump type at construction; jumpIndex stays null until set.
 */
package com.torvanex.zzjeq.model.bean;

public class WebClickJumpBean {
    public String jumpType;
    public String jumpIndex;

    public WebClickJumpBean(String jumpType) {
        this.jumpType = jumpType;
    }
}

/*
 * Holds feedback content, platform, phone number, images and region, all as strings.
 */
package com.torvanex.zzjeq.model.bean;

public class FeedBackBean {
    public String content;
    public String platform;
    public String telephone;
    public String images;
    public String region;
}

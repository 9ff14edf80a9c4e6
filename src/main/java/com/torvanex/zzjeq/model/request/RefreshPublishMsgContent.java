/*
 * Content of a refreshed publish message.
 */
package com.torvanex.zzjeq.model.request;

/**
 * 描述: 刷新发布消息
 */
public class RefreshPublishMsgContent {
    public String title;
    public String describe;
    public String images;
    public String pushCount;

    /**
     * The constructor fills title, describe and images; pushCount stays null until it is assigned.
     */
    public RefreshPublishMsgContent(String title, String describe, String images) {
        this.title = title;
        this.describe = describe;
        this.images = images;
    }
}

/*
 * Carries one notice item with all-public fields; every field is a string except isShowDetail, a
 * boolean that defaults to false.
 */
package com.torvanex.library_im.bean;

/**
 * 描述: 系统消息，评论通知，活动消息 all
 */
public class ChatMessageBean {

    public String title;
    public String createTime;
    public boolean isShowDetail;
    public String target;
    public String nickName;

    public String targetType;
    public String imageUrl;
    public String content;
    public String moduleCode;
    public String targetUrl;

    public String type;
    public String postTitle;
    public String imagesContent;
    public String images;
    public String extraContent;
    public String targetUrlType;
    /**
     * isEnable is text, so compare it as a string, not as a boolean.
     */
    public String isEnable;

}

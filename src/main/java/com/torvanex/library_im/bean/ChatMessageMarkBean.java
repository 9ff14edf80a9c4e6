/*
 * Holds unread counts per notice category as ints next to each category's title text; counts that
 * are never set stay 0.
 */
package com.torvanex.library_im.bean;

/**
 * 描述: 系统通知消息数量
 */
public class ChatMessageMarkBean {

    public int accountsCornerMark;
    public String accountsTitle;
    public int messageCommentCornerMark;
    public String messageCommentTitle;
    public int recruitCornerMark;
    public String lastTime;
    public String recruitTitle;
    public String systemInfoTitle;
    public int systemInformCornerMark;
    public int activityNotice;
    public int shopInformCornerMark;
    public String nickName;
}

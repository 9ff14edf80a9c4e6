package com.torvanex.library_common.bean;

import java.io.Serializable;

/**
 * Held in InquireCommentBean reply lists, so it must stay Serializable along with any field type
 * added here.
 */
public class ReplyBean implements Serializable{

    public String replyId;

    /**
     * 回复Id
     */
    public int id;

    /**
     * 发布人Id
     */
    public String ownerUserId;

    /**
     * 发布人昵称
     */
    public String ownerNickName;

    /**
     * 发布人头像
     */
    public String ownerImageUrl;

    /**
     * 发布人是否可用 例如 1：不可用，0：可用
     */
    public int ownerIsEnable;

    /**
     * 回复人Id
     */
    public String targetUserId;

    /**
     * 回复人昵称
     */
    public String targetNickName;

    /**
     * 回复人头像
     */
    public String targetImageUrl;

    /**
     * 回复人是否可用 例如 1：不可用，0：可用
     */
    public int targetIsEnable;

    /**
     * 内容
     */
    public String content;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 文章Id
     */
    public String baselineId;

    /**
     * 回复类型
     */
    public String isShow;

    /**
     * 父Id
     */
    public String parentId;

    public String imageUrl;

    public String commentId;

    /**
     * state and uIsEnable default to 0 when absent. ownerIsEnable and targetIsEnable likewise read
     * 0 when not sent; the lists draw a name dark only at 1.
     */
    public int state;

    public int uIsEnable;

}

/*
 * Describes one comment by its ids, owner and target users, parent id, time, text, image, like
 * count and nickname, all as strings.
 */
package com.torvanex.zzjeq.model.bean;

public class PromotionDetailCommentBean {

    public String commentId;
    public String ownerUserId;
    public String targetUserId;
    public String id;
    public String createTime;
    public String imageUrl;
    public String content;
    public String parentId;
    public String likeCount;
    public String nickName;
}

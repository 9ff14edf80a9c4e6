/*
 * Fields for posting a comment or reply: ids for the comment, target user, parent, shop and order,
 * along with content, images and the show and anonymous markers kept as strings.
 */
package com.torvanex.zzjeq.model.request;

public class CommentOrReplyRequest {

    public String commentType;
    public String commentId;
    public String targetUserId;
    public String parentId;
    public String content;
    public String isShow;
    public String isAnonymous;
    // 评论 ：生活服务
    public String liveServiceId;
    public String images;
    public String orderId;
    public String shopId;
    /**
     * This is an int, so it is 0 when no value is assigned.
     */
    public int position;

    @Override
    public String toString() {
        return "CommentOrReplyRequest{" +
                "orderId='" + orderId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", position=" + position +
                ", images='" + images + '\'' +
                ", targetUserId='" + targetUserId + '\'' +
                ", liveServiceId='" + liveServiceId + '\'' +
                ", content='" + content + '\'' +
                ", isAnonymous='" + isAnonymous + '\'' +
                ", commentId='" + commentId + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }
}

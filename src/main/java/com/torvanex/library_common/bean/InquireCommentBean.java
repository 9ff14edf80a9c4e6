/*
 * Describes one comment with its author, like and reply counts, the viewer's like flag and ids
 * tying it to an article, a parent comment, an order or a shop. Replies come in two separate
 * ReplyBean lists, replyList and lifeServiceReply; nothing here merges them or keeps replyCount
 * equal to either size. The class and ReplyBean are both Serializable, so a comment can be written
 * together with its replies, as long as the list objects themselves are serializable
 * implementations such as ArrayList.
 */
package com.torvanex.library_common.bean;

import java.io.Serializable;
import java.util.List;

public class InquireCommentBean implements Serializable {

    /**
     * 发布人昵称
     */
    public String nickName;

    /**
     * 发布人头像
     */
    public String imageUrl;

    /**
     * 数据库主键
     */
    public int id;

    /**
     * 评论id
     */
    public String commentId;

    /**
     * 发布人Id
     */
    public String ownerUserId;

    /**
     * 回复人Id  回复的时候传的
     */
    public String targetUserId;

    /**
     * 对应文章Id
     */
    public String baselineId;

    /**
     * 内容
     */
    public String content;

    /**
     * 点赞数
     */
    public int likeCount;

    /**
     * 回复条数
     */
    public int replyCount;

    /**
     * 是否赞过
     */
    public boolean isLike;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 回复列表
     */
    public List<ReplyBean> replyList;

    /**
     * 是否可用
     */
    public int uIsEnable;

    /**
     * 评论Id  回复的时候需要传
     */
    public String parentId;

    public String orderId;

    /**
     * 商铺id
     */
    public String shopId;

    /**
     * 用户评论回复列表
     */
    public List<ReplyBean> lifeServiceReply;

    /**
     * 发布评论的类型
     */
    public String typeCode;

    /**
     * 学校评论的图片
     */
    public String images;

    /**
     * 学校评论是否展示(匿名)
     */
    public String isAnonymous;

    /**
     * 是否展示
     */
    public String state;
    /**###########     以下字段为企业评论字段     ###########**/
    //企业划重点
    public String title;
    //企业评论内容
    public String description;


    /**
     * Prints identity, author, text, counts, like flag, time, parent and article fields and
     * replyList. ReplyBean has no toString of its own, so each reply shows as class name and hash
     * code. Images, the review fields and lifeServiceReply are left out.
     */
    @Override
    public String toString() {
        return "InquireCommentBean{" +
                "nickName='" + nickName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", id=" + id +
                ", commentId='" + commentId + '\'' +
                ", ownerUserId='" + ownerUserId + '\'' +
                ", targetUserId='" + targetUserId + '\'' +
                ", content='" + content + '\'' +
                ", likeCount=" + likeCount +
                ", replyCount=" + replyCount +
                ", isLike=" + isLike +
                ", createTime='" + createTime + '\'' +
                ", parentId='" + parentId + '\'' +
                ", baselineId='" + baselineId + '\'' +
                ", replyList=" + replyList +
                '}';
    }
}

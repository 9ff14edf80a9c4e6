/*
 * Records one user's joining of a promotion, with ids linking the promotion, group and bargain
 * records, and prices and times kept as Strings. All seventeen fields are public and have no
 * checks.
 */
package com.torvanex.zzjeq.model.bean;

public class UserIsJoinBean {
    public String promotionsPrice;
    public String joinTime;
    public String ptetime;
    public String state;
    public String createTime;
    public String isEnable;
    public String userBargainId;
    public String imageUrl;
    public String userType;
    public String bargainPrice;
    public String bargainId;
    public String createDate;
    public String nickName;
    public String groupId;
    public String id;
    public String userPromotionsId;
    public String userId;

    /**
     * Lists all seventeen fields, with nickName last rather than in declaration order; a null
     * value prints as the text null inside quotes.
     */
    @Override
    public String toString() {
        return "UserIsJoinBean{" +
                "promotionsPrice='" + promotionsPrice + '\'' +
                ", joinTime='" + joinTime + '\'' +
                ", ptetime='" + ptetime + '\'' +
                ", state='" + state + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", userBargainId='" + userBargainId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", userType='" + userType + '\'' +
                ", bargainPrice='" + bargainPrice + '\'' +
                ", bargainId='" + bargainId + '\'' +
                ", createDate='" + createDate + '\'' +
                ", groupId='" + groupId + '\'' +
                ", id='" + id + '\'' +
                ", userPromotionsId='" + userPromotionsId + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}

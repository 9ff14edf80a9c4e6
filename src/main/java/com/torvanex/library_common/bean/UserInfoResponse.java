/*
 * Holds a user profile: identity, contact, avatar, coin and conch balances as ints, verification
 * statuses, counts, region, linked account ids and recruitment info. It is Serializable, so a
 * profile and its nested RecruitInfo can be written whole through Java serialization.
 * IndexItemResponse embeds one as its user field.
 */
package com.torvanex.library_common.bean;

import java.io.Serializable;

/**
 * 用户信息bean
 */

public class UserInfoResponse implements Serializable {

    public String userId;
    public String userName;
    public String nickName;
    public String telephone;
    public String imageUrl;
    public String registerTime;
    public int coin;// 能量豆
    public String releaseCounts;
    public String identityStatus;
    public String driverStatus;
    public String merchantStatus;
    public String lastReleaseTime;
    public int reportedCounts;
    public String birthday;
    public String age;
    public String gender;
    public String realName;

    public String browseCount; //总浏览次数
    public String collectCount;// 总收藏次数
    public String attentionCount;//总关注次数
    public int conch;// V币
    public String hasPassword;

    public String imId;//IM环信id
    public String regionName; //用户所在城市名称
    public String regionCode;//用户所在城市code
    public String dib;//发布成功所需能量豆

    public int signStatus;         //是否已签到

    public String weixinUuid,qqUuid;
    /**
     * 微信订阅消息推送
     */
    public String mpNotice;

    public int recruitIdentity;

    /**
     * 微官圈-个人中心-背景墙
     */
    public String backgroundWall;

    /**
     * 招聘-基本信息
     */
    public RecruitInfo recruitInfo;


    /**
     * Prints identity, contact, registration, coin, release, status, report, birthday, age and
     * gender fields. conch, the counts, region, the linked accounts and recruitInfo are left out.
     */
    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", telephone='" + telephone + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", coin=" + coin +
                ", releaseCounts='" + releaseCounts + '\'' +
                ", identityStatus='" + identityStatus + '\'' +
                ", driverStatus='" + driverStatus + '\'' +
                ", merchantStatus='" + merchantStatus + '\'' +
                ", lastReleaseTime='" + lastReleaseTime + '\'' +
                ", reportedCounts=" + reportedCounts +
                ", birthday=" + birthday +
                ", age='" + age + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so each RecruitInfo holds a hidden reference to its
     * UserInfoResponse, can be created only through an outer instance, and also writes that outer
     * object when serialized on its own.
     */
    public class RecruitInfo implements Serializable {

        /**
         * 企业id
         */
        public String companyId;

        /**
         * 简历id
         */
        public String resumeId;
    }
}

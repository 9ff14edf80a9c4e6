package com.torvanex.module_house.bean;

import java.io.Serializable;

/**
 * 新房 经纪人端 创建团队成功/判断是否是团队成员
 */
public class HouseMemberInfoResponse implements Serializable {

    /**
     * status : 经纪人可见状态 status->拓客可见状态(0 不可见 1:可见
     * expiredDate : 到期时间
     * refreshLeft : 刷新剩余次数
     * urgentLeft : 急售剩余次数
     * releaseLeft : 发布新房剩余次数
     * memberCount : 团队人数(不包含自己)
     * creatorId : 团队创建者id
     * isCreator : 当前用户是否是创建者 0是不是 1是
     * companyId : 公司id
     * authState : 认证状态 0：未认证 1：已认证
     */

    public String nickName;
    public String avatar;
    public String status;
    public String packageName;
    public String expiredDate;
    public String refreshLeft;
    public String urgentLeft;
    public String releaseLeft;
    public String memberCount;
    public String creatorId;
    public String isCreator;
    public String companyId;
    public String authState;
    public String companyName;
    public String shopName;
    public String shopId;
    public String customerCardLeft;
    /**
     * haveAgentInfo is the only int flag here. The other 0/1 flags, such as status, memberStatus
     * and joinState, are strings, so compare them to "1" with equals.
     */
    public int haveAgentInfo; //1有  0没有
    public String memberStatus; //0 不可见 1可见
    public String joinState; //是否加入公司  0未加入 1已加入

    /**
     * Prints only nickName through authState. Fields from companyName onward are left out of log
     * output unless added here.
     */
    @Override
    public String toString() {
        return "HouseMemberInfoResponse{" +
                "nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", status='" + status + '\'' +
                ", packageName='" + packageName + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", refreshLeft='" + refreshLeft + '\'' +
                ", urgentLeft='" + urgentLeft + '\'' +
                ", releaseLeft='" + releaseLeft + '\'' +
                ", memberCount='" + memberCount + '\'' +
                ", creatorId='" + creatorId + '\'' +
                ", isCreator='" + isCreator + '\'' +
                ", companyId='" + companyId + '\'' +
                ", authState='" + authState + '\'' +
                '}';
    }
}

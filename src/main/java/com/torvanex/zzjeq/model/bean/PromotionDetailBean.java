/*
 * Holds the full detail of one promotion: prices, counts, timings, state, shop fields, location
 * coordinates, and nested lists of current groups, bargains and comments. Most values are strings;
 * only isEnable is an int and the four coordinates are doubles, so any numeric text must be parsed
 * by whoever reads it.
 */
package com.torvanex.zzjeq.model.bean;

import com.torvanex.library_common.bean.InquireCommentBean;

import java.util.List;

public class PromotionDetailBean {
    public String images;
    public String activityPrice;
    public String price;
    public String totalPeople;
    public String openTime;
    public String beginTime;
    public String videos;
    public String title;
    public String state;
    public String notice;
    public String description;
    public String id;
    public String remainingMerchandise;  //剩余名额
    public String successMerchandise;
    public String endTime; // 结束时间
    public String promotionsId;
    public String promotionRule;
    public String closedTime;
    public List<NowGroupBean> nowGroupList;
    public String userId;
    public String checkCode;
    public String shopId;
    public String shopName;
    public String sshopName;
    /**
     * The only int field; state and sstate stay strings.
     */
    public int isEnable;
    public String typeCode;
    public String region;
    public String address;
    public String industryCode;
    public String orderId;
    public String industryDescription;
    public String views;//浏览量
    public String interestedCount;//感兴趣的人数
    public List<UserIsJoinBean> bargainList;

    public String screateTime;
    /**
     * slatitude and slongitude form a second coordinate pair beside latitude and longitude, and an
     * unset double reads 0.0.
     */
    public double slatitude;
    public double longitude;
    public double latitude;
    public List<InquireCommentBean> commentList;
    public String reason;
    public double slongitude;
    public String totalMerchandise;
    public String standardActivityPrice;
    public String simages;
    public String sstate;
    public String sregion;
    public String sviews;
    public String sbanner;
    public String sreason;
    public String sdescription;
    public String slogo;
    public String overPromotionsNotice;
    public String concernNotice;
    public String buyNotice;
    public String slocatingAddress;
    public String standardPrice;
    /**
     * userIsJoin and userSelfBargain share the UserIsJoinBean type with the entries of
     * bargainList.
     */
    public UserIsJoinBean userIsJoin;
    public UserIsJoinBean userSelfBargain;

    public String commentCount; //评论总数

    public String telephone;
}

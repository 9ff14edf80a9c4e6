/*
 * Holds one promotion shown on a shop's detail page, adding many public fields to what it inherits
 * from PromotionDetailBean. It has no logic: prices, counts and times are all kept as Strings, so
 * callers must parse them before doing arithmetic. Comments, interested users and further group
 * entries hang off it as lists.
 */
package com.torvanex.zzjeq.model.bean;

import com.torvanex.library_common.bean.InquireCommentBean;

import java.util.List;

/*******************************
 * 类用途：服务商详情的所有活动的对象
 *******************************/
public class PromotionGroupBean extends PromotionDetailBean {

    public String promotionsId;
    public String shopId;
    public String userId;
    public String title;
    public String images;
    public String videos;
    public String price;
    public String industryCode;
    public String typeCode;
    public String description;
    public String notice;
    public String totalPeople;
    public String totalMerchandise;
    public String beginTime;
    public String startTime;
    public String interestedCount;
    public String endTime;
    public String state;
    public String reason;
    public String views;
    public String closedTime;
    public String openTime;
    public String slocation;
    public String region;
    public String simages;
    public String sbanner;
    public String slogo;
    public String address;
    public String telephone;
    public String concernNotice;
    public String overPromotionsNotice;
    public String industryDescription;
    public String screateTime;
    public String sdescription;
    public String sshopName;
    public String sstate;
    public String sreason;
    public String sviews;
    public String sregion;
    public String activityPrice;
    public String standardPrice;
    public String standardActivityPrice;
    public String userIsJoin;
    public String groupCount;
    public String commentCount;
    public String buyNotice;
    public String id;
    /**
     * Holds more instances of this same class, so one promotion can carry group entries shaped
     * like itself; it starts null.
     */
    public List<PromotionGroupBean> groupList;
    public List<InquireCommentBean> commentList;
    /**
     * These four coordinates are separate doubles that default to 0.0, so an unset position reads
     * as 0,0 rather than as missing.
     */
    public double latitude;
    public double longitude;
    public double slatitude;

    public double slongitude;

    public List<InterestedUsersBean> interestedUsers;

    /**
     * Its fields use snake_case, unlike the camelCase fields around it.
     */
    public static class InterestedUsersBean {
        public String image_url;
        public String nick_name;

    }

}

/*
 * Holds everything shown for one shop's detail: text fields kept as Strings, a location list
 * alongside separate latitude and longitude doubles, flags for which promotion kinds exist, and
 * nested comment, promotion and user objects. It has no logic beyond toString.
 * ShopPromotionListBean refers back to this class through its shop field, so a shop and its
 * promotions can nest inside each other.
 */
package com.torvanex.zzjeq.model.bean;

import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.UserInfoResponse;

import java.util.List;

/*******************************
 * 类用途：服务商详情 对应的 所有数据
 *******************************/
public class ShopDetailBean {

    public String reason;
    public String images;
    public String address;
    public String buyNotice;
    public String concernNotice;
    public String overPromotionsNotice;
    public String shopName;
    public String description;
    public String banner;
    public String telephone;
    public String industryDescription;
    public String userId;
    public String closedTime;
    public String industryCode;
    public String isEnable;
    public String createTime;
    public String logo;
    public String id;
    public String shopId;
    public String state;
    public String openTime;
    public String region;
    public String views;
    /**
     * Kept apart from latitude and longitude; nothing here keeps the two in step, and this class
     * does not fix the order of the values in the list.
     */
    public List<Double> location;
    public String locatingAddress;
    /**
     * Primitive doubles and booleans default to 0.0 and false when absent, so a missing value
     * cannot be told from a real zero or false.
     */
    public double distance;
    public boolean isAttention;
    public boolean hasGroup;
    public boolean hasBargain;
    public boolean hasSeckill;
    // 以下三个参数，都是服务器返回，不用手动计算
    public double latitude;
    public double longitude;
    /**
     * An int, unlike the String counts in the promotion beans, so it can be used in arithmetic
     * directly.
     */
    public int commentCount;
    //评论
    public List<InquireCommentBean> commentList;
    //活动列表信息
    public List<ShopPromotionListBean> promotionsList;
    //用户列表(有些不需要)
    public UserInfoResponse user;

    /**
     * imageUrl and nickName are left out of toString, so they do not show in its output.
     */
    public String imageUrl;

    public String nickName;

    /**
     * Concatenates every other field; the two lists, location and user are rendered through their
     * own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "ShopDetailBean{" +
                "reason='" + reason + '\'' +
                ", images='" + images + '\'' +
                ", address='" + address + '\'' +
                ", buyNotice='" + buyNotice + '\'' +
                ", concernNotice='" + concernNotice + '\'' +
                ", overPromotionsNotice='" + overPromotionsNotice + '\'' +
                ", shopName='" + shopName + '\'' +
                ", description='" + description + '\'' +
                ", banner='" + banner + '\'' +
                ", telephone='" + telephone + '\'' +
                ", industryDescription='" + industryDescription + '\'' +
                ", userId='" + userId + '\'' +
                ", closedTime='" + closedTime + '\'' +
                ", industryCode='" + industryCode + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", createTime='" + createTime + '\'' +
                ", logo='" + logo + '\'' +
                ", id='" + id + '\'' +
                ", shopId='" + shopId + '\'' +
                ", state='" + state + '\'' +
                ", openTime='" + openTime + '\'' +
                ", region='" + region + '\'' +
                ", views='" + views + '\'' +
                ", location=" + location +
                ", locatingAddress='" + locatingAddress + '\'' +
                ", distance=" + distance +
                ", isAttention=" + isAttention +
                ", hasGroup=" + hasGroup +
                ", hasBargain=" + hasBargain +
                ", hasSeckill=" + hasSeckill +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", commentCount=" + commentCount +
                ", commentList=" + commentList +
                ", promotionsList=" + promotionsList +
                ", user=" + user +
                '}';
    }
}

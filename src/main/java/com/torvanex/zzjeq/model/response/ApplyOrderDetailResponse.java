/*
 * Holds the detail of one promotional order as returned for display. It covers the order's type
 * and status, the prices used by each promotion kind, the shop and merchant it belongs to, and the
 * members who took part in group-buy or bargain activities. Apart from the two lists, every value
 * is a String, so numeric codes and prices must be parsed by the caller. Nested UserListBean holds
 * one participant's id, avatar url and nickname.
 */
package com.torvanex.zzjeq.model.response;

import com.torvanex.zzjeq.model.bean.UserIsJoinBean;

import java.util.List;

public class ApplyOrderDetailResponse {


    public String orderType;//	类型	0:普通订单，1:一口价，2:砍价，3:拼团、砍价
    public String images;//	图片	单图、多图
    public String orderId;//	订单ID
    public String totalPeople;//	总人数(暂定字段)[拼团砍价时使用]	数字
    /**
     * Compared as text, so "1" rather than the number 1 selects the awaiting-verification state
     * listed below.
     */
    public String orderStatus;//	订单状态
//            订单的状态(0:未支付，1待核销，2:核销成功,3:核销失败,4:已删除,5:退款中,6:退款成功,7:退款失败)

    public String standardPrice;//	原价[展位]
    public String title;//	标题
    public String parentId;//	分享人ID[拼团、砍价时使用]
    public String activityPrice;//	活动价[展位]
    public String groupCount;//	拼团成功人数[拼团时使用]	当状态为2成功时代表参拼人数(砍价用户列表为参与砍价个数),达到拼团人数后跳转参加活动详情,0~拼团拼购字段
    public String createTime;//	创建时间
    public String price;//	购买价[商品，幸运锦鲤,竞拍]
    public String promotionsId;//	活动ID[活动]
    public String standardActivityPrice;//	原活动价[展位]
    public String description;//	图片	公用字段详情图片
    public String ptetime;//	状态更改时间[砍价、竞拍]
    public String shopId;//	店铺ID

    public String endTime;
    //核销码
    public String checkCode;

    /**
     * Participants in the activity, one UserListBean each.
     */
    public List<UserListBean> userList;
    public String bargainCount;//	砍价成功人数[砍价时使用]	当状态为2成功时代表已砍价人数,0~拼团拼购字段
    public String promotionsPrice;//	砍价最低价[砍价时使用]	砍到不能降价的价格,0~拼团拼购字段
    public List<UserIsJoinBean> bargainList;//	本人是否参加砍价	[0:未参与,1:已参与],0~拼团拼购字段
    public String supperId;//	商家ID

    public String industryCode;//： 行业


    /**
     * Prints userList with each bean's default Object string, because UserListBean has no
     * toString. shopId, description, endTime, checkCode, supperId and industryCode are not
     * printed.
     */
    @Override
    public String toString() {
        return "ApplyOrderDetailResponse{" +
                "orderType='" + orderType + '\'' +
                ", images='" + images + '\'' +
                ", orderId='" + orderId + '\'' +
                ", totalPeople='" + totalPeople + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", standardPrice='" + standardPrice + '\'' +
                ", title='" + title + '\'' +
                ", parentId='" + parentId + '\'' +
                ", activityPrice='" + activityPrice + '\'' +
                ", groupCount='" + groupCount + '\'' +
                ", createTime='" + createTime + '\'' +
                ", price='" + price + '\'' +
                ", promotionsId='" + promotionsId + '\'' +
                ", standardActivityPrice='" + standardActivityPrice + '\'' +
                ", ptetime='" + ptetime + '\'' +
                ", userList=" + userList +
                ", bargainCount='" + bargainCount + '\'' +
                ", promotionsPrice='" + promotionsPrice + '\'' +
                ", bargainList=" + bargainList +
                '}';
    }

    /**
     * One member entry in userList.
     */
    public static class UserListBean {

        public String userId;//	参加活动的成员
        public String imageUrl;
        public String nickName;
    }
}

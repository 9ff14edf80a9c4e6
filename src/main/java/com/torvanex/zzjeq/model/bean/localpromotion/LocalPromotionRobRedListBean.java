/*
 * One claim entry, giving who claimed (id, nickname, image), when, and how much, with every value
 * as a string.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

/**
 * Description:本地推广详情领取红包列表
 */
public class LocalPromotionRobRedListBean {
    public String userId;
    public String nickName;
    public String imageUrl;
    /**
     * 领取时间 -4 时间
     */
    public String updateTime;
    /**
     * 领取金额
     */
    public String amount;
}

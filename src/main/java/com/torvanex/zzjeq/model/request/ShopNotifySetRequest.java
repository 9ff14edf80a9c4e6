/*
 * The notice settings and counters for one shop.
 */
package com.torvanex.zzjeq.model.request;

/**
 * 描述:  消息设置
 */

public class ShopNotifySetRequest {
    public String shopId;
    /**
     * The total counts and the three notice settings are strings.
     */
    public String viewsCount; // total
    public String attentionCount; // total
    public String joinCount;
    public String concernNotice;
    public String overPromotionsNotice;
    public String buyNotice;

    /**
     * The per-day counts are ints, so they default to 0.
     */
    public int dayAttentionCount;
    public int dayJoinCount;
    public int dayViewsCount;

    @Override
    public String toString() {
        return "ShopNotifySetRequest{" +
                ", joinCount=" + joinCount +
                ", viewsCount=" + viewsCount +
                ", attentionCount=" + attentionCount +
                ", dayAttentionCount=" + dayAttentionCount +
                ", dayJoinCount=" + dayJoinCount +
                ", dayViewsCount=" + dayViewsCount +
                '}';
    }
}

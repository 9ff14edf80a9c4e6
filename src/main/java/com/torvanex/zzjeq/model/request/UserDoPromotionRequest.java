/*
 * A user action on a shop promotion: the user, promotion, shop and parent ids, plus an action
 * code, a client code, an order id and an order type.
 */
package com.torvanex.zzjeq.model.request;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization.
 */
public class UserDoPromotionRequest implements Serializable {
    public String userId;
    public String promotionsId;
    public String shopId;
    //01 微信小程序和公众号  02 app
    public String type;
    //01:收藏 08:关注 60:报名 20:评论
    public String promotionsType;
    //orderId 这里为 报名促销活动是生成的id
    public String orderId;
    public String parentId;

    //订单类型
    public String orderType;

    /**
     * Prints five fields; type, promotionsType and orderId are left out of the text.
     */
    @Override
    public String toString() {
        return "UserDoPromotionRequest{" +
                "userId='" + userId + '\'' +
                ", promotionsId='" + promotionsId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }
}

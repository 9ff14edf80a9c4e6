/*
 * Carries an item's title, image, price, order id and order, payment, promotion and industry types
 * as a Serializable value passed between components.
 */
package com.torvanex.zzjeq.model.bean;

import java.io.Serializable;

public class ApplyAndPayBean implements Serializable {
    public String itemTitle;
    public String itemImg;
    public String itemPrice;
    public String orderId;
    public String orderType;
    public String payType;
    public String promotionsType;
    public String industryCode;//行业码
    /**
     * Not printed by toString, unlike every other field.
     */
    public boolean isApplyed;

    @Override
    public String toString() {
        return "ApplyAndPayBean{" +
                "itemTitle='" + itemTitle + '\'' +
                ", itemImg='" + itemImg + '\'' +
                ", itemPrice='" + itemPrice + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderType='" + orderType + '\'' +
                ", payType='" + payType + '\'' +
                ", promotionsType='" + promotionsType + '\'' +
                ", industryCode='" + industryCode + '\'' +
                '}';
    }
}

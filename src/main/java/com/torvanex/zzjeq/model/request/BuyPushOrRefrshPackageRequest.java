/*
 * The constructor sets parentId and buyMerchandise.
 */
package com.torvanex.zzjeq.model.request;

public class BuyPushOrRefrshPackageRequest {
    public String parentId;             //父Id
    public String buyMerchandise;       //购买商品套餐
    /**
     * payType and orderId are not touched by the constructor, so they stay null until a caller
     * assigns them.
     */
    public String payType;
    public String orderId;

    public BuyPushOrRefrshPackageRequest(String parentId, String buyMerchandise) {
        this.parentId = parentId;
        this.buyMerchandise = buyMerchandise;
    }
}

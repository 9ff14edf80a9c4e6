/*
 * One shop order with the buyer's nickname, image url and telephone, the order status and times,
 * prices, type code and check code. Every value is a String, so status codes must be compared as
 * text.
 */
package com.torvanex.zzjeq.model.response;

public class ShopOrderResponse {

    public String images;
    public String checkTime;//: 核销时间
    public String createTime;//: 下单时间
    public String orderStatus;//: 订单的状态(0:未支付，1待核销，2:核销成功,3:核销失败,4:已删除,5:退款中,6:退款成功,7:退款失败)
    public String title;
    /**
     * 展位价格
     */
    public String price;
    /**
     * 一口价
     */
    public String activityPrice;
    /**
     * description : 商品描述
     */
    // : 活动类型(2:砍价,3:拼团)展位-1
    public String description;
    public String typeCode;
    // : 核销码
    public String checkCode;
    public String orderId;
    public String imageUrl;
    public String nickName;
    public String telephone;
}

/*
 * One promotion order message with order id and type, type code, title, images, and creation and
 * check times, plus an int order status.
 */
package com.torvanex.zzjeq.model.response;

public class MsgPromotionResponse  {


    public String images;
    public String checkTime;
    public String createTime;
    /**
     * Held as an int, while orderType stays a String.
     */
    public int orderStatus;
    public String title;
    public String typeCode;
    public String orderId;
    public String orderType;

    /**
     * Prints all eight fields of this class.
     */
    @Override
    public String toString() {
        return "MsgPromotionResponse{" +
                "images='" + images + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", orderStatus=" + orderStatus +
                ", title='" + title + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderType='" + orderType + '\'' +
                '}';
    }
}

/*
 * One sellable promotion service with id, title, description, unit price, type and status. It also
 * holds int totals of owned and used spending and the owned count.
 */
package com.torvanex.zzjeq.model.response;

public class SellServiceResponse {


    public String advertisingShopId;
    public String isEnable;
    public String createTime;
    public String title;
    /**
     * 单价
     */
    public String price;
    public String type;
    public String status;
    /**
     * 总共拥有的推广花费
     */
    public int totalMerchandise;
    /**
     * 已使用的推广花费
     */
    public int buyMerchandise;
    public String description;
    /**
     * 总共拥有的推广次数
     */
    public int count;
}

/*
 * One price option, made of a display string and min and max bounds as strings; the constructor
 * leaves priceId null, and the bounds are stored without checking their order.
 */
package com.torvanex.zzjeq.model.bean.usedcar;

public class CarListHotPriceBean {

    /**
     * priceId :
     * sortNo : 0 排序号
     * price : 4-8万
     * minPrice : 4
     * maxPrice : 8
     */

    public String priceId;
    public String price;
    public String minPrice;
    public String maxPrice;

    public CarListHotPriceBean(String price, String minPrice, String maxPrice) {
        this.price = price;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}

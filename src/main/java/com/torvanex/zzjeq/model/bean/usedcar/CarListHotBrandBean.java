/*
 * One hot-brand option; the constructor sets only logo and brand, so hotBrandId and brandId stay
 * null until assigned.
 */
package com.torvanex.zzjeq.model.bean.usedcar;

public class CarListHotBrandBean {

    /**
     * hotBrandId :
     * sortNo : 0 排序号
     * brand : 比亚迪
     */

    public String hotBrandId;
    public String logo;
    public String brand;

    public String brandId;

    public CarListHotBrandBean(String logo, String brand) {
        this.logo = logo;
        this.brand = brand;
    }
}

/*
 * Pairs a display label with a minimum and maximum mileage, all as strings, for one filter option;
 * the order of the bounds is never checked.
 */
package com.torvanex.zzjeq.model.bean.usedcar;

public class CarListCarMileageFilterBean {

    public String mileageStr;
    public String minMileage;
    public String maxMileage;

    public CarListCarMileageFilterBean(String mileageStr, String minMileage, String maxMileage) {
        this.mileageStr = mileageStr;
        this.minMileage = minMileage;
        this.maxMileage = maxMileage;
    }
}

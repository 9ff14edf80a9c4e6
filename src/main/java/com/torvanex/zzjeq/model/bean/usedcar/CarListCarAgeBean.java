/*
 * Pairs a display label with a car-age range kept as strings; because the lower bound is inclusive
 * and the upper exclusive, ranges such as 0–1 and 1–3 never both match age 1.
 */
package com.torvanex.zzjeq.model.bean.usedcar;

public class CarListCarAgeBean {

    public String ageStr;
    /**
     * 最小车龄，包括
     */
    public String minAge;
    /**
     * 最大车龄，不包括
     */
    public String maxAge;

    public CarListCarAgeBean(String ageStr, String minAge, String maxAge) {
        this.ageStr = ageStr;
        this.minAge = minAge;
        this.maxAge = maxAge;
    }
}

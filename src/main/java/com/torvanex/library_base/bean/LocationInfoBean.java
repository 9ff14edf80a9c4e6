/*
 * Serializable holder for a position and the area codes around it; the coordinates start at 0.0
 * and the strings at null, which toString prints as the text null.
 */
package com.torvanex.library_base.bean;

import java.io.Serializable;

public class LocationInfoBean implements Serializable {
    public double latitude;//	纬度
    public double longitude;//	经度
    public String district;//	区
    public String currentAdCode; // 当前区域adcode
    public String realAdCode;//级联选中区域，adcode
    public LocationInfoBean(){
        this.latitude = 0.0;
        this.longitude = 0.0;
    }

    @Override
    public String toString() {
        return "LocationInfoBean{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", district='" + district + '\'' +
                ", currentAdCode='" + currentAdCode + '\'' +
                ", realAdCode='" + realAdCode + '\'' +
                '}';
    }
}

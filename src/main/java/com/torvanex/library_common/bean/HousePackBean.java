/*
 * Package offer record with price, count text and equity fields. Equity data is held both as
 * packetEquityList and as packetEquityMap, but the two lookup methods read only the map, so it
 * must be filled before they return anything but defaults. The class and its nested equity type
 * are both Serializable, which Java requires for every object reachable from an instance being
 * serialized.
 */
package com.torvanex.library_common.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class HousePackBean implements Serializable {
    public String packetId;
    public String id;
    public String name;
    public String price;
    public String priceConch;
    public int restoreConch;

    public String expiredDay;
    public String expiredDayText;
    public String refreshCountText;
    public String urgentCountText;
    public String publishCountText;
    public String teamCountText;

    public String region;
    public String regionName;
    public String member;
    public String defaultPackage;
    public String useNow;
    public String originalPrice;
    public int recommended;
    /**
     * Printed through each element's default toString, since the nested class defines none.
     */
    public List<PacketEquityListBean> packetEquityList;
    public String subText;
    public String showPrice;

    public String showOriginalPrice;

    public boolean isShowOriginalPrice;
    public boolean isSelect;
    public String packageCityName;

    public String packItemPrice;
    public String payPriceStr;
    public String customerCountText;
    public String ebeiCountText;
    public String showPriceConch;
    public String userConch;


    // 权益的map集合，key为权益标识
    public HashMap<String, PacketEquityListBean> packetEquityMap;

    // 根据map里key取equityname值
    public String getEquityNameAsKey(String key) {
        // Yields an empty string when the map is null or lacks key, so callers cannot tell a
        // missing equity from one whose name is empty.
        if (packetEquityMap != null && packetEquityMap.get(key) != null)
            return packetEquityMap.get(key).equityName;
        else
            return "";
    }

    // 根据map里key取equityTimes值
    public int getEquityTimesAsKey(String key) {
        // Yields -1 for a null map or missing key, keeping it apart from a real count of 0; for
        // example an entry with equityTimes 3 returns 3.
        if (packetEquityMap != null && packetEquityMap.get(key) != null)
            return packetEquityMap.get(key).equityTimes;
        else
            return -1;
    }

    // 权益bean
    public static class PacketEquityListBean implements Serializable {

        /**
         * Public fields with Java defaults: null code and name and a zero count until filled.
         */
        public String equityCode;
        public String equityName;
        public int equityTimes;

    }

    /**
     * Leaves out regionName, packageCityName, packItemPrice, payPriceStr, customerCountText,
     * ebeiCountText, showPriceConch, userConch and packetEquityMap.
     */
    @Override
    public String toString() {
        return "HousePackBean{" +
                "packetId='" + packetId + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", priceConch=" + priceConch +
                ", restoreConch=" + restoreConch +
                ", region='" + region + '\'' +
                ", member='" + member + '\'' +
                ", defaultPackage='" + defaultPackage + '\'' +
                ", useNow='" + useNow + '\'' +
                ", originalPrice=" + originalPrice +
                ", recommended=" + recommended +
                ", packetEquityList=" + packetEquityList +
                ", subText='" + subText + '\'' +
                ", showPrice='" + showPrice + '\'' +
                ", showOriginalPrice='" + showOriginalPrice + '\'' +
                ", isShowOriginalPrice=" + isShowOriginalPrice +
                ", isSelect=" + isSelect +
                ", expiredDay='" + expiredDay + '\'' +
                ", expiredDayText='" + expiredDayText + '\'' +
                ", refreshCountText='" + refreshCountText + '\'' +
                ", urgentCountText='" + urgentCountText + '\'' +
                ", publishCountText='" + publishCountText + '\'' +
                ", teamCountText='" + teamCountText + '\'' +
                '}';
    }

}

/*
 * Reads two cached located-city records from an ACache, one for publishing and one for API
 * requests, and checks region openness in the LitePal AddressBean table. When nothing is cached,
 * the object getters fall back to a fresh bean with code 410100 and 郑州市, while the code getters
 * return an empty string. getPublishAdCode reads realAdCode, but getRequestAdCode reads
 * currentAdCode. The cache is opened when the class loads, using BaseApplication's context, so
 * that context must exist before first use.
 */
package com.torvanex.library_base.util;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 城市编码缓存，存储定位城市和请求接口使用的城市编码
 */
public class LocationCache {
    //定位缓存的key值
    public static String publishLocationKey = "acache_publish_location_info";
    //请求接口使用的key值
    public static String requestLocationKey = "acache_request_location_info";
    //缓存
    private static ACache cache = ACache.get(BaseApplication.getAppContext());
    private static HashMap<String, String> requestAdCodeCacheMap = new HashMap<>();

    /**
     * 是否为非开放地区
     * @param adCode
     * @return true 非开放地区,false 开放地区
     */
    public static boolean isNonSiteRegion(String adCode) {
        //00结尾的认为非开放地区
        if (adCode.endsWith("00")) {
            // Codes ending in 00, such as 410100, count as non-open without a table lookup.
            return true;
        } else {
            //查表区分是否为非开放地区
            List<AddressBean> addressBeans = LitePal.where("regionCode=?",
                    adCode).find(AddressBean.class);
            // Only a row whose isSite is "1" counts as open. Any other value, or no row for the
            // code, makes it non-open; a null adCode throws before this point.
            if (addressBeans.size() > 0) {
                AddressBean addressBean = addressBeans.get(0);
                if ("1".equals(addressBean.getIsSite())) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * 获取发布信息使用的定位城市对象
     */
    public static LocationInfoBean getPublishLocation() {
        // The fallback bean is built anew on each call and is not stored, so changes made to it
        // are not kept.
        LocationInfoBean locationInfoBean = (LocationInfoBean) cache.getAsObject(publishLocationKey);
        if (locationInfoBean == null) {
            locationInfoBean = new LocationInfoBean();
            locationInfoBean.currentAdCode = "410100";
            locationInfoBean.district = "郑州市";
            return locationInfoBean;
        } else {
            return locationInfoBean;
        }
    }

    /**
     * 获取发布信息使用的城市编码
     */
    public static String getPublishAdCode() {
        // Reads realAdCode, not currentAdCode, so this value can differ from
        // getPublishLocation().currentAdCode.
        LocationInfoBean locationInfoBean = (LocationInfoBean) cache.getAsObject(publishLocationKey);
        if (locationInfoBean == null) {
            return "";
        } else {
            return locationInfoBean.realAdCode;
        }
    }

    /**
     * 获取请求接口使用的定位城市对象
     */
    public static LocationInfoBean getRequestLocation() {
        LocationInfoBean locationInfoBean = (LocationInfoBean) cache.getAsObject(requestLocationKey);
        if (locationInfoBean == null) {
            locationInfoBean = new LocationInfoBean();
            locationInfoBean.currentAdCode = "410100";
            locationInfoBean.district = "郑州市";
            return locationInfoBean;
        } else {
            return locationInfoBean;
        }

    }

    /**
     * 获取请求接口使用的城市编码
     */
    public static String getRequestAdCode() {
        // Returns an empty string, not the 410100 default used by getRequestLocation, when nothing
        // is cached.
        LocationInfoBean locationInfoBean = (LocationInfoBean) cache.getAsObject(requestLocationKey);
        if (locationInfoBean == null) {
            return "";
        } else {
            return locationInfoBean.currentAdCode;
        }
    }

    /**
     * 获取实际编码
     *
     * @return
     */
    public static String resolveRegionCode(String regionCode) {
        // Only an isSite of exactly "0" is replaced, by the regioncode of the row named in its
        // parentcode. A missing row, any other isSite or a missing parent returns regionCode
        // unchanged. Only one level is climbed, even if the parent is itself closed.
        List<AddressBean> list = LitePal.where("regionCode=?", regionCode).find(AddressBean.class);
        String adCode = regionCode;
        if (list.size() > 0) {
            AddressBean addressBean = list.get(0);
            if ("0".equals(addressBean.getIsSite())) {
                //说明不开放，给出他的父编码代替
                List<AddressBean> list1 = LitePal.where("regionCode=?", addressBean.getParentcode()).find(AddressBean.class);
                if (list1.size() > 0) {
                    AddressBean addressBeanList = list1.get(0);
                    adCode = addressBeanList.getRegioncode();
                }
            }

        }
        return adCode;
    }
}

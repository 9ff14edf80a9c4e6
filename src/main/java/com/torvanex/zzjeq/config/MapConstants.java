package com.torvanex.zzjeq.config;

import com.amap.api.maps.model.LatLng;

/**
 * 地图中用到的一些常量定义
 */
public interface MapConstants {
    /*北京市地理中心*/
    LatLng beijingCenter = new LatLng(39.904030,116.407525);
    /*郑州市地理中心*/
    LatLng zhengzhouCenter = new LatLng(34.746600,113.625367);
}

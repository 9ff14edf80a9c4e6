package com.torvanex.library_common.bean;

import com.amap.api.services.core.PoiItem;

/**
 * 选择区域返回的位置信息
 */
public class LimitAreaMapBean {
    //地理位置
    public PoiItem poiItem;
}

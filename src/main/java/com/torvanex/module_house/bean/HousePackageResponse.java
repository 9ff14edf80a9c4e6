/*
 * Holds the available packages and the one to preselect, both of the shared HousePackBean type.
 */
package com.torvanex.module_house.bean;

import com.torvanex.library_common.bean.HousePackBean;

import java.util.List;

/**
 * 新房套餐 接口数据返回
 */
public class HousePackageResponse {

    public List<HousePackBean> list;
    public HousePackBean defaultPacket;
}

/*
 * Callback that receives a loaded list of house package beans.
 */
package com.torvanex.module_house.vip;

import com.torvanex.library_common.bean.HousePackBean;

import java.util.List;

public interface PackListCallback {
    void onSuccess(List<HousePackBean> response);
}

/*
 * Reports the outcome of loading refresh packs: the pack list on success, or an error message.
 */
package com.torvanex.module_pack.callback2;

import com.torvanex.library_common.bean.HousePackBean;

import java.util.List;

public interface HousePackListCallback {
    void onSuccess(List<HousePackBean> packList);
    void onFail(String error);
}

/*
 * Callback contract a loader uses to report the start, failure or result of fetching a new-listing
 * list.
 */
package com.torvanex.module_house.publish;

import com.torvanex.module_house.bean.HouseNewListBean;

public interface HouseNewListCallback {

    void onLoadStart();

    void onLoadError(String error);

    void onLoadSuccess(HouseNewListBean result);

}

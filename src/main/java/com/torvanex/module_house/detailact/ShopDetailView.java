/*
 * Callbacks that ShopOrFactoryDetailViewModel calls on its screen: the loaded detail or an error
 * code and message, the built recommendation items, and a share request.
 */
package com.torvanex.module_house.detailact;

import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.bean.HouseNewListBean;

import java.util.List;

public interface ShopDetailView {
    void onDetailError(int errorCode, String msg);

    void onDetailLoaded(HouseNewListBean houseNewListBean);

    void showItems(List<HouseSecondItemViewModel> list);

    void showShareResult(ShareResultRequest shareResultRequest);
}

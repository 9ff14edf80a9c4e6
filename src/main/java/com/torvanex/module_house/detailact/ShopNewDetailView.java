/*
 * Callbacks a detail screen implements to receive a data reset signal, the loaded detail or an
 * error code and message, item view models, and a share request.
 */
package com.torvanex.module_house.detailact;

import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.List;

public interface ShopNewDetailView {
    void onDataReset();

    void onDetailError(int errorCode, String msg);

    void onDetailLoaded(HouseNewListBean data);

    void showItems(List<HouseNewListItemViewModel> items);

    void showShareResult(ShareResultRequest request);
}

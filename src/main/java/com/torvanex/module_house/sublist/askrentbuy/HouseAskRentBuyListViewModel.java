/*
 * Thin view model for the list fragment: each public method passes its arguments, callback
 * included, straight to one HouseAskRentBuyModel call.
 */
package com.torvanex.module_house.sublist.askrentbuy;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;

public class HouseAskRentBuyListViewModel extends MvvmBaseListViewModel<HouseAskRentBuyModel, HouseAskRentBuyListBean> {
    private HouseAskRentBuyModel model;

    public HouseAskRentBuyListViewModel(Application application) {
        super(application);
    }

    /**
     * Creates a fresh model and keeps it in the field every delegate reads, so the delegates need
     * getModel to have run first.
     */
    @Override
    public HouseAskRentBuyModel getModel() {
        model = new HouseAskRentBuyModel();
        return model;
    }

    public void requestPhone(String baselineId, HouseAskRentBuyModel.DetailCallback callback) {
        model.requestDetail(baselineId, callback);
    }


    public void createOrder(String payType, String baselineId, String title, String region, String typeCode, HouseAskRentBuyModel.OrderCallback callback) {
        model.createOrder(payType, baselineId, title, region, typeCode, callback);
    }

    public void checkPurchase(String region, String typeCode, HouseAskRentBuyModel.LeftCountCallback callback) {
        model.queryLeftCount(region, typeCode, callback);
    }

    /**
     * Only stores the type code in the model; nothing is fetched until a refresh is requested.
     */
    public void loadList(String typeCode) {
        model.setTypeCode(typeCode);
    }

    public void purchaseCustomCard(String baselineId, String title, String region, String typeCode, HouseAskRentBuyModel.ReleaseCallback callback) {
       model.submitRelease(baselineId,title, region,  typeCode, callback);
    }

}

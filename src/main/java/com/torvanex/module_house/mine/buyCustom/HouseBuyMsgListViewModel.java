/*
 * A list view model that forwards each purchase and lookup request from HouseBuyMsgListFragment to
 * AskRentBuyModel, along with the type code for paging. It adds no logic of its own beyond holding
 * the model.
 */
package com.torvanex.module_house.mine.buyCustom;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;

public class HouseBuyMsgListViewModel extends MvvmBaseListViewModel<AskRentBuyModel, HouseAskRentBuyListBean> {
    private AskRentBuyModel model;

    public HouseBuyMsgListViewModel(Application application) {
        super(application);
    }

    @Override
    public AskRentBuyModel getModel() {
        // model is assigned only here, so each delegating method below relies on getModel having
        // run first.
        model = new AskRentBuyModel();
        return model;
    }

    /**
     * The callback receives the telephone number found for the given baseline id.
     */
    public void fetchTelephone(String baselineId, AskRentBuyModel.AskRentStringCallback callback) {
        model.fetchDetail(baselineId, callback);
    }

    public void createOrder(String payType, String baselineId, String title, String region, String typeCode, AskRentBuyModel.AskRentPayCallback callback) {
        model.createOrder(payType, baselineId, title, region, typeCode, callback);
    }

    /**
     * Reports either a card price and region or a card count through the callback, as
     * HouseBuyMsgListFragment handles them.
     */
    public void checkBuyState(String region, String typeCode, AskRentBuyModel.AskRentCustomerCardCallback callback) {
        model.queryCustomerCard(region, typeCode, callback);
    }

    public void setTypeCode(String typeCode) {
        model.onTypeChanged(typeCode);
    }

    public void buyCustomCard(String baselineId, String title, String region, String typeCode, AskRentBuyModel.AskRentStringListener listener) {
        model.submitCollect(baselineId, title, region, typeCode, listener);
    }
}

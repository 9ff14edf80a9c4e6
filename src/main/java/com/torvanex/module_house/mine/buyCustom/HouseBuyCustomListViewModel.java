/*
 * Keeps the list paging from MvvmBaseListViewModel and passes each purchase request straight to
 * the RealtorCollectUserModel it creates. Results go back only through the callback the caller
 * supplies.
 */
package com.torvanex.module_house.mine.buyCustom;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;

public class HouseBuyCustomListViewModel extends MvvmBaseListViewModel<RealtorCollectUserModel, HouseRealtorCollectUserListBean> {
    /**
     * Set only in getModel. Every request method below dereferences it, so getModel must have run
     * before any of them is called.
     */
    private RealtorCollectUserModel model;

    public HouseBuyCustomListViewModel(Application application) {
        super(application);
    }
    @Override
    public RealtorCollectUserModel getModel() {
        model = new RealtorCollectUserModel();
        return model;
    }

    public void requestTelephone(String baselineId, RealtorCollectUserModel.RealtorStringCallback callback) {
        // The telephone comes from the model's detail fetch for that baselineId and is delivered
        // to the callback.
        model.fetchDetail(baselineId, callback);
    }

    public void createOrder(
            String type, String baselineId, String title, String region, String typeCode,
            final RealtorCollectUserModel.RealtorPayCallback callback) {
        model.createOrder(type, baselineId, title, region, typeCode, callback);
    }

    public void queryCustomerCard(String region, String typeCode, final RealtorCollectUserModel.RealtorCustomerCardCallback callback) {
        model.queryCustomerCard(region, typeCode, callback);
    }

    public void submitCollect(String baselineId, String title, String region, String typeCode,
            final RealtorCollectUserModel.RealtorStringListener callback) {
        model.submitCollect(baselineId,title,region,typeCode,callback);
    }
}

/*
 * Forwards the collect-list screen's one-off requests (telephone lookup, order creation, quota
 * check, card use) to a RealtorCollectUserListModel. The paging calls come from the base class.
 */
package com.torvanex.module_house.realtor;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;

public class RealtorCollectUserListViewModel extends MvvmBaseListViewModel<RealtorCollectUserListModel, HouseRealtorCollectUserListBean> {
    /**
     * Assigned only in getModel. Every forwarding method dereferences it, so getModel must have
     * run before any of them.
     */
    private RealtorCollectUserListModel repository;

    public RealtorCollectUserListViewModel(Application application) {
        super(application);
    }

    
    @Override
    public RealtorCollectUserListModel getModel() {
        // Each call builds a new model and replaces the stored one.
        return repository = new RealtorCollectUserListModel();
    }

    /**
     * The id is passed through unchanged. useCustomCard passes an order id here rather than a user
     * id.
     */
    public void fetchTelephone(String userId, RealtorCollectUserListModel.DetailCallback callback) {
        repository.loadRealtorDetail(userId, callback);
    }

    public void createOrder(String payTypeId, String userId, String title, String region, String typeCode, RealtorCollectUserListModel.OrderCallback callback) {
        repository.createOrder(payTypeId, userId, title, region, typeCode, callback);
    }

    public void checkPayType(String region, String typeCode, RealtorCollectUserListModel.CollectCallback callback) {
        repository.queryCollectQuota(region, typeCode, callback);
    }

    public void requestOrderId(String userId, String title, String region, String typeCode, RealtorCollectUserListModel.PublishCallback callback) {
        repository.submitRelease(userId, title, region, typeCode, callback);
    }
}

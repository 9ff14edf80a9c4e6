/*
 * Thin list view model that forwards the realtor page's phone, pricing and order requests to its
 * RealtorCollectUserModel without adding logic of its own; list loading and paging come from
 * MvvmBaseListViewModel.
 */
package com.torvanex.module_house.realtor;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;

public class RealtorBrowseUserListViewModel extends MvvmBaseListViewModel<RealtorCollectUserModel, HouseRealtorCollectUserListBean> {
    private RealtorCollectUserModel model;

    public RealtorBrowseUserListViewModel(Application application) {
        super(application);
    }

    @Override
    public RealtorCollectUserModel getModel() {
        // Each call builds a new model and replaces the field, so the forwarding methods below use
        // the latest instance and would meet a null field if called before getModel.
        model = new RealtorCollectUserModel();
        return model;
    }

    public void fetchTelephone(String userId, RealtorCollectUserModel.DetailCallback callback) {
        model.loadRealtorDetail(userId,callback);
    }

    public void createOrder(String payType,String userId,String title,String region,String typeCode, RealtorCollectUserModel.OrderCallback callback) {
        model.createOrder(payType,userId,title,region,typeCode,callback);
    }

    public void loadPriceInfo(String region,String typeCode,RealtorCollectUserModel.CollectCallback callback) {
        model.queryCollectQuota(region,typeCode,callback);
    }

    public void createCardOrder(String userId,String title,String region,String typeCode,RealtorCollectUserModel.PublishCallback callback) {
        model.submitRelease(userId,title,region,typeCode,callback);
    }
}

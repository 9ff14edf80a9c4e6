/*
 * Loads one page of commission records for a user from the network service and hands it to the
 * base list model, first turning each record's stored amount into a display string. load sends the
 * base model's pageNumber and pageSize with userId, which is sent as it stands, so setUserId is
 * called before loading. Success goes through onApiLoadSuccess and failure through
 * onApiLoadFailure to the base loadSuccess and loadFail.
 */
package com.torvanex.module_localp.detail;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.CommissionRecordBean;

import java.util.List;

public class CommissionRecordListModel extends MvvmBaseListModel<CommissionRecordBean> {
    public String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    protected void load() {
        JeqNetworkApi
                .getService(LocalpService.class)
                .getCommissionRecords(pageNumber, pageSize, userId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CommissionRecordBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<CommissionRecordBean> data) {
                        // Only the list part of the response reaches the formatting step.
                        onApiLoadSuccess(data.list);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        onApiLoadFailure(errorCode, message);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int errorCode, String message) {
        loadFail(errorCode, message);
    }

    @Override
    public void onApiLoadSuccess(List<CommissionRecordBean> data) {
        for (CommissionRecordBean b : data) {
            // The stored amount is divided by 100 for display, so an amount of 1234 gives 12.34.
            b.showAmount = FormatUtils.divideDecimal(b.amount,"100").toString();
        }
        loadSuccess(data);
    }
}

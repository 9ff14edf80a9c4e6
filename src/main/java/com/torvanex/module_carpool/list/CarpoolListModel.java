/*
 * Requests one page of carpool routes for the current type and stations, hands the items to the
 * base list model and reports the server's total count through CarpoolListCallback. The stations,
 * typeCode and callback are public fields that the view model fills in before any load.
 */
package com.torvanex.module_carpool.list;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolListBean;

import java.util.List;

public class CarpoolListModel extends MvvmBaseListModel<CarpoolListBean> {
    public CarpoolListCallback callback;
    public String fromStation;
    public String toStation;
    public String typeCode;
    @Override
    protected void load() {
        // pageNumber and pageSize come from the base model; doOnSubscribe passes the subscription
        // to this model, and the scheduler helper is composed in before subscribing.
        JeqNetworkApi.getService(CarpoolApi.class).getWindmillList(pageNumber,pageSize,fromStation,toStation,typeCode)
                .doOnSubscribe(CarpoolListModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CarpoolListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<CarpoolListBean> homeListBean) {
                        // Items reach the base model first and the total is reported afterwards;
                        // with no callback set only the list updates.
                        onApiLoadSuccess(homeListBean.list);
                        if(callback != null){
                            callback.onTotalLoaded(homeListBean.total);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // Failures go through the default observer's handling first, then to
                        // loadFail on the base model.
                        onApiLoadFailure(code, message);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code, message);
    }

    @Override
    public void onApiLoadSuccess(List<CarpoolListBean> list) {
        loadSuccess(list);
    }

    public interface CarpoolListCallback {
        void onTotalLoaded(int total);
    }
}

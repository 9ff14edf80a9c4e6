/*
 * Holds the request that removes invalid collections and reports success to a listener; the
 * collection activity sets itself as that listener when it creates this view model.
 */
package com.torvanex.module_house.mine.collect;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;

public class HouseUserCollectListViewModel extends BaseViewModel {

    /**
     * Public and set by the owner; when it is null, success is dropped silently.
     */
    public CollectRefreshListener listener;

    public HouseUserCollectListViewModel(@NonNull Application application) {
        super(application);
    }

    public void clearInvalidCollect() {
        JeqNetworkApi.getService(HouseApi.class).removeCollectFailure()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    // A failure runs only the base observer's handling, so the listener is not
                    // told and the pages keep their old content.
                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        super.onFail(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (listener != null) {
                            listener.refreshFragments();
                        }
                    }
                });
    }

    public interface CollectRefreshListener {
        void refreshFragments();
    }
}

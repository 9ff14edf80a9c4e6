/*
 * Sends one server request, removeOwnCustomerFailure, and calls back only when it succeeds, which
 * the buy custom activity uses to refresh its two lists.
 */
package com.torvanex.module_house.mine.buyCustom;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;

public class HouseMineBuyCustomViewModel extends BaseViewModel {
    public HouseMineBuyCustomViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback may be null. On failure, handling is left to DefaultObserver and no refresh
     * happens.
     */
    public void fetchStatus(RefreshCallback callback) {
        JeqNetworkApi.getService(HouseApi.class)
                .removeOwnCustomerFailure()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(String flag) {
                        // The returned flag string is not examined, so any successful response
                        // triggers the refresh.
                        if (callback != null) {
                            callback.onRefresh();
                        }
                    }
                });
    }

    public interface RefreshCallback {
        void onRefresh();
    }
}

/*
 * Fetches the current user's auth details once and passes the result or the failure to a listener,
 * which the activity sets in createViewModel. A loading indicator is shown while the request runs.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.UserCenterAutoMessageBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.ApiService;

public class UserCenterCarAutoActivityViewModel extends BaseViewModel {

    public UserCenterCarAutoActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * May be null; each callback checks it before use.
     */
    public AuthResultListener listener;

    public interface AuthResultListener {
        void onAuthInfoLoaded(UserCenterAutoMessageBean result);

        void onAuthInfoFailed(int i, String message);
    }

    public void loadAuthInfo() {
        // Both callbacks below call hideLoading first, so the indicator is cleared whichever way
        // the request ends.
        showLoading();
        JeqNetworkApi.getService(ApiService.class)
                .getAuthDetail()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<UserCenterAutoMessageBean>() {
                    @Override
                    public void onSuccess(UserCenterAutoMessageBean result) {
                        hideLoading();
                        if (listener != null) {
                            listener.onAuthInfoLoaded(result);
                        }
                    }

                    @Override
                    public void onFail(int i, String message) {
                        hideLoading();
                        // The base observer's own failure handling runs first; then the listener
                        // receives the same code and message.
                        super.onFail(i,message);
                        if (listener != null) {
                            listener.onAuthInfoFailed(i, message);
                        }
                    }
                });
    }
}

/*
 * Loads and saves the user's car details through CarpoolApi and reports results through
 * CarpoolCarManagerCallback rather than LiveData. loadCarInfo passes the fetched bean to
 * showCarInfo. saveCarInfo shows a loading indicator, sends brand and plate, and hides the
 * indicator on either outcome before notifying or toasting.
 */
package com.torvanex.module_carpool.mine.carmanager;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolCarMessageBean;

import java.util.HashMap;

public class CarpoolCarManagerViewModel extends BaseViewModel {
    /**
     * May be null; every callback use is guarded, so results arriving with no callback are
     * dropped.
     */
    public CarpoolCarManagerCallback callback;

    public CarpoolCarManagerViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCarInfo(){
        JeqNetworkApi.getService(CarpoolApi.class)
                .getMyCarMsg().doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CarpoolCarMessageBean>() {
                    @Override
                    public void onSuccess(CarpoolCarMessageBean carMessageBean) {
                        // On failure nothing reaches the activity, and its inputs stay empty.
                        if(callback != null)
                            callback.showCarInfo(carMessageBean);
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        super.onFail(errCode, errMessage);
                    }
                });
    }

    public void saveCarInfo(String brand, String carNumber) {
        // The indicator shown here is hidden in both onFail and onSuccess, so it never outlives
        // the request.
        showLoading();
        // Request body keys are "brand" and "carNumber", taken directly from the two input
        // strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("brand", brand);
        map.put("carNumber", carNumber);

        JeqNetworkApi.getService(CarpoolApi.class)
                .manageMyCar(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errCode, String errMessage) {
                        // Order is: hide the indicator, run the default failure handling, then
                        // toast the server's message.
                        hideLoading();
                        super.onFail(errCode, errMessage);
                        ToastUtils.showShort(errMessage);
                    }

                    @Override
                    public void onSuccess(String data) {
                        hideLoading();
                        if(callback != null)
                            callback.onSaveSuccess();
                    }
                });
    }

    /**
     * Implemented by the activity; showCarInfo receives loaded data and onSaveSuccess signals a
     * completed save.
     */
    public interface CarpoolCarManagerCallback {
        void showCarInfo(CarpoolCarMessageBean carMessageBean);
        void onSaveSuccess();
    }
}

/*
 * Holds the entered withdrawal amount as LiveData and the fee rate fetched from the server.
 * loadFee requests the rate, stores it in handlingFee and passes it to the listener. withdraw
 * sends the amount and code and reports success to the listener. The listener is set through
 * setOnDrawalCommissionListener, and callbacks are dropped while it is null.
 */
package com.torvanex.module_localp.usercenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpDrawalFeeBean;

import java.util.HashMap;

public class LocalpDrawalCommissionViewModel extends BaseViewModel {
    /**
     * Entered amount in whole units as typed; the activity observes it and also posts the full
     * balance into it.
     */
    public MutableLiveData<String> amount = new MutableLiveData<>();

    /**
     * Fee rate as a percent string from the fee response; null until loadFee succeeds.
     */
    public String handlingFee;

    private DrawalCommissionListener listener;

    public LocalpDrawalCommissionViewModel(@NonNull Application application) {
        super(application);
       
    }

    /**
     * Sends amount and code in the request map; on success, the listener receives the same amount
     * string that was sent.
     */
    public void withdraw(String code, String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("code", code);
        JeqNetworkApi.getService(LocalpService.class)
                .payDibWithApp(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (listener != null) {
                            listener.onWithdrawSuccess(amount);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    public void loadFee() {
        // requestData, onLoadSuccess and onLoadError are the BaseViewModel hooks around this
        // request. On success the rate is stored before the listener is told, so the activity's
        // amount observer can read it.
        requestData();
        JeqNetworkApi.getService(LocalpService.class)
                .getHandlingFee()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<LocalpDrawalFeeBean>() {
                    @Override
                    public void onSuccess(LocalpDrawalFeeBean result) {
                        onLoadSuccess();
                        handlingFee = result.handlingFee;
                        if (listener != null) {
                            listener.showFee(result.handlingFee);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        onLoadError(errorCode, errorMsg);
                    }
                });

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnDrawalCommissionListener(DrawalCommissionListener listener) {
        this.listener = listener;
    }

    /**
     * Network results for the activity: showFee gets the raw rate string, and onWithdrawSuccess
     * gets the amount string sent with the request.
     */
    public interface DrawalCommissionListener {
        void showFee(String handlingFee);

        void onWithdrawSuccess(String success);
    }
}

/*
 * Fetches the member account status for a region code and hands the result to a VipStatusListener.
 * JobsVipActivity sets listener before calling fetchVipStatus, and both callbacks are skipped
 * while it is null.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobvip;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.jobs.JobsMineVipResponse;
import com.torvanex.zzjeq.network.common.RxSchedulers;

/**
 * @Description 套餐页面的viewModel
 */
public class JobsVipViewModel extends BaseViewModel {

    public VipStatusListener listener;

    public JobsVipViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询用户会员状态
     *
     * @param adCode -
     */
    public void fetchVipStatus(String adCode) {
        // doOnSubscribe(this) passes the subscription's Disposable to this view model as a
        // consumer, and applySchedulers sets the threads. Results then arrive through
        // DefaultObserver's onSuccess or onFail.
        ApiFactory.getRecruitApi()
                .getMemberAccount(adCode)
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<JobsMineVipResponse>() {
                    @Override
                    public void onSuccess(JobsMineVipResponse data) {
                        if (listener != null) {
                            listener.onVipStatusSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // super.onFail runs the observer's default failure handling before the
                        // listener is told.
                        super.onFail(code, message);
                        if (listener != null) {
                            listener.onVipStatusFail(code, message);
                        }
                    }
                });
    }


    /**
     * Implemented by JobsVipActivity; onVipStatusFail receives the same code and message that
     * onFail got.
     */
    public interface VipStatusListener {
        void onVipStatusSuccess(JobsMineVipResponse data);

        void onVipStatusFail(int code, String message);
    }
}

/*
 * Backs the auto-refresh screen with five network calls: switch status, the online post list,
 * switch update, refresh-card packs for a region, and order creation. List and status results go
 * to the RecruitView the activity stores in view; the other calls report to a callback passed in.
 * Each request passes the view model to doOnSubscribe, which takes the subscription's Disposable.
 * Every call except the list fetch shows a loading indicator, and both outcomes hide it.
 */
package com.torvanex.module_pack.recruitautorefresh;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.AutoRefreshStatusBean;
import com.torvanex.module_pack.bean.RecruitAutoRefreshListBean;
import com.torvanex.module_pack.bean.RecruitAutoRefreshResponse;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitAutoRefreshViewModel extends BaseViewModel {
    /**
     * Set by the activity in createViewModel; list and status results are dropped while it is
     * null.
     */
    public RecruitView view;

    public RecruitAutoRefreshViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Implemented by the activity; the view model calls all three methods from network success or
     * failure callbacks.
     */
    public interface RecruitView {
        void onLoadFailed(int code, String message);
        void onAutoStatusLoaded(String status);
        void onPackListLoaded(List<RecruitAutoRefreshListBean> beans);
    }

    /**
     * Lets the caller decide how to reflect an update; the activity keeps the switch or reverts it
     * from these.
     */
    public interface SwitchCallback {
        void onSwitchSuccess();
        void onSwitchFail(int code, String message);
    }

    /*******************************获取自动刷新状态*******************************/
    public void loadAutoRefreshStatus() {
        // The type code "0102" is also sent by setAutoRefresh, so the status read and the status
        // write concern the same setting.
        showLoading();
        JeqNetworkApi.getService(PackService.class)
                .getAutoRefreshStatus("0102")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<AutoRefreshStatusBean>() {
                    @Override
                    public void onSuccess(AutoRefreshStatusBean bean) {
                        hideLoading();
                        if (view != null) {
                            // Passes the raw status string on; the activity treats only "1" as on.
                            view.onAutoStatusLoaded(bean.status);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        hideLoading();
                        // A failure is only shown as a toast and the view is not told, so the
                        // switch keeps its current state.
                        ToastUtils.showShort(message);
                    }
                });
    }
    /*******************************获取自动刷新状态*******************************/

    /*******************************获取线上招聘列表*******************************/
    public void loadRecruitList() {
        // Runs without showLoading, so reloading the list after a payment shows no spinner.
        JeqNetworkApi.getService(PackService.class)
                .getRecruitOnLineList(LocationCache.getRequestAdCode())
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<RecruitAutoRefreshResponse>>() {
                    @Override
                    public void onSuccess(List<RecruitAutoRefreshResponse> list) {
                        if (view != null) {
                            // Each response is copied field by field into a list bean; an empty
                            // response yields an empty list, which the activity shows as the empty
                            // view.
                            List<RecruitAutoRefreshListBean> recruitList = new ArrayList<>();
                            for (RecruitAutoRefreshResponse recruit : list) {
                                RecruitAutoRefreshListBean recruitAutoRefreshListBean = new RecruitAutoRefreshListBean();
                                recruitAutoRefreshListBean.recruitList = recruit.recruitList;
                                recruitAutoRefreshListBean.region = recruit.region;
                                recruitAutoRefreshListBean.equityLeft = recruit.equityLeft;
                                recruitList.add(recruitAutoRefreshListBean);
                            }
                            view.onPackListLoaded(recruitList);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (view != null) {
                            // A failure goes to onLoadFailed, which hides the header as it would
                            // for an empty list.
                            view.onLoadFailed(code, message);
                        }
                    }
                });
    }
    /*******************************获取线上招聘列表*******************************/

    /*******************************设置自动刷新状态*******************************/
    public void setAutoRefresh(String status,  SwitchCallback callback) {
        // status is "1" or "0" from the activity's switch; the loading indicator is hidden before
        // either callback runs.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("typeCode", "0102");
        JeqNetworkApi.getService(PackService.class)
                .updateAutoRefreshStatus(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        hideLoading();
                        // Passes the server's code so the caller can branch on specific failures.
                        callback.onSwitchFail(code, message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        hideLoading();
                        callback.onSwitchSuccess();
                    }
                });
    }
    /*******************************设置自动刷新状态*******************************/

    /*******************************获取刷新卡列表*******************************/
    public void loadHousePacks(String region, HousePackListCallback callback) {
        // Requests packs of kind "refreshPost" with code "01" for the given region; a failure
        // reaches both the callback and a toast.
        showLoading();
        JeqNetworkApi.getService(PackService.class)
                .getMallPacketList(region, "refreshPost", "01")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> list) {
                        hideLoading();
                        if (callback != null) {
                            callback.onSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        if (callback != null) {
                            callback.onFail(message);
                        }
                        ToastUtils.showShort(message);
                    }
                });

    }
    /*******************************获取刷新卡列表*******************************/

    /*******************************创建支付订单*******************************/
    public void createPayOrder(String region, String payType, String packetId, PayOrderCallback callback) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        // payMode carries the selected payment type, and region and packetId tie the order to the
        // chosen area and pack.
        params.put("payMode",  payType);
        params.put("packetId", packetId);
        params.put("tradeType", "APP");
        params.put("region", region);
        params.put("os", "android");
        params.put("typeCode", "01");
        JeqNetworkApi.getService(PackService.class)
                .createPacketOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        hideLoading();
                        if (callback != null) {
                            // The response carries the WeChat or Alipay payload that the activity
                            // hands to PayManager.
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        hideLoading();
                        super.onFail(code, message);
                        if (callback != null) {
                            // On failure the callback receives the message, and a toast also shows
                            // it.
                            callback.onFail(message);
                        }
                        ToastUtils.showShort(message);
                    }
                });
    }
    /*******************************创建支付订单*******************************/

}

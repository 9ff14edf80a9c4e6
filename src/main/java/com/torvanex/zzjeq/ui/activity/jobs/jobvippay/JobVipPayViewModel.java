/*
 * Loads the detail of one member package, exposes its name, price and district as LiveData, and
 * places orders for it. loadPackage must succeed before createOrder, because createOrder reads
 * packetId from selectedPackage. Order results go back to the activity through the PayCallback
 * stored in callback.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobvippay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.RecruitApi;
import com.torvanex.zzjeq.model.request.JobsSmartRefreshRequest;
import com.torvanex.zzjeq.model.response.jobs.JobsPackageResponse;
import com.torvanex.zzjeq.network.receiver.OrderService;

public class JobVipPayViewModel extends BaseViewModel {
    /**
     * Null until loadPackage succeeds, and it stays null if that request fails.
     */
    public JobsPackageResponse selectedPackage;
    /**
     * Set by the activity in createViewModel; both uses check it for null first.
     */
    public PayCallback callback;
    public MutableLiveData<String> packageName = new MutableLiveData<>();
    public MutableLiveData<String> packagePrice = new MutableLiveData<>();
    public MutableLiveData<String> district = new MutableLiveData<>();

    public JobVipPayViewModel(@NonNull Application application) {
        super(application);
        // postValue hands the district to the main thread later, so this can run off the main
        // thread.
        district.postValue(LocationCache.getRequestLocation().district);
    }

    public void createOrder(String value) {
        // Both paths of the request call hideLoading, on success and on failure.
        showLoading();
        JobsSmartRefreshRequest request = new JobsSmartRefreshRequest();
        // value is the pay type picked in the dialog; tradeType, os and typeCode are the same for
        // every order.
        request.payMode = value;
        request.packetId = selectedPackage.packetId;
        request.tradeType = "APP";
        request.region = LocationCache.getRequestAdCode();
        request.os = "android";
        request.typeCode = "01";
        JeqNetworkApi.getService(OrderService.class)
                .createOrder(request)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        hideLoading();
                        // Mode "3" needs no outside payment, so a created order goes straight to
                        // onPaySuccess; any other mode hands the response to launchPayment.
                        if(value.equals("3")){
                            if (callback != null)
                                callback.onPaySuccess();
                        } else {
                            if (callback != null)
                                callback.launchPayment(response, value);
                        }
                    }
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        hideLoading();
                        // The server message is not shown; every failure gives the same toast.
                        ToastUtils.showShort("支付失败");
                    }
                });

    }

    public void loadPackage(String id) {
        JeqNetworkApi.getService(RecruitApi.class)
                .getPacketDetail(id)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JobsPackageResponse>() {
                    @Override
                    public void onSuccess(JobsPackageResponse response) {
                        packageName.postValue(response.getName());
                        // The label is ¥ plus getPrice formatted with divisor "100", while
                        // selectedPackage keeps the raw price string.
                        packagePrice.postValue("¥" + FormatUtils.formatQuotient(response.getPrice(), "100"));
                        selectedPackage = response;

                        // Logs the buy event once the detail has arrived; parseInt needs getPrice
                        // to be a decimal integer string.
                        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_vip_packet_buy",selectedPackage.packetId,selectedPackage.getName(),Integer.parseInt(selectedPackage.getPrice()), LocationCache.getRequestAdCode(),"01"));

                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // Unlike createOrder, the server's own message is shown as the toast.
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * Implemented by JobVipPayActivity: launchPayment receives the order response and pay type,
     * and onPaySuccess ends the flow.
     */
    public interface PayCallback {
        void launchPayment(CreateOrderAsPayTypeResponse response, String type);
        void onPaySuccess();
    }
}

/*
 * Holds the chosen member package and the texts the buy page shows, and creates the package order.
 * createOrder posts the order parameters and, on success, either reports payment success directly
 * or returns the response through PayCallback so the activity can start external payment.
 * selectedPackage must be set before createOrder, which reads its packetId and region.
 */
package com.torvanex.module_house.vip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;

import java.util.HashMap;

public class HouseVipBuyMemberViewModel extends BaseViewModel {
    public HousePackBean selectedPackage;// 传过来的套餐数据
    public MutableLiveData<String> packageName = new MutableLiveData<>();//套餐名称
    public MutableLiveData<String> priceText = new MutableLiveData<>();//套餐价钱
    public MutableLiveData<String> cityName = new MutableLiveData<>();//区域
    /**
     * Set by the activity when it fetches this view model. Each use is null-checked, so without a
     * callback a successful result is dropped silently.
     */
    public PayCallback payCallback;

    public HouseVipBuyMemberViewModel(@NonNull Application application) {
        super(application);
    }

    //接口成功后的操作
    public interface PayCallback {
        void onPayRequested(CreateOrderAsPayTypeResponse response, String payMode);
        void onPaySuccess();
    }

    //创建订单
    public void createOrder(String payType) {
        //params
        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payType);
        params.put("os", "android");
        params.put("packetId", selectedPackage.packetId);
        params.put("tradeType", "APP");
        params.put("region", selectedPackage.region);
        // typeCode is always "02", and os and tradeType are fixed; only payMode, packetId and
        // region vary per order.
        params.put("typeCode","02");
        showLoading();
        JeqNetworkApi.getService(HouseApi.class).createPacketOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.<CreateOrderAsPayTypeResponse>rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        hideLoading();
                        // Pay type "3" needs no external payment step, so success is reported at
                        // once. Any other type goes back to the activity with the response so it
                        // can start payment.
                        if (payType.equals("3")) { //直接支付成功
                            if(payCallback != null){
                                payCallback.onPaySuccess();
                            }
                        } else {
                            if(payCallback != null){
                                payCallback.onPayRequested(response, payType);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // On failure this hides the loading indicator and shows the server
                        // message, and no callback fires.
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }
                });
    }
}

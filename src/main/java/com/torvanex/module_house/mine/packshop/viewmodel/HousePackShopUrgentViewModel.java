/*
 * Loads the mall packet list for the urgent-card category and creates packet purchase orders
 * through PackService. loadUrgentCards delivers its result to the public listener field, which has
 * to be set before the response arrives. createOrder delivers to the callback given per call, and
 * it shows a loading indicator while the order request runs.
 */
package com.torvanex.module_house.mine.packshop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.callback2.PayOrderCallback;

import java.util.HashMap;
import java.util.List;

public class HousePackShopUrgentViewModel extends BaseViewModel {

    /**
     * Receives the result of loadUrgentCards: the packet list, or the failure message.
     */
    public interface UrgentCallback {

        void onListLoaded(List<HousePackBean> list);

        void onError(String message);
    }

    public HousePackShopUrgentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Checked for null only when the response comes back. If nothing is set at that point, the
     * list or error is silently dropped.
     */
    public UrgentCallback listener;

    public void loadUrgentCards() {
        // Same request as the list call for refresh posts, except for the category key
        // "urgentCard". The area code comes from LocationCache at call time, and no loading
        // indicator is shown.
        JeqNetworkApi.getService(PackService.class)
                .getMallPacketList(LocationCache.getRequestAdCode(),"urgentCard", "02")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> housePackBeans) {
                        if (listener!=null){
                            listener.onListLoaded(housePackBeans);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Base failure handling first, then the listener gets only the message;
                        // the code is not passed on.
                        super.onFail(code, message);
                        if (listener!=null){
                            listener.onError(message);
                        }
                    }
                });
    }


    /**
     * 创建购买订单
     */
    public void createOrder(String payMode,String packetId,String region,String typeCode,final PayOrderCallback callback) {
        // Shown here and hidden in each outcome handler below.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("payMode", payMode);
        map.put("packetId", packetId);
        // Only payMode, packetId, region and typeCode vary per call. tradeType and os are constant
        // for every order.
        map.put("tradeType", "APP");
        map.put("region", region);
        map.put("os", "android");
        map.put("typeCode", typeCode);

        JeqNetworkApi.getService(PackService.class)
                .createPacketOrder(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        // Hides the loading view before handing the response to the callback.
                        HousePackShopUrgentViewModel.this.hideLoading();
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // The indicator is hidden before the base handling of the failure runs.
                        HousePackShopUrgentViewModel.this.hideLoading();
                        super.onFail(code, message);
                        if (callback != null) {
                            callback.onFail(message);
                        }
                    }
                });
    }
}

/*
 * Backs the carpool home screen with network calls: a paged route list loaded through the
 * inherited list machinery, plus one-off requests for ads, this device's route history, saving a
 * searched route and a type-code call sent to clearAllRoute. Each request builds a CarpoolApi
 * call, hands its Disposable to the model through doOnSubscribe, applies the shared scheduler
 * transformer and reports through a DefaultObserver. Paged results go to loadSuccess or loadFail;
 * everything else reaches the screen only through the optional ViewCallback. load reads startCity
 * and endCity, so they must be set before a page is requested.
 */
package com.torvanex.module_carpool.index;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.DeviceUtils;
import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.bean.AppAdResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolCityHistoryBean;
import com.torvanex.module_carpool.bean.CarpoolListBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CarpoolIndexModel extends MvvmBaseListModel<CarpoolListBean> {


    /**
     * Optional receiver for results the list base does not carry; each observer checks it for
     * null, so results that arrive while it is unset are dropped.
     */
    public  ViewCallback callback;
    public CarpoolIndexModel() {
    }

    // 起点城市
    public String startCity;

    // 终点城市
    public String endCity;

    /**
     * Sends typeCode with the device id as key to the service's clearAllRoute call; success and
     * failure map to onTypeInfoLoaded and onTypeInfoFailed, and the response string is ignored.
     */
    public void requestTypeInfo(String typeCode){

        HashMap<String, String> map = new HashMap<>();
        map.put("typeCode", typeCode);
        map.put("key", DeviceUtils.getDeviceId(BaseApplication.getGlobalContext()));
        JeqNetworkApi.getService(CarpoolApi.class).clearAllRoute(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        if(callback!= null){
                            callback.onTypeInfoFailed(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if(callback!= null){
                            callback.onTypeInfoLoaded();
                        }
                    }
                });

    }

    /**
     * Requests banner ads for the label with a fixed one-element code list; only success reaches
     * the callback, and a failure stops at the base observer.
     */
    public void requestAds(String secondLabelCode) {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getBannerAdvertising(secondLabelCode, Arrays.asList(new String[]{"03"}))
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<AppAdResponse>>() {
                    @Override
                    public void onSuccess(List<AppAdResponse> data) {
                        if(callback!= null){
                            callback.onAdsLoaded(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                    }
                });

    }

    /**
     * 加载历史搜索城市
     * @param typeCode
     */
    public void requestCityHistory(String typeCode) {
        // Fetches saved routes for this type and device, the same device key searchRoute saves
        // under; only data.list is passed on.
        JeqNetworkApi.getService(CarpoolApi.class)
                .getRouteList(typeCode, DeviceUtils.getDeviceId(BaseApplication.getGlobalContext()))
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CarpoolCityHistoryBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<CarpoolCityHistoryBean> data) {
                        if(callback!=null){
                            callback.onCityHistoryLoaded(data.list);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);

                    }
                });
    }

    /**
     * Records the departure and destination pair for this device under typeCode; the response is
     * ignored and no list reload happens here.
     */
    public void searchRoute(String typeCode, String departure, String destination) {

        // 添加一条历史路线
        HashMap<String, String> map = new HashMap<>();
        map.put("departureCode", departure);
        map.put("destinationCode", destination);
        map.put("typeCode", typeCode);
        map.put("key", DeviceUtils.getDeviceId(BaseApplication.getGlobalContext()));
        JeqNetworkApi.getService(CarpoolApi.class).saveRoute(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);

                    }
                });
    }

    @Override
    protected void load() {
        // Uses the inherited pageNumber and pageSize; note the argument order, with endCity third,
        // an empty string fourth and startCity fifth.
        JeqNetworkApi.getService(CarpoolApi.class)
                .getWindmillList(pageNumber, pageSize, endCity, "", startCity)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CarpoolListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<CarpoolListBean> data) {
                        // The total is reported separately because onApiLoadSuccess takes only the
                        // list.
                        onApiLoadSuccess(data.list);
                        if(callback!=null){
                            callback.onListTotal(data.total);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        onApiLoadFailure(errorCode, errorMsg);
                    }
                });
    }




    /**
     * Both overrides only bridge into the base class's loadFail and loadSuccess.
     */
    @Override
    public void onApiLoadFailure(int errorCode, String msg) {
        loadFail(errorCode, msg);

    }

    @Override
    public void onApiLoadSuccess(List<CarpoolListBean> data) {
        loadSuccess(data);

    }


    /**
     * Implemented by the screen; onListTotal fires after each successful page, the others at most
     * once per matching request.
     */
    public  interface ViewCallback{
       void  onTypeInfoLoaded();
       void onTypeInfoFailed(String message);
       void onAdsLoaded(List<AppAdResponse> ads);
       void onListTotal(int total);
       void onCityHistoryLoaded(List<CarpoolCityHistoryBean> history );

    }

}

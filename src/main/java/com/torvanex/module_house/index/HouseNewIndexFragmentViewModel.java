/*
 * Fetches the house index's marquee, banners and section data. Each request calls HouseApi with
 * the region code from LocationCache, subscribes with this view model as the doOnSubscribe
 * consumer and applies RxUtil's scheduler transform. Results go to the HouseIndexView stored in
 * view, which the fragment sets in getViewModel. It also turns a section response into tab titles,
 * and it holds the isAtTop flag written by the fragment's scroll listener.
 */
package com.torvanex.module_house.index;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.BannerBean;
import com.torvanex.library_common.bean.MarqueeResponse;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseIndexDataResponse;

import java.util.ArrayList;
import java.util.List;

public class HouseNewIndexFragmentViewModel extends BaseViewModel {
    /**
     * Written by the fragment's scroll listener. Nothing in this class reads it.
     */
    public MutableLiveData<Boolean> isAtTop = new MutableLiveData<>();
    /**
     * Set by the fragment. Each callback checks it for null before use.
     */
    public HouseIndexView view;

    public HouseNewIndexFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    void loadMarquee() {
        // The error callback is empty, so a failed marquee request leaves the screen unchanged.
        JeqNetworkApi.getService(HouseApi.class).getHornList(LocationCache.getRequestAdCode()).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<List<MarqueeResponse>>() {
            @Override
            public void onSuccess(List<MarqueeResponse> data) {
                if (view != null) {
                    view.showMarquee(data);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Adds a title for each non-empty list, in a fixed order. If only buildingList and shopList
     * have items, the result is ["新房", "商铺"]. All five lists must be non-null, because each one's
     * size is read.
     */
    public List<String> buildTabTitles(HouseIndexDataResponse data) {
        List<String> tabTitles = new ArrayList<>();
        if (data.buildingList.size() > 0) {
            tabTitles.add("新房");
        }
        if (data.sellList.size() > 0) {
            tabTitles.add("二手房");
        }
        if (data.rentList.size() > 0) {
            tabTitles.add("租房");
        }
        if (data.shopList.size() > 0) {
            tabTitles.add("商铺");
        }
        if (data.factoryList.size() > 0) {
            tabTitles.add("厂房");
        }
        return tabTitles;
    }

    void loadBanners(String adCode, String typeCode) {
        // A failure is ignored, and no view callback runs.
        JeqNetworkApi.getService(HouseApi.class).getBannerAdvertising(adCode, typeCode).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                if (view != null) {
                    view.showBanners(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    void loadIndexData() {
        JeqNetworkApi.getService(HouseApi.class).getIndexList(LocationCache.getRequestAdCode()).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<HouseIndexDataResponse>() {

            @Override
            public void onSuccess(HouseIndexDataResponse data) {
                if (view != null) {
                    view.showIndexData(data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                // On failure only onLoadComplete is called. On success showIndexData handles the
                // result instead.
                if (view != null) {
                    view.onLoadComplete();
                }
            }
        });
    }
}

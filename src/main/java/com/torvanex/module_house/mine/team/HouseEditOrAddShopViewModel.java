/*
 * Holds the shop form and talks to HouseApi for it. loadShop fetches a shop by shop.shopId and
 * fills the form, and submitShop sends the shop object to the save-or-update call. Results go back
 * to the screen through the two listener interfaces, each checked for null before use, and
 * failures show the server message as a toast.
 */
package com.torvanex.module_house.mine.team;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.HouseShopBean;
import com.torvanex.module_house.api.HouseApi;

/**
 * 新增或编辑门店
 */
public class HouseEditOrAddShopViewModel extends BaseViewModel {
    public MutableLiveData<String> shopName = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    /**
     * Address text for display; filled with setValue on load so that a listener reading it right
     * away sees the new value.
     */
    public MutableLiveData<String> position = new MutableLiveData<>();
    public MutableLiveData<String> buttonText = new MutableLiveData<>();

    public SubmitListener submitListener;
    public ShopLoadListener shopLoadListener;

    /**
     * The object sent on submit: the screen fills its fields, and a successful load replaces it
     * whole with the server's bean.
     */
    public HouseShopBean shop = new HouseShopBean();


    public HouseEditOrAddShopViewModel(@NonNull Application application) {
        super(application);
    }

    public interface SubmitListener {
        void onSubmitSuccess();
    }

    public interface ShopLoadListener {
        void onShopLoaded();
    }

    public void submitShop() {
        JeqNetworkApi.getService(HouseApi.class)
                .saveOrUpdateHouseShop(shop)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String shopId) {
                        if (submitListener != null)
                            submitListener.onSubmitSuccess();
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }


    /**
     * Needs shop.shopId to be set first. Failures show the server message, and the form stays empty.
     */
    public void loadShop() {
        JeqNetworkApi.getService(HouseApi.class)
                .getShopDetail(shop.shopId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseShopBean>() {
                    @Override
                    public void onSuccess(HouseShopBean houseShopBean) {
                        // The name fields are posted, so their new values reach observers on the
                        // main thread later.
                        shopName.postValue(houseShopBean.shopName);
                        nickName.postValue(houseShopBean.nickName);
                        // setValue rather than postValue, because onShopLoaded below reads
                        // position straight away and a posted value would not be there yet.
                        position.setValue(houseShopBean.position);
                        // Replacing shop carries the server's id, company and position fields into
                        // the next submit.
                        shop = houseShopBean;
                        if (shopLoadListener != null)
                            shopLoadListener.onShopLoaded();
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }
}

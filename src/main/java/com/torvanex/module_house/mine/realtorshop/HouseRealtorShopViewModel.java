/*
 * Loads a realtor shop's details and toggles whether the current user has collected that realtor.
 * Both are HouseApi requests tied to this view model through doOnSubscribe and passed through
 * RxUtil's schedulers. Results go out through the LiveData fields for the data-bound layout and
 * through the CollectListener and DetailListener callbacks set by the activity. companyInfo starts
 * as an empty response and is replaced on each successful load. toggleCollect reads its userId, so
 * a collect request before the first load sends whatever that empty response holds.
 */
package com.torvanex.module_house.mine.realtorshop;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.api.HouseApi;

import java.util.HashMap;

public class HouseRealtorShopViewModel extends BaseViewModel {

    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> shopName = new MutableLiveData<>();
    public MutableLiveData<String> houseCountText = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    public HouseRealtorCompanyResponse companyInfo = new HouseRealtorCompanyResponse();
    public CollectListener collectListener;
    public DetailListener detailListener;

    public HouseRealtorShopViewModel(@NonNull Application application) {
        super(application);
        houseCountText.postValue("");
    }

    /**
     * 收藏和取消收藏
     *
     * @param isCollect 是否收藏
     */
    public void toggleCollect(boolean isCollect) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", companyInfo.userId);
        // The flag is the opposite of the state passed in: passing true asks the server to remove
        // the collection and, on success, reports false.
        params.put("collect", !isCollect);

        JeqNetworkApi.getService(HouseApi.class)
                .addOrDeleteAgentCollect(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // A failure shows the server message as a toast and skips the listener, so
                        // the activity's checkbox is not set by this request.
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (collectListener != null) {
                            collectListener.onCollectChanged(!isCollect);
                        }
                    }
                });
    }

    public void loadCompany(String baselineId) {
        JeqNetworkApi.getService(HouseApi.class)
                .getMyHouseShopDetail(baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseRealtorCompanyResponse>() {
                    @Override
                    public void onSuccess(HouseRealtorCompanyResponse response) {
                        companyInfo = response;
                        avatarUrl.postValue(response.avatar);
                        // A missing name falls back to a placeholder. The count text is built from
                        // houseCount whatever its value, so 3 puts 3 between the label and the
                        // unit.
                        name.postValue(TextUtils.isEmpty(response.name) ? "暂无姓名" : response.name);
                        houseCountText.postValue("拥有房源  " + response.houseCount + "套");
                        // Prefers shopName, then companyName, else an empty string. setValue is
                        // used so the value is already set when onCompanyLoaded reads it just
                        // below.
                        if (!TextUtils.isEmpty(response.shopName)) {
                            shopName.setValue(response.shopName);
                        } else if (!TextUtils.isEmpty(response.companyName)) {
                            shopName.setValue(response.companyName);
                        } else {
                            shopName.setValue("");
                        }
                        if (detailListener != null) {
                            detailListener.onCompanyLoaded(response);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public interface CollectListener {
        void onCollectChanged(boolean isCollected);
    }

    public interface DetailListener {
        void onCompanyLoaded(HouseRealtorCompanyResponse response);
    }
}

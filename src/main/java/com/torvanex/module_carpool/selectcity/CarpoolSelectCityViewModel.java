/*
 * Holds the city picker's state and runs its data loads: the search text and search mode as
 * LiveData, the history fetched per device, and the list of region codes that the activity refuses
 * to select. Region codes are cached in the static CarpoolMainActivity.tabs list, so a request is
 * only made when that list is empty. Searches read the local LitePal address table, and saving a
 * choice is a fire-and-forget request keyed by the device ID.
 */
package com.torvanex.module_carpool.selectcity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.DeviceUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolCityHistoryBean;
import com.torvanex.module_carpool.main.CarpoolMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 拼车选择城市 viewModel
 */
public class CarpoolSelectCityViewModel extends BaseViewModel {
    //搜索关键字
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    /**
     * Filled by loadHistory with the raw server response, whose list may be empty.
     */
    public MutableLiveData<JeqListBean<CarpoolCityHistoryBean>> historyLiveData;
    public MutableLiveData<Boolean> isSearching = new MutableLiveData<>();
    /**
     * Region codes that block selection; refilled in place and never reassigned, so callers keep
     * one reference.
     */
    public List<String> openCities;

    public CarpoolSelectCityViewModel(@NonNull Application application) {
        super(application);
        historyLiveData = new MutableLiveData<>();
        openCities = new ArrayList<>();
        // postValue delivers later on the main thread, so observers do not see false at once.
        isSearching.postValue(false);
    }

    public void clearSearch() {
        // An empty keyword makes the activity's observer switch search mode off.
        searchKeyword.postValue("");
    }


    public void loadOpenCities() {
        // Reuse the shared static list when it has entries; a null or empty list leads to a
        // network request.
        if (CarpoolMainActivity.tabs != null && !CarpoolMainActivity.tabs.isEmpty()) {
            openCities.clear();
            openCities.addAll(CarpoolMainActivity.tabs);
            return;
        }

        showLoading();
        JeqNetworkApi.getService(CarpoolApi.class)
                .getHeightRegion()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        hideLoading();
                        // Also fill the shared list so later loads skip the request.
                        CarpoolMainActivity.tabs.clear();
                        CarpoolMainActivity.tabs.addAll(result);
                        openCities.clear();
                        openCities.addAll(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // openCities keeps its earlier contents; if it is empty, selectCity blocks
                        // no code.
                        hideLoading();
                    }
                });
    }

    public void loadHistory() {
        // History is keyed by device ID, the same key selectRegion saves under.
        JeqNetworkApi.getService(CarpoolApi.class)
                .getCitySelectList(DeviceUtils.getDeviceId(getApplication()))
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CarpoolCityHistoryBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<CarpoolCityHistoryBean> result) {
                        // Failures post nothing, so the header keeps its initial state.
                        historyLiveData.postValue(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }


    /**
     * 根据关键字查询城市
     */
    public List<AddressBean> searchCities(String keyword) {
        List<AddressBean> result = new ArrayList<>();
        // The keyword is wrapped in % on each side and bound as a parameter, so "an" matches any
        // row whose name, pinyin or pinyin initials contain "an"; only rows with isSite equal to 1
        // are returned.
        result.addAll(
                LitePal.where("isSite=?  and (regionName like ? or pinYin like ? or pinyinInitials like ?)", "1", "%" + keyword + "%", "%" + keyword + "%", "%" + keyword + "%")
                        .find(AddressBean.class));
        return result;
    }


    public void selectRegion(String code) {
        HashMap<String, String> params = new HashMap<>();
        // The saved record pairs this device's ID with the chosen region code.
        params.put("key", DeviceUtils.getDeviceId(getApplication()));
        params.put("region", code);
        JeqNetworkApi.getService(CarpoolApi.class).saveCitySelect(
                        params
                ).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);

                    }
                });
    }
}

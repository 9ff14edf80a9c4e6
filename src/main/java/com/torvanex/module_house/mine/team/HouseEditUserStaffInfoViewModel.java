/*
 * Holds a team member's editable details and three allowance counters. The counters are kept as
 * decimal strings starting at "0". The increase and decrease methods parse a counter, change it by
 * one and post the result, and decrease stops at zero. loadStaffInfo fills the fields from
 * getAgentInfo for the current userId, and saveStaffInfo sends userId, shopId and the three
 * counters to updateAgent, then calls the listener on success. A shop must be chosen before
 * saving.
 */
package com.torvanex.module_house.mine.team;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.EditUserEquityBean;
import com.torvanex.module_house.api.HouseApi;

import java.util.HashMap;

public class HouseEditUserStaffInfoViewModel extends BaseViewModel {
    public MutableLiveData<String> userId = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<String> region = new MutableLiveData<>();
    public MutableLiveData<String> shopId = new MutableLiveData<>();
    public MutableLiveData<String> shopName = new MutableLiveData<>();
    public MutableLiveData<String> companyId = new MutableLiveData<>();
    public MutableLiveData<String> avatar = new MutableLiveData<>();
    /**
     * True when the member has no region code; it starts true until a load says otherwise.
     */
    public MutableLiveData<Boolean> regionEmpty = new MutableLiveData<>();
    public MutableLiveData<String> refreshAllotTotal = new MutableLiveData<>();
    public MutableLiveData<String> urgentAllotTotal = new MutableLiveData<>();
    public MutableLiveData<String> releaseAllotTotal = new MutableLiveData<>();


    public HouseEditUserStaffInfoViewModel(@NonNull Application application) {
        super(application);


        // Seeds the counters so that they read zero before the member is loaded.
        refreshAllotTotal.postValue("0");
        urgentAllotTotal.postValue("0");
        releaseAllotTotal.postValue("0");
        regionEmpty.postValue(true);
    }

    public void increaseRefreshAllot() {
        // Example: "5" is parsed to 5 and "6" is posted; text that is not an integer makes
        // parseInt throw NumberFormatException.
        int original = Integer.parseInt(refreshAllotTotal.getValue());
        ++original;
        refreshAllotTotal.postValue(String.valueOf(original));
    }

    public void increaseReleaseAllot() {
        int original = Integer.parseInt(releaseAllotTotal.getValue());
        ++original;
        releaseAllotTotal.postValue(String.valueOf(original));
    }

    public void increaseUrgentAllot() {
        int original = Integer.parseInt(urgentAllotTotal.getValue());
        ++original;
        urgentAllotTotal.postValue(String.valueOf(original));
    }

    public void loadStaffInfo() {
        JeqNetworkApi.getService(HouseApi.class)
                .getAgentInfo(userId.getValue())
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<EditUserEquityBean>() {
                    @Override
                    public void onSuccess(EditUserEquityBean houseAgentInfoBean) {
                        nickName.postValue(houseAgentInfoBean.nickName);
                        shopName.postValue(houseAgentInfoBean.shopName);
                        // shopId and companyId use setValue so that the save check and the shop
                        // dialog can read them immediately; the other fields only feed the
                        // display.
                        shopId.setValue(houseAgentInfoBean.shopId);
                        avatar.postValue(houseAgentInfoBean.avatar);
                        companyId.setValue(houseAgentInfoBean.companyId);
                        // The region code is turned into a display name here, while regionEmpty
                        // records whether the code itself was empty.
                        region.postValue(AddressRepository.getRegionName(houseAgentInfoBean.region));
                        regionEmpty.postValue(TextUtils.isEmpty(houseAgentInfoBean.region));
                        // Server totals replace the local counters, and the plus and minus methods
                        // then parse these strings.
                        refreshAllotTotal.postValue(houseAgentInfoBean.refreshAllotTotal);
                        urgentAllotTotal.postValue(houseAgentInfoBean.urgentAllotTotal);
                        releaseAllotTotal.postValue(houseAgentInfoBean.releaseAllotTotal);
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {
                        super.onFail(code, errorMessage);
                    }
                });
    }

    public void decreaseRefreshAllot() {
        int original = Integer.parseInt(refreshAllotTotal.getValue());
        // Floors at zero: "0" stays "0" and "3" becomes "2", so these taps never push a count
        // below zero.
        if (original == 0) {
            refreshAllotTotal.postValue("0");
        } else {
            --original;
            refreshAllotTotal.postValue(String.valueOf(original));
        }
    }

    public void decreaseReleaseAllot() {
        // Same zero floor as the refresh counter.
        int original = Integer.parseInt(releaseAllotTotal.getValue());
        if (original == 0) {
            releaseAllotTotal.postValue("0");
        } else {
            --original;
            releaseAllotTotal.postValue(String.valueOf(original));
        }
    }

    public void decreaseUrgentAllot() {
        // Same zero floor as the refresh counter.
        int original = Integer.parseInt(urgentAllotTotal.getValue());
        if (original == 0) {
            urgentAllotTotal.postValue("0");
        } else {
            --original;
            urgentAllotTotal.postValue(String.valueOf(original));
        }
    }

    public StaffSaveListener listener;

    public interface StaffSaveListener {
        void onSaveSuccess();
    }

    public void saveStaffInfo() {
        // Without a shop the save is refused with a toast and nothing is sent.
        if (TextUtils.isEmpty(shopId.getValue())) {
            ToastUtils.showShort("请选择成员所属门店");
            return;
        }

        // All values go as strings under these five keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId.getValue());
        map.put("shopId", shopId.getValue());
        map.put("refreshAllotTotal", String.valueOf(refreshAllotTotal.getValue()));
        map.put("urgentAllotTotal", String.valueOf(urgentAllotTotal.getValue()));
        map.put("releaseAllotTotal", String.valueOf(releaseAllotTotal.getValue()));

        JeqNetworkApi.getService(HouseApi.class)
                .updateAgent(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (listener != null) {
                            listener.onSaveSuccess();
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {
                        super.onFail(code, errorMessage);

                        // Besides the default failure handling, the server message is shown as a
                        // toast.
                        ToastUtils.showShort(errorMessage);
                    }
                });

    }
}

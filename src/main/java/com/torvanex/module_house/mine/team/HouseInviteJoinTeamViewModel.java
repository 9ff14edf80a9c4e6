/*
 * Holds the form state for inviting someone to join a team. It keeps label, phone, avatar and
 * keyword LiveData for data binding, plus a HouseEditUserWorkInfoBean that is sent to the server.
 * loadCompanyInfo fetches a company's details, replaces workInfo with the result and rebuilds the
 * company and region labels. submitInvite posts the current workInfo through saveAgent and reports
 * success only through InviteJoinCallback, so callback must be set before submitting for anyone to
 * hear about it. Each request is tied to this view model through doOnSubscribe and moved onto
 * threads by RxUtil's scheduler helper.
 */
package com.torvanex.module_house.mine.team;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.HouseEditUserWorkInfoBean;
import com.torvanex.module_house.api.HouseApi;

public class HouseInviteJoinTeamViewModel extends BaseViewModel {
    public StringValueListener listener;

    public MutableLiveData<String> companyLabel = new MutableLiveData<>();
    public MutableLiveData<String> regionLabel = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<Boolean> phoneChanged = new MutableLiveData<>();
    public MutableLiveData<Boolean> phoneValid = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    /**
     * loadCompanyInfo replaces this whole object on success, so fields set on the earlier instance
     * before that response are lost; submitInvite sends whichever instance is current.
     */
    public HouseEditUserWorkInfoBean workInfo = new HouseEditUserWorkInfoBean();
    public MutableLiveData<Boolean> avatarChanged = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    // 回调接口
    public InviteJoinCallback callback;

    public HouseInviteJoinTeamViewModel(@NonNull Application application) {
        super(application);
        // The labels start as bare prefixes, and loadCompanyInfo later appends the company name
        // and the region name to them.
        companyLabel.postValue("所在公司：");
        regionLabel.postValue("所在地区：");
        // Starts as the signed-in user's telephone, and loadCompanyInfo posts the same value again
        // after a company loads.
        userName.postValue(UserInfoUtil.getTelephone());
        keyword.postValue("");
    }

    /**
     * 提交邀请加入
     */
    public void submitInvite() {
        JeqNetworkApi.getService(HouseApi.class)
                .saveAgent(workInfo)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // With no callback set, a successful submit produces no visible effect.
                        if (callback != null) {
                            callback.onSubmitSuccess();
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // After the base observer's handling, the server's message is shown as a
                        // short toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 加载公司信息
     */
    public void loadCompanyInfo(String companyId) {
        JeqNetworkApi.getService(HouseApi.class)
                .getCompanyInfo(companyId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseEditUserWorkInfoBean>() {
                    @Override
                    public void onSuccess(HouseEditUserWorkInfoBean result) {
                        workInfo = result;
                        companyLabel.postValue("所在公司：" + result.companyName);
                        // result.region is passed to AddressRepository to get a display name, so
                        // the label reads 所在地区： followed by that name rather than the raw region
                        // value.
                        regionLabel.postValue("所在地区：" + AddressRepository.getRegionName(result.region));
                        userName.postValue(UserInfoUtil.getTelephone());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures go only to the base observer, so workInfo and the labels keep
                        // their previous values.
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * 邀请加入回调接口
     */
    public interface InviteJoinCallback {
        void onSubmitSuccess();
    }
}

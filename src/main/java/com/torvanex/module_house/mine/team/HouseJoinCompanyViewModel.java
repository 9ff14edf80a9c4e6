/*
 * Backs the join-company screen with LiveData for labels, phone, avatar and keyword, plus the
 * HouseEditUserWorkInfoBean that is sent to the server. loadWorkInfo fetches the user's existing
 * application, replaces workInfo with it and passes it to JoinCompanyCallback.onInfoLoaded.
 * submitJoin posts the current workInfo through applyJoinAgent and calls onSubmitSuccess when it
 * succeeds. Both results reach the UI only through callback, so it must be set before either call.
 */
package com.torvanex.module_house.mine.team;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.bean.HouseEditUserWorkInfoBean;
import com.torvanex.module_house.api.HouseApi;

public class HouseJoinCompanyViewModel extends BaseViewModel {

    public StringValueListener listener;
    public JoinCompanyCallback callback;

    public MutableLiveData<String> teamLabel = new MutableLiveData<>();
    public MutableLiveData<String> regionLabel = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<Boolean> phoneChanged = new MutableLiveData<>();
    public MutableLiveData<Boolean> phoneValid = new MutableLiveData<>();
    public MutableLiveData<String> avatarUrl = new MutableLiveData<>();
    /**
     * The activity fills this object field by field before submitting. loadWorkInfo replaces the
     * whole object, so values set on the old instance are dropped.
     */
    public HouseEditUserWorkInfoBean workInfo = new HouseEditUserWorkInfoBean();
    public MutableLiveData<Boolean> avatarChanged = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    public HouseJoinCompanyViewModel(@NonNull Application application) {
        super(application);
        teamLabel.postValue("所属团队：");
        regionLabel.postValue("所在地区：");
        // Starts as the signed-in user's telephone; the activity later overwrites it with the
        // saved number in onInfoLoaded.
        userName.postValue(UserInfoUtil.getTelephone());
        keyword.postValue("");
    }

    /**
     * 提交申请加入
     */
    public void submitJoin() {
        JeqNetworkApi.getService(HouseApi.class)
                .applyJoinAgent(workInfo)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSubmitSuccess();
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // The server's message is shown as a toast after the base handling, and
                        // the screen stays open so the user can retry.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 加载个人信息
     */
    public void loadWorkInfo() {
        JeqNetworkApi.getService(HouseApi.class)
                .getAgentApplyInfo()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseEditUserWorkInfoBean>() {
                    @Override
                    public void onSuccess(HouseEditUserWorkInfoBean result) {
                        // Assigned before the callback runs, so the activity's later edits and the
                        // next submit use the loaded instance.
                        workInfo = result;
                        if (callback != null) {
                            callback.onInfoLoaded(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure, workInfo and the form stay unchanged and no callback is
                        // made.
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * 加入公司回调接口
     */
    public interface JoinCompanyCallback {
        /**
         * Called after a successful applyJoinAgent request.
         */
        void onSubmitSuccess();
        /**
         * Receives the saved application that loadWorkInfo fetched, which is already stored as
         * workInfo.
         */
        void onInfoLoaded(HouseEditUserWorkInfoBean info);
    }
}

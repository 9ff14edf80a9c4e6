/*
 * LiveData fields bound by the options screen, plus submitOptions, which sends the edited bean
 * through updateSpread while the loading state is shown. On success it hides the loading state and
 * passes the server string to optionsView.onError, which the activity shows as its "saved,
 * submitted for review" dialog. On failure it calls the base observer's onFail, hides the loading
 * state and shows the message as a toast.
 */
package com.torvanex.module_localp.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.callback.MessageCallback;

public class EditLocalOptionsViewModel extends BaseViewModel {

    public MutableLiveData<String> titleLive;
    public MutableLiveData<String> nickNameLive;
    public MutableLiveData<String> phoneLive;
    /**
     * Integer post type, set from publishBean.postType by the activity.
     */
    public MutableLiveData<Integer> postTypeLive;
    public MutableLiveData<String> priceLive;
    public MutableLiveData<String> amountLive;
    public MutableLiveData<String> regionLive;
    public MutableLiveData<String> postPriceLive;
    /**
     * Set by EditLocalOptionsActivity in createViewModel; it is null-checked before the success
     * callback.
     */
    public MessageCallback          optionsView;


    public EditLocalOptionsViewModel(@NonNull Application application) {
        super(application);
        titleLive = new MutableLiveData<>();
        nickNameLive = new MutableLiveData<>();
        phoneLive = new MutableLiveData<>();
        postTypeLive = new MutableLiveData<>();
        priceLive = new MutableLiveData<>();
        amountLive = new MutableLiveData<>();
        regionLive = new MutableLiveData<>();
        postPriceLive = new MutableLiveData<>();
    }

    public void submitOptions(LocalpPublishBaseBean publishBean) {
        // The loading state shown here is hidden in both the success and failure branches.
        showLoading();
        JeqNetworkApi.getService(LocalpService.class)
                .updateSpread(publishBean)
                .doOnSubscribe(this)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>(){
                    @Override
                    public void onSuccess(String baseBean) {
                        hideLoading();
                        if (optionsView != null) {
                            optionsView.onError(baseBean);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        // The base onFail runs first, before the loading state is hidden and the
                        // server message is toasted.
                        super.onFail(code, msg);
                        hideLoading();
                        ToastUtils.showShort(msg);
                    }
                });
    }
}

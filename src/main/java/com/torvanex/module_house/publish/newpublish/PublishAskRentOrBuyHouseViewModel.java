/*
 * Holds the state for the rent-or-buy form: LiveData fields bound to the layout, plus a plain
 * HouseNewListBean that is sent to the server. The activity sets view and listener right after
 * creation, and each request reports back through them only when they are set. createBaseline and
 * submitPublish send houseInfo as it is, so the form must be copied into it first. loadHouseDetail
 * replaces houseInfo with the server copy.
 */
package com.torvanex.module_house.publish.newpublish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.publish.HouseNewListCallback;

public class PublishAskRentOrBuyHouseViewModel extends BaseViewModel {
    //类型
    public MutableLiveData<String> houseTypeText = new MutableLiveData<>();

    //标题
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    //描述
    public MutableLiveData<String> descriptionText = new MutableLiveData<>();
    public MutableLiveData<String> descriptionHint = new MutableLiveData<>();
    public MutableLiveData<String> descriptionTip = new MutableLiveData<>();
    public MutableLiveData<String> descriptionCounter = new MutableLiveData<>();
    //发布人
    public MutableLiveData<String> nickNameText = new MutableLiveData<>();
    //发布手机号
    public MutableLiveData<String> telephoneText = new MutableLiveData<>();
    public MutableLiveData<String> authCodeText = new MutableLiveData<>();
    public MutableLiveData<Boolean> authCodeEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> isUserTelephone = new MutableLiveData<>();
    public MutableLiveData<String> submitText = new MutableLiveData<>();



    /**
     * Dictionary type and hint used by the type picker; both are fixed in the constructor.
     */
    public HouseDictManage.HouseDictType houseDictType;
    public String typeHint;
    public HouseNewListCallback view;
    /**
     * Bean sent to the server. It is replaced outright by loadHouseDetail or by a restored draft,
     * so a reference kept elsewhere can go stale.
     */
    public HouseNewListBean houseInfo = new HouseNewListBean();
    public StringValueListener listener;

    /**
     * Defaults are posted rather than set directly. Region and source both start as the cached
     * request region code, and the phone starts as the user's own number.
     */
    public PublishAskRentOrBuyHouseViewModel(@NonNull Application application) {
        super(application);
        telephoneText.postValue(UserInfoUtil.getTelephone());
        isUserTelephone.postValue(true);
        submitText.postValue("发布");
        descriptionHint.postValue("描述");
        descriptionTip.postValue("建议从区域范围、价格、户型、装修等方面描述(10-100字)。");
        descriptionCounter.postValue("已输入" + 0 + "/100");
        typeHint = "请选择类型";
        houseDictType = HouseDictManage.HouseDictType.rentOrPurchaseType;
        houseInfo.region=LocationCache.getRequestAdCode();
        houseInfo.source= LocationCache.getRequestAdCode();
    }

    /**
     * Updates an existing listing. On failure the server message is shown as a toast; on success
     * view.onLoadStart decides how the screen closes.
     */
    public void submitPublish() {
        showLoading();
        JeqNetworkApi.getService(HouseApi.class).updateRentPurchaseMsg(houseInfo).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                hideLoading();
                ToastUtils.showShort(msg);

            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                if (view != null) {
                    view.onLoadStart();
                }
            }
        });
    }

    /**
     * Creates a new listing. The returned id is stored on houseInfo before view.onLoadError
     * receives it.
     */
    public void createBaseline() {
        showLoading();
        JeqNetworkApi.getService(HouseApi.class).releaseRentPurchaseMsg(houseInfo).doOnSubscribe(PublishAskRentOrBuyHouseViewModel.this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                hideLoading();
                ToastUtils.showShort(msg);

            }

            @Override
            public void onSuccess(String baselineId) {
                hideLoading();
                houseInfo.baselineId = baselineId;
                if (view != null) {
                    view.onLoadError(baselineId);
                }
            }
        });
    }


    /**
     * Shows no loading indicator, and failures get only the default observer handling; a returned
     * code is passed to the listener.
     */
    public void requestAuthCode(String telephone) {
        JeqNetworkApi.getService(ApiService.class).checkVerificationCode(telephone).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String authCode) {
                if (listener != null) {
                    listener.onValueSelected(authCode);
                }
            }
        });
    }

    /**
     * On success houseInfo is swapped for the server bean before the view renders it, so later
     * edits go into the loaded object; a failure leaves houseInfo unchanged and shows a toast.
     */
    public void loadHouseDetail(String baselineId) {
        JeqNetworkApi.getService(HouseApi.class).getRentPurchaseDetail(baselineId).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<HouseNewListBean>() {
                    @Override
                    public void onSuccess(HouseNewListBean dataModel) {
                        houseInfo = dataModel;
                        if (view != null) {
                            view.onLoadSuccess(dataModel);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);

                    }
                });

    }


}

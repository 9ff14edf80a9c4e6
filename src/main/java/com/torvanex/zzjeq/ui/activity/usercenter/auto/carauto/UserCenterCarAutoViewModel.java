/*
 * Checks that both driving-licence page images are present, then sends them to the server and
 * reports the result through an optional callback. Name and ID number are held as display strings
 * with a Chinese label in front. The owner must set callback before submitting; if it is null, the
 * loading indicator and the base failure handling still run but nobody is told the outcome.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.app.utils.ToastUtils;

import java.util.HashMap;

public class UserCenterCarAutoViewModel extends BaseViewModel {

    /**
     * May be null; every result path checks it before calling.
     */
    public CarAutoCallback callback;

    public MutableLiveData<String> realName = new MutableLiveData<>();//真实姓名
    public MutableLiveData<String> idNumber = new MutableLiveData<>();//身份证号

    public interface CarAutoCallback{
        void onSubmitSuccess();
        void onError(int code, String errorMessage);
    }

    public UserCenterCarAutoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Empty or null input leaves the previous value in place; otherwise observers receive the
     * label plus the name, e.g. "X" becomes "真实姓名：X". postValue is asynchronous, so getValue right
     * after this call may still return the old text.
     */
    public void updateRealName(String realName){
        if(TextUtils.isEmpty(realName))return;
        this.realName.postValue("真实姓名："+realName);
    }

    public void updateIdNumber(String idNumber){
        if(TextUtils.isEmpty(idNumber))return;
        this.idNumber.postValue("身份证号："+idNumber);
    }

    /**
     * The front page is checked first, so when both are empty only the front-page toast shows and
     * nothing is sent.
     */
    public void submitImages(String mainImage, String viceImage){
        if(TextUtils.isEmpty(mainImage)){
            ToastUtils.showToastShort("请上传驾驶证正页");
            return;
        }
        if(TextUtils.isEmpty(viceImage)){
            ToastUtils.showToastShort("请上传驾驶证副页");
            return;
        }
        showLoading();
        HashMap<String,String> map = new HashMap<>();
        map.put("homepageImage",mainImage);
        map.put("secondSheetImage",viceImage);
        JeqNetworkApi.getService(ApiService.class)
                .addDriver(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        // Loading is hidden before the callback on both paths, so it clears even
                        // when no callback is set.
                        hideLoading();
                        if(callback!=null)callback.onSubmitSuccess();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        hideLoading();
                        // The default failure handling runs before the callback sees the error.
                        super.onFail(errorCode, errorMessage);
                        if(callback!=null)callback.onError(errorCode,errorMessage);
                    }
                });
    }

}

/*
 * Loads the user center data of the local promotion module over the network and hands the results
 * back to the screen. Each request goes through LocalpService, is tied to this ViewModel with
 * doOnSubscribe and passes through RxUtil's scheduler helper before subscribing. Results reach the
 * screen in two ways: the LiveData fields are posted to, and the TaskCallback in view is called
 * after a null check. Amounts from the server are divided by 100 before display. The ad request
 * answers through the AdCallback passed to it instead.
 */
package com.torvanex.module_localp.usercenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalAdResponse;
import com.torvanex.module_localp.bean.LocalUserInfo;
import com.torvanex.module_localp.bean.LocalpTaskBean;
import com.torvanex.module_localp.callback.TaskCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * des：本地推广我的
 */
public class LocalpUserCenterFragmentViewModel extends BaseViewModel {
    /**
     * Set by the owning screen right after it obtains the ViewModel. It is null until then, so
     * every callback checks it first.
     */
    public TaskCallback view;

    public LocalpUserCenterFragmentViewModel(@NonNull Application application) {
        super(application);
        // taskEmpty has no field initializer, so it is created here. postValue delivers false
        // later on the main thread, not at once.
        taskEmpty = new MutableLiveData<>();
        taskEmpty.postValue(false);
    }

    public MutableLiveData<String> balance = new MutableLiveData();
    public MutableLiveData<String> nickName = new MutableLiveData();
    public MutableLiveData<String> telephone = new MutableLiveData();
    public MutableLiveData<String> avatarUrl = new MutableLiveData();
    public MutableLiveData<Boolean> taskEmpty;
    public MutableLiveData<String> releaseCount = new MutableLiveData();//发布数量
    public MutableLiveData<String> orderCount = new MutableLiveData();//订单数量

    //记录
    public void recordTask(String opCode,String baselineId){
        HashMap<String,String> params = new HashMap<>();
        // opCode is sent as taskId. Success and failure are both ignored, so a failed record is
        // not retried here.
        params.put("taskId",opCode);
        params.put("baselineId",baselineId);
        JeqNetworkApi.getService(LocalpService.class)
                .createShareTask(params)
                .doOnSubscribe(LocalpUserCenterFragmentViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onFail(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }
    public void loadAdvertisement(@NonNull AdCallback callback) {
        JeqNetworkApi.getService(LocalpService.class)
                .getBannerAds(LocationCache.getRequestAdCode(),"1501")
                .doOnSubscribe(LocalpUserCenterFragmentViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<LocalAdResponse>>() {
                    @Override
                    public void onSuccess(List<LocalAdResponse> bannerAdBeans) {
                        // A null or empty list counts as having no ad.
                        if (bannerAdBeans == null || bannerAdBeans.size() < 1) {
                            callback.onNoAd();
                            return;
                        }
                        //随机选取一条广告
                        if (random == null) {
                            // Created on the first ad load and reused afterwards.
                            random = new Random();
                        }
                        // Picks among the returned ads: with 3 ads, nextInt(3) yields 0, 1 or 2.
                        int index = random.nextInt(bannerAdBeans.size());
                        callback.onAdLoaded(bannerAdBeans.get(index));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // A failed request is treated like an empty one, so the caller hides its
                        // header.
                        callback.onNoAd();
                    }
                });
    }
    public void loadUserInfo() {
        JeqNetworkApi.getService(LocalpService.class)
                .getMySpreadInfo()
                .doOnSubscribe(LocalpUserCenterFragmentViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<LocalUserInfo>() {

                    @Override
                    public void onSuccess(LocalUserInfo localUserInfo) {
                        if (!TextUtils.isEmpty(localUserInfo.dib)){
                            // dib is divided by 100 for display, so "1250" gives 12.5 in value.
                            // Exactly "0" skips the division, and an empty or null dib posts "0".
                            balance.postValue("0".equals(localUserInfo.dib)?"0":FormatUtils.divideDecimal(localUserInfo.dib, "100").toString());
                        }else {
                            balance.postValue("0");
                        }
                        nickName.postValue(localUserInfo.nickName);
                        telephone.postValue(localUserInfo.telephone);
                        avatarUrl.postValue(localUserInfo.imageUrl);
                        releaseCount.postValue(localUserInfo.releaseCount);
                        orderCount.postValue(localUserInfo.orderCount);
                        // The callback receives the raw LocalUserInfo, with dib not divided.
                        if (view != null) {
                            view.onUserInfoLoaded(localUserInfo);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // Only failure calls onFinish here; success does not.
                        if (view != null) {
                            view.onFinish();
                        }
                    }
                });

    }

    public void fetchQrCode(ShareResultRequest shareRequest,ShareResultListener listener){
        JeqNetworkApi.getService(LocalpService.class)
                .getQrCode(shareRequest)
                .doOnSubscribe(LocalpUserCenterFragmentViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onSuccess(String qrCodeUrl) {
                        // Writes the code into the caller's request and then returns that same
                        // object through the listener.
                        shareRequest.qrCodeUrl = qrCodeUrl;
                        if (listener!=null){
                            listener.onShareResult(shareRequest);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // On failure the listener is never called, so the caller's follow-up step
                        // does not run.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void loadTasks() {
        // Always sent with the same fixed arguments, so every reload repeats the same query.
        JeqNetworkApi.getService(LocalpService.class)
                .getShareTaskList(1, 5,1)
                .doOnSubscribe(LocalpUserCenterFragmentViewModel.this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpTaskBean>>() {

                    @Override
                    public void onSuccess(JeqListBean<LocalpTaskBean> localpTaskBeans) {
                         // total, not the list size, decides between the filled and the empty
                         // state.
                         if (localpTaskBeans.total > 0){
                             taskEmpty.postValue(false);
                             // Display strings are computed on each bean before the list is handed
                             // over. For example, commissionAmount "500" gives 佣金, then 5 as
                             // formatted by divideAndFormat, then 元.
                             for (LocalpTaskBean localpTaskBean: localpTaskBeans.list){
                                 //总的佣金
                                 localpTaskBean.allCommissionText = "佣金"+FormatUtils.divideAndFormat(localpTaskBean.commissionAmount,"100")+"元";
                                 //已获佣金，若是0，显示暂无人浏览，快去分享吧
                                 if (TextUtils.isEmpty(localpTaskBean.obtainAmount)||"0".equals(localpTaskBean.obtainAmount)){
                                     // A missing or "0" obtained amount shows the share prompt
                                     // instead of a zero amount.
                                     localpTaskBean.getCommissionText = "暂无人浏览，快去分享吧";
                                 }else {
                                     localpTaskBean.getCommissionText = "已获得"+FormatUtils.divideDecimal(localpTaskBean.obtainAmount, "100").toString() + "元佣金";
                                 }
                                 //助力人数
                                 if (localpTaskBean.taskDetail != null && localpTaskBean.taskDetail.size() > 0){
                                     // The helper count is the size of taskDetail: 3 entries give
                                     // "3人助力", and none gives an empty string.
                                     localpTaskBean.taskHelpText = localpTaskBean.taskDetail.size()+"人助力";
                                 }else {
                                     localpTaskBean.taskHelpText = "";
                                 }
                             }
                             if (view != null) {
                                 view.onTaskListLoaded(localpTaskBeans.list);
                             }
                         }else {
                             // An empty result sets taskEmpty and calls onFinish instead of
                             // onTaskListLoaded, so the adapter keeps the list it already had.
                             taskEmpty.postValue(true);
                             if (view != null) {
                                 view.onFinish();
                             }
                         }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure only calls onFinish; no message is shown.
                        if (view != null) {
                            view.onFinish();
                        }
                    }
                });
    }

    private Random random;

    /**
     * Reports the outcome of loadAdvertisement: onNoAd for an empty list or a failed request,
     * onAdLoaded with one chosen ad otherwise.
     */
    public interface AdCallback{

        void onNoAd();

        void onAdLoaded(LocalAdResponse localAdResponse);
    }
}

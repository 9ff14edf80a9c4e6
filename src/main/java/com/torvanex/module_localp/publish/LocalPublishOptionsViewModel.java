/*
 * Backs the publish-options screen. It holds LiveData for that screen's texts and flags, seeded in
 * the constructor, and runs five network requests whose results go to callbacks set by the screen
 * (payView, commissionView, topicView, packageListener, titleListener). createOrder submits the
 * post, and on failure code 50001 it chains into loadUrgentCards for the same region. Commission
 * and topic loads also write into the static PublishData holder, so what was last fetched stays
 * there beyond this view model. Every callback is null-checked before use, so an unset one just
 * drops the result.
 */
package com.torvanex.module_localp.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CommissionPacketList;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.LocalpPackageListBean;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.callback.CommissionCallback;
import com.torvanex.module_localp.callback.CreateOrderCallback;
import com.torvanex.module_localp.callback.TopicCallback;

import java.util.ArrayList;
import java.util.List;

public class LocalPublishOptionsViewModel extends BaseViewModel {
    public MutableLiveData<String> tipText;
    public MutableLiveData<String> showTimeText;
    public MutableLiveData<String> headerText;
    public MutableLiveData<String> hintText;
    public MutableLiveData<String> cityText;
    public MutableLiveData<Boolean> enableFlag;
    public MutableLiveData<Boolean> canPostFlag;
    public MutableLiveData<Boolean> hasCardFlag;
    public MutableLiveData<Boolean> showTimeFlag;
    public MutableLiveData<String> noteText;
    public MutableLiveData<Boolean> checkedFlag;
    public MutableLiveData<String> priceText;
    public MutableLiveData<String> descText;
    public MutableLiveData<String> countText;
    public MutableLiveData<String> districtText;
    /**
     * Plain field rather than LiveData, so changing it notifies no observer; it is null until
     * loadCommissionPackets succeeds and is then copied from the template's unitPrice.
     */
    public String unitPrice;
    public MutableLiveData<String> selectedTypeText;
    public MutableLiveData<String> selectedDayText;
    public MutableLiveData<String> selectedPriceText;
    /**
     * Days the city listing is shown, taken from the template's cityShowTime; it stays 0 when the
     * template reports 0.
     */
    public MutableLiveData<Integer> cityShowDays;
    public MutableLiveData<Integer> selectedDays;

    /**
     * Screen callbacks; each one is optional, and results are silently dropped while it is null.
     */
    public CreateOrderCallback payView;
    public CommissionCallback commissionView;
    public TopicCallback topicView;
    public MutableLiveData<String> titleText;

    /**
     * setValue, used for the selection defaults, is synchronous and only legal on the main thread,
     * while postValue, used for the rest, reaches observers later on the main thread. cityText is
     * seeded from UserInfoUtil.getTelephone() and districtText from the cached request location.
     */
    public LocalPublishOptionsViewModel(@NonNull Application application) {
        super(application);
        this.tipText = new MutableLiveData<>();
        this.showTimeText = new MutableLiveData<>();
        this.headerText = new MutableLiveData<>();
        this.hintText = new MutableLiveData<>();
        this.cityText = new MutableLiveData<>();
        this.enableFlag = new MutableLiveData<>();
        this.canPostFlag = new MutableLiveData<>();
        this.hasCardFlag = new MutableLiveData<>();
        this.showTimeFlag = new MutableLiveData<>();
        this.noteText = new MutableLiveData<>();
        this.checkedFlag = new MutableLiveData<>();
        this.priceText = new MutableLiveData<>();
        this.descText = new MutableLiveData<>();
        this.countText = new MutableLiveData<>();
        this.districtText = new MutableLiveData<>();
        this.selectedTypeText = new MutableLiveData<>();
        this.selectedDayText = new MutableLiveData<>();
        this.selectedPriceText = new MutableLiveData<>();
        this.cityShowDays = new MutableLiveData<>();
        this.selectedDays = new MutableLiveData<>();
        this.titleText = new MutableLiveData<>();

        this.cityText.postValue(UserInfoUtil.getTelephone());
        this.districtText.postValue(LocationCache.getRequestLocation().district);
        this.enableFlag.postValue(true);
        this.selectedTypeText.setValue("0");
        this.selectedDayText.setValue("0");
        this.selectedPriceText.setValue("0");
        this.cityShowDays.setValue(0);
        this.selectedDays.setValue(0);
        this.canPostFlag.postValue(true);
        this.hasCardFlag.postValue(false);
        this.showTimeFlag.postValue(false);
    }

    /**
     * Shows a loader and sends the bean to createReleaseOrder. The loader is hidden on both
     * success and failure, and success hands the response together with the bean's payMode to
     * payView.
     */
    public void createOrder(LocalpPublishBaseBean bean) {
        showLoading();
        JeqNetworkApi.getService(LocalpService.class).createReleaseOrder(bean)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        hideLoading();
                        if (payView != null) {
                            payView.onOrderCreated(response, bean.payMode);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        hideLoading();
                        ToastUtils.showShort(message);
                        // Only failure code 50001 goes on, after the toast, to load urgent cards
                        // for bean.region; every other code stops at the toast.
                        if (code == 50001) {
                            loadUrgentCards(bean.region);
                        }
                    }
                });
    }

    /**
     * Sends labelId to checkVerificationCode and forwards the returned string to titleListener; no
     * loader is shown and failures get only DefaultObserver's own handling.
     */
    public void fetchPrice(String labelId) {
        JeqNetworkApi.getService(ApiService.class).checkVerificationCode(labelId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String price) {
                        if (titleListener != null) {
                            titleListener.onValueSelected(price);
                        }
                    }
                });
    }

    public void loadCommissionPackets(int i) {
        // requestData here and onLoadSuccess on success bracket the load; on failure
        // commissionView.onLoadStart is called instead.
        requestData();
        JeqNetworkApi.getService(LocalpService.class).getCommissionTemplate(LocationCache.getRequestAdCode())
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CommissionPacketList>() {
                    @Override
                    public void onSuccess(CommissionPacketList commissionPacketList) {
                        onLoadSuccess();
                        // Stored in the static PublishData, so the template outlives this view
                        // model.
                        PublishData.commissionPacket = commissionPacketList;
                        unitPrice = commissionPacketList.unitPrice;
                        // A cityShowTime of 0 leaves the notice, day count and showTimeFlag at
                        // their defaults; a value of 7, for example, puts 7 into the notice, sets
                        // cityShowDays to 7 and showTimeFlag to true.
                        if (commissionPacketList.cityShowTime != 0) {
                            showTimeText.postValue("欢迎使用示例应用，本条信息展示时间" + commissionPacketList.cityShowTime + "天");
                            cityShowDays.setValue(commissionPacketList.cityShowTime);
                            showTimeFlag.postValue(true);
                        }

                        if (commissionView != null) {
                            commissionView.onCommissionLoaded(commissionPacketList);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (commissionView != null) {
                            commissionView.onLoadStart();
                        }
                    }
                });
    }

    /**
     * Refreshes the shared PublishData.topicList with the category labels. An existing list is
     * cleared and refilled in place, so any holder of that same instance sees the new content.
     */
    public void loadTopics() {
        JeqNetworkApi.getService(LocalpService.class).getCategoryLabels()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpPublishTopicBean>>() {

                    @Override
                    public void onSuccess(JeqListBean<LocalpPublishTopicBean> localpPublishTopicBeanJeqListBean) {
                        if (PublishData.topicList != null) {
                            PublishData.topicList.clear();
                        } else {
                            PublishData.topicList = new ArrayList<>();
                        }
                        PublishData.topicList.addAll(localpPublishTopicBeanJeqListBean.list);

                        if (topicView != null) {
                            // On success topicView gets the response list, while on failure it
                            // gets PublishData.topicList itself.
                            topicView.onTopicsLoaded(localpPublishTopicBeanJeqListBean.list);
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Fall back to the default topics when loading fails
                        LocalpPublishTopicBean localpPublishTopicBean1 = new LocalpPublishTopicBean("11", "其他", 1);
                        // Both fallbacks share the same id and label and differ only in the third
                        // argument, 1 versus 2.
                        LocalpPublishTopicBean localpPublishTopicBean2 = new LocalpPublishTopicBean("11", "其他", 2);
                        if (PublishData.topicList != null) {
                            PublishData.topicList.clear();
                        } else {
                            PublishData.topicList = new ArrayList<>();
                        }
                        PublishData.topicList.add(localpPublishTopicBean1);
                        PublishData.topicList.add(localpPublishTopicBean2);

                        if (topicView != null) {
                            topicView.onTopicsLoaded(PublishData.topicList);
                        }
                    }
                });
    }

    /**
     * Receives the urgent-card packages, or the failure message, from loadUrgentCards.
     */
    public interface PackageListener {
        void onLoaded(List<LocalpPackageListBean> systemPackets);

        void onError(String message);
    }

    public PackageListener packageListener;

    /**
     * Receives the string returned by fetchPrice.
     */
    public StringValueListener titleListener;

    /**
     * Loads the urgent-card packets for the given city, with a loader shown meanwhile; createOrder
     * also reaches it on failure code 50001.
     */
    public void loadUrgentCards(String city) {
        showLoading();
        JeqNetworkApi.getService(LocalpService.class)
                .getMallPackets(city, "urgentCard", "15")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<LocalpPackageListBean>>() {
                    @Override
                    public void onSuccess(List<LocalpPackageListBean> packageListBeans) {
                        hideLoading();
                        // An empty list sets hasCardFlag to false, and any entry sets it to true.
                        hasCardFlag.postValue(packageListBeans.size() > 0);
                        for (LocalpPackageListBean packet : packageListBeans) {
                            // Fills showPriceStr from price, with "100" as the second argument to
                            // FormatUtils.formatQuotient; the beans are changed in place before
                            // the listener receives them.
                            packet.showPriceStr = FormatUtils.formatQuotient(String.valueOf(packet.price), "100");
                        }
                        if (packageListener != null) {
                            packageListener.onLoaded(packageListBeans);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // After the base handling, the loading indicator is hidden and packageListener.onError is called.
                        super.onFail(code, message);
                        hideLoading();
                        if (packageListener != null) {
                            packageListener.onError(message);
                        }
                    }
                });
    }
}

/*
 * Backs the manual refresh screen: it keeps the listing fields shown by data binding, loads the
 * default refresh pack and then the remaining member and free credit, and turns those counts into
 * button state and price text. loadPackBean must succeed first because it stores packBean before
 * calling loadEquityCount, and updateButtonState does nothing while packBean is null. Spending
 * credit goes through checkAndUseRefresh and buying through createOrder; both report through the
 * callback and in some failure cases reload the counts.
 */
package com.torvanex.module_house.usepack;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseEquityCountBean;

import java.util.HashMap;

public class HouseUseManualRefreshViewModel extends BaseViewModel {
    /**
     * Implemented by the screen: showRefreshSuccessDialog ends a refresh, and startPay hands a
     * created order to the payment step.
     */
    public interface RefreshCallback{
        void showRefreshSuccessDialog();
        void startPay(CreateOrderAsPayTypeResponse response, String payType);
    }

    private HousePackBean packBean;
    public MutableLiveData<String> baselineId = new MutableLiveData<>();
    /**
     * Raw house type code, sent with orders and refresh requests; it and region are plain fields,
     * so setRefreshData makes them readable at once.
     */
    public String typeCode;


    public MutableLiveData<String> houseImageUrl = new MutableLiveData();
    public MutableLiveData<String> houseTitle = new MutableLiveData();
    public MutableLiveData<String> houseCodeDisplay = new MutableLiveData();
    public MutableLiveData<String> memberEquityText = new MutableLiveData();
    public MutableLiveData<String> freeCountText = new MutableLiveData();
    public MutableLiveData<String> countText = new MutableLiveData();
    public MutableLiveData<String> priceText = new MutableLiveData();

    public MutableLiveData<Boolean> isPurchase = new MutableLiveData<>();

    /**
     * Filled only in purchase mode by updateButtonState and read by the screen's pay dialog.
     */
    public String price;
    public String priceConch;
    public String region;
    public RefreshCallback callback;

    public HouseUseManualRefreshViewModel(@NonNull Application application) {
        super(application);
        // Initial values keep bindings and the screen's isPurchase check from seeing null before
        // data arrives.
        this.baselineId.setValue("");
        this.houseImageUrl.setValue("");
        this.houseTitle.setValue("");
        this.houseCodeDisplay.setValue("");
        this.isPurchase.setValue(false);
    }

    private void loadEquityCount(String region){
        JeqNetworkApi.getService(HouseApi.class).getMemberEquityLeft(region, "refreshPost",
                baselineId.getValue()).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<HouseEquityCountBean>() {
            @Override
            public void onSuccess(HouseEquityCountBean houseEquityCountBean) {
                updateButtonState(houseEquityCountBean.memberEquityCount, houseEquityCountBean.freeCount);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                // A failed count lookup is treated as zero credit, which switches to purchase mode
                // when a pack is loaded.
                updateButtonState(0, 0);
            }
        });
    }

    public void loadPackBean(){
        JeqNetworkApi.getService(HouseApi.class).getDefaultPacket("refreshPost",
                region, "02").doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<HousePackBean>() {
            @Override
            public void onSuccess(HousePackBean housePackBean) {
                HouseUseManualRefreshViewModel.this.packBean = housePackBean;
                loadEquityCount(region);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                // On failure packBean stays null, so no count lookup follows and the button keeps
                // its use-mode default.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Reached from the screen only when isPurchase is true, which updateButtonState sets after
     * checking packBean, so packBean is set when packetId is read.
     */
    public void createOrder(String payMode){
        showLoading();

        HashMap<String, String> params = new HashMap<>();
        params.put("payMode", payMode);
        params.put("packetId", packBean.packetId);
        params.put("baselineId", baselineId.getValue());
        params.put("region", region);
        params.put("tradeType", "APP");
        params.put("os", "android");
        params.put("typeCode", typeCode);

        JeqNetworkApi.getService(HouseApi.class).createRefreshOrder(params).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
            @Override
            public void onSuccess(CreateOrderAsPayTypeResponse createOrderAsPayTypeResponse) {
                HouseUseManualRefreshViewModel.this.hideLoading();

                // Pay mode "3" completes without an external payment, so the success dialog shows
                // directly; other modes go to the screen's payment step.
                if(payMode.equals("3")){
                    if(callback != null) {
                        callback.showRefreshSuccessDialog();
                    }
                }else {
                    if(callback != null) {
                        callback.startPay(createOrderAsPayTypeResponse, payMode);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                HouseUseManualRefreshViewModel.this.hideLoading();
                super.onFail(errorCode, msg);
                ToastUtils.showShort(msg);

                // Error 3601 triggers a fresh count lookup so the button state matches the server.
                if(errorCode == 3601){
                    loadEquityCount(region);
                }
            }
        });
    }

    public void checkAndUseRefresh(){
        HashMap<String, String> params = new HashMap<>();
        params.put("baselineId", baselineId.getValue());
        params.put("typeCode", typeCode);
        showLoading();

        JeqNetworkApi.getService(HouseApi.class).refreshEquity(params).doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<HouseEquityCountBean>() {
            @Override
            public void onSuccess(HouseEquityCountBean houseEquityCountBean) {
                HouseUseManualRefreshViewModel.this.hideLoading();
                // Status 1 counts as success; any other status reloads the counts so the button
                // can change state.
                if(houseEquityCountBean.status == 1) {
                    if(callback != null){
                        callback.showRefreshSuccessDialog();
                    }
                }else{
                    loadEquityCount(region);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
                HouseUseManualRefreshViewModel.this.hideLoading();
                ToastUtils.showShort(msg);
            }
        });
    }

    public void setRefreshData(String baselineId, String imageUrl, String title, String codeDisplay, String code, String region){
        // The LiveData fields are posted, so their new values land later on the main thread, while
        // typeCode and region are set immediately.
        this.baselineId.postValue(baselineId);
        this.houseImageUrl.postValue(imageUrl);
        this.houseTitle.postValue(title);
        this.houseCodeDisplay.postValue(codeDisplay);
        this.typeCode = code;
        this.region = region;
    }

    /**
     * Free credit takes priority over member credit, and purchase mode needs both counts at zero
     * or below; for example equity 2 with free 1 takes the free branch, while 0 and 0 shows the
     * pack price.
     */
    public void updateButtonState(int equityCount, int freeCount){
        if (packBean == null) return;

        if(freeCount > 0){
            isPurchase.postValue(false);
            memberEquityText.postValue("暂不可用");
            freeCountText.postValue("抵扣1次刷新");
            countText.postValue("无");
            priceText.postValue("0.00");
        }else if(equityCount > 0){
            isPurchase.postValue(false);
            memberEquityText.postValue("抵扣1次刷新");
            freeCountText.postValue("无");
            countText.postValue("无");
            priceText.postValue("0.00");
        }else{
            isPurchase.postValue(true);
            memberEquityText.postValue("无");
            freeCountText.postValue("无");
            countText.postValue("x1");
            // price comes from packBean.price passed to FormatUtils.formatQuotient with "100" as
            // second argument and is also shown as priceText; priceConch is the pack's priceConch
            // as text.
            price = FormatUtils.formatQuotient(String.valueOf(packBean.price), "100");
            priceConch =  String.valueOf(packBean.priceConch);
            priceText.postValue(price);
        }
    }
}

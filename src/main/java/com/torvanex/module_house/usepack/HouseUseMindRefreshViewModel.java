/*
 * Holds the listing and pricing state for the smart-refresh screen and calls the house API for
 * credit counts, direct refreshes and paid orders. setPacks and setRefreshParams store the packs
 * and listing, loadEquityCount fetches the remaining refresh credits, and updateEquityInfo turns
 * that count into the deduction, quantity and price shown, plus the needPurchase flag.
 * startRefreshByTeam spends credits directly, while createOrder creates a payment order. Results
 * go back to the screen through RefreshCallback. The pricing is recomputed when createOrder fails
 * with code 3601 or startRefreshByTeam returns a status other than 1.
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

public class HouseUseMindRefreshViewModel extends BaseViewModel {

    /**
     * These fields are bound to the layout; setRefreshParams and updateEquityInfo use postValue,
     * so their changes reach observers on the main thread later rather than at once.
     */
    public MutableLiveData<String> baselineId     = new MutableLiveData<>();
    public MutableLiveData<String> houseImageUrl  = new MutableLiveData<>();
    public MutableLiveData<String> houseTitle     = new MutableLiveData<>();
    public MutableLiveData<String> typeName        = new MutableLiveData<>();
    public MutableLiveData<String> packName        = new MutableLiveData<>();
    public MutableLiveData<String> deductionText  = new MutableLiveData<>();
    public MutableLiveData<String> subtitle       = new MutableLiveData<>();
    public MutableLiveData<String> quantityText   = new MutableLiveData<>();
    public MutableLiveData<String> amountText     = new MutableLiveData<>();
    public MutableLiveData<Boolean> needPurchase = new MutableLiveData<>();
    /**
     * Holds the raw house code rather than the derived name in typeName, and is sent as typeCode
     * in both requests.
     */
    public String typeCode;
    public String region;

    /**
     * Shortfall price recomputed in updateEquityInfo and read by the screen's pay dialog;
     * conchAmount is the same shortfall priced with priceConch.
     */
    public String amount;
    public String conchAmount;
    public interface RefreshCallback {
        void onPayOrderCreated(CreateOrderAsPayTypeResponse payInfo, String payTypeCode);
        void onUseSuccess();
    }

    public HousePackBean defaultPack;
    public HousePackBean selectPack;

    public RefreshCallback refreshCallback;
    /**
     * Last count passed to updateEquityInfo, sent unchanged as calCount in the order request.
     */
    public int calCount;

    public HouseUseMindRefreshViewModel(@NonNull Application application) {
        super(application);
        // Seeded with empty strings so bound views and getValue start empty rather than null.
        baselineId.setValue("");
        houseImageUrl.setValue("");
        houseTitle.setValue("");
        typeName.setValue("");
    }

    public void createOrder(final String payTypeCode, final String startTime, final String intervalTime) {
        showLoading();
        // Strips the hour unit from the picker text, so "2小时" becomes "2"; text without that unit
        // is sent unchanged.
        String interval = intervalTime.contains("小时")
                ? intervalTime.replace("小时", "")
                : intervalTime;

        HashMap<String, Object> params = new HashMap<>();
        params.put("payMode",    payTypeCode);
        params.put("packetId",   selectPack.packetId);
        params.put("baselineId", baselineId.getValue());
        params.put("region",     region);
        params.put("tradeType",  "APP");
        // totalCount is the first equity entry's refresh count, so the pack must have at least one
        // entry or get(0) throws.
        params.put("totalCount", String.valueOf(selectPack.packetEquityList.get(0).equityTimes));
        params.put("calCount",   calCount);
        params.put("os",         "android");
        params.put("typeCode",   typeCode);
        params.put("startTime",  startTime);
        params.put("intervalTime", interval);

        // doOnSubscribe(this) passes each Disposable to this ViewModel, and rxSchedulerHelper sets
        // the threads the observer runs on.
        JeqNetworkApi.getService(HouseApi.class)
                .createAutoRefreshOrder(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse data) {
                        hideLoading();
                        // Pay type "3" needs no outside payment, so a created order counts as use;
                        // every other type hands the payment data to the screen.
                        if (payTypeCode.equals("3")) {
                            if (refreshCallback != null) {
                                refreshCallback.onUseSuccess();
                            }
                        } else {
                            if (refreshCallback != null) {
                                refreshCallback.onPayOrderCreated(data, payTypeCode);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        hideLoading();
                        super.onFail(errorCode, errorMsg);
                        ToastUtils.showShort(errorMsg);
                        // On error 3601 the credit count is reloaded for the stored region, which
                        // recomputes the price and button state.
                        if (errorCode == 3601) {
                            loadEquityCount(region);
                        }
                    }
                });
    }

    /**
     * "refreshPost" selects which equity count is fetched; the result always ends in
     * updateEquityInfo, on success or failure.
     */
    public void loadEquityCount(String regionCode) {
        JeqNetworkApi.getService(HouseApi.class)
                .getMemberEquityLeft(regionCode, "refreshPost", "")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseEquityCountBean>() {
                    @Override
                    public void onSuccess(HouseEquityCountBean data) {
                        updateEquityInfo(data.memberEquityCount);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        // A failed lookup is treated as zero credits, which prices one whole
                        // selectPack.
                        updateEquityInfo(0);
                    }
                });
    }

    public void startRefreshByTeam(String startTime, String intervalTime) {
        String interval = intervalTime.contains("小时")
                ? intervalTime.replace("小时", "")
                : intervalTime;

        HashMap<String, String> params = new HashMap<>();
        params.put("totalCount", String.valueOf(selectPack.packetEquityList.get(0).equityTimes));
        params.put("baselineId", baselineId.getValue());
        params.put("typeCode",   typeCode);
        params.put("startTime",  startTime);
        params.put("intervalTime", interval);

        showLoading();
        JeqNetworkApi.getService(HouseApi.class)
                .createTimelyRefresh(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseEquityCountBean>() {
                    @Override
                    public void onSuccess(HouseEquityCountBean data) {
                        hideLoading();
                        // Status 1 reports the refresh as started; any other status takes
                        // teamCount as the new credit count and recomputes the pricing, which can
                        // switch the screen to purchase mode.
                        if (data.status == 1) {
                            if (refreshCallback != null) {
                                refreshCallback.onUseSuccess();
                            }
                        } else {
                            updateEquityInfo(data.teamCount);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        // Unlike the success path, the error message is shown as a toast and the
                        // pricing is left as it was.
                        hideLoading();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * houseCode goes to typeCode and type goes to typeName, so callers pass both the raw code and
     * its derived name.
     */
    public void setRefreshParams(String id, String imgUrl, String title, String type, String houseCode, String regionCode) {
        baselineId.postValue(id);
        houseImageUrl.postValue(imgUrl);
        houseTitle.postValue(title);
        typeName.postValue(type);
        typeCode = houseCode;
        region   = regionCode;
    }

    public void setPacks(HousePackBean defaultP, HousePackBean selected) {
        defaultPack = defaultP;
        selectPack  = selected;
    }

    public void updateEquityInfo(int calCount) {
        // Both packs are needed for pricing; until setPacks supplies them nothing is posted and
        // needPurchase stays unset.
        if (defaultPack == null || selectPack == null) return;
        this.calCount = calCount;
        packName.postValue(selectPack.name);

        if (calCount > 0) {
            // Credits at or above the pack's refresh count cover it fully, so nothing is bought
            // and the amount shows 0.00.
            if (calCount >= selectPack.packetEquityList.get(0).equityTimes) {
                needPurchase.postValue(false);
                deductionText.postValue("抵扣" + selectPack.packetEquityList.get(0).equityTimes + "次刷新");
                subtitle.postValue("");
                quantityText.postValue( "无");
                amountText.postValue("0.00");
            }else {

                needPurchase.postValue(true);
                deductionText.postValue("抵扣" + calCount + "次刷新");
                subtitle.postValue("（" + defaultPack.name + "）");
                // Example: a 10-refresh pack with 4 credits gives times 6; with defaultPack.price
                // "500", amount is formatQuotient of "3000" and "100", and conchAmount is
                // priceConch times 6.
                int times = selectPack.packetEquityList.get(0).equityTimes - calCount;
                quantityText.postValue("x" + times);
                amount = FormatUtils.formatQuotient(
                        String.valueOf(Integer.parseInt(defaultPack.price) * times), "100");
                conchAmount = String.valueOf(Integer.parseInt(defaultPack.priceConch ) * times);
                amountText.postValue(amount);

            }

        } else {
            // With zero or negative credits, one whole selectPack is bought at its own price and
            // conch price.
            needPurchase.postValue(true);
            deductionText.postValue("无");
            subtitle.postValue("（" + selectPack.name + "）");
            quantityText.postValue("x1");
            amount = FormatUtils.formatQuotient(String.valueOf(selectPack.price), "100");
            conchAmount  = String.valueOf(selectPack.priceConch);
            amountText.postValue(amount);
        }
    }
}

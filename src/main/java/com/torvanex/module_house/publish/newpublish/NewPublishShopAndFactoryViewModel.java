/*
 * Backs a form for publishing shop and factory listings. The form fills the fields of houseBean,
 * onTypeCodeChanged posts the labels and hints that fit the chosen listing type, and the network
 * methods send or load that bean. publishHouse stores the baselineId that createOrder later sends,
 * so an order depends on a publish that has already succeeded. Each request reports back through
 * publishView, pickListener or a LiveData, and the callbacks skip a null publishView or
 * pickListener. Texts are set with postValue, so observers receive them on the main thread after
 * the call returns.
 */
package com.torvanex.module_house.publish.newpublish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.R;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.HouseReleaseLeftResponse;
import com.torvanex.module_house.bean.PublishHouseResultResponse;
import com.torvanex.module_house.publish.PublishView;

import java.util.HashMap;
import java.util.Map;

import common.util.log.Logger;

public class NewPublishShopAndFactoryViewModel extends BaseViewModel {
    /**
     * Receives the request results. It may stay null, and then success results reach no view,
     * though state such as houseBean and the loading flag is still updated.
     */
    public PublishView publishView;
    /**
     * Holds the listing being edited and is the body that saveHouse and publishHouse send.
     * loadHouseDetail swaps in a new instance, so a reference taken earlier then points at an
     * object this ViewModel no longer uses.
     */
    public HouseNewListBean houseBean = new HouseNewListBean();
    /**
     * Shared by fetchCityList and requestAuthCode. Both hand their raw response string to it, so
     * the listener gets no sign of which request answered.
     */
    public StringValueListener pickListener;
    /**
     * Receives the quota tip text that loadReleaseLeft builds from leftInfo.
     */
    public MutableLiveData<String> freeTipsLive = new MutableLiveData<>();

    public NewPublishShopAndFactoryViewModel(@NonNull Application application) {
        super(application);
        // The stored telephone number is posted into regionLive as its starting value.
        regionLive.postValue(UserInfoUtil.getTelephone());
        agreeChecked.postValue(true);
        buttonTextLive.postValue("发布");

        descLabelLive.postValue("描述");
        descHintLive.postValue("建议从区域范围、价格、户型、装修等方面描述(10-500字)。");
        wordCountLive.postValue("已输入0/500");

        // Maps timeCycle codes from the quota response to the words placed in the tip. For a code
        // not in the map, get returns null inside loadReleaseLeft.
        timeCycleNames = new HashMap<>();
        timeCycleNames.put("DAY", "今天");
        timeCycleNames.put("WEEK", "本周");
        timeCycleNames.put("MONTH", "本月");

        // Defaults for a new listing. loadHouseDetail replaces the whole bean, and these values
        // with it, by whatever the server returns.
        houseBean.intermediary = 1;
        houseBean.region = LocationCache.getRequestAdCode();
    }

    /**
     * Builds the order request from houseBean. baselineId must already hold the id set by a
     * successful publishHouse, and typeCode the value set by onTypeCodeChanged. region comes from
     * the constructor or from a loaded detail.
     */
    public void createOrder(int payMode){
        HashMap<String,Object> map = new HashMap<>();
        map.put("payMode",payMode);
        map.put("baselineId",houseBean.baselineId);
        map.put("tradeType","APP");
        map.put("region",houseBean.region);
        map.put("os","android");
        map.put("typeCode",houseBean.typeCode);

        // The loading state shown here is hidden in both onSuccess and onFail, so it clears
        // whichever way the request ends through these callbacks.
        showLoading();
        JeqNetworkApi.getService(HouseApi.class)
                .createReleaseOrder(map)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        hideLoading();
                        // pay mode 3 needs no further payment step
                        if(payMode == 3){
                            if (publishView != null) {
                                publishView.onFinish();
                            }
                        }else{
                            // Any other pay mode passes the created order and the mode as a
                            // string; for example, payMode 1 arrives as "1".
                            if (publishView != null) {
                                publishView.onPayOrderCreated(response,String.valueOf(payMode));
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        hideLoading();
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * Sends the current houseBean as an update. On success the view's onCancel is called rather
     * than a publish result; on failure the server message is toasted.
     */
    public void saveHouse() {
        showLoading();

        // Logs the full bean before it is sent.
        Logger.log(getClass().getName(), houseBean.toString());
        JeqNetworkApi.getService(HouseApi.class)
                .updateBusinessMsg(houseBean)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        hideLoading();
                        ToastUtils.showShort(errMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        if (publishView != null) {
                            publishView.onCancel();
                        }
                    }
                });
    }

    /**
     * Submits houseBean as a new listing, with the same loading and toast handling as saveHouse.
     */
    public void publishHouse() {
        showLoading();
        JeqNetworkApi.getService(HouseApi.class)
                .releaseBusinessBuyMsg(houseBean)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<PublishHouseResultResponse>() {
                    @Override
                    public void onSuccess(PublishHouseResultResponse response) {
                        hideLoading();
                        // Keeps the returned baselineId on the bean so that a following
                        // createOrder sends it.
                        houseBean.baselineId = response.baselineId;
                        if (publishView != null) {
                            publishView.showPublishResult(response);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        super.onFail(errCode, errMsg);
                        hideLoading();
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * Fetches the city list for the given label without showing a loading state, and hands the raw
     * string response to pickListener.
     */
    public void fetchCityList(String label) {
        JeqNetworkApi.getService(ApiService.class)
                .getCityList(label)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (pickListener != null) {
                            pickListener.onValueSelected(response);
                        }
                    }
                });
    }

    /**
     * Loads the remaining publish quota for houseId with the fixed arguments "releasePost" and an
     * empty string. It then replaces leftInfo and posts one of three tips. No loading state is
     * shown for this request.
     */
    public void loadReleaseLeft(String houseId, String via) {
        JeqNetworkApi.getService(HouseApi.class)
                .getEquityLeft(houseId, "releasePost", "", via)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseReleaseLeftResponse>() {
                    @Override
                    public void onSuccess(HouseReleaseLeftResponse response) {
                        leftInfo = response;
                        // payPriceStr is derived from price with the divisor argument "100" before
                        // any tip is built, because the pay tip reads payPriceStr.
                        leftInfo.payPriceStr = FormatUtils.formatQuotient(response.price, "100");
                        // Only one tip is posted, checked in this order: free count, then member
                        // equity count, then the pay tip. For example, freeCount 0 and
                        // memberEquityCount 2 skip the free tip and post the member tip filled
                        // with "2".
                        if (leftInfo.freeCount > 0) {
                            freeTipsLive.postValue(String.format(
                                    getApplication().getResources().getString(
                                            R.string.house_publish_free_tips),
                                    timeCycleNames.get(leftInfo.timeCycle),
                                    leftInfo.freeCount + ""));
                        } else if (leftInfo.memberEquityCount > 0) {
                            freeTipsLive.postValue(String.format(
                                    getApplication().getResources().getString(
                                            R.string.house_publish_member_tips),
                                    leftInfo.memberEquityCount + ""));
                        } else {
                            // Reached when both counts are zero or below. Fills in the cycle word,
                            // the formatted price and priceConch.
                            freeTipsLive.postValue(String.format(
                                    getApplication().getResources().getString(
                                            R.string.house_publish_pay_tips),
                                    timeCycleNames.get(leftInfo.timeCycle), leftInfo.payPriceStr,
                                    leftInfo.priceConch));
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure leftInfo keeps its earlier value, which is the empty object
                        // from construction if nothing has loaded yet, and freeTipsLive is not
                        // updated.
                        super.onFail(errCode, errMsg);
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * 厂房/商铺类型改变
     */
    public void onTypeCodeChanged(String type) {
        // 0213-商铺出售  0214-商铺出租 0215-厂房出售  0216-厂房出租  0219-商铺转让
        houseBean.typeCode = type;
        // typeCode is set before the switch, so an unlisted code still changes the bean while all
        // labels, hints, priceUnit and dictType keep their previous values. A null type is stored
        // first and then throws NullPointerException at this switch.
        switch (type) {
            case "0213":
            case "0214":
            case "0219":
                typeLabelLive.postValue("商铺类型与位置");
                // Within the shop branch only the price wording differs: 0214 asks for monthly
                // rent, 0213 for a sale price and 0219 for a transfer fee, the last two in 万.
                if ("0214".equals(type)) {
                    areaLabelLive.postValue("填写面积与租金");
                    priceLabelLive.postValue("租金");
                    priceHint = "请输入租金";
                    unitLabelLive.postValue("元/月");
                    // priceUnit is a plain string that callers read directly, while unitLabelLive
                    // carries the displayed label. For sale and transfer they differ, "万" against
                    // "万元".
                    priceUnit = "元/月";
                    HouseDictManage.HouseDictType labelDictType = HouseDictManage.HouseDictType.shopLabel;
                } else if ("0213".equals(type)) {
                    areaLabelLive.postValue("填写面积与售价");
                    priceLabelLive.postValue("售价");
                    priceHint = "请输入售价";
                    unitLabelLive.postValue("万元");
                    priceUnit = "万";
                    HouseDictManage.HouseDictType labelDictType = HouseDictManage.HouseDictType.shopLabel;
                } else if ("0219".equals(type)) {
                    areaLabelLive.postValue("填写面积与转让费");
                    priceLabelLive.postValue("转让费");
                    priceHint = "请输入转让费";
                    unitLabelLive.postValue("万元");
                    priceUnit = "万";
                    HouseDictManage.HouseDictType labelDictType = HouseDictManage.HouseDictType.shopLabel;
                }
                // The hints shared by all three shop types are posted after the price wording.
                typeHintLive.postValue("请选择商铺类型");
                typeHint = "请选择商铺类型";
                locationHintLive.postValue("请选择商铺位置");
                areaHintLive.postValue("请填写商铺面积");
                dictType = HouseDictManage.HouseDictType.shopType;
                break;
            // 厂房
            case "0215":
            case "0216":
                typeLabelLive.postValue("选择类型与位置");
                // Factory types split only into rent (0216) and sale, and the else branch covers
                // 0215.
                if ("0216".equals(type)) {
                    areaLabelLive.postValue("填写面积与租金");
                    priceHint = "请输入租金";
                    priceLabelLive.postValue("租金");
                    unitLabelLive.postValue("元/月");
                    priceUnit = "元/月";
                    HouseDictManage.HouseDictType labelDictType = HouseDictManage.HouseDictType.factoryLabel;
                } else {
                    areaLabelLive.postValue("填写面积与售价");
                    priceHint = "请输入售价";
                    priceLabelLive.postValue("售价");
                    unitLabelLive.postValue("万元");
                    priceUnit = "万";
                    HouseDictManage.HouseDictType labelDictType = HouseDictManage.HouseDictType.factoryLabel;
                }

                typeHintLive.postValue("请选择类型");
                typeHint = "请选择类型";
                locationHintLive.postValue("请选择位置");
                areaHintLive.postValue("请填写面积");
                // dictType is factoryType here and shopType in the shop branch. It stays null
                // until this method has handled a listed code.
                dictType = HouseDictManage.HouseDictType.factoryType;
                break;
        }
    }

    /**
     * Loads a saved listing by id into houseBean and passes it to the view's onHouseSaved.
     */
    public void loadHouseDetail(String id) {
        JeqNetworkApi.getService(HouseApi.class)
                .getBusinessReleaseDetail(id)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<HouseNewListBean>() {
                    @Override
                    public void onSuccess(HouseNewListBean response) {
                        // Replaces the bean outright, discarding any edits and the constructor
                        // defaults it held before.
                        houseBean = response;
                        if (publishView != null) {
                            publishView.onHouseSaved(response);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Errors go to the view's onFailure instead of a toast, and the base
                        // onFail is not called here.
                        if (publishView != null) {
                            publishView.onFailure(errCode, errMsg);
                        }
                    }
                });
    }

    /**
     * Plain-string hints set by onTypeCodeChanged and null before its first call. typeHint mirrors
     * typeHintLive, while priceHint has no LiveData copy.
     */
    public String typeHint, priceHint;
    public MutableLiveData<String> typeLabelLive = new MutableLiveData<>();
    public MutableLiveData<String> headerLive = new MutableLiveData<>();
    public MutableLiveData<String> locationHintLive = new MutableLiveData<>();
    public MutableLiveData<String> statusLive = new MutableLiveData<>();
    public MutableLiveData<String> sectionLive = new MutableLiveData<>();
    public MutableLiveData<String> areaHintLive = new MutableLiveData<>();
    public MutableLiveData<String> areaLabelLive = new MutableLiveData<>();

    public MutableLiveData<String> priceLabelLive = new MutableLiveData<>();
    public MutableLiveData<String> valueLive = new MutableLiveData<>();

    public MutableLiveData<String> unitLabelLive = new MutableLiveData<>();
    public String priceUnit;
    public MutableLiveData<String> descLabelLive = new MutableLiveData<>();
    public MutableLiveData<String> descHintLive = new MutableLiveData<>();
    public MutableLiveData<String> wordCountLive = new MutableLiveData<>();
    public MutableLiveData<String> tipLive = new MutableLiveData<>();
    public MutableLiveData<String> extraLabelLive = new MutableLiveData<>();
    public MutableLiveData<String> remarkLive = new MutableLiveData<>();
    public MutableLiveData<String> regionLive = new MutableLiveData<>();
    public MutableLiveData<String> typeHintLive = new MutableLiveData<>();
    public MutableLiveData<String> submitLive = new MutableLiveData<>();
    public MutableLiveData<String> buttonTextLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabledLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> agreeChecked = new MutableLiveData<>();
    /** The description input, as the layout binds it. */
    public MutableLiveData<String> hintLive = new MutableLiveData<>();
    public HouseDictManage.HouseDictType dictType;
    /**
     * Starts as an empty response, so reads made before loadReleaseLeft succeeds see its default
     * field values rather than null.
     */
    public HouseReleaseLeftResponse leftInfo = new HouseReleaseLeftResponse();
    /**
     * Filled once in the constructor and only read afterwards.
     */
    private Map<String, String> timeCycleNames;

    /**
     * Sends the verification code to the telephone; the code the server answers goes to the pickListener.
     */
    public void requestAuthCode(String telephone) {
        // Unlike the house requests, no loading state is shown, and only success is handled here.
        JeqNetworkApi.getService(ApiService.class).checkVerificationCode(telephone).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String authCode) {
                if (pickListener != null) {
                    pickListener.onValueSelected(authCode);
                }
            }
        });
    }
}

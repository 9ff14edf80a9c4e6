/*
 * Holds every wizard selection as LiveData, plus one FindHouseRequest that the activity fills step
 * by step. submitRequest joins the remaining lists into that request and requires a layout code
 * and a region. It then sends the request with saveIntention and, on success, passes it to the
 * listener. loadPriceOptions and updatePriceTexts both branch on request.typeCode, so they return
 * rent data only after typeCode is set to "0212".
 */
package com.torvanex.module_house.findhouse;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import c.i.a.a;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.FindHouseRequest;

import java.util.ArrayList;
import java.util.List;

public class HelpUserFindHouseViewModel extends BaseViewModel {



    /**
     * Set by the activity. While it is null, a successful save goes no further.
     */
    public FindHouseSubmitListener listener;


    public MutableLiveData<String> buttonText=new MutableLiveData<>();//按钮上的词
    /**
     * Starts false and is posted by the activity on each page change to gate the next button.
     */
    public MutableLiveData<Boolean> nextEnabled=new MutableLiveData<>();
    //用户选择的户型信息,可多选
    public MutableLiveData<List<String>> modelSelections = new MutableLiveData<>(); //户型code
    public MutableLiveData<List<String>> modelTexts = new MutableLiveData<>();  //户型text
    //房屋类型的一些配置，可多选
    public MutableLiveData<List<String>> houseConfigs = new MutableLiveData<>();
    /**
     * Joined into request.labels at submit time, even when empty.
     */
    public MutableLiveData<List<String>> labelSelections = new MutableLiveData<>();
    //地区的选择
    public MutableLiveData<List<String>> regionCodes = new MutableLiveData<>();
    public MutableLiveData<List<String>> regionNames = new MutableLiveData<>();

    /**
     * Starts at -1.
     */
    public MutableLiveData<Integer> currentStep = new MutableLiveData<>();

    public MutableLiveData<String> minPrice = new MutableLiveData<>();
    public MutableLiveData<String> maxPrice = new MutableLiveData<>();
    /**
     * Only price decides whether next is enabled. minPrice and maxPrice are copied into the
     * request alongside it.
     */
    public MutableLiveData<String> price = new MutableLiveData<>();


    public MutableLiveData<String> priceTitle = new MutableLiveData<>();
    public MutableLiveData<String> priceHint = new MutableLiveData<>();
    public MutableLiveData<String> preferenceTitle = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRentType = new MutableLiveData<>(); //true为租房，false为购房


    //预算区间的list数据
    public List<HouseDictBean> priceOptions = new ArrayList<>();
    //全局提供在整个Activity生命周期的数据;
    public FindHouseRequest request = new FindHouseRequest();
    //用户在Region页面选择了区域才提交region参数
    public boolean regionSelected = false;

    public HelpUserFindHouseViewModel(@NonNull Application application) {
        super(application);
        // Every list starts empty rather than null, so the first joins in the activity and in
        // submitRequest have a list to work on.
        if (modelSelections.getValue() == null) {
            modelSelections.setValue(new ArrayList<>());
        }
        if (modelTexts.getValue() == null) {
            modelTexts.setValue(new ArrayList<>());
        }
        if (houseConfigs.getValue() == null) {
            houseConfigs.setValue(new ArrayList<>());
        }
        if (labelSelections.getValue() == null) {
            labelSelections.setValue(new ArrayList<>());
        }
        if (regionCodes.getValue() == null) {
            regionCodes.setValue(new ArrayList<>());
        }
        if (regionNames.getValue() == null) {
            regionNames.setValue(new ArrayList<>());
        }
        // Next starts disabled until the activity evaluates a page.
        nextEnabled.setValue(false);
        currentStep.setValue(-1);
    }


    /**
     * 提交找房需求
     */
    public void submitRequest() {
        a.b("selectRegion.getValue()=========" + regionCodes.getValue());
        //把labels, houseConfig，区域region传过来
        if (regionSelected) {
            //如果在Region页面点击了选中区域
            request.region = TextUtils.join(",", regionCodes.getValue());
            request.regionName = TextUtils.join(",", regionNames.getValue());
        }
        a.b("selectRegion.region=========" + request.region);
        // Labels and configs are always overwritten, so an empty list yields "".
        request.labels = TextUtils.join(",", labelSelections.getValue());
        request.houseConfig = TextUtils.join(",", houseConfigs.getValue());

        // The checks run after the joins, so a rejected submit still leaves the joined values in
        // the request. An empty modelCode shows a toast and returns before any network call.
        if(TextUtils.isEmpty(request.modelCode)){
            ToastUtils.showShort("请选择户型");
            return;
        }

        // Region is checked second, so when both are missing only the layout toast appears.
        if(TextUtils.isEmpty(request.region)){
            ToastUtils.showShort("请选择区域范围");
            return;
        }

        // Only onSuccess moves the flow on. On failure the user stays on the last page and can
        // press confirm again.
        JeqNetworkApi.getService(HouseApi.class)
                .saveIntention(request)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        a.b("onFail==============" + msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        //提交数据成功
                        //跳转到找房结果列表
                        if (listener != null) {
                            // Hands over the same request object the activity filled, so the
                            // cached copy holds typeCode and every joined field.
                            listener.submitFindHouse(request);
                        }
                    }
                });
    }

    /**
     * A typeCode of "0212" loads rent intervals. Any other value, including null, loads
     * total-price intervals. The "不限" entry is then inserted first.
     */
    public void loadPriceOptions() {
        //在列表首位添加“不限”选项
        HouseDictBean noLimitBean = new HouseDictBean();
        noLimitBean.dictText = "不限";
        noLimitBean.dictMin = "";
        // Empty bounds stand for no limit on either side.
        noLimitBean.dictMax = "";

        //获取价格区间
        if ("0212".equals(request.typeCode)) {
            //获取租房价格区间
            priceOptions = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.rentPriceInterval);
        } else {
            //获取买房价格区间
            priceOptions = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.totalPriceInterval);
        }
        priceOptions.add(0, noLimitBean);
    }

    /**
     * The non-"0212" branch covers purchase and also an unset typeCode. The values use postValue,
     * so observers receive them asynchronously.
     */
    public void updatePriceTexts(){
        if ("0212".equals(request.typeCode)) {
            //租房
            isRentType.postValue(true);
            priceTitle.postValue("租金预算");
            priceHint.postValue("请选择租金预算");
            preferenceTitle.postValue("其他租房要求（可多选）");
        } else {
            //购房
            isRentType.postValue(false);
            priceTitle.postValue("购房预算");
            priceHint.postValue("请选择购房预算");
            preferenceTitle.postValue("您的买房喜好（可多选）");
        }
    }


}

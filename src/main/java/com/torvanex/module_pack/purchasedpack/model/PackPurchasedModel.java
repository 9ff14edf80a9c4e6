/*
 * Backs the purchased-pack list for one type code and region: it loads pages of bought packs,
 * fetches the packs on sale for that type, and creates payment orders. The constructor fixes
 * typeCode, region and showUseButton, and every request reuses them. load fetches a page filtered
 * by type and region, and onApiLoadSuccess maps each bean into an item viewmodel with an icon and
 * display names. loadHousePacks stores its first successful result in housePacks and serves later
 * calls from that store. createOrder and loadHousePacks report to the caller's callback and also
 * show a toast when a request fails.
 */
package com.torvanex.module_pack.purchasedpack.model;

import android.text.TextUtils;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.helper.CategoryNames;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackPurchasedListBean;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName PackPurchasedModel
 * @Function 已购买套餐model
 */
public class PackPurchasedModel extends MvvmBaseModel<List<PackPurchasedListBean>, ArrayList<PackPurchasedItemViewModel>> {
    /**
     * Fixed at construction. They are sent as filters by load and getMallPacketList, and
     * createOrder sends typeCode's first two characters.
     */
    private String typeCode, region;
    private boolean showUseButton;
    /**
     * Null until the first successful loadHousePacks and never cleared afterwards, so later calls
     * get that first list even if they pass a different regionId.
     */
    private List<HousePackBean> housePacks;

    public PackPurchasedModel(String typeCode, String region, boolean showUseButton) {
        super(true, 1);
        this.typeCode = typeCode;
        this.region = region;
        this.showUseButton = showUseButton;
    }

    @Override
    public void onApiLoadSuccess(List<PackPurchasedListBean> data) {
        ArrayList<PackPurchasedItemViewModel> models = new ArrayList<>();
        for (PackPurchasedListBean bean : data) {
            PackPurchasedItemViewModel pm = new PackPurchasedItemViewModel();
            String regionStr = bean.region;
            // The constructor flag is copied onto every item, so all rows in one list share the
            // same use-button setting.
            pm.showUseButton = showUseButton;
            pm.regionName = AddressRepository.getRegionName(regionStr);
            pm.remainingCount = bean.remainingCount;
            pm.subject = bean.subject;
            pm.equityCode = bean.equityCode;
            if (!TextUtils.isEmpty(bean.payTime)) {
                String[] split = bean.payTime.split(" ");
                pm.payTime = split[0];
            }
            pm.typeCode = bean.typeCode;
            pm.categoryName = CategoryNames.getCategoryName(pm.typeCode);
            // Exact codes are tested before the prefix codes. For example, "1101" misses every
            // exact match and then matches "11", giving the life-service icon. A code matching no
            // branch leaves icon unset.
            if (bean.typeCode.equals("01")) {
                // 求职招聘
                pm.icon = BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_use_pur_recruit);
                pm.categoryName = "求职招聘";
            } else if (bean.typeCode.equals("02")) {
                // 租房信息
                pm.icon = BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_use_pur_house);
            } else if (bean.typeCode.equals("06")) {
                // 二手车择车
                pm.icon = BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_use_pur_car);
            } else if (bean.typeCode.equals("04")) {
                // 二手物品
                pm.icon = BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_use_pur_handle);
            } else if (bean.typeCode.equals("07")) {
                // 同城信息
                pm.icon = BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_use_pur_local);
            } else if (bean.typeCode.startsWith("11")) {
                // 生活服务
                pm.icon = BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_use_life_service);
            } else if (bean.typeCode.startsWith("03")) {
                // 拼车出行
                pm.icon = BaseApplication.getAppContext().getDrawable(R.drawable.common_pack_use_pur_carpool);
                // Carpool codes show the nationwide label instead of the looked-up region name.
                pm.regionName = "全国";
            }
            models.add(pm);
        }
        loadSuccess(data, models);
    }

    /**
     * 加载分类city套餐列表
     */
    public void loadHousePacks(String regionId, HousePackListCallback loadCallback) {
        // The stored list is returned only when a callback is given. With a null callback the
        // request is sent again and its result still overwrites housePacks.
        if (housePacks != null && loadCallback != null) {
            loadCallback.onSuccess(housePacks);
            return;
        }
        JeqNetworkApi.getService(PackService.class).getMallPacketList(regionId, region, typeCode)
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<HousePackBean>>() {
                    @Override
                    public void onSuccess(List<HousePackBean> bean) {
                        housePacks = bean;
                        if (loadCallback != null) {
                            loadCallback.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (loadCallback != null) {
                            loadCallback.onFail(message);
                        }
                        // The toast appears on every failure, whether or not a callback is given.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 创建支付订单
     */
    public void createOrder(String regionId, String payType, String packetId, PayOrderCallback orderCallback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("payMode", payType); // 支付方式
        map.put("packetId", packetId); // 套餐id
        map.put("tradeType", "APP");
        map.put("region", regionId); // 购买套餐的地区id
        map.put("os", "android");
        // typeCode must have at least two characters, or substring throws. For example, "1101" is
        // sent as "11".
        map.put("typeCode", typeCode.substring(0, 2)); // 所属类型的前2位
        JeqNetworkApi.getService(PackService.class).createPacketOrder(map)
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse bean) {
                        if (orderCallback != null) {
                            orderCallback.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (orderCallback != null) {
                            orderCallback.onFail(message);
                        }
                        ToastUtils.showShort(message);
                    }
                });
    }


    @Override
    protected void load() {
        // Filters by this model's typeCode and region, with "1" as the status value. The used-pack
        // model sends "2" in the same position.
        JeqNetworkApi.getService(PackService.class).getBuyOrderPacketList(pageNumber + "", pageSize + "", typeCode, "1", region)
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<PackPurchasedListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<PackPurchasedListBean> bean) {
                        onApiLoadSuccess(bean.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        onApiLoadFailure(code, message);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String message) {
        loadFail(code, message);
    }

    @Override
    public void refresh() {
        // The page number resets to 1, so the list reloads from its first page.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        // The page number is not changed here, so the page requested is whatever value the base
        // class holds at this point.
        load();
    }

}

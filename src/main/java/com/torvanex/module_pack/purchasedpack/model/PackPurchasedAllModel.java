/*
 * Loads the paged list of used packs from getBuyOrderPacketList and turns each bean into a
 * PackPurchasedItemViewModel. Network results go through onApiLoadSuccess or onApiLoadFailure,
 * which hand off to the base class's loadSuccess and loadFail. refresh resets the page to 1 before
 * loading, and toNextPage loads with whatever page number the base class holds.
 */
package com.torvanex.module_pack.purchasedpack.model;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.helper.CategoryNames;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_pack.api.PackService;
import com.torvanex.module_pack.bean.PackPurchasedListBean;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PackPurchasedAllModel
 * @Function 已经使用完成所有套餐列表model
 */
public class PackPurchasedAllModel extends MvvmBaseModel<List<PackPurchasedListBean>, ArrayList<PackPurchasedItemViewModel>> {

    public PackPurchasedAllModel() {
        super(true, 1);
    }

    @Override
    public void onApiLoadSuccess(List<PackPurchasedListBean> data) {
        ArrayList<PackPurchasedItemViewModel> models = new ArrayList<>();
        for (PackPurchasedListBean bean : data) {
            PackPurchasedItemViewModel pm = new PackPurchasedItemViewModel();
            String regionStr = bean.region;
            pm.regionName = AddressRepository.getRegionName(regionStr);
            pm.remainingCount = bean.remainingCount;
            pm.subject = bean.subject;
            if (!TextUtils.isEmpty(bean.payTime)) {
                // Keeps only the text before the first space. A pay time holding a date and a time
                // separated by one space becomes just the date. An empty or null payTime leaves
                // the field unset.
                String[] split = bean.payTime.split(" ");
                pm.payTime = split[0];
            }
            pm.categoryName = CategoryNames.getCategoryName(bean.typeCode);
            // The looked-up category name is replaced with a fixed label for code "01".
            if (bean.typeCode.equals("01")) {
                // 求职招聘
                pm.categoryName = "求职招聘";
            }
            // Any type code starting with "03" shows the nationwide label, whatever region the
            // server sent.
            if (bean.typeCode.startsWith("03")) {
                pm.regionName = "全国";
            }
            models.add(pm);
        }
        loadSuccess(data, models);
    }

    @Override
    protected void load() {
        // Page number and size are sent as strings. The type and region filters are empty here,
        // and "2" is the status value this model asks for.
        JeqNetworkApi.getService(PackService.class).getBuyOrderPacketList(pageNumber + "", pageSize + "", "", "2", "")
                .doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<PackPurchasedListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<PackPurchasedListBean> bean) {
                        onApiLoadSuccess(bean.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // The base observer's failure handling runs first, and only then is the
                        // failure passed on to loadFail.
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
        // Paging restarts from page 1, so the refreshed result starts from the first page.
        pageNumber = 1;
        load();
    }

    @Override
    public void toNextPage() {
        load();
    }

}

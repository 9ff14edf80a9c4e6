/*
 * Loads the house home screen's banners and recommended new buildings through HouseApi and passes
 * the results to a HouseIndexView. The fragment sets the view field when it creates this view
 * model, and results that arrive while the field is null are dropped. loadRecommendList converts
 * the response through convertRecommendList into HouseNewListItemViewModel items. It also drives
 * newHouseVisible, which is set true only in convertRecommendList, reached when at least two items
 * come back.
 */
package com.torvanex.module_house.index;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.BannerBean;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.R;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseIndexViewModel extends BaseViewModel {
    /**
     * Assigned from outside by the fragment and null until then; each callback checks it before
     * use.
     */
    HouseIndexView view;

    public MutableLiveData<Boolean> newHouseVisible;

    public HouseIndexViewModel(@NonNull Application application) {
        super(application);
        newHouseVisible = new MutableLiveData<>();
        // Starts false so the recommended section stays hidden until data arrives.
        newHouseVisible.setValue(false);
    }


    void loadBanners(String adCode, String typeCode) {

        JeqNetworkApi
                .getService(HouseApi.class)
                .getBannerAdvertising(adCode, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans) {
                        if (view != null) {
                            // The bean list is handed over as received; the fragment copies it
                            // into its own lists.
                            view.showBanners(bannerBeans);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }


    void loadRecommendList() {
        HashMap<String, String> params = new HashMap<>();
        // Requests the first page of 30 items; region and workRegion both take the current request
        // area code, and indexShow is 1.
        params.put("currentPage", String.valueOf(1));
        params.put("pageSize", String.valueOf(30));
        params.put("region", LocationCache.getRequestAdCode());
        params.put("workRegion", LocationCache.getRequestAdCode());
        params.put("indexShow", "1");
        JeqNetworkApi
                .getService(HouseApi.class)
                .getBuildingMsgList(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> houseNewListBeanJeqListBean) {
                        // Fewer than two items hides the section and delivers no list, so a single
                        // result is discarded.
                        if (houseNewListBeanJeqListBean.list.size() >= 2) {
                            convertRecommendList(houseNewListBeanJeqListBean.list);
                        } else {
                            newHouseVisible.setValue(false);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });

    }

    private void convertRecommendList(List<HouseNewListBean> recommendList) {

        // postValue queues the change, so the section becomes visible only after showRecommendList
        // below has already delivered the list.
        newHouseVisible.postValue(true);

        ArrayList< HouseNewListItemViewModel > listItemViewModels = new ArrayList<>();
        for (HouseNewListBean bean : recommendList) {
            HouseNewListItemViewModel vm = new HouseNewListItemViewModel();
            // The building id becomes baselineId, which the fragment sends as the detail key on
            // click.
            vm.baselineId = bean.buildingId;
            vm.buildingName = bean.buildingName;
            if (!TextUtils.isEmpty(bean.images)) {
                // Only the first entry of a comma-separated image list is kept, e.g. "a.jpg,b.jpg"
                // gives "a.jpg".
                vm.images = bean.images.split(",")[0];
            }
            if (!TextUtils.isEmpty(bean.region)) {
                vm.regionName = AddressRepository.getRegionName(bean.region);
            }
            List<String> subText = new ArrayList<>();
            if (!TextUtils.isEmpty(vm.regionName)) {
                subText.add(vm.regionName);
            }
            if (!TextUtils.isEmpty(bean.position)) {
                subText.add(bean.position);
            }
            // Joins whichever parts are present: region X and position Y give "X-Y", a single part
            // gives no dash, and no parts give an empty string.
            vm.subText = TextUtils.join("-", subText);
            // Sell states 1 to 3 pick a badge drawable; any other value leaves sellColor
            // unassigned.
            switch (bean.sellState) {
                case 1:
                    vm.sellColor = R.drawable.house_index_recommend_forsell_icon;
                    break;
                case 2:
                    vm.sellColor = R.drawable.house_index_recommend_selling_icon;
                    break;
                case 3:
                    vm.sellColor = R.drawable.house_index_recommend_sellout_icon;
                    break;
            }
            vm.price = bean.price;
            vm.propertyType = bean.propertyType;

            listItemViewModels.add(vm);

        }
        if (view != null) {
            view.showRecommendList(listItemViewModels);
        }

    }


    /**
     * Callbacks implemented by the fragment, which receive converted results from this view model.
     */
    public interface HouseIndexView {
        public void showBanners(List<BannerBean> bannerBeans);

        public void showRecommendList(List<HouseNewListItemViewModel> houseNewListItemViewModels);
    }
}

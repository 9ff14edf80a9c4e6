/*
 * Shows a paged list of plant, warehouse, carport and land listings that the user narrows with
 * quick-search tabs, four filter check boxes with popups, and a source popup. Every filter change
 * writes into the single filterParams map and hands it to the view model's applyFilter, which
 * reloads from page one. Scrolling near the end asks for the next page instead. Results come back
 * through onListChanged, which copies them into the list the adapter shows. Each filter box opens
 * its popup when checked and closes it when unchecked, and a shared mask sits behind an open
 * popup.
 */
package com.torvanex.module_house.sublist.factoryhouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.customview.houseoneselectview.HouseOneSelectView;
import com.torvanex.module_house.customview.houseselectsourceview.HouseSelectSourceView;
import com.torvanex.module_house.customview.houseshoptypeview.HouseIdentityFilterView;
import com.torvanex.module_house.customview.houseshoptypeview.HouseShopTypeView;
import com.torvanex.module_house.databinding.HouseActivityFactoryListBinding;
import com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyActivity;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 工厂
 */
@Route(path = "/house/factoryList")
public class HouseFactoryListActivity
        extends MvvmBaseActivity<HouseActivityFactoryListBinding, HouseFactoryListViewModel, HouseSecondItemViewModel> {

    /**
     * Same instance returned from createViewModel, kept so listeners can call applyFilter and the
     * paging methods directly.
     */
    private HouseFactoryListViewModel listViewModel;

    private RvHouseSecondListAdapter adapter;
    /**
     * Handed to the adapter once; onListChanged refills it in place rather than replacing it, so
     * the adapter keeps showing this same list.
     */
    private List<HouseSecondItemViewModel> items = new ArrayList<>();

    private PopupWindow areaPopup,      //地区
                        typePopup,      //出租出售类型
                        pricePopup,     //价格
                        identityPopup,  //信息来源（中介/个人,全部）
                        sourcePopup;    //搜索来源

    /**
     * 筛选参数
     */
    private HashMap<String, String> filterParams = new HashMap<>();

    @Override
    protected void onDestroy() {
        // These popups are assigned only in initFilterPopups, so this relies on initView having
        // run.
        areaPopup.dismiss();
        typePopup.dismiss();
        pricePopup.dismiss();
        identityPopup.dismiss();
        super.onDestroy();
    }

    @Override
    public HouseFactoryListViewModel createViewModel() {
        // createModel must run here, before any applyFilter call, because the view model's model
        // stays null until then.
        listViewModel = new ViewModelProvider(this).get(HouseFactoryListViewModel.class);
        listViewModel.createModel();
        return listViewModel;
    }

    @Override
    protected void preInit() {
        // Defaults sent before the user picks a filter: both type codes, 0216 for rent and 0215
        // for sale as the type popup maps them, and the region from the location cache.
        filterParams.put("typeCode","0216,0215");
        filterParams.put("region", LocationCache.getRequestAdCode());
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_factory_list;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // The extra picks the starting quick-search tab; a missing extra or a missing bundle
            // both fall back to "0", the all tab.
            String fillterType = bundle.getString("list_fillter_shop_type","0");
            // Checking a tab fires the rgFastSearch listener only once afterInitView has
            // registered it, and that listener's applyFilter is what loads the list.
            selectFastSearchTab(fillterType);
        }else{
            selectFastSearchTab("0");
        }
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        setLoadSir(binding.recyclerView);
        // The adapter wraps items directly, so changes to items appear after notifyDataSetChanged.
        adapter = new RvHouseSecondListAdapter(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Requests the next page when the user scrolls to within three items of the end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> {
            loadNextPage();

        });
        binding.recyclerView.setAdapter(adapter);

        initFilterPopups();
        initSourcePopup();
    }

    @Override
    public void afterInitView() {
        // Maps the checked tab to the fastSearch code: all 0, plant 6, warehouse 7, carport 8,
        // land 9, and an id matching none of these leaves it empty. For example, checking
        // rb_warehouse sets fastSearch to "7", and applyFilter reloads from page one with the
        // other filters kept.
        binding.rgFastSearch.setOnCheckedChangeListener((group, checkedId) -> {
            String value = "";
            if(checkedId == R.id.rb_all){
                value = "0";
            }else if(checkedId == R.id.rb_plant){
                value = "6";
            }else if(checkedId == R.id.rb_warehouse){
                value = "7";
            }else if(checkedId == R.id.rb_carport){
                value = "8";
            }else if(checkedId == R.id.rb_land){
                value = "9";
            }

            filterParams.put("fastSearch",value);
            listViewModel.applyFilter(filterParams);
        });

        // Opens the detail screen for the tapped row, passing its baselineId.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/house/shopOrFactoryDetail")
                    .withString("detailBaselineId",((HouseSecondItemViewModel) adapter.getData().get(position)).baselineId)
                    .navigation();
        });

        binding.refreshLayout.O(refreshLayout -> {
            onRefreshRequested(refreshLayout);

        });

        // The checked state of each filter box drives its popup: checking shows the popup under
        // the filter bar and unchecking dismisses it, so any code that unchecks a box also closes
        // its popup.
        binding.cbArea.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAreaChecked(buttonView,isChecked);

        });

        binding.cbIdentity.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onIdentityChecked(buttonView,isChecked);

        });

        //出租出售
        binding.cbType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onTypeChecked(buttonView,isChecked);

        });

        //价格
        binding.cbPrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onPriceChecked(buttonView,isChecked);

        });

        // Tapping the mask unchecks all four boxes, which closes whichever popup is open and hides
        // the mask.
        binding.viewMask.setOnClickListener(v -> {
            resetAllFilters(v);

        });

        // A tap toggles the box first and only then reaches this listener, which unchecks the
        // other three boxes, so at most one filter popup is open at a time.
        binding.cbArea.setOnClickListener(v -> {
            resetExceptArea(v);

        });

        binding.cbIdentity.setOnClickListener(v -> {
            resetExceptIdentity(v);

        });

        binding.cbType.setOnClickListener(v -> {
            resetExceptType(v);

        });

        binding.cbPrice.setOnClickListener(v -> {
            resetExceptPrice(v);

        });

        binding.ivBack.setOnClickListener(v -> {
            onBackClicked(v);

        });

        binding.layoutSource.setOnClickListener(v -> {
            toggleSourcePopup(v);

        });

        binding.layoutSearch.setOnClickListener(v -> {
            openOtherHouseSearch(v);

        });
    }

    /**
     * Copies the new results into the adapter's list, redraws it and marks load-more complete so
     * the next page can be requested.
     */
    @Override
    public void onListChanged(ObservableArrayList<HouseSecondItemViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Only ever shows the mask, keeping it visible while any box is still checked; hiding is left
     * to togglePopup. All four checks always run because the non-short-circuit | operator is used.
     */
    private void updateFilterOverlay() {
        //在有筛选内容的时候显示遮罩
        if (binding.cbArea.isChecked() | binding.cbIdentity.isChecked() | binding.cbType.isChecked() | binding.cbPrice.isChecked()) {
            binding.viewMask.setVisibility(View.VISIBLE);
        }
    }

    private void togglePopup(boolean isShowPopWindow,PopupWindow popupWindow){
        c.i.a.a.b( "isShowPopWindow=====" + isShowPopWindow);
        // Closing one popup hides the mask, but updateFilterOverlay below shows it again if
        // another box is still checked.
        if (!isShowPopWindow) {
            popupWindow.dismiss();
            binding.viewMask.setVisibility(View.GONE);
        }
        if (isShowPopWindow){
            popupWindow.showAsDropDown(binding.layoutFilter);
            binding.viewMask.setVisibility(View.VISIBLE);
        }

        updateFilterOverlay();
    }

    private void initFilterPopups() {
        //地区选择
        HouseOneSelectView areaSelectView = new HouseOneSelectView(context);
        // The area choices are the sub-regions of the current request region, with the region
        // itself inserted at index 0 and relabelled 全城 as the whole-city choice.
        List<AddressBean> addressList = AddressRepository.findSubRegions(LocationCache.getRequestAdCode());
        AddressBean wholeCityAddress = AddressRepository.findByRegionCode(LocationCache.getRequestAdCode());
        wholeCityAddress.setRegionname("全城");
        addressList.add(0,wholeCityAddress);

        List<HouseDictBean> areaList = new ArrayList<>();
        for (AddressBean addressBean : addressList){
            HouseDictBean dictBean = new HouseDictBean();
            dictBean.dictText = addressBean.getRegionname();
            dictBean.dictCode = addressBean.getRegioncode();
            areaList.add(dictBean);
        }

        areaSelectView.setData(areaList);
        areaSelectView.listener = (position, item) -> {
            binding.cbArea.setChecked(false);
            // Index 0 is the whole-city entry, so it removes workRegion instead of sending a code;
            // unchecking cbArea first closes the popup.
            if(position == 0){
                filterParams.remove("workRegion");
            }else{
                filterParams.put("workRegion",item.dictCode);
            }
            binding.cbArea.setText(item.dictText);
            listViewModel.applyFilter(filterParams);

        };
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        areaPopup = new PopupWindow(areaSelectView, -1, -2);

        //价格选择
        HouseOneSelectView priceSelectView = new HouseOneSelectView(context);
        List<HouseDictBean> priceList = new ArrayList<>();
        // 不限 leads the price list; it sets no dictMin or dictMax, so choosing it sends both bounds
        // as empty strings.
        HouseDictBean unLimitItem = new HouseDictBean();
        unLimitItem.dictText = "不限";
        unLimitItem.dictCode = "";
        priceList.add(unLimitItem);
        priceList.addAll(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.shopRentPriceInterval));
        priceSelectView.setData(priceList);
        priceSelectView.listener = (position, item) -> {
            binding.cbPrice.setChecked(false);
            binding.cbPrice.setText(item.dictText);
            // An empty bound is written as "" rather than removed, so both keys stay in the map.
            // For example, an interval with dictMin "1000" and no dictMax sends min "1000" and max
            // "".
            filterParams.put("maxStandardPrice",TextUtils.isEmpty(item.dictMax) ? "" : item.dictMax);
            filterParams.put("minStandardPrice",TextUtils.isEmpty(item.dictMin) ? "" : item.dictMin);
            listViewModel.applyFilter(filterParams);
        };
        pricePopup = new PopupWindow(priceSelectView, -1, -2);

        //出租出售过滤
        HouseShopTypeView shopTypeView = new HouseShopTypeView(context);
        // 1 is rent (0216) and 2 is sale (0215); any other value restores both codes and the 类型
        // label.
        shopTypeView.listener = selected -> {
            binding.cbType.setChecked(false);
            if(selected == 1){
                filterParams.put("typeCode","0216");
                binding.cbType.setText("出租");
            }else if(selected == 2){
                filterParams.put("typeCode","0215");
                binding.cbType.setText("出售");
            }
            else {
                filterParams.put("typeCode","0216,0215");
                binding.cbType.setText("类型");
            }

            listViewModel.applyFilter(filterParams);

        };
        typePopup = new PopupWindow(shopTypeView, -1, -2);

        //身份过滤
        HouseIdentityFilterView identityView = new HouseIdentityFilterView(context);
        // Writes intermediary as 1 for agent, 2 for individual or 0 for all. The source popup
        // writes the same key, so the last choice from either one wins while the other control's
        // label stays as it was.
        identityView.listener = selected -> {
            binding.cbIdentity.setChecked(false);
            String value = "";
            if(selected == 1){
                binding.cbIdentity.setText("中介");
                value = "1";
            }else if(selected == 2){
                binding.cbIdentity.setText("个人");
                value = "2";
            }else{
                binding.cbIdentity.setText("全部");
                value = "0";
            }

            filterParams.put("intermediary",value);
            listViewModel.applyFilter(filterParams);
        };
        identityPopup = new PopupWindow(identityView, -1, -2);
    }

    private void initSourcePopup(){
        HouseSelectSourceView source = new HouseSelectSourceView(context);
        // Picking a source stores its value under intermediary, reloads from page one and closes
        // the popup.
        source.listener = (value, text) -> {
            filterParams.put("intermediary",value);
            binding.tvSource.setText(text);
            listViewModel.applyFilter(filterParams);

            if(sourcePopup != null){
                sourcePopup.dismiss();
            }

        };
        // The popup has a fixed size of 81 by 89 dp and is focusable, so it takes focus while
        // shown.
        sourcePopup = new PopupWindow(source, DisplayUtils.dp2px(81), DisplayUtils.dp2px(89));
        sourcePopup.setFocusable(true);
    }

    private void loadNextPage() {
        listViewModel.tryToNextPage();

    }

    @Override
    protected void onReload() {
        listViewModel.tryToRefresh();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // Ends load-more, so no further page is requested for this result.
        adapter.getLoadMoreModule().loadMoreEnd();

    }

    @Override
    public void showError(String message) {
        binding.refreshLayout.B();
        // Completes rather than ends load-more, which leaves paging enabled so a later scroll can
        // request the page again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * A code outside 0 and 6 to 9 matches no case and checks no tab.
     */
    private void selectFastSearchTab(String shopType){
        switch (shopType) {
            case "0":
                //全部
                binding.rbAll.setChecked(true);
                break;
            case "6":
                //厂房
                binding.rbPlant.setChecked(true);
                break;
            case "7":
                //仓库
                binding.rbWarehouse.setChecked(true);
                break;
            case "8":
                //车位
                binding.rbCarport.setChecked(true);
                break;
            case "9":
                //土地
                binding.rbLand.setChecked(true);
                break;
        }
    }

    private void onRefreshRequested(j refreshLayout) {
        listViewModel.tryToRefresh();

    }

    private void onAreaChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, areaPopup);

    }

    private void onIdentityChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, identityPopup);

    }

    private void onTypeChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, typePopup);

    }

    private void onPriceChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, pricePopup);

    }

    private void resetAllFilters(View v) {
        binding.cbArea.setChecked(false);
        binding.cbIdentity.setChecked(false);
        binding.cbType.setChecked(false);
        binding.cbPrice.setChecked(false);

    }

    private void resetExceptArea(View v) {
        binding.cbIdentity.setChecked(false);
        binding.cbType.setChecked(false);
        binding.cbPrice.setChecked(false);

    }

    private void resetExceptIdentity(View v) {
        binding.cbArea.setChecked(false);
        binding.cbType.setChecked(false);
        binding.cbPrice.setChecked(false);

    }

    private void resetExceptType(View v) {
        binding.cbArea.setChecked(false);
        binding.cbIdentity.setChecked(false);
        binding.cbPrice.setChecked(false);

    }

    private void resetExceptPrice(View v) {
        binding.cbArea.setChecked(false);
        binding.cbIdentity.setChecked(false);
        binding.cbType.setChecked(false);

    }

    private void onBackClicked(View v) {
        finish();

    }

    private void toggleSourcePopup(View v) {
        if(sourcePopup.isShowing()){
            sourcePopup.dismiss();
        }else{
            // Drops the popup under the source layout, shifted 20 dp to the left.
            sourcePopup.showAsDropDown(binding.layoutSource, DisplayUtils.dp2px(-20), 0);
        }

    }

    private void openOtherHouseSearch(View v) {
        Bundle bundle = new Bundle();
        //传入查询的楼盘类型（出租、出售）
        bundle.putString("intent_key_find_house_type","0216,0215");
        // Passes both the rent and sale codes whatever the type filter currently holds.
        openActivity(HouseOtherHouseSearchKeyActivity.class,bundle);

    }

}

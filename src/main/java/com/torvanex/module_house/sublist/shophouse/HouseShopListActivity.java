/*
 * Shows a paged list of shop and office listings and lets the user narrow it with a row of
 * quick-type radio buttons, four drop-down filter popups, a source popup and the result of a
 * further-filter screen. Every filter writes into the one shared queryParams map and then hands
 * the whole map to the view model's searchHouses, which restarts the query. Results come back
 * through onListChanged, and errors or empty pages through showError and onEmpty. The four filter
 * check boxes act as one exclusive group: checking one shows its popup and the mask, and its click
 * handler unchecks the other three.
 */
package com.torvanex.module_house.sublist.shophouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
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
import com.torvanex.module_house.databinding.HouseActivityShopListBinding;
import com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyActivity;
import com.torvanex.module_house.sublist.resoldhouse.more.HouseResoldMoreActivity;
import com.torvanex.module_house.sublist.shophouse.more.HouseShopMoreActivity;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/house/shopList")
public class HouseShopListActivity extends MvvmBaseActivity<HouseActivityShopListBinding, HouseShopListViewModel, HouseSecondItemViewModel> {
    private HouseShopListViewModel shopListViewModel;
    private RvHouseSecondListAdapter adapter;
    //地区选择
    private PopupWindow regionPopup;
    private PopupWindow shopTypePopup;
    private PopupWindow areaPopup;
    private HouseOneSelectView shopTypeView;
    private HouseOneSelectView areaView;
    private PopupWindow identityPopup;
    private PopupWindow sourcePopup;

    /**
     * This is the list the adapter is built on, so it is refilled in place rather than replaced.
     */
    private List<HouseSecondItemViewModel> houseList = new ArrayList<>();
    /**
     * The single search map sent on every search. The model keeps this same map and writes
     * currentPage and pageSize into it, so those keys stay in it between searches.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    @Override
    protected void preInit() {
        //商铺类型
        queryParams.put("typeCode", "0214,0213,0219");
        // The region key is only set here; choosing a district adds workRegion on top of it
        // instead of replacing it.
        queryParams.put("region", LocationCache.getRequestAdCode());
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_shop_list;
    }

    @Override
    public void initData() {

        // The starting quick-type tab comes from the launching intent, defaulting to "0" (all)
        // when the key or the extras are missing.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            String tab = args.getString("list_fillter_shop_type", "0");
            selectShopTypeTab(tab);
        } else {
            selectShopTypeTab("0");
        }

    }

    @Override
    public void afterInitView() {

        //快捷选择类型
        binding.rgFastSearch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If checkedId matches none of the six buttons, the empty string is still sent as
                // fastSearch.
                String type = "";
                if (checkedId == R.id.rb_all) {
                    type = "0";
                } else if (checkedId == R.id.rb_rent_shop) {
                    type = "1";
                } else if (checkedId == R.id.rb_buy_shop) {
                    type = "2";
                } else if (checkedId == R.id.rb_rent_offices) {
                    type = "3";
                } else if (checkedId == R.id.rb_buy_offices) {
                    type = "4";
                } else if (checkedId == R.id.rb_transfer) {
                    type = "5";
                }
                // Only fastSearch changes; every other filter already in the map is sent again
                // with it.
                queryParams.put("fastSearch", type);
                shopListViewModel.searchHouses(queryParams);
            }
        });

        //此处做一下跳转
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen is opened with the baselineId of the tapped item, read from the
            // adapter's current data.
            ARouter.getInstance().build("/house/shopOrFactoryDetail")
                    .withString("detailBaselineId", ((HouseSecondItemViewModel) adapter.getData().get(position)).baselineId)
                    .navigation();
        });

        binding.refreshLayout.O((j refreshLayout) -> {
            refreshData(refreshLayout);
        });

        // The check listeners show or hide a popup, while the click listeners below close the
        // other boxes.
        binding.cbRegion.setOnCheckedChangeListener((buttonView, isChecked) -> onRegionChecked(buttonView, isChecked));
        binding.cbIdentity.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onIdentityChecked(buttonView, isChecked);
        });
        binding.cbShopType.setOnCheckedChangeListener((buttonView, isChecked) -> onShopTypeChecked(buttonView, isChecked));
        binding.cbArea.setOnCheckedChangeListener((buttonView, isChecked) -> onAreaChecked(buttonView, isChecked));
        binding.viewMask.setOnClickListener(view -> onResetClick(view));
        // CompoundButton toggles its checked state before it calls the click listener. So when
        // onRegionClick runs, the region popup is already showing, and unchecking the other three
        // boxes dismisses their popups.
        binding.cbRegion.setOnClickListener(view -> onRegionClick(view));
        binding.cbIdentity.setOnClickListener(view -> onIdentityClick(view));
        binding.cbShopType.setOnClickListener(view -> onShopTypeClick(view));
        binding.cbArea.setOnClickListener(view -> onAreaClick(view));
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.llSource.setOnClickListener(view -> toggleSourcePopup(view));
        binding.llSearch.setOnClickListener(view -> onSearchClick(view));
    }

    @Override
    public void showError(String msg) {
        // Ends the pull-to-refresh and marks load-more complete rather than ended, so another page
        // can still be requested after a failure.
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseSecondItemViewModel> list) {
        // The same houseList instance is cleared and refilled because the adapter holds it.
        houseList.clear();
        houseList.addAll(list);
        adapter.notifyDataSetChanged();

        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.recyclerView);
        adapter = new RvHouseSecondListAdapter(houseList);
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        // The next page is requested while three items are still left before the end of the list.
        module.setPreLoadNumber(3);
        module.setOnLoadMoreListener(() -> loadNextPage());
        binding.recyclerView.setAdapter(adapter);

        // The popups must exist before any filter box can be checked, because togglePopup uses
        // them with no null check.
        setupRegionAndTypePopups();
        setupSourcePopup();
    }

    @Override
    protected void onDestroy() {
        regionPopup.dismiss();
        shopTypePopup.dismiss();
        areaPopup.dismiss();
        identityPopup.dismiss();
        super.onDestroy();
    }

    @Override
    public HouseShopListViewModel createViewModel() {
        // registerModel runs before the view model is returned, because searchHouses and the
        // refresh calls work through the model it creates.
        shopListViewModel = new ViewModelProvider(this).get(HouseShopListViewModel.class);
        shopListViewModel.registerModel();
        return shopListViewModel;
    }

    @Override
    protected void onReload() {
        shopListViewModel.tryToRefresh();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // loadMoreEnd tells the adapter there are no more pages, so scrolling to the end stops
        // asking for more.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    //所有事件
    ///////////////////////////////////////////////////////////////////////////
    private void onBackClick(View v) {
        finish();
    }

    private void refreshData(j refreshLayout) {
        shopListViewModel.tryToRefresh();
    }

    private void loadNextPage() {
        shopListViewModel.tryToNextPage();
    }

    private void onRegionChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, regionPopup);
    }

    private void onIdentityChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, identityPopup);
    }

    private void onShopTypeChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, shopTypePopup);
    }

    private void onAreaChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, areaPopup);
    }

    private void onResetClick(View v) {
        // Unchecking each box fires its check listener, which dismisses that popup and hides the
        // mask.
        binding.cbRegion.setChecked(false);
        binding.cbIdentity.setChecked(false);
        binding.cbShopType.setChecked(false);
        binding.cbArea.setChecked(false);
    }

    private void onSearchClick(View v) {
        Bundle bundle = new Bundle();
        // The keyword search screen receives two type codes as a comma-separated string.
        bundle.putString("intent_key_find_house_type", "0214,0213");
        openActivity(HouseOtherHouseSearchKeyActivity.class, bundle);
    }

    private void onRegionClick(View v) {
        binding.cbIdentity.setChecked(false);
        binding.cbShopType.setChecked(false);
        binding.cbArea.setChecked(false);
    }

    private void onIdentityClick(View v) {
        binding.cbRegion.setChecked(false);
        binding.cbShopType.setChecked(false);
        binding.cbArea.setChecked(false);
    }

    private void onShopTypeClick(View v) {
        binding.cbRegion.setChecked(false);
        binding.cbIdentity.setChecked(false);
        binding.cbArea.setChecked(false);
    }

    private void onAreaClick(View v) {
        binding.cbRegion.setChecked(false);
        binding.cbIdentity.setChecked(false);
        binding.cbShopType.setChecked(false);
    }
    ///////////////////////////////////////////////////////////////////////////
    //所有事件


    private void selectShopTypeTab(String tabCode) {
        // The codes match the mapping in the quick-type listener, "0" to "5". An unknown code
        // checks nothing and leaves the strip as it is.
        switch (tabCode) {
            case "0":
                binding.rbAll.setChecked(true);
                break;
            case "1":
                binding.rbRentShop.setChecked(true);
                break;
            case "2":
                binding.rbBuyShop.setChecked(true);
                break;
            case "3":
                binding.rbRentOffices.setChecked(true);
                break;
            //靠后的选项需要滚动到可见位置
            case "4":
                binding.rbBuyOffices.setChecked(true);
                // The scroll is posted 100 ms later rather than done at once. Scrolling by the
                // screen width moves the strip toward its right end.
                binding.hsvFastSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.hsvFastSearch.scrollTo(DisplayUtils.getScreenWidth(), 0);
                    }
                }, 100);
                break;
            case "5":
                binding.rbTransfer.setChecked(true);
                binding.hsvFastSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.hsvFastSearch.scrollTo(DisplayUtils.getScreenWidth(), 0);
                    }
                }, 100);
                break;
        }

    }

    private void setupSourcePopup() {
        HouseSelectSourceView sourceView = new HouseSelectSourceView(context);
        sourceView.listener = new HouseSelectSourceView.OnSourceSelectedListener() {
            @Override
            public void onSelected(String source, String sourceName) {
                // The identity popup writes the same "intermediary" key, so whichever of the two
                // was chosen last is sent.
                queryParams.put("intermediary", source);
                binding.tvSource.setText(sourceName);
                shopListViewModel.searchHouses(queryParams);
                if (sourcePopup != null) {
                    sourcePopup.dismiss();
                }
            }
        };
        // The popup is 81 by 89 dp and focusable. It is shown and hidden by toggleSourcePopup,
        // separately from the check boxes and the mask.
        sourcePopup = new PopupWindow(sourceView, DisplayUtils.dp2px(81), DisplayUtils.dp2px(89));
        sourcePopup.setFocusable(true);

    }

    private void setupRegionAndTypePopups() {

        /**
         * 地区选择view
         */

        HouseOneSelectView regionView = new HouseOneSelectView(context);
        //当前城市下的地区
        List<AddressBean> dataList = AddressRepository.findSubRegions(LocationCache.getRequestAdCode());
        //添加一个全城选项
        AddressBean all = AddressRepository.findByRegionCode(LocationCache.getRequestAdCode());
        // The current city's own record is renamed and put first, so index 0 stands for the whole
        // city.
        all.setRegionname("全城");
        dataList.add(0, all);
        //地区数据转为字典类型
        List<HouseDictBean> regions = new ArrayList<>();
        for (AddressBean address : dataList) {
            HouseDictBean dictBean = new HouseDictBean();
            dictBean.dictText = address.getRegionname();
            dictBean.dictCode = address.getRegioncode();
            regions.add(dictBean);
        }
        regionView.setData(regions);
        regionView.listener = new HouseOneSelectView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, HouseDictBean bean) {
                binding.cbRegion.setChecked(false);
                // Position 0 is the whole-city entry, so workRegion is dropped and only the region
                // code from preInit limits the search.
                if (position == 0) {
                    queryParams.remove("workRegion");
                } else {
                    queryParams.put("workRegion", bean.dictCode);
                }
                binding.cbRegion.setText(bean.dictText);
                shopListViewModel.searchHouses(queryParams);
            }
        };
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: full width, height
        // fitted to the list.
        regionPopup = new PopupWindow(regionView, -1, -2);
        /**
         * 地区选择view
         */

        //商铺类型view
        shopTypeView = new HouseOneSelectView(context);
        List<HouseDictBean> typeList = new ArrayList<>();
        List<HouseDictBean> items = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.shopType);
        // The dictionary entries are copied into a new list, so the view never holds the manager's
        // own list.
        typeList.addAll(items);
        shopTypeView.setData(typeList);
        shopTypeView.listener = new HouseOneSelectView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, HouseDictBean bean) {
                // Unchecking the box dismisses this popup through togglePopup before the new
                // search starts.
                binding.cbShopType.setChecked(false);
                binding.cbShopType.setText(bean.dictText);
                queryParams.put("houseType", bean.dictCode);
                shopListViewModel.searchHouses(queryParams);
            }
        };
        shopTypePopup = new PopupWindow(shopTypeView, -1, -2);
        //商铺类型view


        //商铺面积view
        areaView = new HouseOneSelectView(context);
        List<HouseDictBean> areaList = new ArrayList<>();
        // The "不限" entry at index 0 has an empty dictCode, so it sends an empty spaceCode.
        HouseDictBean allAreaItem = new HouseDictBean();
        allAreaItem.dictText = "不限";
        allAreaItem.dictCode = "";
        areaList.add(allAreaItem);
        areaList.addAll(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.shopAreaInterval));
        areaView.setData(areaList);
        areaView.listener = new HouseOneSelectView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, HouseDictBean bean) {
                binding.cbArea.setChecked(false);
                binding.cbArea.setText(bean.dictText);
                binding.cbArea.setText(bean.dictText);
                // The interval's code goes into "spaceCode", as the 更多 screen sends its area
                // choices.
                queryParams.put("spaceCode", bean.dictCode);
                shopListViewModel.searchHouses(queryParams);
            }
        };

        areaPopup = new PopupWindow(areaView, -1, -2);

        /**
         * 身份选择view
         */
        HouseIdentityFilterView identityFilterView = new HouseIdentityFilterView(context);
        identityFilterView.listener = new HouseIdentityFilterView.OnIdentityChangedListener() {
            @Override
            public void onIdentityChanged(int identityType) {
                binding.cbIdentity.setChecked(false);
                String identityTypeCode;
                // 1 is shown as 中介 and sent as "1", 2 as 个人 with "2". Any other value is shown as
                // 全部 and sent as "0".
                if (identityType == 1) {
                    binding.cbIdentity.setText("中介");
                    identityTypeCode = "1";
                } else if (identityType == 2) {
                    binding.cbIdentity.setText("个人");
                    identityTypeCode = "2";
                } else {
                    binding.cbIdentity.setText("全部");
                    identityTypeCode = "0";
                }
                queryParams.put("intermediary", identityTypeCode);
                shopListViewModel.searchHouses(queryParams);


            }
        };
        identityPopup = new PopupWindow(identityFilterView, -1, -2);
    }


    /**
     * Checked shows the popup under the filter bar with the mask; unchecked dismisses it and hides
     * the mask.
     */
    private void togglePopup(boolean isChecked, PopupWindow popup) {

        c.i.a.a.b("isShowPopWindow=====" + isChecked);
        if (!isChecked) {
            popup.dismiss();
            binding.viewMask.setVisibility(View.GONE);
        }
        if (isChecked) {
            popup.showAsDropDown(binding.llFilter);
            binding.viewMask.setVisibility(View.VISIBLE);
        }
        // When another box is checked, unchecking the old one hides the mask. This call shows it
        // again. Example: tapping Area while Region is open checks Area and shows its popup, then
        // onAreaClick unchecks Region, which hides the mask, and this call sees Area checked and
        // restores it.
        updateResetVisibility();
    }

    /**
     * 显示或隐藏来源筛选弹窗
     */
    private void toggleSourcePopup(View v) {
        if (sourcePopup.isShowing()) {
            sourcePopup.dismiss();
        } else {
            // The popup is dropped below the source row, shifted 20 dp to the left.
            sourcePopup.showAsDropDown(binding.llSource, DisplayUtils.dp2px(-20), 0);
        }
    }

    private void updateResetVisibility() {
        // The single | evaluates all four isChecked calls. The method only ever shows the mask;
        // hiding it is left to togglePopup.
        if (binding.cbRegion.isChecked() | binding.cbIdentity.isChecked() | binding.cbShopType.isChecked()
                | binding.cbArea.isChecked()) {
            binding.viewMask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result, whatever its request or result code, replaces spaceCode and
        // houseType with the extras from the further-filter screen. It overwrites the choices made
        // in the area and shop type popups, then searches again.
        if (data != null) {
            String areaIds = data.getExtras().getString(HouseShopMoreActivity.areaIdsKey);
            String typeIds = data.getExtras().getString(HouseResoldMoreActivity.EXTRA_TYPE_IDS);
            queryParams.put("spaceCode", areaIds);
            queryParams.put("houseType", typeIds);
            shopListViewModel.searchHouses(queryParams);

        }
    }

}

/*
 * Lists resold houses and rebuilds the query whenever a filter changes. One shared parameter map
 * holds every filter. The source radio group, the source dropdown, the area, type and price
 * popups, and the result from the more-filter screen each update their own keys, then pass the
 * whole map to the view model's applyFilters. Results come back through onListChanged, onEmpty or
 * showError, which update the adapter and its load-more state. The three filter checkboxes act as
 * mutually exclusive tabs: checking one shows its popup and a mask, and clicking one unchecks the
 * other two.
 */
package com.torvanex.module_house.sublist.resoldhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.customview.housenewprcieview.HouseNewPriceView;
import com.torvanex.module_house.customview.houseselectareaview.HouseSelectAreaView;
import com.torvanex.module_house.customview.houseselectsourceview.HouseSelectSourceView;
import com.torvanex.module_house.customview.houseselecttypeview.HouseSelectTypeView;
import com.torvanex.module_house.databinding.HouseActivityResoldHouseListBinding;
import com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyActivity;
import com.torvanex.module_house.sublist.resoldhouse.more.HouseResoldMoreActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 二手房列表
 */
@Route(path = "/house/resoldList")
public class HouseResoldListActivity extends MvvmBaseActivity<HouseActivityResoldHouseListBinding, HouseResoldListViewModel, HouseSecondItemViewModel> {
    /**
     * Created and bound in createViewModel; every filter handler and the refresh and paging
     * callbacks go through it.
     */
    private HouseResoldListViewModel resoldViewModel;

    //筛选面板
    private HouseSelectTypeView typeView;
    /**
     * Held as fields because the toggle handlers push the last chosen value back into them each
     * time their popup is shown or hidden.
     */
    private HouseNewPriceView priceView;

    /**
     * One dropdown per filter checkbox. togglePopup shows each under filterBar, and onDestroy
     * dismisses them.
     */
    private PopupWindow areaPopup;
    private PopupWindow pricePopup;
    private PopupWindow typePopup;

    //列表逻辑
    private List<HouseSecondItemViewModel> items = new ArrayList<>();
    private RvHouseSecondListAdapter resoldAdapter;
    /**
     * Request parameters shared by every filter handler. Each handler changes only its own keys
     * and then sends the whole map, so choices made in other panels stay in effect.
     */
    private HashMap<String, String> filterParams = new HashMap<>();

    //户型-价格-变量
    private String selectedType;
    /**
     * Last type code and price value chosen in the popups, restored into the panels on each toggle
     * so they show the current choice.
     */
    private String selectedPrice;

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_resold_house_list;
    }

    @Override
    public int getBindingVariable() {
        return BR._all;
    }

    @Override
    protected void preInit() {
        // Seeded before any filter call so every request carries this type code, which is also the
        // value openSearch sends to the search page, plus the region code from LocationCache.
        filterParams.put("typeCode", "0211");
        filterParams.put("region", LocationCache.getRequestAdCode());
    }

    @Override
    public void afterInitView() {
        binding.sourceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An empty value for the "all" button clears the source filter; owner maps to "2"
                // and realtor to "1". The source dropdown writes the same "intermediary" key.
                String value = "";
                if (checkedId != R.id.rb_all) {
                    if (checkedId == R.id.rb_owner) {
                        value = "2";
                    } else if (checkedId == R.id.rb_realtor) {
                        value = "1";
                    }
                }
                filterParams.put("intermediary", value);
                resoldViewModel.applyFilters(filterParams);
            }
        });

        // Reads the item from the adapter's own data at the clicked position and opens the detail
        // route with its baselineId.
        resoldAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/house/resoldDetail")
                .withString("detailBaselineId", ((HouseSecondItemViewModel) adapter.getData().get(position)).baselineId)
                .navigation());

        binding.refreshLayout.O(refreshLayout -> onRefresh(refreshLayout));
        // Checking a filter box opens its popup and unchecking closes it, so code that calls
        // setChecked(false) on these boxes also closes their popups.
        binding.areaFilter.setOnCheckedChangeListener(((compoundButton, b) -> toggleAreaPopup(compoundButton, b)));
        binding.typeFilter.setOnCheckedChangeListener(((compoundButton, b) -> toggleTypePopup(compoundButton, b)));
        binding.priceFilter.setOnCheckedChangeListener(((compoundButton, b) -> togglePricePopup(compoundButton, b)));

        binding.maskView.setOnClickListener(view -> clearAllChecks(view));
        // A CompoundButton toggles itself before its click listener runs. Clicking area therefore
        // opens the area popup first, then unchecks type and price, which closes theirs.
        binding.areaFilter.setOnClickListener(view -> clearTypeAndPriceChecks(view));
        binding.typeFilter.setOnClickListener(view -> clearAreaAndPriceChecks(view));
        binding.priceFilter.setOnClickListener(view -> clearAreaAndTypeChecks(view));

        // The result of the screen opened here comes back in onActivityResult.
        binding.moreFilterView.setOnClickListener(view -> openMoreFilter(view));
        binding.backView.setOnClickListener(view -> onBackClick(view));
        binding.sourceSelectView.setOnClickListener(view -> toggleSourceDropdown(view));
        binding.searchView.setOnClickListener(view -> openSearch(view));
    }

    @Override
    public void showError(String errMsg) {
        binding.refreshLayout.B();
        // Marks the current page load as finished so load-more can fire again after the error.
        resoldAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // loadMoreEnd signals that no more pages exist, so the adapter stops asking for the next
        // page.
        resoldAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onListChanged(ObservableArrayList items) {
        // Replaces the whole contents of the backing list with the view model's list, then redraws
        // and ends the refresh and load-more states.
        this.items.clear();
        this.items.addAll(items);
        resoldAdapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        resoldAdapter.getLoadMoreModule().loadMoreComplete();
    }


    @Override
    public HouseResoldListViewModel createViewModel() {
        resoldViewModel = new ViewModelProvider(this).get(HouseResoldListViewModel.class);
        // bindModel must run before any applyFilters call, and the filter listeners can fire as
        // soon as the views are set up.
        resoldViewModel.bindModel();
        return resoldViewModel;
    }

    @Override
    protected void onReload() {
        // Shares the refresh path with pull-to-refresh.
        resoldViewModel.tryToRefresh();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Preselects the source radio button from the caller. "1" checks realtor, "2" checks
            // owner, and any other value or no extras checks "all".
            String fillterSourceFrom = bundle.getString("list_fillter_source_from", "");
            if ("1".equals(fillterSourceFrom)) {
                binding.rbRealtor.setChecked(true);
            } else if ("2".equals(fillterSourceFrom)) {
                binding.rbOwner.setChecked(true);
            } else {
                binding.rbAll.setChecked(true);
            }
        } else {
            binding.rbAll.setChecked(true);
        }

    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.recyclerView);

        resoldAdapter = new RvHouseSecondListAdapter(items);
        BaseLoadMoreModule loadMoreModule = resoldAdapter.getLoadMoreModule();
        // The next page is requested once scrolling comes within three items of the end of the
        // list.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());

        binding.recyclerView.setAdapter(resoldAdapter);

        // The popups are built here so that fields such as typeView and priceView exist before any
        // checkbox listener uses them.
        setupPopups();
        setupSourcePopup();
    }

    /**
     * @description 刷新回调
     */
    private void onRefresh(RefreshLayout refreshLayout){
        resoldViewModel.tryToRefresh();
    }

    /**
     * @description 区域切换显隐
     */
    private void toggleAreaPopup(CompoundButton compoundButton, boolean isChecked) {
        togglePopup(isChecked, areaPopup);
    }

    /**
     * @description 户型切换显隐
     */
    private void toggleTypePopup(CompoundButton compoundButton, boolean isChecked) {
        // Restores the last submitted type into the panel before it is shown or hidden, so it does
        // not keep unsubmitted picks.
        typeView.setSelectType(selectedType);
        togglePopup(isChecked, typePopup);
    }

    /**
     * @description 价格切换显隐
     */
    private void togglePricePopup(CompoundButton compoundButton, boolean isChecked) {
        // Restores the last price value the same way.
        priceView.setSelectPrice(selectedPrice);
        togglePopup(isChecked, pricePopup);
    }

    /**
     * @description 全清
     */
    private void clearAllChecks(View view) {
        // Tapping the mask unchecks all three boxes, and each change closes its popup and hides
        // the mask.
        binding.areaFilter.setChecked(false);
        binding.typeFilter.setChecked(false);
        binding.priceFilter.setChecked(false);
    }

    /**
     * @description 清除户型、价格Checkbox
     */
    private void clearTypeAndPriceChecks(View view) {
        binding.typeFilter.setChecked(false);
        binding.priceFilter.setChecked(false);
    }

    /**
     * @description 清除区域、价格Checkbox
     */
    private void clearAreaAndPriceChecks(View view) {
        binding.areaFilter.setChecked(false);
        binding.priceFilter.setChecked(false);
    }

    /**
     * @description 清除区域、户型Checkbox
     */
    private void clearAreaAndTypeChecks(View view) {
        binding.areaFilter.setChecked(false);
        binding.typeFilter.setChecked(false);
    }

    /**
     * @description 有筛选项选中时显示遮罩
     */
    private void updateFilterIndicator() {
        // Non-short-circuit OR evaluates all three boxes. When togglePopup has just hidden the
        // mask for one closing popup but another box is still checked, this shows the mask again.
        if (binding.areaFilter.isChecked() | binding.typeFilter.isChecked() | binding.priceFilter.isChecked()) {
            binding.maskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @description 筛选面板初始化
     */
    private void setupPopups() {
        HouseSelectAreaView areaView = new HouseSelectAreaView(context);
        areaView.listener = new HouseSelectAreaView.OnAreaSelectListener() {
            @Override
            public void onAreaSelected(int tabIndex, int index, HouseDictBean bean) {
                //取消筛选按钮check
                binding.areaFilter.setChecked(false);

                //重置备选项内容
                binding.areaFilter.setText(bean.dictText);

                // The distance keys are blanked first so that switching from a nearby tab to a
                // region tab drops the old coordinates.
                filterParams.put("longitude", "");
                filterParams.put("latitude", "");
                filterParams.put("distance", "");
                // On tab 0, index 0 is the unrestricted entry and removes workRegion, while other
                // indexes filter by the bean's code. Any other tab filters by distance around
                // LocationCache's publish location, with the bean's code as the distance.
                if (tabIndex == 0) {
                    if (index == 0) {
                        filterParams.remove("workRegion");
                    } else {
                        filterParams.put("workRegion", bean.dictCode);
                    }
                } else {
                    filterParams.remove("workRegion");
                    filterParams.put("longitude", String.valueOf(LocationCache.getPublishLocation().longitude));
                    filterParams.put("latitude", String.valueOf(LocationCache.getPublishLocation().latitude));
                    filterParams.put("distance", bean.dictCode);
                }

                resoldViewModel.applyFilters(filterParams);
            }
        };
        areaPopup = new PopupWindow(areaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        priceView = new HouseNewPriceView(context);
        priceView.setNewHouseMode();
        priceView.simplePriceListener = new HouseNewPriceView.OnSimplePriceSelectListener() {
            @Override
            public void onSimplePriceSelected(HouseDictBean bean, String maxStandardPrice, String minStandardPrice, boolean isSimpleMode, String selectedPrice) {
                //取消筛选按钮check
                if (!isSimpleMode) {
                    binding.priceFilter.setChecked(false);
                }

                //记录价格择选值
                HouseResoldListActivity.this.selectedPrice = selectedPrice;

                //请求参数部署
                filterParams.put("maxStandardPrice", maxStandardPrice);
                filterParams.put("minStandardPrice", minStandardPrice);

                //重置提示文案
                if (TextUtils.isEmpty(maxStandardPrice) && TextUtils.isEmpty(minStandardPrice)) {
                    binding.priceFilter.setText("价格");
                    resoldViewModel.applyFilters(filterParams);
                    return;
                } else if (bean != null) {
                    binding.priceFilter.setText(bean.dictText);
                } else if (!TextUtils.isEmpty(minStandardPrice) && !TextUtils.isEmpty(maxStandardPrice)) {
                    binding.priceFilter.setText(minStandardPrice + "-" + maxStandardPrice + "万");
                } else if (TextUtils.isEmpty(minStandardPrice) && !TextUtils.isEmpty(maxStandardPrice)) {
                    binding.priceFilter.setText(maxStandardPrice + "万以下");
                } else if (!TextUtils.isEmpty(minStandardPrice) && TextUtils.isEmpty(maxStandardPrice)) {
                    binding.priceFilter.setText(minStandardPrice + "万以上");
                }

                //刷新列表数据
                resoldViewModel.applyFilters(filterParams);
            }
        };
        pricePopup = new PopupWindow(priceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        typeView = new HouseSelectTypeView(context);
        typeView.listener = new HouseSelectTypeView.OnTypeSelectedListener() {
            @Override
            public void onSubmitted(String typeCode, String typeText, boolean isSimpleMode) {
                //取消筛选按钮check
                if (!isSimpleMode) {
                    binding.typeFilter.setChecked(false);
                }

                //记录户型择项
                HouseResoldListActivity.this.selectedType = typeCode;

                //请求参数部署
                filterParams.put("modelCode", typeCode);

                //刷新列表数据
                resoldViewModel.applyFilters(filterParams);

                //重置备选项文案
                binding.typeFilter.setText(typeText);
            }
        };
        typePopup = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private PopupWindow sourcePopup;
    private void setupSourcePopup() {
        HouseSelectSourceView sourceView = new HouseSelectSourceView(context);
        sourceView.listener = new HouseSelectSourceView.OnSourceSelectedListener() {
            @Override
            public void onSelected(String source, String sourceText) {
                // Overwrites the key the radio group also writes, so whichever source control was
                // used last decides the filter.
                filterParams.put("intermediary", source);
                binding.sourceTextView.setText(sourceText);
                resoldViewModel.applyFilters(filterParams);
                // The null check guards the listener in case it fires before sourcePopup is
                // assigned.
                if (sourcePopup != null) {
                    sourcePopup.dismiss();
                }
            }
        };
        // Fixed size of 81×89 dp, converted to pixels for the current screen density.
        sourcePopup = new PopupWindow(sourceView, DisplayUtils.dp2px(81), DisplayUtils.dp2px(89));
        sourcePopup.setFocusable(true);
    }

    private void togglePopup(boolean isShow, PopupWindow popup) {
        a.b("isShowPopWindow=====" + isShow);
        // Hiding dismisses the popup and the mask; showing anchors it below filterBar and shows
        // the mask.
        if (!isShow) {
            popup.dismiss();
            binding.maskView.setVisibility(View.GONE);
        }

        if (isShow) {
            popup.showAsDropDown(binding.filterBar);
            binding.maskView.setVisibility(View.VISIBLE);
        }

        // Runs after both branches so the mask stays visible while any other filter box is still
        // checked.
        updateFilterIndicator();
    }

    /**
     * @description 翻页回调处理
     */
    private void loadNextPage(){
        resoldViewModel.tryToNextPage();
    }

    /**
     * @description 打开更多筛选
     */
    private void openMoreFilter(View view) {
        // Closes any open filter popup before leaving, because each setChecked(false) runs its
        // toggle handler.
        binding.areaFilter.setChecked(false);
        binding.typeFilter.setChecked(false);
        binding.priceFilter.setChecked(false);

        Bundle bundle = new Bundle();
        // Sends the current values so the next screen can preselect them. Keys never set yet are
        // sent as null.
        bundle.putString(HouseResoldMoreActivity.EXTRA_AREA_IDS, filterParams.get("spaceCode"));
        bundle.putString(HouseResoldMoreActivity.EXTRA_TYPE_IDS, filterParams.get("buildingCode"));
        bundle.putString(HouseResoldMoreActivity.EXTRA_ORIENTATION_IDS, filterParams.get("forwardCode"));
        bundle.putString(HouseResoldMoreActivity.EXTRA_LABEL_IDS, filterParams.get("labels"));
        bundle.putString(HouseResoldMoreActivity.EXTRA_RENOVATION_IDS, filterParams.get("decorationCode"));

        Intent intent = new Intent(this, HouseResoldMoreActivity.class);
        intent.putExtras(bundle);
        // Request code 1. The reply is read in onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * @description 打开-关闭-来源选择down控件
     */
    private void toggleSourceDropdown(View view) {
        // Tapping the selector again closes the dropdown. Otherwise it opens 20 dp to the left of
        // the selector.
        if (sourcePopup.isShowing()) {
            sourcePopup.dismiss();
        } else {
            sourcePopup.showAsDropDown(binding.sourceSelectView, DisplayUtils.dp2px(-20), 0);
        }
    }

    /**
     * 跳转搜索页面
     */
    private void openSearch(View view) {
        Bundle bundle = new Bundle();
        // The same type code that preInit puts into the filters.
        bundle.putString("intent_key_find_house_type", "0211");
        openActivity(HouseOtherHouseSearchKeyActivity.class, bundle);
    }

    //回调更多筛选界面返回值回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned data replaces all five more-filter keys at once. A missing extra stores
        // null for its key, then the full map is applied.
        if (data != null) {
            String areaIds = data.getExtras().getString(HouseResoldMoreActivity.EXTRA_AREA_IDS);
            String typeIds = data.getExtras().getString(HouseResoldMoreActivity.EXTRA_TYPE_IDS);
            String orientationIds = data.getExtras().getString(HouseResoldMoreActivity.EXTRA_ORIENTATION_IDS);
            String labelIds = data.getExtras().getString(HouseResoldMoreActivity.EXTRA_LABEL_IDS);
            String renovationIds = data.getExtras().getString(HouseResoldMoreActivity.EXTRA_RENOVATION_IDS);

            filterParams.put("spaceCode", areaIds);
            filterParams.put("buildingCode", typeIds);
            filterParams.put("forwardCode", orientationIds);
            filterParams.put("decorationCode", renovationIds);
            filterParams.put("labels", labelIds);
            resoldViewModel.applyFilters(filterParams);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the three filter popups so their windows do not outlive the activity.
        areaPopup.dismiss();
        typePopup.dismiss();
        pricePopup.dismiss();
        super.onDestroy();
    }


}

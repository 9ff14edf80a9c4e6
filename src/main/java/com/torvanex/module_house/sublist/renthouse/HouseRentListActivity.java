/*
 * Shows a paged list of rental listings, filtered by one shared query map that every filter
 * control edits before asking the view model to reload. Region, type and price use drop-down
 * popups tied to three checkboxes. A radio group and a small popup both set the listing source,
 * and a separate screen returns the remaining filters through onActivityResult. The same map
 * object goes to the model, which also writes the paging keys into it. afterInitView and the
 * checkbox handlers use the adapter and popups that initView creates. initData then checks a
 * source button, and that button's change listener issues the request.
 */
package com.torvanex.module_house.sublist.renthouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvanex.module_house.databinding.HouseActivityRentListBinding;
import com.torvanex.module_house.search.otherhouse.HouseOtherHouseSearchKeyActivity;
import com.torvanex.module_house.sublist.renthouse.more.HouseRentMoreActivity;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/house/rentOutList")
public class HouseRentListActivity extends MvvmBaseActivity<HouseActivityRentListBinding, HouseRentListViewModel, HouseSecondItemViewModel> {

    /**
     * Set in createViewModel, which also creates the view model's model.
     */
    private HouseRentListViewModel rentListViewModel;
    private RvHouseSecondListAdapter adapter;
    /**
     * This is the list the adapter is built on; onListChanged clears and refills it in place.
     */
    private List<HouseSecondItemViewModel> itemList = new ArrayList<>();
    private HouseSelectTypeView typeView;
    private HouseNewPriceView priceView;
    private PopupWindow areaPopup;
    private PopupWindow pricePopup;
    private PopupWindow typePopup;
    private PopupWindow sourcePopup;
    /**
     * The last type and price ids picked in the popups. They are pushed back into their views each
     * time the popup opens, so the popup shows the current choice.
     */
    private String selectedType;
    private String selectedPrice;
    /**
     * The single filter map shared by every control. A key stays in force until it is overwritten
     * or removed, and the model adds currentPage and pageSize to this same object.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_rent_list;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected void preInit() {
        // A fixed type code, which openSearch also sends; region comes from the cached location.
        queryParams.put("typeCode", "0212");
        queryParams.put("region", LocationCache.getRequestAdCode());
    }

    @Override
    public void afterInitView() {
        //房源来源
        binding.rgSource.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // An id outside the three buttons leaves code empty, so intermediary is sent
                // empty, just as for rb_all.
                String code = "";
                if (checkId == R.id.rb_all) {
                    a.b("HouseRentListActivity== requestList===checkedId == R.id.rb_all");
                    code = "";
                } else if (checkId == R.id.rb_owner) {
                    a.b("HouseRentListActivity== requestList===checkedId == R.id.rb_owner");
                    code = "2";
                } else if (checkId == R.id.rb_realtor) {
                    a.b("HouseRentListActivity== requestList===checkedId == R.id.rb_realtor");
                    code = "1";
                }
                // Overwrites any value the source popup last stored under the same key.
                queryParams.put("intermediary", code);
                rentListViewModel.loadList(queryParams);

                a.b("HouseRentListActivity== requestList===");
            }
        });

        //房源详情
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Items come from itemList, so each one is a HouseSecondItemViewModel, and its
            // baselineId opens the detail route.
            HouseSecondItemViewModel itemViewModel = (HouseSecondItemViewModel) adapter.getData().get(position);

            ARouter.getInstance().build("/house/rentOutDetail")
                    .withString("detailBaselineId", itemViewModel.baselineId)
                    .navigation();
        });
        //刷新
        binding.refreshLayout.O(refreshLayout -> refreshList(refreshLayout));
        //区域
        binding.cbArea.setOnCheckedChangeListener((buttonView, isChecked) -> onAreaCheckChanged(buttonView, isChecked));
        //户型
        binding.cbType.setOnCheckedChangeListener((buttonView, isChecked) -> onTypeCheckChanged(buttonView, isChecked));
        //价格
        binding.cbPrice.setOnCheckedChangeListener((buttonView, isChecked) -> onPriceCheckChanged(buttonView, isChecked));
        //关闭全部筛选弹窗
        binding.viewMask.setOnClickListener(view -> onClearFilterClick(view));
        //区域
        binding.cbArea.setOnClickListener(view -> onAreaClick(view));
        //户型
        binding.cbType.setOnClickListener(view -> onTypeClick(view));
        //价格
        binding.cbPrice.setOnClickListener(view -> onPriceClick(view));
        //更多
        binding.tvMore.setOnClickListener(view -> openMoreFilter(view));
        //返回
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        //房源来源弹窗筛选
        binding.llSource.setOnClickListener(view -> toggleSourcePopup(view));
        //搜索
        binding.llSearch.setOnClickListener(view -> openSearch(view));
    }

    /**
     * Refresh callback registered on refreshLayout; it ignores its argument and only asks the view
     * model to refresh.
     */
    private void refreshList(j refreshLayout) {
        rentListViewModel.tryToRefresh();
    }

    private void onAreaCheckChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, areaPopup);
    }

    /**
     * The saved id is pushed into the view before the popup toggles, so reopening shows the last
     * submitted pick.
     */
    private void onTypeCheckChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        typeView.setSelectType(selectedType);
        togglePopup(isChecked, typePopup);
    }

    private void onPriceCheckChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        priceView.setSelectPrice(selectedPrice);
        togglePopup(isChecked, pricePopup);
    }

    /**
     * Unchecking fires each box's change listener, which dismisses that box's popup and hides the
     * mask.
     */
    private void onClearFilterClick(android.view.View view) {
        // 关闭全部筛选弹窗
        binding.cbArea.setChecked(false);
        binding.cbType.setChecked(false);
        binding.cbPrice.setChecked(false);
    }

    /**
     * A CompoundButton toggles and fires its change listener before its click listener runs, so
     * the tapped box's popup is already open when the other two are unchecked here. Their toggles
     * hide the mask, and updateFilterVisibility shows it again.
     */
    private void onAreaClick(android.view.View view) {
        // 收起其他筛选弹窗
        binding.cbType.setChecked(false);
        binding.cbPrice.setChecked(false);
    }

    private void onTypeClick(android.view.View view) {
        // 收起其他筛选弹窗
        binding.cbArea.setChecked(false);
        binding.cbPrice.setChecked(false);
    }

    private void onPriceClick(android.view.View view) {
        // 收起其他筛选弹窗
        binding.cbArea.setChecked(false);
        binding.cbType.setChecked(false);
    }

    /**
     * This only ever turns the mask on. It covers the case traced at onAreaClick, where closing
     * one popup hides the mask while another is still open.
     */
    private void updateFilterVisibility() {
    // 有筛选弹窗展开时显示遮罩
        if (binding.cbArea.isChecked() | binding.cbType.isChecked() | binding.cbPrice.isChecked()) {
            binding.viewMask.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Toggles on current visibility; when shown, the popup sits 20dp left of llSource's left edge.
     */
    private void toggleSourcePopup(View view) {
        // 切换房源来源弹窗显示
        if (sourcePopup.isShowing()) {
            sourcePopup.dismiss();
        } else {
            sourcePopup.showAsDropDown(binding.llSource, DisplayUtils.dp2px(-20), 0);
        }
    }

    @Override
    public HouseRentListViewModel createViewModel() {
        rentListViewModel = new ViewModelProvider(this).get(HouseRentListViewModel.class);
        // The model must exist before any loadList call, so it is created together with the view
        // model.
        rentListViewModel.initModel();
        return rentListViewModel;
    }

    private void loadNextPage() {
        rentListViewModel.tryToNextPage();
    }

    /**
     * Unchecking the three boxes dismisses their popups. The current values are passed so the more
     * screen can preselect them, and any key never set goes as null.
     */
    private void openMoreFilter(android.view.View view) {
        // 打开更多筛选界面
        binding.cbArea.setChecked(false);
        binding.cbType.setChecked(false);
        binding.cbPrice.setChecked(false);
        Bundle bundle = new Bundle();
        bundle.putString(HouseRentMoreActivity.areaIdsKey, queryParams.get("spaceCode"));
        bundle.putString(HouseRentMoreActivity.orientationIdsKey, queryParams.get("forwardCode"));
        bundle.putString(HouseRentMoreActivity.labelIdsKey, queryParams.get("labels"));
        bundle.putString(HouseRentMoreActivity.renovationIdsKey, queryParams.get("decorationCode"));
        Intent intent = new Intent(this, HouseRentMoreActivity.class);
        intent.putExtras(bundle);
        // Request code 1; onActivityResult acts on any returned data whatever the request code.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned intent replaces all four more-filter keys at once, so an extra the result
        // lacks becomes null in the map; the list then reloads.
        if (data != null) {
            String selectedAreaIds = data.getExtras().getString(HouseRentMoreActivity.areaIdsKey);
            String selectedOrientationIds = data.getExtras().getString(HouseRentMoreActivity.orientationIdsKey);
            String selectedLabelIds = data.getExtras().getString(HouseRentMoreActivity.labelIdsKey);
            String selectedRenovationIds = data.getExtras().getString(HouseRentMoreActivity.renovationIdsKey);
            queryParams.put("spaceCode", selectedAreaIds);
            queryParams.put("forwardCode", selectedOrientationIds);
            queryParams.put("decorationCode", selectedRenovationIds);
            queryParams.put("labels", selectedLabelIds);
            rentListViewModel.loadList(queryParams);
        }
    }

    private void onBackClick(View view) {
        // 关闭活动
        finish();
    }

    // 初始化筛选弹窗
    private void initFilterPopups() {
        // 区域
        HouseSelectAreaView view = new HouseSelectAreaView(context);
        view.listener = new HouseSelectAreaView.OnAreaSelectListener() {
            @Override
            public void onAreaSelected(int index, int secondIndex, HouseDictBean dict) {
                binding.cbArea.setChecked(false);
                binding.cbArea.setText(dict.dictText);
                // Coordinates and distance are blanked on every pick, so switching from a distance
                // entry back to a region leaves no old location values.
                queryParams.put("longitude", "");
                queryParams.put("latitude", "");
                queryParams.put("distance", "");

                // Group 0 filters by region: its first entry removes workRegion, and any other
                // entry sets it to the dict code. For example, index 0 with secondIndex 2 sends
                // that entry's code with empty coordinates. Any other group filters by distance
                // from the publish location, using the dict code as the distance.
                if (index == 0) {
                    if (secondIndex == 0) {
                        queryParams.remove("workRegion");
                    } else {
                        queryParams.put("workRegion", dict.dictCode);
                    }
                } else {
                    queryParams.remove("workRegion");
                    queryParams.put("longitude", String.valueOf(LocationCache.getPublishLocation().longitude));
                    queryParams.put("latitude", String.valueOf(LocationCache.getPublishLocation().latitude));
                    queryParams.put("distance", dict.dictCode);
                }

                rentListViewModel.loadList(queryParams);
            }
        };
        areaPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 价格
        priceView = new HouseNewPriceView(context);
        priceView.setRentMode();
        priceView.simplePriceListener = new HouseNewPriceView.OnSimplePriceSelectListener() {
            @Override
            public void onSimplePriceSelected(HouseDictBean dictBean, String maxPrice, String minPrice, boolean isCustomPrice, String priceIds) {

                // A custom price keeps the popup open; a preset closes it.
                if (!isCustomPrice) {
                    binding.cbPrice.setChecked(false);
                }
                // Remembered for setSelectPrice when the popup reopens.
                selectedPrice = priceIds;
                queryParams.put("maxStandardPrice", maxPrice);
                queryParams.put("minStandardPrice", minPrice);
                // When both bounds are empty there is no price filter: the label resets and the
                // list reloads with both keys empty.
                if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(minPrice)) {
                    binding.cbPrice.setText("价格");
                    rentListViewModel.loadList(queryParams);
                    return;
                }

                // Preset entries use their own text, and custom ranges build one. For example, min
                // 1000 with max 3000 gives "1000-3000元", only max 3000 gives "3000元以下", and only
                // min 1000 gives "1000元以上".
                if (dictBean != null) {
                    binding.cbPrice.setText(dictBean.dictText);
                } else {
                    if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        binding.cbPrice.setText(minPrice + "-" + maxPrice + "元");
                    } else if (TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        binding.cbPrice.setText(maxPrice + "元以下");
                    } else if (!TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                        binding.cbPrice.setText(minPrice + "元以上");
                    }
                }

                rentListViewModel.loadList(queryParams);
            }
        };
        pricePopup = new PopupWindow(priceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //户型
        typeView = new HouseSelectTypeView(context);
        typeView.listener = new HouseSelectTypeView.OnTypeSelectedListener() {
            @Override
            public void onSubmitted(String typeId, String typeName, boolean isCustomType) {
                // Follows the price pattern: a custom type keeps the popup open, and the id is
                // saved for setSelectType and sent as modelCode.
                if (!isCustomType) {
                    binding.cbType.setChecked(false);
                }
                selectedType = typeId;
                queryParams.put("modelCode", typeId);
                rentListViewModel.loadList(queryParams);
                binding.cbType.setText(typeName);
            }
        };
        typePopup = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 初始化房源来源弹窗
    private void initSourcePopup() {
        HouseSelectSourceView selectSourceView = new HouseSelectSourceView(context);
        selectSourceView.listener = new HouseSelectSourceView.OnSourceSelectedListener() {
            @Override
            public void onSelected(String sourceCode, String sourceName) {
                // Sets the same intermediary key as the radio group without changing which radio
                // button is checked.
                queryParams.put("intermediary", sourceCode);
                binding.tvSource.setText(sourceName);
                rentListViewModel.loadList(queryParams);
                if (sourcePopup != null) {
                    sourcePopup.dismiss();
                }
            }
        };
        // Fixed at 81 x 89 dp and focusable, unlike the three filter popups.
        sourcePopup = new PopupWindow(selectSourceView,
                DisplayUtils.dp2px(81),
                DisplayUtils.dp2px(89));
        sourcePopup.setFocusable(true);
    }

    // 切换弹窗显示
    private void togglePopup(boolean isChecked, PopupWindow popup) {
        a.b("isShowPopWindow=====" + isChecked);

        // Both branches test the same flag; afterwards updateFilterVisibility restores the mask if
        // another box is still checked.
        if (!isChecked) {
            popup.dismiss();
            binding.viewMask.setVisibility(View.GONE);
        }
        if (isChecked) {
            popup.showAsDropDown(binding.llFilterBar);
            binding.viewMask.setVisibility(View.VISIBLE);
        }
        updateFilterVisibility();
    }


    private void openSearch(android.view.View view) {
        // 打开搜索界面
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_find_house_type", "0212");
        openActivity(HouseOtherHouseSearchKeyActivity.class, bundle);
    }

    /**
     * An empty result ends paging: loadMoreEnd tells the adapter there is nothing more to load.
     */
    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * An error only finishes the current load-more and leaves the list as it was.
     */
    @Override
    public void showError(String errorMsg) {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * The whole list arrives each time, so itemList is cleared and refilled rather than appended
     * to.
     */
    @Override
    public void onListChanged(ObservableArrayList<HouseSecondItemViewModel> newItems) {
        itemList.clear();
        itemList.addAll(newItems);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        rentListViewModel.tryToRefresh();
    }

    @Override
    public void initData() {
        // The caller chooses the source: "1" checks realtor, "2" checks owner, and anything else
        // or no extras checks all. When this changes the checked button, the source listener runs
        // and sends the request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String sourceType = bundle.getString("list_fillter_source_from", "");
            if ("1".equals(sourceType)) {
                binding.rbRealtor.setChecked(true);
            } else if ("2".equals(sourceType)) {
                binding.rbOwner.setChecked(true);
            } else {
                binding.rbAll.setChecked(true);
            }
        } else {
            binding.rbAll.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        areaPopup.dismiss();
        typePopup.dismiss();
        pricePopup.dismiss();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.rvHouseList);
        // The adapter must exist before afterInitView sets its item click listener.
        adapter = new RvHouseSecondListAdapter(itemList);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // The next page is requested once the list is within 3 items of its end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.rvHouseList.setAdapter(adapter);
        // Popups are built here, so the checkbox and source handlers can rely on them existing.
        initFilterPopups();
        initSourcePopup();
    }
}

/*
 * Shows a paged list of new developments with three drop-down filters (area, price, layout) and a
 * separate screen for more filters, and all of them feed one shared query map. Each popup's
 * listener writes its keys into queryParams and calls loadWithParams, which hands that same map to
 * the model to reload from page one. Results come back through onListChanged, which refills the
 * list the adapter draws from. Each drop checkbox opens its popup when checked and closes it when
 * unchecked, and its click handler unchecks the other two, so at most one popup is open.
 * createViewModel must run before any filter callback, and initView must build the popups before
 * any box is toggled or onDestroy runs.
 */
package com.torvanex.module_house.sublist.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.customview.housenewprcieview.HouseNewPriceView;
import com.torvanex.module_house.customview.houseselectareaview.HouseSelectAreaView;
import com.torvanex.module_house.customview.houseselecttypeview.HouseSelectTypeView;
import com.torvanex.module_house.databinding.HouseActivityNewListBinding;
import com.torvanex.module_house.search.newhouse.HouseNewSearchMainActivity;
import com.torvanex.module_house.sublist.newhouse.more.HouseNewSelectMoreActivity;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/house/newList")
public class HouseNewListActivity extends MvvmBaseActivity<HouseActivityNewListBinding, HouseNewListViewModel, HouseNewListItemViewModel> {

    /**
     * Same instance that createViewModel returns; its model is created there, so every call
     * through it relies on createViewModel having run first.
     */
    private HouseNewListViewModel viewModel;
    private HouseNewListAdapter adapter;

    /**
     * Given to the adapter in initView and refilled in place by onListChanged, so the adapter and
     * openDetail's position lookup read the same entries.
     */
    private List<HouseNewListItemViewModel> items = new ArrayList<>();
    /**
     * One map holds every filter key and is passed by reference down to the model, whose load also
     * writes currentPage and pageSize into it; each reload therefore carries every filter chosen
     * so far, not only the latest one.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    // 选择价格条件
    private HouseNewPriceView priceView;
    // 户型选择
    private HouseSelectTypeView typeView;

    private PopupWindow areaPopup, pricePopup, typePopup;

    /**
     * Kept so the layout view can be primed with the last submitted code each time its popup
     * opens.
     */
    private String selectedModelCode;

    /**
     * Last price tab index and unit reported by the price view, handed back to it before the price
     * popup opens.
     */
    private String selectedPriceUnit;
    private int selectedPriceType;

    /**
     * 打开新楼盘详情
     * @param adapter
     * @param view
     * @param position
     */
    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // The id comes from items at the tapped position, so items must stay in step with what the
        // adapter shows.
        ARouter.getInstance().build("/house/newDetail")
                .withString("detailBaselineId", items.get(position).baselineId)
                .navigation();
    }

    /**
     * 刷新页面
     * @param refreshLayout
     */
    private void onRefresh(j refreshLayout) {
        viewModel.tryToRefresh();
    }

    /**
     * 区域筛选结果变化
     */
    private void onAreaCheckChanged(CompoundButton button, boolean isChecked) {
        togglePopup(isChecked, areaPopup);
    }

    /**
     * 户型筛选结果变化
     */
    private void onTypeCheckChanged(CompoundButton button, boolean isChecked) {
        // Restores the last choice in the view first; this runs on both check and uncheck.
        typeView.setSelectType(selectedModelCode);
        togglePopup(isChecked, typePopup);
    }

    /**
     * 价格筛选结果变化
     */
    private void onPriceCheckChanged(CompoundButton button, boolean isChecked) {
        priceView.setSelectPrice(selectedPriceType, selectedPriceUnit);
        togglePopup(isChecked, pricePopup);
    }

    /**
     * Unchecking each box fires its check listener, which dismisses that popup and hides the mask;
     * a box that is already unchecked fires nothing, because CompoundButton only notifies on a
     * change.
     */
    private void onResetFilters(View view) {
        binding.dropOneCheck.setChecked(false);
        binding.dropThreeCheck.setChecked(false);
        binding.dropTwoCheck.setChecked(false);
    }

    /**
     * Unchecks the other two boxes so that opening the area popup closes any other filter popup.
     */
    private void onAreaClicked(View view) {
        binding.dropThreeCheck.setChecked(false);
        binding.dropTwoCheck.setChecked(false);
    }

    private void onTypeClicked(View view) {
        binding.dropOneCheck.setChecked(false);
        binding.dropTwoCheck.setChecked(false);
    }

    /**
     * Only ever makes the mask visible. Example: clicking area while price is open shows the area
     * popup with the mask, then unchecking price runs togglePopup(false), which hides the mask;
     * this check then sees area still checked and shows the mask again.
     */
    private void updateFilterIndicator() {
        // 在筛选条件切换之后判断
        boolean isSearchFilter = binding.dropOneCheck.isChecked() | binding.dropThreeCheck.isChecked() | binding.dropTwoCheck.isChecked();
        if(isSearchFilter) {
            // 显示重置
            binding.contentMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化筛选弹窗等
     */
    private void initFilterPopups() {
        // Each popup wraps a selection view whose listener updates queryParams and the box label,
        // then reloads the list.
        HouseSelectAreaView areaView = new HouseSelectAreaView(context);
        areaView.listener = new HouseSelectAreaView.OnAreaSelectListener() {
            @Override
            public void onAreaSelected(int tabIndex, int pos, HouseDictBean bean) {
                // 区域选择后去掉区域筛选的下拉 箭头
                binding.dropOneCheck.setChecked(false);
                binding.dropOneCheck.setText(bean.dictText);

                // Location keys are blanked first so that an area choice drops any earlier
                // distance search; the distance branch fills them in again.
                queryParams.put("longitude", "");
                queryParams.put("latitude", "");
                queryParams.put("region", LocationCache.getRequestAdCode());
                queryParams.put("distance", "");
                // Tab 0 picks an area: position 0 removes workRegion, so the whole region is
                // queried, and any other position filters by that entry's dictCode. Any other tab
                // is a distance search around the cached publish location, with dictCode as the
                // distance; for example, tabIndex 1 drops workRegion and sets longitude, latitude
                // and distance.
                if(tabIndex == 0) {
                    if(pos == 0) {
                        queryParams.remove("workRegion");
                    } else {
                        queryParams.put("workRegion", bean.dictCode);
                    }
                } else {
                    queryParams.remove("workRegion");
                    queryParams.put("longitude", String.valueOf(LocationCache.getPublishLocation().longitude));
                    queryParams.put("latitude", String.valueOf(LocationCache.getPublishLocation().latitude));
                    queryParams.put("distance", bean.dictCode);
                }
                viewModel.loadWithParams(queryParams);
            }
        };
        // Full width and content height; togglePopup shows it below popdownHomeLayout.
        areaPopup = new PopupWindow( areaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        priceView = new HouseNewPriceView(context);
        priceView.priceListener = new HouseNewPriceView.OnPriceSelectListener() {
            @Override
            public void onPriceSelected(int pricePos, HouseDictBean bean, String maxPrice, String minPrice, boolean isInputMode, String priceUnit) {
                // Only a preset pick unchecks the box and closes the popup; in input mode the
                // popup stays open.
                if(!isInputMode) {
                    binding.dropTwoCheck.setChecked(false);
                }
                selectedPriceType = pricePos;
                selectedPriceUnit = priceUnit;
                queryParams.put("maxStandardPrice", maxPrice);
                queryParams.put("minStandardPrice", minPrice);
                // priceType is one-based: tab index 0 is sent as "1" and index 1 as "2".
                queryParams.put("priceType", String.valueOf(pricePos + 1));

                // Both bounds empty means no price filter. The label goes back to its default
                // text, and the empty bounds are still sent.
                if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(minPrice)) {
                    binding.dropTwoCheck.setText("价格");
                    viewModel.loadWithParams(queryParams);
                    return;
                }
                // A preset entry shows its own text. Otherwise the label is built from the typed
                // bounds, using 万 for tab 0 and 元 for any other tab. For example, tab 0 with min
                // "100" and max "300" gives "100-300万", only max "300" gives "300万以下", and only
                // min "100" gives "100万以上".
                if(bean != null) {
                    binding.dropTwoCheck.setText(bean.dictText);
                } else {
                    String unitText;
                    if(pricePos == 0) {
                        unitText = "万";
                    } else {
                        unitText = "元";
                    }
                    if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        binding.dropTwoCheck.setText(minPrice + "-" + maxPrice + unitText);
                    } else if (TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                        binding.dropTwoCheck.setText(maxPrice + unitText + "以下");
                    } else if (!TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                        binding.dropTwoCheck.setText(minPrice + unitText + "以上");
                    }
                }
                viewModel.loadWithParams(queryParams);
            }
        };
        pricePopup = new PopupWindow(priceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        typeView = new HouseSelectTypeView(context);
        typeView.listener = new HouseSelectTypeView.OnTypeSelectedListener() {
            @Override
            public void onSubmitted(String selectedCode, String selectedName, boolean isReset) {
                // A reset leaves the box checked so the popup stays open; a submit unchecks it and
                // closes the popup.
                if(!isReset) {
                    binding.dropThreeCheck.setChecked(false);
                }
                selectedModelCode = selectedCode;
                queryParams.put("modelCode", selectedCode);
                viewModel.loadWithParams(queryParams);

                binding.dropThreeCheck.setText(selectedName);
            }
        };
        typePopup = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Either shows the popup under popdownHomeLayout with the mask, or dismisses it and hides the
     * mask. updateFilterIndicator then puts the mask back if another box is still checked.
     */
    private void togglePopup(boolean isShowPopWindow, PopupWindow popupWindow) {
        c.i.a.a.b("isShowPopWindow=====" + isShowPopWindow);

        if (!isShowPopWindow) {
            popupWindow.dismiss();
            binding.contentMaskView.setVisibility(View.GONE);
        }
        if (isShowPopWindow) {
            popupWindow.showAsDropDown(binding.popdownHomeLayout);
            binding.contentMaskView.setVisibility(View.VISIBLE);
        }

        updateFilterIndicator();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPriceClicked(View view) {
        binding.dropOneCheck.setChecked(false);
        binding.dropThreeCheck.setChecked(false);
    }

    /**
     * 打开更多筛选
     * @param view
     */
    private void openMoreFilter(View view) {
        // Closes any open filter popup before leaving for the more-filter screen.
        binding.dropOneCheck.setChecked(false);
        binding.dropThreeCheck.setChecked(false);
        binding.dropTwoCheck.setChecked(false);

        Bundle bundle = new Bundle();
        // The current more-filter values go along so the next screen can show them; a key that was
        // never set is passed as null.
        bundle.putString(HouseNewSelectMoreActivity.areaIdsKey, queryParams.get("spaceCode"));
        bundle.putString(HouseNewSelectMoreActivity.typeIdsKey, queryParams.get("propertyType"));
        bundle.putString(HouseNewSelectMoreActivity.orientationIdsKey, queryParams.get("sellState"));
        bundle.putString(HouseNewSelectMoreActivity.labelIdsKey, queryParams.get("labels"));
        Intent intent = new Intent(this, HouseNewSelectMoreActivity.class);
        intent.putExtras(bundle);
        //待回调的标识
        startActivityForResult(intent, 1);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void openSearch(View view) {
        openActivity(HouseNewSearchMainActivity.class);
    }

    @Override
    protected void onEmpty() {
        // With no results, paging is ended so the load-more footer stops asking for pages.
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_new_list;
    }

    /**
     *  准备数据，组合数据，在Ui初始化完毕之前
     */
    @Override
    protected void preInit() {
        // Region must be in the map before initData's first load.
        queryParams.put("region", LocationCache.getRequestAdCode());
    }

    /**
     * 初始化完UI 之后
     */
    @Override
    public void afterInitView() {
        binding.listBackLayout.setOnClickListener(view -> onBackClick(view));

        adapter.setOnItemClickListener((adapter, view, position) -> openDetail(adapter, view, position));

        binding.refreshLayout.O(refreshLayout -> onRefresh(refreshLayout));

        binding.dropOneCheck.setOnCheckedChangeListener((button, isChecked) -> onAreaCheckChanged(button, isChecked));
        binding.dropThreeCheck.setOnCheckedChangeListener((button, isChecked) -> onTypeCheckChanged(button, isChecked));
        binding.dropTwoCheck.setOnCheckedChangeListener((button, isChecked) -> onPriceCheckChanged(button, isChecked));

        binding.contentMaskView.setOnClickListener(view -> onResetFilters(view));
        binding.dropOneCheck.setOnClickListener(view -> onAreaClicked(view));
        binding.dropThreeCheck.setOnClickListener(view -> onTypeClicked(view));
        binding.dropTwoCheck.setOnClickListener(view -> onPriceClicked(view));

        binding.dropFourLabel.setOnClickListener(view -> openMoreFilter(view));

        // setOnClickListener keeps only one listener, so this replaces the one set on
        // listBackLayout above; both call finish().
        binding.listBackLayout.setOnClickListener(view -> onCloseClick(view));
        binding.searchButton.setOnClickListener(view -> openSearch(view));
    }

    /**
     * 重试时刷新列表
     */
    @Override
    protected void onReload() {
        viewModel.tryToRefresh();
    }

    @Override
    public void showError(String msg) {
        binding.refreshLayout.B();
        // Complete rather than end, so the load-more footer can try again after an error.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseNewListItemViewModel> list) {
        // Replaced in place because the adapter was built on this same list; notifyDataSetChanged
        // then redraws every row.
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initData() {
        // First load, with the region that preInit put in the map.
        viewModel.loadWithParams(queryParams);
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);

        setLoadSir(binding.houseList);
        // 初始化列表适配器
        adapter = new HouseNewListAdapter(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires once scrolling comes within 3 items of the end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());

        binding.houseList.setAdapter(adapter);

        // Popups are built here, before afterInitView wires the boxes that show them and before
        // onDestroy dismisses them.
        initFilterPopups();
    }

    @Override
    protected void onDestroy() {
        // All three are dismissed before super.onDestroy so that no popup window outlives the
        // activity.
        areaPopup.dismiss();
        typePopup.dismiss();
        pricePopup.dismiss();
        super.onDestroy();
    }

    @Override
    public HouseNewListViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseNewListViewModel.class);
        // Creates and registers the model; loadWithParams has no model to call until this runs.
        viewModel.initModel();
        return viewModel;
    }

    /**
     * 参数回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result data is applied whatever the request or result code. The four
        // more-filter keys are overwritten, possibly with null, and the list reloads from page
        // one.
        if (data != null) {
            String areaIds = data.getExtras().getString(HouseNewSelectMoreActivity.areaIdsKey);
            String typeIds = data.getExtras().getString(HouseNewSelectMoreActivity.typeIdsKey);
            String orientationIds = data.getExtras().getString(HouseNewSelectMoreActivity.orientationIdsKey);
            String labelIds = data.getExtras().getString(HouseNewSelectMoreActivity.labelIdsKey);

            queryParams.put("spaceCode", areaIds);
            queryParams.put("propertyType", typeIds);
            queryParams.put("sellState", orientationIds);
            queryParams.put("labels", labelIds);

            viewModel.loadWithParams(queryParams);

        }
    }
}

/*
 * Shows a paged, filterable list of used vehicles for category code "0602", with three
 * checkbox-driven dropdown filters (vehicle type, price, registration year) backed by popup
 * windows. initView builds the adapter and the popups, initListener wires the checkboxes,
 * load-more and item clicks, and initData starts the first load. Each filter choice writes into
 * the shared filterData object and calls loadData(true), which restarts from page one. Load-more
 * calls loadData(false) to append the page held in pageIndex. dataList mirrors the adapter's rows
 * so that an item click can look up the tapped row and open its detail screen.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.PublishBaseListAct;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownItemListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.PriceSelectListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * Implements PriceSelectListener so the price grid reports choices to onPriceSelected, and
 * OnItemClickListener for taps on list rows.
 */
@Route(path = "/usedCar/list/0602")
public class UsedCarChildGongChengCheListActivity extends PublishBaseListAct implements PriceSelectListener, d_2,
        com.chad.library.adapter.base.listener.OnItemClickListener {

    @BindView(R.id.ll_popdown_home)
    LinearLayout llPopdownHome;
    @BindView(R.id.cb_drop_one)
    CheckBox cbDropOne;
    @BindView(R.id.cb_drop_four)
    CheckBox cbDropFour;
    @BindView(R.id.cb_drop_three)
    CheckBox cbDropThree;
    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;
    /**
     * Opened under llPopdownHome by the three filter checkboxes, created once in initPopupWindows
     * and dismissed in onDestroy.
     */
    private PopupWindow yearWindow, priceWindow, vehicleTypeWindow;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_usedcar_list)
    RecyclerView rvUsedcarList;
    /**
     * emptyView and loadingView take turns as the adapter's empty view: the loading layout during
     * a refresh, and the error layout when a refresh returns no rows.
     */
    private View emptyView, headerView, loadingView;
    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;
    private RvIndexBottomAdapter adapter;
    /**
     * Cleared on each successful refresh and appended on each non-empty next page, so its indices
     * line up with the adapter's data.
     */
    private List<IndexItemResponse> dataList = new ArrayList<>();
    /**
     * Next page to request; a refresh resets it to 1 and each successful response increments it,
     * so it is 2 after a refresh.
     */
    private int pageIndex = 1;
    /**
     * Also the last-page threshold: a response shorter than this ends load-more.
     */
    private int pageSize = 20;
    /**
     * Filter values sent with every request; the selectors overwrite single fields and the object
     * is never replaced, so filters persist across refreshes and pages.
     */
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_index_bottom;
    }
    @Override
    public void initData() {
        loadData(true);
    }

    @Override
    public void initListener() {
        // Load-more only appends and never resets pageIndex.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        refreshLayout.O(this);
        adapter.setOnItemClickListener(this);
        // Each checkbox's checked state drives its own popup through togglePopup.
        cbDropOne.setOnCheckedChangeListener(this::onVehicleTypeChecked);
        cbDropThree.setOnCheckedChangeListener(this::onPriceChecked);
        cbDropFour.setOnCheckedChangeListener(this::onYearChecked);
    }

    @Override
    protected void onDestroy() {
        // Popups still showing are dismissed before the activity is destroyed; a PopupWindow left
        // showing on a destroyed activity leaks its window.
        if (vehicleTypeWindow != null) {
            vehicleTypeWindow.dismiss();
        }
        if (priceWindow != null) {
            priceWindow.dismiss();
        }
        if (yearWindow != null) {
            yearWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Must be set before any request, because loadData sends
        // requestLocationInfo.currentAdCode.
        requestLocationInfo = LocationCache.getRequestLocation();
        // Inflated against the list's parent to get its layout params but not attached; the
        // adapter attaches them as its empty view when needed.
        emptyView = getLayoutInflater().inflate(R.layout.layout_net_error, (ViewGroup) rvUsedcarList.getParent(), false);
        headerView = getLayoutInflater().inflate(R.layout.seat_index_bottom_head, (ViewGroup) rvUsedcarList.getParent(), false);
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, (ViewGroup) rvUsedcarList.getParent(), false);
        tvGoSearch.setHint("输入品牌或车型");
        // Created here and dereferenced by initListener and loadData, so initView must run before
        // both.
        adapter = new RvIndexBottomAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Starts the next-page load when the list is within three items of its end, not at the
        // very last row.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUsedcarList.setAdapter(adapter);

        initPopupWindows();
    }

    private void initPopupWindows() {
        // Vehicle types come from locally stored dictionary rows; with no rows the list still
        // holds the first entry, so the popup is never empty.
        List<DictBean> engineeringDicts = LitePal.where("dictName=?", "engineering_car_type").find(DictBean.class);
        List<String> vehicleTypeList = new ArrayList<>();
        // Index 0 is the no-filter entry; VehicleTypeSelector treats position 0 as clearing the
        // filter.
        vehicleTypeList.add(0, "不限");
        for (DictBean dictBean : engineeringDicts) {
            vehicleTypeList.add(dictBean.getDictValue());
        }
        View vehicleTypeView = FilterViewFactory.getInstance().createStringListView(mContext, vehicleTypeList, new VehicleTypeSelector());
        vehicleTypeWindow = new PopupWindow(vehicleTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<CarListHotPriceBean> priceList = new ArrayList<>();
        // Each entry holds a label plus minimum and maximum as strings; the first entry has empty
        // bounds and the top band has an empty maximum, so choosing it sends minPrice 80000 and an
        // empty maxPrice.
        priceList.add(new CarListHotPriceBean("不限", "", ""));
        priceList.add(new CarListHotPriceBean("4万元以下", "0", "40000"));
        priceList.add(new CarListHotPriceBean("4-6万元", "40000", "60000"));
        priceList.add(new CarListHotPriceBean("6-8万元", "60000", "80000"));
        priceList.add(new CarListHotPriceBean("8万元以上", "80000", ""));
        View priceView = FilterViewFactory.getInstance().createHotPriceGridView(mContext, priceList, this);
        priceWindow = new PopupWindow(priceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each label is a four-digit year followed by one character; BindingTimeSelector keeps the
        // first four characters, so "2019年" becomes "2019".
        List<String> yearList = Arrays.asList("不限", "2020年", "2019年", "2018年", "2017年",
                "2016年", "2015年", "2014年");
        View yearView = FilterViewFactory.getInstance().createStringListView(mContext, yearList, new BindingTimeSelector());
        yearWindow = new PopupWindow(yearView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    @OnClick({R.id.cb_drop_one, R.id.cb_drop_four, R.id.view_content_mask_view,
            R.id.cb_drop_three, R.id.tv_go_search, R.id.tv_reset
    })
    public void onInnerClick(View view) {
        // A click arrives after the checkbox has already toggled itself, so this only clears the
        // other boxes; each setChecked(false) fires that box's listener, which dismisses its
        // popup, so only one popup stays open at a time.
        switch (view.getId()) {
            case R.id.cb_drop_one:
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            // Tapping the mask closes every open popup.
            case R.id.view_content_mask_view:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cb_drop_three:
                cbDropOne.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cb_drop_four:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                break;
            // Clears all dropdowns, then hands off to the publish flow for code "06".
            case R.id.tv_reset:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("06");
                break;
            case R.id.tv_go_search:
                Intent searchIntent = new Intent(mContext, IndexSearchActivity.class);
                // Passes code "06" under the hot-keyword type key, and shares tvGoSearch as the
                // "transition_serach" scene transition element.
                searchIntent.putExtra("intent_key_hot_keyword_typecode", "06");
                startActivity(searchIntent, ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch,
                        "transition_serach").toBundle());
                break;
            default:
                break;
        }
    }

    /**
     * 判断popupwindow以及mask是否显示
     */
    private void updateMaskVisibility() {
        // Only ever shows the mask; hiding is done in togglePopup, so this restores the mask when
        // another box is still checked after one popup closes.
        if (cbDropOne.isChecked() | cbDropThree.isChecked() | cbDropFour.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with the price box checked, checking the vehicle-type box shows its popup and the
     * mask. onInnerClick then unchecks price, and that call here dismisses the price popup and
     * hides the mask. The final updateMaskVisibility shows the mask again because vehicle type is
     * still checked.
     */
    private void togglePopup(boolean isShowPopWindow, PopupWindow popupWindow) {
        a.b("isShowPopWindow=====" + isShowPopWindow);
        if (!isShowPopWindow) {
            popupWindow.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if (isShowPopWindow) {
            popupWindow.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
        updateMaskVisibility();
    }

    private void loadNextPage() {
        loadData(false);
    }

    private void onVehicleTypeChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, vehicleTypeWindow);
    }

    private void onPriceChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, priceWindow);
    }

    private void onYearChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, yearWindow);
    }

    private void loadData(final boolean isRefresh) {
        // A refresh always restarts at page one and shows the loading layout as the empty view
        // until the response arrives.
        if (isRefresh) {
            pageIndex = 1;
            adapter.setEmptyView(loadingView);
        }
        a.b("请求数据的参数========" + filterData.toString());
        // Every filterData field goes with each request, with "0602" fixed as the category and
        // pageSize as the page length.
        ApiFactory.getBaseApi().getUsedCarList(pageIndex, pageSize, requestLocationInfo.currentAdCode, "0602",
                filterData.carBrand, filterData.carSeries, filterData.vehicleType, filterData.atOrMt,
                filterData.bindingTime, filterData.labels, filterData.maxPrice, filterData.minPrice,
                filterData.maxAge, filterData.minAge, filterData.maxMileage, filterData.minMileage)
                .compose(bindToLifecycle()).compose(RxSchedulers.ioMain()).subscribe(new DefaultObserver<List<IndexItemResponse>>() {
            @Override
            public void onSuccess(List<IndexItemResponse> bean) {
                onDataLoaded(isRefresh, bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure leaves pageIndex unchanged, so a retried load-more requests the same
                // page again.
                if (isRefresh) {
                    if (refreshLayout != null) {
                        refreshLayout.B();
                    }
                } else {
                    // Marks the load-more footer as failed.
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void onDataLoaded(boolean isRefresh, List<IndexItemResponse> body) {
        // Advanced on every success, even an empty one; after a refresh it is 2, so the next
        // load-more requests page 2.
        pageIndex += 1;
        // A null body counts as zero rows.
        int length = body == null ? 0 : body.size();
        if (isRefresh) {
            dataList.clear();
            if (refreshLayout != null) {
                refreshLayout.B();
            }
            if (body != null) {
                dataList.addAll(body);
            }
            // The adapter gets the same body that was copied into dataList, so both hold the same
            // rows.
            adapter.setList(body);
            // A refresh with no rows replaces the loading layout with the error layout.
            if (length == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            // An empty next page appends nothing.
            if (length > 0) {
                dataList.addAll(body);
                adapter.addData(body);
            }
        }
        // A short page is treated as the last one: 13 rows with pageSize 20 ends load-more, while
        // exactly 20 marks it complete so another page can be requested.
        if (length < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void F0(@NonNull j refreshLayout) {
        loadData(true);
    }

    @Override
    public void onPriceSelected(int position, CarListHotPriceBean priceBean) {
        // Unchecking fires onPriceChecked, which closes the price popup before the label and
        // filter change.
        cbDropThree.setChecked(false);
        cbDropThree.setText(priceBean.price);
        // Both bounds are copied as strings; the first entry's empty bounds clear the price range.
        filterData.minPrice = priceBean.minPrice;
        filterData.maxPrice = priceBean.maxPrice;
        loadData(true);
    }

    /**
     * 自定义车辆类型点击监听
     */
    class VehicleTypeSelector implements DropdownItemListener {
        @Override
        public void onItemSelected(int position, String vehicleType) {
            cbDropOne.setChecked(false);
            cbDropOne.setText(vehicleType);
            if (position == 0) {
                filterData.vehicleType = null;
            } else {
                filterData.vehicleType = vehicleType;
            }
            loadData(true);
        }
    }

    /**
     * 自定义上牌时间点击监听
     */
    class BindingTimeSelector implements DropdownItemListener {
        @Override
        public void onItemSelected(int position, String vehicleType) {
            cbDropFour.setChecked(false);
            cbDropFour.setText(vehicleType);
            if (position == 0) {
                filterData.bindingTime = "";
            } else {
                filterData.bindingTime = vehicleType.substring(0, 4);
            }
            loadData(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is looked up in dataList, which must stay in step with the adapter's rows;
        // the row's typeCode and baselineId choose the detail screen.
        IndexItemResponse item = dataList.get(position);
        DetailNavigator.getInstance().withContext(mContext).openDetailByType(item.typeCode, item.baselineId,false);
    }
}

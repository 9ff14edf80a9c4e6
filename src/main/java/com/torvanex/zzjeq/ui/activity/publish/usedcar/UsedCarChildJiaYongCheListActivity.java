/*
 * Shows a paged, filterable list of used-car listings requested with the fixed code "0601" and the
 * cached location's area code. Two drop-down checkboxes open popups for vehicle type and price.
 * Brand/series choices and advanced filters come back from other screens as event-bus objects.
 * Every filter change writes into the shared filterData and calls loadData(true). loadData
 * requests page pageIndex; onDataLoaded advances pageIndex, fills items and the adapter together,
 * and tells the load-more module whether another page may exist. initView must run before initData
 * and initListener, since both use the adapter and the state views it creates.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.usedcar.CarBrandBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownItemListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.PriceSelectListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usedCar/list/0601")
public class UsedCarChildJiaYongCheListActivity extends BaseActivity implements DropdownItemListener, PriceSelectListener,
        d_2, OnItemClickListener {

    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;
    @BindView(R.id.tv_list_tag)
    TextView tv_list_tag;
    @BindView(R.id.cb_drop_one)
    CheckBox cbDropOne;
    @BindView(R.id.cb_drop_two)
    TextView cbDropTwo;
    @BindView(R.id.cb_drop_three)
    CheckBox cbDropThree;
    @BindView(R.id.cb_drop_four)
    TextView cbDropFour;
    @BindView(R.id.ll_popdown_home)
    LinearLayout llPopdownHome;
    @BindView(R.id.rv_usedcar_list)
    RecyclerView rvUsedcarList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;

    /**
     * Set only by the brand event and read only for logging.
     */
    private CarBrandBean selectedBrand;
    private View noDataView;
    private View loadingView;
    private View errorView;
    /**
     * Mirrors the rows shown by adapter so onItemClick can look up the tapped entry by position;
     * it must change together with the adapter.
     */
    private List<IndexItemResponse> items = new ArrayList<>();
    //  车辆类型、价格
    private PopupWindow vehicleTypePopup, pricePopup;
    private RvIndexBottomAdapter adapter;
    /**
     * 1-based number of the next page to request. It is reset to 1 on every fresh load and
     * advanced after each successful response, even an empty one.
     */
    private int pageIndex = 1;
    /**
     * Sent to the server as the page size and also used as the threshold: a response shorter than
     * this ends load-more.
     */
    private int pageSize = 20;
    //筛选参数
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();

    /**
     * Opening the price popup while the vehicle popup is open unchecks the vehicle box afterwards,
     * and togglePopup then hides the mask. This re-shows the mask while either box is still
     * checked, so it stays up behind the price popup.
     */
    private void updateMaskVisibility() {
        if (cbDropOne.isChecked() | cbDropThree.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds both popups once; their contents report picks back to onItemSelected and
     * onPriceSelected, with this activity as listener.
     */
    private void initPopups() {
        //车型
        List<String> vehicleTypes = Arrays.asList("不限", "轿车", "SUV", "MPV", "面包车", "皮卡", "跑车");
        View vehicleTypeView = FilterViewFactory.getInstance().createStringListView(mContext, vehicleTypes, this);
        vehicleTypePopup = new PopupWindow(vehicleTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //价格
        List<CarListHotPriceBean> priceList = new ArrayList<>();
        // The first entry carries empty bounds and the last an empty second bound; onPriceSelected
        // copies whatever bounds the chosen entry holds.
        priceList.add(new CarListHotPriceBean("不限", "", ""));
        priceList.add(new CarListHotPriceBean("4万元以下", "0", "40000"));
        priceList.add(new CarListHotPriceBean("4-6万元", "40000", "60000"));
        priceList.add(new CarListHotPriceBean("6-8万元", "60000", "80000"));
        priceList.add(new CarListHotPriceBean("8万元以上", "80000", ""));
        View priceView = FilterViewFactory.getInstance().createHotPriceGridView(mContext, priceList, this);
        pricePopup = new PopupWindow(priceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Driven by the checkbox state: it either shows the popup below the drop-down bar with the
     * mask, or dismisses it and hides the mask.
     */
    private void togglePopup(boolean isShow, PopupWindow popup) {
        a.b("isShowPopWindow=====" + isShow);
        if (!isShow) {
            popup.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if (isShow) {
            popup.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
        updateMaskVisibility();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Called by the adapter's load-more module; it does not clear rows, so the fetched page is
        // appended.
        loadData(false);
    }

    /**
     * 车辆类型
     */
    private void onVehicleCheckChanged(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, vehicleTypePopup);
    }

    /**
     * 价格
     */
    private void onPriceCheckChanged(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, pricePopup);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean reset) {
        // A reset starts again from page 1 and shows the loading view until the response arrives.
        if (reset) {
            pageIndex = 1;
            adapter.setEmptyView(loadingView);
        }
        a.b("请求数据的参数========" + filterData.toString());
        // requestLocationInfo is set in initView, so this must not run before it. All filter
        // fields are passed as they are, nulls included.
        ApiFactory.getBaseApi().getUsedCarList(pageIndex, pageSize, requestLocationInfo.currentAdCode, "0601", filterData.carBrand, filterData.carSeries, filterData.vehicleType,
                filterData.atOrMt, filterData.bindingTime, filterData.labels, filterData.maxPrice, filterData.minPrice, filterData.maxAge, filterData.minAge, filterData.maxMileage, filterData.minMileage)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> value) {
                        onDataLoaded(reset, value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is left unchanged on failure, so the next load-more asks for
                        // the same page again.
                        super.onError(e);
                        if (null != refreshLayout) {
                            refreshLayout.B();
                        }
                        // A failed first page replaces the list area with the error view. A failed
                        // later page only marks the load-more footer as failed and keeps the rows
                        // already shown.
                        if (reset) {
                            adapter.setEmptyView(errorView);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                });
    }

    /**
     * 数据加载完成
     */
    private void onDataLoaded(boolean isLoadMoreOrReset, List<IndexItemResponse> value) {
        // The flag is true for a reset load. With pageSize 20, a reset returning 20 rows replaces
        // the list, moves pageIndex to 2 and lets load-more continue. A later page returning 7
        // rows appends them and ends load-more.
        pageIndex++;
        // A null response counts as zero rows.
        int num = value == null ? 0 : value.size();
        //刷新数据
        if (isLoadMoreOrReset) {
            // items is cleared even for an empty response, so it stays in step with
            // adapter.setList below.
            items.clear();
            if (null != refreshLayout) {
                refreshLayout.B();
            }
            if (num > 0) {
                items.addAll(value);
            }
            adapter.setList(value);
            //没有数据
            if (num == 0) {
                // An empty first page shows the no-data view.
                adapter.setEmptyView(noDataView);
            }
        } else {
            // An empty later page adds nothing, but the end check below still runs and ends
            // load-more.
            if (num > 0) {
                items.addAll(value);
                adapter.addData(value);
            }
        }
        //没有数据时不需要显示加载更多
        if (num < pageSize) {
            //无数据
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            //系统默认处理
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Reloads from page 1 with the current filters.
     */
    @Override
    public void F0(@NonNull j refreshLayout) {
        loadData(true);
    }

    /**
     * 价位弹窗点击
     */
    @Override
    public void onPriceSelected(int position, CarListHotPriceBean model) {
        // Stores the chosen index in aCache. If the price box is checked, unchecking it fires its
        // check listener, which dismisses the popup and hides the mask before the reload. The box
        // label and both bounds come from the chosen entry.
        aCache.put("usedcar_filter_price_position", position);
        cbDropThree.setChecked(false);
        cbDropThree.setText(model.price);
        filterData.minPrice = model.minPrice;
        filterData.maxPrice = model.maxPrice;
        loadData(true);
    }

    /**
     * 按类型打开详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // items and the adapter hold the same rows in the same order, so position indexes both.
        IndexItemResponse item = items.get(position);
        DetailNavigator.getInstance()
                .withContext(mContext)
                .openDetailByType(item.typeCode, item.baselineId, false);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_used_car_list;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Extras preset the filters before the first load. A box label changes only for a
        // non-empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String brand = bundle.getString("brand_str");
            filterData.carBrand = bundle.getString("brand_id");
            String price = bundle.getString("priceStr");
            filterData.maxPrice = bundle.getString("maxPrice");
            filterData.minPrice = bundle.getString("minPrice");
            filterData.carSeries = bundle.getString("series_id");
            String series = bundle.getString("series_str");
            filterData.vehicleType = bundle.getString("vehicleType");
            filterData.labels = bundle.getString("label");
            if (filterData.labels != null && !"".equals(filterData.labels)) {
                tv_list_tag.setVisibility(View.VISIBLE);
                tv_list_tag.setText(filterData.labels);
            }
            if (brand != null && !"".equals(brand)) {
                cbDropTwo.setText(brand);
            }
            // When both brand and series names are given, the series name wins because it is set
            // last.
            if (series != null && !"".equals(series)) {
                cbDropTwo.setText(series);
            }
            if (filterData.vehicleType != null && !"".equals(filterData.vehicleType)) {
                cbDropOne.setText(filterData.vehicleType);
            }
            if (price != null && !"".equals(price)) {
                cbDropThree.setText(price);
            }
        }
        // Runs even without extras; the first load then uses the default filter object.
        loadData(true);
    }

    /**
     * 初始化各种listener监听器
     */
    @Override
    public void initListener() {
        // Requires the adapter created in initView.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        refreshLayout.O(this);
        adapter.setOnItemClickListener(this);
        // Any change of checkbox state opens or closes the matching popup, whether it comes from a
        // tap or from setChecked elsewhere in this class.
        cbDropOne.setOnCheckedChangeListener((compoundButton, b) -> onVehicleCheckChanged(compoundButton, b));
        cbDropThree.setOnCheckedChangeListener((compoundButton, b) -> onPriceCheckChanged(compoundButton, b));
    }

    /**
     * 初始化试图
     */
    @Override
    protected void onDestroy() {
        // Both popups are dismissed before the activity is torn down, so no popup window is left
        // showing for it.
        if (vehicleTypePopup != null) {
            vehicleTypePopup.dismiss();
        }
        if (pricePopup != null) {
            pricePopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        tvGoSearch.setHint("输入品牌或车型");
        // Must be set before the first loadData, which reads currentAdCode from it.
        requestLocationInfo = LocationCache.getRequestLocation();
        // Inflated against the list's parent for layout parameters but not attached; the adapter
        // shows one of these as its empty view.
        noDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rvUsedcarList.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error_view, (ViewGroup) rvUsedcarList.getParent(), false);
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading_view, (ViewGroup) rvUsedcarList.getParent(), false);
        //默认列表样式
        adapter = new RvIndexBottomAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Lets the load-more module ask for the next page a few rows (3) before the last one is
        // reached.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUsedcarList.setAdapter(adapter);
        initPopups();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    @OnClick({R.id.tv_go_search, R.id.tv_list_tag, R.id.cb_drop_one, R.id.cb_drop_three, R.id.cb_drop_two, R.id.cb_drop_four, R.id.view_content_mask_view, R.id.car_filter_view})
    public void onInnerClick(View view) {
        // Filled only by the two branches that open another screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_go_search:
                //跳转搜索
                Intent searchIntent = new Intent(mContext, IndexSearchActivity.class);
                // Search is opened with type code "06" and a shared-element transition on the
                // search box.
                searchIntent.putExtra("intent_key_hot_keyword_typecode", "06");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch, "transition_serach");
                startActivity(searchIntent, options.toBundle());
                break;
            case R.id.tv_list_tag:
                // Tapping the tag removes that label filter and reloads.
                tv_list_tag.setVisibility(View.GONE);
                filterData.labels = null;
                loadData(true);
                break;
            case R.id.car_filter_view:
                // Unchecking both boxes closes any open popup through their check listeners before
                // the publish screen opens.
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                //发布页
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("06");
                break;
            case R.id.cb_drop_one:
                // A tap on one drop-down box closes the other one; its own popup is toggled by its
                // check listener.
                cbDropThree.setChecked(false);
                break;
            case R.id.cb_drop_three:
                //点击价格按钮弹出价格框
                cbDropOne.setChecked(false);
                break;
            case R.id.cb_drop_two:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                bundle.putString("click_brand", "不限");
                openActivity(CarBrandListActivity.class, bundle);
                break;
            case R.id.cb_drop_four:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                // The advanced filter screen receives the current brand box text.
                bundle.putString("carBrandStr", cbDropTwo.getText().toString().trim());
                openActivity(JiaYongCheAdvancedFilterActivity.class, bundle);
                break;
            case R.id.view_content_mask_view:
                // Tapping the mask closes both popups.
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                break;
            default:
                break;
        }
    }


    /**
     * 接受从选择品牌列表页传递过来的品牌对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CarBrandBean bean) {
        // The label joins the brand and series text with no separator, and both ids replace the
        // current brand and series filters.
        selectedBrand = bean;
        cbDropTwo.setText(bean.brand + bean.carSeries);
        a.b("选择了==========" + selectedBrand.toString());
        filterData.carBrand = bean.brandId;
        filterData.carSeries = bean.carSeriesId;
        loadData(true);
    }

    /**
     * 车辆类型弹窗点击
     */

    @Override
    public void onItemSelected(int position, String model) {
        // Choosing "SUV" at index 3 sends "SUV". Choosing "不限" at index 0 sends "" while the box
        // still shows "不限".
        aCache.put("usedcar_filter_vehicletype_position", position);
        cbDropOne.setChecked(false);
        cbDropOne.setText(model);
        if (position == 0) {
            filterData.vehicleType = "";
        } else {
            filterData.vehicleType = model;
        }
        loadData(true);
    }

    /**
     * 点击高级筛选传递
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishListFilterDataBean value) {
        // The received object replaces filterData entirely, so any value it does not carry is
        // dropped from the next request.
        filterData = value;
        // Only non-empty names update the box labels; empty ones leave the previous text.
        if (filterData.vehicleType != null && !"".equals(filterData.vehicleType)) {
            cbDropOne.setText(filterData.vehicleType);
        }
        if (filterData.carBrandStr != null && !"".equals(filterData.carBrandStr)) {
            cbDropTwo.setText(filterData.carBrandStr);
        }
        if (filterData.priceStr != null && !"".equals(filterData.priceStr)) {
            cbDropThree.setText(filterData.priceStr);
        }
        a.a();
        loadData(true);
    }
}

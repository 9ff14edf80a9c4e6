/*
 * Shows a paged, pull-to-refresh list of used-car listings for type code 0604, narrowed by age,
 * price and mileage filters that are picked from three drop-down popups. Each of the three check
 * boxes opens its popup through its checked-change listener and togglePopupWindow, while
 * onInnerClick unchecks the other two so only one menu stays open. Choosing an option writes its
 * bounds into the shared filterData, unchecks the box to close the menu, and calls
 * requestData(true). onDataLoaded advances pageIndex and keeps items in step with the adapter, and
 * item clicks read from items.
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

import common.util.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarAgeBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarMileageFilterBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.MileageItemSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.OnAgeSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.PriceSelectListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 二手车子类列表页（0604）
 */
@Route(path = "/usedCar/list/0604")
public class UsedCarChildKeCheListActivity extends BaseActivity implements PriceSelectListener, OnRefreshListener, OnItemClickListener {

    /**
     * The three check boxes toggle the age (one), price (three) and mileage (four) menus, and each
     * box's text is replaced by the label of the chosen option; all bound fields are filled by the
     * companion binding class and set back to null by its unbind.
     */
    @BindView(R.id.cb_drop_four)
    CheckBox cbDropFour;
    @BindView(R.id.cb_drop_one)
    CheckBox cbDropOne;
    @BindView(R.id.cb_drop_three)
    CheckBox cbDropThree;
    /**
     * Anchor row that every popup drops down below.
     */
    @BindView(R.id.ll_popdown_home)
    LinearLayout llPopdownHome;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_usedcar_list)
    RecyclerView rvUsedcarList;
    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;
    /**
     * Mask over the list that is shown while any menu is open; tapping it closes all menus through
     * onInnerClick.
     */
    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;
    private RvIndexBottomAdapter adapter;
    private View emptyView;
    private PopupWindow pricePopup;
    private PopupWindow agePopup;
    private PopupWindow mileagePopup;
    /**
     * Holds the same rows as the adapter in load order; onItemClick looks up the tapped listing
     * here by position, so this list must be cleared and extended exactly as the adapter is.
     */
    private List<IndexItemResponse> items = new ArrayList<>();
    //当前页
    private int pageIndex = 1;
    //页条数
    private int pageSize = 20;

    /**
     * Carries every filter bound sent with each request; each select listener overwrites only its
     * own min/max pair, so age, price and mileage choices combine.
     */
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();
    /**
     * Swapped in as the adapter's empty view: loadingView at the start of each refresh, and
     * emptyView when a refresh returns no rows.
     */
    private View loadingView;
    private View headerView;

    /**
     * 根据三个菜单的选中状态,判断是否显示蒙层
     */
    private void updateMaskVisibility() {
        // This only ever makes the mask visible; togglePopupWindow calls it after hiding the mask,
        // so the mask stays up when one menu closes because another opened. The single | evaluates
        // all three isChecked calls.
        if (cbDropOne.isChecked() | cbDropThree.isChecked() | cbDropFour.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化弹窗
     */
    private void initPopupWindows() {
        // Each option carries a label plus min and max strings that are copied unchanged into
        // filterData; the first entry leaves both bounds empty and the last leaves the maximum
        // empty.
        List<CarListCarAgeBean> ageList = new ArrayList<>();
        ageList.add(new CarListCarAgeBean("不限", "", ""));
        ageList.add(new CarListCarAgeBean("1年以内", "0", "1"));
        ageList.add(new CarListCarAgeBean("1-3年", "1", "3"));
        ageList.add(new CarListCarAgeBean("3-5年", "3", "5"));
        ageList.add(new CarListCarAgeBean("5-8年", "5", "8"));
        ageList.add(new CarListCarAgeBean("8年以上", "8", ""));
        View ageView = FilterViewFactory.getInstance().createAgeListView(mContext, ageList, new AgeFilterListener());
        // Popups are built once here and reused on every toggle; MATCH_PARENT width makes them
        // span the anchor row.
        agePopup = new PopupWindow(ageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<CarListHotPriceBean> hotPriceList = new ArrayList<>();
        hotPriceList.add(new CarListHotPriceBean("不限", "", ""));
        hotPriceList.add(new CarListHotPriceBean("4万元以下", "0", "4"));
        hotPriceList.add(new CarListHotPriceBean("4-6万元", "4", "6"));
        hotPriceList.add(new CarListHotPriceBean("6-8万元", "6", "8"));
        hotPriceList.add(new CarListHotPriceBean("8万元以上", "8", ""));
        // The activity itself is the price listener (see onPriceSelected), while age and mileage
        // use the inner listener classes.
        View pricePopupView = FilterViewFactory.getInstance().createHotPriceGridView(mContext, hotPriceList, this);
        pricePopup = new PopupWindow(pricePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<CarListCarMileageFilterBean> mileageList = new ArrayList<>();
        mileageList.add(new CarListCarMileageFilterBean("不限", "", ""));
        mileageList.add(new CarListCarMileageFilterBean("1-3万公里", "1", "3"));
        mileageList.add(new CarListCarMileageFilterBean("3-5万公里", "3", "5"));
        mileageList.add(new CarListCarMileageFilterBean("5-8万公里", "5", "8"));
        mileageList.add(new CarListCarMileageFilterBean("8-10万公里", "8", "10"));
        mileageList.add(new CarListCarMileageFilterBean("10-12万公里", "10", "12"));
        mileageList.add(new CarListCarMileageFilterBean("12万公里以上", "12", ""));
        View mileagePopupView = FilterViewFactory.getInstance().createMileageListView(mContext, mileageList, new MileageFilterListener());
        mileagePopup = new PopupWindow(mileagePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 切换popupWindow的显示和蒙层显示
     *
     * @param isShowPopWindow 是否显示菜单
     * @param popupWindow     菜单实例
     */
    private void togglePopupWindow(boolean isShowPopWindow, PopupWindow popupWindow) {
        Logger.debug("isShowPopWindow=====" + isShowPopWindow);
        // Trace of opening price while age is open: the price box's change fires first, showing
        // the price popup and the mask; the click handler then unchecks age, which dismisses the
        // age popup and hides the mask, and updateMaskVisibility shows the mask again because
        // price is still checked.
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


    /**
     * 上拉加载更多
     */
    private void onLoadMore() {
        // Passing false keeps pageIndex where the last success left it, so this call fetches the
        // next page and appends it.
        requestData(false);
    }


    /**
     * 车龄筛选
     */
    class AgeFilterListener implements OnAgeSelectListener {

        @Override
        public void onAgeSelected(int position, CarListCarAgeBean carAgeBean) {
            // Unchecking fires the age box's checked-change listener, which dismisses the age
            // popup and hides the mask before the new query starts.
            cbDropOne.setChecked(false);
            cbDropOne.setText(carAgeBean.ageStr);
            filterData.maxAge = carAgeBean.maxAge;
            filterData.minAge = carAgeBean.minAge;
            // A refresh restarts at page 1, so the whole list is replaced under the new filter.
            requestData(true);
        }

    }

    /**
     * 里程筛选
     */
    class MileageFilterListener implements MileageItemSelectListener {

        @Override
        public void onMileageSelected(int position, CarListCarMileageFilterBean carMileageFilterBean) {
            // Same flow as the age listener: uncheck the box to close its menu, show the label,
            // store both mileage bounds, and reload from page 1.
            cbDropFour.setChecked(false);
            cbDropFour.setText(carMileageFilterBean.mileageStr);
            filterData.maxMileage = carMileageFilterBean.maxMileage;
            filterData.minMileage = carMileageFilterBean.minMileage;
            requestData(true);
        }

    }

    /**
     * These fire on every change of checked state, including setChecked(false) calls from code and
     * not only taps.
     */
    private void onAgeChecked(CompoundButton compoundButton, boolean isChecked) {
        togglePopupWindow(isChecked, agePopup);
    }

    private void onPriceChecked(CompoundButton compoundButton, boolean isChecked) {
        togglePopupWindow(isChecked, pricePopup);
    }

    /**
     * 里程被点击
     *
     * @param compoundButton 选择控件
     * @param isChecked      是否被选中
     */
    private void onMileageChecked(CompoundButton compoundButton, boolean isChecked) {
        togglePopupWindow(isChecked, mileagePopup);
    }

    /**
     * 请求数据
     *
     * @param isRefresh 是否是刷新请求的数据
     */
    private void requestData(final boolean isRefresh) {
        // A refresh resets paging and sets loadingView as the placeholder shown while the adapter
        // has no rows.
        if (isRefresh) {
            pageIndex = 1;
            adapter.setEmptyView(loadingView);
        }
        Logger.debug("请求数据的参数========" + filterData.toString());

        // The query carries the page index and size, the cached location's ad code, the fixed type
        // code 0604 and every filterData field; bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        ApiFactory.getBaseApi().getUsedCarList(pageIndex, pageSize, requestLocationInfo.currentAdCode, "0604",
                filterData.carBrand, filterData.carSeries, filterData.vehicleType, filterData.atOrMt, filterData.bindingTime,
                filterData.labels, filterData.maxPrice, filterData.minPrice, filterData.maxAge, filterData.minAge, filterData.maxMileage, filterData.minMileage)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> data) {
                        onDataLoaded(isRefresh, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh only stops the pull-to-refresh spinner and leaves the
                        // current rows, while a failed page load marks the load-more footer as
                        // failed.
                        super.onError(e);
                        if (isRefresh) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /***
     * 数据请求成功
     * @param isRefresh 是否是刷新数据
     * @param data 返回的数据
     */
    private void onDataLoaded(boolean isRefresh, List<IndexItemResponse> data) {
        // Incremented on each success, so it names the next page to ask for: a refresh asks for
        // page 1 and leaves 2, and each later load more asks for 2, then 3, and so on.
        pageIndex++;
        // A null response counts as zero rows.
        int size = (data == null) ? 0 : data.size();
        if (isRefresh) {
            items.clear();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            if (data != null) {
                items.addAll(data);
            }
            // setList replaces all rows; with zero rows, emptyView then replaces the loadingView
            // set at the start of the refresh.
            adapter.setList(data);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            // An empty page appends nothing to either list.
            if (size > 0) {
                items.addAll(data);
                adapter.addData(data);
            }
        }

        // A short page ends paging. With pageSize 20, a page of 13 rows calls loadMoreEnd, while a
        // full page of 20 calls loadMoreComplete so further scrolling can request the next page.
        if (size < pageSize) {
            //如果不够一页,显示没有更多数据布局
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    /**
     * 下拉刷新回调
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(true);
    }

    /**
     * 热门价格项被点击
     *
     * @param position
     * @param carListHotPriceBean
     */
    @Override
    public void onPriceSelected(int position, CarListHotPriceBean carListHotPriceBean) {
        cbDropThree.setChecked(false);
        cbDropThree.setText(carListHotPriceBean.price);
        filterData.minPrice = carListHotPriceBean.minPrice;
        filterData.maxPrice = carListHotPriceBean.maxPrice;
        requestData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from items rather than from the adapter, which depends on both holding the same
        // rows in the same order.
        IndexItemResponse item = items.get(position);
        // Opens the detail screen chosen by the listing's typeCode, using its baselineId.
        DetailNavigator.getInstance()
                .withContext(mContext)
                .openDetailByType(item.typeCode, item.baselineId, false);
    }

    @Override
    public void initData() {
        // The first load is a refresh, so it starts at page 1 with the loading placeholder.
        requestData(true);
    }

    @Override
    public void initListener() {
        // Needs the adapter built in initView and the bound views; because the change listeners
        // are set here, the menu boxes react both to taps and to the code's own setChecked calls.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        cbDropOne.setOnCheckedChangeListener((buttonView, isChecked) -> onAgeChecked(buttonView, isChecked));
        cbDropThree.setOnCheckedChangeListener((buttonView, isChecked) -> onPriceChecked(buttonView, isChecked));
        cbDropFour.setOnCheckedChangeListener((buttonView, isChecked) -> onMileageChecked(buttonView, isChecked));
    }

    @Override
    protected void onDestroy() {
        // Any open popup is dismissed before the activity is torn down, so no popup window stays
        // attached to it.
        if (agePopup != null) {
            agePopup.dismiss();
        }
        if (pricePopup != null) {
            pricePopup.dismiss();
        }
        if (mileagePopup != null) {
            mileagePopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Sets the inherited requestLocationInfo, which requestData reads for the ad code, so this
        // must run before any request.
        requestLocationInfo = LocationCache.getRequestLocation();
        // Inflated against the list's parent to get layout params but not attached; emptyView and
        // loadingView appear only through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.layout_center_lable_view_with_button, (ViewGroup) rvUsedcarList.getParent(), false);
        headerView = getLayoutInflater().inflate(R.layout.layout_owner_card_top_banner, (ViewGroup) rvUsedcarList.getParent(), false);
        loadingView = getLayoutInflater().inflate(R.layout.layout_center_lable_view_loading_data, (ViewGroup) rvUsedcarList.getParent(), false);
        //设置搜索框提示文案
        tvGoSearch.setHint("输入品牌或车型");
        adapter = new RvIndexBottomAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load more starts once the list scrolls to within 3 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUsedcarList.setAdapter(adapter);
        // The popups need mContext and their listeners, and they are built here, before any box
        // can be tapped.
        initPopupWindows();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_used_car_list_00604;
    }

    @Override
    @OnClick({R.id.cb_drop_one, R.id.cb_drop_three, R.id.cb_drop_four, R.id.view_content_mask_view, R.id.reset_tv_activity_used_car_list_0604, R.id.tv_go_search})
    public void onInnerClick(View view) {
        // This runs after the checked-change listener of the tapped box, so the tapped menu is
        // already shown; unchecking the other two boxes closes their menus.
        switch (view.getId()) {
            case R.id.cb_drop_one:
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
            // Tapping the mask unchecks all three boxes, closing whichever menu is open and hiding
            // the mask.
            case R.id.view_content_mask_view:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            // Closes any open menu before leaving for the publish screen for type 06.
            case R.id.reset_tv_activity_used_car_list_0604:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                //传入类型码跳转发布页
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("06");
                break;
            case R.id.tv_go_search:
                Intent intent = new Intent(mContext, IndexSearchActivity.class);
                //搜索热词的类型码
                intent.putExtra("intent_key_hot_keyword_typecode", "06");
                // Shared-element transition on the search box; the search screen must use the same
                // transition name, transition_serach, for the box to animate across.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this,
                        tvGoSearch, "transition_serach").toBundle());
                break;
            default:
                break;
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of used trucks that can be narrowed by four dropdowns:
 * vehicle type, mileage, price and year. While a dropdown CheckBox is checked, its PopupWindow
 * shows below llPopdownHome. Choosing an entry writes into the shared filterData, unchecks the box
 * to close the popup, and reloads from page 1 through requestList. requestList sends pageIndex,
 * pageSize, the cached area code and the filterData fields to getUsedCarList, and onListLoaded
 * appends the results to both dataList and the adapter. initView has to run before initListener
 * and initData, because it creates the adapter, the state views and the popups they use.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarMileageFilterBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownItemListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.MileageItemSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.PriceSelectListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * @description 货车列表页面逻辑处理
 */
@Route(path = "/usedCar/list/0603")
public class UsedCarChildHuoCheListActivity extends BaseActivity implements PriceSelectListener, OnRefreshListener, DropdownItemListener, OnItemClickListener {
    @BindView(R.id.tvGoSearch)
    TextView tvGoSearch;


    /**
     * Opens the vehicle-type popup while checked, and its text is replaced by the chosen entry.
     */
    @BindView(R.id.cbDropOne)
    CheckBox cbDropOne;

    /**
     * Opens the mileage popup while checked.
     */
    @BindView(R.id.cbDropTwo)
    CheckBox cbDropTwo;

    /**
     * Opens the price popup while checked.
     */
    @BindView(R.id.cbDropThree)
    CheckBox cbDropThree;
    /**
     * Opens the year popup while checked.
     */
    @BindView(R.id.cbDropFour)
    CheckBox cbDropFour;
    /**
     * Anchor under which every filter popup drops down.
     */
    @BindView(R.id.llPopdownHome)
    LinearLayout llPopdownHome;
    @BindView(R.id.rvUsedcarList)
    RecyclerView rvUsedcarList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Covers the list while a popup is open; a tap on it unchecks all four boxes.
     */
    @BindView(R.id.viewContentMaskView)
    View viewContentMaskView;

    /**
     * Views swapped in as the adapter's empty view: noDataView after an empty refresh, errorView
     * after a failed refresh, and loadingView while a refresh is running.
     */
    private View noDataView;
    private View errorView;
    private View loadingView;
    /**
     * Holds the same items as the adapter, in the same order, so onItemClick can read the clicked
     * item by adapter position; both are cleared or appended together.
     */
    private List<IndexItemResponse> dataList = new ArrayList<>();
    private RvIndexBottomAdapter adapter;
    /**
     * Next page to request, starting at 1. It resets to 1 on refresh and only advances after a
     * successful load, so a failed page is requested again.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer items than this marks the end of the list.
     */
    private int pageSize = 20;

    /**
     * 车型筛选弹窗
     */
    private PopupWindow vehicleTypePopup;
    /**
     * 公里数弹窗
     */
    private PopupWindow mileagePopup;
    /**
     * 价格弹窗
     */
    private PopupWindow pricePopup;
    /**
     * 绑定年份
     */
    private PopupWindow yearPopup;

    /**
     * 筛选参数下拉数据
     */
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();

    /**
     * 第一、三、四个下拉被选中时显示遮罩层
     */
    private void adjustBodyVisibilityWhenShowPopWindow() {
        // Runs after every show or dismiss. When unchecking one box has just hidden the mask, this
        // shows it again if box one, three or four is still checked.
        if (cbDropOne.isChecked() | cbDropThree.isChecked() | cbDropFour.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化弹窗
     */
    private void initPopupWindows() {
        // Vehicle types come from the local LitePal rows whose dictName is truck_car_type; an
        // empty result leaves only the no-filter entry.
        List<DictBean> list = LitePal.where("dictName=?", "truck_car_type").find(DictBean.class);
        List<String> vehicleTypeList = new ArrayList<>();
        // Entry 0 is the no-filter choice, and onItemSelected maps position 0 to an empty
        // vehicleType, so every dictionary value sits at position 1 or later.
        vehicleTypeList.add(0, "不限");
        for (DictBean dictBean : list) {
            vehicleTypeList.add(dictBean.getDictValue());
        }
        // The activity itself receives the choice through onItemSelected.
        View vehicleTypeView = FilterViewFactory.getInstance().createStringListView(mContext, vehicleTypeList, this);
        // Full width and content height; it is shown later with showAsDropDown under
        // llPopdownHome.
        vehicleTypePopup = new PopupWindow(vehicleTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // YearSelectListener keeps the first four characters of a label, so 2019年 sends 2019,
        // while entry 0 clears bindingTime.
        List<String> yearList = Arrays.asList("不限", "2020年", "2019年", "2018年", "2017年", "2016年", "2015年");
        View yearView = FilterViewFactory.getInstance().createStringListView(mContext, yearList, new YearSelectListener());
        yearPopup = new PopupWindow(yearView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<CarListHotPriceBean> priceData = new ArrayList<>();
        // The two strings are the price bounds that onPriceSelected copies into filterData; this
        // first entry carries empty bounds, which clears an earlier price filter.
        priceData.add(new CarListHotPriceBean("不限", "", ""));
        priceData.add(new CarListHotPriceBean("4万元以下", "0", "40000"));
        priceData.add(new CarListHotPriceBean("4-6万元", "40000", "60000"));
        priceData.add(new CarListHotPriceBean("6-8万元", "60000", "80000"));
        priceData.add(new CarListHotPriceBean("8万元以上", "80000", ""));
        View priceView = FilterViewFactory.getInstance().createHotPriceGridView(mContext, priceData, this);
        pricePopup = new PopupWindow(priceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<CarListCarMileageFilterBean> mileageData = new ArrayList<>();
        // Same shape as the price beans: the two strings are bounds that are copied into
        // filterData unchanged, and they are empty for the first entry.
        mileageData.add(new CarListCarMileageFilterBean("不限", "", ""));
        mileageData.add(new CarListCarMileageFilterBean("1-3万公里", "1", "3"));
        mileageData.add(new CarListCarMileageFilterBean("3-5万公里", "3", "5"));
        mileageData.add(new CarListCarMileageFilterBean("5-8万公里", "5", "8"));
        mileageData.add(new CarListCarMileageFilterBean("8-10万公里", "8", "10"));
        mileageData.add(new CarListCarMileageFilterBean("10-12万公里", "10", "12"));
        mileageData.add(new CarListCarMileageFilterBean("12万公里以上", "12", ""));

        // MileageSelectListener copies the chosen bean's bounds into filterData.
        View mileageView = FilterViewFactory.getInstance().createMileageListView(mContext, mileageData, new MileageSelectListener());
        mileagePopup = new PopupWindow(mileageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }


    /**
     * Makes one popup match its box: checked drops the popup under llPopdownHome and shows the
     * mask, while unchecked dismisses it and hides the mask.
     */
    private void setPopWindowCommonLogic(boolean isShowPopWindow, PopupWindow itemPopWindow) {
        a.b("isShowPopWindow=====" + isShowPopWindow);
        if (!isShowPopWindow) {
            itemPopWindow.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if (isShowPopWindow) {
            itemPopWindow.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
        // A dismiss may be one step in switching to another box, so the mask is restored if box
        // one, three or four is still checked.
        adjustBodyVisibilityWhenShowPopWindow();
    }


    //======================外部公开方法========================
    @Override
    @OnClick({R.id.tvGoSearch, R.id.viewContentMaskView, R.id.ivPublish, R.id.cbDropOne, R.id.cbDropTwo, R.id.cbDropThree, R.id.cbDropFour})
    public void onInnerClick(View view) {
        // For a CheckBox this runs after the box has toggled and its change listener has opened
        // its popup. Unchecking the other boxes then closes whichever popup was open before,
        // because setChecked(false) only fires a listener on a box that was checked, so at most
        // one dropdown stays open.
        switch (view.getId()) {
            case R.id.ivPublish:

                // Closes any open popup and the mask before leaving this screen.
                cbDropOne.setChecked(false);
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);

                // Publishing goes through the navigator with code 06, the same code handed to
                // search below.
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("06");

                break;
            case R.id.tvGoSearch:
                Intent intent = new Intent(mContext, IndexSearchActivity.class);
                intent.putExtra("intent_key_hot_keyword_typecode", "06");
                // The search box animates into the next screen as a shared element, which needs a
                // view there with the same transition name.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch, "transition_serach").toBundle());
                break;
            case R.id.viewContentMaskView:
                // Tapping the mask closes whatever popup is open by unchecking every box.
                cbDropOne.setChecked(false);
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cbDropOne:
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cbDropThree:
                cbDropOne.setChecked(false);
                cbDropTwo.setChecked(false);
                cbDropFour.setChecked(false);

                break;
            case R.id.cbDropFour:
                cbDropOne.setChecked(false);
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                break;
            case R.id.cbDropTwo:
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_used_car_child_list;
    }

    @Override
    public void initData() {
        // First load: page 1, with the loading view shown.
        requestList(true);
    }

    @Override
    public void initListener() {
        // Load-more requests the current pageIndex without resetting it, while pull-to-refresh
        // restarts from page 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        // The checked state of each box drives its own popup; clicks are handled separately in
        // onInnerClick.
        cbDropOne.setOnCheckedChangeListener((buttonView, isChecked) -> onVehicleTypeChecked(buttonView, isChecked));
        cbDropTwo.setOnCheckedChangeListener((buttonView, isChecked) -> onMileageChecked(buttonView, isChecked));
        cbDropThree.setOnCheckedChangeListener((buttonView, isChecked) -> onPriceChecked(buttonView, isChecked));
        cbDropFour.setOnCheckedChangeListener((buttonView, isChecked) -> onYearChecked(buttonView, isChecked));
    }

    @Override
    protected void onDestroy() {
        // Dismissing the popups before super.onDestroy keeps any of them from outliving the
        // activity's window.
        if (vehicleTypePopup != null) {
            vehicleTypePopup.dismiss();
        }
        if (yearPopup != null) {
            yearPopup.dismiss();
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
        // Read once here; every page request sends the currentAdCode cached at this point.
        requestLocationInfo = LocationCache.getRequestLocation();
        // Inflated against the list's parent only for its layout params and not attached; the
        // adapter shows these views as its empty view.
        noDataView = getLayoutInflater().inflate(R.layout.kongview, (ViewGroup) rvUsedcarList.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.view_net_error, (ViewGroup) rvUsedcarList.getParent(), false);
        loadingView = getLayoutInflater().inflate(R.layout.view_common_loading, (ViewGroup) rvUsedcarList.getParent(), false);
        tvGoSearch.setHint("输入品牌或车型");
        // Starts empty; rows arrive through setList and addData in onListLoaded.
        adapter = new RvIndexBottomAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when the list is scrolled to within 3 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUsedcarList.setAdapter(adapter);
        // Builds all four popups once, and they are reused for the life of the screen.
        initPopupWindows();
    }

    private void onLoadMore() {
        requestList(false);
    }

    private void onVehicleTypeChecked(CompoundButton buttonView, boolean isChecked) {
        setPopWindowCommonLogic(isChecked, vehicleTypePopup);
    }

    private void onMileageChecked(CompoundButton v, boolean checked) {
        setPopWindowCommonLogic(checked, mileagePopup);
    }

    private void onPriceChecked(CompoundButton v, boolean checked) {
        setPopWindowCommonLogic(checked, pricePopup);
    }

    private void onYearChecked(CompoundButton v, boolean checked) {
        setPopWindowCommonLogic(checked, yearPopup);
    }

    private void requestList(boolean refresh) {
        if (refresh) {
            // A refresh always restarts at the first page, whatever page was loaded last.
            pageIndex = 1;
            // The adapter shows the loading view while it has no rows, until onListLoaded or
            // onError replaces it.
            adapter.setEmptyView(loadingView);
        }
        a.b("请求数据的参数========" + filterData.toString());
        // Filter fields this screen never sets are sent as the new bean left them; 0603 is the
        // same code as this activity's route.
        ApiFactory.getBaseApi()
                .getUsedCarList(pageIndex, pageSize, requestLocationInfo.currentAdCode, "0603", filterData.carBrand, filterData.carSeries, filterData.vehicleType, filterData.atOrMt, filterData.bindingTime
                        , filterData.labels, filterData.maxPrice, filterData.minPrice, filterData.maxAge, filterData.minAge, filterData.maxMileage, filterData.minMileage)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> data) {
                        onListLoaded(refresh, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first. After that, a failed refresh shows
                        // errorView, while a failed load-more is reported to the load-more module
                        // and pageIndex stays unchanged, so a retry asks for the same page.
                        super.onError(e);
                        if (refresh) {
                            if (refreshLayout != null) {
                                refreshLayout.B();
                            }
                            adapter.setEmptyView(errorView);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void onListLoaded(boolean refresh, List<IndexItemResponse> data) {
        // Advances even for an empty page; loadMoreEnd below then stops further requests.
        pageIndex++;
        // A null body counts as an empty page.
        int dataSize = data == null ? 0 : data.size();
        if (refresh) {
            // dataList and the adapter are reset together so their positions keep matching.
            dataList.clear();
            if (refreshLayout != null) {
                refreshLayout.B();
            }
            if (dataSize > 0) dataList.addAll(data);
            // Replaces every row left from the previous filter or page set.
            adapter.setList(data);
            if (dataSize == 0) {
                adapter.setEmptyView(noDataView);
            }
        } else {
            if (dataSize > 0) {
                dataList.addAll(data);
                adapter.addData(data);
            }
        }

        // Example with pageSize 20: a page of 12 ends loading more. A page of exactly 20 allows
        // another request, and if the next page is empty, that ends it.
        if (dataSize < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestList(true);
    }


    class YearSelectListener implements DropdownItemListener {
        @Override
        public void onItemSelected(int pos, String data) {
            // Unchecking first closes the year popup and the mask through the box's change
            // listener.
            cbDropFour.setChecked(false);
            cbDropFour.setText(data);
            if (pos == 0) {
                filterData.bindingTime = "";
            } else {
                // Each label is a four-digit year followed by one character, so 2019年 sends 2019.
                filterData.bindingTime = data.substring(0, 4);
            }
            // Any filter change reloads from page 1.
            requestList(true);
        }
    }


    @Override
    public void onItemSelected(int pos, String data) {
        // Called by the vehicle-type popup; position 0 is the no-filter entry inserted in
        // initPopupWindows.
        cbDropOne.setChecked(false);
        cbDropOne.setText(data);
        if (pos == 0) {
            filterData.vehicleType = "";
        } else {
            // The dictionary value itself is sent as the filter.
            filterData.vehicleType = data;
        }
        requestList(true);

    }

    class MileageSelectListener implements MileageItemSelectListener {

        @Override
        public void onMileageSelected(int pos, CarListCarMileageFilterBean data) {
            cbDropTwo.setChecked(false);
            // The box shows the chosen label, and the bean's bounds go into filterData, empty for
            // the first entry.
            cbDropTwo.setText(data.mileageStr);
            filterData.maxMileage = data.maxMileage;
            filterData.minMileage = data.minMileage;
            requestList(true);
        }
    }

    @Override
    public void onPriceSelected(int pos, CarListHotPriceBean data) {
        cbDropThree.setChecked(false);
        // The first entry copies empty bounds, which clears an earlier price filter.
        cbDropThree.setText(data.price);
        filterData.minPrice = data.minPrice;
        filterData.maxPrice = data.maxPrice;
        requestList(true);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // dataList holds the adapter's items in the same order, so the adapter position indexes it
        // directly.
        IndexItemResponse bean = dataList.get(position);
        // The detail screen is chosen from the item's own typeCode, not from this list's code.
        DetailNavigator.getInstance().withContext(mContext).openDetailByType(bean.typeCode, bean.baselineId, false);

    }
}

/*
 * Shows a paged list of shops being transferred, filtered by region, shop type, price band and
 * tags, and opens a detail or search screen from it. All four filter menus and the tag grid write
 * into one shared filterData object, and loadData sends its current fields with the page request,
 * so a filter change only takes effect on the next load. Each menu is a PopupWindow built once in
 * initPopWindows and shown or hidden by the checked state of its CheckBox through togglePopWindow.
 * initView must run before initListener and initData, because it creates the adapter, sets
 * requestLocationInfo and builds the pop-ups that they use.
 */
package com.torvanex.zzjeq.ui.activity.publish.transfer;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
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
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarAgeBean;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.adapter.TagFilterGridViewAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropMenuListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.OnAgeSelectListener;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropdownItemListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * @Description : 转让中商铺的列表以及筛选
 */
@Route(path = "/transfer/transferShopList")
public class PublishTransferShopChildListActivity extends BaseActivity implements OnRefreshListener, OnItemClickListener {
    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;
    @BindView(R.id.cb_drop_one)
    CheckBox cbDropOne;
    @BindView(R.id.cb_drop_two)
    CheckBox cbDropTwo;
    @BindView(R.id.cb_drop_three)
    CheckBox cbDropThree;
    @BindView(R.id.cb_drop_four)
    CheckBox cbDropFour;
    @BindView(R.id.ll_popdown_home)
    LinearLayout llPopdownHome;
    @BindView(R.id.rv_usedcar_list)
    RecyclerView rvUsedcarList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_content_mask_view)
    View viewContentMaskView;

    /**
     * headerView and footerView are inflated in initView with the list's parent as layout parent,
     * but they are not added to the adapter here.
     */
    private View headerView;
    private View footerView;
    private View emptyView;
    private RvIndexBottomAdapter adapter;

    /** 筛选数据存放对象 */
    private PublishListFilterDataBean filterData = new PublishListFilterDataBean();
    /** 区域下拉菜单 */
    private PopupWindow regionPopWindow;
    /** 商铺类型下拉菜单 */
    private PopupWindow shopTypePopWindow;
    /** 价格下拉菜单 */
    private PopupWindow carAgePopWindow;
    /** 高级筛选下拉菜单 */
    private PopupWindow tagPopWindow;


    /**
     * 选择区域下拉的监听器
     */
    class RegionListener implements DropMenuListener {
        /**
         * Unchecking the box runs onRegionChecked(false), which dismisses this pop-up and hides
         * the mask before the reload starts.
         */
        @Override
        public void onAddressSelected(int position, AddressBean item) {
            Logger.log("点击了item=====" + item.toString());
            cbDropOne.setChecked(false);
            cbDropOne.setText(item.getRegionname());
            // The region filter sends the region code, not the name shown on the button.
            filterData.shopRegion = item.getRegioncode();
            loadData(true);
        }

        @Override
        public void onIndustrySelected(ShopIndustryResponse industry, ShopIndustryResponse subIndustry) {
        }

        @Override
        public void onStringSelected(int position, String item) {
        }
    }


    /**
     * 商铺类型选择的监听器
     */
    class ShopTypeListener implements DropdownItemListener {
        @Override
        public void onItemSelected(int position, String item) {
            cbDropTwo.setChecked(false);
            cbDropTwo.setText(item);
            // The "不限" (no limit) entry that initPopWindows puts first becomes null, so it clears
            // the shop type filter instead of sending the label.
            if ("不限".equals(item)) {
                filterData.shopType = null;
            } else {
                filterData.shopType = item;
            }
            loadData(true);
        }
    }


    /**
     * 价格选择的监听器
     */
    class CarAgeListener implements OnAgeSelectListener {
        @Override
        public void onAgeSelected(int position, CarListCarAgeBean itemData) {
            cbDropThree.setChecked(false);
            cbDropThree.setText(itemData.ageStr);

            // These are the strings set in initPopWindows. For example "3-8万" gives minPrice
            // "30000" and maxPrice "80000", and "不限" gives "" for both.
            filterData.maxPrice = itemData.maxAge;
            filterData.minPrice = itemData.minAge;

            loadData(true);
        }
    }


    @Override
    public void initData() {
        // Both region fields start as the current request area code, so the first page is limited
        // to that area until a region is picked.
        filterData.shopRegion = requestLocationInfo.currentAdCode;
        filterData.region = requestLocationInfo.currentAdCode;
        loadData(true);
    }

    /**
     * 有下拉选中时显示蒙板
     */
    private void refreshMaskView(){
        // Uses the non-short-circuit | so all four states are read. This only makes the mask
        // visible and never hides it; hiding is left to togglePopWindow.
        if (cbDropOne.isChecked() | cbDropTwo.isChecked() | cbDropThree.isChecked() | cbDropFour.isChecked()) {
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化各个pop
     */
    private void initPopWindows() {
        //区域
        List<AddressBean> subRegionList = AddressRepository.findSubRegions(LocationCache.getRequestAdCode());
        // This bean is changed in place: it is renamed "全城" (whole city) and put first in the
        // list. Choosing it therefore filters by the request area's own code.
        AddressBean regionBean = AddressRepository.findByRegionCode(LocationCache.getRequestAdCode());
        if (regionBean != null) {
            regionBean.setRegionname("全城");
            subRegionList.add(0, regionBean);
        }
        View regionPopView = FilterViewFactory.getInstance().createAddressGridView(mContext, subRegionList, new RegionListener());
        regionPopWindow = new PopupWindow(regionPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //商铺类型
        List<DictBean> shopTypeList = LitePal.where("dictName=?", "shop_type").find(DictBean.class);
        List<String> shopTypeStrList = new ArrayList<>();
        shopTypeStrList.add(0, "不限");
        for (DictBean data :
                shopTypeList) {
            shopTypeStrList.add(data.getDictValue());
        }
        View shopTypePopView = FilterViewFactory.getInstance().createStringListView(mContext, shopTypeStrList, new ShopTypeListener());
        shopTypePopWindow = new PopupWindow(shopTypePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //价格
        List<CarListCarAgeBean> carAgeList = new ArrayList<>();
        // The labels are price bands in units of 10,000. Their bounds are sent as strings, and an
        // empty string is left for an open end, as with "15万以上", which has no maximum.
        CarListCarAgeBean notLimit = new CarListCarAgeBean("不限", "", "");
        CarListCarAgeBean thirtyThousand = new CarListCarAgeBean("3万以下", "0", "30000");
        CarListCarAgeBean thirtyToEightyThousand = new CarListCarAgeBean("3-8万", "30000", "80000");
        CarListCarAgeBean eightyToOneHundredThousand = new CarListCarAgeBean("8-15万", "80000", "150000");
        CarListCarAgeBean oneHundredAbove = new CarListCarAgeBean("15万以上", "150000", "");
        carAgeList.add(notLimit);
        carAgeList.add(thirtyThousand);
        carAgeList.add(thirtyToEightyThousand);
        carAgeList.add(eightyToOneHundredThousand);
        carAgeList.add(oneHundredAbove);
        View carAgePopView = FilterViewFactory.getInstance().createAgeListView(mContext, carAgeList, new CarAgeListener());
        carAgePopWindow = new PopupWindow(carAgePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //高级筛选
        List<PublishType> typeList = LitePal.where("publish_id=?", "0701").find(PublishType.class);
        List<String> tagStrList = new ArrayList<>();
        // The tag dictionary name is read from the first PublishType row whose publish_id is
        // "0701". If no such row exists, get(0) throws and the activity fails while building its
        // views.
        List<DictBean> dictBeanList = LitePal.where("dictName=?", typeList.get(0).label_name).find(DictBean.class);
        for (DictBean data :
                dictBeanList) {
            tagStrList.add(data.getDictValue());
        }
        View advanceFilterView = getLayoutInflater().inflate(R.layout.popwindow_tag_filter, null);
        // Hides a part of the shared tag pop-up layout that this screen does not use.
        advanceFilterView.findViewById(R.id.view_publish_transfer_shop_child_list_1).setVisibility(View.GONE);
        GridView gvParks = advanceFilterView.findViewById(R.id.gv_tags);
        TagFilterGridViewAdapter adapter = new TagFilterGridViewAdapter(this, tagStrList);
        gvParks.setAdapter(adapter);
        TextView tvAdvanceFilterReset = advanceFilterView.findViewById(R.id.tv_reset);
        gvParks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap toggles the tag both in the grid adapter and in filterData.tagStr. The
                // list is created on first use, and a tag tapped twice is removed again. A tap
                // does not reload.
                adapter.setCheckItem(position);
                if (filterData.tagStr == null) {
                    filterData.tagStr = new ArrayList<>();
                }
                if (filterData.tagStr.contains(tagStrList.get(position))) {
                    filterData.tagStr.remove(tagStrList.get(position));
                } else {
                    filterData.tagStr.add(tagStrList.get(position));
                }
            }
        });
        tvAdvanceFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking both boxes closes the price and tag pop-ups through their change
                // listeners before the list is reloaded from page 1.
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                loadData(true);
            }
        });
        tagPopWindow = new PopupWindow(advanceFilterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 分页加载
     */
    private void loadMore() {
        loadData(false);
    }

    @Override
    public void initListener() {
        // The load-more module calls this near the end of the list, using the preload distance of
        // 3 set in initView.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMore();
        });


        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);

        // The CheckBox change listeners open and close the pop-ups. onInnerClick separately
        // unchecks the other boxes, so only one menu stays open.
        cbDropOne.setOnCheckedChangeListener((btn, isChecked) -> onRegionChecked(btn, isChecked));
        cbDropTwo.setOnCheckedChangeListener((btn, isChecked) -> onShopTypeChecked(btn, isChecked));
        cbDropThree.setOnCheckedChangeListener((btn, isChecked) -> onCarAgeChecked(btn, isChecked));
        cbDropFour.setOnCheckedChangeListener((btn, isChecked) -> onTagChecked(btn, isChecked));
    }


    /**
     * 切换pop显示和消失
     *
     * @param isShow 是否显示
     * @param window pop对象
     */
    private void togglePopWindow(boolean isShow, PopupWindow window) {
        Logger.log("isShowPopWindow=====" + isShow);
        // On close, the mask is hidden first and then refreshMaskView shows it again if another
        // box is still checked. For example, switching from region to type leaves the type box
        // checked, so the mask stays visible.
        if (!isShow) {
            window.dismiss();
            viewContentMaskView.setVisibility(View.GONE);
        }
        if (isShow) {
            // Anchors the menu just below the filter bar.
            window.showAsDropDown(llPopdownHome);
            viewContentMaskView.setVisibility(View.VISIBLE);
        }
        refreshMaskView();
    }

    /**
     * 请求网络
     */
    private void loadData(boolean isRefresh) {
        // A refresh restarts at page 1 and puts the empty view back. A load-more call keeps the
        // currentPage value that setData leaves.
        if (isRefresh) {
            currentPage = 1;
            adapter.setEmptyView(emptyView);
        }
        Logger.log("请求数据的参数========" + filterData.toString());

        // "0701" is the same type code used to pick the tag dictionary in initPopWindows.
        ApiFactory.getBaseApi().getTransferList(currentPage, pageSize, filterData.region, "0701", filterData.shopType,
                filterData.tagStr, filterData.maxPrice, filterData.minPrice, filterData.shopRegion)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> data) {
                        setData(data, adapter, isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a load-more failure is reported to the load-more module. A refresh
                        // failure is left to DefaultObserver's handling.
                        if (!isRefresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are IndexItemResponse, as set by onSuccess. Each item's typeCode decides
        // which detail screen DetailNavigator opens.
        IndexItemResponse itemData = (IndexItemResponse) adapter.getData().get(position);
        DetailNavigator.getInstance().withContext(mContext).openDetailByType(itemData.typeCode, itemData.baselineId, false);
    }

    /**
     * 区域的监听
     */
    private void onRegionChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopWindow(isChecked, regionPopWindow);
    }

    /**
     * 商铺类型的监听
     */
    private void onShopTypeChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopWindow(isChecked, shopTypePopWindow);
    }

    /**
     * 价格的监听
     */
    private void onCarAgeChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopWindow(isChecked, carAgePopWindow);
    }

    /**
     * 高级筛选的监听
     */
    private void onTagChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopWindow(isChecked, tagPopWindow);
    }

    @Override
    protected void onDestroy() {
        // Each menu is dismissed before the activity is destroyed, so a window still showing is
        // not left attached to a finished activity. The null checks cover a destroy that happens
        // before initPopWindows.
        if (regionPopWindow != null) {
            regionPopWindow.dismiss();
        }
        if (shopTypePopWindow != null) {
            shopTypePopWindow.dismiss();
        }
        if (carAgePopWindow != null) {
            carAgePopWindow.dismiss();
        }
        if (tagPopWindow != null) {
            tagPopWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Must be set before initData reads currentAdCode from it.
        requestLocationInfo = LocationCache.getRequestLocation();
        headerView = getLayoutInflater().inflate(R.layout.view_used_car_list_header, (ViewGroup) rvUsedcarList.getParent(), false);
        footerView = getLayoutInflater().inflate(R.layout.list_footer, (ViewGroup) rvUsedcarList.getParent(), false);
        // Inflated with the list's parent so it gets matching layout params, but not attached.
        // loadData sets it as the adapter's empty view on each refresh.
        emptyView = getLayoutInflater().inflate(R.layout.index_empty_view, (ViewGroup) rvUsedcarList.getParent(), false);
        tvGoSearch.setHint(getResources().getString(R.string.publish_transfer_indexsearchHint));
        adapter = new RvIndexBottomAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUsedcarList.setAdapter(adapter);
        // Runs last, because the pop-ups read local tables and need mContext.
        initPopWindows();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_used_car;
    }

    @OnClick({R.id.tv_publish, R.id.cb_drop_four, R.id.cb_drop_one, R.id.cb_drop_two, R.id.cb_drop_three, R.id.view_content_mask_view, R.id.tv_go_search})
    @Override
    public void onInnerClick(View view) {
        // A CheckBox toggles its own checked state before its click listener runs. By the time
        // this method runs, the tapped box's pop-up is already shown, and the other boxes are
        // unchecked here, which closes their pop-ups.
        switch (view.getId()) {
            case R.id.tv_go_search: //去搜索
                Intent intent = new Intent(mContext, IndexSearchActivity.class);
                // "07" is also the type code passed to PublishTypeNavigator below.
                intent.putExtra("intent_key_hot_keyword_typecode", "07");
                startActivity(intent,
                        ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch, "transition_serach").toBundle());
                break;
            case R.id.cb_drop_one: //区域
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cb_drop_two: //商铺类型
                cbDropOne.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cb_drop_three: //价格
                cbDropOne.setChecked(false);
                cbDropTwo.setChecked(false);
                cbDropFour.setChecked(false);
                break;
            case R.id.cb_drop_four: //高级筛选
                cbDropOne.setChecked(false);
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                break;
            case R.id.tv_publish:
                //发布  转让里面的商铺转让
                cbDropOne.setChecked(false);
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("07");
                break;
            case R.id.view_content_mask_view:
                // A tap on the dim mask closes whichever menu is open.
                cbDropOne.setChecked(false);
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                cbDropFour.setChecked(false);
                break;
        }
    }
}

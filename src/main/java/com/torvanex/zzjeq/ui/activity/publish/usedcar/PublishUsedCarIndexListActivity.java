/*
 * Shows a used-car home screen as one RecyclerView. Its header holds a banner, a two-page icon
 * pager, price, series and brand quick filters and a hot-label strip, and a paged list of
 * recommended listings follows it. initView inflates and wires the header and adapters,
 * initListener attaches the click, refresh and load-more handlers, and initData fills default
 * filters and starts three network requests. The filter and label lists are refilled in place, so
 * click positions index the same list objects the views were given. Filter, label and more-button
 * taps open UsedCarChildJiaYongCheListActivity, carrying the choice in a Bundle.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotBrandBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotLabelBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotSearchBean;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotTypeBean;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.PublishBaseListAct;
import com.torvanex.zzjeq.ui.adapter.RvUsedCarListHrTagAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.ui.fragment.publishlistfragment.PublishUsedCarTypeIcon1Fragment;
import com.torvanex.zzjeq.ui.fragment.publishlistfragment.PublishUsedCarTypeIcon2Fragment;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.UserCarListBrandSelectorView;
import com.torvanex.zzjeq.widget.UserCarListBrandTypeSelectorView;
import com.torvanex.zzjeq.widget.UserCarListPriceSelectorView;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyFirstNoItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;
import net.lucode.hackware.magicindicator.e.b;

@Route(path = "/usedCar/useCarMain")
public class PublishUsedCarIndexListActivity extends PublishBaseListAct implements BGABanner.Delegate,
        BGABanner.Adapter<ImageView, String>, OnRefreshListener,
        OnItemClickListener {

    /**
     * These header widgets are looked up in the header layout inflated by initView, not bound by
     * ButterKnife, so they stay null until initView has run.
     */
    BGABanner bannerView;
    ViewPager viewPager;
    MagicIndicator magicIndicator;
    TextView moreButton;
    UserCarListPriceSelectorView priceSelector;
    UserCarListBrandTypeSelectorView brandTypeSelector;
    UserCarListBrandSelectorView brandSelector;
    RecyclerView hotTagRecyclerView;

    /**
     * Ads from the last banner response; bannerImages is built from it in the same order, so a
     * banner position indexes this list directly.
     */
    private List<AppAdResponse> adList;
    /**
     * emptyView is handed to the list adapter when a page request fails, and tapping it reloads
     * from page 1.
     */
    private View loadingView, emptyView, placeholderView;
    private RvUsedCarListHrTagAdapter hotTagAdapter;

    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;

    @BindView(R.id.rv_usedcar_list)
    RecyclerView rvUsedcarList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RvIndexBottomAdapter indexBottomAdapter;

    /**
     * Image URLs taken from adList and fed to the banner.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Pages of the icon pager; both the indicator's count and HotFragmentAdapter read this list.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    /**
     * Backing list of the bottom adapter, filled page by page through setData.
     */
    private List<IndexItemResponse> indexItems = new ArrayList<>();

    /**
     * Quick-filter data, first holding hard-coded defaults and then replaced by loadHotFilters.
     * The list objects are kept and only their contents change, because the selectors' listeners
     * and the hot-tag adapter read these same references.
     */
    private List<CarListHotPriceBean> priceList = new ArrayList<>();
    private List<CarListHotBrandBean> brandList = new ArrayList<>();
    private List<CarListHotTypeBean> seriesList = new ArrayList<>();
    private List<CarListHotLabelBean> labelList = new ArrayList<>();

    /**
     * Number of items requested per page of recommendations.
     */
    private int pageSize = 20;

    // Default hot filters shown until the server's list replaces them
    private void fillFilterData() {
        priceList.add(new CarListHotPriceBean("4万元以下", "0", "4"));
        priceList.add(new CarListHotPriceBean("4-6万元", "4", "6"));
        priceList.add(new CarListHotPriceBean("6-8万元", "6", "8"));
        priceList.add(new CarListHotPriceBean("8万元以上", "8", ""));

        brandList.add(new CarListHotBrandBean("static_car_brand_1.JPG", "大众"));
        brandList.add(new CarListHotBrandBean("static_car_brand_3.JPG", "丰田"));
        brandList.add(new CarListHotBrandBean("static_car_brand_14.JPG", "本田"));
        brandList.add(new CarListHotBrandBean("static_car_brand_38.JPG", "别克"));

        seriesList.add(new CarListHotTypeBean("捷达"));
        seriesList.add(new CarListHotTypeBean("朗逸"));
        seriesList.add(new CarListHotTypeBean("卡罗拉"));
        seriesList.add(new CarListHotTypeBean("科沃兹"));

        labelList.add(new CarListHotLabelBean("实表"));
        labelList.add(new CarListHotLabelBean("无事故"));
        labelList.add(new CarListHotLabelBean("公里数低"));
        labelList.add(new CarListHotLabelBean("车况优秀"));
        labelList.add(new CarListHotLabelBean("缺钱贱卖"));
        labelList.add(new CarListHotLabelBean("价格可议"));
        labelList.add(new CarListHotLabelBean("个人一手车"));
        labelList.add(new CarListHotLabelBean("有加装"));

        // Needs initView to have run first, since the selectors and hotTagAdapter are created
        // there; the tag adapter reads labelList itself, so a notify is enough for it.
        priceSelector.setSelectorData(priceList);
        brandTypeSelector.setSelectorData(seriesList);
        brandSelector.setSelectorData(brandList);
        hotTagAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a line-only tab indicator for the icon pager. Adjust mode spreads the tabs over the
     * full width, and each title is a DummyPagerTitleView carrying no text, so only the red
     * underline marks the current page.
     */
    private void initMagicIndicator(MagicIndicator magicIndicator, final ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(b.a(context, 2.0));
                indicator.setLineHeight(ScreenUtils2.dpToPx(3));
                indicator.setLineWidth(ScreenUtils2.dpToPx(20));
                indicator.setColors(Color.parseColor("#FF404A"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pos) {
                final DummyPagerTitleView titleView = new DummyPagerTitleView(context);
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and page selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Load-more path: passes false, so currentPage is not reset and the next page is requested.
     */
    private void loadMoreIndexList() {
        loadIndexItems(false);
    }

    /**
     * Tap handler of the empty view; restarts the list from page 1.
     */
    private void refreshIndexList(View view) {
        loadIndexItems(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadIndexItems(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen chosen by the tapped listing's typeCode and baselineId.
        IndexItemResponse item = (IndexItemResponse) adapter.getData().get(position);
        DetailNavigator.getInstance().withContext(mContext).openDetailByType(item.typeCode, item.baselineId, false);
    }

    class HotFragmentAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public HotFragmentAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches the RESUMED state; the other page
            // stays at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        GlideImageLoader.loadRawRoundedUrl(mContext, model, R.mipmap.bg_rounded_place_holder, itemView, ScreenUtils2.dpToPx(5));
    }

    @Override
    public void initData() {
        // Defaults go in first so the filters show content before loadHotFilters answers; the
        // filter, list and banner requests then run independently.
        fillFilterData();
        bannerView.setAdapter(this);
        loadHotFilters();
        loadIndexItems(true);
        loadBanners(Arrays.asList("06"));
    }

    @Override
    public void initListener() {
        // The more button lives in the header, so it is wired here by hand instead of through the
        // @OnClick annotation.
        moreButton.setOnClickListener(this);
        // Load-more fires as the list nears its end; with setPreLoadNumber(4) from initView it
        // triggers four items early.
        indexBottomAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreIndexList());
        emptyView.setOnClickListener(view -> refreshIndexList(view));
        indexBottomAdapter.setOnItemClickListener(this);
        bannerView.setDelegate(this);

        priceSelector.setOnSeletorItemClickListener(new PriceSelectorListener());
        brandTypeSelector.setOnSeletorItemClickListener(new SeriesSelectorListener());
        brandSelector.setOnSeletorItemClickListener(new BrandSelectorListener());

        refreshLayout.setOnRefreshListener(this);

        // Label taps open the full list filtered by the tapped label.
        hotTagAdapter.setOnItemClickListener((adapter, view, i) -> {
            openLabelList(adapter, view, i);
        });
    }

    private void openLabelList(BaseQuickAdapter adapter, View view, int position) {
        Bundle labelBundle = new Bundle();
        // Only the label text of the tapped entry is passed on.
        labelBundle.putString("label", labelList.get(position).label);
        openActivity(UsedCarChildJiaYongCheListActivity.class, labelBundle);
    }

    /**
     * Sends the chosen price range, for example position 1 of the defaults gives minPrice "4" and
     * maxPrice "6" plus its display text.
     */
    class PriceSelectorListener implements UserCarListPriceSelectorView.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            CarListHotPriceBean price = priceList.get(position);
            Bundle priceBundle = new Bundle();
            priceBundle.putString("minPrice", price.minPrice);
            priceBundle.putString("maxPrice", price.maxPrice);
            priceBundle.putString("priceStr", price.price);
            openActivity(UsedCarChildJiaYongCheListActivity.class, priceBundle);
        }
    }

    /**
     * Sends both the series id and its name for the tapped position.
     */
    class SeriesSelectorListener implements UserCarListBrandTypeSelectorView.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            Bundle seriesBundle = new Bundle();
            seriesBundle.putString("series_id", seriesList.get(position).carSeriesId);
            seriesBundle.putString("series_str", seriesList.get(position).carseries);
            openActivity(UsedCarChildJiaYongCheListActivity.class, seriesBundle);
        }
    }

    /**
     * Sends both the brand name and its id for the tapped position.
     */
    class BrandSelectorListener implements UserCarListBrandSelectorView.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            Bundle brandBundle = new Bundle();
            brandBundle.putString("brand_str", brandList.get(position).brand);
            brandBundle.putString("brand_id", brandList.get(position).brandId);
            openActivity(UsedCarChildJiaYongCheListActivity.class, brandBundle);
        }
    }

    @Override
    public void initView() {
        tvGoSearch.setHint(getResources().getString(R.string.good_car_search_hint));
        // Every request in this class reads currentAdCode from this location, so it has to be set
        // before initData runs.
        requestLocationInfo = LocationCache.getRequestLocation();
        loadingView = getLayoutInflater().inflate(R.layout.view_index_loading, (ViewGroup) rvUsedcarList.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.view_index_empty, (ViewGroup) rvUsedcarList.getParent(), false);
        placeholderView = getLayoutInflater().inflate(R.layout.view_placeholder, (ViewGroup) rvUsedcarList.getParent(), false);
        // Inflated without a parent because it becomes the list adapter's header view rather than
        // part of the activity layout.
        View moduleCar01View = LayoutInflater.from(mContext).inflate(R.layout.mudule_car_01, null);

        bannerView = moduleCar01View.findViewById(R.id.banner);
        viewPager = moduleCar01View.findViewById(R.id.view_pager);
        magicIndicator = moduleCar01View.findViewById(R.id.magic_indicator);
        moreButton = moduleCar01View.findViewById(R.id.tv_car_jyc);

        priceSelector = moduleCar01View.findViewById(R.id.view_entity_price);
        brandTypeSelector = moduleCar01View.findViewById(R.id.view_entity_car_type);
        brandSelector = moduleCar01View.findViewById(R.id.view_entity_brand);
        hotTagRecyclerView = moduleCar01View.findViewById(R.id.rv_list);

        // The adapter holds labelList itself, so later refills appear after notifyDataSetChanged.
        hotTagAdapter = new RvUsedCarListHrTagAdapter(labelList);
        hotTagRecyclerView.setAdapter(hotTagAdapter);

        // Both fragments have to be in the list before the indicator and pager adapter read its
        // size.
        fragments.add(new PublishUsedCarTypeIcon1Fragment());
        fragments.add(new PublishUsedCarTypeIcon2Fragment());
        initMagicIndicator(magicIndicator, viewPager);

        HotFragmentAdapter fragmentAdapter = new HotFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);

        rvUsedcarList.setLayoutManager(new LinearLayoutManager(mContext));
        indexBottomAdapter = new RvIndexBottomAdapter(indexItems);
        // A custom footer shows the load-more state, and loading starts four items before the end.
        indexBottomAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        indexBottomAdapter.getLoadMoreModule().setPreLoadNumber(4);
        indexBottomAdapter.addHeaderView(moduleCar01View);
        // Keeps the header visible while the empty view stands in for the list.
        indexBottomAdapter.setHeaderWithEmptyEnable(true);

        // Item spacing for the vertical list, built by MyFirstNoItemDecoration with the values 12
        // and 12.
        rvUsedcarList.addItemDecoration(new MyFirstNoItemDecoration(mContext, LinearLayoutManager.VERTICAL, 12, 12));
        rvUsedcarList.setAdapter(indexBottomAdapter);
    }

    @Override
    @OnClick({R.id.category, R.id.tv_go_search})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.category:
                // The category button opens the publish flow for type "06".
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("06");
                break;
            case R.id.tv_go_search:
                Intent searchIntent = new Intent(mContext, IndexSearchActivity.class);
                // Passes type "06" so the search screen shows hot keywords for that type; the
                // shared-element name must match the one used on the search screen for the
                // transition to play.
                searchIntent.putExtra("intent_key_hot_keyword_typecode", "06");
                startActivity(searchIntent, ActivityOptions.makeSceneTransitionAnimation(
                        PublishUsedCarIndexListActivity.this, tvGoSearch, "transition_serach").toBundle());
                break;
            case R.id.tv_car_jyc:
                c.i.a.a.b("usedcar===================点击了更多按钮");
                // Before opening the full list, the more button resets all six cached filter
                // positions to 0.
                aCache.put("usedcar_filter_vehicletype_position", 0);
                aCache.put("usedcar_filter_atormt_position", 0);
                aCache.put("usedcar_filter_brand_position", 0);
                aCache.put("usedcar_filter_price_position", 0);
                aCache.put("usedcar_filter_carage_position", 0);
                aCache.put("usedcar_filter_mileage_position", 0);
                openActivity(UsedCarChildJiaYongCheListActivity.class);
                break;
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View convertView, @Nullable Object model, int position) {
        // Records the ad under type "4", then navigates to its target; the position matches adList
        // because bannerImages was built from it in order.
        RouterManager.getInstance().recordAdByType("4", adList.get(position).advertisingPublishId)
                .navigate(adList.get(position).targetUrlType, adList.get(position).targetUrl);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_index_list;
    }

    private void loadBanners(List<String> positionCodes) {
        // Asks for the banner ads of position code list "06" in the current region; failures are
        // ignored and the banner keeps whatever it showed before.
        ApiFactory.getOtherApi()
                .getBannerAdvertisingByModules(requestLocationInfo.currentAdCode, positionCodes)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<AppAdResponse>>(){

                    @Override
                    public void onSuccess(List<AppAdResponse> t) {
                        adList = t;
                        bannerImages.clear();
                        for (AppAdResponse adItem : t) {
                            bannerImages.add(adItem.images);
                        }
                        c.i.a.a.b("轮播图数量==========" + bannerImages.size());
                        // Auto-play only when there is more than one image; a single image stays
                        // still.
                        bannerView.setAutoPlayAble(bannerImages.size() > 1);
                        bannerView.setData(bannerImages, null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void loadHotFilters() {
        // Fetches server-side hot filters; on failure the defaults from fillFilterData stay in
        // place.
        ApiFactory.getBaseApi().getAllCarScreen()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CarListHotSearchBean>(){

                    @Override
                    public void onSuccess(CarListHotSearchBean t) {
                        // Each list is cleared and refilled in place, so the listeners and the tag
                        // adapter keep seeing the current data through the same references.
                        priceList.clear();
                        priceList.addAll(t.priceList);
                        brandList.clear();
                        brandList.addAll(t.hotBrandList);
                        seriesList.clear();
                        seriesList.addAll(t.carHotSeriesList);

                        priceSelector.setSelectorData(priceList);
                        brandTypeSelector.setSelectorData(seriesList);
                        brandSelector.setSelectorData(brandList);

                        labelList.clear();
                        labelList.addAll(t.labelList);
                        hotTagAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * first == true restarts at page 1 for a refresh; false continues from currentPage for
     * load-more.
     */
    private void loadIndexItems(final boolean first) {
        c.i.a.a.b("上拉加载更多==============================");
        if (first) {
            currentPage = 1;
        }
        ApiFactory.getBaseApi().getUsedRecommendListByRegion(currentPage, pageSize, requestLocationInfo.currentAdCode, "0601")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>(){

                    @Override
                    public void onSuccess(List<IndexItemResponse> t) {
                        // setData receives the page and the first flag, which tells a fresh first
                        // page from an appended one.
                        setData(t, indexBottomAdapter, first);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the adapter shows emptyView, then the refresh ends or the
                        // load-more footer is marked failed, depending on which path started the
                        // request.
                        indexBottomAdapter.setEmptyView(emptyView);
                        if (first) {
                            refreshLayout.finishRefresh();
                        } else {
                            indexBottomAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }
}

/*
 * Shows a screen with a header (an ad banner and a row of category icons) above a paged list of
 * trading items loaded from the base API. initView builds the views and the list adapter. initData
 * then fills the icons and starts the ad and first-page requests, and initListener wires up
 * clicks, pull-to-refresh and load-more. Both of those use the banner, icon list and adapter that
 * initView creates, so initView must run first. The initial load and pull-to-refresh call
 * requestData(true), which restarts at page 1, while load-more calls requestData(false) to
 * continue from the current page.
 */
package com.torvanex.zzjeq.ui.activity.publish.used;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.PublishBaseListTabBean;
import com.torvanex.zzjeq.model.bean.PublishListTopIconBean;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.PublishBaseListAct;
import com.torvanex.zzjeq.ui.adapter.RvPublishListTopIconAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered with the router under this path. The class is also its own banner adapter and banner
 * delegate, and F0 is its handler that reloads the first page.
 */
@Route(path = "/useGoods/useGoodsMain")
public class PublishUsedNewIndexListActivity extends PublishBaseListAct implements d_2, BGABanner.Delegate, BGABanner.Adapter<ImageView, String> {

    /**
     * Not bound by ButterKnife, because both views live in the list header that initView inflates,
     * not in the activity layout.
     */
    RecyclerView recyclerView;
    BGABanner banner;

    @BindView(R.id.tv_do_publish)
    TextView tvDoPublish;
    @BindView(R.id.rv_used_v_list)
    RecyclerView rv_used_v_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TextView searchView;
    private View loadingView;
    /**
     * When a page request fails, this replaces the emptyView that initData installed as the
     * adapter's empty view.
     */
    private View errorView;
    private View emptyView;

    private RvIndexBottomAdapter bottomAdapter;
    private List<PublishBaseListTabBean> tabs;
    /**
     * Banner image URLs in the same order as adList, so one banner position indexes both lists;
     * each ad response clears and refills it.
     */
    private List<String> adImages = new ArrayList<>();
    private List<AppAdResponse> adList;
    private List<String> categoryNames;
    private List<PublishListTopIconBean> topIcons;
    private RvPublishListTopIconAdapter topIconAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_used_new_index_layout;
    }

    @Override
    @OnClick({R.id.tv_do_publish, R.id.tv_search_input})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tv_do_publish:
                // The same code "04" goes to the search screen's extra and to the ad request in
                // initData.
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("04");
                break;
            case R.id.tv_search_input:
                Intent intent = new Intent(mContext, IndexSearchActivity.class);
                intent.putExtra("intent_key_hot_keyword_typecode", "04");
                // The shared-element animation from the search box only runs if the search
                // screen's element uses the same transition name.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, searchView, "transition_serach").toBundle());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        banner.x();
        super.onPause();
    }

    @Override
    protected void onResume() {
        banner.w();
        super.onResume();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, tabs stays null.
        if (bundle != null) {
            tabs = (List<PublishBaseListTabBean>) bundle.getSerializable("intent_key_publish_list_tabs  ");
        }
        banner.setAdapter(this);

        categoryNames = Arrays.asList(getResources().getStringArray(R.array.publish_used_new_index_titles));
        topIcons = new ArrayList<>();
        for (int i = 0; i < categoryNames.size(); i++) {
            PublishListTopIconBean topIconBean = new PublishListTopIconBean();
            topIconBean.iconStr = categoryNames.get(i);
            // Indexes 0 to 3 each get their own icon, and index 4 and any later titles all get the
            // last icon, so extra titles in the array would repeat it.
            if (i == 0) {
                topIconBean.iconRes = R.mipmap.icon_index_used_zcsb;
            } else if (i == 1) {
                topIconBean.iconRes = R.mipmap.icon_index_used_zchwz;
            } else if (i == 2) {
                topIconBean.iconRes = R.mipmap.icon_index_used_jjhzp;
            } else if (i == 3) {
                topIconBean.iconRes = R.mipmap.icon_index_used_wjj;
            } else{
                topIconBean.iconRes = R.mipmap.icon_index_used_zmps;
            }
            topIcons.add(topIconBean);
        }
        topIconAdapter = new RvPublishListTopIconAdapter(topIcons);
        recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(18), 0, 5));
        recyclerView.setAdapter(topIconAdapter);
        //加载首页广告
        loadAds(Arrays.asList("04"));

        // The header stays visible above this empty view because initView enabled
        // header-with-empty on the adapter.
        bottomAdapter.setEmptyView(emptyView);
        requestData(true);
    }

    @Override
    public void initListener() {
        banner.setDelegate(this);
        refreshLayout.O(this);
        topIconAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                navigateCategory(position);
            }
        });
        // Load-more calls requestData(false), which keeps currentPage as it is instead of
        // resetting it to 1.
        bottomAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        bottomAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        bottomAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * Positions 0 to 3 open the child list with type "0401" and pass the tapped title as the
     * category. Position 4 opens the buy list with "0402" and an empty category. For example,
     * tapping position 2 sends categoryNames[2] as both the title and the category.
     */
    private void navigateCategory(int position) {
        String typeCode = "";
        String category = "";
        Class clz = null;
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                typeCode = "0401";
                category = categoryNames.get(position);
                clz = PublishUsedChildListActivity.class;
                break;
            case 4:
                typeCode = "0402";
                clz = PublishUsedBuyListActivity.class;
                break;

        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_publish_child_title_key", categoryNames.get(position));
        bundle.putString("intent_key_publish_child_type", typeCode);
        bundle.putString("category", category);
        openActivity(clz, bundle);
    }

    private void loadMore() {
        requestData(false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndexItemResponse indexItemResponse = (IndexItemResponse) adapter.getData().get(position);
        addFavorite(indexItemResponse, indexItemResponse.typeCode);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        IndexItemResponse indexItemResponse = (IndexItemResponse) adapter.getData().get(position);
        // The adapter's child-click listener gets the clicked view, and the cast requires that
        // view to be a CheckBox.
        setCollect((CheckBox) view, indexItemResponse);
    }

    @Override
    public void initView() {
        // Read before any request, because loadAds and requestData both send its currentAdCode.
        requestLocationInfo = LocationCache.getRequestLocation();
        // Inflated against the list's parent only so the layout params resolve; attachToRoot is
        // false, so the adapter decides where each view appears.
        loadingView = getLayoutInflater().inflate(R.layout.loadding_layout, (ViewGroup) rv_used_v_list.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_layout, (ViewGroup) rv_used_v_list.getParent(), false);
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, (ViewGroup) rv_used_v_list.getParent(), false);

        // This header holds the banner and the icon row and is added to the adapter below, so it
        // scrolls with the list.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_index_layout, null);
        banner = headerView.findViewById(R.id.banner);
        recyclerView = headerView.findViewById(R.id.rv_top_icons);
        refreshLayout.i(R.color.white, R.color.main_theme_color);

        searchView = findViewById(R.id.tv_search_input);
        searchView.setHint(getResources().getString(R.string.index_search_used_hint));
        refreshLayout.L(false);

        rv_used_v_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_used_v_list.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
        bottomAdapter = new RvIndexBottomAdapter(new ArrayList<>());
        bottomAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the user scrolls within 4 items of the end, before the last row
        // comes into view.
        bottomAdapter.getLoadMoreModule().setPreLoadNumber(4);
        bottomAdapter.addHeaderView(headerView);
        bottomAdapter.setHeaderWithEmptyEnable(true);
        rv_used_v_list.setAdapter(bottomAdapter);
    }

    /**
     * 加载首页广告
     */
    private void loadAds(List<String> typeCodes) {
        // Asks for banner ads for the given type codes at the cached location's area code; the
        // result is tied to the activity lifecycle.
        ApiFactory.getOtherApi().getBannerAdvertisingByModules(requestLocationInfo.currentAdCode, typeCodes)
                .compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<List<AppAdResponse>>() {
            @Override
            public void onSuccess(List<AppAdResponse> data) {
                adList = data;
                adImages.clear();
                for (AppAdResponse appAdResponse : data) {
                    adImages.add(appAdResponse.images);
                }
                // Autoplay is on only with two or more images; for example, a single ad shows as a
                // still banner.
                banner.setAutoPlayAble(adImages.size() > 1);
                banner.setData(adImages, null);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 加载
     *
     * @param isRefresh 是否为下拉刷新或者第一次请求
     */
    private void requestData(boolean isRefresh) {
        // Only a refresh resets paging; a load-more request reuses the current page number.
        if (isRefresh) {
            currentPage = 1;
        }

        // The list request always asks for type "0401", whatever tabs came in through the intent.
        ApiFactory.getBaseApi().getTradingListByType(currentPage, pageSize, "1",
                requestLocationInfo.currentAdCode, Arrays.asList("0401"), null).compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<List<IndexItemResponse>>() {
            @Override
            public void onSuccess(List<IndexItemResponse> data) {
                // The base's setData finishes only its own refresh layout, which this screen has not.
                if (isRefresh) {
                    refreshLayout.B();
                }
                setData(data, bottomAdapter, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After a failure, an empty list shows the error view instead of the empty view.
                bottomAdapter.setEmptyView(errorView);
                // A failed refresh ends the refresh animation, and a failed load-more marks the
                // footer as failed so more items can be requested again.
                if (isRefresh) {
                    refreshLayout.B();
                } else {
                    bottomAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void F0(@NonNull j refreshLayout) {
        requestData(true);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // model is one entry of adImages; it loads with 5dp rounded corners and the default banner
        // image as a placeholder.
        GlideImageLoader.loadRawRoundedUrl(mContext, model, R.mipmap.ic_banner_defaultimage, itemView, ScreenUtils2.dpToPx(5));
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // position indexes adList because loadAds added each image in the order of the ads. The ad
        // is recorded with "4" and its ID, and the app then navigates by the ad's target type and
        // URL.
        RouterManager.getInstance().recordAdByType("4", adList.get(position).advertisingPublishId).navigate(adList.get(position).targetUrlType, adList.get(position).targetUrl);
    }
}

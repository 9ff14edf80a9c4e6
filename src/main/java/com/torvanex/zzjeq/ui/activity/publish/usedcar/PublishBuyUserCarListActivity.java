/*
 * Shows a paged, pull-to-refresh list of entries with type code "0605" for the cached request
 * location, using a quick adapter with a load-more footer. initView builds the adapter and the
 * loading, empty and error views, and initData shows the loading view and fetches page 1. Refresh
 * and load-more both go through loadData, whose results reach onDataLoaded, which advances
 * pageIndex and updates both dataList and the adapter. Item taps read from dataList to open a
 * detail screen, while the search field and upload view are handled in onInnerClick.
 */
package com.torvanex.zzjeq.ui.activity.publish.usedcar;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.usedcar.PublishListFilterDataBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.PublishBuyUsedCarDetailActivity;
import com.torvanex.zzjeq.ui.adapter.RvPublishListVerticalAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 0605买用户车列表页面
 */
@Route(path = "/usedCar/list/0605")
public class PublishBuyUserCarListActivity extends BaseActivity implements OnRefreshListener, OnItemClickListener {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tvGoSearch)
    TextView tvGoSearch;

    @BindView(R.id.rvUserCollectNewsList)
    RecyclerView rvUserCollectNewsList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RvPublishListVerticalAdapter adapter;
    /**
     * Kept in step with the adapter's data: it is cleared and refilled on refresh and appended on
     * load-more, so onItemClick can index it by adapter position.
     */
    private List<IndexItemResponse> dataList = new ArrayList<>();
    private View errorView;
    private View emptyView;
    private View loadingView;
    /**
     * One-based number of the next page to request; reset to 1 on refresh and advanced after every
     * successful load.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    public PublishBuyUserCarListActivity() {
        new PublishListFilterDataBean();
    }

    private void loadMore() {
        loadData(false);
    }


    /**
     * Needs adapter, loadingView and requestLocationInfo from initView. A refresh restarts at page
     * 1 and shows the loading view, while a load-more keeps the current pageIndex. The request is
     * bound to the activity lifecycle and run through the shared schedulers, and its response goes
     * to onDataLoaded.
     */
    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            adapter.setEmptyView(loadingView);
        }
        ApiFactory.getBaseApi().getUsedCarList(pageIndex, pageSize,
                requestLocationInfo.currentAdCode, "0605",
                null, null, null, null,
                null, null, null, null,
                null, null, null,
                null)
                .compose(this.<List<IndexItemResponse>>bindToLifecycle())
                .compose(RxSchedulers.<List<IndexItemResponse>>applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        onDataLoaded(isRefresh, list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure pageIndex is not advanced, so a retry asks for the same page
                        // again. The refresh path and the load-more path each end their own
                        // indicator, and on both paths the error view becomes the adapter's empty
                        // view.
                        if (isRefresh) {
                            if (refreshLayout != null) {
                                refreshLayout.B();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        adapter.setEmptyView(errorView);
                    }
                });
    }

    private void onDataLoaded(boolean isRefresh, List<IndexItemResponse> list) {
        // Incremented even when the page is empty. For example, a refresh requests page 1 and gets
        // 20 items, pageIndex becomes 2, and the next load-more requests page 2.
        pageIndex++;
        // A null response counts as zero items in every check below.
        int listSize = list == null ? 0 : list.size();
        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.B();
            }
            dataList.clear();
            if (list != null) {
                dataList.addAll(list);
            }
            adapter.setList(list);
            if (listSize == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            // Empty load-more pages add nothing, which keeps dataList and the adapter aligned.
            if (listSize > 0) {
                dataList.addAll(list);
                adapter.addData(list);
            }
        }
        // A page shorter than pageSize is taken as the last one. With pageSize 20, a page of 7
        // items ends loading, while exactly 20 items allow another load even if the next page
        // turns out empty.
        if (listSize < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_0605_list;
    }

    @Override
    public void initView() {
        requestLocationInfo = LocationCache.getRequestLocation();
        // The three state views are inflated against the list's parent for layout params but not
        // attached; the adapter shows whichever is set as its empty view.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_default, (ViewGroup) rvUserCollectNewsList.getParent(), false);
        errorView = LayoutInflater.from(mContext).inflate(R.layout.layout_error_default, (ViewGroup) rvUserCollectNewsList.getParent(), false);
        loadingView = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_default, (ViewGroup) rvUserCollectNewsList.getParent(), false);
        tvGoSearch.setHint("输入品牌或车型");
        adapter = new RvPublishListVerticalAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered when 3 items remain before the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvUserCollectNewsList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        adapter.setEmptyView(loadingView);
        loadData(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                loadMore());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes dataList, which follows the adapter's order, and the chosen entry's
        // baselineId and typeCode are passed to the detail screen.
        IndexItemResponse baselineId = dataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", baselineId.baselineId);
        bundle.putString("typeCode", baselineId.typeCode);
        openActivity(PublishBuyUsedCarDetailActivity.class, bundle);
    }

    @OnClick({R.id.tvGoSearch, R.id.flUpload})
    @Override
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.tvGoSearch:
                Intent intent = new Intent(mContext, IndexSearchActivity.class);
                intent.putExtra("intent_key_hot_keyword_typecode", "06");
                // The search field is shared with the search screen under this transition name, so
                // the search screen opens with a scene transition from it.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch, "transition_serach");
                startActivity(intent, options.toBundle());
                break;
            case R.id.flUpload:
                // Starts publishing with type code "06", the same code sent to the search screen.
                PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("06");
                break;
        }
    }
}

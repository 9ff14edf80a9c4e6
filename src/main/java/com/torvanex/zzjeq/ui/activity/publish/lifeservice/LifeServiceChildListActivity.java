/*
 * Shows a paged list of life-service items for one type code and the user's current region,
 * fetched from the base API. initView builds the adapter and reads the cached location. initData
 * reads the intent extras, builds searchRequest, and loads page 1, so it depends on both initView
 * results being set first. Pull-to-refresh reloads page 1, load-more asks for the next page, and a
 * failed load-more puts the page counter back. Tapping a row opens LifeServiceDetailActivity with
 * that item's id.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.request.SearchListKeyRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvLifeAndServiceListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter route path that other code uses to open this screen.
 */
@Route(path = "/lifeService/lifeServiceChildList")
public class LifeServiceChildListActivity extends BaseActivity implements d_2, com.chad.library.adapter.base.listener.OnItemClickListener {
    @BindView(R.id.rv_common_list)
    RecyclerView rvCommonList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The single request object that every load reuses. Its currentPage is the paging cursor,
     * which loadMore, loadData and the error path all change.
     */
    private SearchListKeyRequest searchRequest;
    private View emptyView, headerView, footerView;
    private RvLifeAndServiceListAdapter adapter;
    /**
     * The list handed to the adapter. onItemClick reads the tapped row from here by adapter
     * position.
     */
    private List<IndexItemResponse> dataList = new ArrayList<>();
    private String typeCode;
    private String actTitle;

    /**
     * Used as the load-more listener. It advances currentPage by one, so the request asks for the
     * next page.
     */
    private void loadMore() {
        searchRequest.currentPage++;
        loadData(false);
    }

    /**
     * refresh=true starts over at page 1, and refresh=false fetches whatever page currentPage
     * already points to. Load-more is turned back on only after a successful response. Example:
     * the list is on page 3, loadMore moves it to 4, and the request fails, so onError sets it
     * back to 3 and the next load-more asks for page 4 again.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            // Load-more stays off while page 1 is in flight, so a scroll near the end cannot raise
            // currentPage during a refresh.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            searchRequest.currentPage = 1;
        }
        ApiFactory.getBaseApi().getLifeServiceList(searchRequest.currentPage,
                        searchRequest.pageSize,"1",searchRequest.region,searchRequest.typeCode,searchRequest.descByPeople)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> list) {
                        c.i.a.a.b(list.size());
                        setData(list,adapter,refresh);
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh leaves currentPage at 1. Only a failed load-more undoes
                        // loadMore's increment and marks the load-more footer as failed.
                        if (!refresh) {
                            searchRequest.currentPage--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_life_service_child_list;
    }

    @Override
    public void initView() {
        // A placeholder title. initData replaces it with actTitle.
        setTitleText("全部活动");
        headerView = LayoutInflater.from(mContext).inflate(R.layout.common_custom_header, (ViewGroup) rvCommonList.getParent(), false);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.nodata_bottom, (ViewGroup) rvCommonList.getParent(), false);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.errorviews, (ViewGroup) rvCommonList.getParent(), false);

        // Must be set before initData, which reads currentAdCode from it to build the region
        // filter.
        requestLocationInfo = LocationCache.getRequestLocation();
        adapter = new RvLifeAndServiceListAdapter(dataList);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the list scrolls to within 3 items of its end, instead of waiting
        // for the last row.
        adapter.getLoadMoreModule().setPreLoadNumber(3);

        rvCommonList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            typeCode = arguments.getString("typeCode");
            actTitle = arguments.getString("act_title");
        }
        // The title from the extras wins. Without it, type codes 1101–1105 each map to a fixed
        // title, and any other code leaves actTitle unchanged.
        if (TextUtils.isEmpty(actTitle)) {
            if ("1101".equals(typeCode)) {
                actTitle = "家政服务";
            } else if ("1102".equals(typeCode)) {
                actTitle = "维修服务";
            } else if ("1103".equals(typeCode)) {
                actTitle = "装修服务";
            } else if ("1104".equals(typeCode)) {
                actTitle = "婚庆服务";
            } else if ("1105".equals(typeCode)) {
                actTitle = "其他服务";
            }
        }
        setTitleText(actTitle);
        searchRequest = new SearchListKeyRequest();
        // typeCode and region are lists on a new request. Each gets exactly one entry here, the
        // screen's type code and the current area code.
        searchRequest.typeCode.add(typeCode);
        searchRequest.descByPeople = "1";
        searchRequest.region.add(requestLocationInfo.currentAdCode);
        loadData(true);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this);
        // Each load-more event runs loadMore, which advances the page before loading.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        refreshLayout.O(this);
    }

    @OnClick({R.id.title_right_txt_btn})
    @Override
    public void onInnerClick(View view) {
        if (view.getId() == R.id.title_right_txt_btn) {
            PublishTypeNavigator.getInstance().setContext(mContext).navigatePublish("11");
        }
    }

    /**
     * Pull-to-refresh goes through loadData(true), which resets to page 1.
     */
    @Override
    public void F0(@NonNull j refreshLayout) {
        loadData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle mBundle = new Bundle();
        // The item's lifeServiceId is passed to the detail screen under the key detailBaselineId.
        mBundle.putString("detailBaselineId", dataList.get(position).lifeServiceId);
        openActivity(LifeServiceDetailActivity.class, mBundle);
    }
}

/*
 * Shows paged search results for life-service listings that match a keyword and type code passed
 * in the launching intent. initView builds the adapter and reads the cached request location.
 * initData reads the extras and loads page one; later pages load through the adapter's load-more
 * callback, and F0 reloads from page one. Every load goes through loadData and then handleResult,
 * which keep pageIndex, resultList and the adapter's items in step. Tapping a row opens its detail
 * screen, and tapping the search text goes back to the search screen.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.adapter.RvLifeAndServiceListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceSearchResultListActivity extends BaseActivity implements d_2,
        com.chad.library.adapter.base.listener.OnItemClickListener {
    @BindView(R.id.rv_common_list)
    RecyclerView rvCommonList;
    @BindView(R.id.ll_empty_home)
    LinearLayout ll_empty_home;
    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;

    private RvLifeAndServiceListAdapter adapter;
    /**
     * Holds the same items in the same order as the adapter, so onItemClick can read a row's
     * lifeServiceId by its position.
     */
    private List<IndexItemResponse> resultList = new ArrayList<>();

    private int pageSize = 20;
    /**
     * Next page to request, counting from 1. A refresh resets it, and only a successful response
     * advances it.
     */
    private int pageIndex = 1;
    private String keyWord;
    private String typeCode;
    private void loadData( final boolean refresh){
        if(refresh){
            pageIndex = 1;
        }
        // The query also sends the area code from requestLocationInfo, which initView fills from
        // LocationCache.
        ApiFactory.getBaseApi().searchList(pageIndex, pageSize, keyWord, typeCode, requestLocationInfo.currentAdCode)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> data) {
                        handleResult(refresh,data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more marks the footer as failed. A failed refresh changes
                        // nothing, so the list keeps its old content.
                        if (!refresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }



    private void loadMore() {
        loadData(false);
    }


    private void handleResult(boolean refresh, List<IndexItemResponse> data) {
        // Counting the page here means a refresh requests page 1 and leaves pageIndex at 2 for the
        // next load-more.
        pageIndex++;

        int size = data == null ? 0 : data.size();
        if (refresh) {
            resultList.clear();

            // An empty first page hides the list and shows the empty-state view instead.
            if (size == 0) {
                ll_empty_home.setVisibility(View.VISIBLE);
                rvCommonList.setVisibility(View.GONE);
            } else {
                ll_empty_home.setVisibility(View.GONE);
                rvCommonList.setVisibility(View.VISIBLE);
            }
            if (data != null) {
                resultList.addAll(data);
            }
            adapter.setList(data);
        } else {
            if (size > 0) {
                resultList.addAll(data);
                adapter.addData(data);
            }
        }
        // A short page ends paging. With pageSize 20, a reply of 15 items calls loadMoreEnd, while
        // a reply of exactly 20 allows another page.
        if(size< pageSize){
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Refresh entry point: reloads from page 1 and replaces every item.
     */
    @Override
    public void F0(@NonNull j refreshLayout) {
        loadData( true);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", resultList.get(position).lifeServiceId);
        openActivity(LifeServiceDetailActivity.class, bundle);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        keyWord = extras.getString("keyWord");
        typeCode = extras.getString("typeCode");
        String typeStr = extras.getString("typeStr");
        tvGoSearch.setText(keyWord);
        loadData(true);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    @Override
    public void initView() {
        requestLocationInfo = LocationCache.getRequestLocation();
        adapter = new RvLifeAndServiceListAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once the list scrolls to within 3 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvCommonList.setAdapter(adapter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_common_list;
    }

    @OnClick({R.id.tv_go_search})
    @Override
    public void onInnerClick(View view) {
        if (view.getId() == R.id.tv_go_search) {
            Intent intent = new Intent(mContext, IndexSearchActivity.class);
            intent.putExtra("intent_key_hot_keyword_typecode", "11");
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, tvGoSearch, "transition_serach").toBundle());
            // Finishing here replaces this screen with the search screen rather than leaving it
            // underneath.
            finish();
        }
    }

}

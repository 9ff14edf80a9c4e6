/*
 * Reads keyWord and typeCode from the launching intent, shows the keyword in the search bar and
 * loads page 1 of searchList, adding later pages as the list's load-more fires. Each page is
 * appended to resultList and the adapter gets a fresh copy; a page shorter than pageSize ends
 * loading. Tapping a row opens the detail for its type and id, and tapping the keyword closes the
 * screen.
 */
package com.torvanex.zzjeq.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.indexAdapter.RvIndexBottomAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the global search (IndexSearchActivity) for keyWord in the type typeCode, a page at a
 * time; a row opens its detail screen.
 */
public class SearchResultActivity extends BaseActivity {
    private RecyclerView rvSearchResult;
    private View emptyView;
    private TextView tvGoSearch;
    private RvIndexBottomAdapter adapter;
    /**
     * Holds every page loaded so far, in order; the adapter always receives a copy of it.
     */
    private final List<IndexItemResponse> resultList = new ArrayList<>();
    private String keyWord;
    private String typeCode;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        rvSearchResult = findViewById(R.id.rv_search_result);
        emptyView = findViewById(R.id.ll_empty_home);
        tvGoSearch = findViewById(R.id.tv_go_search);
        // Read once here; when it is null, requests send an empty region.
        requestLocationInfo = LocationCache.getRequestLocation();
        adapter = new RvIndexBottomAdapter(resultList);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, since keyWord and typeCode are read from them.
        keyWord = extras.getString("keyWord");
        typeCode = extras.getString("typeCode");
        tvGoSearch.setText(keyWord);
        loadData(true);
    }

    @Override
    public void initListener() {
        // Load-more always asks for the next page with refresh false.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(false));
        adapter.setOnItemClickListener((a, view, position) -> {
            // resultList and the adapter's copy hold the same items in the same order, so the
            // clicked position indexes resultList directly.
            IndexItemResponse item = resultList.get(position);
            DetailNavigator.getInstance().withContext(mContext).openDetailByType(item.typeCode, item.baselineId, false);
        });
        tvGoSearch.setOnClickListener(v -> finish());
    }

    private void loadData(boolean refresh) {
        if (refresh) {
            // A refresh restarts at page 1, and onSuccess increments currentPage after each page,
            // so after a successful refresh the next load asks for page 2.
            currentPage = 1;
        }
        String region = requestLocationInfo == null ? "" : requestLocationInfo.currentAdCode;
        ApiFactory.getBaseApi().searchList(currentPage, pageSize, keyWord, typeCode, region)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> data) {
                        // The page counter advances only on success, so a failed page is requested
                        // again on the next load-more.
                        currentPage++;
                        if (refresh) {
                            resultList.clear();
                            // The empty view reflects only the first page; an empty later page
                            // does not show it.
                            emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                        resultList.addAll(data);
                        // A copy is handed over so the adapter never shares resultList.
                        adapter.setList(new ArrayList<>(resultList));
                        // With a pageSize of 10, a page of 7 items calls loadMoreEnd, which stops
                        // further loads, while a full page of 10 marks this load complete and
                        // allows the next.
                        if (data.size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super shows the toast or the login route. A failed refresh leaves the
                        // list and the empty view as they were, while a failed load-more marks the
                        // load-more footer as failed.
                        super.onError(e);
                        if (!refresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onInnerClick(View v) {
    }
}

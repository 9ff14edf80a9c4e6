/*
 * Loads pages of records of a bought package for adType() into a list with pull-to-refresh and
 * load-more. Subclasses change only adType() and createAdapter(). load(true) restarts at page 1
 * and replaces the rows, while load(false) appends the next page.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.UserUsedRefreshListResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvUsedRefreshServiceListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of a bought refresh package: what it refreshed, page by page (adType "01").
 */
public class SeeRefreshContentListActivity extends BaseActivity {

    /**
     * Created at field initialization so that it already exists when initView calls
     * createAdapter(), which hands it to the adapter.
     */
    protected final List<UserUsedRefreshListResponse> records = new ArrayList<>();
    private BaseQuickAdapter<UserUsedRefreshListResponse, ?> adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The next page to request, counting from 1.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_see_content_list;
    }

    protected String adType() {
        return "01";
    }

    protected BaseQuickAdapter<UserUsedRefreshListResponse, ?> createAdapter() {
        return new RvUsedRefreshServiceListAdapter(records);
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = createAdapter();
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // "01" gets the first title; any other adType gets the second.
        setTitleText("01".equals(adType()) ? "刷新记录" : "推广记录");
        load(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(layout -> load(true));
        // Each load-more asks for pageIndex as it stands, which is the page after the last one
        // loaded.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(false));
    }

    private void load(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        ApiFactory.getBaseApi().getUserUsedRefreshList(pageIndex, pageSize, adType())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<UserUsedRefreshListResponse>>() {
                    @Override
                    public void onSuccess(List<UserUsedRefreshListResponse> data) {
                        // The page number moves on only after a success, so a failed load-more
                        // asks for the same page again. For example, a refresh loads page 1 and
                        // leaves pageIndex at 2.
                        pageIndex++;
                        refreshLayout.B();
                        if (isRefresh) {
                            adapter.setList(data);
                        } else {
                            adapter.addData(data);
                        }
                        // A page of fewer than 20 rows ends paging. With exactly 20 rows in all,
                        // page 1 returns 20 and calls loadMoreComplete; page 2 then returns 0 and
                        // ends it.
                        if (data.size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.B();
                        // A failed refresh leaves the rows already shown. Only load-more shows its
                        // failed footer.
                        if (!isRefresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onInnerClick(View v) {
    }
}

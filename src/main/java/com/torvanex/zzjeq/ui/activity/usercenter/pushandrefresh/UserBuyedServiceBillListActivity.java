/*
 * Shows the user's bills page by page in a RecyclerView. initView builds the adapter over the
 * bills list and three placeholder views, initData shows the loading view and requests page 1, and
 * both F0 and the load-more listener call loadBills. Each response goes to onBillsLoaded, which
 * advances pageIndex, replaces or appends rows, and marks whether more pages remain; failures show
 * the error view. initData and initListener use adapter, so they depend on initView having run
 * first.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.response.BuyedServiceBillResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvUserBuyedServiceBillListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class UserBuyedServiceBillListActivity extends BaseActivity implements d_2 {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Placeholders swapped in as the adapter's empty view: loading at start, no-data on an empty
     * first page, and error on any failure.
     */
    private View noDataView, errorView, loadingView;
    private RvUserBuyedServiceBillListAdapter adapter;
    private List<BuyedServiceBillResponse> bills = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on refresh and raised only after a successful response, so
     * a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private int pageSize = 20;

    private void loadNextPage() {
        loadBills(false);
    }

    private void loadBills(final boolean isRefresh) {
        // Refresh restarts at page 1, while load-more keeps the current pageIndex.
        if (isRefresh) {
            pageIndex = 1;
        }
        // bindToLifecycle ends the request with the activity's lifecycle; results arrive in
        // onSuccess or onError.
        ApiFactory.getBaseApi().getBuyedServiceBillList(pageIndex, pageSize)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<BuyedServiceBillResponse>>() {
                    @Override
                    public void onSuccess(List<BuyedServiceBillResponse> billResponseList) {
                        onBillsLoaded(isRefresh, billResponseList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view binding's unbind sets refreshLayout to null, so a late error
                        // must not touch it.
                        if (refreshLayout != null) {
                            refreshLayout.B();
                        }
                        // Any failure, on the first page or a later one, sets errorView; only
                        // load-more failures also mark the load-more module as failed.
                        adapter.setEmptyView(errorView);
                        if (!isRefresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void onBillsLoaded(boolean isRefresh, List<BuyedServiceBillResponse> billResponseList) {
        // Example: refresh sets pageIndex to 1, success raises it to 2, so the next load-more asks
        // for page 2.
        pageIndex++;
        // A null response counts as an empty page.
        int dataSize = billResponseList == null ? 0 : billResponseList.size();
        if (isRefresh) {
            bills.clear();
            if (refreshLayout != null) {
                refreshLayout.B();
            }
            if (billResponseList != null) {
                bills.addAll(billResponseList);
            }
            adapter.setList(billResponseList);
            // An empty first page shows noDataView in place of the rows.
            if (dataSize == 0) {
                adapter.setEmptyView(noDataView);
            }
        } else {
            // An empty later page adds nothing, but the check below still ends loading.
            if (dataSize > 0) {
                // bills is the adapter's data, so addData appends the page to it once.
                adapter.addData(billResponseList);
            }
        }
        // A short page means there is nothing more to load
        if (dataSize < pageSize) {
            // With pageSize 20, a page of 13 rows ends loading, while exactly 20 rows allow
            // another load-more; the same check runs after a refresh.
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void F0(@NonNull j refreshLayout) {
        // Reloads from page 1, replacing the current rows on success.
        loadBills(true);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_buyed_service_bill_list;
    }

    @Override
    public void initData() {
        // The loading view stays until the first response or error replaces it.
        adapter.setEmptyView(loadingView);
        loadBills(true);
    }

    @Override
    public void initListener() {
        refreshLayout.O(this);
        // loadNextPage requests the page at pageIndex without resetting it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    @Override
    public void initView() {
        setTitleText("账单明细");
        // Each placeholder is inflated against the list's parent without attaching it, so it takes
        // that parent's layout params.
        noDataView = getLayoutInflater().inflate(R.layout.layout_empty_data, (ViewGroup) rvList.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_empty_error, (ViewGroup) rvList.getParent(), false);
        loadingView = getLayoutInflater().inflate(R.layout.layout_loading, (ViewGroup) rvList.getParent(), false);

        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RvUserBuyedServiceBillListAdapter(bills);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onInnerClick(View view) {

    }
}

/*
 * Shows a paged list of member orders (the screen title reads 会员订单) with pull-to-refresh and
 * loading on scroll. The first load, a pull and a reload all call the view model's tryToRefresh,
 * and nearing the end of the list calls tryToNextPage. Results come back through onListChanged,
 * onEmpty or showError. The orders list is handed to the adapter once in initView and is then
 * refilled in place, so the activity and the adapter share it.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobviporder;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.module_pack.bean.PackOrderListBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ActivityJobVipOrderBinding;
import com.torvanex.zzjeq.ui.activity.jobs.jobviporder.adapter.RvJobVipOrderAdapter;
import com.torvanex.zzjeq.ui.activity.jobs.jobviporder.viewmodel.JobVipOrderViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class JobVipOrderActivity extends MvvmBaseListActivity<ActivityJobVipOrderBinding, JobVipOrderViewModel, PackOrderListBean> {
    /**
     * Passed to the adapter's constructor; onListChanged clears and refills this same list rather
     * than replacing it.
     */
    private List<PackOrderListBean> orders = new ArrayList<>();
    /**
     * Null until createViewModel runs; initData, onReload and both paging helpers depend on it.
     */
    private JobVipOrderViewModel viewModel;
    private RvJobVipOrderAdapter adapter;

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * The layout argument is unused; a pull always restarts from the first page through
     * tryToRefresh.
     */
    private void refreshOrders(RefreshLayout smartRefreshLayout) {
        viewModel.tryToRefresh();
    }
    @Override
    protected void onEmpty() {
        binding.refreshLayout.B ();
        // An empty result ends load-more, so the list stops asking for further pages.
        adapter.getLoadMoreModule ().loadMoreEnd ();
    }
    @Override
    public int getBindingVariable() {return 0;}
    @Override
    public int getLayoutId() {return R.layout.activity_job_vip_order;}
    @Override
    public JobVipOrderViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(JobVipOrderViewModel.class);
        return viewModel;
    }
    @Override
    public void initData() {
        viewModel.tryToRefresh();
    }
    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.recyclerView);
        setTitleText("会员订单");
        adapter = new RvJobVipOrderAdapter (orders);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule ();
        // Asks for the next page while three items are still left below the visible ones, not only
        // at the very end.
        loadMoreModule.setPreLoadNumber (3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.recyclerView.setAdapter(adapter);
    }
    @Override
    public void afterInitView() {
        binding.refreshLayout.O(refreshLayout -> refreshOrders(refreshLayout));
    }
    @Override
    public void showError(String message) {
        binding.refreshLayout.B ();
        // An error marks load-more complete rather than ended, so further scrolling can request
        // the page again.
        adapter.getLoadMoreModule ().loadMoreComplete ();
    }
    @Override
    public void onListChanged(ObservableArrayList<PackOrderListBean> list) {
        // The view model's whole list is copied into orders, so each callback replaces every shown
        // row.
        orders.clear ();
        orders.addAll (list);
        adapter.notifyDataSetChanged ();
        binding.refreshLayout.B ();
        adapter.getLoadMoreModule ().loadMoreComplete ();
    }
    @Override
    protected void onReload() {
        viewModel.tryToRefresh ();
    }
}

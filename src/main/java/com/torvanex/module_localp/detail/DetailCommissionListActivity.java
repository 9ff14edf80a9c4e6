/*
 * Shows a paged list of commission claim records under a header of totals. preInit reads the
 * amounts and baselineId from the launching intent, initView sets up the adapter with load-more,
 * and afterInitView registers pull-to-refresh. initData then hands baselineId to the view model,
 * posts the header strings and starts the first refresh. Refresh and next-page requests go to
 * DetailCommissionListViewModel. Results come back through onListChanged, onEmpty and showError,
 * which end the refresh and load-more states.
 */
package com.torvanex.module_localp.detail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.bean.CommissionRecordBean;
import com.torvanex.module_localp.databinding.LocalpActivityDetailCommissionListBinding;
import com.torvanex.module_localp.detail.adapter.RvDetailCommissionListAdapter;
import com.scwang.smartrefresh.layout.a.j;

/*
 * Class: 佣金领取明细
 */
public class DetailCommissionListActivity extends MvvmBaseListActivity<LocalpActivityDetailCommissionListBinding, DetailCommissionListViewModel, CommissionRecordBean> {
    private String commissionAmount;
    private String remainingAmount;
    private String baselineId;

    /**
     * Kept from createViewModel so the paging helpers can call it directly.
     */
    private DetailCommissionListViewModel viewModel;
    private RvDetailCommissionListAdapter adapter;

    private void loadNextPage(){
        this.viewModel.tryToNextPage();
    }

    private void refreshList(j refreshLayout){
        this.viewModel.tryToRefresh();
    }

    @Override
    protected void onReload() {

    }

    @Override
    protected void onEmpty() {
        this.binding.refreshLayout.B();
        // loadMoreEnd marks that no further pages exist, unlike the loadMoreComplete in the other
        // callbacks, which allows another load.
        this.adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_detail_commission_list;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        // Without extras all three fields stay null and are passed on as null in initData.
        if (bundle != null){
            commissionAmount = bundle.getString("commissionAmount");
            remainingAmount = bundle.getString("remainingAmount");
            baselineId = bundle.getString("baselineId");
        }
    }

    @Override
    public void afterInitView() {
        binding.refreshLayout.O(refreshLayout -> {
            refreshList(refreshLayout);
        });
    }

    @Override
    public void showError(String error) {
        this.binding.refreshLayout.B();
        this.adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<CommissionRecordBean> detailCallbacks) {
        adapter.setList(detailCallbacks);
        this.binding.refreshLayout.B();
        this.adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public DetailCommissionListViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(DetailCommissionListViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        c.i.a.a.b("CommissionList===="+"remainingAmount=="+ remainingAmount);
        c.i.a.a.b("CommissionList===="+"commissionAmount=="+ commissionAmount);
        // Must come before tryToRefresh so the first page is requested for this baselineId.
        this.viewModel.setBaselineId(baselineId);
        this.viewModel.remainingText.postValue(FormatUtils.divideDecimal(remainingAmount, "100").toString());
        // Claimed is the total minus the remaining amount, and both are shown with divisor 100: a
        // commission of 1000 with 400 remaining gives claimed 600.
        String claimed = FormatUtils.subtractDecimal(commissionAmount, remainingAmount);
        this.viewModel.headerText.postValue("— 佣金总额￥" + FormatUtils.divideAndFormat(commissionAmount, "100") + "，已领取￥" + FormatUtils.divideDecimal(claimed, "100").toString() + " —");
        this.viewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setLoadSir(binding.recyclerView);
        setTitleText("佣金领取明细");
        adapter = new RvDetailCommissionListAdapter();
        // Load-more fires when four items remain past the visible end, before the user reaches the
        // bottom.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        adapter.getLoadMoreModule().setOnLoadMoreListener(()->{loadNextPage();});
        this.binding.recyclerView.setAdapter(adapter);
    }
}

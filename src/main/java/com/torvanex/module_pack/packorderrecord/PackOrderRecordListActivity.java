/*
 * Shows a paged list of the user's pack orders, filtered by the member and type_code extras.
 * preInit reads the extras, createViewModel hands them to the view model's query, and initData
 * triggers the first refresh. Pull-to-refresh and the adapter's load-more hook call the view
 * model's refresh and next-page methods. The view model reports back through onListChanged,
 * onEmpty and showError, which refill the list the adapter shares and update the load-more state.
 */
package com.torvanex.module_pack.packorderrecord;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackActivityOrderRecordListBinding;
import com.torvanex.module_pack.packorderrecord.adapter.RvPackOrderRecordListAdapter;
import com.torvanex.module_pack.packorderrecord.viewmodel.OrderItemViewModel;
import com.torvanex.module_pack.packorderrecord.viewmodel.PackOrderRecordListViewModel;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pack/orderRecord")
public class PackOrderRecordListActivity extends MvvmBaseActivity<PackActivityOrderRecordListBinding,PackOrderRecordListViewModel,OrderItemViewModel> {

    private PackOrderRecordListViewModel viewModel;
    /**
     * The adapter is built on this same list object, so onListChanged refills it in place instead
     * of replacing it.
     */
    private List<OrderItemViewModel> orderList = new ArrayList<>();

    /**
     * Both start empty; preInit overwrites them with Bundle.getString, which gives null for an
     * absent key.
     */
    private String member ="";
    private String typeCode = "";

    private RvPackOrderRecordListAdapter adapter;

    private void loadNextPage(){
        viewModel.tryToNextPage();
    }

    private void refreshOrders(j refreshLayout){
        viewModel.tryToRefresh();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // loadMoreEnd marks that no further pages exist, so the adapter stops asking for more.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_order_record_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void preInit() {
        Bundle extra = getIntent().getExtras();
        if (extra != null){
            typeCode = extra.getString("type_code");
            member = extra.getString("member");
        }
    }

    @Override
    public void afterInitView() {
        binding.refreshLayout.O(this :: refreshOrders);
    }

    @Override
    public void showError(String message) {
        binding.refreshLayout.B();
        // loadMoreComplete, unlike loadMoreEnd, leaves paging open, so a later scroll can try the
        // next page again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<OrderItemViewModel> items) {
        orderList.clear();
        orderList.addAll(items);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        viewModel.tryToRefresh();
    }

    @Override
    public PackOrderRecordListViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(PackOrderRecordListViewModel.class);
        // The model is built from the current member and typeCode fields, so those fields must
        // already hold the intent extras when this runs.
        viewModel.setQuery(member,typeCode);
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);

        setLoadSir(binding.rvPackOrderList);

        setTitleText("我的订单");

        adapter = new RvPackOrderRecordListAdapter(orderList);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Requests the next page once the list scrolls to within three items of its end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(this :: loadNextPage);
        binding.rvPackOrderList.setAdapter(adapter);

    }
}

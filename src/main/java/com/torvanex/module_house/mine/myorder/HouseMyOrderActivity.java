/*
 * Shows the user's orders in a list with pull-to-refresh and load-more paging. createViewModel
 * builds the view model and its model. initData starts the first refresh, and the refresh layout,
 * reload and load-more all call the view model's refresh or next-page methods. Each page arrives
 * in onListChanged, which copies the items into the list the adapter was built with and then
 * closes the load-more state. onEmpty marks load-more as ended, and showError marks the current
 * load as complete.
 */
package com.torvanex.module_house.mine.myorder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityMyOrderBinding;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class HouseMyOrderActivity extends MvvmBaseActivity<HouseActivityMyOrderBinding, HouseMyOrderViewModel, HouseMyOrderItemViewModel> {

    /**
     * Assigned in createViewModel; initData, the refresh listener and loadNextPage all use it, so
     * they depend on createViewModel having run first.
     */
    private HouseMyOrderViewModel orderViewModel;
    /**
     * The same list instance is handed to the adapter in initView, and onListChanged refills this
     * instance rather than replacing it.
     */
    private List<HouseMyOrderItemViewModel> orderItems = new ArrayList<>();
    private RvHouseMyOrderAdapter orderAdapter;

    @Override
    protected void preInit() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_my_order;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseMyOrderViewModel createViewModel() {
        orderViewModel = new ViewModelProvider(this).get(HouseMyOrderViewModel.class);
        // The model must exist before initData calls tryToRefresh.
        orderViewModel.initModel();
        return orderViewModel;
    }

    @Override
    public void initData() {
        orderViewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setTitleText("我的订单");
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.recyclerView);
        orderAdapter = new RvHouseMyOrderAdapter(orderItems);
        BaseLoadMoreModule loadMoreModule = orderAdapter.getLoadMoreModule();
        // Asks for the next page when the list is scrolled to within 3 items of its end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        binding.recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void afterInitView() {
        // Registers a listener whose callback starts a refresh from page 1 through the view model.
        binding.refreshLayout.O(new d_2() {
            @Override
            public void F0(@NonNull j refreshLayout) {
                orderViewModel.tryToRefresh();
            }
        });
    }

    @Override
    protected void onReload() {
        orderViewModel.tryToRefresh();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // Ending load-more stops the adapter from requesting further pages when there is nothing
        // to show.
        orderAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void showError(String errorMsg) {
        binding.refreshLayout.B();
        orderAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseMyOrderItemViewModel> items) {
        // Clearing and refilling the adapter's own list before notifyDataSetChanged keeps the
        // adapter and orderItems in step. Every call redraws the whole list.
        orderItems.clear();
        orderItems.addAll(items);
        orderAdapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        orderAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void loadNextPage() {
        orderViewModel.tryToNextPage();
    }
}

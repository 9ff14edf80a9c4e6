/*
 * Displays the user's record of used equities as a paged list with pull-to-refresh and load-more.
 * Loading is driven by HouseUseRecordViewModel: initData, onReload and a pull each trigger a
 * refresh, and load-more asks for the next page. Results return through onListChanged, onEmpty or
 * showError, which update the list and end the refresh and load-more indicators. Tapping a record
 * opens the detail page that matches its type code.
 */
package com.torvanex.module_house.mine.userecord;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityUseRecordBinding;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class HouseUseRecordActivity
        extends MvvmBaseActivity<HouseActivityUseRecordBinding, HouseUseRecordViewModel, HouseUseRecordItemViewModel> {

    /**
     * This list instance is handed to the adapter; onListChanged clears and refills it, then
     * notifies the adapter.
     */
    private List<HouseUseRecordItemViewModel> items = new ArrayList<>();

    private HouseUseRecordViewModel viewModel;
    private RvHouseUseRecordAdapter adapter;

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();//刷新加载停止
        // Load-more is ended here because an empty result leaves nothing further to fetch.
        adapter.getLoadMoreModule().loadMoreEnd();//禁止加载
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_use_record;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseUseRecordViewModel createViewModel() {
        // bindModel creates and registers the model, and this must happen before initData calls
        // tryToRefresh.
        viewModel = new ViewModelProvider(this).get(HouseUseRecordViewModel.class);
        viewModel.bindModel();
        return viewModel;
    }

    @Override
    public void initView() {
        setTitleText("使用记录");
        setStatusBarFontIsDark(this,true);
        //使用记录
        setLoadSir(binding.recyclerView);
        adapter = new RvHouseUseRecordAdapter(items);
        com.chad.library.adapter.base.module.BaseLoadMoreModule baseLoadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires when the list is within three items of its end.
        baseLoadMoreModule.setPreLoadNumber(3);
        baseLoadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }


    @Override
    public void afterInitView() {
        //客户下拉操作
        binding.refreshLayout.O(new d_2() {
            @Override
            public void F0(@NonNull j refreshLayout) {
                // Pulling down reloads from the first page.
                viewModel.tryToRefresh();
            }
        });
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener(){

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HouseUseRecordItemViewModel model=(HouseUseRecordItemViewModel) adapter.getData().get(position);
                // Code 0211 opens the resold detail and 0212 the rent detail; any other code opens
                // the shop or factory detail. typeCode must be non-null, or equals throws.
                if (model.typeCode.equals("0211")){
                    //二手房
                    ARouter.getInstance().build("/house/resoldDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                }else if (model.typeCode.equals("0212")){
                    //租房
                    ARouter.getInstance().build("/house/rentOutDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                }else {
                    //商铺or厂房
                    ARouter.getInstance().build("/house/shopOrFactoryDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                }

            }
        });
    }

    @Override
    public void initData() {
        viewModel.tryToRefresh();
    }

    @Override
    public void showError(String message) {
        // Both indicators are stopped so the user can pull or scroll again to retry. Load-more is
        // marked complete rather than ended.
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseUseRecordItemViewModel> list) {
        // The incoming list replaces the rows on screen instead of being appended to them.
        items.clear();//先清除
        items.addAll(list);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        // Marked complete, not ended, so load-more can fire again; it ends only through onEmpty.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        viewModel.tryToRefresh();
    }

}

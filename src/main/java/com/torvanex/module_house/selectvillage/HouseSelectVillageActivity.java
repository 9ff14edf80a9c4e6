/*
 * Runs the village picker screen. createViewModel builds the ViewModel and its HouseVillageModel,
 * and initData asks for a first refresh. Each list the base activity then hands to onListChanged
 * is copied into the villages list that the adapter renders. When the user scrolls near the end,
 * the adapter's load-more module calls loadNextPage, and onEmpty ends load-more. The search icon
 * opens the search screen by its route path. The villageViewModel field is filled only in
 * createViewModel, so that call must come before initData, onReload or any load-more callback.
 */
package com.torvanex.module_house.selectvillage;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseVillageBean;
import com.torvanex.module_house.databinding.HouseActivitySelectVillageBinding;
import com.torvanex.module_house.selectvillage.adapter.HouseVillageListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择小区
 */
@Route(path = "/house/selectVillage")
public class HouseSelectVillageActivity extends MvvmBaseActivity<HouseActivitySelectVillageBinding, HouseSelectVillageViewModel, HouseVillageBean> {

    /**
     * Set only by createViewModel and used by every later data request on this screen.
     */
    private HouseSelectVillageViewModel villageViewModel;
    private HouseVillageListAdapter adapter;
    /**
     * The adapter wraps this same list instance, so onListChanged changes it in place rather than
     * replacing it.
     */
    private List<HouseVillageBean> villages = new ArrayList<>();
    /**
     * Never reassigned here, so createModel always receives an empty string.
     */
    private String keyword = "";

    /**
     * 加载更多
     */
    private void loadNextPage() {
        villageViewModel.tryToNextPage();
    }

    /**
     * 搜索框
     */
    private void openSearch(View view) {
        ARouter.getInstance().build("/house/selectSearchVillage").navigation();
        // Passing 0 for both animations makes the search screen appear with no transition
        // animation.
        overridePendingTransition(0, 0);
    }

    /**
     * 返回按钮
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * no data
     */
    @Override
    protected void onEmpty() {
        // Tells the load-more module that there are no more pages, so scrolling to the end stops
        // calling loadNextPage.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getBindingVariable() {
        return BR.selectVillageViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_select_village;
    }

    @Override
    public void afterInitView() {
        binding.searchImage.setOnClickListener(view -> openSearch(view));
        binding.cancelText.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseVillageBean> list) {
        // Clearing first and then adding the full list replaces the shown rows instead of
        // appending, because each callback carries the whole current list.
        villages.clear();
        villages.addAll(list);
        adapter.notifyDataSetChanged();
        // Resets the load-more state so the next scroll to the end can trigger another page
        // request.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        villageViewModel.tryToRefresh();
    }

    @Override
    public HouseSelectVillageViewModel createViewModel() {
        villageViewModel = new ViewModelProvider(this).get(HouseSelectVillageViewModel.class);
        // The model must exist before initData calls tryToRefresh.
        villageViewModel.createModel(keyword);
        return villageViewModel;
    }

    @Override
    public void initData() {
        villageViewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setLoadSir(binding.villageList);
        adapter = new HouseVillageListAdapter(villages);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires once the list is scrolled within 3 items of its end, before the user
        // reaches the last row.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.villageList.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {

    }
}

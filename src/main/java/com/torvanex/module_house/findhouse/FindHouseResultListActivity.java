/*
 * Shows the houses matched by a find-house request and lets the user page, refresh, refine and
 * open them. initData unpacks the FindHouseRequest parcelable from the intent into queryParams and
 * hands them to FindHouseResultListViewModel, which calls back through ResultTypeListener with the
 * result type and the list. The filter button sends the current extras to
 * FindHouseChangeFilterActivity under request code 1402, and onActivityResult rebuilds queryParams
 * from the returned request and reloads. createViewModel must precede initData, and initView must
 * precede afterInitView, since each later step uses what the earlier one creates.
 */
package com.torvanex.module_house.findhouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.bean.FindHouseRequest;
import com.torvanex.module_house.databinding.HouseActivityFindHouseResultListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 找房查询结果列表
 */
public class FindHouseResultListActivity extends MvvmBaseActivity<HouseActivityFindHouseResultListBinding,
        FindHouseResultListViewModel, HouseSecondItemViewModel> implements ResultTypeListener {

    /**
     * Extras holding the current request; they are replaced by the filter result so the next
     * filter screen opens with the latest choices.
     */
    private Bundle requestExtras;
    private FindHouseResultListViewModel resultViewModel;
    private RvHouseSecondListAdapter resultAdapter;
    /**
     * Query sent to the model, reused and overwritten on each filter change; minPrice and maxPrice
     * are present only when the request has them.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    @Override
    public int getBindingVariable() {
        return BR.findHouseResultListViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_find_house_result_list;
    }

    @Override
    public void afterInitView() {
        binding.filterButton.setOnClickListener(view -> openFilter(view));
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //加载房源列表
                resultViewModel.tryToRefresh();
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HouseSecondItemViewModel viewModel = (HouseSecondItemViewModel) adapter.getData().get(position);
                // typeCode 0211 opens the resold detail route and 0212 the rent-out route, both
                // keyed by baselineId; any other code ignores the tap.
                if (viewModel.typeCode.equals("0211")) {
                    ARouter.getInstance().build("/house/resoldDetail")
                            .withString("detailBaselineId",
                                    viewModel.baselineId).navigation();
                } else if (viewModel.typeCode.equals("0212")) {
                    ARouter.getInstance().build("/house/rentOutDetail")
                            .withString("detailBaselineId",
                                    viewModel.baselineId).navigation();
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        // On error the list is left unchanged, and only the refresh and load-more indicators are
        // stopped.
        binding.refreshLayout.B();
        resultAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        resultViewModel.tryToRefresh();
    }

    @Override
    public void onResultType(String resultType) {
        // Only the string 1 counts as matches found; any other value, including null, shows the
        // empty view.
        if ("1".equals(resultType)) {
            binding.emptyView.setVisibility(View.GONE);
            binding.resultHintText.setText("为您匹配到以下房源");
        } else {
            binding.resultHintText.setText("暂无匹配到房源");
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseSecondItemViewModel> list) {
        // Replaces the whole adapter list with the view model's list, then ends refresh and
        // load-more.
        resultAdapter.setList(list);
        binding.refreshLayout.B();
        resultAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // loadMoreEnd marks the list as finished, so load-more stops asking for further pages.
        resultAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public FindHouseResultListViewModel createViewModel() {
        resultViewModel = new ViewModelProvider(this).get(FindHouseResultListViewModel.class);
        // initModel creates and registers the model, so it must come before any loadList; setting
        // listener routes result callbacks to this activity.
        resultViewModel.initModel();
        resultViewModel.listener = this;
        return resultViewModel;
    }

    @Override
    public void initData() {
        requestExtras = getIntent().getExtras();
        // Without extras no query is issued and the list stays empty.
        if (requestExtras != null) {
            FindHouseRequest findHouseRequest = requestExtras.getParcelable("intent_key_find_house_requrst");
            queryParams.put("typeCode", findHouseRequest.typeCode);
            queryParams.put("region", findHouseRequest.region);
            // Null bounds are left out of the map rather than stored as null.
            if (findHouseRequest.minPrice != null) {
                queryParams.put("minPrice", findHouseRequest.minPrice);
            }
            if (findHouseRequest.maxPrice != null) {
                queryParams.put("maxPrice", findHouseRequest.maxPrice);
            }
            queryParams.put("modelCode", findHouseRequest.modelCode);
            queryParams.put("labels", findHouseRequest.labels);
            queryParams.put("houseConfig", findHouseRequest.houseConfig);

            resultViewModel.loadList(queryParams);
        }
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setTitleText("帮我找房");
        setLoadSir(binding.recyclerView);
        resultAdapter = new RvHouseSecondListAdapter(new ArrayList<>());
        BaseLoadMoreModule loadMoreModule = resultAdapter.getLoadMoreModule();
        // Load-more fires when the list is 3 items from the end, calling loadNextPage.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.recyclerView.setAdapter(resultAdapter);
    }

    private void loadNextPage() {
        resultViewModel.tryToNextPage();
    }

    private void openFilter(View v) {
        Intent filterIntent = new Intent(this, FindHouseChangeFilterActivity.class);
        filterIntent.putExtras(requestExtras);
        filterIntent.putExtra("intent_key_publish_type", queryParams.get("typeCode"));
        // Request code 1402 ties this launch to the matching check in onActivityResult.
        startActivityForResult(filterIntent, 1402);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1402) {
                if (data.getExtras() != null) {
                    requestExtras = data.getExtras();
                    FindHouseRequest requestData = requestExtras.getParcelable("intent_key_find_house_requrst");
                    queryParams.put("typeCode", requestData.typeCode);
                    queryParams.put("region", requestData.region);
                    // Old bounds are removed first, so a request without a price range does not
                    // keep the previous one.
                    queryParams.remove("minPrice");
                    queryParams.remove("maxPrice");
                    if (requestData.minPrice != null) {
                        queryParams.put("minPrice", requestData.minPrice);
                    }
                    if (requestData.maxPrice != null) {
                        queryParams.put("maxPrice", requestData.maxPrice);
                    }
                    queryParams.put("modelCode", requestData.modelCode);
                    queryParams.put("labels", requestData.labels);
                    queryParams.put("houseConfig", requestData.houseConfig);
                    // Reloads with the updated map; a result without extras leaves the current
                    // results as they are.
                    resultViewModel.loadList(queryParams);
                }
            }
        }
    }
}

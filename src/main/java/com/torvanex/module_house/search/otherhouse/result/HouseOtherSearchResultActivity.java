/*
 * Shows a paged list of houses that match a keyword for one house type, and lets the user search
 * again in place. The type and keyword arrive as intent extras: the type and the cached location
 * code configure the view model's SearchResultModel, and initData starts the first search.
 * Searching again, pulling to refresh and scrolling near the end all go through the view model,
 * whose list updates arrive in onListChanged. Tapping an item opens a detail screen chosen by the
 * house type.
 */
package com.torvanex.module_house.search.otherhouse.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.databinding.HouseActivityOtherSearchResultBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HouseOtherSearchResultActivity extends MvvmBaseActivity<HouseActivityOtherSearchResultBinding, HouseOtherSearchResultViewModel, HouseSecondItemViewModel> {

    /**
     * Holds only the keyword from the intent; later searches typed on this screen do not update
     * this field.
     */
    private String keyword;
    private String houseType;
    private RvHouseSecondListAdapter listAdapter;
    /**
     * Backs the adapter; onListChanged refills it in place, and item clicks index into it.
     */
    private List<HouseSecondItemViewModel> items = new ArrayList<>();

    private HouseOtherSearchResultViewModel viewModel;

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    private void onBackClick(View v) {
        finish();
    }

    class SearchResultEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = viewModel.keyword.getValue();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return true;
                } else {
                    String keyword = FormatUtils.stripPunctuation(key);
                    hideSoftInput(binding.searchInput);
                    // The history is saved under the shared cache key before the new search
                    // starts, and the keyword screen picks it up on its next resume.
                    viewModel.addSearchLog(keyword);
                    // Restarts paging from page 1 with the new keyword.
                    viewModel.searchWithKeyword(keyword);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // Ending load-more stops further page requests for the current results.
        listAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getBindingVariable() {
        return BR.searchResultViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_other_search_result;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These key names match the ones the keyword screen puts in the bundle.
            houseType = bundle.getString("intent_key_find_house_type");
            keyword = bundle.getString("intent_key_search_ket_words");
        }
    }

    @Override
    public void afterInitView() {

        binding.searchInput.setOnEditorActionListener(new SearchResultEditorListener());
        binding.refreshLayout.O(this::onRefreshRequested);
        binding.cancelText.setOnClickListener(this::onBackClick);

        // Clearing the search text closes this screen without a transition animation
        viewModel.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                if (TextUtils.isEmpty(keyword)) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }
        });

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The detail route depends on the house type this screen was opened with, not on
                // the item's own typeCode. "0211" and "0212" each have their own route, and every
                // other type shares one. The item's baselineId is passed as detailBaselineId.
                if (houseType.equals("0211"))
                    ARouter.getInstance().build("/house/resoldDetail").withString("detailBaselineId", items.get(position).baselineId).navigation();
                else if (houseType.equals("0212"))
                    ARouter.getInstance().build("/house/rentOutDetail").withString("detailBaselineId", items.get(position).baselineId).navigation();
                else
                    ARouter.getInstance().build("/house/shopOrFactoryDetail").withString("detailBaselineId", items.get(position).baselineId).navigation();
            }
        });
    }

    @Override
    public void showError(String error) {
        binding.refreshLayout.B();
        // Load-more is marked complete rather than ended, so scrolling can request the page again
        // after an error.
        listAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseSecondItemViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        // Each list update also finishes load-more, so on success the loading state ends here.
        listAdapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        listAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        viewModel.tryToRefresh();
    }

    @Override
    public HouseOtherSearchResultViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseOtherSearchResultViewModel.class);
        // houseType must already be set by preInit. The location code is read here once and handed
        // to the model.
        viewModel.setupSearch(houseType, LocationCache.getRequestAdCode());
        return viewModel;
    }

    protected void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void initData() {
        // Setting the keyword also reaches the observer in afterInitView, so an empty or missing
        // keyword extra makes the screen close.
        viewModel.keyword.setValue(keyword);
        viewModel.searchWithKeyword(keyword);
    }

    @Override
    public void initView() {
        setLoadSir(binding.resultRecyclerView);
        listAdapter = new RvHouseSecondListAdapter(items);
        BaseLoadMoreModule loadMoreModule = listAdapter.getLoadMoreModule();
        // Load-more fires when the list is scrolled to within three items of its end.
        loadMoreModule.setPreLoadNumber(3);
        // Each load-more asks the view model for the next page, and the results come back through
        // onListChanged.
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.resultRecyclerView.setAdapter(listAdapter);
        setStatusBarFontIsDark(this, true);

    }
}

/*
 * Lets the user pick a search keyword for one house type by typing it, tapping a hot tag or
 * tapping a past search, then opens the result screen with that keyword and the type. The house
 * type comes from the launching intent and is handed to the view model, which keys the saved
 * history by it and fetches hot tags for it. The view model pushes history and hot-tag changes
 * back through the SearchKeyListener callbacks, and this activity mirrors the history into the
 * list its adapter shows. On every resume the history is reloaded and the input cleared, so
 * searches added on the result screen appear when the user returns.
 */
package com.torvanex.module_house.search.otherhouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogTagGroup;
import com.torvanex.module_house.R;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.databinding.HouseActivityOtherHouseSearchKeyBinding;
import com.torvanex.module_house.search.newhouse.RvHouseSearchLogAdapter;
import com.torvanex.module_house.search.otherhouse.result.HouseOtherSearchResultActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseOtherHouseSearchKeyActivity extends BaseActivity<HouseActivityOtherHouseSearchKeyBinding, HouseOtherHouseSearchKeyViewModel> implements HouseOtherHouseSearchKeyViewModel.SearchKeyListener {

    /**
     * Created in initView, and afterInitView registers click listeners on it, so initView must run
     * first.
     */
    private RvHouseSearchLogAdapter logAdapter;
    /**
     * This is the same list instance the adapter was built with, and onSearchLogsChanged refills
     * it in place so the adapter keeps showing it.
     */
    private List<IndexSearchLogBean> searchLogs = new ArrayList<>();

    private HouseOtherHouseSearchKeyViewModel viewModel;
    /**
     * Stays empty when the launching intent carries no extras, and is passed on unchanged to the
     * result screen.
     */
    private String houseType = "";

    /**
     * Both keys must match the ones HouseOtherSearchResultActivity reads in its preInit.
     */
    private void openSearchResult(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_find_house_type", houseType);
        bundle.putString("intent_key_search_ket_words", keyword);
        openActivity(HouseOtherSearchResultActivity.class, bundle);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onClearHistoryClick(View v) {
        viewModel.clearSearchLogs();
    }

    class SearchKeyEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard search action is handled; returning false for any other action
            // leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = viewModel.keyword.getValue();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return true;
                } else {
                    // Punctuation is stripped before the keyword is logged and searched, so the
                    // history entry and the query use the same text.
                    String keyword = FormatUtils.stripPunctuation(key);
                    viewModel.addSearchLog(keyword);
                    hideSoftInput(binding.searchInput);
                    openSearchResult(keyword);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void onHotTagsLoaded(List<IndexSearchLogBean> tags) {
        binding.hotTagGroup.setTags(tags);
    }

    @Override
    public int getBindingVariable() {
        return BR.searchKeyViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_other_house_search_key;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            houseType = bundle.getString("intent_key_find_house_type");
        }
    }

    @Override
    public void afterInitView() {
        binding.searchInput.setOnEditorActionListener(new SearchKeyEditorListener());
        binding.cancelText.setOnClickListener(this::onBackClick);
        binding.hotTagGroup.setOnTagClickListener(new IndexSearchLogTagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String keyword) {
                viewModel.addSearchLog(keyword);
                openSearchResult(keyword);
            }
        });

        logAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens results straight from the clicked entry without adding it to the history
                // again, so the history order does not change.
                openSearchResult(searchLogs.get(position).searchLogStr);
            }
        });

        logAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Only the delete icon inside a row removes the entry, and position indexes the
                // view model's list, which the shown list mirrors.
                if (view.getId() == R.id.iv_item_search_log_del) {
                    viewModel.removeSearchLog(position);
                }
            }
        });
        // This button clears the saved history for the current house type; the hot tags are left
        // as they are.
        binding.refreshHotText.setOnClickListener(view ->this.onClearHistoryClick(view));
    }

    @Override
    public HouseOtherHouseSearchKeyViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseOtherHouseSearchKeyViewModel.class);
        // houseType must already be set by preInit, because it fixes both the history cache key
        // and the hot-tag request type.
        viewModel.initSearchType(houseType);
        // Registering this activity as the listener is what routes history and hot-tag updates to
        // the views.
        viewModel.listener = this;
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
        viewModel.loadSearchLogs();
        viewModel.loadHotTags();
    }

    @Override
    public void initView() {
        logAdapter = new RvHouseSearchLogAdapter(searchLogs);
        binding.logRecyclerView.setAdapter(logAdapter);
        setStatusBarFontIsDark(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up history written by the result screen, which stores it under the
        // same cache key.
        viewModel.loadSearchLogs();
        viewModel.keyword.setValue("");
    }

    @Override
    public void onSearchLogsChanged(List<IndexSearchLogBean> models) {
        // The entries are copied because models is the view model's own list, which it keeps
        // changing later.
        searchLogs.clear();
        searchLogs.addAll(models);
        logAdapter.notifyDataSetChanged();
    }
}

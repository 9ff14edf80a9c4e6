/*
 * Screen listing usage records for one type code, page by page, with pull-to-refresh and
 * load-more. The type code is read from the intent in `preInit`, which must run before
 * `createViewModel` hands it to `loadRecords`. The view model reports back through
 * `onListChanged`, `showError` and `onEmpty`, and each of these settles the refresh and load-more
 * indicators. `initView` builds the adapter before `afterInitView` attaches listeners to it.
 * Tapping a row opens a different detail screen depending on the record's `equityCode`.
 */
package com.torvanex.module_pack.packuserecord;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackActivityUseRecordListBinding;
import com.torvanex.module_pack.packuserecord.adapter.RvPackUseRecordListAdapter;
import com.torvanex.module_pack.packuserecord.viewmodel.PackUseRecordItemViewModel;
import com.torvanex.module_pack.packuserecord.viewmodel.PackUseRecordListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用记录列表
 */
@Route(path = "/pack/usedRecord")
public class PackUseRecordListActivity extends MvvmBaseActivity<PackActivityUseRecordListBinding, PackUseRecordListViewModel, PackUseRecordItemViewModel> {

    private RvPackUseRecordListAdapter adapter;
    /**
     * This list is owned here and shared with the adapter, so it must be changed in place, never
     * replaced, for `notifyDataSetChanged` to show the new items.
     */
    private List<PackUseRecordItemViewModel> records = new ArrayList<>();

    private PackUseRecordListViewModel viewModel;

    /**
     * If the intent has extras but no `type_code`, `Bundle.getString` returns null, and that null
     * replaces this empty default.
     */
    private String typeCode = "";

    /**
     * Extra name under which the resume detail screen receives the record's baseline id.
     */
    String baselineIdKey = "detailBaselineId";

    @Override
    public void showError(String reason) {
        binding.refreshLayout.B();
        // Even on failure, the load-more state is completed so that scrolling to the end can
        // trigger another attempt.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<PackUseRecordItemViewModel> packUseRecordItemViewModels) {
        // Clearing before `addAll` makes `records` mirror exactly the collection passed in, so
        // repeated callbacks never duplicate rows.
        records.clear();
        records.addAll(packUseRecordItemViewModels);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // `loadMoreEnd` rather than `loadMoreComplete`, so the adapter stops asking for further
        // pages once there is nothing more.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    protected void onReload() {
        viewModel.tryToRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_use_record_list;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeCode = bundle.getString("type_code");
        }
    }

    @Override
    public PackUseRecordListViewModel createViewModel() {
        // Because `loadRecords` runs here with the `typeCode` from `preInit`, the first
        // `tryToRefresh` in `initData` queries the right type.
        viewModel = new ViewModelProvider(this).get(PackUseRecordListViewModel.class);
        viewModel.loadRecords(typeCode);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initData() {
        viewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.recordList);
        setTitleText("使用记录");
        adapter = new RvPackUseRecordListAdapter(records);
        BaseLoadMoreModule loadModule = adapter.getLoadMoreModule();
        // With a preload number of 3, the next page is requested when the list scrolls within 3
        // items of its end, before the user actually reaches the bottom.
        loadModule.setPreLoadNumber(3);
        loadModule.setOnLoadMoreListener(this::loadNextPage);
        binding.recordList.setAdapter(adapter);
    }


    /**
     * 加载下一页
     **/
    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * 刷新
     **/
    private void refreshList(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    @Override
    public void afterInitView() {
        // Pull-to-refresh calls `tryToRefresh` again, while load-more goes through `loadNextPage`
        // instead.
        binding.refreshLayout.O(refreshLayout -> refreshList(refreshLayout));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position indexes `records`, the same list the adapter shows, so the row
                // tapped is the record read here.
                PackUseRecordItemViewModel model = records.get(i);
                // `downloadResume` records open the resume detail with the baseline id, and
                // `customerCard` records open nothing. Every other code goes to the generic detail
                // screen by type code and baseline id.
                if (model.equityCode.equals("downloadResume")) {
                    ARouter.getInstance().build("/recruit/resumeDetail")
                            .withString(baselineIdKey, model.baselineId)
                            .navigation();
                } else if (!model.equityCode.equals("customerCard")){
                    RouterManager.getInstance().navigateToDetail(model.typeCode,model.baselineId);
                }
            }
        });
    }
}

/*
 * Shows the user's fully used packs as a paged list with pull-to-refresh and load-more, backed by
 * PackPurchasedUseAllViewModel. createViewModel creates the viewmodel and calls initModel, and
 * initData then asks it for the first page. initView builds the adapter over the shared items list
 * and sets up load-more and the empty-state look. Each list the viewmodel publishes arrives in
 * onListChanged, which refills items and resets the paging indicators. onEmpty, showError and
 * onListChanged all use the adapter, so they depend on initView having run first.
 */
package com.torvanex.module_pack.purchasedpack;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseActivity;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.viewModel.ViewStatus;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackActivityPurchasedUseAllBinding;
import com.torvanex.module_pack.purchasedpack.adapter.RvPackPurchasedUseAllAdapter;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedUseAllViewModel;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PackPurchasedUseAllActivity
 * @Function: 已经使用所有套餐列表
 */
public class PackPurchasedUseAllActivity extends MvvmBaseActivity<PackActivityPurchasedUseAllBinding, PackPurchasedUseAllViewModel, PackPurchasedItemViewModel> {
    /**
     * Assigned in createViewModel. onReload, initData and the refresh and load-more listeners all
     * read it, so none of them may run before it is set.
     */
    private PackPurchasedUseAllViewModel viewModel;
    private RvPackPurchasedUseAllAdapter adapter;
    /**
     * Passed to the adapter's constructor in initView, so onListChanged refills this same list in
     * place and then notifies the adapter rather than replacing the reference.
     */
    private List<PackPurchasedItemViewModel> items = new ArrayList<>();

    /**
     * Once the list is empty, loadMoreEnd marks paging as finished so scrolling to the end
     * requests no further page.
     */
    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_purchased_use_all;
    }

    @Override
    public void afterInitView() {
        binding.refreshLayout.O(refreshLayout -> {
            refreshData(refreshLayout);
        });
    }

    /**
     * The message is not shown. loadMoreComplete puts load-more back into its idle state so the
     * next scroll to the end can try again.
     */
    @Override
    public void showError(String message) {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Each call replaces the entire shown list with the observed one, so the rows on screen are
     * exactly what that list holds, not just the newest page appended.
     */
    @Override
    public void onListChanged(ObservableArrayList<PackPurchasedItemViewModel> observableArrayList) {
        items.clear();
        items.addAll(observableArrayList);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        // When the viewmodel already reports EMPTY, a reload from the status layout is ignored and
        // the empty view stays in place.
        if (viewModel.viewStatusLiveData.getValue() == ViewStatus.EMPTY) {
            // 空状态时不重新加载
            return;
        }
        viewModel.tryToRefresh();
    }

    @Override
    public PackPurchasedUseAllViewModel createViewModel() {
        // ViewModelProvider scopes the viewmodel to this activity. initModel runs here, before
        // initData's first tryToRefresh.
        viewModel = new ViewModelProvider(this).get(PackPurchasedUseAllViewModel.class);
        viewModel.initModel();
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setLoadSir(binding.rvPackUseList);
        setStatusBarFontIsDark(this, true);
        setTitleText("已使用套餐");
        adapter = new RvPackPurchasedUseAllAdapter(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires when the list is scrolled to within 3 items of its end, not only when
        // the very last row shows.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        binding.rvPackUseList.setAdapter(adapter);
        // Customises the shared empty view for this screen only: the message, a dark 16-unit text
        // and this module's empty image.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView viewById = view.findViewById(R.id.text_empty);
                viewById.setText("您当前无套餐");
                viewById.setTextColor(Color.parseColor("#333333"));
                viewById.setTextSize(16);
                ImageView emptyImg = view.findViewById(R.id.img_empty);
                // Qualified with the outer class because this runs inside the anonymous Transport,
                // and context here is the activity's field.
                emptyImg.setImageDrawable(PackPurchasedUseAllActivity.this.context.getDrawable(R.drawable.pack_list_no_more));
            }
        });
    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    private void refreshData(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }
}

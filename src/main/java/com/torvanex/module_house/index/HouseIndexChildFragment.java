/*
 * Shows one page-able list of houses filtered by a publish type and the cached request area code,
 * and opens a detail screen when a row is tapped. The view model pushes whole item lists into
 * onListItemInserted, which copies them into the list the adapter was built on. Refreshes start
 * from lazy loading, retry, or attaching an outer refresh layout, and next pages start from the
 * adapter's load-more module. Each result or error callback also settles the load-more state and
 * the attached refresh layout.
 */
package com.torvanex.module_house.index;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.fragment.MvvmBaseFragment;
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.databinding.HouseFragmentIndexChildBinding;
import com.torvanex.module_house.detailact.RentOutHouseDetailActivity;
import com.torvanex.module_house.detailact.ResoldHouseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HouseIndexChildFragment extends MvvmBaseFragment<HouseFragmentIndexChildBinding,
        HouseIndexChildViewModel, HouseSecondItemViewModel> {


    /**
     * This is set only inside getViewModel, so every method that calls it needs getViewModel to
     * have run first.
     */
    private HouseIndexChildViewModel viewModel;

    private RvHouseSecondListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private String publishType;

    /**
     * The same list object handed to the adapter is kept for the fragment's lifetime and is
     * refilled rather than reassigned.
     */
    private List<HouseSecondItemViewModel> items = new ArrayList<>();

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * The publish type travels in the arguments bundle so that initParameters can read it back.
     */
    public static final HouseIndexChildFragment newInstance(String publishType) {
        HouseIndexChildFragment houseIndexChildFragment = new HouseIndexChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("publishType", publishType);
        houseIndexChildFragment.setArguments(bundle);
        return houseIndexChildFragment;
    }


    @Override
    public HouseIndexChildViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseIndexChildViewModel.class);
        // This relies on initParameters having already stored publishType; otherwise the model is
        // built with null.
        viewModel.initModel(LocationCache.getRequestAdCode(),publishType);
        return viewModel;
    }

    /**
     * The layout is optional and is usually owned by a parent; until it is attached, the
     * completion callbacks skip it. Attaching also starts a refresh.
     */
    public void attachRefreshLayout(SmartRefreshLayout layout){
        this.refreshLayout = layout;
        viewModel.tryToRefresh();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_index_child;
    }

    @Override
    protected void initParameters() {
        publishType = getArguments().getString("publishType");
    }

    @Override
    protected void initView(View view) {
        setLoadSir(viewDataBing.recyclerView);
        recyclerView = view.findViewById(R.id.rv_house_index_child);
        adapter = new RvHouseSecondListAdapter(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();

        // Loading of the next page starts when the list scrolls to within three items of its end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes items directly, which matches the adapter because both hold
                // the same list.
                HouseSecondItemViewModel model = items.get(position);
                Bundle bundle = new Bundle();

                bundle.putString("detailBaselineId", model.baselineId);
                // "0211" marks a resold house, everything else opens the rental detail
                if (model.typeCode.equals("0211")) {
                    openActivity(ResoldHouseDetailActivity.class, bundle);
                } else {
                    openActivity(RentOutHouseDetailActivity.class, bundle);
                }

            }
        });
    }


    @Override
    protected void lazyLoad() {
        viewModel.tryToRefresh();
    }

    @Override
    public void loadDataError(String errorText) {
        if (refreshLayout != null) {
            refreshLayout.B();
        }
        // This ends the current load-more attempt without marking the end, so scrolling can try
        // again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        if (refreshLayout != null) {
            refreshLayout.B();
        }
        // Marking the end stops further load-more triggers until the data is replaced.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onListItemInserted(ObservableArrayList<HouseSecondItemViewModel> items) {
        // Clearing and refilling in place keeps the adapter's list reference valid;
        // notifyDataSetChanged then redraws every row.
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreComplete();
        if (refreshLayout != null) {
            refreshLayout.B();
        }
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.tryToRefresh();
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }
}

/*
 * Shows one category of houses in a scrolling list with pull-to-refresh and paged loading, and
 * hands the house the user selects back to the hosting activity. newInstance stores the type code
 * and urgentOrRefresh in the arguments, and initParameters copies them into fields. getViewModel
 * then passes them to loadHouseList. lazyLoad, retry and pull-to-refresh call tryToRefresh, and
 * load-more calls tryToNextPage. Results come back through onListItemInserted, loadDataError and
 * loadMoreNoData, which update the shared items list and end the refresh and load-more states.
 */
package com.torvanex.module_house.usepack.selecthouse;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.fragment.MvvmBaseFragment;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseFragmentUseSelectHouseChirldBinding;
import com.torvanex.module_house.usepack.selecthouse.adapter.RvHouseUseSelectHouseChildAdapter;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;
import com.torvanex.module_house.usepack.selecthouse.viewmodel.HouseUseSelectHouseChildViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own child-click listener, so clicks on views the adapter registers with
 * addChildClickViewIds arrive in onItemChildClick.
 */
public class HouseUseSelectHouseChildFragment extends MvvmBaseFragment<HouseFragmentUseSelectHouseChirldBinding, HouseUseSelectHouseChildViewModel, HouseUseSelectHouseBean>
        implements OnItemChildClickListener {
    private HouseUseSelectHouseChildViewModel viewModel;
    /**
     * This list is passed to the adapter in initView and only changed in place, never reassigned,
     * so the adapter keeps showing whatever is put into it.
     */
    private List<HouseUseSelectHouseBean> items = new ArrayList<>();
    private RvHouseUseSelectHouseChildAdapter adapter;
    /**
     * Both fields stay null when the fragment has no arguments.
     */
    private String typeCode;
    private String urgentOrRefresh;

    /**
     * The two values go into the arguments bundle under the keys that initParameters reads back.
     */
    public static HouseUseSelectHouseChildFragment newInstance(String typeCode, String urgentOrRefresh) {
        HouseUseSelectHouseChildFragment fragment = new HouseUseSelectHouseChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeCode", typeCode);
        bundle.putString("urgentOrRefresh", urgentOrRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseUseSelectHouseChildViewModel getViewModel() {
        // A provider scoped to this fragment gives each tab fragment its own view model, which is
        // kept across configuration changes.
        viewModel = new ViewModelProvider(this).get(HouseUseSelectHouseChildViewModel.class);

        // This uses typeCode and urgentOrRefresh, so it relies on initParameters having already
        // filled them; otherwise both are passed as null.
        viewModel.loadHouseList(typeCode, urgentOrRefresh);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_use_select_house_chirld;
    }

    @Override
    protected void initParameters() {
        // Without arguments, both fields keep their null defaults.
        if(getArguments() != null) {
            urgentOrRefresh = getArguments().getString("urgentOrRefresh");
            typeCode = getArguments().getString("typeCode");
        }
    }

    @Override
    protected void initView(View rootView) {
        setLoadSir(viewDataBing.rvHouseUseSelectHouse);
        adapter = new RvHouseUseSelectHouseChildAdapter(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires once the list scrolls to within 3 rows of its end, so the next page
        // starts loading before the bottom is reached.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        viewDataBing.rvHouseUseSelectHouse.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        viewDataBing.refreshLayout.O(this::refreshData);
        // Only views registered by the adapter report here, which for this list is the select
        // button.
        adapter.setOnItemChildClickListener(this);
    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * The refresh layout passed in is not used; reloading goes through the view model, whose
     * results come back through onListItemInserted or loadDataError.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    /**
     * The first data request is made here, not in initView.
     */
    @Override
    protected void lazyLoad() {
        viewModel.tryToRefresh();
    }

    /**
     * The message is ignored. Load-more is reset to complete, not ended, so scrolling to the
     * bottom again requests the page once more.
     */
    @Override
    public void loadDataError(String message) {
        viewDataBing.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // loadMoreEnd marks the list as finished, so load-more stops firing until a refresh brings
        // new data.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * The whole list is replaced with the view model's current contents instead of being appended
     * to, so the view model's list must already hold every loaded page.
     */
    @Override
    public void onListItemInserted(ObservableArrayList<HouseUseSelectHouseBean> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        viewDataBing.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.tryToRefresh();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The position indexes items, which matches the row because the adapter displays that same
        // list.
        if(view.getId() == R.id.tv_house_use_select) {
            // The fragment must be hosted by HouseUseSelectHouseMainActivity, because the cast
            // fails for any other host.
            HouseUseSelectHouseMainActivity activity = (HouseUseSelectHouseMainActivity) getActivity();
            activity.returnSelectedHouse(items.get(position));
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of realtor companies and opens a company's detail screen
 * when a row is tapped. Pull-to-refresh calls the view model's tryToRefresh, and the adapter's
 * load-more module calls tryToNextPage. Results come back through the base-class callbacks
 * onListChanged, onEmpty, showError and onReload, and each of these settles the load-more state.
 * Tapping the search box opens HouseRealtorCompanySearchListActivity. createViewModel and initView
 * fill the two fields that every other method uses.
 */
package com.torvanex.module_house.mine.realtorcompany;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.databinding.HouseActivityRealtorCompanyListBinding;
import com.torvanex.module_house.mine.realtorcompany.adapter.RvHouseRealtorCompanyListAdapter;
import com.scwang.smartrefresh.layout.a.j;

@Route(path = "/house/realtorCompanyList")
public class HouseRealtorCompanyListActivity extends MvvmBaseListActivity<HouseActivityRealtorCompanyListBinding, HouseRealtorCompanyListViewModel, HouseRealtorCompanyResponse> {
    /**
     * Set only in createViewModel. initData and the refresh and load-more callbacks call it
     * without a null check, so createViewModel must run before them.
     */
    private HouseRealtorCompanyListViewModel viewModel;
    /**
     * Created in initView. afterInitView and every list callback call it without a null check, so
     * initView has to run first.
     */
    private RvHouseRealtorCompanyListAdapter adapter;

    /**
     * Load-more listener registered in initView. The next page arrives later through
     * onListChanged, onEmpty or showError.
     */
    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * Opens the search screen without a "fromSearch" extra, so tapping a result there opens the
     * detail route instead of returning a result.
     */
    private void openSearch(View view) {
        openActivity(HouseRealtorCompanySearchListActivity.class);
    }

    /**
     * Refresh listener handed to the refresh layout in afterInitView. The layout argument is
     * ignored, and a refresh is always requested from the view model.
     */
    private void refreshData(j refreshLayout) {
        viewModel.tryToRefresh();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // loadMoreEnd marks the list as finished, so scrolling to the bottom stops triggering
        // loadNextPage until the list is set again.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_company_list;
    }

    @Override
    public int getBindingVariable() {
        // Returns 0, while the search screen returns a generated BR id.
        return 0;
    }

    @Override
    public void afterInitView() {
        binding.searchInput.setOnClickListener(this::openSearch);
        binding.refreshLayout.O(this::refreshData);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the company from the adapter's current data at the tapped position and
                // sends its companyId under the key "detailBaselineId".
                HouseRealtorCompanyResponse company = (HouseRealtorCompanyResponse) adapter.getData().get(position);
                ARouter.getInstance().build("/house/realtorCompany")
                        .withString("detailBaselineId", company.companyId)
                        .navigation();
            }
        });
    }

    @Override
    public void showError(String error) {
        binding.refreshLayout.B();
        // Uses loadMoreComplete rather than loadMoreEnd after an error, so a later scroll can
        // request the same page again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<HouseRealtorCompanyResponse> list) {
        // Replaces the adapter contents with the whole list the view model holds, not just the
        // newest page.
        adapter.setList(list);
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public HouseRealtorCompanyListViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseRealtorCompanyListViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        // First load when the screen opens, through the same path as a pull-to-refresh.
        viewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.loadLayout);

        adapter = new RvHouseRealtorCompanyListAdapter();
        // Load-more fires once the list is scrolled to within 4 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        binding.recyclerView.setAdapter(adapter);
    }
}

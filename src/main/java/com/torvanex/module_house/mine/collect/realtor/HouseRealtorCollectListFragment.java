/*
 * Shows the user's collected realtors as a paged list and opens a realtor's shop when one is
 * tapped. getViewModel creates the view model and binds its model, and lazyLoad, the retry button
 * and refreshData each ask that view model to refresh. Data comes back through onListItemInserted,
 * which replaces the adapter data and closes the load-more state; loadMoreNoData and loadDataError
 * close it in other ways. Scrolling near the end calls tryToNextPage. collectViewModel is assigned
 * only in getViewModel, so every refresh and paging call needs that method to have run first.
 */
package com.torvanex.module_house.mine.collect.realtor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.fragment.MvvmBaseFragment;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.databinding.HouseFragmentOtherCollectListBinding;
import com.torvanex.module_house.mine.collect.HouseUserCollectListActivity;
import com.torvanex.module_house.mine.realtorshop.adapter.RvHouseRealtorListAdapter;

public class HouseRealtorCollectListFragment extends MvvmBaseFragment<HouseFragmentOtherCollectListBinding, HouseRealtorCollectListViewModel, HouseRealtorResponse> {

    private HouseRealtorCollectListViewModel collectViewModel;
    private RvHouseRealtorListAdapter realtorAdapter;

    private HouseUserCollectListActivity userCollectActivity;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseRealtorCollectListViewModel getViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, and bindModel attaches a
        // fresh model to it on each call.
        collectViewModel = new ViewModelProvider(this).get(HouseRealtorCollectListViewModel.class);
        collectViewModel.bindModel();
        return collectViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_other_collect_list;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void initView(View view) {
        setLoadSir(viewDataBing.recyclerView);
        realtorAdapter = new RvHouseRealtorListAdapter();
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMore = realtorAdapter.getLoadMoreModule();
        // Load-more fires once the list is scrolled to within 3 items of its end, before the user
        // reaches the bottom.
        loadMore.setPreLoadNumber(3);
        //加载更多
        loadMore.setOnLoadMoreListener(() -> loadTuijianFangyuanNextPage());
        viewDataBing.recyclerView.setAdapter(realtorAdapter);
        realtorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Entries marked invalid only show a toast and do not open the shop page.
                if (((HouseRealtorResponse) adapter.getData().get(position)).isFailure) {
                    ToastUtils.showShort("信息已失效");
                    return;
                }
                //置业顾问
                HouseRealtorResponse response = (HouseRealtorResponse) adapter.getData().get(position);
                // Opens the realtor shop route and passes the realtor's userId as
                // detailBaselineId.
                ARouter.getInstance().build("/house/realtorShop")
                        .withString("detailBaselineId", response.userId)
                        .navigation();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        collectViewModel.tryToRefresh();
    }

    @Override
    public void onListItemInserted(ObservableArrayList list) {
        // A list holding an entry marked isFailure flags the host activity as having an invalid
        // collect. The host activity must be a HouseUserCollectListActivity.
        boolean hasInvalid = false;
        // Each element is cast to HouseRealtorResponse, so a list holding any other type throws
        // ClassCastException here.
        for (Object item : list) {
            if (((HouseRealtorResponse) item).isFailure) {
                hasInvalid = true;
                break;
            }
        }
        if (hasInvalid) {
            // This code only sets the flag to true; a later list with no invalid entries does not
            // clear it.
            userCollectActivity = (HouseUserCollectListActivity) getActivity();
            userCollectActivity.setHasInvalidCollect(true);
        }
        // setList replaces the whole adapter data with the given list rather than appending to it.
        realtorAdapter.setList(list);
        // Returns load-more to its idle state so the next scroll to the end can request another
        // page.
        realtorAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        // Puts load-more into its end state, so no further next-page requests come from scrolling.
        realtorAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // On an error the load-more state is reset to complete, so the user can trigger it again.
        realtorAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void loadTuijianFangyuanNextPage() {
        collectViewModel.tryToNextPage();
    }

    @Override
    protected void onRetryBtnClick() {
        collectViewModel.tryToRefresh();
    }

    public void refreshData() {
        collectViewModel.tryToRefresh();
    }

}

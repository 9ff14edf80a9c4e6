/*
 * Shows the new-home collect list in a RecyclerView with pull-up paging, backed by
 * HouseNewHouseCollectListViewModel. lazyLoad, onRetryBtnClick and the public refresh all ask the
 * view model to refresh, and the load-more listener asks it for the next page. Results come back
 * through onListItemInserted, which replaces the adapter data, reports invalid rows to the hosting
 * HouseUserCollectListActivity and returns the load-more footer to idle. loadDataError and
 * loadMoreNoData settle the footer after a failure or when no more data comes.
 */
package com.torvanex.module_house.mine.collect.newhouse;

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
import com.torvanex.library_base.fragment.MvvmBaseFragment;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseFragmentOtherCollectListBinding;
import com.torvanex.module_house.mine.collect.HouseUserCollectListActivity;
import com.torvanex.module_house.mine.collect.newhouse.adapter.HouseNewCollectListAdapter;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

/**
     * describe : 我的收藏
     */
public class HouseNewHouseCollectListFragment  extends MvvmBaseFragment<HouseFragmentOtherCollectListBinding, HouseNewHouseCollectListViewModel, HouseNewListItemViewModel> {
    /**
     * Created in initView. loadDataError, loadMoreNoData and onListItemInserted dereference it, so
     * they must run after initView.
     */
    private HouseNewCollectListAdapter listAdapter;
    /**
     * Assigned in getViewModel. refresh, loadNextPage, lazyLoad and onRetryBtnClick dereference
     * it, so getViewModel must have run first.
     */
    private HouseNewHouseCollectListViewModel viewModel;
    private HouseUserCollectListActivity collectActivity;

    /**
     * 下一页
     */
    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * Puts houseType in the arguments bundle, which the system restores when it re-creates the
     * fragment.
     */
    public static final HouseNewHouseCollectListFragment newInstance(String houseType) {
        HouseNewHouseCollectListFragment fragment = new HouseNewHouseCollectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseType", houseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HouseNewHouseCollectListViewModel getViewModel() {
        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's store lives. initModel still runs on every call and builds a fresh
        // model each time.
        viewModel = new ViewModelProvider(this).get(HouseNewHouseCollectListViewModel.class);
        viewModel.initModel();
        return viewModel;
    }

    public void refresh(){
        viewModel.tryToRefresh();
    }
    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_other_collect_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        setLoadSir(viewDataBing.recyclerView);
        listAdapter = new HouseNewCollectListAdapter();
        BaseLoadMoreModule loadMoreModule = listAdapter.getLoadMoreModule();
        // With a pre-load number of 3, the listener fires once the list scrolls to within three
        // items of its end, before the footer is reached.
        loadMoreModule.setPreLoadNumber(3);
        //监听上拉加载更多
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        viewDataBing.recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the row from the adapter's current data, which onListItemInserted replaces
                // whenever new results arrive.
                HouseNewListItemViewModel itemViewModel=(HouseNewListItemViewModel)adapter.getData().get(position);
                // Rows whose failureState was 0 only show a toast and never open the detail page.
                if(itemViewModel.isFailure){
                    ToastUtils.showShort("信息已失效");
                    return;
                }
                // Opens the new-home detail route, keyed by the row's baselineId.
                ARouter.getInstance()
                        .build("/house/newDetail")
                        .withString("detailBaselineId", itemViewModel.baselineId)
                        .navigation();
            }
        });

    }

    @Override
    protected void lazyLoad() {
        viewModel.tryToRefresh();
    }

    @Override
    public void loadDataError(String error) {
        BaseLoadMoreModule loadMoreModule = listAdapter.getLoadMoreModule();
        // Completing the load-more here returns the footer to idle, so the user can trigger the
        // next page again after an error.
        loadMoreModule.loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        // loadMoreEnd puts the footer in its end state and stops further load-more callbacks.
        BaseLoadMoreModule loadMoreModule = listAdapter.getLoadMoreModule();
        //加载完毕时调用
        loadMoreModule.loadMoreEnd();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String houseType = getArguments().getString("houseType");
    }


    @Override
    public void onListItemInserted(ObservableArrayList<HouseNewListItemViewModel> newDataList) {
        boolean hasInvalid = false;
        for (HouseNewListItemViewModel item : newDataList) {
            // A single row with isFailure set is enough to make hasInvalid true.
            hasInvalid |= item.isFailure;
        }
        if(hasInvalid){
            // The host must be HouseUserCollectListActivity, or the cast throws. A list without an
            // entry marked isFailure leaves the activity flag untouched.
            collectActivity=(HouseUserCollectListActivity)getActivity();
            collectActivity.setHasInvalidCollect(true);
        }
        // setList replaces the whole adapter data. The list passed in must therefore hold every
        // row to show, not just the latest page.
        listAdapter.setList(newDataList);
        // Runs after setList so the footer returns to idle and the next pre-load can fire.
        listAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.tryToRefresh();
    }
}

/*
 * Shows the collect list for one house type in a RecyclerView with pull-up paging, backed by
 * HouseOtherCollectListViewModel. The type arrives in the arguments bundle, is read in onCreate,
 * and is handed to the model as its typeCode when getViewModel runs. Refresh triggers and the
 * load-more listener go through the view model. onListItemInserted replaces the adapter data and
 * reports invalid rows to HouseUserCollectListActivity, while loadDataError and loadMoreNoData
 * settle the footer. Item clicks choose a detail route from each row's typeCode.
 */
package com.torvanex.module_house.mine.collect.other;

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
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.databinding.HouseFragmentOtherCollectListBinding;
import com.torvanex.module_house.mine.collect.HouseUserCollectListActivity;
import com.torvanex.module_house.mine.collect.other.adapter.RvHouseCollectListAdapter;

/**
     * describe : 我的收藏
     */
public class HouseOtherCollectListFragment  extends MvvmBaseFragment<HouseFragmentOtherCollectListBinding, HouseOtherCollectListViewModel, HouseSecondItemViewModel> {
    /**
     * Created in initView. loadDataError, loadMoreNoData and onListItemInserted dereference it, so
     * they must run after initView.
     */
    private RvHouseCollectListAdapter listAdapter;
    private HouseOtherCollectListViewModel viewModel;
    private HouseUserCollectListActivity collectActivity;
    /**
     * 下一页
     */
    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * Assigned only in onCreate. If getViewModel runs before onCreate, initModel receives null as
     * the type code.
     */
    private String houseType;

    public static final HouseOtherCollectListFragment newInstance(String houseType) {
        HouseOtherCollectListFragment fragment = new HouseOtherCollectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseType", houseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HouseOtherCollectListViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseOtherCollectListViewModel.class);
        // houseType becomes the model's fixed typeCode request parameter for every page it loads.
        viewModel.initModel(houseType);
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
        listAdapter = new RvHouseCollectListAdapter();
        BaseLoadMoreModule loadMoreModule = listAdapter.getLoadMoreModule();
        // With a pre-load number of 3, the next page is requested once the list scrolls to within
        // three items of its end.
        loadMoreModule.setPreLoadNumber(3);
        //监听上拉加载更多
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        viewDataBing.recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HouseSecondItemViewModel itemViewModel=(HouseSecondItemViewModel)adapter.getData().get(position);
                // Rows whose failureState was 0 only show a toast and never open a detail page.
                if(itemViewModel.isFailure){
                    ToastUtils.showShort("信息已失效");
                    return;
                }
                // Example: typeCode 0211 opens the resold detail and 0212 the rent-out detail. Any
                // other code, such as 0213, opens the shop-or-factory detail. Each route is keyed
                // by baselineId.
                if (itemViewModel.typeCode.equals("0211")) {
                    ARouter.getInstance().build("/house/resoldDetail").withString("detailBaselineId", itemViewModel.baselineId).navigation();
                } else if (itemViewModel.typeCode.equals("0212")) {
                    ARouter.getInstance().build("/house/rentOutDetail").withString("detailBaselineId", itemViewModel.baselineId).navigation();
                } else {
                    ARouter.getInstance().build("/house/shopOrFactoryDetail").withString("detailBaselineId", ((HouseSecondItemViewModel) adapter.getData().get(position)).baselineId).navigation();
                }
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
        // Returning the footer to idle after an error lets the user trigger the next page again.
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
        houseType = getArguments().getString("houseType");
    }


    @Override
    public void onListItemInserted(ObservableArrayList<HouseSecondItemViewModel> newDataList) {
        boolean hasInvalid = false;
        for (HouseSecondItemViewModel item : newDataList) {
            // A single row with isFailure set is enough to make hasInvalid true.
            hasInvalid |= item.isFailure;
        }
        if(hasInvalid){
            // The host must be HouseUserCollectListActivity, or the cast throws. A list without an
            // entry marked isFailure leaves the activity flag untouched.
            collectActivity=(HouseUserCollectListActivity)getActivity();
            collectActivity.setHasInvalidCollect(true);
        }
        // setList replaces the whole adapter data, so the list passed in must hold every row to
        // show.
        listAdapter.setList(newDataList);
        listAdapter.notifyDataSetChanged();
        // Runs after the data swap so the footer returns to idle and the next pre-load can fire.
        listAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onRetryBtnClick() {
        // A retry refreshes through the view model, just as the first lazy load does.
        viewModel.tryToRefresh();
    }
}

/*
 * Shows a paged, load-more list of one user's housing listings filtered by a type code, and opens
 * a detail screen when an item is tapped. newInstance stores the user id and type code in the
 * arguments, onCreate reads them back, and getViewModel passes them to
 * HouseShopBottomListViewModel, which builds the data model from them. lazyLoad and the retry
 * button call tryToRefresh, and scrolling near the end calls tryToNextPage. The base class then
 * calls back into onListItemInserted, loadDataError or loadMoreNoData, and each of these updates
 * the adapter's load-more state.
 */
package com.torvanex.module_house.mine.realtorshop;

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
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.databinding.HouseFragmentShopBottomListBinding;

import java.util.ArrayList;

public class HouseShopBottomListFragment
        extends MvvmBaseFragment<HouseFragmentShopBottomListBinding, HouseShopBottomListViewModel, HouseSecondItemViewModel> {
    /**
     * Kept so that lazyLoad, the load-more listener and the retry button all reach the same
     * ViewModel that getViewModel created.
     */
    private HouseShopBottomListViewModel listViewModel;
    private RvHouseSecondListAdapter adapter;

    /**
     * Filled from the arguments in onCreate and passed on to bindModel; both fields are null until
     * then.
     */
    private String houseType;
    private String userId;

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    public HouseShopBottomListViewModel getViewModel() {
        // userId and houseType are set only in onCreate, so this relies on being called after
        // onCreate; if it ran earlier, the model would be bound with null query values.
        listViewModel = new ViewModelProvider(this).get(HouseShopBottomListViewModel.class);
        listViewModel.bindModel(userId, houseType);

        return listViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_shop_bottom_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * The argument keys written here must match the ones onCreate reads back.
     */
    public static final HouseShopBottomListFragment newInstance(String userId, String houseType) {
        HouseShopBottomListFragment instance = new HouseShopBottomListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("houseType", houseType);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initView(View mContentView) {
        setLoadSir(viewDataBing.rvList);
        adapter = new RvHouseSecondListAdapter(new ArrayList<>());
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // With this adapter library, load-more fires once 3 items remain before the end of the
        // list, not only when the last item shows.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(this::loadNextPage);
        viewDataBing.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Routes by the item's type code: "0211" opens the resold detail, "0212" opens the
                // rent-out detail, and any other code opens the shop-or-factory detail. This
                // includes the codes the model prefixes with a sale or rent label. Each route
                // passes baselineId as detailBaselineId.
                HouseSecondItemViewModel item = (HouseSecondItemViewModel) adapter.getData().get(position);
                if (item.typeCode.equals("0211")) {
                    ARouter.getInstance().build("/house/resoldDetail")
                            .withString("detailBaselineId", item.baselineId)
                            .navigation();
                } else if (item.typeCode.equals("0212")) {
                    ARouter.getInstance().build("/house/rentOutDetail")
                            .withString("detailBaselineId", item.baselineId)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/house/shopOrFactoryDetail")
                            .withString("detailBaselineId", ((HouseSecondItemViewModel) adapter.getData().get(position)).baselineId)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // 触发第一次请求
        listViewModel.tryToRefresh();
    }

    private void loadNextPage() {
        listViewModel.tryToNextPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was created through newInstance; without arguments, getArguments
        // returns null and this line throws.
        houseType = getArguments().getString("houseType");
        userId = getArguments().getString("userId");
    }

    @Override
    public void onListItemInserted(ObservableArrayList list) {
        // Replaces the adapter's whole data set with the ViewModel's list instead of appending to
        // it, then clears the loading footer so the next page can be requested.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void loadDataError(String message) {
        // Ends the loading state on error as well, so the footer does not stay in its loading
        // state and a later scroll can request again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void loadMoreNoData() {
        // loadMoreEnd marks that no further pages exist, so the load-more listener stops firing
        // for this list.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    protected void onRetryBtnClick() {
        // Goes through tryToRefresh, the same path as the first load in lazyLoad.
        listViewModel.tryToRefresh();
    }
}

/*
 * Shows one page of a company's house listings with load-more paging. newInstance stores the
 * company id and house type in the arguments, onCreate reads them back, and getViewModel passes
 * them to HouseCompanyBottomListViewModel, which builds the list model. lazyLoad and the retry
 * button ask for a refresh, and scrolling near the end asks for the next page. Results come back
 * through onListItemInserted, loadMoreNoData and loadDataError, each of which sets the adapter's
 * load-more state, and tapping an item opens a detail screen chosen by the item's type code.
 */
package com.torvanex.module_house.mine.realtorcompany;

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
import com.torvanex.module_house.databinding.HouseFragmentCompanyBottomListBinding;

import java.util.ArrayList;

public class HouseCompanyBottomListFragment extends MvvmBaseFragment<HouseFragmentCompanyBottomListBinding, HouseCompanyBottomListViewModel, HouseSecondItemViewModel> {

    /**
     * Set in getViewModel and used by loadNextPage, lazyLoad and onRetryBtnClick.
     */
    private HouseCompanyBottomListViewModel viewModel;

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    /**
     * houseType may hold several codes in one comma-separated string, such as "0213,0214,0219".
     */
    public static final HouseCompanyBottomListFragment newInstance(String companyId,String houseType) {
        HouseCompanyBottomListFragment f = new HouseCompanyBottomListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("houseType", houseType);
        f.setArguments(bundle);
        return f;
    }


    /**
     * 几个类型
     */
    private String houseType;
    private String companyId;

    @Override
    public HouseCompanyBottomListViewModel getViewModel() {
        // Reads companyId and houseType, so the model gets null values if this runs before
        // onCreate has copied them from the arguments.
        viewModel = new ViewModelProvider(this).get(HouseCompanyBottomListViewModel.class);
        viewModel.initModel(companyId, houseType);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_company_bottom_list;
    }

    private RvHouseSecondListAdapter adapter;

    @Override
    protected void initView(View rootView) {
        setLoadSir(viewDataBing.recyclerView);
        adapter = new RvHouseSecondListAdapter(new ArrayList<HouseSecondItemViewModel>());
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Starts fetching the next page while three items are still left to scroll.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        viewDataBing.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For example, type code "0211" opens the resold detail, "0212" opens the rent-out
                // detail, and any other code, such as "0215", opens the shop or factory detail.
                // Every route passes the item's baselineId as detailBaselineId.
                HouseSecondItemViewModel model = (HouseSecondItemViewModel) adapter.getData().get(position);
                if (model.typeCode.equals("0211")){
                    ARouter.getInstance().build("/house/resoldDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                }else if (model.typeCode.equals("0212")){
                    ARouter.getInstance().build("/house/rentOutDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                }else {
                    ARouter.getInstance().build("/house/shopOrFactoryDetail")
                            .withString("detailBaselineId", ((HouseSecondItemViewModel) adapter.getData().get(position)).baselineId)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        viewModel.tryToRefresh();
    }


    @Override
    public void loadDataError(String message) {
        // Completes the load-more state after a failed page, so further scrolling can ask again.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void loadMoreNoData() {
        // Marks the list as ended, so no further pages are requested.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are only filled when the fragment was built through newInstance.
        houseType = getArguments().getString("houseType");
        companyId = getArguments().getString("companyId");
    }

    @Override
    public void onListItemInserted(ObservableArrayList list) {
        // Replaces the whole adapter list with the model's list on every insert, then resets
        // load-more for the next page.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.tryToRefresh();
    }
}

/*
 * Lists one category of browsing history, read page by page from the local track repository.
 * loadData queries a page and hands it to the view model, which calls back onHouseListLoaded; that
 * callback appends rows, settles the load-more state and advances pageNumber. lazyLoad and the
 * parent's clear action start from page 1, and the load-more listener asks for the next page. A
 * tap opens a detail route chosen by the item's type code.
 */
package com.torvanex.module_house.mine.track;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.databinding.HouseFragmentUserTrackListBinding;

import java.util.ArrayList;
import java.util.List;

public class HouseUserTrackListFragment extends BaseFragment<HouseFragmentUserTrackListBinding, HouseUserTrackListViewModel> implements
        HouseUserTrackListViewModel.OnHouseListLoadedListener {

    private HouseUserTrackListViewModel viewModel;

    private RvHouseSecondListAdapter houseAdapter;
    /**
     * Set in onCreate from the arguments; it may hold several comma-separated codes and goes to
     * the repository unchanged.
     */
    private String houseType;

    /**
     * The next page to query; only onHouseListLoaded advances it, so a page that never reaches the
     * listener is asked for again.
     */
    private int pageNumber = 1;
    private int pageSize = 20;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_user_track_list;
    }

    /**
     * The type travels in the arguments Bundle, which the fragment keeps when it is recreated.
     */
    public static final HouseUserTrackListFragment newInstance(String type) {
        HouseUserTrackListFragment fragment = new HouseUserTrackListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        setLoadSir(viewDataBing.recyclerView);

        houseAdapter = new RvHouseSecondListAdapter(new ArrayList<>());

        BaseLoadMoreModule loadMoreModule = houseAdapter.getLoadMoreModule();
        // Load-more fires once the user scrolls within 3 items of the end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        viewDataBing.recyclerView.setAdapter(houseAdapter);
    }

    @Override
    public void initViewObservable() {
        houseAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter holds HouseSecondItemViewModel rows built by the view model.
                HouseSecondItemViewModel model = (HouseSecondItemViewModel) adapter.getData().get(position);
                // typeCode must be non-null here. 0211 opens the resale detail, 0212 the rental
                // detail, and every other code opens the shop-or-factory detail.
                if (model.typeCode.equals("0211")) {
                    ARouter.getInstance().build("/house/resoldDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                } else if (model.typeCode.equals("0212")) {
                    ARouter.getInstance().build("/house/rentOutDetail")
                            .withString("detailBaselineId", model.baselineId)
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
        loadData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present when the fragment is created through newInstance.
        houseType = getArguments().getString("houseType");
    }

    private void loadNextPage() {
        loadData(false);
    }

    public void loadData(boolean reset) {
        // A reset only rewinds pageNumber; houseAdapter keeps the rows it already has.
        if (reset) {
            pageNumber = 1;
        }
        // For example, with pageSize 20 and 45 stored records, pages 1, 2 and 3 return 20, 20 and
        // 5 rows.
        List<HouseNewListBean> trackList = HouseTrackRepository.getInstance().withContext(mContext).queryTracks(pageNumber, pageSize, houseType);
        // The host must be HouseUserTrackActivity or this cast throws; an empty page never turns
        // the clear button off.
        if (trackList.size() > 0) {
            ((HouseUserTrackActivity) getActivity()).setClearEnabled(true);
        }
        // An empty page still goes to the view model, which posts the empty state for the first
        // page and ends load-more for a later one.
        viewModel.loadHouseList(trackList, pageNumber == 1);
    }

    @Override
    public HouseUserTrackListViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseUserTrackListViewModel.class);
        // This registration lets loadHouseList deliver pages back; loadData uses viewModel, so it
        // must not run before getViewModel.
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public void onHouseListLoaded(ArrayList<HouseSecondItemViewModel> data) {
        houseAdapter.addData(data);
        // A short page means there are no more records. In the 45-record example the third page
        // has 5 < 20 rows, so load-more ends and pageNumber becomes 4.
        if (data.size() < pageSize) {
            houseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            houseAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNumber++;
    }

}

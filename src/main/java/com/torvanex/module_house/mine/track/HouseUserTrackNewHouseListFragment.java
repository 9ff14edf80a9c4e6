/*
 * Shows the locally stored viewing history of new houses as a paged list with load-more. lazyLoad
 * starts the first page. Each page is read synchronously from HouseTrackRepository and handed to
 * the view model for conversion. It comes back through onItemsLoaded, which appends it to the
 * adapter and advances pageNumber. getViewModel must run before any load, since it registers this
 * fragment as the view model's listener. Tapping an item opens the new-house detail route.
 */
package com.torvanex.module_house.mine.track;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.databinding.HouseFragmentUserTrackNewListBinding;
import com.torvanex.module_house.sublist.newhouse.HouseNewListAdapter;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**新房足迹
 * */
public class HouseUserTrackNewHouseListFragment extends BaseFragment<HouseFragmentUserTrackNewListBinding, HouseUserTrackNewHouseViewModel>
        implements HouseUserTrackNewHouseViewModel.TrackListCallback {
    //用户记录
    private HouseUserTrackNewHouseViewModel viewModel;
    private HouseNewListAdapter adapter;
    /**
     * The next page to read, counting from 1; a refresh resets it to 1 and it goes up after each
     * delivered page.
     */
    private int pageNumber = 1;
    /**
     * Also the threshold for the last page: a page shorter than this ends load-more.
     */
    private int pageSize = 20;//最多查20条数据

    //加载下一页数据
    private void loadMore() {
        loadTrackList(false);
    }

    public static final HouseUserTrackNewHouseListFragment newInstance(String houseType) {
        HouseUserTrackNewHouseListFragment fragment = new HouseUserTrackNewHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseType",houseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called with true for the first load and with false by load-more, which keeps the current
     * page.
     */
    public void loadTrackList(boolean isRefresh) {
        if (isRefresh){
            pageNumber = 1;
        }
        a.b("getUserTrackList========newHouse");

        List<HouseNewListBean>trackList= HouseTrackRepository.getInstance()
                .withContext(mContext)
                .queryRecentHouses(pageNumber,pageSize);
        // A non-empty page enables the clear action on the host, so this fragment must sit inside
        // HouseUserTrackActivity or the cast fails.
        if (trackList.size()>0){
            ((HouseUserTrackActivity) getActivity()).setClearEnabled(true);
        }
        // pageNumber == 1 marks the first page, which lets the view model show the empty view when
        // there are no rows at all.
        viewModel.loadItems(trackList, pageNumber == 1);
    }

    @Override
    public HouseUserTrackNewHouseViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseUserTrackNewHouseViewModel.class);
        // Without this the view model has no listener and loaded items are dropped.
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public void onItemsLoaded(ArrayList<HouseNewListItemViewModel> items) {
        adapter.addData(items);
        // With 45 stored rows, pages of 20, 20 and 5 arrive; the third is shorter than pageSize,
        // so load-more ends there.
        if (items.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // An empty later page also comes here: it ends load-more above, and a refresh resets
        // pageNumber.
        pageNumber++;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_user_track_new_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 读取arguments中的参数
        getArguments().getString("houseType");
    }

    @Override
    protected void initView(View rootView) {
        setLoadSir(viewDataBing.rvList);
        adapter = new HouseNewListAdapter(new ArrayList<HouseNewListItemViewModel>());
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Load-more fires when the list is scrolled to within three items of its end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadMore());
        viewDataBing.rvList.setAdapter(adapter);
    }


    @Override
    public void initViewObservable() {
        //item点击跳转
        adapter.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This model's baselineId holds the bean's buildingId, assigned in the view
                // model's loadItems.
                HouseNewListItemViewModel model = (HouseNewListItemViewModel) adapter.getData().get(position);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/house/newDetail")
                        .withString("detailBaselineId", model.baselineId)
                        .navigation();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadTrackList(true);
    }

}

/*
 * Shows the room-count step of the find-house flow as a one-column list of room options, any
 * number of which the user can toggle. Selected codes and texts are kept in the view model's
 * modelSelections and modelTexts. Each posted change to modelSelections sets nextEnabled on the
 * activity-scoped view model. Because the view model comes from the activity's ViewModelProvider,
 * the hosting activity sees the same selections.
 */
package com.torvanex.module_house.findhouse;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseFragmentFindHouseOneBinding;
import com.torvanex.module_house.findhouse.adapter.RvFindHouseOneListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindHouseFragmentOne extends BaseFragment<HouseFragmentFindHouseOneBinding, HelpUserFindHouseViewModel> {

    private RvFindHouseOneListAdapter adapter;
    private HelpUserFindHouseViewModel activityViewModel;

    /**
     * Stores the type in the arguments bundle under findHouseType.
     */
    public static final FindHouseFragmentOne newInstance(int type) {
        FindHouseFragmentOne fragment = new FindHouseFragmentOne();
        Bundle data = new Bundle();
        data.putInt("findHouseType", type);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_find_house_one;
    }

    @Override
    public int getBindingVariable() {
        return BR.houseFragmentFindHouseOne;
    }


    @Override
    protected void initParameters() {
        Bundle arguments = getArguments();
        arguments.getInt("findHouseType");
    }

    @Override
    protected void initView(View view) {
        // One column with 20dp spacing; the list stays empty until lazyLoad fills it.
        viewDataBing.recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(20),1));
        adapter = new RvFindHouseOneListAdapter(new ArrayList<>());
        viewDataBing.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        // nextEnabled is true only while at least one room code is selected; it is re-evaluated on
        // each change posted by the click handler below.
        viewModel.modelSelections.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                if(strings.size() > 0){
                    activityViewModel.nextEnabled.postValue(true);
                }else{
                    activityViewModel.nextEnabled.postValue(false);
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HouseDictBean data = (HouseDictBean)baseQuickAdapter.getData().get(position);
                // Flips isSelect and branches on the new value; the code and the text are added
                // and removed together so both lists change in step.
                if(data.isSelect = !data.isSelect){
                    viewModel.modelSelections.getValue().add(data.dictCode);
                    viewModel.modelTexts.getValue().add(data.dictText);
                    viewModel.modelSelections.postValue(viewModel.modelSelections.getValue());
                }else{
                    // A deselect whose code is absent changes neither list and posts nothing.
                    if( viewModel.modelSelections.getValue().contains(data.dictCode)){
                        viewModel.modelSelections.getValue().remove(data.dictCode);
                        viewModel.modelTexts.getValue().remove(data.dictText);
                        viewModel.modelSelections.postValue(viewModel.modelSelections.getValue());
                    }
                }
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public HelpUserFindHouseViewModel getViewModel() {
        // Scoped to the host activity rather than this fragment, so the selections are shared with
        // the activity.
        activityViewModel = new ViewModelProvider(getActivity()).get(HelpUserFindHouseViewModel.class);
        return activityViewModel;
    }

    List<HouseDictBean> houseDicts = new ArrayList<>();

    @Override
    protected void lazyLoad() {
        // Fixed room options with codes 1 to 5 plus 99 for more than five; each call appends them
        // to houseDicts before setting the list on the adapter.
        houseDicts.add(new HouseDictBean("1","一室"));
        houseDicts.add(new HouseDictBean("2","二室"));
        houseDicts.add(new HouseDictBean("3","三室"));
        houseDicts.add(new HouseDictBean("4","四室"));
        houseDicts.add(new HouseDictBean("5","五室"));
        houseDicts.add(new HouseDictBean("99","五室以上"));
        adapter.setList(houseDicts);
    }

}

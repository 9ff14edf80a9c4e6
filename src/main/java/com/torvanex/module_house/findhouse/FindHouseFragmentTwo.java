/*
 * Second step of the find-house flow: shows budget ranges from the house dictionary in a
 * two-column grid and keeps at most one of them selected. A tap clears the previous choice, marks
 * the new one, and posts its position, min, max and text into the activity-scoped
 * HelpUserFindHouseViewModel. An observer on currentStep turns that position into nextEnabled.
 * Type 0 uses total-price ranges; other values use monthly rent ranges.
 */
package com.torvanex.module_house.findhouse;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.module_house.R;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.databinding.HouseFragmentFindHouseTwoBinding;
import com.torvanex.module_house.findhouse.adapter.RvFindHouseOneListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 找房页二
 */
public class FindHouseFragmentTwo extends BaseFragment<HouseFragmentFindHouseTwoBinding, HelpUserFindHouseViewModel> {

    private int findHouseType;
    /**
     * Adapter index of the chosen range, or -1 while nothing is chosen; the next tap uses it to
     * clear the previous item's isSelect.
     */
    private int selectedPosition = -1;
    private HelpUserFindHouseViewModel findHouseViewModel;
    private RvFindHouseOneListAdapter priceAdapter;

    public static final FindHouseFragmentTwo newInstance(int findHouseType) {
        FindHouseFragmentTwo fragment = new FindHouseFragmentTwo();
        Bundle bundle = new Bundle();
        bundle.putInt("findHouseType", findHouseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HelpUserFindHouseViewModel getViewModel() {
        // Activity scope lets this step write into the same selection state that the other steps
        // read.
        findHouseViewModel = new ViewModelProvider(getActivity()).get(HelpUserFindHouseViewModel.class);
        return findHouseViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.helpUserFindHouseViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_find_house_two;
    }

    @Override
    protected void initParameters() {
        findHouseType = getArguments().getInt("findHouseType");
    }

    @Override
    protected void initView(View rootView) {
        if (findHouseType == 0) {
            viewDataBing.titleText.setText("您的买房预算是多少");
            viewDataBing.subtitleText.setText("（按购房总价）");
        } else {
            viewDataBing.titleText.setText("您的租房预算是多少");
            viewDataBing.subtitleText.setText("（按月租金）");
        }

        viewDataBing.recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));

        priceAdapter = new RvFindHouseOneListAdapter(new ArrayList<>());
        viewDataBing.recyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(20), 2));
        viewDataBing.recyclerView.setAdapter(priceAdapter);
    }

    @Override
    public void initViewObservable() {
        // Next is enabled for any posted position other than -1; since clicks post positions 0 and
        // up, the first pick enables it, even the unlimited entry at index 0.
        viewModel.currentStep.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                findHouseViewModel.nextEnabled.postValue(integer != -1);
            }
        });
        priceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Re-tapping the chosen range returns early, so a choice can be changed but never
                // cleared.
                if (position == selectedPosition) {
                    return;
                }
                // Example: with range 2 chosen, tapping 4 unmarks item 2 and refreshes it, then
                // marks item 4, sets selectedPosition to 4, and posts 4 along with item 4's min,
                // max and text.
                if (selectedPosition != -1) {
                    ((HouseDictBean) adapter.getData().get(selectedPosition)).isSelect = false;
                    priceAdapter.notifyItemChanged(selectedPosition);
                }
                HouseDictBean price = (HouseDictBean) adapter.getData().get(position);
                // The toggle yields true here, because only selectedPosition's item was marked and
                // it is not this one.
                price.isSelect = !price.isSelect;
                selectedPosition = position;
                findHouseViewModel.currentStep.postValue(position);
                // For the unlimited entry both bounds are posted as empty strings.
                viewModel.minPrice.postValue(price.dictMin);
                viewModel.maxPrice.postValue(price.dictMax);
                viewModel.price.postValue(price.dictText);
                priceAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        List<HouseDictBean> priceDataList;
        // An unlimited entry with empty bounds is prepended, so dictionary item k appears at
        // adapter position k+1.
        HouseDictBean houseDictBean = new HouseDictBean();
        houseDictBean.dictText = "不限";
        houseDictBean.dictMin = "";
        houseDictBean.dictMax = "";
        if (findHouseType == 0) {
            priceDataList = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.totalPriceInterval);
        } else {
            priceDataList = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.rentPriceInterval);
        }
        priceDataList.add(0, houseDictBean);
        priceAdapter.setList(priceDataList);
    }
}

/*
 * Third step of the find-house flow: lets the user pick preferred areas, preference labels and,
 * when renting, rental configuration items. Each choice is written straight into the
 * activity-scoped HelpUserFindHouseViewModel that the other step fragments share. initParameters
 * reads findHouseType, and initView builds the grids and picks the titles by that type.
 * initViewObservable attaches click handlers that toggle an item's isSelect and update the
 * matching list in the view model. lazyLoad fills the adapters from the location cache and the
 * house dictionary, and type 0 (buying) hides the configuration section.
 */
package com.torvanex.module_house.findhouse;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_common.bean.HouseDictBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.module_house.R;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.databinding.HouseFragmentFindHouseThreeBinding;
import com.torvanex.module_house.findhouse.adapter.RvFindHousePageThreeFirstListAdapter;
import com.torvanex.module_house.findhouse.adapter.RvFindHousePageThreeSecondListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 找房页第三步
 */
public class FindHouseFragmentThree extends BaseFragment<HouseFragmentFindHouseThreeBinding, HelpUserFindHouseViewModel> {

    /**
     * A value of 0 selects the buying layout, and any other value shows the rental configuration
     * grid; it is read from the arguments in initParameters.
     */
    private int findHouseType;
    private HelpUserFindHouseViewModel findHouseViewModel;
    private RvFindHousePageThreeFirstListAdapter areaAdapter;
    private RvFindHousePageThreeSecondListAdapter labelAdapter;
    /**
     * Stays null when findHouseType is 0, and every use of it sits behind a findHouseType check.
     */
    private RvFindHousePageThreeSecondListAdapter configAdapter;

    /**
     * The type travels in the arguments bundle rather than a constructor, so it survives when the
     * system re-creates the fragment.
     */
    public static final FindHouseFragmentThree newInstance(int findHouseType) {
        FindHouseFragmentThree fragment = new FindHouseFragmentThree();
        Bundle bundle = new Bundle();
        bundle.putInt("findHouseType", findHouseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HelpUserFindHouseViewModel getViewModel() {
        // Scoped to the hosting activity, so every step fragment in the same activity gets this
        // instance and its selection lists; findHouseViewModel keeps a typed reference to it.
        findHouseViewModel = new ViewModelProvider(getActivity()).get(HelpUserFindHouseViewModel.class);
        return findHouseViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.helpUserFindHouseViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_find_house_three;
    }

    @Override
    protected void initParameters() {
        // Must run before initView and lazyLoad, because both branch on findHouseType.
        findHouseType = getArguments().getInt("findHouseType");
    }

    @Override
    protected void initView(View rootView) {
        viewDataBing.areaTitleText.setText("您喜欢的区域位置");
        viewDataBing.areaSubtitleText.setText("（可选3个位置）");
        if (findHouseType == 0) {
            viewDataBing.labelTitleText.setText("您的买房喜好");
            viewDataBing.labelSubtitleText.setText("（可多选）");
            viewDataBing.configTitleText.setVisibility(View.GONE);
            viewDataBing.configSubtitleText.setVisibility(View.GONE);
            viewDataBing.configRecyclerView.setVisibility(View.GONE);
        } else {
            viewDataBing.configTitleText.setText("租房配置");
            viewDataBing.configSubtitleText.setText("（可多选）");
            viewDataBing.labelTitleText.setText("其他租房要求");
            viewDataBing.labelSubtitleText.setText("（可多选）");
            // Three-column grid; the 20dp value is converted to pixels before it reaches the
            // spacing decoration, and the column count 3 is repeated there.
            viewDataBing.configRecyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            configAdapter = new RvFindHousePageThreeSecondListAdapter(new ArrayList<>());
            viewDataBing.configRecyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(20), 3));
            viewDataBing.configRecyclerView.setAdapter(configAdapter);
        }

        viewDataBing.areaRecyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        areaAdapter = new RvFindHousePageThreeFirstListAdapter(new ArrayList<>());
        viewDataBing.areaRecyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(20), 3));
        viewDataBing.areaRecyclerView.setAdapter(areaAdapter);

        viewDataBing.labelRecyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        labelAdapter = new RvFindHousePageThreeSecondListAdapter(new ArrayList<>());
        viewDataBing.labelRecyclerView.addItemDecoration(new GridManagerSpaceItemDecoration(0, DisplayUtils.dp2px(20), 3));
        viewDataBing.labelRecyclerView.setAdapter(labelAdapter);
    }

    @Override
    public void initViewObservable() {
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AddressBean areaInfo = (AddressBean) adapter.getData().get(position);
                // At most 3 regions: once full, only deselecting is allowed
                if (viewModel.regionCodes.getValue().size() >= 3) {
                    // Worked case: with codes A, B and C already chosen, tapping an unselected D
                    // finds D not contained, so nothing changes; tapping B unmarks it and removes
                    // its code and name.
                    if (viewModel.regionCodes.getValue().contains(areaInfo.getRegioncode())) {
                        areaInfo.isSelect = !areaInfo.isSelect;
                        // The code and name lists are edited together so their entries stay
                        // paired; only regionCodes is re-posted, which notifies its observers
                        // again with the same list object.
                        viewModel.regionCodes.getValue().remove(areaInfo.getRegioncode());
                        viewModel.regionNames.getValue().remove(areaInfo.getRegionname());
                        viewModel.regionCodes.postValue(viewModel.regionCodes.getValue());
                        areaAdapter.notifyItemChanged(position);
                    }
                } else {
                    // Below the limit a tap toggles freely; the contains check guards the remove
                    // in case the code was never recorded.
                    areaInfo.isSelect = !areaInfo.isSelect;
                    if (areaInfo.isSelect) {
                        viewModel.regionCodes.getValue().add(areaInfo.getRegioncode());
                        viewModel.regionNames.getValue().add(areaInfo.getRegionname());
                        viewModel.regionCodes.postValue(viewModel.regionCodes.getValue());
                    } else {
                        if (viewModel.regionCodes.getValue().contains(areaInfo.getRegioncode())) {
                            viewModel.regionCodes.getValue().remove(areaInfo.getRegioncode());
                            viewModel.regionNames.getValue().remove(areaInfo.getRegionname());
                            viewModel.regionCodes.postValue(viewModel.regionCodes.getValue());
                        }
                    }
                    // Marks that the area selection was touched; the full-limit branch above does
                    // not set it.
                    findHouseViewModel.regionSelected = true;
                    areaAdapter.notifyItemChanged(position);
                }
            }
        });

        if (findHouseType == 1) {
            configAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Configurations record dictCode, while labels record dictText.
                    HouseDictBean dict = (HouseDictBean) adapter.getData().get(position);
                    dict.isSelect = !dict.isSelect;
                    if (dict.isSelect) {
                        // The list is changed in place with no postValue, so observers of
                        // houseConfigs are not notified.
                        viewModel.houseConfigs.getValue().add(dict.dictCode);
                    } else {
                        if (viewModel.houseConfigs.getValue().contains(dict.dictCode)) {
                            viewModel.houseConfigs.getValue().remove(dict.dictCode);
                        }
                    }
                    configAdapter.notifyItemChanged(position);
                }
            });
        }

        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HouseDictBean dict = (HouseDictBean) adapter.getData().get(position);
                dict.isSelect = !dict.isSelect;
                if (dict.isSelect) {
                    // Labels store the display text dictText rather than a code.
                    viewModel.labelSelections.getValue().add(dict.dictText);
                } else {
                    if (viewModel.labelSelections.getValue().contains(dict.dictText)) {
                        viewModel.labelSelections.getValue().remove(dict.dictText);
                    }
                }
                labelAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The area choices are whatever AddressRepository returns for the cached request area
        // code.
        String adCode = LocationCache.getRequestAdCode();
        areaAdapter.setList(AddressRepository.findByParentOrRegionCode(adCode));
        List<HouseDictBean> labelDataList;
        // Buying loads houseSaleLabel; otherwise the rent label and rent configuration
        // dictionaries fill the two lower grids.
        if (findHouseType == 0) {
            labelDataList = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseSaleLabel);
        } else {
            labelDataList = HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseRentLabel);
            List<HouseDictBean> configDataList = HouseDictManage
                    .getInstance().getDictList(HouseDictManage.HouseDictType.houseRentConfLabel);
            configAdapter.setList(configDataList);
        }
        labelAdapter.setList(labelDataList);
    }
}

/*
 * A filter screen with five selection grids for area interval, building type, facing, decoration
 * and sale labels, each filled from a HouseDictManage dictionary. Earlier selections arrive as
 * comma-joined strings in the intent extras. preInit reads them, and initData applies them after
 * loading each grid's data. Reset clears all grids. Submit joins the current selections through
 * the view model, returns them under the same extra keys with RESULT_OK, and closes the screen.
 */
package com.torvanex.module_house.sublist.resoldhouse.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityResoldMoreBinding;

public class HouseResoldMoreActivity extends BaseActivity<HouseActivityResoldMoreBinding, HouseResoldMoreViewModel> {
    /**
     * These keys serve for both the incoming extras and the returned result, so the caller reads
     * results with the same constants.
     */
    public static String EXTRA_AREA_IDS = "areaIds";
    public static String EXTRA_TYPE_IDS = "typeIds";
    public static String EXTRA_ORIENTATION_IDS = "orientationIds";
    public static String EXTRA_RENOVATION_IDS = "renovationIds";
    public static String EXTRA_LABEL_IDS = "labelIds";
    /**
     * Each stays null when the screen is started without extras.
     */
    private String areaIds;
    private String typeIds;
    private String orientationIds;
    private String renovationIds;
    private String labelIds;
    private HouseResoldMoreViewModel moreViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_resold_more;
    }

    @Override
    protected void preInit() {

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            areaIds = bundle.getString(EXTRA_AREA_IDS);
            typeIds = bundle.getString(EXTRA_TYPE_IDS);
            orientationIds = bundle.getString(EXTRA_ORIENTATION_IDS);
            renovationIds = bundle.getString(EXTRA_RENOVATION_IDS);
            labelIds = bundle.getString(EXTRA_LABEL_IDS);
        }
    }

    @Override
    public void afterInitView() {
        binding.resetView.setOnClickListener(this::resetSelections);
        binding.submitView.setOnClickListener(this::confirmSelection);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseResoldMoreViewModel createViewModel() {
        // Kept in a field so confirmSelection can call the join helpers. ViewModelProvider scopes
        // the instance to this activity.
        moreViewModel = new ViewModelProvider(this).get(HouseResoldMoreViewModel.class);
        return moreViewModel;
    }

    @Override
    public void initData() {

        binding.areaGrid.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.areaInterval));
        binding.typeGrid.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.archType));
        binding.orientationGrid.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.facing));
        binding.renovationGrid.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.decoration));
        binding.labelsGrid.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseSaleLabel));

        // Preselection runs only after each grid has received its dictionary list.
        binding.areaGrid.setSelectData(areaIds);
        binding.typeGrid.setSelectData(typeIds);
        binding.orientationGrid.setSelectData(orientationIds);
        binding.renovationGrid.setSelectData(renovationIds);
        // The labels grid takes dictionary texts rather than codes, matching the joinDictTexts
        // output that submit returns for labels.
        binding.labelsGrid.setLabelsSelectData(labelIds);
    }

    @Override
    public void initView() {
        setTitleText("更多");
        setStatusBarFontIsDark(this, true);
    }

    private void resetSelections(View view) {

        binding.areaGrid.resetSelection();
        binding.typeGrid.resetSelection();
        binding.orientationGrid.resetSelection();
        binding.renovationGrid.resetSelection();
        binding.labelsGrid.resetSelection();
    }

    private void confirmSelection(View view) {

        Intent intent = new Intent();
        // An empty selection is returned as "" rather than a missing extra.
        intent.putExtra(EXTRA_AREA_IDS, moreViewModel.joinDictCodes(binding.areaGrid.getSelectBean()));
        intent.putExtra(EXTRA_TYPE_IDS, moreViewModel.joinDictCodes(binding.typeGrid.getSelectBean()));
        intent.putExtra(EXTRA_ORIENTATION_IDS, moreViewModel.joinDictCodes(binding.orientationGrid.getSelectBean()));
        intent.putExtra(EXTRA_RENOVATION_IDS, moreViewModel.joinDictCodes(binding.renovationGrid.getSelectBean()));
        intent.putExtra(EXTRA_LABEL_IDS, moreViewModel.joinDictTexts(binding.labelsGrid.getSelectBean()));

        // The joined values reach the caller's result handler.
        setResult(RESULT_OK, intent);
        finish();
    }
}

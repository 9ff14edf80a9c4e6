/*
 * Shows the rental list's "more" filter screen with four dictionary-backed selectors for area
 * interval, facing, decoration and rental labels. It preselects them from comma-joined strings
 * passed in by the caller. On submit it joins the chosen entries back into strings and returns
 * them as a RESULT_OK Intent. Reset only clears the on-screen selections and returns nothing.
 * HouseRentMoreViewModel supplies the join helpers.
 */
package com.torvanex.module_house.sublist.renthouse.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityRentMoreBinding;

/**
 * @description 租房列表更多筛选
 */
public class HouseRentMoreActivity extends BaseActivity<HouseActivityRentMoreBinding, HouseRentMoreViewModel>{
    /**
     * The same key names are read from the incoming bundle in preInit and written to the result
     * Intent in onSubmitClick, so the launching screen must use these keys both ways.
     */
    public static String areaIdsKey  = "areaIds";
    public static String orientationIdsKey  = "orientationIds";
    public static String renovationIdsKey  = "renovationIds";
    public static String labelIdsKey  = "labelIds";

    private HouseRentMoreViewModel rentMoreViewModel;

    /**
     * Comma-joined selections from the caller. They stay null when no extras arrive, and initData
     * is the only place that reads them.
     */
    private String selectedAreaIds;
    private String selectedOrientationIds;
    private String selectedRenovationIds;
    private String selectedLabelIds;

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_rent_more;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            selectedAreaIds = bundle.getString(areaIdsKey);
            selectedOrientationIds = bundle.getString(orientationIdsKey);
            selectedRenovationIds = bundle.getString(renovationIdsKey);
            selectedLabelIds = bundle.getString(labelIdsKey);
        }
    }

    @Override
    public void afterInitView() {
        binding.resetView.setOnClickListener(view -> onResetClick(view));
        binding.submitView.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseRentMoreViewModel createViewModel() {
        // Kept in a field because onSubmitClick needs its join helpers; ViewModelProvider scopes
        // it to this activity.
        rentMoreViewModel = new ViewModelProvider(this).get(HouseRentMoreViewModel.class);
        return rentMoreViewModel;
    }

    @Override
    public void initData() {
        // Options are loaded before the selection calls below, because those calls mark entries
        // among the items each view already holds.
        binding.areaView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.areaInterval));
        binding.orientationView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.facing));
        binding.renovationView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.decoration));
        binding.labelsView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.houseRentLabel));

        binding.areaView.setSelectData(selectedAreaIds);
        binding.orientationView.setSelectData(selectedOrientationIds);
        binding.renovationView.setSelectData(selectedRenovationIds);
        // The labels row uses its own preselection method, matching the fact that its result is
        // built from display texts rather than codes.
        binding.labelsView.setLabelsSelectData(selectedLabelIds);
    }

    @Override
    public void initView() {
        setTitleText("更多");
        setStatusBarFontIsDark(this,true);
    }

    /**
     * @description 重置
     */
    private void onResetClick(View view){
        binding.areaView.resetSelection();
        binding.orientationView.resetSelection();
        binding.renovationView.resetSelection();
        binding.labelsView.resetSelection();
    }

    /**
     * @description 提交，回传出参
     */
    private void onSubmitClick(View view){
        Intent intent = new Intent();
        // Area, orientation and renovation return dictCode values, while labels return dictText
        // values. An empty selection is still put as an empty string, so the caller always
        // receives all four keys.
        intent.putExtra(areaIdsKey,rentMoreViewModel.joinDictCodes(binding.areaView.getSelectBean()));
        intent.putExtra(orientationIdsKey,rentMoreViewModel.joinDictCodes(binding.orientationView.getSelectBean()));
        intent.putExtra(renovationIdsKey,rentMoreViewModel.joinDictCodes(binding.renovationView.getSelectBean()));
        intent.putExtra(labelIdsKey,rentMoreViewModel.joinDictTexts(binding.labelsView.getSelectBean()));

        // The result must be set before finish() for the launching activity to receive these
        // extras with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

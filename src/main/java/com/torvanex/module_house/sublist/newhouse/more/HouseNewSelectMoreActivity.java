/*
 * Lets the user pick extra new-house filters from four dictionary-backed grids and returns the
 * picks to the caller as comma-joined strings. preInit reads the earlier selections from the
 * launching intent's extras. initData fills each grid from HouseDictManage and then restores those
 * selections, so it relies on the fields that preInit sets. Confirm builds a result intent through
 * the view model's join helpers and finishes with RESULT_OK, while reset only clears the grids and
 * returns nothing.
 */
package com.torvanex.module_house.sublist.newhouse.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityNewSelectMoreBinding;

public class HouseNewSelectMoreActivity extends BaseActivity<HouseActivityNewSelectMoreBinding, HouseNewSelectMoreViewModel> {

    /**
     * Kept from createViewModel so the submit handler can reach the join helpers.
     */
    private HouseNewSelectMoreViewModel selectMoreViewModel;
    /**
     * These keys are used both for the incoming extras in preInit and for the result extras in
     * onSubmitClick.
     */
    public static String areaIdsKey = "areaIds";
    public static String typeIdsKey = "typeIds";
    public static String orientationIdsKey = "orientationIds";
    public static String labelIdsKey = "labelIds";
    private String selectedAreaIds;
    private String selectedTypeIds;
    private String selectedOrientationIds;
    private String selectedLabelIds;

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_new_select_more;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseNewSelectMoreViewModel createViewModel() {
        return selectMoreViewModel = new ViewModelProvider(this).get(HouseNewSelectMoreViewModel.class);
    }
    @Override
    protected void preInit() {
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            // A missing key gives null, and initData passes that null on to the grid as its
            // preselection.
            selectedAreaIds = extras.getString(areaIdsKey);
            selectedTypeIds = extras.getString(typeIdsKey);
            selectedOrientationIds = extras.getString(orientationIdsKey);
            selectedLabelIds = extras.getString(labelIdsKey);
        }
    }
    @Override
    public void afterInitView() {

        // 重置
        binding.resetText.setOnClickListener(this::onResetClick);

        // 确定
        binding.confirmText.setOnClickListener(this::onSubmitClick);

    }

    /**
     * Only clears the grids on screen; the caller gets nothing until confirm is pressed.
     */
    private void onResetClick(View view) {

        // 重置选择的
        binding.priceGridView.resetSelection();
        binding.featureGridView.resetSelection();
        binding.typeGridView.resetSelection();
        binding.areaGridView.resetSelection();
    }

    private void onSubmitClick(View view) {

        // 传递选择的数据到上一界面
        Intent intent = new Intent();
        // Each grid's result goes out under the key shown here, not under its name: the
        // areaInterval grid under areaIdsKey, propertyType under typeIdsKey and saleStatus under
        // orientationIdsKey.
        intent.putExtra(areaIdsKey, selectMoreViewModel.joinDictCodes(binding.priceGridView.getSelectBean()));
        intent.putExtra(typeIdsKey, selectMoreViewModel.joinDictCodes(binding.featureGridView.getSelectBean()));
        intent.putExtra(orientationIdsKey, selectMoreViewModel.joinDictCodes(binding.typeGridView.getSelectBean()));
        // The label grid alone returns display texts rather than codes, and initData feeds that
        // same kind of string back through setLabelsSelectData.
        intent.putExtra(labelIdsKey, selectMoreViewModel.joinDictTexts(binding.areaGridView.getSelectBean()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initData() {
        // 面积
        binding.priceGridView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.areaInterval));
        // 物业类型
        binding.featureGridView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.propertyType));
        // 销售状态
        binding.typeGridView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.saleStatus));
        // 标签
        binding.areaGridView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.saleLabel));
        // 设置选中数据
        binding.priceGridView.setSelectData(selectedAreaIds);
        binding.featureGridView.setSelectData(selectedTypeIds);
        binding.typeGridView.setSelectData(selectedOrientationIds);
        binding.areaGridView.setLabelsSelectData(selectedLabelIds);
    }

    @Override
    public void initView() {
        setTitleText("更多");
        setStatusBarFontIsDark(this, true);
    }
}

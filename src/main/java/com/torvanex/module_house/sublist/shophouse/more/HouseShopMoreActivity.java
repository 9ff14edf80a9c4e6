/*
 * Presents a filter screen for shop listings with two multi-select lists, one of area intervals
 * and one of shop types, both filled from HouseDictManage dictionaries. Previously chosen codes
 * arrive as intent extras, are stored in preInit and are reapplied in initData. Confirm hands each
 * list's selected beans to the view model, which joins their dict codes with commas, and returns
 * both strings with RESULT_OK. Reset only clears the two selections.
 */
package com.torvanex.module_house.sublist.shophouse.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityShopMoreBinding;

public class HouseShopMoreActivity  extends BaseActivity<HouseActivityShopMoreBinding, HouseShopMoreViewModel> {
    private HouseShopMoreViewModel shopViewModel;
    private String selectedAreaIds, selectedTypeIds;
    /**
     * The same keys name both the incoming extras and the result extras, so a caller reads back
     * codes in the format it sent.
     */
    public static String areaIdsKey = "areaIds", typeIdsKey = "typeIds";


    private void onResetClick(View v) {
        binding.areaSelectView.resetSelection();
        binding.typeSelectView.resetSelection();
    }

    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        // An empty selection yields an empty string, not a missing extra.
        intent.putExtra(areaIdsKey, shopViewModel.joinDictCodes(binding.areaSelectView.getSelectBean()));
        intent.putExtra(typeIdsKey, shopViewModel.joinDictCodes(binding.typeSelectView.getSelectBean()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_shop_more;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedAreaIds = bundle.getString(areaIdsKey);
            selectedTypeIds = bundle.getString(typeIdsKey);
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void afterInitView() {
        binding.resetButton.setOnClickListener(this::onResetClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public HouseShopMoreViewModel createViewModel() {
        shopViewModel = new ViewModelProvider(this).get(HouseShopMoreViewModel.class);
        return shopViewModel;
    }

    @Override
    public void initData() {
        binding.areaSelectView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.shopAreaInterval));
        binding.typeSelectView.setData(HouseDictManage.getInstance().getDictList(HouseDictManage.HouseDictType.shopType));

        // Runs after setData has filled the lists; both ids stay null when the launching intent
        // carried no extras.
        binding.areaSelectView.setSelectData(selectedAreaIds);
        binding.typeSelectView.setSelectData(selectedTypeIds);

    }

    @Override
    public void initView() {
        setTitleText("更多");
        setStatusBarFontIsDark(this, true);
    }

}

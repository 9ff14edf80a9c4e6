/*
 * Landing screen of the package shop: a back button plus three cards, each opening
 * PackShopListActivity with a Bundle that names the package kind ("refreshPost", "urgentCard" or
 * "customerCard") and carries the same intentTypeCode "02". afterInitView attaches the click
 * listeners, while initView sets the title and status bar colour and adds the activity to
 * ActivityStack as a weak entry.
 */
package com.torvanex.module_house.mine.packshop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityPackageMainBinding;
import com.torvanex.module_house.mine.packshop.viewmodel.HousePackShopMainViewModel;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/house/packShopMain")
public class HousePackShopMainActivity extends BaseActivity<HouseActivityPackageMainBinding, HousePackShopMainViewModel> {

    private HousePackShopMainViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_package_main;
    }

    @Override
    public void afterInitView() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnClickListener(this::onRefreshPostClick);
        binding.urgentLayout.setOnClickListener(this::onUrgentCardClick);
        binding.customCardLayout.setOnClickListener(this::onCustomerCardClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only intent_key_pack_type differs between the three card handlers; intentTypeCode is "02"
     * for all of them, the same code the shop fragments pass to their pack dialog and to
     * createOrder.
     */
    private void onRefreshPostClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "refreshPost");
        bundle.putString("intentTypeCode", "02");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void onUrgentCardClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "urgentCard");
        bundle.putString("intentTypeCode", "02");
        openActivity(PackShopListActivity.class, bundle);
    }

    private void onCustomerCardClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_pack_type", "customerCard");
        bundle.putString("intentTypeCode", "02");
        openActivity(PackShopListActivity.class, bundle);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HousePackShopMainViewModel createViewModel() {
        // Obtained from a ViewModelProvider scoped to this activity, so the same instance survives
        // configuration changes; it is kept in the field as well as returned.
        viewModel = new ViewModelProvider(this).get(HousePackShopMainViewModel.class);
        return viewModel;
    }

    @Override
    public void initView() {
        setTitleText("套餐商城");
        ScreenUtils2.setStatusBarColor(this, Color.parseColor("#ff40c6bf"));
        ActivityStack.getInstance().addWeakActivity(this);
    }

}

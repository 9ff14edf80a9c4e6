/*
 * Screen for editing a team member, opened by route with a userId extra. initData hands the id to
 * HouseEditUserStaffInfoViewModel and loads the member. Choosing a shop opens a dialog scoped by
 * the member's loaded companyId, and the pick is written back to the view model. When the view
 * model reports a save, the screen shows a toast and closes.
 */
package com.torvanex.module_house.mine.team;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseShopBean;
import com.torvanex.module_house.dialog.DialogFactory;
import com.torvanex.module_house.dialog.StaffShopDialog;
import com.torvanex.module_house.databinding.HouseActivityEditStaffInfoBinding;

@Route(path = "/house/editUserStaffInfo")
public class HouseEditUserStaffInfoActivity extends BaseActivity<HouseActivityEditStaffInfoBinding, HouseEditUserStaffInfoViewModel> implements HouseEditUserStaffInfoViewModel.StaffSaveListener {
    private String userId;

    @Override
    public int getBindingVariable() {
        return BR.editUserStaffInfoViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_edit_staff_info;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null when the screen is opened without extras.
            userId = bundle.getString("userId");
        }
    }

    @Override
    public void afterInitView() {
        binding.btnSelectShop.setOnClickListener(this::onSelectShopClick);
    }

    private HouseEditUserStaffInfoViewModel staffInfoViewModel;

    @Override
    public HouseEditUserStaffInfoViewModel createViewModel() {
        staffInfoViewModel = new ViewModelProvider(this).get(HouseEditUserStaffInfoViewModel.class);
        // The view model calls back through this field after a successful save.
        staffInfoViewModel.listener = this;
        return staffInfoViewModel;
    }

    @Override
    public void initData() {
        // setValue makes the id readable at once, which loadStaffInfo needs on the next line.
        staffInfoViewModel.userId.setValue(userId);
        staffInfoViewModel.loadStaffInfo();
    }

    @Override
    public void initView() {
        setTitleText("编辑成员");
        setStatusBarFontIsDark(this, true);
    }

    private void onSelectShopClick(View view) {
        // companyId is only filled after loadStaffInfo succeeds; before that, the dialog receives
        // null.
        DialogFactory.getInstance().showStaffShopDialog(this, staffInfoViewModel.companyId.getValue(), new StaffShopDialog.ShopSelectListener() {
            @Override
            public void onShopSelected(HouseShopBean houseShopBean) {
                a.b("houseStaffShopBean=======" + houseShopBean);
                // shopId uses setValue because saveStaffInfo checks it directly; shopName only
                // feeds the display.
                staffInfoViewModel.shopId.setValue(houseShopBean.shopId);
                staffInfoViewModel.shopName.postValue(houseShopBean.shopName);
            }
        });
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort("保存成功");
        finish();
    }
}

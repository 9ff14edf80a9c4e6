/*
 * Edits the user's car brand/model and plate number. On start it asks the view model for the saved
 * car, and the answer comes back through showCarInfo. Save checks that both fields are filled
 * before calling saveCarInfo, and on success the view model calls onSaveSuccess, which closes the
 * screen. createViewModel registers this activity as the callback, without which neither result
 * reaches the screen.
 */
package com.torvanex.module_carpool.mine.carmanager;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.module_carpool.BindingVariable;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolCarMessageBean;
import com.torvanex.module_carpool.databinding.CarpoolActivityCarManagerBinding;

public class CarpoolCarManagerActivity extends BaseActivity<CarpoolActivityCarManagerBinding, CarpoolCarManagerViewModel>
    implements CarpoolCarManagerViewModel.CarpoolCarManagerCallback {

    /**
     * Brand is checked before plate, so with both empty only the brand toast shows and nothing is
     * sent.
     */
    private void onSaveClick(View view){
        if(TextUtils.isEmpty(binding.carBankItem.getEditStr())){
            ToastUtils.showShort("请输入您的车辆品牌与型号");
            return;
        }

        if(TextUtils.isEmpty(binding.carNumberItem.getEditStr())){
            ToastUtils.showShort("请填写完整车牌号");
            return;
        }

        viewModel.saveCarInfo(binding.carBankItem.getEditStr(), binding.carNumberItem.getEditStr());
    }

    @Override
    public void showCarInfo(CarpoolCarMessageBean carMessageBean) {
        // Prefills both inputs with the server's values so saving without edits resends them
        // unchanged.
        binding.carBankItem.setEditText(carMessageBean.brand);
        binding.carNumberItem.setEditText(carMessageBean.carNumber);
    }

    @Override
    public int getBindingVariable() {
        return BindingVariable.carManagerViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_activity_car_manager;
    }

    @Override
    public void initData() {
        viewModel.loadCarInfo();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        // Input limits: 15 characters for brand and model, 8 for the plate.
        binding.carBankItem.setEditLength(15);
        binding.carNumberItem.setEditLength(8);
    }

    @Override
    public void afterInitView() {
        // The title bar's right-hand text serves as the save button.
        binding.titleRightText.setOnClickListener( this::onSaveClick );
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort("保存成功");
        // Toast first, then close; the toast stays visible after the activity finishes.
        finish();
    }

    @Override
    public CarpoolCarManagerViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(CarpoolCarManagerViewModel.class);
        // The view model checks callback for null before each call, so leaving this unset would
        // silently drop both results.
        viewModel.callback = this;
        return viewModel;
    }
}

/*
 * Confirmation screen shown after a real-name or car-owner check passes. authType, read from the
 * launch extras, decides which follow-up the screen offers. For type 2 it leads to carpool and
 * closes the stacked auth screens. For type 1 it leads on to car-owner verification. The view
 * model gets authType in createViewModel and loads the stored auth details in initData.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.module_carpool.main.CarpoolMainActivity;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ActivityUserCenterAutoSuccessBinding;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto.UserCenterCarAutoActivity;

import org.greenrobot.eventbus.EventBus;

/*
    用户中心-实名认证-实名认证通过
 */
@Route(path = "/mine/authSuccess")
public class UserCenterAutoSuccessActivity extends BaseActivity<ActivityUserCenterAutoSuccessBinding,
        UserCenterAutoSuccessViewModel> {

    // 1实名认证 2车主认证
    private int authType = 1;

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 when "type" is absent. A non-empty "routerType" string then overrides
            // it, and it must parse as an int or parseInt throws.
            authType = bundle.getInt("type");

            String routerType = bundle.getString("routerType");
            if (!TextUtils.isEmpty(routerType)) {
                authType = Integer.parseInt(routerType);
            }
        }
    }

    @Override
    public void afterInitView() {
        // init
        if (authType == 2) {
            viewModel.isCarOwner.postValue(true);
            viewModel.titleText.postValue("去发布车主信息");
        } else {
            viewModel.isCarOwner.postValue(false);
            viewModel.titleText.postValue("车主认证");
        }

        binding.valueText.setOnClickListener(this::onCarAuthClick);
        // Only authType 1 shows 车主认证. Any other value, including 0 from a missing extra, shows 拼车,
        // and the click then opens carpool.
        binding.valueText.setText(authType == 1 ? "车主认证" : "拼车");
        binding.labelText.setOnClickListener(this::onHomeClick);
    }

    /**
     * Type 1 moves on to car-owner verification and closes this screen. Otherwise carpool opens,
     * and this screen joins the weak activity stack before finishWeakActivities. It therefore
     * closes together with UserCenterCarAutoActivity, which put itself on that stack.
     */
    private void onCarAuthClick(View view) {
        if (authType == 1) {
            openActivity(UserCenterCarAutoActivity.class);
            finish();
        } else {
            openActivity(CarpoolMainActivity.class);
            // 先存入缓存 再移除
            ActivityStack.getInstance().addWeakActivity(this);
            ActivityStack.getInstance().finishWeakActivities();
        }
    }

    private void onHomeClick(View view) {
        // Posts a plain string event to EventBus subscribers that take String, then opens
        // MainActivity.
        EventBus.getDefault().post("changerToMainOne");
        openActivity(MainActivity.class);
    }

    @Override
    public UserCenterAutoSuccessViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(UserCenterAutoSuccessViewModel.class);
        // Copies the current authType into the view model, where loadAuthInfo checks it against
        // the driver state.
        viewModel.authType = authType;
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center_auto_success;
    }

    @Override
    public void initData() {
        viewModel.loadAuthInfo();
    }

    @Override
    public void initView() {
        setTitleText("认证成功");
        setStatusBarFontIsDark(this,true);
    }
}

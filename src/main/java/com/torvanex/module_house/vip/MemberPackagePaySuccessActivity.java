/*
 * Shows the screen after a member package payment succeeds and offers two buttons that lead back
 * to the index. Both buttons call goIndexActivity with a different position. That method closes
 * every activity in the weak activity stack, including this one. It then posts an index event on
 * the EventBus.
 */
package com.torvanex.module_house.vip;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import common.util.log.Logger;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseModuleBusEvent;
import com.torvanex.module_house.databinding.HouseActivityMemberPaySuccessBinding;

import org.greenrobot.eventbus.EventBus;

public class MemberPackagePaySuccessActivity extends BaseActivity<HouseActivityMemberPaySuccessBinding, MemberPaySuccessViewModel> {
    private MemberPaySuccessViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_member_pay_success;
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // Registering here lets goIndexActivity close this screen along with the other
        // weak-registered screens.
        ActivityStack.getInstance().addWeakActivity(this);
        setTitleText("支付成功");
        // Colours the quoted phrase in the text bound to the view model with an opaque yellow ARGB
        // value.
        FormatUtils.highlightColor(binding.viewModel, "“会员页面”", "#FFFFC300");
    }

    @Override
    public void afterInitView() {
        binding.goHome.setOnClickListener(this::onHomeClick);
        binding.goOrder.setOnClickListener(this::onOrderClick);
    }

    @Override
    public MemberPaySuccessViewModel createViewModel() {
        // Kept in a field as well as returned, scoped to this activity through ViewModelProvider.
        viewModel = new ViewModelProvider(this).get(MemberPaySuccessViewModel.class);
        return viewModel;
    }

    private void onHomeClick(View view) {
        goIndexActivity(0);
    }

    /**
     * The home button passes 0 and the order button passes 1, sent as the event's value under the
     * "house_index_event_key" key. The stack is cleared before posting, so the event is delivered
     * after the finishing starts.
     */
    private void goIndexActivity(int position) {
        Logger.debug("goIndexActivity=========" + position);
        ActivityStack.getInstance().finishWeakActivities();
        EventBus.getDefault().post(new HouseModuleBusEvent("house_index_event_key", position));
    }

    private void onOrderClick(View view) {
        goIndexActivity(1);
    }
}

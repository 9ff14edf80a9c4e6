/*
 * Shows the purchase-complete screen with three exits: back to the index, to the auto-refresh
 * page, or to the member page. The index exit posts a JobModuleBusEvent and then calls
 * finishWeakActivities on the ActivityStack, where both this screen and the pay screen registered
 * themselves in initView.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobvippay;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import c.i.a.a;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ActivityJobVipPaySuccessBinding;
import com.torvanex.zzjeq.model.bean.jobs.JobModuleBusEvent;
import com.torvanex.zzjeq.ui.activity.jobs.JobsVipPackerWebActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvip.JobsVipActivity;

import org.greenrobot.eventbus.EventBus;

public class JobVipPaySuccessActivity extends BaseActivity<ActivityJobVipPaySuccessBinding, JobVipPaySuccessViewModel>{
    private JobVipPaySuccessViewModel viewModel;

    /**返回到对应的首页界面**/
    private void goIndex(int type){
        a.b("goIndexActivity=========" + type);
        // The event is posted before the stack is cleared; onIndexClick always passes type 0.
        EventBus.getDefault().post(new JobModuleBusEvent("job_index_event_key", type));
        ActivityStack.getInstance().finishWeakActivities();
    }

    private void onIndexClick(View view) {
        goIndex(0);
    }
    private void onVipClick(View view) {

        // Removes the pay screen and the package web screen from the stack before moving on to the
        // member page.
        ActivityStack.getInstance().finishActivitiesOfClass(JobVipPayActivity.class);
        ActivityStack.getInstance().finishActivitiesOfClass(JobsVipPackerWebActivity.class);
        // Opens JobsVipActivity only if none is already in the stack, so an existing one is reused
        // rather than stacked twice.
        if(ActivityStack.getInstance().findActivity(JobsVipActivity.class) == null){
            openActivity(JobsVipActivity.class);
        }
        finish();
    }

    @Override
    public void afterInitView() {
        binding.amountText.setOnClickListener(view -> onIndexClick(view));
        // Navigates by ARouter path without closing this screen.
        binding.subtitleText.setOnClickListener(view -> ARouter.getInstance().build("/pack/recruitAutoRefresh").navigation());
        binding.priceText.setOnClickListener(view -> onVipClick(view));
    }

    @Override
    public int getBindingVariable() {
        return 61;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_vip_pay_success;
    }

    @Override
    public JobVipPaySuccessViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(JobVipPaySuccessViewModel.class);
        return viewModel;
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setTitleText("支付成功");
        FormatUtils.highlightColor(binding.titleText, "“会员页面”", "#FFFFC300");
        // Registered so that finishWeakActivities in goIndex also closes this screen.
        ActivityStack.getInstance().addWeakActivity(this);

        // The success view event is logged each time initView runs.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_recruit_vip_success"));

    }
}

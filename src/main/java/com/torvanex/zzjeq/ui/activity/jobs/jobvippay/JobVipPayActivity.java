/*
 * Runs the purchase of one member package. The package id arrives as the detailBaselineId extra
 * and the view model loads its detail. Tapping the price leads through a confirm dialog showing
 * the district and then a pay-type dialog, after which createOrder is called. The view model calls
 * back into launchPayment for WeChat or Alipay, or into onPaySuccess for a mode that needs no
 * outside payment. Outside payment results come back as PayResultEventBus events on the main
 * thread. Leaving by the back icon or the back key always goes through a discard dialog.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobvippay;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.config.PageUrls;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ActivityJobVipPayBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobVipPayActivity extends BaseActivity<ActivityJobVipPayBinding, JobVipPayViewModel>
        implements JobVipPayViewModel.PayCallback {
    private JobVipPayViewModel viewModel;
    /**
     * Null when the intent has no extras or no such key; it is passed unchanged to loadPackage.
     */
    private String detailBaselineId;

    private void onDiscardClick(View view) {
        showDiscardDialog();
    }

    private void onPayClick(View view) {
        // The package stays null until loadPackage succeeds, so this buy event is logged only
        // after that.
        if (viewModel.selectedPackage != null){
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_vip_packet_buy",viewModel.selectedPackage.packetId,viewModel.selectedPackage.getName(),Integer.parseInt(viewModel.selectedPackage.getPrice()), LocationCache.getRequestAdCode(),"01"));
        }
        // The agreement checkbox must be ticked; otherwise only a toast appears and no dialog
        // opens.
        if (binding.agreementCheckBox.isChecked()) {
            // The first dialog shows the view model's current district; cancel and submit each log
            // their own analytics event.
            DialogManager.getInstance().showTwoButtonDialog(context, "会员套餐", viewModel.district.getValue(), new DialogClickListener() {
                @Override
                public void onClickCancel() {
                    if (viewModel.selectedPackage == null) return;
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_vip_packet_city_cancel",viewModel.selectedPackage.packetId,viewModel.selectedPackage.getName(),Integer.parseInt(viewModel.selectedPackage.getPrice()), LocationCache.getRequestAdCode(),"01"));
                }

                @Override
                public void onClickSubmit() {
                    if (viewModel.selectedPackage == null) return;
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_vip_packet_city_confirm",viewModel.selectedPackage.packetId,viewModel.selectedPackage.getName(),Integer.parseInt(viewModel.selectedPackage.getPrice()), LocationCache.getRequestAdCode(),"01"));
                    // Shows getPrice formatted with divisor "100" next to getPriceConch, then
                    // waits for the user to pick a pay type.
                    DialogManager.getInstance().showMessageDialog(context,
                            FormatUtils.formatQuotient(viewModel.selectedPackage.getPrice(),"100"),
                            viewModel.selectedPackage.getPriceConch(), new PayDialog.OnPayTypeListener() {
                                @Override
                                public void onPayTypeSelected(int type) {
                                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_vip_packet_pay",viewModel.selectedPackage.packetId,viewModel.selectedPackage.getName(),Integer.parseInt(viewModel.selectedPackage.getPrice()), LocationCache.getRequestAdCode(),"01"));

                                    // The pay type goes to the view model as a string, e.g. 1
                                    // becomes "1"; createOrder then chooses between onPaySuccess
                                    // and launchPayment.
                                    viewModel.createOrder(String.valueOf(type));
                                }
                            });
                }
            });
        } else {
            ToastUtils.showShort("请勾选《会员与商城套餐服务协议》");
        }
    }

    @Override
    protected void preInit() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            detailBaselineId = extras.getString("detailBaselineId");
        }
    }

    @Override
    public void afterInitView() {
        binding.backIcon.setOnClickListener(view -> onDiscardClick(view));
        binding.priceText.setOnClickListener(view -> onPayClick(view));
        binding.titleText.setOnClickListener(view -> ARouter.getInstance().build("/common/commonWebAct")
                .withString("url", PageUrls.purchaseAgreementUrl)
                .withString("title","会员与商城套餐服务协议")
                .withBoolean("isShare",false).navigation());
    }

    @Override
    public int getBindingVariable() {
        return 59;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_vip_pay;
    }

    @Override
    public JobVipPayViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(JobVipPayViewModel.class);
        // The view model reaches this screen only through callback; setting it here points a
        // retained view model at the current activity instance.
        viewModel.callback = this;
        return viewModel;
    }

    @Override
    public void launchPayment(CreateOrderAsPayTypeResponse response, String type) {
        // Only "1" (WeChat) and "2" (Alipay) start an outside payment; any other type does nothing
        // here. The tag string passed along is the same literal that onbus compares with
        // BaseApplication.videoSavePath.
        if (type.equals("1"))
            PayManager.getInstance().init(this)
                    .payWeChat(response.weChartPay, "JobVipPayActivity");
        else if (type.equals("2"))
            PayManager.getInstance().init(this)
                    .payAlipay(response.aliPay, "JobVipPayActivity");
    }

    public void showDiscardDialog() {
        // Only the confirm button finishes the screen; cancel leaves it open with the payment
        // still pending.
        DialogManager.getInstance().showMultiFieldDialog(context, "确定要放弃支付吗？",
                "", "", "取消", "确定放弃", new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        finish();
                    }

                    @Override
                    public void onClickCancel() {}
                });
    }

    @Override
    public void onPaySuccess() {
        // Opens the success screen first, then finishes this one.
        openActivity(JobVipPaySuccessActivity.class);
        finish();
    }

    @Override
    public void initData() {
        viewModel.loadPackage(detailBaselineId);
    }

    @Override
    public void initView() {
        DisplayUtils.setStatusBarStyle (this, 1, 0);
        setStatusBarFontIsDark(this, true);
        // Registered so that goIndex in JobVipPaySuccessActivity can close this screen through
        // finishWeakActivities.
        ActivityStack.getInstance().addWeakActivity(this);
        // Paired with unregister in onDestroy, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For the back key, super is never called, so the default back handling is skipped and
            // only the dialog's confirm button finishes the screen.
            showDiscardDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // Ignores the result unless BaseApplication.videoSavePath equals the tag that
        // launchPayment passes to PayManager.
        if (!"JobVipPayActivity".equals(BaseApplication.videoSavePath)) return;
        // Handles the outcome 150 ms after the event arrives, posted to a Handler on the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    //支付成功
                    onPaySuccess();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }
}

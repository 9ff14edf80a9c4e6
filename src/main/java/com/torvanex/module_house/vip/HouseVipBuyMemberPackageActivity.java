/*
 * Lets the user confirm and pay for a member package passed in the Intent. initData copies the
 * package into HouseVipBuyMemberViewModel and posts its name, yuan price and city. Submitting
 * requires the agreement box; then a confirm dialog and a pay-type dialog lead to createOrder. The
 * view model answers through PayCallback: onPayRequested hands the order to WeChat or Alipay via
 * PayManager, and onPaySuccess ends the flow. External payment results arrive as PayResultEventBus
 * events, so the activity stays registered on EventBus from initView to onDestroy.
 */
package com.torvanex.module_house.vip;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.ViewAnimator;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.config.PageUrls;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityVipBuyBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 购买方式选择
public class HouseVipBuyMemberPackageActivity extends BaseActivity<HouseActivityVipBuyBinding, HouseVipBuyMemberViewModel> implements HouseVipBuyMemberViewModel.PayCallback {
    private HouseVipBuyMemberViewModel buyMemberViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_vip_buy;
    }

    @Override
    public void afterInitView() {
        binding.ivBack.setOnClickListener(v->onCancelClick(v));
        binding.tvSubmit.setOnClickListener(v->onSubmitClick(v));
        
                //服务协议
        binding.tvAgreement.setOnClickListener(view -> ARouter.getInstance().build("/common/commonWebAct")
                .withString("url", PageUrls.purchaseAgreementUrl)
                .withString("title", "会员与商城套餐服务协议")
                .withBoolean("isShare", false)
                .navigation());
    }

    @Override
    public HouseVipBuyMemberViewModel createViewModel() {
        // ViewModelProvider keeps the same view model across recreation, so the callback is
        // pointed at the current activity each time the view model is fetched.
        buyMemberViewModel = new ViewModelProvider(this).get(HouseVipBuyMemberViewModel.class);
        buyMemberViewModel.payCallback = this;
        return buyMemberViewModel;
    }

    @Override
    public void onPayRequested(CreateOrderAsPayTypeResponse response, String payMode) {
        // payMode is the pay type chosen in the dialog: "1" uses the WeChat payload and "2" the
        // Alipay payload, and any other value starts no payment here. The tag string passed along
        // is the one onbus checks.
        if (payMode.equals("1")) {
            PayManager.getInstance().init(HouseVipBuyMemberPackageActivity.this).payWeChat(response.weChartPay,
                    "HouseVipBuyMemberPackageActivity");
        } else if (payMode.equals("2")) {
            PayManager.getInstance().init(HouseVipBuyMemberPackageActivity.this).payAlipay(response.aliPay,
                    "HouseVipBuyMemberPackageActivity");
        }
    }

    //提交订单
    private void onSubmitClick(View view) {
        // If the agreement is not ticked, the agreement row shakes for 500 ms, a toast asks for
        // it, and no order is made.
        if(!binding.cbAgreement.isChecked()){
            ViewAnimator.animate(binding.llAgreement).shake().duration(500).interpolator(new LinearInterpolator()).start();
            ToastUtils.showShort("请勾选《会员与商城套餐服务协议》");
            return;
        }
        // The first dialog shows the package city. Only its confirm button opens the pay-type
        // dialog, and the chosen type goes to createOrder as a string.
        DialogManager.getInstance().showTwoButtonDialog(context, "会员套餐", buyMemberViewModel.cityName.getValue(), new DialogClickListener() {
            @Override
            public void onClickSubmit() {
                // 选择支付方式
                DialogManager.getInstance().showMessageDialog(context, buyMemberViewModel.selectedPackage.payPriceStr,
                        String.valueOf(buyMemberViewModel.selectedPackage.priceConch), new PayDialog.OnPayTypeListener() {
                            @Override
                            public void onPayTypeSelected(int payType) {
                                buyMemberViewModel.createOrder(String.valueOf(payType));
                            }
                        });
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    //关闭页面
    private void onCancelClick(View view) {
        showGiveUpDialog();
    }

    //放弃订单
    public void showGiveUpDialog() {
        // Only the "确定放弃" button closes the page; cancel leaves it open.
        DialogManager.getInstance().showMultiFieldDialog(context,"确定要放弃订单吗？","","","取消","确定放弃",
                new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        finish();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                },"#333333");
    }

    @Override
    public void onPaySuccess() {
        // Posts a plain string event for subscribers of that key, then opens the success page and
        // closes this one.
        EventBus.getDefault().post("event_key_house_refresh_realtor_status");
        openActivity(MemberPackagePaySuccessActivity.class);
        finish();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // The package must be a HousePackBean stored as Serializable under this key. Its price is
        // divided by 100 into payPriceStr, so 19900 gives 199, which is shown with a ¥ prefix.
        // Without extras the view model keeps its defaults.
        if (null != bundle) {
            //套餐
            buyMemberViewModel.selectedPackage = (HousePackBean) bundle.getSerializable("intent_key_buy_vip_package");
            //套餐名称
            buyMemberViewModel.packageName.postValue(buyMemberViewModel.selectedPackage.name);
            //转化成元
            buyMemberViewModel.selectedPackage.payPriceStr = FormatUtils.divideDecimal(String.valueOf(buyMemberViewModel.selectedPackage.price), "100").toString();
            //套餐价格
            buyMemberViewModel.priceText.postValue("¥" + buyMemberViewModel.selectedPackage.payPriceStr + "");
            //区域
            buyMemberViewModel.cityName.postValue(buyMemberViewModel.selectedPackage.packageCityName);
        }
    }

    @Override
    public void initView() {
        // Registers on EventBus here, and onDestroy unregisters, so the two calls must stay
        // paired.
        ActivityStack.getInstance().addWeakActivity(this);
        ScreenUtils2.setTransparentStatusBar(this, 0, null);
        setStatusBarFontIsDark(this,true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the give-up dialog and still passes the key on to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showGiveUpDialog();
        }
        return super.onKeyDown(keyCode, event);
    }

    //支付结果通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // Pay results are handled only when BaseApplication.videoSavePath holds this class's tag,
        // the same string given to PayManager; all other events are ignored.
        if (!"HouseVipBuyMemberPackageActivity".equals(BaseApplication.videoSavePath)) {
            return;
        }
        //延时150毫秒
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 150 ms later on the main thread. Success goes through onPaySuccess, while
                // failure only shows a toast and leaves the page open.
                if (event.isSuccess) {
                    onPaySuccess();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }
}

/*
 * Lets the user spend one manual refresh on a listing, either from free or member credit or by
 * buying a pack. Listing details come from intent extras in preInit and are copied into the view
 * model in initData, which then loads the pack and the remaining credit. The view model's
 * isPurchase flag drives the button label and decides what a confirmed click does. The view model
 * reports back through RefreshCallback, set in createViewModel, either to show the success dialog
 * or to start a WeChat or Alipay payment, whose outcome later arrives as a PayResultEventBus
 * event.
 */
package com.torvanex.module_house.usepack;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityUseManualRefreshBinding;
import com.torvanex.module_house.url.HouseTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseUseManualRefreshActivity extends BaseActivity<HouseActivityUseManualRefreshBinding, HouseUseManualRefreshViewModel> implements
                                                                                                                                                                  HouseUseManualRefreshViewModel.RefreshCallback{
    private String baselineId;
    private String houseImageUrl;
    private String houseTitle;
    private String houseCodeDisplay;
    private HouseUseManualRefreshViewModel manualRefreshViewModel;

    private String houseCode;
    private String houseRegion;

    /**
     * Asks for confirmation first; on submit, purchase mode opens the pay-type dialog with the
     * view model's price strings, otherwise credit is spent directly through checkAndUseRefresh.
     */
    private void onUseClick(View v){
        DialogManager.getInstance().showMultiFieldDialog(context,
                "确定使用刷新1次吗？", "刷新1次", "#40C6BF",
                "取消", "确定", new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        // isPurchase is set to false in the view model constructor, so getValue
                        // does not return null here.
                        if(manualRefreshViewModel.isPurchase.getValue()){
                            DialogManager.getInstance().showMessageDialog(context, manualRefreshViewModel.price, manualRefreshViewModel.priceConch, new PayDialog.OnPayTypeListener() {
                                @Override
                                public void onPayTypeSelected(int payType) {
                                    // The chosen pay type int becomes the payMode string, which
                                    // createOrder compares with "3" and startPay with "1" and "2".
                                    manualRefreshViewModel.createOrder(String.valueOf(payType));
                                }
                            });
                        }else{
                            manualRefreshViewModel.checkAndUseRefresh();
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
    }

    @Override
    public void showRefreshSuccessDialog(){
        DialogManager.getInstance().showMultiFieldDialog(context, "已刷新，请至我的发布查看详情",
                null, null, null, "确定", new DialogClickListener() {
            @Override
            public void onClickSubmit() {
                finish();
            }

            @Override
            public void onClickCancel() {

            }
        });
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_use_manual_refresh;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            baselineId = bundle.getString("baselineId");
            houseImageUrl = bundle.getString("houseImageUrl");
            houseTitle = bundle.getString("houseTitle");
            houseCode = bundle.getString("houseCode");
            houseRegion = bundle.getString("houseRegion");
            houseCodeDisplay = HouseTypeUtil.getTypeName(houseCode);
        }
    }

    @Override
    public void afterInitView() {
        // Needs createViewModel to have run, since the observer is attached to the view model's
        // LiveData; the label follows each posted isPurchase value.
        manualRefreshViewModel.isPurchase.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPurchase) {
                if(isPurchase){
                    binding.actionButton.setText("立即购买");
                }else{
                    binding.actionButton.setText("立即使用");
                }
            }
        });

        binding.actionButton.setOnClickListener(this::onUseClick);
    }

    @Override
    public HouseUseManualRefreshViewModel createViewModel() {
        manualRefreshViewModel = new ViewModelProvider(this).get(HouseUseManualRefreshViewModel.class);
        // Without this assignment the view model's null checks would drop every success and
        // payment result.
        manualRefreshViewModel.callback = this;
        return manualRefreshViewModel;
    }

    @Override
    public void startPay(CreateOrderAsPayTypeResponse response, String payType) {
        // Pay types other than "1" and "2" start no payment; the class name is passed to
        // PayManager as a tag and is the same string onbus compares.
        if(payType.equals("1")){
            PayManager.getInstance().init(this).payWeChat(response.weChartPay, "HouseUseManualRefreshActivity");
        }else if(payType.equals("2")){
            PayManager.getInstance().init(this).payAlipay(response.aliPay, "HouseUseManualRefreshActivity");
        }
    }

    @Override
    public void initData() {
        // With no baselineId nothing is loaded, so the button keeps its default use-mode label.
        if(!TextUtils.isEmpty(baselineId)){
            manualRefreshViewModel.setRefreshData(baselineId, houseImageUrl, houseTitle, houseCodeDisplay, houseCode, houseRegion);
            manualRefreshViewModel.loadPackBean();
        }
    }

    @Override
    public void initView() {
        setTitleText("手动刷新");
        setStatusBarFontIsDark(this, true);

        // Registered here and unregistered in onDestroy, so payment events reach the screen only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        //该订单不是在该页面发生的order,过滤掉
        if (!"HouseUseManualRefreshActivity".equals(BaseApplication.videoSavePath)) {
            return;
        }
        // The result is handled 150 ms later on the main thread, where ThreadMode.MAIN delivers
        // the event; success reuses the dialog of a credit-based refresh.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    showRefreshSuccessDialog();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150);
    }
}

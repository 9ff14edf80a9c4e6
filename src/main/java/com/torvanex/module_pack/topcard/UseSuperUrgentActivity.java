/*
 * Screen for applying a super urgent card to one baseline item. It reads the item id, region and
 * type code from the launching intent and hands them to UseSuperUrgentViewModel. It observes
 * view-model state to clamp the usage count and to color the equity labels. Tapping pay either
 * submits the baseline directly, when the view model says no payment is needed, or opens a pay
 * dialog, creates an order and routes to WeChat or Alipay through PayManager. A second flow buys a
 * card pack through a chain of dialogs, and payment results come back on EventBus, matched to
 * either flow by the tags built in preInit.
 */
package com.torvanex.module_pack.topcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import common.util.log.Logger;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.HousePackDialog;
import com.torvanex.library_common.dialog.HousePackDialog2;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.OrderCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;
import com.torvanex.module_pack.databinding.PackActivityUseSurgentBinding;
import com.torvanex.module_pack.purchasedpack.PackUsePurchasedActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UseSuperUrgentActivity extends BaseActivity<PackActivityUseSurgentBinding, UseSuperUrgentViewModel> {

    /**
     * Same instance that createViewModel returns; the listeners, observers and initData all read
     * it, so it must be set before afterInitView or initData run.
     */
    private UseSuperUrgentViewModel viewModel83;//viewmodel
    /**
     * payTag and packTag label the two payment flows so onbus can tell which one a result belongs
     * to; all five fields stay null when the intent has no extras.
     */
    private String baselineId, regionCode, typeCode, payTag, packTag;

    @Override
    public int getBindingVariable() {
        return BR.useSuperUrgentViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_use_surgent;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeCode = bundle.getString("intentTypeCode");
            baselineId = bundle.getString("intent_key_detail_baseline_id");
            regionCode = bundle.getString("intent_key_detail_region_code");
            // The raw region code is looked up and replaced by the matched city's code; when no
            // city matches, the code from the intent is kept.
            AddressBean a = AddressRepository.findCityByCode(regionCode);
            if (a != null) {
                regionCode = a.getRegioncode();
            }
            // Example: typeCode "0101" and baselineId "88" give payTag
            // "UseSuperUrgentActivity010188" and a packTag that is the same string plus "Pack".
            payTag = UseSuperUrgentActivity.class.getSimpleName() + typeCode + baselineId;
            packTag = UseSuperUrgentActivity.class.getSimpleName() + typeCode + baselineId + "Pack";

        }
    }

    @Override
    public void afterInitView() {
        // Clamps the usage count to 1..30: "" or "0" posts "1", and "45" posts "30". The posted
        // value fires this observer again, which then refreshes with the clamped value. An empty
        // value returns early, so no refresh runs on it, while out-of-range numbers also refresh
        // once now, before the posted value arrives.
        viewModel83.times.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                viewModel83.times.postValue("1");
                return;
            } else if (Integer.parseInt(s) < 1) {
                viewModel83.times.postValue("1");
            } else if (Integer.parseInt(s) > 30) {
                viewModel83.times.postValue("30");
            }
            viewModel83.refreshPayInfo();
        });
        //输入框焦点变化
        binding.timesView.setOnFocusChangeListener((v, hasFocus) -> {
            // Leaving the field blank and moving focus away resets it to "1" and refreshes the
            // totals right away.
            if (!hasFocus) {
                if (TextUtils.isEmpty(viewModel83.times.getValue())) {
                    viewModel83.times.postValue("1");
                    viewModel83.refreshPayInfo();
                }
            }
        });
        binding.tvBuyPack.setOnClickListener(v -> selectPack(v));
        binding.ownedCardView.setOnClickListener(v -> openPurchasedPacks(v));
        // Both equity flags only recolor labels; a null flag leaves the color unchanged.
        viewModel83.accountEquityVisible.observe(this, b -> {
            setTextColorByState(b, binding.ownedCardView);
        });
        viewModel83.memberEquityVisible.observe(this, b -> {
            setTextColorByState(b, binding.memberEquityView);
        });
        binding.payView.setOnClickListener(v -> pay(v));
    }

    /**
     * Loads the pack list, shows it in a filter dialog keyed by the first two characters of
     * typeCode, and passes the chosen pack to buyPack; a failed load shows nothing.
     */
    private void selectPack(View v) {
        viewModel83.loadHousePacks(new HousePackListCallback() {
            @Override
            public void onSuccess(List<HousePackBean> list) {
                // typeCode.substring(0, 2) needs a type code of at least two characters, e.g.
                // "0101" becomes "01".
                DialogManager.getInstance().showFilterDialog(context, typeCode.substring(0, 2), "superUrgentCard", list, new HousePackDialog2.OnPackSelectListener() {
                    @Override
                    public void onPackSelected(HousePackBean bean) {
                        buyPack(bean);
                    }
                });
            }

            @Override
            public void onFail(String des) {

            }
        });
    }

    private void openPurchasedPacks(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(PackUsePurchasedActivity.TYPE_CODE_KEY, typeCode.substring(0, 2));
        bundle.putString(PackUsePurchasedActivity.PACK_CODE_KEY, "superUrgentCard");
        // Uses the region stored in the view model, which initData set from regionCode.
        bundle.putString(PackUsePurchasedActivity.REGION_CODE_KEY, viewModel83.region.getValue());
        openActivity(PackUsePurchasedActivity.class, bundle);
    }

    /**
     * viewModel83.needPay picks the path: true opens the pay dialog with payAmount and
     * conchAmount, and false submits the baseline without creating an order.
     */
    private void pay(View v) {
        if (viewModel83.needPay) {
            DialogManager.getInstance().showMessageDialog(context, viewModel83.payAmount, viewModel83.conchAmount, new PayDialog.OnPayTypeListener() {
                @Override
                public void onPayTypeSelected(int type) {
                    viewModel83.createOrder(String.valueOf(type), new OrderCallback() {
                        @Override
                        public void onFail(int code, String msg) {
                            showError(code, msg);
                        }

                        @Override
                        public void onSuccess(CreateOrderAsPayTypeResponse response) {
                            // Type 1 goes to WeChat and type 2 to Alipay, both tagged with payTag,
                            // so their result arrives later in onbus; any other type counts as
                            // already paid and finishes at once.
                            if (type == 1) {
                                PayManager.getInstance().init(UseSuperUrgentActivity.this).payWeChat(response.weChartPay, payTag);
                            } else if (type == 2) {
                                PayManager.getInstance().init(UseSuperUrgentActivity.this).payAlipay(response.aliPay, payTag);
                            } else {
                                finishWithSuccess();
                            }
                        }
                    });
                }
            });
        } else {
            viewModel83.submitBaseline(new RefreshResultCallback() {
                @Override
                public void onSuccess() {
                    finishWithSuccess();
                }

                @Override
                public void onFail(int code, String msg) {
                    showError(code, msg);
                }
            });
        }
    }

    private void finishWithSuccess() {
        ToastUtils.showWithDuration("使用成功", Toast.LENGTH_LONG);
        // The result intent carries baselineId back to the caller; it is set and the screen closed
        // 200 ms after the toast is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("intent_key_detail_baseline_id", baselineId);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }, 200);
    }

    /**
     * The active state uses the highlight color and the inactive state the grey one.
     */
    private void setTextColorByState(Boolean b, TextView tv) {
        if (b == null) {
            return;
        }
        if (b) {
            tv.setTextColor(Color.parseColor("#FF4F4E"));
        } else {
            tv.setTextColor(Color.parseColor("#B7B7B7"));
        }
    }

    /**
     * Only the message is shown; the code is ignored.
     */
    private void showError(int code, String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Three dialogs run in order: pack details, then a two-button confirm showing the card name
     * and the city name for regionCode (empty when no city matches), then the pay-type dialog. The
     * price goes through FormatUtils.formatQuotient with "100" as the divisor and is shown next to
     * the conch price.
     */
    private void buyPack(final HousePackBean housePack) {
        DialogManager.getInstance().showHousePackDialog(context, housePack, regionCode, typeCode.substring(0, 2), new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                AddressBean a = AddressRepository.findCityByCode(regionCode);
                String areaName = "";
                if (a != null) {
                    areaName = a.getRegionname();
                }
                DialogManager.getInstance().showTwoButtonDialog(context, viewModel83.cardName.getValue(), areaName, new DialogClickListener() {
                            @Override
                            public void onClickSubmit() {
                                DialogManager.getInstance().showMessageDialog(context, FormatUtils.formatQuotient(housePack.price, "100"), housePack.priceConch, new PayDialog.OnPayTypeListener() {
                                    @Override
                                    public void onPayTypeSelected(int type) {
                                        viewModel83.createPacketOrder(String.valueOf(type), housePack.packetId, new PayOrderCallback() {
                                            @Override
                                            public void onSuccess(CreateOrderAsPayTypeResponse response) {
                                                // Unlike the use flow, a pack purchase keeps the
                                                // screen open: third-party payments report back
                                                // under packTag, and other types reload the
                                                // remaining count through loadSurplus.
                                                if (type == 1) {
                                                    PayManager.getInstance().init(UseSuperUrgentActivity.this).payWeChat(response.weChartPay, packTag);
                                                } else if (type == 2) {
                                                    PayManager.getInstance().init(UseSuperUrgentActivity.this).payAlipay(response.aliPay, packTag);
                                                } else {
                                                    ToastUtils.showShort("支付成功");
                                                    viewModel83.loadSurplus();
                                                }
                                            }

                                            @Override
                                            public void onFail(String des) {

                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public void onClickCancel() {

                            }
                        }
                );
            }
        });
    }

    @Override
    public UseSuperUrgentViewModel createViewModel() {

        // A ViewModelProvider scoped to this activity returns the same view model across
        // configuration changes.
        viewModel83 = new ViewModelProvider(this).get(UseSuperUrgentViewModel.class);

        return viewModel83;
    }//viewmodel

    @Override
    public void initData() {
        // The intent values are pushed into the view model before loadSurplus is called.
        viewModel83.region.setValue(regionCode);
        viewModel83.baselineId.setValue(baselineId);
        Logger.log("RecruitPublishSuccessViewModel===SSlazyLoad=======" + viewModel83.region.getValue());
        Logger.log("RecruitPublishSuccessViewModel===lazyLoad=======" + viewModel83.baselineId.getValue());
        viewModel83.loadSurplus();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        setTitleText("使用超级急招卡");
        binding.tvTopTips.setText(Html.fromHtml(context.getResources().getString(R.string.pack_recruit_use_surgent_top_tips)));
        // EventBus throws if the same subscriber registers twice, so this check keeps repeated
        // initView calls from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops pay results from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    //监听是否付费成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // A result is handled by the flow whose tag equals BaseApplication.videoSavePath; payTag
        // and packTag always differ by the "Pack" suffix, so at most one branch runs per event.
        if(payTag.equals(BaseApplication.videoSavePath)){
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // After 150 ms, success finishes the screen as a direct use does; failure only
                    // shows a toast.
                    if(event.isSuccess){
                        finishWithSuccess();
                    }else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
        if(packTag.equals(BaseApplication.videoSavePath)){
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // A paid pack keeps the screen open and reloads the remaining count.
                    if(event.isSuccess){
                        ToastUtils.showShort("支付成功");
                        viewModel83.loadSurplus();
                    }else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
    }
}

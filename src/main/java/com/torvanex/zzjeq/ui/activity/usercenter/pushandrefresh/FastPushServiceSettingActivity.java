/*
 * Sets up a paid in-app push for one published item. The user picks a region, a head count in
 * steps of 1000 or a package cell, and whether to spend the remaining package count or buy through
 * Alipay or WeChat. The shared fastPushRequest collects these choices: initView creates it,
 * initData fills the user and item ids from the intent and starts loadPackageInfo, and the radio
 * listeners, click handler and EventBus handlers keep it current. The push button serializes
 * publishContent into the request, and submitFastPush creates an order and opens the Alipay or
 * WeChat flow according to the pay type. The payment outcome comes back as a PayResultEventBus
 * event.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.google.gson.Gson;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.PayManager;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.model.bean.EventbusFastPushItemCountBean;
import com.torvanex.zzjeq.model.request.DoFastPushRequest;
import com.torvanex.zzjeq.model.request.RefreshPublishMsgContent;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.FastPushServicePageResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.GvFastPushServicePackageGvAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 站内推送
 */

public class FastPushServiceSettingActivity extends BaseActivity {
    @BindView(R.id.tv_show_push_area)
    TextView tvShowPushArea;
    @BindView(R.id.ll_chose_area_home)
    LinearLayout llChoseAreaHome;
    @BindView(R.id.btn_do_push_action)
    Button btnDoPushAction;
    @BindView(R.id.rb_pay_as_glod)
    RadioButton rbPayAsGlod;
    @BindView(R.id.rb_buy_push_package)
    RadioButton rbBuyPushPackage;
    @BindView(R.id.rg_use_type_controller)
    RadioGroup rgUseTypeController;
    @BindView(R.id.btn_sub_num)
    Button btnSubNum;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.btn_add_num)
    Button btnAddNum;
    @BindView(R.id.tv_has_push_package_count)
    TextView tvHasPushPackageCount;
    @BindView(R.id.gv_push_package_view)
    GridView gvPushPackageView;
    @BindView(R.id.rb_pay_as_alipay)
    RadioButton rbPayAsAlipay;
    @BindView(R.id.rb_pay_as_wxpay)
    RadioButton rbPayAsWxpay;
    @BindView(R.id.rg_pay_type_controller)
    RadioGroup rgPayTypeController;

    /**
     * Scratch value re-read from tvBuyCount on each plus or minus click; the TextView holds the
     * current count between clicks.
     */
    private int chosenPushCount;
    /**
     * Request shared by every handler; payType "1" goes with rb_pay_as_glod, "2" with Alipay and
     * "3" with WeChat, as the listeners below set them.
     */
    private DoFastPushRequest fastPushRequest;
    /**
     * Remaining package count as sent by the server; it stays null until loadPackageInfo succeeds,
     * and the plus button checks for that.
     */
    private String packageCountText;
    private RefreshPublishMsgContent publishContent;
    /**
     * Unit price that is multiplied by the chosen count for the pay button label; null until
     * loadPackageInfo succeeds.
     */
    private String defaultPackagePrice;
    /**
     * Remaining package count as an int; the 1000 threshold decides whether rb_pay_as_glod may
     * stay checked.
     */
    private int totalPackageCount = 0;
    private GvFastPushServicePackageGvAdapter packageAdapter;
    @BindView(R.id.fl_pay_home)
    FrameLayout fl_pay_home;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_fast_push_service;
    }


    /**
     * Stops with a toast at the first of region, payType and useCount that equals the empty
     * string; the checks match only "", not null. Otherwise it posts the order behind a loading
     * dialog, bound to the activity lifecycle.
     */
    private void submitFastPush(final DoFastPushRequest doFastPushRequest) {
        a.b("doFastPushRequest=======" + doFastPushRequest.toString());
        if ("".equals(doFastPushRequest.region)) {
            ToastUtils.showToastShort("请选择推送区域。");
            return;
        }
        if ("".equals(doFastPushRequest.payType)) {
            ToastUtils.showToastShort("请选择支付方式。");
            return;
        }
        if ("".equals(doFastPushRequest.useCount)) {
            ToastUtils.showToastShort("请选择推送人数。");
            return;
        }
        ApiFactory.getBaseApi().createSpareOrder(doFastPushRequest)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this, "操作中.."))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse createOrderAsPayTypeResponse) {
                        // Pay type "2" opens Alipay with the order's aliPay data and "3" opens
                        // WeChat with weChartPay; any other pay type, including "1", takes no
                        // further step here.
                        if ("2".equals(doFastPushRequest.payType)) {
                            PayManager.getInstance().initWithActivity(FastPushServiceSettingActivity.this)
                                    .payWithAlipay(createOrderAsPayTypeResponse.aliPay);
                        } else if ("3".equals(doFastPushRequest.payType)) {
                            PayManager.getInstance().initWithActivity(FastPushServiceSettingActivity.this)
                                    .payWithWechat(createOrderAsPayTypeResponse.weChartPay);
                        }
                    }
                });
    }

    /**
     * Fetches the remaining count, the default price and the package cells, then sets the use-type
     * radio, the coloured count label and the grid from them.
     */
    private void loadPackageInfo() {
        ApiFactory.getBaseApi().getPackageDetail().compose(this.bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<FastPushServicePageResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(FastPushServicePageResponse fastPushServicePageResponse) {
                        // Integer.parseInt throws on a non-numeric packageCount, which ends this
                        // callback before any view is updated.
                        totalPackageCount = Integer.parseInt(fastPushServicePageResponse.packageCount);
                        // Checking a button fires UseTypeChangeListener once listeners are
                        // registered, and that sets payType and the payment panel to match. For
                        // example, 1500 remaining checks rb_pay_as_glod, while 800 checks
                        // rb_buy_push_package.
                        if (totalPackageCount >= 1000) {
                            rgUseTypeController.check(R.id.rb_pay_as_glod);
                        } else {
                            rgUseTypeController.check(R.id.rb_buy_push_package);
                            fastPushRequest.payType = "2";
                        }
                        // Appends a custom cell to the server's list before the adapter is built,
                        // so the grid shows it last.
                        fastPushServicePageResponse.packageDetailList.add("自定义");
                        packageCountText = fastPushServicePageResponse.packageCount;
                        setColorSpan(tvHasPushPackageCount, "(套餐剩余", fastPushServicePageResponse.packageCount, "人次)", R.color.app_base_color);

                        defaultPackagePrice = fastPushServicePageResponse.defaultPackageDetail.price;
                        // The adapter receives the default price along with the cells; a picked
                        // cell comes back through the EventbusFastPushItemCountBean handler.
                        packageAdapter = new GvFastPushServicePackageGvAdapter(mContext,
                                fastPushServicePageResponse.packageDetailList, fastPushServicePageResponse.defaultPackageDetail.price);
                        gvPushPackageView.setAdapter(packageAdapter);

                    }
                });
    }


    /**
     * Colours only backString: the span runs from the end of preString to the end of backString.
     * For "(套餐剩余", "3000" and "人次)" it covers characters 5 to 9.
     */
    public void setColorSpan(TextView textView, String preString, String backString, String backStrings, int colorId) {
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorId));
        SpannableString ss = new SpannableString(preString + backString + backStrings);
        ss.setSpan(greenSpan, preString.length(), (preString + backString).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Reads four extras, so an intent without extras fails at getExtras. fastPushRequest must
     * already exist, which means initView has to run first.
     */
    @Override
    public void initData() {
        String detailBaselineId = getIntent().getExtras().getString("detailBaselineId");
        String moduleCode = getIntent().getExtras().getString("typeCode");
        String title = getIntent().getExtras().getString("act_title");
        String describe = getIntent().getExtras().getString("intent_key_publish_describe");
        // Alipay is the default pay method; once listeners are set, PayTypeChangeListener turns
        // this into payType "2".
        rgPayTypeController.check(R.id.rb_pay_as_alipay);

        // Images are passed as an empty string; pushCount is filled in later by the plus, minus
        // and cell handlers.
        publishContent = new RefreshPublishMsgContent(title, describe, "");
        fastPushRequest.userId = userInfo.userId;
        fastPushRequest.parentId = detailBaselineId;
        fastPushRequest.moduleCode = moduleCode;
        loadPackageInfo();
    }


    @Override
    public void initListener() {
        rgUseTypeController.setOnCheckedChangeListener(new UseTypeChangeListener());
        rgPayTypeController.setOnCheckedChangeListener(new PayTypeChangeListener());
    }

    @Override
    public void initView() {
        setTitleText("站内推送");
        // Every later step writes into this one request, so initData and the listeners need it to
        // be non-null.
        fastPushRequest = new DoFastPushRequest();
        // totalPackageCount stays 0 until loadPackageInfo succeeds, so this takes the else branch
        // unless that callback has already run; loadPackageInfo repeats the same choice with the
        // real count.
        if (totalPackageCount >= 1000) {
            rgUseTypeController.check(R.id.rb_pay_as_glod);
            fl_pay_home.setVisibility(View.GONE);
        } else {
            rgUseTypeController.check(R.id.rb_buy_push_package);
            fl_pay_home.setVisibility(View.VISIBLE);
            fastPushRequest.payType = "2";
        }
    }

    @Override
    @OnClick
    public void onInnerClick(View view) {
        int id = view.getId();
        switch (id) {
            // Only regionPath goes into the request; the province name is just shown.
            case R.id.ll_chose_area_home://选择推送区域
                DialogHelper.getInstance().loadAddressData().showAddressPicker(mContext, "请选择推广地区", new DialogHelper.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String province, String regionPath) {
                        a.b("推广区域====" + province);
                        a.b("推广区域====" + regionPath);
                        tvShowPushArea.setText(province);
                        fastPushRequest.region = regionPath;
                    }
                });
                break;
            case R.id.btn_sub_num://减少推送人数
                // The step applies only at 1000 or more, so the count never drops below 0. For
                // example, 3000 becomes 2000, and at a price of 0.05 the label total is 100.
                chosenPushCount = Integer.parseInt(tvBuyCount.getText().toString().trim());
                if (chosenPushCount >= 1000) {
                    chosenPushCount = chosenPushCount - 1000;
                    tvBuyCount.setText(String.valueOf(chosenPushCount));
                    btnDoPushAction.setText("确认支付 ¥" + DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(String.valueOf(chosenPushCount), defaultPackagePrice).toString()));
                    fastPushRequest.useCount = String.valueOf(chosenPushCount);
                    publishContent.pushCount = String.valueOf(chosenPushCount);
                }
                break;
            case R.id.btn_add_num://增加推送人数
                // Raises the displayed count by 1000. In package use the new count may not pass
                // the remaining package count. Before the package info has loaded there is no
                // price or remaining count, so the count stays.
                if (packageCountText == null || defaultPackagePrice == null) {
                    break;
                }
                chosenPushCount = Integer.parseInt(tvBuyCount.getText().toString().trim());
                // Example in package use with 2500 remaining: 2000 + 1000 = 3000 exceeds 2500, so
                // nothing changes. With payType "2" or "3" the count rises without a limit.
                if (!"1".equals(fastPushRequest.payType) || chosenPushCount + 1000 <= Integer.parseInt(packageCountText)) {
                    chosenPushCount = chosenPushCount + 1000;
                    tvBuyCount.setText(String.valueOf(chosenPushCount));
                    btnDoPushAction.setText("确认支付 ¥" + DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(String.valueOf(chosenPushCount), defaultPackagePrice).toString()));
                    fastPushRequest.useCount = String.valueOf(chosenPushCount);
                    publishContent.pushCount = String.valueOf(chosenPushCount);
                }
                break;
            case R.id.btn_do_push_action:
                // Serializing here picks up the latest pushCount set by the plus, minus or cell
                // handlers.
                fastPushRequest.content = new Gson().toJson(publishContent);
                submitFastPush(fastPushRequest);
                break;
        }
    }

    /**
     * Maps the payment radio buttons to payType; any other id leaves it unchanged.
     */
    private class PayTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_pay_as_alipay:
                    fastPushRequest.payType = "2";//支付宝
                    break;
                case R.id.rb_pay_as_wxpay:
                    fastPushRequest.payType = "3";//微信
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Switches between package use and buying, and shows the payment panel only when buying.
     */
    private class UseTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_buy_push_package:
                    fl_pay_home.setVisibility(View.VISIBLE);
                    // Restores the pay type from the payment buttons, because choosing package use
                    // had replaced it with "1"; WeChat gives "3" and anything else gives "2".
                    fastPushRequest.payType = rgPayTypeController.getCheckedRadioButtonId() == R.id.rb_pay_as_wxpay ? "3" : "2";
                    break;
                case R.id.rb_pay_as_glod:
                    // Package use needs at least 1000 remaining. Otherwise the buy button is
                    // checked again, which re-enters this listener through the buy case.
                    if (totalPackageCount < 1000) {
                        rgUseTypeController.check(R.id.rb_buy_push_package);
                        return;
                    }
                    fastPushRequest.payType = "1";
                    fl_pay_home.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Payment result delivered on the main thread; success closes the screen, and failure leaves
     * it open for another try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus eventBus) {
        if (eventBus.isSuccess) {
            ToastUtils.showToastShort("支付成功");
            finish();
        } else {
            ToastUtils.showToastShort("支付失败");
        }
    }


    /**
     * Sent when a package cell is picked. The plus and minus buttons also set useCount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventbusFastPushItemCountBean bean) {
        fastPushRequest.useCount = bean.choseCount;
        publishContent.pushCount = bean.choseCount;
        // The label shows the cell's own price, not the count times defaultPackagePrice that the
        // plus and minus buttons use.
        btnDoPushAction.setText("确认支付 ¥" + bean.price); //套餐价格
    }

}

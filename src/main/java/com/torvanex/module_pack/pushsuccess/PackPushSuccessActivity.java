/*
 * Shows the page after a post is published. There the user pays for, or spends equity on, a card
 * for 1 to 30 days, buys card packs, or jumps to management, purchased packs or a publish form.
 * preInit reads the type, baseline and region codes from the intent and builds two payment tags.
 * createViewModel passes the codes to PackPushSuccessViewModel, which holds the day count, prices
 * and order calls. External payments report back through PayResultEventBus, and the tag decides
 * which result is shown.
 */
package com.torvanex.module_pack.pushsuccess;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.HousePackDialog;
import com.torvanex.library_common.dialog.HousePackDialog2;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.OrderCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;
import com.torvanex.module_pack.databinding.PackActivityPushSuccessBinding;
import com.torvanex.module_pack.purchasedpack.PackUsePurchasedActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackPushSuccessActivity extends BaseActivity<PackActivityPushSuccessBinding, PackPushSuccessViewModel> {
    /**
     * Kept next to the instance returned to BaseActivity, so listeners and callbacks reach its
     * LiveData fields and order methods directly. It is null until createViewModel runs.
     */
    private PackPushSuccessViewModel viewModel78;
    /**
     * Codes read from the intent in preInit. typeCode is later cut to its first two characters for
     * pack lookups and grouped for the house management routes.
     */
    private String typeCode;
    private String baselineId;
    private String regionCode;
    /**
     * Both tags go to PayManager along with a payment. onbus matches them against
     * BaseApplication.videoSavePath to tell the card payment (resultTag) from a pack purchase
     * (packResultTag, the same text plus "Pack").
     */
    private String resultTag;
    private String packResultTag;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_push_success;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeCode = bundle.getString("intentTypeCode");
            baselineId = bundle.getString("intent_key_detail_baseline_id");
            regionCode = bundle.getString("intent_key_detail_region_code");
            // Swaps the intent's region code for the regioncode stored on the matching city record
            // from AddressRepository. When no city matches, the intent value stays.
            AddressBean addressBean = AddressRepository.findCityByCode(regionCode);
            if (addressBean != null) regionCode = addressBean.getRegioncode();
        }
        // Built even without a bundle. In that case the null codes concatenate as text, giving
        // "PackPushSuccessActivitynullnull".
        resultTag = "PackPushSuccessActivity" + typeCode + baselineId;
        packResultTag = "PackPushSuccessActivity" + typeCode + baselineId + "Pack";
    }

    @Override
    public void afterInitView() {
        // Keeps the day count between 1 and 30. An empty value posts "1" and returns. An
        // out-of-range value posts the bound but still calls refreshPayInfo, and the posted value
        // fires this observer again for a second refresh. Example: "45" posts "30" and refreshes,
        // then "30" arrives and refreshes once more.
        viewModel78.dayCount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    viewModel78.dayCount.postValue("1");
                    return;
                }
                if (Integer.parseInt(s) < 1) {
                    viewModel78.dayCount.postValue("1");
                } else if (Integer.parseInt(s) > 30) {
                    viewModel78.dayCount.postValue("30");
                }
                viewModel78.refreshPayInfo();
            }
        });
        // When the day input loses focus while empty, the count is reset to "1" and the pay info
        // refreshed, so leaving the field blank does not keep an empty count.
        binding.pack9.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(viewModel78.dayCount.getValue())) {
                        viewModel78.dayCount.postValue("1");
                        viewModel78.refreshPayInfo();
                    }
                }
            }
        });
        binding.packTvFooter.setOnClickListener(this::onPayClick);
        binding.buyCardButton.setOnClickListener(this::buyUrgentCard);
        binding.packTvDetail.setOnClickListener(this::openPurchasedPacks);
        binding.manageButton.setOnClickListener(this::openManagement);
        binding.publishAgainButton.setOnClickListener(this::openPublish);
        // Colours the detail and info texts by whether account and member equity are shown. A null
        // state leaves the colour unchanged.
        viewModel78.showAccountEquity.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setTextColorByState(aBoolean, binding.packTvDetail);
            }
        });
        viewModel78.showMemberEquity.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setTextColorByState(aBoolean, binding.packTvInfo);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, a tap outside the focused EditText clears its focus and hides the
        // keyboard. The event is still passed to super, so the tapped view handles it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public PackPushSuccessViewModel createViewModel() {
        // Reads typeCode, baselineId and regionCode, so it relies on preInit having run first.
        // ViewModelProvider returns the same instance across configuration changes, and setParams
        // then overwrites its codes with this activity's.
        viewModel78 = new ViewModelProvider(this).get(PackPushSuccessViewModel.class);
        viewModel78.setParams(typeCode, baselineId, regionCode);
        return viewModel78;
    }

    @Override
    public void initData() {
        // Loads the user surplus once at start. onResume loads it again on each return to the
        // screen.
        viewModel78.loadUserSurplus();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        viewModel78.updateCardInfo();
        setTitleText("发布成功");
        // Registered here and unregistered in onDestroy, so onbus receives payment results only
        // while this screen exists.
        EventBus.getDefault().register(this);
        // For types "0217" and "0218" the card buy button is hidden. All other types keep whatever
        // showBuyButton already holds.
        if ("0217".equals(typeCode) || "0218".equals(typeCode)) {
            viewModel78.showBuyButton.postValue(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user surplus whenever the screen returns to the foreground, for example
        // after PackUsePurchasedActivity closes.
        viewModel78.loadUserSurplus();
    }

    /**
     * Runs on the main thread for every PayResultEventBus post. Only a tag equal to
     * BaseApplication.videoSavePath is acted on, so events matching neither tag are ignored. Each
     * reaction is posted 150 ms later on a Handler created on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(final PayResultEventBus payResult) {
        if (resultTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A card payment result ends in showPaySuccess, the same end point as the
                    // equity path and the direct-order path.
                    if (payResult.isSuccess) {
                        showPaySuccess();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
        if (packResultTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A pack purchase reloads the user surplus on success; it does not mark the
                    // card as used.
                    if (payResult.isSuccess) {
                        ToastUtils.showShort("支付成功");
                        viewModel78.loadUserSurplus();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
    }

    private void hideKeyboard(IBinder token) {
        // Clearing focus first triggers the day input's focus listener, which resets an empty
        // count to "1" before the keyboard is hidden.
        binding.pack9.clearFocus();
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        boolean isInsideEditText = false;
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // rectangle in the window. The comparisons are strict, so a touch on the border counts as
        // outside. Example: left 100 and width 200 give right 300, so x = 300 returns true. Any
        // other focused view, or no focus, returns false.
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if ((event.getX() > left && event.getX() < right) && (event.getY() > top && event.getY() < bottom)) {
                isInsideEditText = false;
            } else {
                isInsideEditText = true;
            }
        }
        return isInsideEditText;
    }

    // -------------------- 事件区 --------------------
    // -------------------- 点击事件 --------------------
    private void onPayClick(View v) {
        // Records the click with region, card name, price, day count, member equity text and pay
        // amount before either path runs.
        BuriedPointManager.getInstance().savaBuriedPointEvent(
                new BuriedPointBean(regionCode, viewModel78.cardName.getValue(), viewModel78.intPrice + "", viewModel78.dayCount.getValue(), viewModel78.memberEquityText.getValue(), viewModel78.payAmount));
        // needsPayment selects the path. True opens a pay dialog with the cash and conch amounts;
        // false spends existing equity through useEquity.
        if (viewModel78.needsPayment) {
            DialogManager.getInstance().showMessageDialog(context, viewModel78.payAmount, viewModel78.conchAmount, new PayDialog.OnPayTypeListener() {
                @Override
                public void onPayTypeSelected(final int type) {
                    // The chosen type is sent as a string, e.g. 1 becomes "1". It is kept final so
                    // onSuccess can branch on it.
                    viewModel78.createOrder(String.valueOf(type), new OrderCallback() {
                        @Override
                        public void onFail(int i, String s) {
                            showError(i, s);
                        }

                        @Override
                        public void onSuccess(CreateOrderAsPayTypeResponse payResultBean) {
                            // Type 1 goes to WeChat Pay and type 2 to Alipay, both tagged with
                            // resultTag so onbus shows the outcome later. Any other type is
                            // treated as already settled by the order and shows success at once.
                            if (type == 1) {
                                PayManager.getInstance().init(PackPushSuccessActivity.this)
                                        .payWeChat(payResultBean.weChartPay, resultTag);
                            } else if (type == 2) {
                                PayManager.getInstance().init(PackPushSuccessActivity.this)
                                        .payAlipay(payResultBean.aliPay, resultTag);
                            } else {
                                showPaySuccess();
                            }
                        }
                    });
                }
            });
        } else {
            // Equity covers the card, so no order or payment dialog is involved. The callback
            // alone decides between success and the error toast.
            viewModel78.useEquity(new RefreshResultCallback() {
                @Override
                public void onSuccess() {
                    showPaySuccess();
                }

                @Override
                public void onFail(int code, String s) {
                    showError(code, s);
                }
            });
        }
    }

    /**
     * Shared end point of each successful card path. It sets showBuyHint to true for the bound
     * layout.
     */
    private void showPaySuccess() {
        ToastUtils.showShort("使用成功");
        viewModel78.showBuyHint.postValue(true);
    }

    private void buyUrgentCard(View v) {
        // Fetches packs through the view model and lists them in a filter dialog.
        viewModel78.loadHousePacks(new HousePackListCallback() {
            @Override
            public void onSuccess(List<HousePackBean> housePackList) {
                // Passes the first two characters of typeCode, e.g. "0211" becomes "02", with the
                // "urgentCard" pack code. typeCode must therefore be at least two characters long.
                DialogManager.getInstance().showFilterDialog(
                        context,
                        typeCode.substring(0, 2),
                        "urgentCard",
                        housePackList,
                        new HousePackDialog2.OnPackSelectListener() {
                            @Override
                            public void onPackSelected(HousePackBean housePack) {
                                // Logs the store-buy click with the pack's id, name and price. The
                                // price must parse as an int, or parseInt throws.
                                BuriedPointManager.getInstance().savaBuriedPointEvent(
                                        new BuriedPointBean(
                                                "c_release_success_store_buy",
                                                housePack.packetId,
                                                housePack.name,
                                                Integer.parseInt(housePack.price),
                                                regionCode,
                                                typeCode));
                                // The selected pack then enters the confirm-and-pay dialog chain.
                                showPayDialog(housePack);
                            }
                        });
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void openPurchasedPacks(View v) {
        Bundle bundle = new Bundle();
        // Opens the purchased-packs screen filtered to the two-character category, the
        // "urgentCard" pack code and the resolved region code.
        bundle.putString(PackUsePurchasedActivity.TYPE_CODE_KEY, typeCode.substring(0, 2));
        bundle.putString(PackUsePurchasedActivity.PACK_CODE_KEY, "urgentCard");
        bundle.putString(PackUsePurchasedActivity.REGION_CODE_KEY, regionCode);
        openActivity(PackUsePurchasedActivity.class, bundle);
    }

    private void openManagement(View v) {
        // Routes by category prefix, each with releaseStatus "1". "02" goes to the house manager
        // groups, "01" to recruitment work management, and everything else to the common push
        // manager.
        if (typeCode.startsWith("02")) { // 房产的跳转
            openHouseMine(typeCode);
        } else if (typeCode.startsWith("01")) { // 找工作的跳转
            boolean hasWorkManager = false; // 判断是否存在管理页
            // Scans the activity stack for a work management screen that is already open, matched
            // by the suffix of its local class name, and stops at the first hit.
            for (int i = 0; i < ActivityStack.getInstance().getActivities().size(); i++) {
                Activity stackActivity = ActivityStack.getInstance().getActivities().get(i);
                if (stackActivity.getLocalClassName().endsWith("WorkManagementActivity")) {
                    hasWorkManager = true;
                    break;
                }
            }
            if (hasWorkManager) { // 返回到列表页特殊处理
                // The string event is posted only when such a screen is in the stack; the route
                // call below runs either way.
                EventBus.getDefault().post("WorkManagementActivityWith1");
            }
            ARouter.getInstance().build("/recruit/workManagement").withString("releaseStatus", "1").navigation();
        } else {
            // Example: typeCode "0401" routes with intentTypeCode "04".
            ARouter.getInstance().build("/common/userCenterPushManager").withString("intentTypeCode", typeCode.substring(0, 2)).withString("releaseStatus", "1").navigation();
        }
    }

    private void openPublish(View v) {
        navigatePublish(typeCode);
    }


    // -------------------- 工具区 --------------------
    private void showError(int i, String s) {
        // The error code is ignored; only the message is toasted.
        ToastUtils.showShort(s);
    }

    private void setTextColorByState(Boolean hasStock, TextView textView) {
        if (hasStock == null) return;
        if (hasStock) {
            textView.setTextColor(Color.parseColor("#FF4F4E"));
        } else {
            textView.setTextColor(Color.parseColor("#B7B7B7"));
        }
    }

    // -------------------- 弹窗区 --------------------
    private void showPayDialog(HousePackBean housePack) {
        // Starts the pack purchase chain. It goes from the house pack dialog, to a confirm dialog
        // naming the card and city, to the pay type dialog, and then to createPacketOrder. The
        // confirm and pay-type steps each log their own event.
        DialogManager.getInstance().showHousePackDialog(context, housePack, regionCode, typeCode.substring(0, 2), new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                BuriedPointManager.getInstance().savaBuriedPointEvent(
                        new BuriedPointBean(
                                "c_release_success_store_pay_1",
                                housePack.packetId,
                                housePack.name,
                                Integer.parseInt(housePack.price),
                                regionCode,
                                typeCode));
                // City name shown in the confirm dialog. An unknown region code leaves it empty.
                AddressBean addressBean = AddressRepository.findCityByCode(regionCode);
                String cityStr = "";
                if (addressBean != null) {
                    cityStr = addressBean.getRegionname();
                }
                DialogManager.getInstance().showTwoButtonDialog(
                        context,
                        viewModel78.cardName.getValue(),
                        cityStr,
                        new DialogClickListener() {
                            @Override
                            public void onClickCancel() {
                            }

                            @Override
                            public void onClickSubmit() {
                                // Shows FormatUtils.formatQuotient of the price string and "100"
                                // as the cash amount, with priceConch as the other amount.
                                DialogManager.getInstance().showMessageDialog(
                                        context,
                                        FormatUtils.formatQuotient(housePack.price, "100"),
                                        housePack.priceConch,
                                        new PayDialog.OnPayTypeListener() {
                                            @Override
                                            public void onPayTypeSelected(final int type) {
                                                BuriedPointManager.getInstance().savaBuriedPointEvent(
                                                        new BuriedPointBean("c_release_success_store_pay_2",
                                                                housePack.packetId, housePack.name,
                                                                Integer.parseInt(housePack.price), regionCode, typeCode));
                                                // Orders the chosen pack by packetId, with the pay
                                                // type sent as a string.
                                                viewModel78.createPacketOrder(String.valueOf(type), housePack.packetId, new PayOrderCallback() {
                                                    @Override
                                                    public void onSuccess(CreateOrderAsPayTypeResponse payResultBean) {
                                                        // Uses the same type mapping as the card path, but
                                                        // tagged with packResultTag so onbus reloads the
                                                        // surplus instead of marking the card used. Any
                                                        // other type counts as paid at once.
                                                        if (type == 1) {
                                                            PayManager.getInstance().init(PackPushSuccessActivity.this)
                                                                    .payWeChat(payResultBean.weChartPay, packResultTag);
                                                        } else if (type == 2) {
                                                            PayManager.getInstance().init(PackPushSuccessActivity.this)
                                                                    .payAlipay(payResultBean.aliPay, packResultTag);
                                                        } else {
                                                            ToastUtils.showShort("支付成功");
                                                            viewModel78.loadUserSurplus();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail(String error) {

                                                    }
                                                });
                                            }
                                        }
                                );
                            }
                        });
            }
        });
    }

    /**
     * Maps each full type code to its publish route and extras, then finishes this screen even
     * when the code matches no route. Codes starting with "11" all share the life service route;
     * the rest need an exact match.
     */
    private void navigatePublish(String typeCode) {
        // 跳转逻辑
        if ("0211".equals(typeCode)) {
            ARouter.getInstance().build("/house/publishResoldHouse").navigation();
        } else if ("0217".equals(typeCode)) {
            ARouter.getInstance().build("/house/publishAskBuy")
                    .withString("intent_key_publish_type", "0217")
                    .withString("intent_key_act_title", "求租")
                    .navigation();
        } else if ("0218".equals(typeCode)) {
            ARouter.getInstance().build("/house/publishAskBuy")
                    .withString("intent_key_publish_type", "0218")
                    .withString("intent_key_act_title", "求购")
                    .navigation();
        } else if ("0212".equals(typeCode)) {
            ARouter.getInstance().build("/house/publishRentOutHouseNew").navigation();
        } else if ("0213".equals(typeCode)) {
            ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                    .withString("intent_key_publish_type", "0213")
                    .withString("intent_key_act_title", "出售商铺")
                    .navigation();
        } else if ("0214".equals(typeCode)) {
            ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                    .withString("intent_key_publish_type", "0214")
                    .withString("intent_key_act_title", "出租商铺")
                    .navigation();
        } else if ("0215".equals(typeCode)) {
            ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                    .withString("intent_key_publish_type", "0215")
                    .withString("intent_key_act_title", "出售厂房")
                    .navigation();
        } else if ("0216".equals(typeCode)) {
            ARouter.getInstance().build("/house/publishShopOrFactoryNew")
                    .withString("intent_key_publish_type", "0216")
                    .withString("intent_key_act_title", "出租厂房")
                    .navigation();
        } else if ("0102".equals(typeCode)) {
            ARouter.getInstance().build("/recruit/recruitPushJob")
                    .withString("typeCode", typeCode).navigation();
        } else if (typeCode.startsWith("11")) {
            ARouter.getInstance().build("/lifeService/lifeServicePush")
                    .withString("typeCode", typeCode).navigation();
        } else if ("0601".equals(typeCode)) {
            ARouter.getInstance().build("/usedCar/push/0601").withString("typeCode", typeCode).navigation();
        } else if ("0602".equals(typeCode)) {
            ARouter.getInstance().build("/usedCar/push/0602").withString("typeCode", typeCode).navigation();
        } else if ("0603".equals(typeCode)) {
            ARouter.getInstance().build("/usedCar/push/0603").withString("typeCode", typeCode).navigation();
        } else if ("0604".equals(typeCode)) {
            ARouter.getInstance().build("/usedCar/push/0604").withString("typeCode", typeCode).navigation();
        } else if ("0605".equals(typeCode)) {
            ARouter.getInstance().build("/usedCar/push/0605").withString("typeCode", typeCode).navigation();
        } else if ("0401".equals(typeCode)) {
            ARouter.getInstance().build("/useGoods/useGoodsPush").withString("typeCode", typeCode).withString("act_title", "出售闲置").navigation();
        } else if ("0402".equals(typeCode)) {
            ARouter.getInstance().build("/useGoods/useGoodsPush").withString("typeCode", typeCode).withString("act_title", "求购物品").navigation();
        } else if ("0701".equals(typeCode)) {
            ARouter.getInstance().build("/transfer/push").withString("typeCode", typeCode).withString("act_title", "店铺转让").navigation();
        } else if ("0702".equals(typeCode)) {
            ARouter.getInstance().build("/transfer/push").withString("typeCode", typeCode).withString("act_title", "生意转让").navigation();
        }
        finish();
    }

    /**
     * Opens the house manager with releaseStatus "1" and a grouped type string; e.g. "0214" and
     * "0219" both pass "0213,0214". Only "0211" and "0212" pass their own code, and any other code
     * opens nothing.
     */
    public void openHouseMine(String typeCode) {
        if (typeCode.equals("0211") || typeCode.equals("0212")) {
            ARouter.getInstance().build("/house/houseMineManager").withString("typeCode", typeCode)
                    .withString("releaseStatus", "1").navigation();
        } else if (typeCode.equals("0213") || typeCode.equals("0214") || typeCode.equals("0219")) {
            ARouter.getInstance().build("/house/houseMineManager").withString("typeCode", "0213,0214")
                    .withString("releaseStatus", "1").navigation();
        } else if (typeCode.equals("0215") || typeCode.equals("0216")) {
            ARouter.getInstance().build("/house/houseMineManager").withString("typeCode", "0215,0216")
                    .withString("releaseStatus", "1").navigation();
        } else if (typeCode.equals("0217") || typeCode.equals("0218")) {
            ARouter.getInstance().build("/house/houseMineManager").withString("typeCode", "0217,0218")
                    .withString("releaseStatus", "1").navigation();
        }
    }
}

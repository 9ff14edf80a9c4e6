/*
 * Lets the user set up smart refresh for one listing, given a start time and a refresh interval,
 * and also buy or use refresh packs. Extras are read in preInit and passed to the view model in
 * createViewModel. The view model then backs the bindings, surplus queries and order calls. Orders
 * are either paid directly, paid through WeChat or Alipay by PayManager, or placed without
 * payment. External payment results come back as a PayResultEventBus and are matched against two
 * tag strings. A successful refresh order sets RESULT_OK with the baseline id and closes the
 * screen.
 */
package com.torvanex.module_pack.autorefresh;

import android.content.Context;
import android.content.Intent;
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

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.HousePackDialog;
import com.torvanex.library_common.dialog.HousePackDialog2;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_common.helper.TimeRangePicker;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.databinding.PackActivityAutoRefreshBinding;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;
import com.torvanex.module_pack.callback2.OrderCallback;
import com.torvanex.module_pack.purchasedpack.PackUsePurchasedActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackAutoRefreshActivity extends BaseActivity<PackActivityAutoRefreshBinding, PackAutoRefreshViewModel> {

    /**
     * Same instance that createViewModel returns to the base class; every listener and callback
     * reads and writes state through this reference.
     */
    private PackAutoRefreshViewModel viewModel70;
    private String typeCode;
    private String baselineId;
    private String regionCode;
    // Tags that tell which payment a PayResultEventBus belongs to.
    private String baseTag;
    private String packTag;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_auto_refresh;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // All three extras stay null when the bundle is missing, and the tags below then
            // contain the text "null".
            typeCode = bundle.getString("intentTypeCode");
            baselineId = bundle.getString("intent_key_detail_baseline_id");
            String regionCodeSource = bundle.getString("intent_key_detail_region_code");
            regionCode = regionCodeSource;
            // When the incoming code resolves to a city, that city's region code replaces the raw
            // value; otherwise the raw extra is kept.
            AddressBean parsedAddress = AddressRepository.findCityByCode(regionCodeSource);
            if (parsedAddress != null) {
                regionCode = parsedAddress.getRegioncode();
            }
        }
        // Built by string concatenation, so typeCode "0101" and baselineId "88" give
        // "PackAutoRefreshActivity010188". The "Pack" suffix on packTag keeps the two tags
        // distinct, so a refresh-order payment and a pack purchase can be told apart in onbus.
        baseTag = "PackAutoRefreshActivity" + typeCode + baselineId;
        packTag = "PackAutoRefreshActivity" + typeCode + baselineId + "Pack";
    }

    @Override
    public void afterInitView() {
        // Keeps the typed count within 1 to 30. A value of "45" posts "30", and updateDisplay runs
        // once with 45 still stored and again when the observer fires with "30". An empty field is
        // skipped here and handled by the focus listener instead.
        viewModel70.refreshTimes.observe(this, interval -> {
            if (TextUtils.isEmpty(interval)) {
                return;
            }
            if (Integer.parseInt(interval) < 1) {
                viewModel70.refreshTimes.postValue("1");
            } else if (Integer.parseInt(interval) > 30) {
                viewModel70.refreshTimes.postValue("30");
            }
            viewModel70.updateDisplay();
        });

        // An empty count is replaced with "1" only when the field loses focus, so the user can
        // clear the field while typing.
        binding.noteEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && TextUtils.isEmpty(viewModel70.refreshTimes.getValue())) {
                viewModel70.refreshTimes.postValue("1");
                viewModel70.updateDisplay();
            }
        });

        binding.layoutStartTime.setOnClickListener(this::showStartTimePicker);
        binding.layoutRefreshInterval.setOnClickListener(this::showRefreshIntervalPicker);
        binding.tvSubmit.setOnClickListener(this::submitRefreshOrder);
        binding.tvBuyPack.setOnClickListener(this::chooseHousePack);
        binding.tvUsePurchased.setOnClickListener(this::openPurchasedPack);

        // Only the text color of the two views follows these LiveData values; a null value leaves
        // the color unchanged.
        viewModel70.accountEquityVisible.observe(this, hasStartTime -> {
            applyStateColor(hasStartTime, binding.tvUsePurchased);
        });

        viewModel70.memberEquityVisible.observe(this, hasInterval -> {
            applyStateColor(hasInterval, binding.tvStateHint);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN and always forwards the event to super, so the touch is still
        // delivered to the view under it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focusedView = getCurrentFocus();
            // isTouchOutsideEditText returns false for a null focus, so focusedView is never null
            // when getWindowToken is called.
            if (isTouchOutsideEditText(focusedView, ev)) {
                hideKeyboard(focusedView.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // Surplus is fetched here and again in every onResume, so the first launch queries it
        // twice.
        viewModel70.fetchSurplus();
    }

    @Override
    public void initView() {
        super.setStatusBarFontIsDark(this, true);
        super.setTitleText("智能刷新");
        // Registration happens in initView and unregistration after super.onDestroy, so onbus
        // receives events only between those two points.
        viewModel70.updateTag();
        EventBus.getDefault().register(this);
    }

    @Override
    public PackAutoRefreshViewModel createViewModel() {
        // typeCode, baselineId and regionCode must already be set by preInit when this runs,
        // because init receives their current values.
        viewModel70 = new ViewModelProvider(this).get(PackAutoRefreshViewModel.class);
        viewModel70.init(typeCode, baselineId, regionCode);
        return viewModel70;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel70.fetchSurplus();
    }

    /**
     * errorCode is ignored; only the message is shown.
     */
    private void showErrorMessage(int errorCode, String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Focus is cleared from noteEdit even when token is null. That fires its focus listener.
     */
    private void hideKeyboard(IBinder token) {
        binding.noteEdit.clearFocus();
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Compares the raw event coordinates with the view's window location using strict bounds, so a
     * touch exactly on an edge counts as outside. Any focused view that is not an EditText returns
     * false, so the keyboard stays up.
     */
    private boolean isTouchOutsideEditText(View focusedView, MotionEvent event) {
        if (!(focusedView instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        focusedView.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + focusedView.getHeight();
        int right = left + focusedView.getWidth();
        return !(event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom);
    }

    private void showStartTimePicker(View view) {
        // The picker writes the chosen time into tvStartTime, and submitRefreshOrder later reads
        // it back from that view.
        TimeRangePicker.getInstance().showHourMinutePicker(
                context,
                "请选择开始时间",
                binding.tvStartTime
        ).show();
    }

    private void showRefreshIntervalPicker(View view) {
        TimeRangePicker.getInstance().showDurationPicker(
                context,
                "请选择刷新间隔",
                binding.tvRefreshInterval
        ).show();
    }

    private void submitRefreshOrder(View view) {
        // A field still showing its placeholder text means nothing was picked, so no order is
        // sent.
        if (binding.tvStartTime.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }
        if (binding.tvRefreshInterval.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择刷新间隔");
            return;
        }
        // When payment is needed, the pay-type dialog shows the view model's price and conch
        // texts. Otherwise refreshOrder is called with the same start time and interval text.
        if (viewModel70.needPay) {
            DialogManager.getInstance().showMessageDialog(
                    context,
                    viewModel70.priceText,
                    viewModel70.conchText,
                    new PayDialog.OnPayTypeListener() {
                        @Override
                        public void onPayTypeSelected(int payType) {
                            viewModel70.createOrder(String.valueOf(payType), binding.tvStartTime.getText().toString(), binding.tvRefreshInterval.getText().toString(), new OrderCallback() {
                                @Override
                                public void onFail(int code, String msg) {
                                    showErrorMessage(code, msg);
                                }

                                @Override
                                public void onSuccess(CreateOrderAsPayTypeResponse response) {
                                    // Pay type 1 goes to WeChat and 2 to Alipay, tagged with
                                    // baseTag; their outcome arrives later in onbus. Any other
                                    // type finishes right away with no external payment step.
                                    if (payType == 1) {
                                        PayManager.getInstance().init(PackAutoRefreshActivity.this).payWeChat(response.weChartPay, baseTag);
                                    } else if (payType == 2) {
                                        PayManager.getInstance().init(PackAutoRefreshActivity.this).payAlipay(response.aliPay, baseTag);
                                    } else {
                                        finishWithResult();
                                    }
                                }
                            });
                        }
                    }
            );
        } else {
            viewModel70.refreshOrder(
                    binding.tvStartTime.getText().toString(),
                    binding.tvRefreshInterval.getText().toString(),
                    new RefreshResultCallback() {
                        @Override
                        public void onSuccess() {
                            finishWithResult();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            showErrorMessage(code, msg);
                        }
                    });
        }
    }

    private void chooseHousePack(View view) {
        // The pack list filter uses the first two characters of typeCode, so typeCode needs at
        // least two characters here. A failed load does nothing and shows nothing.
        viewModel70.loadHousePackList(new HousePackListCallback() {
            @Override
            public void onSuccess(List<HousePackBean> result) {
                DialogManager.getInstance().showFilterDialog(
                        context,
                        typeCode.substring(0, 2),
                        "refreshPost",
                        result,
                        new HousePackDialog2.OnPackSelectListener() {
                            @Override
                            public void onPackSelected(HousePackBean selectedPack) {
                                showBuyPackDialog(selectedPack);
                            }
                        }
                );
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private void openPurchasedPack(View view) {
        Bundle bundle = new Bundle();
        // The first two characters of typeCode and the fixed pack code "refreshPost" match the
        // values chooseHousePack sends to the filter dialog.
        bundle.putString(PackUsePurchasedActivity.TYPE_CODE_KEY, typeCode.substring(0, 2));
        bundle.putString(PackUsePurchasedActivity.PACK_CODE_KEY, "refreshPost");
        bundle.putString(PackUsePurchasedActivity.REGION_CODE_KEY, regionCode);
        openActivity(PackUsePurchasedActivity.class, bundle);
    }

    private void finishWithResult() {
        ToastUtils.showShort("使用成功");
        // The success toast shows at once; the result carrying baselineId is set and the activity
        // finished 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("intent_key_detail_baseline_id", baselineId);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 200L);
    }

    /**
     * Boxed Boolean because the value comes from LiveData, which may be null before anything is
     * posted.
     */
    private void applyStateColor(Boolean enabled, TextView targetView) {
        if (enabled == null) {
            return;
        }
        if (enabled) {
            targetView.setTextColor(Color.parseColor("#FF4F4E"));
        } else {
            targetView.setTextColor(Color.parseColor("#B7B7B7"));
        }
    }

    /**
     * Runs four dialogs in a row: the pack details, a two-button confirmation showing the region
     * name, the pay-type choice, then payPacketOrder. Cancel, or a failed order, ends the chain
     * with no message.
     */
    private void showBuyPackDialog(HousePackBean housePack) {
        DialogManager.getInstance().showHousePackDialog(
                context,
                housePack,
                regionCode,
                typeCode.substring(0, 2),
                new HousePackDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AddressBean parsedAddress = AddressRepository.findCityByCode(regionCode);
                        // Falls back to an empty name when regionCode does not resolve to a city.
                        String locationName = parsedAddress != null ? parsedAddress.getRegionname() : "";
                        DialogManager.getInstance().showTwoButtonDialog(
                                context,
                                "刷新卡",
                                locationName,
                                new DialogClickListener() {
                                    @Override
                                    public void onClickSubmit() {
                                        DialogManager.getInstance().showMessageDialog(
                                                context,
                                                FormatUtils.formatQuotient(
                                                        housePack.price,
                                                        "100"
                                                ),
                                                housePack.priceConch,
                                                new PayDialog.OnPayTypeListener() {
                                                    @Override
                                                    public void onPayTypeSelected(int payType) {
                                                        viewModel70.payPacketOrder(String.valueOf(payType), housePack.packetId, new PayOrderCallback() {
                                                            @Override
                                                            public void onSuccess(CreateOrderAsPayTypeResponse response) {
                                                                // WeChat and Alipay purchases are tagged with
                                                                // packTag and finished in onbus. Any other pay type
                                                                // is treated as already settled, so the surplus is
                                                                // refetched straight away.
                                                                if (payType == 1) {
                                                                    PayManager.getInstance().init(PackAutoRefreshActivity.this).payWeChat(response.weChartPay, packTag);
                                                                } else if (payType == 2) {
                                                                    PayManager.getInstance().init(PackAutoRefreshActivity.this).payAlipay(response.aliPay, packTag);
                                                                } else {
                                                                    viewModel70.fetchSurplus();
                                                                }
                                                            }

                                                            @Override
                                                            public void onFail(String message) {
                                                            }
                                                        });
                                                    }
                                                }
                                        );
                                    }

                                    @Override
                                    public void onClickCancel() {
                                    }
                                }
                        );
                    }
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // Only acts when the static BaseApplication.videoSavePath equals one of this screen's
        // tags. Both checks run independently, and each handles its outcome after a 150 ms delay.
        // A refresh-order success closes the screen through finishWithResult, while a pack success
        // only refetches the surplus.
        if (baseTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        finishWithResult();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150L);
        }
        if (packTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        ToastUtils.showShort("支付成功");
                        viewModel70.fetchSurplus();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150L);
        }
    }

}

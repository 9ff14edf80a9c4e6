/*
 * Screen that spends a top-card entitlement, or buys a house pack, for the item named by the
 * launch extras. preInit reads the type code, baseline id and region code, and builds two bus
 * tags; createViewModel hands the three codes to PackTopCardViewModel. Taps on the use and buy
 * buttons lead through dialogs to view-model order calls, and WeChat or Alipay orders are handed
 * to PayManager with one of the tags. The EventBus handler compares each tag with
 * BaseApplication.videoSavePath to decide which flow a pay result concludes. LiveData observers
 * keep the times input, title and button colours in step with the view model.
 */
package com.torvanex.module_pack.topcard;

import android.app.Activity;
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

import androidx.lifecycle.Observer;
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
import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.callback2.HousePackListCallback;
import com.torvanex.module_pack.callback2.OrderCallback;
import com.torvanex.module_pack.callback2.PayOrderCallback;
import com.torvanex.module_pack.callback2.RefreshResultCallback;
import com.torvanex.module_pack.databinding.PackActivityTopCardBinding;
import com.torvanex.module_pack.purchasedpack.PackUsePurchasedActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackTopCardActivity extends BaseActivity<PackActivityTopCardBinding, PackTopCardViewModel> {
    /**
     * Built in preInit and passed to PayManager for orders made by the use button; a matching pay
     * event finishes the screen with success.
     */
    private String detailBusTag;
    /**
     * Same as detailBusTag plus a "Pack" suffix, used for pack purchases, so that a matching pay
     * event only refreshes the surplus instead of closing the screen.
     */
    private String packBusTag;

    /**
     * Always clears focus from etEquityTimes, even if another view held focus, which fires its
     * focus listener and resets an empty times value to "1". The keyboard is hidden only if a
     * window token is given.
     */
    private void hideKeyboard(IBinder token) {
        binding.etEquityTimes.clearFocus();
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Compares the raw touch point with the view's bounds in window coordinates. The inequalities
     * are strict, so a touch on the exact edge counts as outside. Anything other than an EditText,
     * including a null view, yields false, which keeps dispatchTouchEvent from using a null focus.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];

            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * With needsPayment set, the user picks a pay type first. Type 1 goes to WeChat and type 2 to
     * Alipay, both tagged with detailBusTag so the result returns through onbus. Any other type
     * finishes with success as soon as createOrder succeeds. Without needsPayment,
     * createEquityOrder is called directly, with no pay dialog.
     */
    private void showPayDialog(View view) {
        if (topCardViewModel.needsPayment) {
            DialogManager.getInstance().showMessageDialog(context, topCardViewModel.payAmount, topCardViewModel.conchAmount, new PayDialog.OnPayTypeListener() {
                @Override
                public void onPayTypeSelected(int payType) {
                    topCardViewModel.createOrder(String.valueOf(payType), new OrderCallback() {
                        @Override
                        public void onSuccess(CreateOrderAsPayTypeResponse response) {
                            if (payType == 1) {
                                PayManager.getInstance().init(PackTopCardActivity.this).payWeChat(response.weChartPay, detailBusTag);
                            } else if (payType == 2) {
                                PayManager.getInstance().init(PackTopCardActivity.this).payAlipay(response.aliPay, detailBusTag);
                            } else {
                                finishWithSuccess();
                            }
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                            showErrorToast(errorCode, errorMessage);
                        }
                    });
                }
            });
        } else {
            topCardViewModel.createEquityOrder(new RefreshResultCallback() {
                @Override
                public void onSuccess() {
                    finishWithSuccess();
                }

                @Override
                public void onFail(int errorCode, String errorMessage) {
                    showErrorToast(errorCode, errorMessage);
                }
            });
        }
    }

    /**
     * Loads the pack list, then opens a filter dialog keyed by the first two characters of
     * typeCode and "urgentCard". The chosen pack goes to purchasePack. A load failure is ignored
     * and shows nothing.
     */
    private void chooseHousePack(View view) {
        topCardViewModel.loadHousePacks(new HousePackListCallback() {
            @Override
            public void onSuccess(List<HousePackBean> housePackBeans) {
                DialogManager.getInstance().showFilterDialog(context, typeCode.substring(0, 2), "urgentCard", housePackBeans, new HousePackDialog2.OnPackSelectListener() {
                    @Override
                    public void onPackSelected(HousePackBean housePackBean) {
                        purchasePack(housePackBean);
                    }
                });
            }

            @Override
            public void onFail(String errorMessage) {

            }
        });
    }

    /**
     * Passes the same two-character type code and "urgentCard" pack code as chooseHousePack, plus
     * the normalised regionCode. onResume reloads the surplus when the user comes back.
     */
    private void openPurchasedPack(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(PackUsePurchasedActivity.TYPE_CODE_KEY, typeCode.substring(0, 2));
        bundle.putString(PackUsePurchasedActivity.PACK_CODE_KEY, "urgentCard");
        bundle.putString(PackUsePurchasedActivity.REGION_CODE_KEY, regionCode);
        openActivity(PackUsePurchasedActivity.class, bundle);
    }

    /**
     * The toast shows immediately. The result and finish are posted 200 ms later on a new Handler
     * for the calling thread. The caller receives RESULT_OK with the baseline id under the same
     * key it was launched with.
     */
    private void finishWithSuccess() {
        ToastUtils.showWithDuration("使用成功", 1);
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
     * A null state leaves the current colour untouched, so the view keeps its layout colour until
     * the observed value is set.
     */
    private void applyStateColor(Boolean state, TextView textView) {
        if (state == null) {
            return;
        }
        if (state) {
            textView.setTextColor(Color.parseColor("#FF4F4E"));
        } else {
            textView.setTextColor(Color.parseColor("#B7B7B7"));
        }
    }

    /**
     * After the pack dialog is confirmed, a type code starting with "03" goes straight to the pay
     * dialog. Other codes first show a confirm dialog with the card title and the region name,
     * using an empty name when the region lookup fails. Both paths pass the pack price with "100"
     * to FormatUtils.formatQuotient for the amount shown.
     */
    private void purchasePack(HousePackBean housePackBean) {
        DialogManager.getInstance().showHousePackDialog(context, housePackBean, regionCode, typeCode.substring(0, 2), new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                AddressBean addressBean = AddressRepository.findCityByCode(regionCode);
                String addressName = addressBean == null ? "" : addressBean.getRegionname();
                if (typeCode.startsWith("03")) {
                    DialogManager.getInstance().showMessageDialog(context, FormatUtils.formatQuotient(housePackBean.price, "100"), housePackBean.priceConch, new PayDialog.OnPayTypeListener() {
                        @Override
                        public void onPayTypeSelected(int payType) {
                            createPayOrder(housePackBean, payType);

                        }
                    });
                } else {
                    DialogManager.getInstance().showTwoButtonDialog(context, topCardViewModel.cardTitle.getValue(), addressName, new DialogClickListener() {
                        @Override
                        public void onClickSubmit() {
                            DialogManager.getInstance().showMessageDialog(context, FormatUtils.formatQuotient(housePackBean.price, "100"), housePackBean.priceConch, new PayDialog.OnPayTypeListener() {
                                @Override
                                public void onPayTypeSelected(int payType) {
                                    createPayOrder(housePackBean, payType);
                                }
                            });
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                }
            }

            // Uses packBusTag rather than detailBusTag, so a pack payment refreshes the surplus
            // instead of closing the screen. For non-WeChat, non-Alipay types the order is settled
            // on success, and only loadUserSurplus runs. Failures are ignored.
            private void createPayOrder(HousePackBean housePackBean, int payType) {
                topCardViewModel.createPacketOrder(String.valueOf(payType), housePackBean.packetId, new PayOrderCallback() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        if (payType == 1) {
                            PayManager.getInstance().init(PackTopCardActivity.this).payWeChat(response.weChartPay, packBusTag);
                        } else if (payType == 2) {
                            PayManager.getInstance().init(PackTopCardActivity.this).payAlipay(response.aliPay, packBusTag);
                        } else {
                            topCardViewModel.loadUserSurplus();
                        }
                    }

                    @Override
                    public void onFail(String errorMessage) {

                    }
                });
            }
        });
    }

    /**
     * errorCode is ignored; only the message is shown.
     */
    private void showErrorToast(int errorCode, String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }

    /**
     * The first two characters are used as the category code for the pack dialogs, and an "03"
     * prefix switches both the purchase path and initData.
     */
    private String typeCode;
    private String baselineId;
    private String regionCode;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_top_card;
    }

    /**
     * Must run before createViewModel, which reads these fields. regionCode is swapped for the
     * code in the AddressRepository entry when a lookup succeeds; otherwise the extra stays as
     * given. With no extras the fields stay null, and the tags then contain the text "null".
     */
    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeCode = bundle.getString("intentTypeCode");
            baselineId = bundle.getString("intent_key_detail_baseline_id");
            regionCode = bundle.getString("intent_key_detail_region_code");
            AddressBean bean = AddressRepository.findCityByCode(regionCode);
            if (bean != null) {
                regionCode = bean.getRegioncode();
            }
        }
        // Tags matched against the pay result to tell which order it belongs to
        detailBusTag = "PackTopCardActivity" + typeCode + baselineId;
        packBusTag = "PackTopCardActivity" + typeCode + baselineId + "Pack";
    }

    @Override
    public void afterInitView() {
        // Keeps the times between 1 and maxTimes. postValue is asynchronous, so a corrected value
        // comes back through this observer later. With maxTimes 5, typing "8" posts "5" and
        // refreshes the price at once, then the "5" callback passes the checks and refreshes
        // again. An empty value posts "1" and returns without refreshing, leaving the refresh to
        // the follow-up callback.
        topCardViewModel.equityTimes.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    topCardViewModel.equityTimes.postValue("1");
                    return;
                } else {
                    if (Integer.parseInt(s) < 1) {
                        topCardViewModel.equityTimes.postValue("1");
                    } else if (Integer.parseInt(s) > topCardViewModel.maxTimes) {
                        topCardViewModel.equityTimes.postValue("" + topCardViewModel.maxTimes);
                    }
                }
                topCardViewModel.refreshPriceText();
            }
        });
        // Catches a field left empty when focus moves away, posting "1" and refreshing the price
        // straight away.
        binding.etEquityTimes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(topCardViewModel.equityTimes.getValue())) {
                        topCardViewModel.equityTimes.postValue("1");
                        topCardViewModel.refreshPriceText();
                    }
                }
            }
        });
        // A non-empty value becomes the screen title; an empty or null value keeps the current
        // title.
        topCardViewModel.useButtonText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    setTitleText(s);
                }
            }
        });
        binding.tvUse.setOnClickListener(v -> showPayDialog(v));
        binding.tvBuyPack.setOnClickListener(v -> chooseHousePack(v));
        binding.tvPurchasedPack.setOnClickListener(v -> openPurchasedPack(v));
        // Both observers only recolour their labels through applyStateColor; click handling does
        // not depend on these flags.
        topCardViewModel.hasAccountEquity.observe(PackTopCardActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                applyStateColor(state, binding.tvPurchasedPack);
            }
        });
        topCardViewModel.hasMemberEquity.observe(PackTopCardActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                applyStateColor(state, binding.tvMemberEquity);
            }
        });
    }

    // Hides the soft keyboard when the user touches outside the focused input
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a drag that starts inside the field keeps the keyboard.
        // The event is still passed on, so the touched view handles the touch as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, ev)) {
                hideKeyboard(currentFocus.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        topCardViewModel.loadUserSurplus();
        // The "03" prefix adds a loadCarpoolDetail call by baseline id on top of the surplus load.
        if (typeCode.startsWith("03")) {
            topCardViewModel.loadCarpoolDetail(baselineId);
        }
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        topCardViewModel.updateCardTexts();
        // Registered here and unregistered in onDestroy, so pay results reach onbus only while the
        // screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public PackTopCardViewModel createViewModel() {
        // The view model is scoped to this activity and gets the codes read in preInit.
        // setCardParams runs on every creation, including when the provider returns an existing
        // instance.
        topCardViewModel = new ViewModelProvider(PackTopCardActivity.this).get(PackTopCardViewModel.class);
        topCardViewModel.setCardParams(typeCode, baselineId, regionCode);
        return topCardViewModel;
    }

    private PackTopCardViewModel topCardViewModel;

    /**
     * The two checks are independent, so a pay result is acted on only when videoSavePath equals
     * one of this screen's tags. Each action is posted after 150 ms. For the detail tag, success
     * goes through finishWithSuccess and its own 200 ms delay. For the pack tag, success shows a
     * toast and reloads the surplus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        if (detailBusTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        finishWithSuccess();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
        if (packBusTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        ToastUtils.showShort("支付成功");
                        topCardViewModel.loadUserSurplus();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the surplus on every return to the foreground, including after
        // PackUsePurchasedActivity closes.
        topCardViewModel.loadUserSurplus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

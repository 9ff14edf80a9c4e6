/*
 * Screen for manually refreshing one listing, paid for from free quota, equity or a payment.
 * preInit reads the type code, baseline id and region from the intent, and createViewModel hands
 * them to the ViewModel. The ViewModel's surplus decides whether the refresh button pays or spends
 * quota, and its LiveData recolour the quota labels. Button clicks run dialog chains that end in
 * ViewModel network calls. WeChat and Alipay results come back as a PayResultEventBus event,
 * matched against refreshTag or refreshPackTag to decide between closing the screen and reloading
 * the surplus.
 */
package com.torvanex.module_pack.handlerefresh;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.torvanex.module_pack.databinding.PackActivityHandleRefreshBinding;
import com.torvanex.module_pack.purchasedpack.PackUsePurchasedActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackHandleRefreshActivity extends BaseActivity<PackActivityHandleRefreshBinding, PackHandleRefreshViewModel> {
    /**
     * Full type code from the intent; several calls take its first two characters, so it must be
     * non-null and at least two characters long.
     */
    private String typeCode;
    private String baselineId;
    /**
     * Region from the intent, replaced in preInit by the matching city's code when
     * AddressRepository finds one.
     */
    private String regionCode;
    private PackHandleRefreshViewModel viewModel;
    /**
     * Marks a pending payment for a single refresh order; onbus acts only when
     * BaseApplication.videoSavePath equals this value.
     */
    private String refreshTag;
    /**
     * Same role as refreshTag but for buying a refresh pack, so the two payment flows of one
     * listing get different reactions.
     */
    private String refreshPackTag;


    /**
     * Reads the needsPayment flag left by the last surplus load. If it is set, the user picks a
     * pay type and a refresh order is created. Otherwise quota is spent directly and the screen
     * closes on success.
     */
    private void onPayRefreshClick(View v) {
        if (viewModel.needsPayment) {
            DialogManager.getInstance().showMessageDialog(context, viewModel.payPrice, viewModel.priceConchText, new PayDialog.OnPayTypeListener() {
                @Override
                public void onPayTypeSelected(int payType) {
                    viewModel.createOrder(String.valueOf(payType), new OrderCallback() {
                        @Override
                        public void onSuccess(CreateOrderAsPayTypeResponse orderInfo) {
                            // Pay type 1 goes to WeChat and 2 to Alipay, both tagged with
                            // refreshTag, so their result arrives later through onbus; any other
                            // type is treated as finished at once.
                            if (payType == 1) {
                                PayManager.getInstance().init(PackHandleRefreshActivity.this).payWeChat(orderInfo.weChartPay, refreshTag);
                            } else if (payType == 2) {
                                PayManager.getInstance().init(PackHandleRefreshActivity.this).payAlipay(orderInfo.aliPay, refreshTag);
                            } else {
                                finishWithSuccess();
                            }
                        }

                        @Override
                        public void onFail(int failCode, String error) {
                            showError(failCode, error);
                        }
                    });
                }
            });
        } else {
            // needsPayment is false, so the surplus had a free, member equity or account equity
            // count above zero; the request itself names none of them.
            viewModel.useFreeRefresh(new RefreshResultCallback() {
                @Override
                public void onSuccess() {
                    finishWithSuccess();
                }

                @Override
                public void onFail(int failCode, String error) {
                    showError(failCode, error);
                }
            });
        }
    }

    /**
     * After the first successful load the pack list comes from the ViewModel cache; on failure the
     * screen stays as it is, since the ViewModel has already shown the error toast.
     */
    private void onCardRefreshClick(View v) {

        viewModel.loadHousePacks(new HousePackListCallback() {
            @Override
            public void onSuccess(List<HousePackBean> packList) {
                // The dialog gets the same type prefix and pack code "refreshPost" that the
                // ViewModel used to fetch the list.
                DialogManager.getInstance().showFilterDialog(context, typeCode.substring(0, 2), "refreshPost", packList, new HousePackDialog2.OnPackSelectListener() {
                    @Override
                    public void onPackSelected(HousePackBean pack) {
                        confirmRefresh(pack);
                    }
                });
            }

            @Override
            public void onFail(String error) {
            }
        });

    }

    private void onUsePurchasedClick(View v) {

        Bundle bundle = new Bundle();
        // Passes the same type prefix, pack code and region that the mall pack list uses.
        bundle.putString(PackUsePurchasedActivity.TYPE_CODE_KEY, typeCode.substring(0, 2));
        bundle.putString(PackUsePurchasedActivity.PACK_CODE_KEY, "refreshPost");
        bundle.putString(PackUsePurchasedActivity.REGION_CODE_KEY, regionCode);
        openActivity(PackUsePurchasedActivity.class, bundle);
    }

    /**
     * Shared end of every refresh that completes without a deferred payment: a toast, then the
     * screen closes.
     */
    private void finishWithSuccess() {
        ToastUtils.showShort("使用成功");
        finish();
    }

    /**
     * Red when enabled and grey when disabled; a null value leaves the colour unchanged.
     */
    private void applyStateColor(Boolean enabled, TextView view) {
        if (enabled == null) {
            return;
        }
        if (enabled) {
            view.setTextColor(Color.parseColor("#FF4F4E"));
        } else {
            view.setTextColor(Color.parseColor("#B7B7B7"));
        }
    }

    /**
     * Dialog chain for buying a refresh pack: pack details, then a confirm dialog showing the city
     * name, then the pay type choice, then createPacketOrder. Unlike a single refresh, a completed
     * purchase keeps the screen open and reloads the surplus so the new quota shows.
     */
    private void confirmRefresh(HousePackBean pack) {
        DialogManager.getInstance().showHousePackDialog(context, pack, regionCode, typeCode.substring(0, 2), new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                AddressBean cityBean = AddressRepository.findCityByCode(regionCode);
                // An unknown region gives an empty city name instead of null.
                String cityName = cityBean != null ? cityBean.getRegionname() : "";
                DialogManager.getInstance().showTwoButtonDialog(context, "刷新卡", cityName, new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        // The pay dialog shows the pack price as a quotient of pack.price and 100
                        // through FormatUtils, next to the pack's conch price.
                        DialogManager.getInstance().showMessageDialog(context, FormatUtils.formatQuotient(pack.price, "100"), pack.priceConch, new PayDialog.OnPayTypeListener() {
                            @Override
                            public void onPayTypeSelected(int payType) {
                                viewModel.createPacketOrder(String.valueOf(payType), pack.packetId, new PayOrderCallback() {
                                    @Override
                                    public void onSuccess(CreateOrderAsPayTypeResponse orderInfo) {
                                        // Same routing as the single refresh but tagged with
                                        // refreshPackTag; other pay types reload the surplus
                                        // instead of closing.
                                        if (payType == 1) {
                                            PayManager.getInstance().init(PackHandleRefreshActivity.this).payWeChat(orderInfo.weChartPay, refreshPackTag);
                                        } else if (payType == 2) {
                                            PayManager.getInstance().init(PackHandleRefreshActivity.this).payAlipay(orderInfo.aliPay, refreshPackTag);
                                        } else {
                                            viewModel.loadSurplus();
                                        }
                                    }

                                    @Override
                                    public void onFail(String error) {
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });
    }

    /**
     * Only the message is shown; failCode plays no part in the display.
     */
    private void showError(int failCode, String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_handle_refresh;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        // Without extras all three fields stay null, and the concatenations below then write them
        // as "null".
        if (bundle != null) {
            typeCode = bundle.getString("intentTypeCode");
            baselineId = bundle.getString("intent_key_detail_baseline_id");
            regionCode = bundle.getString("intent_key_detail_region_code");
            // Keeps the intent value when no city matches.
            AddressBean city = AddressRepository.findCityByCode(regionCode);
            if (city != null) {
                regionCode = city.getRegioncode();
            }
        }
        // Example: typeCode "0201" and baselineId "88" give "PackHandleRefreshActivity020188", and
        // refreshPackTag adds "Pack" to that.
        refreshTag = PackHandleRefreshActivity.class.getSimpleName() + typeCode + baselineId;
        refreshPackTag = PackHandleRefreshActivity.class.getSimpleName() + typeCode + baselineId + "Pack";
    }

    @Override
    public void afterInitView() {
        // Three entry points: pay for or spend quota on one refresh, buy a refresh pack, or use a
        // pack already bought.
        binding.btnRefresh.setOnClickListener(this::onPayRefreshClick);
        binding.btnBuyPack.setOnClickListener(this::onCardRefreshClick);
        binding.tvAccountEquity.setOnClickListener(this::onUsePurchasedClick);

        // Observers are tied to this activity's lifecycle and recolour the quota labels each time
        // refreshButtonStates posts new flags.
        viewModel.freeEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                applyStateColor(enabled, binding.tvFree);
            }
        });

        viewModel.memberEquityEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                applyStateColor(enabled, binding.tvMemberEquity);
            }
        });
        viewModel.accountEquityEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                applyStateColor(enabled, binding.tvAccountEquity);
            }
        });
    }

    @Override
    public PackHandleRefreshViewModel createViewModel() {
        // ViewModelProvider returns the same ViewModel across configuration changes.
        // setRefreshParams reads the fields that preInit fills, so preInit must have run first or
        // the ViewModel gets nulls.
        viewModel = new ViewModelProvider(this).get(PackHandleRefreshViewModel.class);
        viewModel.setRefreshParams(typeCode, baselineId, regionCode);
        return viewModel;
    }

    @Override
    public void initData() {
        // onResume reloads as well, so counts are fetched again when the user comes back from
        // another screen or a payment app.
        viewModel.loadSurplus();
    }


    @Override
    public void initView() {
        setStatusBarFontIsDark(PackHandleRefreshActivity.this, true);
        setTitleText("手动刷新");
        // Relies on typeCode having already been set on the ViewModel through setRefreshParams.
        viewModel.updateUsageNote();
        // Paired with unregister in onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadSurplus();
    }

    /**
     * Runs on the main thread. Both checks compare against the same static field, so an event is
     * handled by the single refresh branch, the pack branch, or neither. Each reaction runs after
     * a 150 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus eventBus) {
        if (refreshTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A completed refresh payment closes the screen, just like a quota-based
                    // refresh.
                    if (eventBus.isSuccess) {
                        finishWithSuccess();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
        if (refreshPackTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A completed pack payment keeps the screen and reloads the surplus to pick up
                    // the new quota.
                    if (eventBus.isSuccess) {
                        ToastUtils.showShort("支付成功");
                        viewModel.loadSurplus();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
    }

}

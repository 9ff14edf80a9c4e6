/*
 * Runs the urgent-card step shown after a recruit is published. The user sets a use count, which
 * is held between 1 and 30, then either submits directly or pays through a chosen pay type; a
 * separate flow buys a card pack through a chain of dialogs. The region code and baseline id from
 * the arguments feed the ViewModel and build two payment tags, one for the card order and one for
 * the pack order, so a payment result from EventBus goes to the matching follow-up. The ViewModel
 * holds the count, equity flags, prices and order calls, while the fragment observes it, colors
 * the deduction labels, handles clicks and tells the host activity to move its app bar.
 */
package com.torvanex.module_pack.pushsuccess;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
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
import com.torvanex.module_pack.databinding.PackFragmentRecruitUrgentBinding;
import com.torvanex.module_pack.purchasedpack.PackUsePurchasedActivity;

import common.util.log.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecruitPublishSuccessUrgentFragment extends BaseFragment<PackFragmentRecruitUrgentBinding, RecruitPublishSuccessUrgentViewModel> {
    /**
     * Both values go into the argument bundle under "regionCode" and "baselineId", which
     * initParameters reads back, so those keys must stay the same in both places.
     */
    public final static RecruitPublishSuccessUrgentFragment newInstance(String region_code,String baselineId) {
        RecruitPublishSuccessUrgentFragment fragment = new RecruitPublishSuccessUrgentFragment();
        Bundle args = new Bundle();
        args.putString("regionCode", region_code);
        args.putString("baselineId",baselineId);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The first two characters, "01", are sent as the type code to the pack dialogs and the
     * purchased-pack screen; the full "0102" is built into the payment tags.
     */
    private String pageCode = "0102";
    private String regionCode;
    private String baselineId ;
    /**
     * 支付订单的tag【急招卡】
     * */
    private String payOrderTag ;

    /**
     * 支付订单的tag【卡包】
     * */
    private String payOrderPackTag ;
    /**
     * Created in getViewModel and shared by every observer and click handler here; they all run
     * after that call has set it.
     */
    private RecruitPublishSuccessUrgentViewModel urgentViewModel;

    /**
     * Set in getViewModel by casting the context, so the fragment can only be hosted by
     * RecruitPublishSuccessActivity; any other host throws ClassCastException there.
     */
    private RecruitPublishSuccessActivity pushSuccessActivity;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_fragment_recruit_urgent;
    }


    @Override
    protected void initParameters() {
        regionCode = getArguments().getString("regionCode");
        baselineId = getArguments().getString("baselineId");
        // With baselineId "77" this gives "PackPushSuccessActivity010277", and the pack tag adds
        // "Pack" to give "PackPushSuccessActivity010277Pack". Because the two differ, onbus can
        // tell a card payment from a pack payment for the same baseline.
        payOrderTag = "PackPushSuccessActivity"+pageCode+baselineId ;
        payOrderPackTag = "PackPushSuccessActivity"+pageCode+baselineId+"Pack" ;
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check stops a second register call if initView runs again on the same
        // instance; onDestroy is the matching unregister.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        // Keeps the count between 1 and 30. An empty value is replaced by "1" and this pass
        // returns early, so the display is only updated when the posted "1" comes back through the
        // observer. For "45", "30" is posted and updateDisplay still runs on this pass with "45";
        // the later delivery of "30" updates it again.
        urgentViewModel.equityTimes.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String times) {
                if (TextUtils.isEmpty(times)) {
                    urgentViewModel.equityTimes.postValue("1");
                    return;
                } else {
                    if (Integer.parseInt(times) < 1) {
                        urgentViewModel.equityTimes.postValue("1");
                    } else if (Integer.parseInt(times) > 30) {
                        urgentViewModel.equityTimes.postValue("30");
                    }
                }
                urgentViewModel.updateDisplay();
            }
        });
        // Clearing the field does not by itself reset the count, because the observer's empty
        // branch posts "1" but returns without updating the display. Losing focus with an empty
        // value therefore posts "1" and refreshes the display at once.
        viewDataBing.equityInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //没有获取焦点
                    if (TextUtils.isEmpty(urgentViewModel.equityTimes.getValue())) {
                        urgentViewModel.equityTimes.postValue("1");
                        urgentViewModel.updateDisplay();
                    }
                } else {
                    // Gaining focus collapses the host's app bar, the same call that
                    // restoreActivityState makes.
                    pushSuccessActivity.setAppBarExpanded(false, true);
                    Logger.debug("編輯數量edittext===========" + hasFocus);
                }
            }
        });
        viewDataBing.tvBuy.setOnClickListener(v -> onBuyClick(v));
        viewDataBing.accountDeductView.setOnClickListener(v -> openPurchasedPacks(v));
        // The account and member deduction labels turn red when the matching flag is true and grey
        // when it is false; a null flag leaves the color as it is.
        urgentViewModel.hasAccountEquity.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                applyStateColor(aBoolean, viewDataBing.accountDeductView);
            }
        });
        urgentViewModel.hasMemberEquity.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                applyStateColor(aBoolean, viewDataBing.memberDeductView);
            }
        });
        viewDataBing.payView.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    protected void lazyLoad() {
        // Region and baseline id are placed in the ViewModel before loadUserSurplus, which may
        // read them.
        urgentViewModel.region.setValue(regionCode);
        urgentViewModel.baselineId.setValue(baselineId);
        Logger.debug("RecruitPublishSuccessViewModel===lazyLoad=======" + urgentViewModel.region.getValue());
        urgentViewModel.loadUserSurplus();
    }

    @Override
    public void reload() {
        urgentViewModel.loadUserSurplus();
    }

    @Override
    public RecruitPublishSuccessUrgentViewModel getViewModel() {
        // Besides returning the ViewModel, this sets the activity and ViewModel fields used by the
        // rest of the class, and registers timesListener so the ViewModel can collapse the host's
        // app bar.
        pushSuccessActivity = (RecruitPublishSuccessActivity) mContext;
        urgentViewModel = new ViewModelProvider(this).get(RecruitPublishSuccessUrgentViewModel.class);

        urgentViewModel.timesListener = () -> {
            restoreActivityState();
        };
        return urgentViewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so EventBus no longer delivers payment results
        // to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Shared end of a card use that succeeded or was paid for. It shows a toast, sets the host
     * ViewModel's flag, expands the app bar and posts showPurchased.
     */
    private void onUseSuccess() {
        ToastUtils.showShort("使用成功");
        pushSuccessActivity.viewModel.flag.postValue(true);
        pushSuccessActivity.setAppBarExpanded(true, false);
        urgentViewModel.showPurchased.postValue(true);
    }

    private void applyStateColor(Boolean state, TextView textView) {
        // LiveData can deliver null before a value is set, so nothing is changed in that case.
        if (state == null) {
            return;
        }
        if (state) {
            textView.setTextColor(Color.parseColor("#FF4F4E"));
        } else {
            textView.setTextColor(Color.parseColor("#B7B7B7"));
        }
    }

    private void showError(int code, String msg) {
        ToastUtils.showShort(msg);
    }

    private void restoreActivityState() {
        pushSuccessActivity.setAppBarExpanded(false, true);
    }

    /**
     * Chain for buying a pack. The pack list is loaded, a filter dialog lets the user choose a
     * pack, and showPayDialog takes it from there. A failed load shows nothing.
     */
    private void onBuyClick(View view) {
        urgentViewModel.loadHousePacks(new HousePackListCallback() {
            @Override
            public void onSuccess(List<HousePackBean> data) {
                DialogManager.getInstance().showFilterDialog(mContext, pageCode.substring(0, 2), "urgentCard", data, new HousePackDialog2.OnPackSelectListener() {
                    @Override
                    public void onPackSelected(HousePackBean housePack) {
                        // Integer.parseInt(housePack.price) means the price string must be a whole
                        // number, or the buried-point event cannot be built.
                        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_release_success_store_buy", housePack.packetId, housePack.name, Integer.parseInt(housePack.price), regionCode, "0102"));
                        showPayDialog(housePack);

                    }
                });
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Three dialogs in a row: confirm the pack, confirm the title and city, then pick a pay type.
     * Each step only opens from the confirm action of the one before, and cancel ends the chain.
     */
    private void showPayDialog(final HousePackBean housePackBean) {
        DialogManager.getInstance().showHousePackDialog(mContext, housePackBean, regionCode,pageCode.substring(0,2), new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                //买卡弹窗确定点击
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_release_success_store_pay_1", housePackBean.packetId, housePackBean.name, Integer.parseInt(housePackBean.price), regionCode, "0102"));
                // If no city matches the region code, an empty name is shown instead of passing
                // null.
                AddressBean city = AddressRepository.findCityByCode(regionCode);
                String cityName = city != null ? city.getRegionname() : "";
                DialogManager.getInstance().showTwoButtonDialog(mContext, urgentViewModel.titleText.getValue(), cityName, new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        // The price goes to FormatUtils.formatQuotient with "100" as the second
                        // argument, and priceConch goes with it, to build the pay-type dialog.
                        DialogManager.getInstance().showMessageDialog(mContext, FormatUtils.formatQuotient(housePackBean.price, "100"), housePackBean.priceConch, new PayDialog.OnPayTypeListener() {
                            @Override
                            public void onPayTypeSelected(int payType) {
                                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_release_success_store_pay_2", housePackBean.packetId, housePackBean.name, Integer.parseInt(housePackBean.price), regionCode, "0102"));
                                urgentViewModel.createPacketOrder(String.valueOf(payType), housePackBean.packetId, new PayOrderCallback() {
                                    @Override
                                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                                        // Pay type 1 goes to payWeChat and 2 to payAlipay, both
                                        // tagged with payOrderPackTag so onbus handles the result
                                        // later. Any other type counts as already paid, so the
                                        // remaining equity is reloaded at once.
                                        if (payType == 1) {
                                            PayManager.getInstance().init(getActivity()).payWeChat(response.weChartPay, payOrderPackTag);
                                        } else if (payType == 2) {
                                            PayManager.getInstance().init(getActivity()).payAlipay(response.aliPay, payOrderPackTag);
                                        } else {
                                            ToastUtils.showShort("支付成功");
                                            urgentViewModel.loadUserSurplus();
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {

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

    private void openPurchasedPacks(View view) {
        Bundle bundle = new Bundle();
        // Same type code "01" and "urgentCard" pack code as the buy dialogs, so the purchased-pack
        // screen lists the same kind of card.
        bundle.putString(PackUsePurchasedActivity.TYPE_CODE_KEY, pageCode.substring(0, 2));
        bundle.putString(PackUsePurchasedActivity.PACK_CODE_KEY, "urgentCard");
        bundle.putString(PackUsePurchasedActivity.REGION_CODE_KEY, urgentViewModel.region.getValue());
        openActivity(PackUsePurchasedActivity.class, bundle);
    }

    /**
     * The buried-point event is saved on every tap, before deciding whether payment is needed.
     */
    private void onSubmitClick(View view) {
        //点击申请急招卡
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean(regionCode, "急招卡", urgentViewModel.price + "", urgentViewModel.equityTimes.getValue(), urgentViewModel.memberDeductText.getValue(), urgentViewModel.totalPriceText));
        // When needPay is true, the user chooses a pay type and an order is created. The method
        // then returns, so submitUrgentEquity is reached only when no payment is needed.
        if (urgentViewModel.needPay) {
            DialogManager.getInstance().showMessageDialog(mContext, urgentViewModel.totalPriceText, urgentViewModel.totalConch, new PayDialog.OnPayTypeListener() {
                @Override
                public void onPayTypeSelected(int payType) {
                    urgentViewModel.createOrder(String.valueOf(payType), new OrderCallback() {
                        @Override
                        public void onFail(int code, String msg) {
                            showError(code, msg);
                        }

                        @Override
                        public void onSuccess(CreateOrderAsPayTypeResponse response) {
                            // WeChat and Alipay payments finish later through onbus with
                            // payOrderTag; any other pay type is treated as done, so onUseSuccess
                            // runs right away.
                            if (payType == 1) {
                                PayManager.getInstance().init(getActivity()).payWeChat(response.weChartPay, payOrderTag);
                            } else if (payType == 2) {
                                PayManager.getInstance().init(getActivity()).payAlipay(response.aliPay, payOrderTag);
                            } else {
                                onUseSuccess();
                            }
                        }
                    });

                }
            });

            return;
        }
        urgentViewModel.submitUrgentEquity(new RefreshResultCallback() {
            @Override
            public void onSuccess() {
                onUseSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                showError(code, msg);
            }
        });
    }

    /**
     * Runs on the main thread. Each branch below acts only when its tag equals
     * BaseApplication.videoSavePath, so a result whose value matches neither tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // The card-order result goes through onUseSuccess after a 150 ms delay; a failure only
        // shows a toast.
        if (payOrderTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        onUseSuccess();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
        // The pack-order result reloads the remaining equity on success, again after 150 ms. This
        // check does not depend on the one above; both tags contain baselineId but differ in the
        // "Pack" suffix.
        if (payOrderPackTag.equals(BaseApplication.videoSavePath)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        ToastUtils.showShort("支付成功");
                        urgentViewModel.loadUserSurplus();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }, 150);
        }
    }



}

/*
 * Runs the super-urgent-card tab: the user picks a count from 1 to 30, then either pays or spends
 * an equity, and can also buy more card packs. Arguments from newInstance feed initParameters,
 * which also builds the two payment tags. lazyLoad pushes region and baseline into the view model
 * and loads the remaining counts. Paying runs a chain of dialogs into the view model's order
 * calls, then hands off to WeChat or Alipay through PayManager, or finishes at once for other pay
 * types. External payment results arrive later as PayResultEventBus events and are matched by tag.
 * The fragment must be hosted by RecruitPublishSuccessActivity, whose view model and app bar it
 * drives.
 */
package com.torvanex.module_pack.pushsuccess;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import com.torvanex.module_pack.databinding.PackFragmentRecruitSuperUrgentBinding;
import com.torvanex.module_pack.purchasedpack.PackUsePurchasedActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecruitPublishSuccessSUrgentFragment extends BaseFragment<PackFragmentRecruitSuperUrgentBinding, RecruitPublishSuccessSUrgentViewModel> {
    private RecruitPublishSuccessSUrgentViewModel viewModel;
    private String  typeCode = "0102";
    private String  baselineId;
    private String regionCode;
    /**
     * Set in getViewModel by casting the context, so hosting this fragment in another activity
     * fails at that cast.
     */
    private RecruitPublishSuccessActivity activity;

    /**
     * Shared end of a successful card use, reached directly or through a delayed EventBus
     * callback. It signals the activity view model, re-expands the app bar without animation and
     * marks the card as selected.
     */
    private void onPaySuccess(){
        ToastUtils.showShort("使用成功");
        //刷新数据
        activity.viewModel.flag.postValue(true);
        activity.setAppBarExpanded(true, false);
        viewModel.cardSelected.postValue(true);
    }

    private void setTextColorByState(Boolean tag , TextView view) {
        // A null state leaves the current colour untouched. true gives red and false gives grey.
        if (tag == null){
            return;
        }
        if (tag )
            view.setTextColor( Color.parseColor("#FF4F4E") );
        else
            view.setTextColor( Color.parseColor("#B7B7B7") );
    }

    /**
     * 显示支付弹框
     */
    private void showPayDialog(HousePackBean bean) {
        // The type is passed as its two-character prefix, "01" for "0102". Each confirm step opens
        // the next dialog, so a payment order is created only after the pack dialog, the region
        // confirmation and the pay-type choice.
        DialogManager.getInstance().showHousePackDialog(mContext, bean, regionCode, typeCode.substring(0,2), new HousePackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Falls back to an empty region name when no city matches regionCode.
                String regionStr = "";
                AddressBean mAddressBean = AddressRepository.findCityByCode(regionCode);
                if(mAddressBean != null){
                    regionStr = mAddressBean.getRegionname();
                }
                DialogManager.getInstance().showTwoButtonDialog(mContext, viewModel.cardTitle.getValue(), regionStr, new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        //弹出支付弹框
                        DialogManager.getInstance().showMessageDialog(mContext, FormatUtils.formatQuotient(bean.price, "100"), bean.priceConch, new PayDialog.OnPayTypeListener() {
                            @Override
                            public void onPayTypeSelected(int payType) {
                                viewModel.createPacketOrder(String.valueOf(payType), bean.packetId, new PayOrderCallback() {
                                    @Override
                                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                                        if (payType == 1) {
                                            // Pack purchases pass packTag to the payment, so their
                                            // later PayResultEventBus is handled by the second
                                            // branch of onbus.
                                            PayManager.getInstance().init(getActivity()).payWeChat(response.weChartPay, packTag);

                                        } else if (payType == 2) { //支付宝支付
                                            PayManager.getInstance().init(getActivity()).payAlipay(response.aliPay, packTag);
                                        } else {
                                                // Any pay type other than 1 or 2 is treated as
                                                // finished once the order succeeds, and the
                                                // remaining counts are reloaded right away.
                                                ToastUtils.showShort("支付成功");
                                                viewModel.loadSurplus();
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


    /**
     * Only the message is shown to the user. The code is ignored.
     */
    private void showPayError(int code,String msg){
        ToastUtils.showShort(msg);
    }

    private void collapseAppBar() {
            activity.setAppBarExpanded(false, true);
    }

    private void onSelectCardClick(View view){
        //选择卡
        //加载已经购买的当前typeCode所拥有的卡
        HousePackListCallback callback = new HousePackListCallback() {
            @Override
            public void onSuccess(List<HousePackBean> hpbs) {
                // Lists only the "superUrgentCard" packs for the "01" type, and choosing one leads
                // into the purchase dialogs.
                DialogManager.getInstance().showFilterDialog(mContext, typeCode.substring(0,2), "superUrgentCard", hpbs, new HousePackDialog2.OnPackSelectListener() {
                    @Override
                    public void onPackSelected(HousePackBean hpb) {
                        showPayDialog(hpb);
                    }
                });
            }

            @Override
            public void onFail(String msg) {

            }
        };
        viewModel.loadHousePacks(callback);
    }

    private void openPurchasedPack(View view){
        Bundle mBundle = new Bundle();
        mBundle.putString(PackUsePurchasedActivity.TYPE_CODE_KEY, typeCode.substring(0,2));
        mBundle.putString(PackUsePurchasedActivity.PACK_CODE_KEY, "superUrgentCard");
        // Uses the region held in the view model, which lazyLoad set from the arguments.
        mBundle.putString(PackUsePurchasedActivity.REGION_CODE_KEY, viewModel.region.getValue());
        openActivity(PackUsePurchasedActivity.class, mBundle);
    }

    /**
     * Payment tag for card use, built in initParameters. For baselineId "88" it is
     * "PackPushSuccessActivity010288", and a null id gives "PackPushSuccessActivity0102null".
     */
    private String activityTag ;

    /**
     * 确定支付
     */
    private void onSubmitClick(View view){
        // Both event fields come from the chosen count in times.
        String orderDay = viewModel.times.getValue();
        String bCount = viewModel.times.getValue();

        BuriedPointManager.getInstance().savaBuriedPointEvent(
                new BuriedPointBean(regionCode, "超级急招卡", viewModel.price + ""
                , orderDay, bCount, viewModel.totalPrice)
        );
        // needsPayment picks the path: an order and payment when money is due, or a direct equity
        // confirmation when it is not. Both paths end in onPaySuccess on success.
        if (viewModel.needsPayment) {
            DialogManager.getInstance().showMessageDialog(mContext, viewModel.totalPrice, viewModel.totalConch, new PayDialog.OnPayTypeListener() {
                @Override
                public void onPayTypeSelected(int payType) {
                    viewModel.createOrder(String.valueOf(payType), new OrderCallback() {
                        @Override
                        public void onSuccess(CreateOrderAsPayTypeResponse info) {
                            if (payType == 1) {
                                // Card-use payments carry activityTag, which routes their result
                                // to the first branch of onbus.
                                PayManager.getInstance().init(getActivity()).payWeChat(info.weChartPay, activityTag);
                            } else if (payType == 2) { //支付宝支付
                                PayManager.getInstance().init(getActivity()).payAlipay(info.aliPay, activityTag);
                            } else {
                                onPaySuccess();
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                                showPayError(code, msg);
                        }
                    });
                }
            });
        } else {
            viewModel.confirmEquity(new RefreshResultCallback() {
                @Override
                public void onSuccess() {
                    onPaySuccess();
                }

                @Override
                public void onFail(int code, String msg) {
                        showPayError(code, msg);
                }
            });
        }

    }


    /**
     * Same as activityTag plus "Pack", so the two payment flows of this fragment never share a
     * tag.
     */
    private String packTag;

    /**
     * Each instance carries its region and baseline in the arguments bundle, which initParameters
     * reads back.
     */
    public static final RecruitPublishSuccessSUrgentFragment  newInstance(String regionCode, String baselineId) {
        RecruitPublishSuccessSUrgentFragment fragment = new RecruitPublishSuccessSUrgentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("regionCode", regionCode);
        bundle.putString("baselineId", baselineId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_fragment_recruit_super_urgent;
    }

    @Override
    protected void initParameters() {
        // getArguments is read without a null check, so the fragment must be built through
        // newInstance.
        regionCode = getArguments().getString("regionCode");
        baselineId = getArguments().getString("baselineId");
        activityTag = "PackPushSuccessActivity" + typeCode + baselineId;
        packTag = "PackPushSuccessActivity" + typeCode  + baselineId+"Pack";
    }

    @Override
    protected void initView(View rootView) {
        viewDataBing.tvTopTips.setText(Html.fromHtml(mContext.getResources().getString(R.string.pack_recruit_publish_success_surgent_top_tips)));
        // Guarded because EventBus throws if the same subscriber is registered twice, which can
        // happen if initView runs again. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initViewObservable() {
        viewModel.times.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Keeps the count between 1 and 30. A correction is posted and re-enters this
                // observer later. For example, "45" posts "30" and the second pass recomputes the
                // price with 30. An empty value returns before the price update, leaving it to
                // that second pass.
                if (TextUtils.isEmpty(s)) {
                    viewModel.times.postValue("1");
                    return;
                } else {
                    if(Integer.parseInt(s) < 1){
                        viewModel.times.postValue("1");
                    }else if (Integer.parseInt(s) > 30) {
                        viewModel.times.postValue("30");
                    }
                }
                viewModel.updatePriceDisplay();
            }
        });

        viewDataBing.etTimes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur, an empty field is reset to "1" and the price recomputed at once. On
                // focus, the app bar collapses so the field stays visible.
                if (!hasFocus) {
                    if (TextUtils.isEmpty(viewModel.times.getValue())) {
                        viewModel.times.postValue("1");
                        viewModel.updatePriceDisplay();
                    }
                } else {
                    activity.setAppBarExpanded(false, true);
                    c.i.a.a.b("編輯數量edittext===========" + hasFocus);
                }
            }
        });

        viewDataBing.tvSelectCard.setOnClickListener(v->onSelectCardClick(v) );

        viewDataBing.tvAccountDeductText.setOnClickListener(v-> openPurchasedPack(v));

        // Both equity flags colour their labels through setTextColorByState. A null value leaves
        // the colour unchanged.
        viewModel.accountEquityEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean mark) {
                setTextColorByState(mark, viewDataBing.tvAccountDeductText);
            }
        });
        
        viewModel.memberEquityEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean mark) {
                setTextColorByState(mark, viewDataBing.tvMemberDeductText);
            }
        });
        viewDataBing.tvPayText.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    protected void lazyLoad() {
        // setValue updates at once on the main thread, so loadSurplus below already sees the
        // region and baseline.
        viewModel.region.setValue(regionCode);
        viewModel.baselineId.setValue(baselineId);
        c.i.a.a.b("RecruitPublishSuccessViewModel===SSlazyLoad=======" + viewModel.region.getValue());
        c.i.a.a.b("RecruitPublishSuccessViewModel===lazyLoad=======" +  viewModel.baselineId.getValue());
        viewModel.loadSurplus();
    }


    @Override
    public RecruitPublishSuccessSUrgentViewModel getViewModel() {
            // The host activity is captured here, before the view model is created.
            activity = ((RecruitPublishSuccessActivity) mContext);
            viewModel = new ViewModelProvider(this).get(RecruitPublishSuccessSUrgentViewModel.class);
            // Lets the view model collapse the shared app bar through collapseAppBar.
            viewModel.changeListener = () -> collapseAppBar();
        return viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus event) {
        // Each event is checked against both tags using the value in
        // BaseApplication.videoSavePath, so only the flow whose tag matches reacts. The 150 ms
        // delay runs the reaction after the current main-thread work finishes.
        if (activityTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        onPaySuccess();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            },150);
        }
        // Pack purchases only show a toast and reload the remaining counts. They do not go through
        // onPaySuccess.
        if (packTag.equals(BaseApplication.videoSavePath)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        ToastUtils.showShort("支付成功");
                        //刷新剩余数
                        viewModel.loadSurplus();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            },150);
        }
    }

    @Override
    public void reload() {
        // Reloading just refetches the remaining counts through the view model.
        viewModel.loadSurplus();
    }

}

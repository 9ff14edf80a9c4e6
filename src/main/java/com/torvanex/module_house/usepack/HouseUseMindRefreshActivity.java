/*
 * Lets the user schedule automatic refreshes of a listing with a refresh pack, either spending
 * remaining refresh credits or paying for the shortfall. Listing details and the selected and
 * default packs arrive as intent extras. If no listing id is supplied, the user picks one in a
 * selection screen, and that result reaches the ViewModel through setRefreshParams. The submit
 * button checks the listing, start time and interval, asks for confirmation, then either starts
 * the refresh directly or opens a pay-type dialog and creates an order. Payment outcomes return
 * through EventBus, and both paths end in onUseSuccess, which hands the listing id back to the
 * caller.
 */
package com.torvanex.module_house.usepack;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_common.helper.TimeRangePicker;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityUseMindRefreshBinding;
import com.torvanex.module_house.url.HouseTypeUtil;
import com.torvanex.module_house.usepack.selecthouse.HouseUseSelectHouseMainActivity;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseUseMindRefreshActivity extends BaseActivity<HouseActivityUseMindRefreshBinding, HouseUseMindRefreshViewModel>
        implements HouseUseMindRefreshViewModel.RefreshCallback {

    /**
     * Empty when the screen opens without a listing; that state shows the listing picker and
     * blocks submission in confirmRefresh.
     */
    private String baselineId;
    private String houseImageUrl;
    private String houseTitle;
    /**
     * Derived from houseCode through HouseTypeUtil and sent to the ViewModel as its display type
     * name, while houseCode itself becomes the ViewModel's typeCode.
     */
    private String typeCode;
    private String houseRegion;
    private String houseCode;
    /**
     * defaultPack prices the extra refreshes bought when credits fall short; selectPack is the
     * pack being applied.
     */
    private HousePackBean defaultPack;
    private HousePackBean selectPack;
    private HouseUseMindRefreshViewModel refreshViewModel;

    @Override
    public int getBindingVariable() { return BR.viewModel; }

    @Override
    public int getLayoutId() { return R.layout.house_activity_use_mind_refresh; }

    @Override
    protected void preInit() {
        // With no extras, every field stays null and baselineId counts as empty, which switches
        // the screen into listing-picker mode.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            baselineId   = extras.getString("baselineId");
            houseImageUrl = extras.getString("houseImageUrl");
            houseTitle   = extras.getString("houseTitle");
            houseCode    = extras.getString("houseCode");
            houseRegion  = extras.getString("houseRegion");
            extras.getBoolean("isHouseManager");
            defaultPack  = (HousePackBean) extras.getSerializable("defaultPack");
            selectPack   = (HousePackBean) extras.getSerializable("selectPack");
            typeCode     = HouseTypeUtil.getTypeName(houseCode);
        }
    }

    @Override
    public void afterInitView() {
        binding.startTimeLayout.setOnClickListener(this::showStartTimePicker);
        binding.intervalLayout.setOnClickListener(this::showIntervalPicker);

        // Relabels the button between buy and use as the ViewModel recomputes whether the
        // remaining credits cover the pack.
        refreshViewModel.needPurchase.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needPurchase) {
                if (needPurchase) {
                    binding.submitButton.setText("立即购买");
                } else {
                    binding.submitButton.setText("立即使用");
                }
            }
        });


        binding.submitButton.setOnClickListener(this::confirmRefresh);
        binding.selectHouseLayout.setOnClickListener(this::openHouseSelect);
    }

    @Override
    public HouseUseMindRefreshViewModel createViewModel() {
        // Relies on preInit having filled defaultPack and selectPack; if either is null,
        // updateEquityInfo returns without posting anything and the button label never changes.
        refreshViewModel = new ViewModelProvider(this).get(HouseUseMindRefreshViewModel.class);
        refreshViewModel.setPacks(defaultPack, selectPack);
        // The ViewModel reports created orders and successful use back through this activity.
        refreshViewModel.refreshCallback = this;
        return refreshViewModel;
    }

    @Override
    public void initData() {
        // Falls back to the cached location's ad code when no listing region was supplied, so the
        // credit count can load before a listing is chosen.
        String adCode = TextUtils.isEmpty(houseRegion) ? LocationCache.getRequestAdCode() : houseRegion;
        refreshViewModel.loadEquityCount(adCode);
        // Listing details are pushed only when a listing came in the extras; otherwise they arrive
        // later through onActivityResult.
        if (!TextUtils.isEmpty(baselineId)) {
            refreshViewModel.setRefreshParams(baselineId, houseImageUrl, houseTitle, typeCode, houseCode, houseRegion);
        }
    }

    @Override
    public void initView() {
        setTitleText("智能刷新");
        setStatusBarFontIsDark(this, true);
        // A missing listing id means no listing was passed in, so the picker row and its divider
        // are shown for the user to choose one.
        boolean fromDialog = TextUtils.isEmpty(baselineId);
        binding.selectHouseLayout.setVisibility(fromDialog ? View.VISIBLE : View.GONE);
        binding.selectHouseDivider.setVisibility(fromDialog ? View.VISIBLE : View.GONE);
        // Paired with the unregister in onDestroy so payment results reach onbus only while this
        // screen exists.
        EventBus.getDefault().register(this);
    }

    private void showStartTimePicker(View view) {
        // The picker writes the chosen time straight into startTimeText, and confirmRefresh later
        // reads that text back as the request value.
        TimeRangePicker.getInstance()
                .showHourMinutePicker(context, "请选择开始时间", binding.startTimeText)
                .show();
    }

    private void showIntervalPicker(View view) {
        TimeRangePicker.getInstance()
                .showDurationPicker(context, "请选择刷新间隔", binding.intervalText)
                .show();
    }

    /**
     * The "1" flag tells the selection screen the pick is for a refresh, and request code 1 is the
     * one onActivityResult checks.
     */
    private void openHouseSelect(View view) {
        Bundle args = new Bundle();
        args.putString(HouseUseSelectHouseMainActivity.urgentOrRefreshKey, "1");
        openActivityForResult(HouseUseSelectHouseMainActivity.class, args, 1);
    }

    private void confirmRefresh(View view) {
        if (TextUtils.isEmpty(baselineId)) {
            ToastUtils.showShort("请选择房源");
            return;
        }
        // Each text view keeps its placeholder until its picker fills it, so matching the
        // placeholder detects an unset value.
        if (binding.intervalText.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择刷新间隔");
            return;
        }
        if (binding.startTimeText.getText().toString().equals("请选择")) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }

        // The confirmation shows selectPack's name, so selectPack must be non-null at this point.
        DialogManager.getInstance().showMultiFieldDialog(
                context,
                "确定使用" + selectPack.name + "吗？",
                selectPack.name,
                "#40C6BF",
                "取消", "确定",
                new DialogClickListener() {
                    @Override
                    public void onClickCancel() {}

                    @Override
                    public void onClickSubmit() {
                        // needPurchase is true when credits fall short of the pack's refresh
                        // count; the pay dialog is then priced with the ViewModel's amount and
                        // conchAmount.
                        if (refreshViewModel.needPurchase.getValue()) {
                            DialogManager.getInstance().showMessageDialog(
                                    context,
                                    refreshViewModel.amount,
                                    refreshViewModel.conchAmount,
                                    new PayDialog.OnPayTypeListener() {
                                        @Override
                                        public void onPayTypeSelected(int payType) {
                                            // The pay type is sent as a string: "1" and "2" lead
                                            // to WeChat and Alipay in onPayOrderCreated, while "3"
                                            // is treated by the ViewModel as immediate success.
                                            refreshViewModel.createOrder(
                                                    String.valueOf(payType),
                                                    binding.startTimeText.getText().toString(),
                                                    binding.intervalText.getText().toString()
                                            );
                                        }
                                    });
                        } else {
                            // Credits cover the whole pack here, so the refresh starts without
                            // creating an order.
                            refreshViewModel.startRefreshByTeam(
                                    binding.startTimeText.getText().toString(),
                                    binding.intervalText.getText().toString()
                            );
                        }
                    }
                });
    }

    //region RefreshCallback

    @Override
    public void onPayOrderCreated(CreateOrderAsPayTypeResponse response, String payType) {
        // The activity name is passed as a tag, and onbus acts only when
        // BaseApplication.videoSavePath equals this same string; any pay type other than "1" or
        // "2" does nothing here.
        if (payType.equals("1")) {
            PayManager.getInstance()
                    .init(this)
                    .payWeChat(response.weChartPay, "HouseUseMindRefreshActivity");
        } else if (payType.equals("2")) {
            PayManager.getInstance()
                    .init(this)
                    .payAlipay(response.aliPay, "HouseUseMindRefreshActivity");
        }
    }

    @Override
    public void onUseSuccess() {
        DialogManager.getInstance().showMultiFieldDialog(
                context,
                "已使用智能刷新，请至我的发布查看详情",
                null, null, null,
                "确定",
                new DialogClickListener() {
                    @Override
                    public void onClickCancel() {}

                    @Override
                    public void onClickSubmit() {
                        // The caller receives the listing id under "detailBaselineId" along with
                        // RESULT_OK.
                        Intent result = new Intent();
                        result.putExtra("detailBaselineId", baselineId);
                        setResult(RESULT_OK, result);
                        finish();
                    }
                });
    }

    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent carries nothing to read, so it is ignored.
        if (data == null) return;

        if (requestCode == 1 && data.getExtras() != null) {
            // Replaces every listing field with the picked listing, re-derives typeCode, and
            // resyncs the ViewModel, matching what preInit and initData do for extras.
            HouseUseSelectHouseBean selected = data.getExtras().getParcelable("intent_key_house_use_data");
            if (selected != null) {
                baselineId    = selected.baselineId;
                houseRegion   = selected.region;
                houseImageUrl = selected.images;
                houseTitle    = selected.title;
                houseCode     = selected.typeCode;
                typeCode      = HouseTypeUtil.getTypeName(houseCode);
                refreshViewModel.setRefreshParams(baselineId, houseImageUrl, houseTitle, typeCode, houseCode, houseRegion);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(final PayResultEventBus event) {
        // Ignores payment results unless the shared tag equals this screen's name, since the same
        // event type may be posted for other screens.
        if (!"HouseUseMindRefreshActivity".equals(BaseApplication.videoSavePath)) return;

        // The result is handled 150 ms after the event arrives, then shows either the success
        // dialog or a payment-failed toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess) {
                    onUseSuccess();
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }, 150L);
    }
}

/*
 * Drives the urgent-promotion screen: it takes the house and the promotion packs from the
 * launching intent or from a house picker, passes them to HouseUseUrgentViewModel, and labels the
 * submit button from the view model's purchasable flag. On submit it either opens a payment dialog
 * that leads to createOrder, or calls useEquity to spend the existing balance. The view model
 * reports back through UrgentUseCallback. Third-party payment results come back over EventBus, and
 * both success paths end in the same confirmation dialog, which returns the house id to the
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
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityUseUrgentBinding;
import com.torvanex.module_house.url.HouseTypeUtil;
import com.torvanex.module_house.usepack.selecthouse.HouseUseSelectHouseMainActivity;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加急推广界面
 */
public class HouseUseUrgentActivity extends BaseActivity<HouseActivityUseUrgentBinding, HouseUseUrgentViewModel> implements HouseUseUrgentViewModel.UrgentUseCallback {
    /**
     * House and pack state, filled from the intent extras in preInit and replaced by the picker
     * result in onActivityResult; these values are what gets pushed to the view model.
     */
    private String baselineId;
    private String houseImageUrl;
    private String houseTitle;
    private String houseType;
    private String houseCode;
    private String houseRegion;
    private HousePackBean defaultPack, selectPack;
    private HouseUseUrgentViewModel viewModel;

    /**
     * 弹窗提示使用推广
     */
    private void showUseConfirmDialog(View view) {
        // Without a chosen house there is nothing to promote, so this shows a short prompt and
        // returns before any dialog opens.
        if (TextUtils.isEmpty(baselineId)) {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u623f\u6e90");
            return;
        }

        // The confirm dialog names selectPack. On submit it branches on purchasable: when true it
        // opens the payment-type dialog with the price the view model computed, and when false it
        // calls useEquity, which spends the existing balance with no payment step.
        DialogManager.getInstance().showMultiFieldDialog(context, "\u786e\u5b9a\u4f7f\u7528" + selectPack.name + "\u5417\uff1f", selectPack.name, "#40C6BF",
                "\u53d6\u6d88", "\u786e\u5b9a", new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        if (viewModel.purchasable.getValue()) {
                            DialogManager.getInstance()
                                    .showMessageDialog(context, viewModel.price, viewModel.priceConch, new PayDialog.OnPayTypeListener() {
                                        @Override
                                        public void onPayTypeSelected(int type) {
                                            // The pay type integer is sent as a string;
                                            // onPayResult later compares it with "1" and "2" to
                                            // pick the payment SDK.
                                            viewModel.createOrder(type + ""); // 1：微信，2：支付宝
                                        }
                                    });
                        } else {
                            viewModel.useEquity();
                        }
                    }

                    @Override
                    public void onClickCancel() {
                    }
                });
    }

    private void openSelectHouse(View view) {
        Bundle bundle = new Bundle();
        // "2" is the mode value passed to the picker under its urgentOrRefreshKey, and request
        // code 1 must match the check in onActivityResult.
        bundle.putString(HouseUseSelectHouseMainActivity.urgentOrRefreshKey, "2");
        openActivityForResult(HouseUseSelectHouseMainActivity.class, bundle, 1);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_use_urgent;
    }

    @Override
    protected void preInit() {
        //接收数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            baselineId = bundle.getString("baselineId");
            houseImageUrl = bundle.getString("houseImageUrl");
            houseTitle = bundle.getString("houseTitle");
            houseCode = bundle.getString("houseCode");
            houseRegion = bundle.getString("houseRegion");
            bundle.getBoolean("isHouseManager");
            // The packs arrive as Serializable extras. createViewModel hands them on, and
            // updateDeduction does nothing while either pack is null.
            defaultPack = (HousePackBean) bundle.getSerializable("defaultPack");
            selectPack = (HousePackBean) bundle.getSerializable("selectPack");
            houseType = HouseTypeUtil.getTypeName(houseCode);
            // Only the first of comma-separated image URLs is kept, e.g. "a.jpg,b.jpg" becomes
            // "a.jpg".
            if (!TextUtils.isEmpty(houseImageUrl) && houseImageUrl.contains(",")) {
                houseImageUrl = houseImageUrl.split(",")[0];
            }
        }
    }

    @Override
    public void afterInitView() {
        // The button label follows purchasable, which updateDeduction sets once the balance query
        // returns, so the label shows whether submitting needs a payment.
        viewModel.purchasable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.btnSubmit.setText("\u7acb\u5373\u8d2d\u4e70");
                } else {
                    binding.btnSubmit.setText("\u7acb\u5373\u4f7f\u7528");
                }
            }
        });

        binding.btnSubmit.setOnClickListener(this::showUseConfirmDialog);
        binding.btnSelectHouse.setOnClickListener(this::openSelectHouse);
    }

    @Override
    public HouseUseUrgentViewModel createViewModel() {
        // This reads defaultPack and selectPack, so it relies on preInit having already filled
        // them. Setting the callback lets the view model report order and equity results back to
        // this screen.
        viewModel = new ViewModelProvider(this).get(HouseUseUrgentViewModel.class);
        viewModel.setPacks(defaultPack, selectPack);
        viewModel.callback = this; // 设置回调
        return viewModel;
    }

    @Override
    public void onPayResult(CreateOrderAsPayTypeResponse response, String payType) {
        // payType is the string that createOrder received; any value other than "1" or "2" does
        // nothing here. The tag "HouseUseUrgentActivity" is the same string that onbus checks.
        if (payType.equals("1")) { //微信支付
            PayManager.getInstance().init(HouseUseUrgentActivity.this)
                    .payWeChat(response.weChartPay, "HouseUseUrgentActivity");
        } else if (payType.equals("2")) { //支付宝支付
            PayManager.getInstance().init(HouseUseUrgentActivity.this)
                    .payAlipay(response.aliPay, "HouseUseUrgentActivity");
        }
    }

    @Override
    public void onUrgentUsed() {
        // The success dialog offers only a confirm button, which returns the baselineId as
        // detailBaselineId with RESULT_OK and closes the screen.
        DialogManager.getInstance().showMultiFieldDialog(context, "\u5df2\u4f7f\u7528\u52a0\u6025\u63a8\u5e7f\uff0c\u8bf7\u81f3\u6211\u7684\u53d1\u5e03\u67e5\u770b\u8be6\u60c5\u3002", null, null, null, "\u786e\u5b9a", new DialogClickListener() {
            @Override
            public void onClickSubmit() {
                Intent intent = new Intent();
                intent.putExtra("detailBaselineId", baselineId);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onClickCancel() {
            }
        });
    }

    @Override
    public void initData() {
        // The balance is queried for the house region, or for the cached location ad code when no
        // region was passed in; the result drives updateDeduction and with it purchasable.
        viewModel.loadEquityCount(TextUtils.isEmpty(houseRegion) ? LocationCache.getRequestAdCode() : houseRegion);
        // House info is pushed only when a house was passed in; otherwise the view model waits for
        // the picker result.
        if (!TextUtils.isEmpty(baselineId)) {
            viewModel.setHouseInfo(baselineId, houseImageUrl, houseTitle, houseType, houseCode, houseRegion);
        }
    }

    @Override
    public void initView() {

        setTitleText("\u52a0\u6025\u63a8\u5e7f");

        //设置状态栏字体颜色为黑色
        setStatusBarFontIsDark(this, true);
        //未传入房源时显示选择房源
        if (TextUtils.isEmpty(baselineId)) {
            // The picker button and its section appear only when no house came with the intent, so
            // a house that was passed in cannot be changed here.
            binding.btnSelectHouse.setVisibility(View.VISIBLE);
            binding.layoutSelectHouse.setVisibility(View.VISIBLE);
        } else {
            binding.btnSelectHouse.setVisibility(View.GONE);
            binding.layoutSelectHouse.setVisibility(View.GONE);
        }
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without a result; the current house is then kept.
        if (data == null) return;
        if (requestCode == 1 && data.getExtras() != null) {
            // The picked house replaces every house field and is pushed to the view model, so
            // later createOrder or useEquity calls use its baselineId, typeCode and region.
            HouseUseSelectHouseBean bean = data.getExtras().getParcelable("intent_key_house_use_data");
            if (null != bean) {
                baselineId = bean.baselineId;
                houseRegion = bean.region;
                houseImageUrl = bean.images;
                houseTitle = bean.title;
                houseCode = bean.typeCode;
                houseType = HouseTypeUtil.getTypeName(houseCode);
                viewModel.setHouseInfo(baselineId, houseImageUrl, houseTitle, houseType, houseCode, houseRegion);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initView; without it the default bus would
        // keep a reference to the finished activity.
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付回调只接收来自当前界面的调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(final PayResultEventBus event) {
        // Payment results are posted on the bus whichever screen started them; this screen acts
        // only when BaseApplication.videoSavePath equals the tag it passed to PayManager in
        // onPayResult.
        if ("HouseUseUrgentActivity".equals(BaseApplication.videoSavePath)) {
            // The result is handled 150 ms later on the main thread. Success shows the same
            // confirmation as the equity path, and failure shows a short toast.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.isSuccess) {
                        onUrgentUsed();
                    } else {
                        ToastUtils.showShort("\u652f\u4ed8\u5931\u8d25");
                    }
                }
            }, 150);
        }
    }

}

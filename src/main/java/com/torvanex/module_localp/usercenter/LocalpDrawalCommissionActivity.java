/*
 * Withdrawal screen. The balance arrives as a route extra in hundredths and is shown divided by
 * 100, while the fee rate is fetched through the view model. Every amount change recomputes the
 * fee and the net amount. On submit, the amount is checked against a 200-hundredths minimum and
 * the balance, and a bottom dialog then confirms and calls withdraw. The view model reports back
 * through DrawalCommissionListener, and on success the screen opens the success route, posts an
 * EventBus event and calls finishWeakActivities.
 */
package com.torvanex.module_localp.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.dialog.base.BaseDialog;
import com.torvanex.library_common.dialog.base.CommonBaseDialogFragment;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.databinding.LocalpActivityDrawalCommissionBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/localp/drawMoney")
public class LocalpDrawalCommissionActivity extends BaseActivity<LocalpActivityDrawalCommissionBinding, LocalpDrawalCommissionViewModel> implements View.OnClickListener, LocalpDrawalCommissionViewModel.DrawalCommissionListener {

    /**
     * The instance built in createViewModel, with this activity already registered as its
     * listener.
     */
    private LocalpDrawalCommissionViewModel viewModel;
    /**
     * Account balance in hundredths as a numeric string; initData resets it to "0" when the extra
     * is missing or empty.
     */
    private String balance = "0";
    /**
     * Taken from the launching extras and sent unchanged as the code parameter of withdraw.
     */
    private String withdrawCode;

    /**
     * Amounts are typed in whole units and balance is in hundredths, so both checks multiply by
     * 100. With balance "500": "1.5" gives 150 < 200 and shows the minimum tip; "3.25" gives 325
     * <= 500 and opens the confirm dialog; "6.50" gives 650 > 500 and shows the over-balance
     * toast. Input that fails isPositiveDecimal gets the two-decimal toast instead.
     */
    private void checkAmount(String amount) {
        if (FormatUtils.isPositiveNumber(amount) && Double.valueOf(amount) * 100 < 200) {
            DialogManager.getInstance().showSevenFieldDialog(context, "提示", "提现金额不能少于2元", null, null, null, "知道了", new TitleTipsDialog.TitleTipsListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickSubmit() {
                    
                }
            }, "");
        } else {
            if (FormatUtils.isPositiveDecimal(amount)) {
                if ((Double.valueOf(amount) * 100 <= Double.valueOf(balance))) {
                    showConfirmDialog();
                } else {
                    ToastUtils.showShort("输入金额不能大于账户余额");
                }
            } else {
                ToastUtils.showShort("输入的金额只能是两位小数");
            }
        }
    }


    /**
     * Fee and net amount in whole units from the last observer run; the confirm dialog and the
     * success route read these instead of recomputing them.
     */
    private String feeText;
    private String amountText;

    /**
     * Shows the last computed net amount and fee in a full-width bottom sheet. Confirming sends
     * the entered gross amount, not amountText, through formatProduct with "100", and then
     * dismisses the sheet.
     */
    private void showConfirmDialog() {
        View v = LayoutInflater.from(context).inflate(R.layout.localp_dialog_drawal_commission, null);
        BaseDialog.DialogBuilder dialogBuilder = new CommonBaseDialogFragment.Builder<>(this);
        dialogBuilder.setAnimStyle(BaseDialog.AnimAction.BOTTOM);
        dialogBuilder.setContentView(v);
        dialogBuilder.setGravity(Gravity.BOTTOM);
        dialogBuilder.setWidth(-1);
        dialogBuilder.setText(R.id.tv_drawal_commission_amount, amountText + "");
        dialogBuilder.setText(R.id.tv_drawal_commission_fee_str, feeText + "");
        dialogBuilder.setOnClickListener(R.id.iv_close, (dialog, tipView) -> {
            dialog.dismiss();
        });
        dialogBuilder.setOnClickListener(R.id.btn_agree, (dialog, tipView) -> {
            viewModel.withdraw(withdrawCode, FormatUtils.formatProduct(viewModel.amount.getValue(), "100"));
            dialog.dismiss();
        });
        dialogBuilder.show();
    }


    @Override
    public int getBindingVariable() {
        return LocalpBindingIds.drawalCommissionViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_drawal_commission;
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        ActivityStack.getInstance().addWeakActivity(this);

        setTitleText("");
        setLoadSir(binding.multiLayout);
    }

    @Override
    public void initData() {
        // Extras carry the balance under "price" and the withdraw code under "code"; without a
        // bundle, both keep their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            balance = bundle.getString("price");
            withdrawCode = bundle.getString("code");
        }
        // An empty or missing price becomes "0", so the decimal conversions below and in
        // checkAmount always receive a number.
        balance = TextUtils.isEmpty(balance) ? "0" : balance;
        // The rate arrives later through showFee; handlingFee stays unset until that request
        // succeeds.
        viewModel.loadFee();
        // The balance is kept in hundredths, so "12345" is shown as 123.45.
        binding.tvLocalWithdrawalBalance.setText("" + FormatUtils.divideDecimal(balance, "100").toString() + "");
    }


    @Override
    public void afterInitView() {
        binding.tvLocalWithdrawalSubmit.setOnClickListener(this);
        binding.tvLocalWithdrawalAllPrice.setOnClickListener(this);
        // Fires on every amount change, including the value posted by the all-balance button.
        viewModel.amount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String amountValue) {
                // Empty or non-positive input returns early and leaves the previous feeText and
                // amountText in place.
                if (TextUtils.isEmpty(amountValue) || !FormatUtils.isPositiveNumber(amountValue)) {
                    return;
                }
                // handlingFee is a percent, so fee = amount × rate / 100 and net = amount − fee:
                // amount "10" with rate "0.6" gives a fee of 0.06 and a net of 9.94. A rate of
                // exactly "0" skips the arithmetic.
                if (!viewModel.handlingFee.equals("0")) {
                    feeText = FormatUtils.multiplyDecimal(amountValue, FormatUtils.divideDecimal(viewModel.handlingFee, "100").toString()).toString();
                    amountText = FormatUtils.subtractDecimal(amountValue, feeText);
                } else {
                    feeText = "0";
                    amountText = amountValue;
                }
                binding.tvLocalWithdrawalFee.setText("" + feeText + "手续费（费率" + viewModel.handlingFee + "%）");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Submit first needs a non-blank amount and shows a tip dialog otherwise; only then does
        // checkAmount run.
        if (v.getId() == R.id.tv_local_withdrawal_submit) {
            if (FormatUtils.isBlank(viewModel.amount.getValue())) {
                DialogManager.getInstance().showSevenFieldDialog(context, "提示", "请输入提现金额", null, null, null, "知道了", new TitleTipsDialog.TitleTipsListener() {
                    @Override
                    public void onClickCancel() {

                    }

                    @Override
                    public void onClickSubmit() {
                        
                    }
                }, "");
            } else {
                checkAmount(viewModel.amount.getValue());
            }
        } else if (v.getId() == R.id.tv_local_withdrawal_all_price) {
            // Converts the whole balance to whole units and posts it; postValue delivers it later
            // on the main thread, and the observer then recomputes the fee.
            viewModel.amount.postValue(FormatUtils.formatQuotient(balance, "100"));
        }
    }

    @Override
    public void showFee(String handlingFee) {
        binding.tvLocalWithdrawalFee.setText("" + handlingFee + "");
        binding.tvLocalWithdrawalTip.setText(String.format(getString(R.string.localp_drawal_commission_rule), handlingFee));
    }

    @Override
    public void onWithdrawSuccess(String success) {
        ARouter.getInstance()
                .build("/local/drawalSuccess")
                .withString("price", amountText)
                .navigation();
        EventBus.getDefault().post("localWithdrawalSuccess");
        ActivityStack.getInstance().finishWeakActivities();
    }

    @Override
    public LocalpDrawalCommissionViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(LocalpDrawalCommissionViewModel.class);
        viewModel.setOnDrawalCommissionListener(this);
        return viewModel;
    }
}

/*
 * Dialog for choosing a pay type among the rb_wxpay, rb_alipay and rb_balance options, which map
 * to the strings 1, 2 and 3. onCreate inflates the layout and preselects rb_wxpay, and each radio
 * change updates selectedPayType. Confirm wraps the chosen type in a BasePayRequestBean for the
 * listener and dismisses. showPayDetail and showPayDetailShort fill the description from a string
 * template, then fetch the current balance and enable the balance option only when it covers the
 * required amount.
 */
package com.torvanex.zzjeq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.jobs.BasePayRequestBean;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;

import java.math.BigDecimal;

public class PaymentMethodDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {
    /**
     * Cast to BaseActivity in checkBalance for bindToLifecycle, so any other Context makes that
     * cast throw ClassCastException.
     */
    private Context context;
    private TextView descText;
    private RadioGroup payGroup;
    private RadioButton balanceRadio;
    private TextView balanceHint;
    private TextView confirmButton;
    private ImageView closeButton;
    private String selectedPayType;

    public PaymentMethodDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_method);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initViews();
    }

    private void initViews() {
        LinearLayout titleContainer = findViewById(R.id.ll_top);
        TextView tv_title = findViewById(R.id.tv2);
        descText = findViewById(R.id.tv_info);
        RadioButton aliPayRadio = findViewById(R.id.rb_alipay);
        RadioButton wxPayRadio = findViewById(R.id.rb_wxpay);
        balanceRadio = findViewById(R.id.rb_balance);
        payGroup = findViewById(R.id.rg_pay_group);
        balanceHint = findViewById(R.id.tv_balance_hint);
        confirmButton = findViewById(R.id.tv_next);
        closeButton = findViewById(R.id.iv_cancel);

        // check() runs before the listener is attached, so onCheckedChanged is not called for this
        // default, and selectedPayType is set by hand to match.
        payGroup.check(R.id.rb_wxpay);
        selectedPayType = "1";
        closeButton.setOnClickListener(this::onCloseClicked);
        payGroup.setOnCheckedChangeListener(this);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payListener != null) {
                    // With no type chosen, a toast appears and the dialog stays open.
                    if (selectedPayType == null) {
                        ToastUtils.showToastShort("请选择支付方式");
                        return;
                    }
                    payListener.onPayClick(new BasePayRequestBean(selectedPayType));
                    dismiss();
                }
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Call after show(), since descText is found in onCreate; here the balance is checked against
     * amount, while the short variant checks it against price.
     */
    public void showPayDetail(String title, String amount, String price) {
        String template = context.getString(R.string.pay_detail_template);
        descText.setText(String.format(template, title, amount, price));
        checkBalance(amount);
    }

    public void showPayDetailShort(String title, String price) {
        String template = context.getString(R.string.pay_detail_short_template);
        descText.setText(String.format(template, title, price));
        checkBalance(price);
    }

    private void checkBalance(String requiredAmount) {
        ApiFactory.getRecruitApi().getConch().compose(((BaseActivity) context).bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String balance) {
                        BigDecimal balanceDecimal = new BigDecimal(balance);
                        BigDecimal requiredDecimal = new BigDecimal(requiredAmount);
                        // compareTo greater than -1 means balance is at least the required amount:
                        // 10 against 10 gives 0 and enables the option, 9.5 against 10 gives -1
                        // and disables it. Both strings must parse as BigDecimal, or the
                        // constructor throws.
                        if (balanceDecimal.compareTo(requiredDecimal) > -1) {
                            balanceHint.setText("注：当前e贝" + balance + "个，可使用");
                            balanceRadio.setEnabled(true);
                        } else {
                            balanceHint.setText("注：当前e贝" + balance + "个，余额不足");
                            balanceRadio.setEnabled(false);
                        }
                    }

                    // On failure, the hint text and the balance option keep their previous state.
                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Ids not listed here leave selectedPayType unchanged.
        switch (checkedId) {
            case R.id.rb_balance:
                selectedPayType = "3";
                break;
            case R.id.rb_wxpay:
                selectedPayType = "1";
                break;
            case R.id.rb_alipay:
                selectedPayType = "2";
                break;
        }
    }

    public void setOnJobsPayDialogClickListener(OnPayClickListener listener) {
        this.payListener = listener;
    }

    /**
     * Public, so it can be set directly or through the setter; while it is null, confirm does
     * nothing.
     */
    public OnPayClickListener payListener;

    public interface OnPayClickListener {
        void onPayClick(BasePayRequestBean requestBean);
    }
}

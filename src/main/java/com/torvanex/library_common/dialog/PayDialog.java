/*
 * Lets the user pick a payment channel, coded WeChat 1, Alipay 2 or e贝 3, and reports the chosen
 * code to OnPayTypeListener on submit. When a required e贝 amount is given, the constructor starts
 * a balance request whose result updates the hint and may disable the e贝 option. With a null
 * amount the e贝 section is hidden. userBalance and payType are shared by the click handlers and
 * the network callback, which ties the e贝 choice to the fetched balance.
 */
package com.torvanex.library_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvanex.library_common.R;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

public class PayDialog extends Dialog {

    private TextView tvPayPrice;
    private TextView tvENumber;
    private TextView tvUserENumber;
    private TextView tvSubmit;

    private ConstraintLayout clWechat;
    private ConstraintLayout clAlipay;
    private ConstraintLayout clE;
    private LinearLayout llCancel;

    private ImageView ivWechatSelect;
    private ImageView ivAlipaySelect;
    private ImageView ivESelect;

    private String price;
    private String requiredENumber;
    /**
     * Starts at "0", so the e贝 option cannot be selected until a nonzero balance arrives from
     * loadBalance.
     */
    private String userBalance = "0";
    /**
     * Defaults to WeChat, so submitting without tapping any option reports 1.
     */
    private int payType = 1; // 1微信 2支付宝 3e贝支付

    private OnPayTypeListener listener;

    public PayDialog(@NonNull Context context, int themeResId, String price, String requiredENumber, OnPayTypeListener listener) {
        super(context, themeResId);
        this.price = price;
        this.requiredENumber = requiredENumber;
        this.listener = listener;
        // The request starts before onCreate, so its callback may run before or after the views
        // are bound; onSuccess checks for that.
        if (requiredENumber!=null){
            loadBalance();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_pay);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    private void initViews() {
        tvPayPrice = findViewById(R.id.tv_pay_price_text);
        tvENumber = findViewById(R.id.tv_pay_e_number);
        tvUserENumber = findViewById(R.id.tv_pay_user_e_number);
        tvSubmit = findViewById(R.id.tv_pay_submit);

        clWechat = findViewById(R.id.cl_pay_wechat);
        clAlipay = findViewById(R.id.cl_pay_alipay);
        clE = findViewById(R.id.cl_pay_e);

        llCancel = findViewById(R.id.ll_pay_cancel);

        ivWechatSelect = findViewById(R.id.img_pay_wechat_select);
        ivAlipaySelect = findViewById(R.id.img_pay_alipay_select);
        ivESelect = findViewById(R.id.img_pay_e_select);

        tvPayPrice.setText(TextUtils.isEmpty(price)?"":price);

        // null and empty differ here. null hides the e贝 rows, while an empty string keeps them
        // visible with blank amount text.
        if (requiredENumber != null) {
            tvENumber.setText(TextUtils.isEmpty(requiredENumber)?"" : "（或" + requiredENumber + "e贝）");

            // Uses whatever balance is known at this moment, which is the initial "0" unless
            // loadBalance has already finished.
            tvUserENumber.setText(TextUtils.isEmpty(userBalance)?"":"提示：您当前e贝余额"+userBalance+"个");
        } else {
            hideEPay();
        }

        clWechat.setOnClickListener(this::onWechatClick);
        clAlipay.setOnClickListener(this::onAlipayClick);
        clE.setOnClickListener(this::onEClick);

        llCancel.setOnClickListener(this::onCancelClick);
        tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onWechatClick(View view) {
        selectPayType(1);
    }

    private void onAlipayClick(View view) {
        selectPayType(2);
    }

    private void onEClick(View view) {
        selectPayType(3);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        if (listener != null) {
            listener.onPayTypeSelected(payType);
            dismiss();
        }
    }

    private void selectPayType(int type) {
        // Blocks switching to e贝 while the balance parses to zero. With userBalance "0", a tap on
        // the e贝 row changes nothing.
        if (type == 3 && Integer.parseInt(userBalance) == 0) {
            return;
        }

        // The stored code and the tick icons change together. A code outside 1 to 3 would still be
        // stored but would clear every tick.
        payType = type;
        switch (type) {
            case 1: // 微信
                ivWechatSelect.setVisibility(View.VISIBLE);
                ivAlipaySelect.setVisibility(View.GONE);
                ivESelect.setVisibility(View.GONE);
                break;
            case 2: // 支付宝
                ivWechatSelect.setVisibility(View.GONE);
                ivAlipaySelect.setVisibility(View.VISIBLE);
                ivESelect.setVisibility(View.GONE);
                break;
            case 3: // e贝
                ivWechatSelect.setVisibility(View.GONE);
                ivAlipaySelect.setVisibility(View.GONE);
                ivESelect.setVisibility(View.VISIBLE);
                break;
            default:
                ivWechatSelect.setVisibility(View.GONE);
                ivAlipaySelect.setVisibility(View.GONE);
                ivESelect.setVisibility(View.GONE);
                break;
        }
    }
    private void loadBalance() {
        JeqNetworkApi.getService(ApiService.class).getConch()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String r) {
                        // Drops the result when the views are not bound yet or the response is
                        // empty, leaving userBalance unchanged.
                        if (userBalance == null || tvUserENumber == null||TextUtils.isEmpty(r))
                        {
                            return;
                        }
                        userBalance = r;
                        tvUserENumber.setText(TextUtils.isEmpty(userBalance)?"":"提示：您当前e贝余额"+userBalance+"个");
                        // Compares as doubles. A balance of "5" against a required "10" disables
                        // the e贝 row so it ignores taps, while "10" against "10" keeps it active.
                        if (!TextUtils.isEmpty(userBalance)&&(!TextUtils.isEmpty(requiredENumber))
                                &&Double.parseDouble(userBalance)<Double.parseDouble(requiredENumber)){
                            clE.setEnabled(false);
                            clE.setClickable(false);
                        }
                    }
                });
    }

    /**
     * Uses views bound in initViews, so it must only be called after onCreate. initViews calls it
     * itself when no e贝 amount was given.
     */
    public void hideEPay() {
        clE.setVisibility(View.GONE);
        tvUserENumber.setVisibility(View.GONE);
        tvENumber.setVisibility(View.GONE);
    }

    public interface OnPayTypeListener {
        void onPayTypeSelected(int payType);
    }
}

/*
 * Shows a web description for a service type and lets the user choose a purchase quantity, keeping
 * the displayed total equal to quantity times unit price before opening
 * PayPushOrRefreshPackageActivity. initData reads the title, service type and unit price extras,
 * shows the unit price, and loads refreshPermissionUrl with the type appended into an AgentWeb
 * view. The minus, plus and pay buttons and the quantity field's TextWatcher all share buyCount,
 * unitPrice and tvPriceCount. The pay button forwards the same extras Bundle with the total text
 * and the count added.
 */
package com.torvanex.zzjeq.ui.activity.webactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh.PayPushOrRefreshPackageActivity;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * 网页推广详情设置
 */

public class WebTuiGuangDetailActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.tvPriceCount)
    TextView tvPriceCount;
    @BindView(R.id.btnSubNum)
    Button btnSubNum;
    @BindView(R.id.btnAddNum)
    Button btnAddNum;
    @BindView(R.id.btn_go_pay_action)
    Button btnGoPayAction;
    @BindView(R.id.et_buy_count)
    EditText etBuyCount;
    @BindView(R.id.mAgentWebParent)
    LinearLayout mAgentWebParent;
    //购买数量
    private int buyCount;
    //单价
    private String unitPrice;
    //总价格
    private String totalPrice;
    /**
     * The launching intent's Bundle, which is reused and extended as the extras for the payment
     * screen.
     */
    private Bundle extras;
    private WebViewClient webViewClient;

    private WebChromeClient webChromeClient;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_web_tui_guang_detail;
    }

    @Override
    public void initData() {
        extras = getIntent().getExtras();
        String actTitle = extras.getString("act_title");
        String intent_key_sell_service_type = extras.getString("intent_key_sell_service_type");
        unitPrice = extras.getString("intent_key_sell_service_price");
        setTitleText(actTitle);
        // Before any quantity is entered, the price line shows the unit price itself.
        tvPriceCount.setText("¥" + unitPrice);
        AgentWeb.with(this)
                .setAgentWebParent(mAgentWebParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(mContext.getResources().getColor(R.color.colorPrimary))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(UrlConfig.refreshPermissionUrl + intent_key_sell_service_type);
    }

    @Override
    public void initListener() {
        etBuyCount.addTextChangedListener(this);
    }

    /**
     * Re-reads buyCount from the field on every click, treating an empty field as 0, so typed
     * input and button taps share one count. Minus stops at 0 and plus stops at 999. For example,
     * with 5 in the field and a unit price of 2.5, plus writes 6 and shows ¥ followed by the
     * product of 6 and 2.5 as formatted by the DateTimeUtils helpers.
     */
    @SuppressLint("SetTextI18n")
    @Override
    @OnClick({R.id.btnAddNum, R.id.btnSubNum, R.id.btn_go_pay_action})
    public void onInnerClick(View v) {
        String strCount = etBuyCount.getText().toString().trim();
        buyCount = "".equals(strCount) ? 0 : Integer.parseInt(strCount);
        switch (v.getId()) {
            case R.id.btnSubNum:
                if (buyCount >= 1) {
                    // setText also fires afterTextChanged, which recomputes the same total for
                    // counts of 1 or more. When the count drops to 0, the watcher skips the
                    // update, so the total computed here is the one that stays on screen.
                    etBuyCount.setText(String.valueOf(--buyCount));
                    totalPrice = DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(String.valueOf(buyCount), unitPrice).toString());
                    tvPriceCount.setText("¥" + totalPrice);
                }
                break;
            case R.id.btnAddNum:
                // Returns without touching the field, so the 999 cap applies only to the plus
                // button.
                if (buyCount == 999) {
                    return;
                }
                etBuyCount.setText(String.valueOf(++buyCount));
                totalPrice = DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(String.valueOf(buyCount), unitPrice).toString());
                tvPriceCount.setText("¥" + totalPrice);
                break;
            case R.id.btn_go_pay_action:
                //立即支付
                if (buyCount == 0) {
                    ToastUtils.showToastShort("购买数量不能为空");
                    return;
                }
                // Sends the displayed total text, which always starts with the ¥ sign, not a bare
                // number.
                extras.putString("intent_key_push_or_refresh_price_count", tvPriceCount.getText().toString().trim());
                extras.putString("intent_key_push_or_refresh_buy_count", String.valueOf(buyCount));
                openActivity(PayPushOrRefreshPackageActivity.class, extras);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Empty input shows ¥0 but leaves buyCount unchanged; the click handler re-reads the field
     * anyway. For an input of 0, only buyCount changes and the total text is not rewritten.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString().trim();
        if ("".equals(str)) {
            //输入为空
            tvPriceCount.setText("¥" + 0);
        } else {
            //输入不为空
            buyCount = Integer.parseInt(str);
            if (buyCount >= 1) {
                totalPrice = DateTimeUtils.stripDecimalZeros(DateTimeUtils.multiplyDecimal(String.valueOf(buyCount), unitPrice).toString());
                tvPriceCount.setText("¥" + totalPrice);
            }
        }
    }


    @Override
    public void initView() {
    }
}

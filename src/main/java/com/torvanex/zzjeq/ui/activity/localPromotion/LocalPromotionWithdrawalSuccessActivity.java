/*
 * Confirms a submitted withdrawal: initData reads the price extra and shows it after a yuan sign,
 * and the finish button closes the screen.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;

@Route(path = "/local/drawalSuccess")
public class LocalPromotionWithdrawalSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_local_withdrawal_success_price)
    TextView tvLocalWithdrawalSuccessPrice;

    private String price;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_local_withdrawal_success;
    }

    @Override
    public void initView() {
        setTitleText("提现申请成功");
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // price stays null when there are no extras or no price key.
            price = bundle.getString("price");
        }

        // Concatenation turns a null price into the text "¥null"; a price of "12.50" shows as
        // "¥12.50".
        tvLocalWithdrawalSuccessPrice.setText("¥" + price);
    }

    @Override
    public void initListener() {

    }

    /**
     * The binding class routes only the finish button here, which is why the id check has a single
     * case.
     */
    @OnClick({R.id.btn_local_withdrawal_success_finish})
    @Override
    public void onInnerClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_local_withdrawal_success_finish) {
            finish();
        }
    }
}

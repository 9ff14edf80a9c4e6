/*
 * Shows the price and buy count handed over in intent extras. On pay, it creates an order for the
 * goods id and count, then pays that order. The payment payload is handed to PayManager for WeChat
 * or Alipay. The two requests must run in this order because payOrder needs the orderId the first
 * response puts on the same request object. The payment result comes back to onbus, which closes
 * the screen on success.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvanex.app.utils.ToastUtils;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.PayManager;
import com.torvanex.zzjeq.model.request.BuyPushOrRefrshPackageRequest;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.zzjeq.model.response.UserBuyServiceResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pays for a promotion or refresh package chosen on the promotion detail page: the order is
 * created for the package and the count, then paid with Alipay ("2") or WeChat ("3"); the payment
 * result comes back as a PayResultEventBus.
 */
public class PayPushOrRefreshPackageActivity extends BaseActivity {

    private TextView tvPriceCount;
    private TextView tvBuyCount;
    private RadioGroup rgPayType;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_pay_push_or_refresh_package;
    }

    @Override
    public void initView() {
        // initData uses these views, so they must be found first.
        tvPriceCount = findViewById(R.id.tv_price_count);
        tvBuyCount = findViewById(R.id.tv_buy_count);
        rgPayType = findViewById(R.id.rg_pay_type);
    }

    @Override
    public void initData() {
        setTitleText("支付");
        // The buy count extra shown here is also the count sent in the order request, so the
        // screen shows exactly what is ordered.
        tvPriceCount.setText(getIntent().getStringExtra("intent_key_push_or_refresh_price_count"));
        tvBuyCount.setText(getIntent().getStringExtra("intent_key_push_or_refresh_buy_count"));
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_go_pay_action).setOnClickListener(this);
    }

    @Override
    public void onInnerClick(View v) {
        if (v.getId() == R.id.btn_go_pay_action) {
            // Only the WeChat button gives "3". Any other checked id, including -1 when nothing is
            // checked, gives Alipay "2".
            String payType = rgPayType.getCheckedRadioButtonId() == R.id.rb_pay_wechat ? "3" : "2";
            BuyPushOrRefrshPackageRequest request = new BuyPushOrRefrshPackageRequest(
                    getIntent().getStringExtra("intent_key_push_or_refresh_goods_id"),
                    getIntent().getStringExtra("intent_key_push_or_refresh_buy_count"));
            request.payType = payType;
            ApiFactory.getBaseApi().createOrder(request)
                    .compose(bindToLifecycle())
                    .compose(LoadingTransformer.applyLoading(this, "操作中.."))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<UserBuyServiceResponse>() {
                        @Override
                        public void onSuccess(UserBuyServiceResponse order) {
                            // The created order's id goes onto the request that already carries
                            // goods id, count and payType, and that one object is passed to
                            // payOrder.
                            request.orderId = order.orderId;
                            payOrder(request);
                        }
                    });
        }
    }

    private void payOrder(BuyPushOrRefrshPackageRequest request) {
        ApiFactory.getBaseApi().payOrder(request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CreateOrderAsPayTypeResponse>() {
                    @Override
                    public void onSuccess(CreateOrderAsPayTypeResponse response) {
                        // payType is only ever "2" or "3", so this choice matches the button
                        // picked at click time.
                        if ("3".equals(request.payType)) {
                            PayManager.getInstance().initWithActivity(PayPushOrRefreshPackageActivity.this)
                                    .payWithWechat(response.weChartPay);
                        } else {
                            PayManager.getInstance().initWithActivity(PayPushOrRefreshPackageActivity.this)
                                    .payWithAlipay(response.aliPay);
                        }
                    }
                });
    }

    /**
     * A failure only shows a toast and keeps the screen open. Pressing pay again goes through
     * createOrder once more, so a new order is created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PayResultEventBus eventBus) {
        if (eventBus.isSuccess) {
            ToastUtils.showToastShort("支付成功");
            finish();
        } else {
            ToastUtils.showToastShort("支付失败");
        }
    }
}

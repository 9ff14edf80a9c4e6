/*
 * Starts Alipay and WeChat payments for an order the server has already created. initWithActivity
 * must run first: it stores the activity that Alipay needs and creates the WeChat API object.
 * Alipay's payV2 result map is passed back through payHandler, which wraps it in a PayResult and
 * posts a PayResultEventBus on the default EventBus. The WeChat path only sends the request and
 * does not handle its result here.
 */
package com.torvanex.zzjeq.history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.PayResult;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class PayManager {

    private static PayManager instance;
    private Activity activity;
    public IWXAPI wxApi;

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();

                    c.i.a.a.c("%s", "resultStatus:" + resultStatus);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new PayResultEventBus(true, "2"));
                    } else {
                        EventBus.getDefault().post(new PayResultEventBus(false, "2"));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void payWithAlipay(final String orderInfo) {
        // Only null is rejected; an empty string is still passed to the SDK.
        if (orderInfo == null){
            ToastUtils.showToastShort("服务器繁忙，请稍后再试。");
            return;
        }
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                // The result map travels as msg.obj. what must equal SDK_PAY_FLAG, or
                // handleMessage ignores the message.
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    public void payWithWechat(CreateOrderAsPayTypeResponse.WeChartPayBean wechatInfo) {
        if (wechatInfo == null){
            ToastUtils.showToastShort("服务器繁忙，请稍后再试。");
            return;
        }
        PayReq req = new PayReq();
        req.appId = wechatInfo.appId;
        req.partnerId = wechatInfo.partnerId;
        req.prepayId = wechatInfo.prepayId;
        req.nonceStr = wechatInfo.nonceStr;
        req.timeStamp = wechatInfo.timeStamp;
        req.packageValue = wechatInfo.packageValue;
        req.sign = wechatInfo.sign;
        req.extData = "app data"; // optional

        // wxApi stays null until initWithActivity runs, so this line depends on that call. If
        // WeChat is not installed, only a toast is shown and no request is sent.
        if (wxApi.isWXAppInstalled()){
            wxApi.sendReq(req);
        }else {
            ToastUtils.showToastShort("请先安装微信客户端");
        }
    }

    public PayManager initWithActivity(Activity activity) {
        this.activity = activity;
        wxApi = WXEntryActivity.createWxApi(activity, "YOUR_WECHAT_APP_ID");
        // Returns the shared instance so callers can chain getInstance().initWithActivity(a) with
        // a payment call.
        return instance;
    }
}

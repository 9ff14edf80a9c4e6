/*
 * Starts Alipay and WeChat payments, WeChat login and WeChat subscription requests from one shared
 * object. init must run first, because it stores the Activity the Alipay task needs and creates
 * the WeChat API that every WeChat call uses. The Alipay call runs on a new thread, and its result
 * map returns through payHandler, which posts a PayResultEventBus. WeChat requests are sent only
 * when the WeChat app is installed.
 */
package com.torvanex.library_common.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.PayResult;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.data.UserInfoUtil;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class PayManager {
    private Activity activity;
    public IWXAPI wxApi;
    private static PayManager instance;
    public PayManager() {
    }

    public static PayManager getInstance() {
        if (null == instance) {
            instance = new PayManager();
        }
        return instance;
    }

    /**
     * A Handler made with no arguments is bound to the Looper of the thread that creates
     * PayManager, so results are handled there. Only messages whose what is 1 are read.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultStatus = payResult.getResultStatus();
                c.i.a.a.c("%s", "resultStatus:"+resultStatus);
                // Status "9000" posts a success flag of true; any other value, including null,
                // posts false. Both events carry "2".
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(new PayResultEventBus(true,"2"));
                } else {
                    EventBus.getDefault().post(new PayResultEventBus(false, "2"));
                }
            }
        }
    };

    /**
     * 支付宝支付
     */
    public void payAlipay(final String orderInfo, String videoSavePath) {
        // A null order string shows a busy toast and starts nothing; an empty one is still passed
        // to Alipay.
        if (orderInfo == null) {
            ToastUtils.showShort("服务器繁忙，请稍后再试。");
            return;
        } else {
            // A non-empty path replaces BaseApplication.videoSavePath; an empty or null path keeps
            // the old value.
            if (!TextUtils.isEmpty(videoSavePath)){
                BaseApplication.videoSavePath = videoSavePath;
            }
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // payV2 runs off the main thread, and its result map is sent to payHandler as
                    // a message whose what is 1.
                    PayTask alipay = new PayTask(activity);//支付宝支付
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }


    public void payWeChat( CreateOrderAsPayTypeResponse.WeChartPayBean result, String videoSavePath){
        // A null result shows the busy toast. Otherwise each PayReq field is copied from the
        // server response as it is.
        if (result == null){
            ToastUtils.showShort("服务器繁忙，请稍后再试。");
        }else {
            if (!TextUtils.isEmpty(videoSavePath)){
                BaseApplication.videoSavePath = videoSavePath;
            }
            PayReq req = new PayReq();
            req.appId = result.appId;
            req.partnerId = result.partnerId;
            req.prepayId = result.prepayId;
            req.nonceStr = result.nonceStr;
            req.timeStamp = result.timeStamp;
            req.packageValue = result.packageValue;
            req.sign = result.sign;
            req.extData = "app data";


            if(wxApi.isWXAppInstalled()){
                wxApi.sendReq(req);
            }else {
                ToastUtils.showShort("请先安装微信客户端");

            }
        }
    }


    /**
     * Returns the static instance rather than this, so chained calls expect the object to have
     * come from getInstance.
     */
    public PayManager init(Activity activity) {
        this.activity = activity;
        wxApi = BaseApplication.createWxApi();
        return instance;
    }



    /**
     * 微信登陆授权
     */
   public void requestWxLogin(){
       if(wxApi.isWXAppInstalled()){
           SendAuth.Req req = new SendAuth.Req();
           req.scope = "snsapi_userinfo";
           req.state = "wallet_banding";
           wxApi.sendReq(req);
       }else {
           ToastUtils.showShort("您还未安装微信客户端。");
       }
    }

    /**
     * 微信订阅消息授权
     */
    public void requestWxSubscribe(){
        if(wxApi.isWXAppInstalled()){
            // scene 1 and the fixed template id are passed as they stand, and reserved carries the
            // current user's id from UserInfoUtil.
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.scene = 1;
            req.templateID = "scTTSaqGM7GpdHMOLMFm0HoBfJoTFmYk0P3jFW7Ab84";
            req.reserved = UserInfoUtil.getUserId();
            wxApi.sendReq(req);
        }else {
            ToastUtils.showShort("您还未安装微信客户端。");
        }
    }
}

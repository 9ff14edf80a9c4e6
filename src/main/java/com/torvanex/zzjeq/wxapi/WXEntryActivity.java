package com.torvanex.zzjeq.wxapi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvanex.library_common.bean.LocalPromotionBingWechatBean;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.model.bean.EventWxLogin;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen: WeChat opens it with the answer to a sign-in request, which is posted
 * to the login screens (EventWxLogin), to the account screen (a SendAuth.Resp) when it asked to bind
 * WeChat to the signed-in user, or to the wallet (LocalPromotionBingWechatBean) when the wallet asked for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /** The state of a request to bind WeChat to the signed-in account. */
    public static final String BIND_STATE = "zzjeq_bind";

    public static IWXAPI createWxApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    /**
     * Asks WeChat for a sign-in code; the answer arrives in onResp.
     */
    public static void requestWxLogin(IWXAPI api) {
        start(api, "zzjeq_login");
    }

    /**
     * Asks WeChat for a code under the given state, which its answer carries back to onResp.
     */
    public static void start(IWXAPI api, String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    /**
     * Asks WeChat for a one-time subscribe-message permission; the answer is posted to the
     * user centre as a SubscribeMessage.Resp.
     */
    public static void requestSubscribeMessage(IWXAPI api) {
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = 1;
        req.templateID = "YOUR_WECHAT_TEMPLATE_ID";
        api.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && "wallet_banding".equals(((SendAuth.Resp) resp).state)) {
            LocalPromotionBingWechatBean wallet = new LocalPromotionBingWechatBean();
            wallet.resp = (SendAuth.Resp) resp;
            EventBus.getDefault().post(wallet);
        } else if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && BIND_STATE.equals(((SendAuth.Resp) resp).state)) {
            EventBus.getDefault().post(resp);
        } else if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventWxLogin event = new EventWxLogin();
            event.baseResp = resp;
            event.loginStatus = resp.errCode;
            EventBus.getDefault().post(event);
        } else if (resp instanceof SubscribeMessage.Resp) {
            EventBus.getDefault().post(resp);
        }
        finish();
    }
}

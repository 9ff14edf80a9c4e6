/*
 * Keeps one shared listener and one callback slot in a singleton. loginAsQQ hands the listener to
 * the Tencent instance in MyApplication.qqApi, and the listener passes each result on to the
 * callback that was set last. A screen therefore sets its callback before it starts sign-in, and a
 * later setLoginCallback replaces the earlier one.
 */
package com.torvanex.utils.apputils;

import android.app.Activity;
import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torvanex.zzjeq.MyApplication;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * QQ sign-in: starts it through the app's Tencent instance and hands the signed-in QQ user to the
 * screen's callback.
 */
public class QQLoginUtils {
    /**
     * App id that createQqApi passes to Tencent.createInstance.
     */
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final QQLoginUtils instance = new QQLoginUtils();
    /**
     * Null until it is set, and while it is null every result is dropped.
     */
    private LoginCallback loginCallback;

    private final IUiListener uiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // A response that is not a JSONObject is read as an empty one, so optString gives ""
            // for all four fields.
            JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject();
            QQLoginInfo info = new QQLoginInfo();
            info.openid = json.optString("openid");
            info.nickname = json.optString("nickname");
            info.gender = json.optString("gender");
            info.figureurl_2 = json.optString("figureurl_2");
            if (loginCallback != null) {
                loginCallback.onComplete(info);
            }
        }

        @Override
        public void onError(UiError error) {
            if (loginCallback != null) {
                loginCallback.onError(error);
            }
        }

        @Override
        public void onCancel() {
            if (loginCallback != null) {
                // The message is always the literal "cancel".
                loginCallback.onCancel("cancel");
            }
        }
    };

    public static QQLoginUtils getInstance() {
        return instance;
    }

    public Tencent createQqApi(Context context) {
        // Returns a new instance on each call. loginAsQQ does not use this method; it reads
        // MyApplication.qqApi instead.
        return Tencent.createInstance(QQ_APP_ID, context);
    }

    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public IUiListener getUiListener() {
        return uiListener;
    }

    public void loginAsQQ(Activity activity) {
        // Requests the "all" scope and reports through the same listener that getUiListener
        // returns.
        MyApplication.qqApi.login(activity, "all", uiListener);
    }

    /**
     * The QQ user a sign-in returned.
     */
    public static class QQLoginInfo implements Serializable {
        public String openid;
        public String nickname;
        public String gender;
        public String figureurl_2;
    }

    public interface LoginCallback {
        void onComplete(QQLoginInfo loginInfo);

        void onError(UiError e);

        void onCancel(String msg);
    }
}

// Stand-in for the QQ sign-in SDK (Tencent's, not on Maven Central). Sign-in needs the QQ app, which
// is not installed here: login reports that as an error, and a result that comes back for a QQ
// request reports a cancel.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {

    /** Request codes of a QQ sign-in and of a QQ API call. */
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_API = 10102;
    /** Error code reported when the QQ app is not installed. */
    public static final int ERROR_NOT_INSTALLED = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Starts a sign-in; reports at once that QQ is not installed. Returns the error code. */
    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", "appId " + appId));
        return ERROR_NOT_INSTALLED;
    }

    /** Hands a QQ request's result to the listener; returns false for other requests. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_API) {
            return false;
        }
        handleResultData(data, listener);
        return true;
    }

    /** A result that carries no QQ answer is a cancel. */
    public static void handleResultData(Intent data, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}

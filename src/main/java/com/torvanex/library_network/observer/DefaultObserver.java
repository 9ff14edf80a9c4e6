/*
 * An RxJava Observer base class that sends each emitted value to onSuccess, or to onSuccessNull
 * when it is null, and turns every error into a single onFail(code, message) call. onError sorts
 * the throwable by type. For a Retrofit HttpException it reads the error body's JSON "status": 401
 * clears the stored token, closes the current activity unless it is MainActivity, and opens the
 * login route; any other outcome becomes code 1007. Connection, timeout and parse failures get
 * fixed codes, and ApiException passes on its own code and message. onExceptions then swaps known
 * codes for fixed Chinese messages before calling onFail. Subclasses must implement onSuccess and
 * may override onFail and onSuccessNull; onSubscribe and onComplete do nothing.
 */
package com.torvanex.library_network.observer;

import c.i.a.a;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_network.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：默认抽象基类Observer
 */
public abstract class DefaultObserver<T> implements Observer<T> {
    public static final int CONNECT_NULL = 30001;
    /**
     * ARouter path that onError navigates to after a server status of 401.
     */
    private final String loginPath = "/login/DefaultLogin";


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        // Because a null value is routed away here, onSuccess never receives null; by default
        // onSuccessNull only logs.
        if (null != value) {
            onSuccess(value);
        } else {
            onSuccessNull();
        }
    }


    public void onSuccessNull() {
        a.d("请求成功但是接口数据是Null");
    }

    public abstract void onSuccess(T datas);


    /**
     * Does nothing by default, so errors are silent unless a subclass overrides it. Every branch
     * of onError ends here, either directly or through onExceptions.
     */
    public void onFail(int errorCode, String errorContent) {

    }

    /**
     * Known codes replace the caller's message with a fixed one. Any other code keeps it: an
     * ApiException with code 2003 and message "x" reaches onFail(2003, "x").
     */
    private void onExceptions(int code, String mesage) {
        switch (code) {
            case 401:
                onFail(code, "登录失效");
                break;
            case 50001:
                onFail(code, "内容已失效");
                break;
            case 100000:
                onFail(code, "网络不可用，请检查网络连接！");
                break;
            case 1007:
                onFail(code, "网络超时");
                break;
            case 1008:
                onFail(code, "数据解析失败");
                break;
            case 1005:
                onFail(code, "连接超时");
                break;
            case 1006:
                onFail(code, "连接错误");
                break;
            default:
                onFail(code, mesage);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        a.g("onError==" + e.getMessage());

        // Logs class, file, line and method for each frame, one log call per field.
        StackTraceElement[] stackTraceElement = e.getStackTrace();
        if (stackTraceElement != null) {
            for (int i = 0; i < stackTraceElement.length; i++) {
                a.g("onError==" + stackTraceElement[i].getClassName() + "/t");
                a.g("onError==" + stackTraceElement[i].getFileName() + "/t");
                a.g("onError==" + stackTraceElement[i].getLineNumber() + "/t");
                a.g("onError==" + stackTraceElement[i].getMethodName());
                a.g("-----------------------------------");
            }
        }
        if (e instanceof HttpException) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                if (body != null) {
                    String string = body.string();
                    JSONObject jsonObject = new JSONObject(string);
                    // optInt gives 0 when "status" is missing or not numeric, so such bodies fall
                    // through to the 1007 branch.
                    int status = jsonObject.optInt("status");

                    // Subscribers are told first, then the token is cleared, then the top activity
                    // is closed (except MainActivity), and only then is the login screen opened.
                    if (status == 401) {
                        onExceptions(401, "");
                        ActivityStack.getInstance().clearToken();
                        a.d("AppManager.getAppManager().currentActivity().getLocalClassName()" + ActivityStack.getInstance().currentActivity().getLocalClassName() + "");
                        if (!ActivityStack.getInstance().currentActivity().getLocalClassName().equals("com.torvanex.zzjeq.ui.activity.MainActivity")) {
                            ActivityStack.getInstance().currentActivity().finish();
                        }

                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(loginPath).navigation();
                    } else {
                        onExceptions(1007, "");
                    }
                } else {
                    onExceptions(1007, "");
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                // An error body that is not JSON lands here and is reported as 1007. This catch
                // also covers the 401 steps, so an exception after onExceptions(401) causes a
                // second onFail call with code 1007.
                onExceptions(1007, "");
            }
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Code 1006 gives "连接错误".
            onExceptions(1006, "");
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so read and connect
            // timeouts both map to 1005, "连接超时".
            onExceptions(1005, "");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onExceptions(1008, "");
            e.printStackTrace();
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            onExceptions(apiException.getErrorCode(), apiException.getMessage());
        } else if (null != e) {
            onFail(500, "请求失败");
        } else {
            onFail(500, "请求失败");
        }
    }


    @Override
    public void onComplete() {
    }
}

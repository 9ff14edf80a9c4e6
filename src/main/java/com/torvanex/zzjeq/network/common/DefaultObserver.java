/*
 * Routes a request's outcome. onNext hands the value to onSuccess, whose default passes it to
 * onResult, so a subclass overrides one of the two. onError sorts failures: a server refusal shows
 * its message and, with code 401, opens the login route first. An HTTP 401 opens login without a
 * toast, other HTTP or IO failures show a network toast, and anything else is only printed.
 */
package com.torvanex.zzjeq.network.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.library_network.exception.ServerResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Observer of the app's own requests (ApiFactory): hands the envelope's data to onSuccess and
 * shows a refused request's message; an expired login (401) opens the login screen.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
        onResult(t);
    }

    public void onResult(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ServerResponseException) {
            ServerResponseException refusal = (ServerResponseException) e;
            if (refusal.errorCode == 401) {
                ARouter.getInstance().build("/login/DefaultLogin").navigation();
            }
            ToastUtils.showToastShort(refusal.getMessage());
        } else if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            ARouter.getInstance().build("/login/DefaultLogin").navigation();
        } else if (e instanceof IOException || e instanceof HttpException) {
            ToastUtils.showToastShort("网络连接失败，请稍后重试");
        } else {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Singleton that runs one countdown at a time with RxJava. Each second it sends the seconds
 * remaining to a single listener on the main thread, then reports completion. Starting a new
 * countdown disposes the previous one. The object can also observe a lifecycle, so that ON_DESTROY
 * cancels the countdown. The listener and the disposable are shared by all callers, so a later
 * setListener replaces the earlier listener.
 */
package com.torvanex.library_base.manage;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

public class CountDownManager implements LifecycleObserver {

    /**
     * 倒计时监听
     */
    public interface CountDownListener {

        void onTick(Long tick);

        void onComplete();
    }

    private CountDownManager() {
    }

    /**
     * Holder idiom: class loading creates the instance once, when getInstance first touches this
     * class.
     */
    private static class SingletonHolder {
        private static final CountDownManager INSTANCE = new CountDownManager();
    }

    public static CountDownManager getInstance() {
        return CountDownManager.SingletonHolder.INSTANCE;
    }

    /**
     * 倒计时监听
     */
    private CountDownListener listener;

    /**
     * 倒计时管理
     */
    DisposableObserver countDownDisposable;

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // After disposal, no further ticks arrive and onComplete is not delivered.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Lets a lifecycle owner stop the countdown when this object is registered as its observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        cancelCountDown();
    }

    /**
     * 设置监听
     */
    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * 开始倒计时
     */
    @SuppressLint("CheckResult")
    public CountDownManager startCountDown (@NonNull final int complete) {
        // Any countdown already running is disposed before the new subscription is assigned.
        cancelCountDown();
        // interval emits 0, 1, 2 … one second apart. take keeps the first complete values, and map
        // turns each into complete minus the value. For complete = 3, the ticks are 3, 2, 1 at
        // seconds one to three, then onComplete.
        countDownDisposable = Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 子线程处理
                .observeOn(AndroidSchedulers.mainThread()) // 结果在主线程使用
                .take(complete) // 设置循环次数
                .map(increase -> complete - increase) // 变成从n递减到1
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    // Errors are ignored, so after one the listener gets neither further ticks nor
                    // completion.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
        return this;
    }

}

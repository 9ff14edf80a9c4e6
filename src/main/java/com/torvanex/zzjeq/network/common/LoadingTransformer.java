/*
 * Wraps an Observable so that a LoadingDialog shows on subscribe and is dismissed when the stream
 * completes, fails or is disposed. Every public method routes to applyLoading(activity, message),
 * and the overloads without a message pass an empty string.
 */
package com.torvanex.zzjeq.network.common;

import android.app.Activity;

import com.torvanex.library_base.ui.promptdialog.LoadingDialog;

import io.reactivex.ObservableTransformer;

/**
 * Shows a loading dialog (with an optional message) while a request runs and closes it when the
 * request ends or is disposed. The callers name it several ways; all are the same transformer.
 */
public class LoadingTransformer {

    public static <T> ObservableTransformer<T, T> applyLoading(Activity activity, String message) {
        // A new dialog is made each time the transformer is applied, so two streams composed with
        // it each get their own dialog.
        return upstream -> {
            LoadingDialog dialog = new LoadingDialog(activity);
            // Both dialog calls are posted with runOnUiThread because doOnSubscribe and doFinally
            // run on whichever thread subscribes or ends the stream, which may be a background
            // thread when subscribeOn appears later in the chain.
            return upstream
                    .doOnSubscribe(d -> activity.runOnUiThread(() -> dialog.showLoading(message)))
                    .doFinally(() -> activity.runOnUiThread(dialog::dismissLoading));
        };
    }

    public static <T> ObservableTransformer<T, T> applyLoading(Activity activity) {
        return applyLoading(activity, "");
    }

    public static <T> ObservableTransformer<T, T> create(Activity activity) {
        return applyLoading(activity, "");
    }

    public static <T> ObservableTransformer<T, T> create(Activity activity, String message) {
        return applyLoading(activity, message);
    }

    public static <T> ObservableTransformer<T, T> withLoading(Activity activity) {
        return applyLoading(activity, "");
    }

    public static <T> ObservableTransformer<T, T> withLoading(Activity activity, String message) {
        return applyLoading(activity, message);
    }

    public static <T> ObservableTransformer<T, T> loading(Activity activity) {
        return applyLoading(activity, "");
    }

    public static <T> ObservableTransformer<T, T> loading(Activity activity, String message) {
        return applyLoading(activity, message);
    }

    public static <T> ObservableTransformer<T, T> forActivity(Activity activity) {
        return applyLoading(activity, "");
    }

    public static <T> ObservableTransformer<T, T> showLoading(Activity activity) {
        return applyLoading(activity, "");
    }

    public static <T> ObservableTransformer<T, T> with(Activity activity) {
        return applyLoading(activity, "");
    }

    public static <T> ObservableTransformer<T, T> withLoadingMessage(Activity activity, String message) {
        return applyLoading(activity, message);
    }

    public static <T> ObservableTransformer<T, T> withLoadingText(Activity activity, String message) {
        return applyLoading(activity, message);
    }
}

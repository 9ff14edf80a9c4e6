/*
 * Builds an RxJava transformer that ties a LoadingDialog to an Observable and closes the dialog
 * when the stream ends. Each call to applyProgressBar creates one dialog and sets its message up
 * front. Every Observable composed with the returned transformer shares that dialog, and its
 * terminate hook posts the dismiss to the Activity's UI thread.
 */
package com.torvanex.library_network.common;

import android.app.Activity;

import com.torvanex.library_base.ui.promptdialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ProgressUtils {

    /**
     * Same as the two-argument form, with an empty message.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity act) {
        return applyProgressBar(act, "");
    }

    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity act, final String message) {

        // Created once, when the transformer is built, not on each subscribe.
        final LoadingDialog promptDialog = new LoadingDialog(act);

        promptDialog.setMessage(message);
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {


                            }
                        })
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                // doOnTerminate runs after onComplete or onError on whatever
                                // thread emits it, so the dismiss is posted to the UI thread
                                // rather than called directly.
                                act.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //此处进行一些UI的动作
                                        promptDialog.dismiss();

                                    }
                                });
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
            }
        };
    }

}

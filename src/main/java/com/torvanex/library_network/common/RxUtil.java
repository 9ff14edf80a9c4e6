/*
 * Provides ObservableTransformers that run upstream work on the io scheduler and deliver results
 * on the Android main thread. The activity and fragment variants also compose in the ProgressUtils
 * dialog and an rxlifecycle binding, so the stream ends when the owner reaches the given lifecycle
 * event.
 */
package com.torvanex.library_network.common;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxUtil {

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper( final RxAppCompatActivity activity) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // apply runs on each compose, so each composed Observable gets its own
                // LoadingDialog. observeOn precedes the dialog transformer, so its terminate hook
                // runs on the main thread. The lifecycle binding is outermost, so it completes the
                // stream and disposes upstream when the activity emits DESTROY.
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ProgressUtils.<T>applyProgressBar(activity))
                        .compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }

    /**
     * getActivity() is read when compose applies this transformer, so the fragment must be
     * attached at that moment. DESTROY_VIEW ends the stream when the fragment's view is torn down.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper( final RxFragment fragment) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ProgressUtils.<T>applyProgressBar(fragment.getActivity()))
                        .compose(fragment.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
        };
    }

    /**
     * Switches threads only, with no dialog and no lifecycle binding, so the caller owns disposal.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

            }
        };
    }

}

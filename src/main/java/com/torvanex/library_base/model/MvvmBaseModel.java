/*
 * Base for models that load data and broadcast the result to weakly held listeners; a subclass
 * implements load() and ends it with loadSuccess or loadFail. refresh resets to the start page
 * before loading, and toNextPage loads the current pageNumber. Only a successful paging load
 * advances pageNumber, so after a failure the next toNextPage asks for the same page again. Rx
 * subscriptions collected through addDisposable or accept are all disposed together by cancel.
 */
package com.torvanex.library_base.model;

import androidx.annotation.CallSuper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Model base class: F is what the API returns, T what the listeners get. A paging model counts
 * pages from its start page; a page of pageSize items means another page may follow.
 */
public abstract class MvvmBaseModel<F, T> implements MvvmNetworkObserver<F>, Consumer<Disposable> {
    protected int pageNumber = 1;
    protected int pageSize = 20;
    protected boolean isRefresh = true;
    private final boolean isPaging;
    private int initPageNumber = 1;
    /**
     * Weak references let a screen be collected without calling unRegister. Cleared references are
     * skipped during delivery but stay in the queue.
     */
    protected ConcurrentLinkedQueue<WeakReference<IBaseModelListener>> mWeakListenerArrayList = new ConcurrentLinkedQueue<>();
    private CompositeDisposable compositeDisposable;

    /**
     * Only the first vararg is used, and only by a paging model. With none, pages start at 1; new
     * MvvmBaseModel(true, 0) counts from page 0.
     */
    public MvvmBaseModel(boolean isPaging, int... initPageNumber) {
        this.isPaging = isPaging;
        if (isPaging && initPageNumber != null && initPageNumber.length > 0) {
            this.initPageNumber = initPageNumber[0];
            pageNumber = initPageNumber[0];
        }
    }

    public boolean isPaging() {
        return isPaging;
    }

    protected abstract void load();

    public void refresh() {
        isRefresh = true;
        pageNumber = initPageNumber;
        load();
    }

    public void toNextPage() {
        isRefresh = false;
        load();
    }

    public void register(IBaseModelListener listener) {
        if (listener == null) return;
        // The identity check keeps one entry per listener, so registering twice still delivers
        // each result once.
        for (WeakReference<IBaseModelListener> reference : mWeakListenerArrayList) {
            if (reference.get() == listener) return;
        }
        mWeakListenerArrayList.add(new WeakReference<>(listener));
    }

    public void unRegister(IBaseModelListener listener) {
        for (WeakReference<IBaseModelListener> reference : mWeakListenerArrayList) {
            if (reference.get() == listener) {
                mWeakListenerArrayList.remove(reference);
                break;
            }
        }
    }

    /**
     * Hands data to every listener; a paging model then moves to the next page.
     */
    protected void loadSuccess(F networkData, T data) {
        // This is read before pageNumber++ below, so it describes the page that was just loaded.
        boolean isFirstPage = pageNumber == initPageNumber;
        for (WeakReference<IBaseModelListener> reference : mWeakListenerArrayList) {
            IBaseModelListener listener = reference.get();
            if (listener == null) continue;
            if (isPaging) {
                // Data that is not a Collection counts as size 0, so its second flag is true. With
                // pageSize 20, a list of 20 gives true as the last flag and a list of 7 gives
                // false.
                int size = data instanceof Collection ? ((Collection<?>) data).size() : 0;
                listener.onLoadFinish(this, data, new PagingResult(isFirstPage, size == 0, isRefresh, size >= pageSize));
            } else {
                listener.onLoadFinish(this, data);
            }
        }
        if (isPaging) {
            // pageNumber advances after every listener has been told, so the following page no
            // longer counts as the first.
            pageNumber++;
        }
    }

    /**
     * A failure is reported as an empty page with no next page.
     */
    protected void loadFail(int code, String message) {
        boolean isFirstPage = pageNumber == initPageNumber;
        for (WeakReference<IBaseModelListener> reference : mWeakListenerArrayList) {
            IBaseModelListener listener = reference.get();
            if (listener == null) continue;
            if (isPaging) {
                // The failure is reported as empty with no next page. isFirstPage and isRefresh
                // are kept, so a listener can tell a failed refresh from a failed later page.
                listener.onLoadFail(this, code, message, new PagingResult(isFirstPage, true, isRefresh, false));
            } else {
                listener.onLoadFail(this, code, message);
            }
        }
    }

    public void addDisposable(Disposable d) {
        if (d == null) return;
        // The composite is created lazily. After cancel has disposed it, RxJava's
        // CompositeDisposable disposes any later add at once, so a cancelled model does not keep
        // new subscriptions alive.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(d);
    }

    @CallSuper
    public void cancel() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Lets the model be passed to doOnSubscribe, so each subscription is cancelled with it.
     */
    @Override
    public void accept(Disposable d) throws Exception {
        addDisposable(d);
    }
}

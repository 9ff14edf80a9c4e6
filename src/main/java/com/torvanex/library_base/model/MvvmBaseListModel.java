/*
 * Base for paged list models. A subclass fetches a page in load() using pageNumber and pageSize,
 * then calls loadSuccess or loadFail, which notify each registered listener with a PagingResult.
 * Listeners are held by weak references tied to a ReferenceQueue, so collected ones are pruned on
 * the next register. Subscriptions passed in through accept go into one CompositeDisposable, which
 * cancel disposes. refresh resets to the starting page, while toNextPage loads whatever page the
 * counter holds after the last success.
 */
package com.torvanex.library_base.model;

import androidx.annotation.CallSuper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 列表数据Model的基类
 */

public abstract class MvvmBaseListModel<T> implements MvvmNetworkListObserver<T>,Consumer<Disposable> {
    /**
     * Passed unchanged into every PagingResult; nothing here changes it.
     */
    protected boolean isRefresh = true;
    /**
     * The page to load next; initPageNumber keeps the start value so refresh and the first-page
     * check can return to it.
     */
    protected int pageNumber = 1;
    private int initPageNumber = 1;
    protected int pageSize = 20;
    protected ConcurrentLinkedQueue<WeakReference<IBaseModelNewListener>> mWeakListenerArrayList;
    protected ReferenceQueue<IBaseModelNewListener> mReferenceQueue;
    private CompositeDisposable compositeDisposable;

    /**
     * Exactly one argument sets the starting page, for example 0 for zero-based paging. No
     * arguments, or more than one, keep the default of 1.
     */
    public MvvmBaseListModel(int... pages) {
        if (pages != null && pages.length == 1) {
            pageNumber = pages[0];
            initPageNumber = pages[0];
        }
        mReferenceQueue = new ReferenceQueue<>();
        mWeakListenerArrayList = new ConcurrentLinkedQueue<>();
    }

    public void addDisposable(Disposable d) {
        if (d == null) return;
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(d);
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so addDisposable after cancel
     * ends new subscriptions at once.
     */
    @CallSuper
    public void cancel() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    protected abstract void load();

    protected void loadFail(int code, String message) {
        synchronized (this) {
            for (WeakReference<IBaseModelNewListener> weakReference : mWeakListenerArrayList) {
                // instanceof is false for a cleared reference, so collected listeners are skipped;
                // get() is read again and null-checked in case collection happens in between.
                if (weakReference.get() instanceof IBaseModelNewListener) {
                    IBaseModelNewListener listener = weakReference.get();
                    if (listener == null) continue;
                    // A failure never advances pageNumber, so the next load retries the same page;
                    // failures always report isEmpty true and no next page.
                    boolean isFirstPage = pageNumber == initPageNumber;
                    listener.onLoadFail(this, code, message, new PagingResult(isFirstPage, true, isRefresh, false));
                }
            }
        }
    }

    protected void loadSuccess(List<T> data) {
        synchronized (this) {
            for (WeakReference<IBaseModelNewListener> weakReference : mWeakListenerArrayList) {
                if (weakReference.get() instanceof IBaseModelNewListener) {
                    IBaseModelNewListener listener = weakReference.get();
                    if (listener == null) continue;
                    boolean isFirstPage = pageNumber == initPageNumber;
                    boolean isEmpty = data.isEmpty();
                    // A full page counts as "more may follow": with pageSize 20, 20 items give
                    // hasNextPage true and 19 give false.
                    boolean hasNextPage = data.size() == pageSize;
                    listener.onLoadFinish(this, data, new PagingResult(isFirstPage, isEmpty, isRefresh, hasNextPage));
                }
            }
            // Advanced after the listeners run, even when none are registered. For example,
            // starting at 1, the first success sets the counter to 2 for toNextPage.
            pageNumber++;
        }
    }

    /**
     * Resetting before load makes the subclass fetch the starting page, and the result then
     * reports isFirstPage true.
     */
    public void refresh() {
        pageNumber = initPageNumber;
        load();
    }

    public void register(IBaseModelNewListener listener) {
        if (listener == null) return;
        synchronized (this) {
            Reference<? extends IBaseModelNewListener> ref;
            // Drops references whose listeners were collected and then queued on mReferenceQueue.
            while ((ref = mReferenceQueue.poll()) != null) {
                mWeakListenerArrayList.remove(ref);
            }
            for (WeakReference<IBaseModelNewListener> weakReference : mWeakListenerArrayList) {
                IBaseModelNewListener listener1 = weakReference.get();
                // The identity check keeps the same listener from being registered twice.
                if (listener1 == listener) return;
            }
            WeakReference<IBaseModelNewListener> weakReference = new WeakReference(listener, mReferenceQueue);
            mWeakListenerArrayList.add(weakReference);
        }
    }

    public void toNextPage() {
        load();
    }

    public void unRegister(IBaseModelNewListener listener) {
        if (listener == null) return;
        synchronized (this) {
            for (WeakReference<IBaseModelNewListener> weakReference : mWeakListenerArrayList) {
                // Only the first match is removed; since register prevents duplicates, one is
                // enough.
                if (listener == weakReference.get()) {
                    mWeakListenerArrayList.remove(weakReference);
                    break;
                }
            }
        }
    }

    /**
     * As a Consumer<Disposable>, the model can be given to an RxJava operator such as
     * doOnSubscribe, and each subscription is then tracked for cancel.
     */
    @Override
    public void accept(Disposable d) throws Exception {
        addDisposable(d);
    }


}

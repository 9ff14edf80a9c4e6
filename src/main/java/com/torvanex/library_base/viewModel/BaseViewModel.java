/*
 * Base AndroidViewModel that collects RxJava Disposables and exposes loading and view-status
 * LiveData. As a Consumer<Disposable>, it can be passed where RxJava expects one, such as
 * doOnSubscribe, and each subscription then goes into the CompositeDisposable. onCleared clears
 * that CompositeDisposable. onLoadError, onLoadSuccess and requestData map request outcomes onto
 * ViewStatus values for the content area.
 */
package com.torvanex.library_base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class BaseViewModel extends AndroidViewModel implements
    Consumer<Disposable>,
    LifecycleObserver {

  public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();

  private CompositeDisposable mCompositeDisposable;// 管理Disposable

  public MutableLiveData<ViewStatus> viewStatusLiveData = new MutableLiveData<>();
  private WeakReference<Object> lifecycle;

  public BaseViewModel(@NonNull Application application) {
    super(application);

    mCompositeDisposable = new CompositeDisposable();

    // These initial values use setValue, so the constructor must run on the main thread. It also
    // means showLoading's getValue() never returns null.
    isShowLoading.setValue(false);
    viewStatusLiveData.setValue(ViewStatus.SHOW_CONTENT);
  }


  /**
   * 在现有CompositeDisposable中添加新的Disposable
   */
  protected void addSubscribe(Disposable disposable) {
    // Recreates the container if it is null, so adding never fails on a missing instance.
    if (mCompositeDisposable == null) {
      mCompositeDisposable = new CompositeDisposable();
    }
    mCompositeDisposable.add(disposable);
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    addSubscribe(disposable);
  }

  /**
   * ViewModel销毁的时候调用,用于清除资源
   */
  @Override
  protected void onCleared() {
    super.onCleared();
    if (mCompositeDisposable != null) {
      // clear() disposes every held subscription, so no callback lands after the ViewModel is
      // gone.
      mCompositeDisposable.clear();
    }
  }


  /**
   * 在内容区域显示错误
   */
  public void onLoadError(int code, String msg) {
    if (viewStatusLiveData != null) {
      // For example, code 1006 gives NETWORK_ERROR, while a code not listed here, such as 500,
      // falls through to REFRESH_ERROR.
      if (code == 1006) {
        // postValue lets these status methods be called from background threads.
        viewStatusLiveData.postValue(ViewStatus.NETWORK_ERROR);
      } else if (code == 50001) {//数据丢失
        viewStatusLiveData.postValue(ViewStatus.CONTENT_LOSE);
      } else if (code == 4001) {//审核中
        viewStatusLiveData.postValue(ViewStatus.CONTENT_EXAMINE);
      } else {
        viewStatusLiveData.postValue(ViewStatus.REFRESH_ERROR);
      }
    }
  }

  /**
   * 在内容区域显示成功
   */
  public void onLoadSuccess() {
    if (viewStatusLiveData != null) {
      viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT);
    }
  }

  /**
   * 在内容区域显示正在加载
   */
  public void requestData() {
    if (viewStatusLiveData != null) {
      viewStatusLiveData.postValue(ViewStatus.LOADING);
    }
  }


  /**
   * 显示loading
   */
  protected void showLoading() {
    // getValue only reflects values already delivered, so a post still pending is not seen by this
    // check.
    if (isShowLoading.getValue()) {
      return;
    }
    isShowLoading.postValue(true);
  }

  /**
   * 隐藏loading
   */
  protected void hideLoading() {
    isShowLoading.postValue(false);
  }
}

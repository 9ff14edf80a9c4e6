/*
 * Abstract ViewModel that turns results from an MvvmBaseModel into dataList contents and
 * ViewStatus values, for both paged and unpaged models. Unlike the list variant, it does not
 * obtain or register the model: subclasses assign the protected model field, and results from any
 * other model are ignored. dataList starts as an empty ObservableArrayList that is only cleared
 * and refilled, never replaced. onCleared cancels the model.
 */
package com.torvanex.library_base.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.model.IBaseModelListener;
import com.torvanex.library_base.model.MvvmBaseModel;
import com.torvanex.library_base.model.PagingResult;

import java.util.List;

/**
 * ViewModel Base Class, please extended it.
 *
 * @param <M> Model
 * @param <D> Data
 */
public abstract class MvvmBaseViewModel<M extends MvvmBaseModel, D> extends AndroidViewModel
    implements
    LifecycleObserver,
    IBaseModelListener<List<D>>
{
  protected M model;

  public MutableLiveData<ObservableList<D>> dataList = new MutableLiveData<>();
  public MutableLiveData<ViewStatus> viewStatusLiveData = new MutableLiveData<>();

  /**
   * Post error message, post empty string if no error.
   */
  public MutableLiveData<String> errorMessage = new MutableLiveData<>();

  public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();

  public MvvmBaseViewModel(Application application) {
    super(application);
    // Because a list is always present, onLoadFinish and tryToRefresh call getValue() without null
    // checks.
    dataList.setValue(new ObservableArrayList<>());
    viewStatusLiveData.setValue(ViewStatus.SHOW_CONTENT);
    errorMessage.setValue("");
    isShowLoading.setValue(false);
  }


  /**
   * When ViewModel is about to destroy,
   * IMPLEMENTATION NOTE: RELEASE REFERENCES TO PREVENT MEMORY.
   * 主要用于清除listener防止内存泄露
   */
  @Override
  protected void onCleared() {
    if (model != null) {
      model.cancel();
    }
  }

  @Override
  public void onLoadFail(MvvmBaseModel model, int errorCode, String msg,
      PagingResult... pagingResult) {
    errorMessage.setValue(msg);
    // For an unpaged model pagingResult is never read, so it may be empty. Only paged models must
    // supply at least one entry.
    if (model.isPaging()) {
      if (pagingResult[0].isFirstPage) {
        if (errorCode == 1006) {
          viewStatusLiveData.setValue(ViewStatus.NETWORK_ERROR);
        } else {
          viewStatusLiveData.setValue(ViewStatus.REFRESH_ERROR);
        }
      } else {
        viewStatusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
      }
    } else {
      // Unpaged failures have no load-more case: code 1006 gives NETWORK_ERROR and every other
      // code gives REFRESH_ERROR.
      if (errorCode == 1006) {
        viewStatusLiveData.setValue(ViewStatus.NETWORK_ERROR);
      } else {
        viewStatusLiveData.setValue(ViewStatus.REFRESH_ERROR);
      }

    }
    viewStatusLiveData.postValue(viewStatusLiveData.getValue());
  }

  @Override
  public void onLoadFinish(MvvmBaseModel model, List<D> response, PagingResult... pagingResult) {

    if (model == this.model) {

      // An unpaged result replaces the contents; for example, 8 items followed by a reload of 3
      // leaves 3.
      if (!model.isPaging()) {
        this.dataList.getValue().clear();
        this.dataList.getValue().addAll(response);
        this.dataList.postValue(this.dataList.getValue());

        viewStatusLiveData.setValue(ViewStatus.SHOW_CONTENT);
      } else {

        // The clear runs before the isEmpty check, so an empty first page leaves an empty list,
        // and hands it on so the screen's copy empties too.
        if (pagingResult[0].isFirstPage) {
            this.dataList.getValue().clear();
        }
        if (pagingResult[0].isEmpty) {
          if (pagingResult[0].isFirstPage) {
            this.dataList.postValue(this.dataList.getValue());
            viewStatusLiveData.setValue(ViewStatus.EMPTY);
          } else {
            viewStatusLiveData.setValue(ViewStatus.NO_MORE_DATA);
          }
        } else {
          // For example, pages of 10 and then 4 with hasNetPage false end at 14 items and
          // NO_MORE_DATA.
          this.dataList.getValue().addAll(response);
          this.dataList.postValue(this.dataList.getValue());
          if (!pagingResult[0].hasNetPage) {
            viewStatusLiveData.setValue(ViewStatus.NO_MORE_DATA);
          } else {
            viewStatusLiveData.setValue(ViewStatus.SHOW_CONTENT);
          }
        }
      }
      // The status is set on the main thread above and then posted again so observers receive it
      // once more.
      viewStatusLiveData.postValue(viewStatusLiveData.getValue());
    }
  }

  public void tryToRefresh() {
    if (model != null) {
      model.refresh();
      // LOADING is shown only when no items are on screen. A refresh over existing data keeps that
      // data visible while it reloads.
      if (dataList == null || dataList.getValue().size() < 1) {
        viewStatusLiveData.setValue(ViewStatus.LOADING);
      }
    }
  }

  public void tryToNextPage() {
    if (model != null) {
      model.toNextPage();
    }
  }

  /**
   * 显示loading
   */
  protected void showLoading() {
    // getValue() is non-null because the constructor set false.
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

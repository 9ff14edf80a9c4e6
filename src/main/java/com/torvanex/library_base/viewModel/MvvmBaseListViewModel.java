/*
 * Abstract list ViewModel that registers itself on the model from getModel() at construction and
 * turns the model's paged results into dataList contents and ViewStatus values. tryToRefresh
 * replaces dataList and asks the model to reload, and tryToNextPage asks for the following page.
 * onLoadFinish clears the list on a first page and appends on later ones, then picks EMPTY,
 * NO_MORE_DATA or SHOW_CONTENT. onLoadFail picks an error status. onCleared cancels the model and
 * unregisters.
 */
package com.torvanex.library_base.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.model.IBaseModelNewListener;
import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.model.PagingResult;

import java.util.List;

/**
 * ViewModel Base Class, please extended it.
 *
 * @param <M> Model
 * @param <D> Data
 */
public abstract class MvvmBaseListViewModel<M extends MvvmBaseListModel, D> extends AndroidViewModel
    implements
    LifecycleObserver,
    IBaseModelNewListener<List<D>>
{
  protected M model;

  public MutableLiveData<ObservableList<D>> dataList = new MutableLiveData<>();
  public MutableLiveData<ViewStatus> viewStatusLiveData = new MutableLiveData<>();

  /**
   * Post error message, post empty string if no error.
   */
  public MutableLiveData<String> errorMessage = new MutableLiveData<>();

  public MutableLiveData<Boolean> isShowLoading = new MutableLiveData<>();

  public MvvmBaseListViewModel(Application application) {
    super(application);
    viewStatusLiveData.setValue(ViewStatus.SHOW_CONTENT);
    errorMessage.setValue("");
    isShowLoading.setValue(false);

    // getModel runs inside this superclass constructor, before subclass fields are initialized, so
    // implementations must not rely on them.
    model = getModel();
    if (model != null) {
      model.register(this);
    }
  }

  /**
   * Retrieve model instance.
   *
   * @return model instance
   */
  public abstract M getModel();

  /**
   * When ViewModel is about to destroy,
   * IMPLEMENTATION NOTE: RELEASE REFERENCES TO PREVENT MEMORY.
   * 主要用于清除listener防止内存泄露
   */
  @Override
  protected void onCleared() {
    if (model != null) {
      model.cancel();
      model.unRegister(this);
    }
  }

  @Override
  public void onLoadFail(MvvmBaseListModel model, int errorCode, String msg,
      PagingResult... pagingResult) {
    errorMessage.setValue(msg);
    // Only pagingResult[0] is read, so the model must pass at least one PagingResult or this
    // throws ArrayIndexOutOfBoundsException.
    if (pagingResult[0].isFirstPage) {
      if (errorCode == 1006) {
        viewStatusLiveData.setValue(ViewStatus.NETWORK_ERROR);
      } else {
        viewStatusLiveData.setValue(ViewStatus.REFRESH_ERROR);
      }
    } else {
      // A failure on a later page keeps the items already shown and marks only load-more as
      // failed.
      viewStatusLiveData.setValue(ViewStatus.LOAD_MORE_FAILED);
    }
    // The setValue calls above require the main thread, so the model must call back there. This
    // line delivers the same status to observers once more.
    viewStatusLiveData.postValue(viewStatusLiveData.getValue());
  }

  @Override
  public void onLoadFinish(MvvmBaseListModel model, List<D> response, PagingResult... pagingResult) {

    // Results from any other model instance are ignored.
    if (model == this.model) {
      if (pagingResult[0].isFirstPage) {
        // The list is cleared in place, so observers keep the same ObservableList object.
        if (null != this.dataList.getValue() && this.dataList.getValue().size() > 0) {
          this.dataList.getValue().clear();
        }
      }
      // An empty first page also hands the cleared list on, so the screen's copy empties too.
      if (pagingResult[0].isEmpty) {
        if (pagingResult[0].isFirstPage) {
          if (null != this.dataList.getValue()) {
            this.dataList.postValue(this.dataList.getValue());
          }
          viewStatusLiveData.setValue(ViewStatus.EMPTY);
        } else {
          viewStatusLiveData.setValue(ViewStatus.NO_MORE_DATA);
        }
      } else {
        // Worked case: a first page of 10 with hasNetPage true clears, appends 10 and shows
        // SHOW_CONTENT. A second page of 5 with hasNetPage false grows the list to 15 and shows
        // NO_MORE_DATA.
        if (null != this.dataList.getValue()) {
          this.dataList.getValue().addAll(response);
          this.dataList.postValue(this.dataList.getValue());
        } else {
          // dataList starts with no value in this class, so a result arriving before any
          // tryToRefresh creates the list here.
          List<D> dData = new ObservableArrayList<>();
          dData.addAll(response);
          ((MutableLiveData) this.dataList).postValue(dData);
        }
        if (!pagingResult[0].hasNetPage) {
          viewStatusLiveData.setValue(ViewStatus.NO_MORE_DATA);
        } else {
          viewStatusLiveData.setValue(ViewStatus.SHOW_CONTENT);
        }
      }
      viewStatusLiveData.postValue(viewStatusLiveData.getValue());
    }
  }

  public void tryToRefresh() {
    // The list is replaced rather than cleared, so a list an observer still holds is left
    // untouched. Unless refresh() fills the new list synchronously, the check below finds it empty
    // and shows LOADING.
    dataList.setValue(new ObservableArrayList<>());
    if (model != null) {
      model.refresh();
      if (dataList.getValue() == null || dataList.getValue().size() < 1) {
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
  public void showLoading() {
    // getValue() is non-null because the constructor set false.
    if (isShowLoading.getValue()) {
      return;
    }
    isShowLoading.postValue(true);
  }

  /**
   * 隐藏loading
   */
  public void hideLoading() {
    isShowLoading.postValue(false);
  }
}

/*
 * Drives whether makeMoneyContainer is shown from a Boolean LiveData on
 * LocalpChildMakeMoneyListViewModel, and otherwise only finds views. setViewModel sets bit 0x2, a
 * value change of the observed LiveData sets 0x1, and invalidateAll sets 0x4, each requesting a
 * rebind. executeBindings takes and clears the flags under the lock, re-registers slot 0 on the
 * current view model's topicsVisible LiveData, and shows or hides the container from its value.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.index.makemoney.LocalpChildMakeMoneyListViewModel;

public class LocalpFragmentChildMakemoneyBindingImpl extends LocalpFragmentChildMakemoneyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id fill slots 2 to 10. Slot 0 (the root) and slot 1 (makeMoneyContainer) are
    // placed by binding tags, which makes 11 slots.
    sViewsWithIds.put(R.id.ll_localp_index_marquee_home, 2);
    sViewsWithIds.put(R.id.banner_marquee, 3);
    sViewsWithIds.put(R.id.tv_index_check_make_money, 4);
    sViewsWithIds.put(R.id.ll_localp_index_out_topic_home, 5);
    sViewsWithIds.put(R.id.rv_localp_out_topic_list, 6);
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.gifView, 8);
    sViewsWithIds.put(R.id.rv_list, 9);
    sViewsWithIds.put(R.id.tv_go_publish, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final android.widget.LinearLayout makeMoneyContainer;

  // dirty flags
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.makeMoneyFlag
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
  flag mapping end*/

  public LocalpFragmentChildMakemoneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LocalpFragmentChildMakemoneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observed field: the Boolean LiveData in slot 0. The arguments follow the base
    // constructor's order rather than slot order, e.g. gifView comes from slot 8 and
    // checkMakeMoneyText from slot 4.
    super(
        bindingComponent,
        root,
        1,
        (com.youth.banner.Banner) bindings[3],
        (pl.droidsonroids.gif.GifImageView) bindings[8],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.LinearLayout) bindings[5],
        (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[4]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // makeMoneyContainer is not passed to the base class, so this class keeps it from its tagged
    // slot and then clears the tag.
    this.makeMoneyContainer = (android.widget.LinearLayout) bindings[1];
    this.makeMoneyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only makeMoneyViewModelId is accepted, and any other id returns false.
    if (LocalpBindingIds.makeMoneyViewModelId == variableId) {
      setViewModel((LocalpChildMakeMoneyListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LocalpChildMakeMoneyListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 is inside mask 7, so a new or null view model rereads the flag. A null view model
      // hides the container.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(LocalpBindingIds.makeMoneyViewModelId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the Boolean LiveData registered in executeBindings, and any other slot reports
        // no change.
        return onChangeMakeMoneyFlag((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMakeMoneyFlag(MutableLiveData<Boolean> ViewModelMakeMoneyFlag,
      int fieldId) {
    // Only a value change (dataId) marks the flag dirty and returns true to request a rebind.
    if (fieldId == LocalpBindingIds.dataId) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step keeps a change made during the pass from
      // being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelMakeMoneyFlag = null;
    com.torvanex.module_localp.index.makemoney.LocalpChildMakeMoneyListViewModel viewModel = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMakeMoneyFlag1 = null;
    viewModel = this.viewModel;

    if ((dirtyFlags & 7L) != 0) {


      if ((dirtyFlags & 7L) != 0) {

        if (viewModel != null) {
          // read viewModel.makeMoneyFlag
          viewModelMakeMoneyFlag1 = viewModel.topicsVisible;
        }
        // The slot-0 observer follows whatever topicsVisible LiveData the current view model
        // holds. With no view model, null is registered and the old observer is dropped.
        updateLiveDataRegistration(0, viewModelMakeMoneyFlag1);


        if (viewModelMakeMoneyFlag1 != null) {
          // read viewModel.makeMoneyFlag.getValue()
          viewModelMakeMoneyFlag = viewModelMakeMoneyFlag1.getValue();
        }
      }
    }
    if ((dirtyFlags & 7L) != 0) {

      // safeUnbox turns a null Boolean into false, so a missing view model, a missing LiveData or
      // an unset value gives GONE. Only true gives VISIBLE.
      this.makeMoneyContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMakeMoneyFlag) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}

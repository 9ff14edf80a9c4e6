/*
 * Shows the wallet balance from a LocalpUserWalletViewModel in balanceView. setViewModel and
 * changes to the balance LiveData set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-registers the slot-0 observer on the current balance LiveData,
 * and writes its value to balanceView. Every flag (balance 0x1, view model 0x2, invalidate all
 * 0x4) falls under mask 7, so any pending change rereads and rewrites the balance.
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
import com.torvanex.module_localp.usercenter.LocalpUserWalletViewModel;

public class LocalpActivityUserWalletBindingImpl extends LocalpActivityUserWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the five views with an id go through this map, at slots 2 to 6. Slot 0 (the root) and
    // slot 1 (balanceView) are found by binding tags.
    sViewsWithIds.put(R.id.localp_textview10, 2);
    sViewsWithIds.put(R.id.localp_textview11, 3);
    sViewsWithIds.put(R.id.tv_local_my_wallet_show_detail, 4);
    sViewsWithIds.put(R.id.tv_local_get_more, 5);
    sViewsWithIds.put(R.id.tv_local_my_wallet_submit, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flags
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): viewModel.balance
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
  flag mapping end*/

  public LocalpActivityUserWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LocalpActivityUserWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: slot 5 is getMoreView, 1
    // is balanceView, 4 is detailView and 6 is submitView. The 1 is the single observed field, the
    // balance LiveData.
    super(
        bindingComponent,
        root,
        1,
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[6]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // balanceView carries data, so its binding tag is cleared once the view is held.
    this.balanceView.setTag(null);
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
    if (LocalpBindingIds.walletViewModelId == variableId) {
      // Any other id returns false and leaves the binding unchanged.
      setViewModel((LocalpUserWalletViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LocalpUserWalletViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 forces the balance to be reread from the new view model. A null view model leaves
      // balanceView with null text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(LocalpBindingIds.walletViewModelId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the balance LiveData registered in executeBindings, and other slots report no
        // change.
        return onChangeBalanceData((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBalanceData(MutableLiveData<String> ViewModelBalance, int fieldId) {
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
      // Taking and clearing the flags under the lock means a change arriving during the pass sets
      // new bits and triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBalance = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance1 = null;
    com.torvanex.module_localp.usercenter.LocalpUserWalletViewModel viewModel = null;
    viewModel = this.viewModel;

    if ((dirtyFlags & 7L) != 0) {


      // This repeats the outer test, because with only one bound field both masks are 7.
      if ((dirtyFlags & 7L) != 0) {

        if (viewModel != null) {
          // read viewModel.balance
          viewModelBalance1 = viewModel.balance;
        }
        // Moving the slot-0 observer to the current view model's balance keeps later changes
        // routed to onChangeBalanceData. Registering null drops the observer.
        updateLiveDataRegistration(0, viewModelBalance1);


        if (viewModelBalance1 != null) {
          // read viewModel.balance.getValue()
          viewModelBalance = viewModelBalance1.getValue();
        }
      }
    }
    if ((dirtyFlags & 7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, viewModelBalance);
    }
  }
}

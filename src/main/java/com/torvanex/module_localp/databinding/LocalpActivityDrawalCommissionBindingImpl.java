/*
 * Two-way binds the withdrawal amount EditText to the view model's amount LiveData.
 * executeBindings pushes the LiveData value into the field. On an invalidate-all pass it also
 * attaches a text watcher, whose listener writes each edit back into amount. That write fires the
 * LiveData observer, which marks the field dirty again. TextViewBindingAdapter.setText does not
 * reapply text that is already equal, which ends the round trip.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.module_localp.R;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.usercenter.LocalpDrawalCommissionViewModel;

public class LocalpActivityDrawalCommissionBindingImpl extends LocalpActivityDrawalCommissionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // writes the edited amount back into viewModel.amount
  private InverseBindingListener etLocalWithdrawalPriceandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text as a String. If the view model or its amount LiveData is null, the
      // edit is dropped rather than stored.
      String callbackArg0 = TextViewBindingAdapter.getTextString(etLocalWithdrawalPrice);
      LocalpDrawalCommissionViewModel viewModel = mDrawalViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelAmount = viewModel.amount;
        if (viewModelAmount != null) {
          // LiveData.setValue must run on the main thread; the text watcher invokes this from the
          // EditText's own callbacks.
          viewModelAmount.setValue(callbackArg0);
        }
      }
    }
  };

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The bits are 0x1 for amount changed, 0x2 for view model replaced and 0x4 for invalidate-all.
   * Starting with all bits set reports pending bindings before the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The views that have ids but no expressions occupy slots 2 to 7. Slot 1 is the bound EditText
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.ll_content_home, 2);
    sViewsWithIds.put(R.id.tv_local_withdrawal_price, 3);
    sViewsWithIds.put(R.id.tv_local_withdrawal_all_price, 4);
    sViewsWithIds.put(R.id.tv_drawal_commission_fee_str, 5);
    sViewsWithIds.put(R.id.tv_local_withdrawal_submit, 6);
    sViewsWithIds.put(R.id.tv_drawal_commission_rule, 7);
  }

  public LocalpActivityDrawalCommissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LocalpActivityDrawalCommissionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field: slot 0 observes viewModel.amount.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.etLocalWithdrawalPrice.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, but it is part of mask 0x7, so the text is still pushed. It is also
        // the only bit that attaches the text watcher.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the drawalCommissionViewModel id is accepted; other ids return false.
    if (LocalpBindingIds.drawalCommissionViewModel == variableId) {
      setDrawalViewModel((com.torvanex.module_localp.usercenter.LocalpDrawalCommissionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDrawalViewModel(@Nullable LocalpDrawalCommissionViewModel DrawalViewModel) {
    this.mDrawalViewModel = DrawalViewModel;
    synchronized(this) {
      // Bit 0x2 re-reads amount and re-registers the observer but does not reattach the watcher.
      // The watcher's listener reads mDrawalViewModel when each edit happens, so it still reaches
      // the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(LocalpBindingIds.drawalCommissionViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount,
      int fieldId) {
    // Only a change reported under the text id sets bit 0x1; any other id is ignored.
    if (fieldId == LocalpBindingIds.text) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAmountGetValue = null;
    com.torvanex.module_localp.usercenter.LocalpDrawalCommissionViewModel viewModel = mDrawalViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.amount
            viewModelAmount = viewModel.amount;
        }
        // Registration runs even with a null LiveData, so a replaced view model's amount is no
        // longer observed in slot 0.
        updateLiveDataRegistration(0, viewModelAmount);


        if (viewModelAmount != null) {
            // read viewModel.amount.getValue()
            viewModelAmountGetValue = viewModelAmount.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: if amount holds "12.50", that text is put in the field. A null view model or a
        // null value sets null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocalWithdrawalPrice, viewModelAmountGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The watcher is attached only on invalidate-all passes. The null before, on and after
        // hooks mean that only the inverse listener receives edits.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLocalWithdrawalPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLocalWithdrawalPriceandroidTextAttrChanged);
    }
  }
}

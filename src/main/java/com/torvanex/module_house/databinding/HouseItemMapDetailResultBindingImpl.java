/*
 * Fills a map detail result row from a HouseDetailMapResultItemViewModel: name, sub and distance
 * text go to nameView, subView and distanceView. The row is bound through the variable id
 * BR.mapItem. setViewModel raises dirty bit 0x1 and invalidateAll raises bit 0x2, and the
 * scheduled executeBindings takes and clears those bits under the instance lock before writing the
 * three texts. The pin view found by id is held but never bound.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseItemMapDetailResultBindingImpl extends HouseItemMapDetailResultBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with id house_view is put in slot 4, the last of the 5 slots mapBindings allocates,
    // and is handed to the base class as mapPinSmallIconView.
    sViewsWithIds.put(R.id.house_view, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public HouseItemMapDetailResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HouseItemMapDetailResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast out of numeric order: slot 3 becomes distanceView, slot 1 nameView and slot 2
    // subView, while slot 0 stays here as the root.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (View) bindings[4]
        );
    this.distanceView.setTag(null);
    this.nameView.setTag(null);
    this.subView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, replacing the all-ones start value, so the first pass runs and writes
    // null text if no view model has arrived.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSub = null;
    java.lang.String viewModelDistance = null;
    com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel viewModel = mViewModel;
    java.lang.String viewModelName = null;

    // Either bit in 0x3 causes all three strings to be read at once. There is no per-field bit, so
    // changing a field on the same view model object does not rebind until setViewModel or
    // invalidateAll is called again.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sub
                    viewModelSub = viewModel.sub;
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, viewModelDistance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subView, viewModelSub);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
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
      // Any id other than BR.mapItem returns false and leaves the view model as it was.
      if (BR.mapItem == variableId) {
            setViewModel((com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding hear a change to BR.mapItem before the rebind is
    // requested.
    notifyPropertyChanged(BR.mapItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

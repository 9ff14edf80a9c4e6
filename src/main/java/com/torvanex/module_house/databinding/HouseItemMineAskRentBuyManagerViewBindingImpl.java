/*
 * Fills a managed listing row from a HouseMinePushManagerChirdItemViewModel with price, space,
 * description and time texts, a state label, and four action views (more, off, reject, up). Each
 * action view's visibility follows a boolean flag on the view model. setViewModel raises dirty bit
 * 0x1 and invalidateAll raises bit 0x2. The scheduled executeBindings takes and clears these bits
 * under the instance lock, reads every field, turns each flag into VISIBLE or GONE and writes all
 * views in one block. The state label is hidden when its text is null or empty, and the title view
 * found by id is never written.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseItemMineAskRentBuyManagerViewBindingImpl extends HouseItemMineAskRentBuyManagerViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with id tv_item_title takes slot 10, the last of the 11 slots mapBindings
    // allocates. It keeps its tag and no value is bound to it.
    sViewsWithIds.put(R.id.tv_item_title, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HouseItemMineAskRentBuyManagerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private HouseItemMineAskRentBuyManagerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the base constructor out of numeric order (1, 2, 4, 5, 9, 8, 7, 6, 3, 10).
    // Editing this list means matching the base class parameter list, not sorting the numbers.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        );
    this.priceView.setTag(null);
    this.spaceView.setTag(null);
    this.tvItemDescription.setTag(null);
    this.tvItemTime.setTag(null);
    // Slot 0 is not passed to the base constructor above, so the root LinearLayout is kept in this
    // private field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemMore.setTag(null);
    this.tvItemOff.setTag(null);
    this.tvItemReject.setTag(null);
    this.tvItemUp.setTag(null);
    this.tvStateText.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so the first pass binds everything. With no view model yet, all four
    // flags are false, so every action view is GONE and the null state text hides the label.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them in one locked step means bits set by a concurrent
      // setViewModel call survive into the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsShowOff = false;
    java.lang.String viewModelSpace = null;
    com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel viewModel = mViewModel;
    java.lang.String viewModelPrice = null;
    int tvItemOffAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    boolean viewModelIsShowMore = false;
    int tvItemUpAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    int tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE = 0;
    int tvItemReject2AndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE = 0;
    boolean viewModelIsShowReject = false;
    java.lang.String viewModelDescription = null;
    int tvItemMoreAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    java.lang.String viewModelStateText = null;
    java.lang.String viewModelTime = null;
    boolean viewModelStateTextEmpty = false;
    java.lang.String tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateText = null;
    boolean viewModelIsShowUp = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every boolean false and every string null, which later
                // steps turn into GONE for all action views and the state label.
                if (viewModel != null) {
                    // read viewModel.isShowOff
                    viewModelIsShowOff = viewModel.isShowOff;
                    // read viewModel.space
                    viewModelSpace = viewModel.space;
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.isShowUp
                    viewModelIsShowUp = viewModel.isShowUp;
                    // read viewModel.stateText
                    viewModelStateText = viewModel.stateText;
                    // read viewModel.isShowMore
                    viewModelIsShowMore = viewModel.isShowMore;
                    // read viewModel.isShowReject
                    viewModelIsShowReject = viewModel.isShowReject;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowOff) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowUp) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowMore) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowReject) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read viewModel.isShowOff ? View.VISIBLE : View.GONE
                    tvItemOffAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((viewModelIsShowOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowUp ? View.VISIBLE : View.GONE
                    tvItemUpAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((viewModelIsShowUp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(viewModel.stateText)
                    viewModelStateTextEmpty = android.text.TextUtils.isEmpty(viewModelStateText);
                    // read viewModel.isShowMore ? View.VISIBLE : View.GONE
                    tvItemMoreAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((viewModelIsShowMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowReject ? View.VISIBLE : View.GONE
                    tvItemReject2AndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE = ((viewModelIsShowReject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // TextUtils.isEmpty is true for both null and an empty string, so either one gives
            // GONE for tvStateText. Any non-empty state text gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStateTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(viewModel.stateText) ? View.GONE : View.VISIBLE
                tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE = (viewModelStateTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                // The state text is read a second time for tvStateText's content. It is the same
                // field already read into viewModelStateText, and it stays null when the view
                // model is null.
                if (viewModel != null) {
                    // read viewModel.stateText
                    tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateText = viewModel.stateText;
                }
    }
    // All views are written together whenever any bit in 0x3 is set. There is no partial update,
    // so every text and visibility is reset on each pass.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spaceView, viewModelSpace);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDescription, viewModelDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTime, viewModelTime);
        // Each action view shows only when its own flag is true: isShowMore for tvItemMore,
        // isShowOff for tvItemOff, isShowReject for tvItemReject and isShowUp for tvItemUp.
        this.tvItemMore.setVisibility(tvItemMoreAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        this.tvItemOff.setVisibility(tvItemOffAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        this.tvItemReject.setVisibility(tvItemReject2AndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE);
        this.tvItemUp.setVisibility(tvItemUpAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        // Visibility is applied before the text, and the label still receives its text while it is
        // GONE.
        this.tvStateText.setVisibility(tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateText, tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxViewModelStateText);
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
      // Reports pending work from the moment setViewModel or invalidateAll raises a bit until
      // executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.mineItem == variableId) {
            // Casting to the view model type throws ClassCastException if an object of another
            // type is passed with BR.mineItem.
            setViewModel((com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: a pass leaves the flags at 0, and this line makes them 0x1. The next pass sees
        // 0x1 & 0x3 = 0x1 and rebinds every view from the new object.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mineItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the base constructor got a local field count of
    // 0. There is never a field change to handle here, so false is returned.
    return false;
  }
}

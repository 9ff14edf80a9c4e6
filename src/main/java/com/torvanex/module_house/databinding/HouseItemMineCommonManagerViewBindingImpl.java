/*
 * Fills a managed listing card from a HouseMinePushManagerChirdItemViewModel with an image loaded
 * through ImageBindingAdapters.loadImage and name, sub text, time, price, title and state texts.
 * It also drives two icons from integer fields and seven action views from boolean flags.
 * setViewModel raises dirty bit 0x1 and invalidateAll raises bit 0x2. The scheduled
 * executeBindings takes and clears them under the instance lock, reads every field, turns each
 * flag or comparison into VISIBLE or GONE and writes all views in one block. A null view model
 * hides every action view, both icons and the state label.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvanex.module_house.BR;

public class HouseItemMineCommonManagerViewBindingImpl extends HouseItemMineCommonManagerViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Slots 0 to 3 (root, title, first icon, second icon) are kept in these private fields and
   * assigned in the private constructor instead of being passed to the base class.
   */
  @NonNull
  private final android.widget.TextView titleView;
  @NonNull
  private final android.widget.ImageView firstIconView;
  @NonNull
  private final android.widget.ImageView secondIconView;

  public HouseItemMineCommonManagerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 17 slots: slots 0 to 3 are kept here and slots 4 to 16 go to the
    // base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private HouseItemMineCommonManagerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor receives slot 5 first, then the text views in the order 6, 7, 8, 9, 12,
    // 16, 11, 14, 15, 13, 10, and slot 4 last. The order must follow the base class parameter
    // list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    this.imageView.setTag(null);
    this.nameView.setTag(null);
    this.subTextView.setTag(null);
    this.timeView.setTag(null);
    this.priceView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.firstIconView = (android.widget.ImageView) bindings[2];
    this.firstIconView.setTag(null);
    this.secondIconView = (android.widget.ImageView) bindings[3];
    this.secondIconView.setTag(null);
    this.tvItemMore.setTag(null);
    this.tvItemOff.setTag(null);
    this.tvItemRefresh.setTag(null);
    this.tvItemReject.setTag(null);
    this.tvItemSet.setTag(null);
    this.tvItemUp.setTag(null);
    this.tvItemUrgent.setTag(null);
    this.tvStateText.setTag(null);
    setRootTag(root);
    // Flags become 0x2, so the first pass sets all views and hides the action views and icons
    // until a view model with true flags or values of 1 arrives.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags inside the lock pairs with setViewModel's locked update, so a view model
      // set in the middle of a pass leaves 0x1 behind for another pass.
      mDirtyFlags = 0;
    }
    int viewModelRefresh = 0;
    boolean viewModelIsShowSet = false;
    java.lang.String viewModelSubText = null;
    boolean tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt1 = false;
    int tvItemSetAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    int tvIconViewAndroidxDatabindingViewDataBindingSafeUnboxTvIconViewEqualsIntegerVISIBLEViewGONE = 0;
    boolean viewModelIsShowDelete = false;
    boolean viewModelIsShowReject = false;
    java.lang.String viewModelImageUrl = null;
    int tvItemOffAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelPrice = null;
    java.lang.String viewModelStateText = null;
    com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerChirdItemViewModel viewModel = mViewModel;
    boolean viewModelIsShowUrgent = false;
    java.lang.String viewModelName = null;
    int tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE = 0;
    boolean viewModelStateTextEmpty = false;
    boolean viewModelIsShowUp = false;
    boolean tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt2 = false;
    int tvItemUpAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    java.lang.String viewModelTime = null;
    int tvItemRefreshAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE2 = 0;
    boolean viewModelIsShowRefresh = false;
    boolean viewModelIsShowMore = false;
    int tvItemMoreAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    int tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE3 = 0;
    int tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    int tvItemRejectAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = 0;
    int viewModelUrgent = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the ints stay 0, the booleans stay false and the strings
                // stay null.
                if (viewModel != null) {
                    // read viewModel.refresh
                    viewModelRefresh = viewModel.refresh;
                    // read viewModel.isShowSet
                    viewModelIsShowSet = viewModel.isShowSet;
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                    // read viewModel.isShowUrgent
                    viewModelIsShowUrgent = viewModel.isShowUrgent;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.subText
                    viewModelSubText = viewModel.subText;
                    // read viewModel.isShowUp
                    viewModelIsShowUp = viewModel.isShowUp;
                    // read viewModel.isShowDelete
                    viewModelIsShowDelete = viewModel.isShowDelete;
                    // read viewModel.stateText
                    viewModelStateText = viewModel.stateText;
                    // read viewModel.isShowMore
                    viewModelIsShowMore = viewModel.isShowMore;
                    // read viewModel.isShowRefresh
                    viewModelIsShowRefresh = viewModel.isShowRefresh;
                    // read viewModel.urgent
                    viewModelUrgent = viewModel.urgent;
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.isShowReject
                    viewModelIsShowReject = viewModel.isShowReject;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowSet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowUrgent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowUp) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowDelete) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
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
                if(viewModelIsShowRefresh) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsShowReject) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.refresh == 1
                tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt1 = (viewModelRefresh) == (1);
                // read viewModel.isShowSet ? View.VISIBLE : View.GONE
                tvItemSetAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((viewModelIsShowSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowUrgent ? View.VISIBLE : View.GONE
                tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE3 = ((viewModelIsShowUrgent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowUp ? View.VISIBLE : View.GONE
                tvItemUpAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((viewModelIsShowUp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowDelete ? View.VISIBLE : View.GONE
                tvItemOffAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((viewModelIsShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.stateText)
                viewModelStateTextEmpty = android.text.TextUtils.isEmpty(viewModelStateText);
                // read viewModel.isShowMore ? View.VISIBLE : View.GONE
                tvItemMoreAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((viewModelIsShowMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isShowRefresh ? View.VISIBLE : View.GONE
                tvItemRefreshAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE2 = ((viewModelIsShowRefresh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.urgent) == (1)
                tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt2 = (viewModelUrgent) == (1);
                // read viewModel.isShowReject ? View.VISIBLE : View.GONE
                tvItemRejectAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((viewModelIsShowReject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt1
            // holds refresh == 1 and drives secondIconView, while the ...EqualsInt2 value holds
            // urgent == 1 and drives firstIconView. Only the exact value 1 shows an icon; 0, 2 or
            // any other value hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A null state text and an empty one are treated alike here, and both hide
            // tvStateText.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStateTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (viewModel.refresh) == (1) ? View.VISIBLE : View.GONE
                tvIconViewAndroidxDatabindingViewDataBindingSafeUnboxTvIconViewEqualsIntegerVISIBLEViewGONE = ((tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.stateText) ? View.GONE : View.VISIBLE
                tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE = ((viewModelStateTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (viewModel.urgent) == (1) ? View.VISIBLE : View.GONE
                tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE = ((tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxViewModelUrgentEqualsInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Every view is rewritten on each pass triggered by 0x3. A change to a single field is not
    // detected on its own, because the view model fields are read directly and onFieldChange never
    // reports a change.
    if ((dirtyFlags & 0x3L) != 0) {

        // imageUrl is passed as read, so it is null when no view model is set.
        com.torvanex.module_house.binding.ImageBindingAdapters.loadImage(this.imageView, viewModelImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextView, viewModelSubText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
        // The title goes to titleView, the private field taken from slot 1, not to nameView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        // Example: urgent 1 and refresh 0 make firstIconView VISIBLE and secondIconView GONE.
        this.firstIconView.setVisibility(tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        this.secondIconView.setVisibility(tvIconViewAndroidxDatabindingViewDataBindingSafeUnboxTvIconViewEqualsIntegerVISIBLEViewGONE);
        this.tvItemMore.setVisibility(tvItemMoreAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        // tvItemOff takes its visibility from isShowDelete, through the value named
        // tvItemOff...VISIBLEViewGONE.
        this.tvItemOff.setVisibility(tvItemOffAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        // tvItemRefresh follows the isShowRefresh flag, separately from the refresh == 1 check
        // that drives secondIconView, so the button and the icon can differ.
        this.tvItemRefresh.setVisibility(tvItemRefreshAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE2);
        this.tvItemReject.setVisibility(tvItemRejectAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        this.tvItemSet.setVisibility(tvItemSetAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        this.tvItemUp.setVisibility(tvItemUpAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE);
        // tvItemUrgent follows isShowUrgent, while the urgent == 1 comparison drives firstIconView
        // instead.
        this.tvItemUrgent.setVisibility(tvItemUrgentAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewVISIBLEViewGONE3);
        this.tvStateText.setVisibility(tvStateTextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewGONEViewVISIBLE);
        // The state text is set after its visibility, and it reaches the view even while the view
        // is hidden.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateText, viewModelStateText);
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
    // Returns true from the moment setViewModel or invalidateAll raises a bit until
    // executeBindings takes the flags back to 0.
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
      // BR.mineItem is the only accepted id. Other ids return false without touching the view
      // model, and an object of the wrong type with this id throws ClassCastException.
      if (BR.mineItem == variableId) {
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
        // Example: after a pass the flags are 0, and this line makes them 0x1. Since 0x1 & 0x3 is
        // nonzero, the next pass rereads every field from the new object.
        mDirtyFlags |= 0x1L;
    }
    // Registered property-change listeners on this binding are told about BR.mineItem before the
    // rebind is requested.
    notifyPropertyChanged(BR.mineItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor was given 0 local fields, so no observable is ever registered, nothing
    // can change through this path, and false is returned.
    return false;
  }
}

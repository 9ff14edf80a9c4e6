/*
 * Binds a HouseNewListItemViewModel to a recommended-house card: the images string goes to
 * ImageBindingAdapters.loadImage for houseImageView, and price, subText and buildingName go to
 * priceView, priceUnitView and typeView. setViewModel raises dirty bit 0x1 and invalidateAll
 * raises bit 0x2, and either one schedules executeBindings. That pass takes and clears the bits
 * under the instance lock, then writes all four views together. The sell-status icon is only
 * looked up by id and is never written here.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseItemIndexRecommendViewBindingImpl extends HouseItemIndexRecommendViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with id iv_house_sell_status_icon gets slot 5 of the bindings array, beyond slots 0
    // to 4 that the other bound views use, which is why mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.iv_house_sell_status_icon, 5);
  }

  public HouseItemIndexRecommendViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HouseItemIndexRecommendViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast out of numeric order, with slot 5 passed third. The cast order follows the
    // base constructor's parameter list, so reordering these arguments would hand views to the
    // wrong parameters.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Only the five views that receive data have their layout tags cleared; the sell-status icon
    // is left untouched.
    this.houseImageView.setTag(null);
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.priceUnitView.setTag(null);
    this.typeView.setTag(null);
    setRootTag(root);
    // Flags become 0x2, so the first pass binds all views, passing null values when no view model
    // has been set yet.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPriceUnit = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelImages = null;
    java.lang.String viewModelPrice = null;
    com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel viewModel = mViewModel;
    java.lang.String viewModelBuildingName = null;

    // Either bit 0x1 (view model replaced) or bit 0x2 (full invalidate) triggers a read of all
    // four fields. With a null view model they stay null, and the views receive null through the
    // adapters.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subText
                    viewModelPriceUnit = viewModel.subText;
                    // read viewModel.images
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImages = viewModel.images;
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                    // read viewModel.buildingName
                    viewModelBuildingName = viewModel.buildingName;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.torvanex.module_house.binding.ImageBindingAdapters.loadImage(this.houseImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelImages);
        // subText feeds priceUnitView rather than a subtitle view, and buildingName feeds
        // typeView.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitView, viewModelPriceUnit);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, viewModelBuildingName);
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
      // Only BR.data is accepted; any other id returns false.
      if (BR.data == variableId) {
            setViewModel((com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: with the flags at 0 after a pass, this makes them 0x1. hasPendingBindings then
        // reports true until the scheduled pass clears them.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

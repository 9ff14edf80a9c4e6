/*
 * Binds a HouseRealtorResponse to a realtor list item: the avatar goes through
 * ImageBindingAdapters.loadHeaderImage, the name goes to titleView and the company name goes to
 * subtitleView. setVariable or setRealtor stores the object and raises dirty bit 0x1, while
 * invalidateAll raises bit 0x2, and either one schedules executeBindings. That pass takes and
 * clears the bits under the instance lock, then pushes the three values into the views. A pass
 * still runs from the constructor when no realtor has been set, and it writes null into all three
 * views.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvanex.module_house.BR;

public class HouseItemIndexRealtorListViewBindingImpl extends HouseItemIndexRealtorListViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final com.lihang.ShadowLayout rootLayout;

  public HouseItemIndexRealtorListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout into an array of 4 slots. Slot 0 is the ShadowLayout root and
    // slots 1 to 3 are the avatar, title and subtitle views, in the order the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HouseItemIndexRealtorListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag the layout used to mark each bound view, so the tag slot is free again after
    // mapping.
    this.avatarView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first binding pass fills every view even
    // if no realtor is ever set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setRealtor call that lands during
    // this pass raises a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxRealtorAvatar = null;
    com.torvanex.module_house.bean.HouseRealtorResponse realtor = mRealtor;
    java.lang.String realtorCompanyName = null;
    java.lang.String realtorName = null;

    // The mask 0x3 covers both the realtor bit and the full-invalidate bit, and either one rebinds
    // all three views. A null realtor leaves all three values null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (realtor != null) {
                    // read realtor.avatar
                    androidxDatabindingViewDataBindingSafeUnboxRealtorAvatar = realtor.avatar;
                    // read realtor.companyName
                    realtorCompanyName = realtor.companyName;
                    // read realtor.name
                    realtorName = realtor.name;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.torvanex.module_house.binding.ImageBindingAdapters.loadHeaderImage(this.avatarView, androidxDatabindingViewDataBindingSafeUnboxRealtorAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, realtorName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, realtorCompanyName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): realtor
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
      if (BR.data == variableId) {
            setRealtor((com.torvanex.module_house.bean.HouseRealtorResponse) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
  }

  @Override
  public void setRealtor(@Nullable com.torvanex.module_house.bean.HouseRealtorResponse Realtor) {
        this.mRealtor = Realtor;
    synchronized(this) {
        // Example: after construction the flags are 0x2 and a pass clears them to 0. This line
        // then sets 0x1, and since 0x1 & 0x3 is nonzero, the next pass rebinds from the new
        // realtor.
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

/*
 * Turns the nullable visible flag into visibility for four views of the bottom bar. When the flag
 * is true, contentLayout and shareText are shown and chatText and callText are gone; false or null
 * gives the reverse. setVisible and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and applies the
 * visibilities only when a relevant bit is set.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.R;
import com.torvanex.module_localp.LocalpBindingIds;

public class IncludeLocalpDetailBottomViewBindingImpl extends IncludeLocalpDetailBottomViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass. Bit 0x1 means
   * visible changed and bit 0x2 means invalidate-all.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_call_phone has an id but no binding expression, so mapBindings puts it in slot 5, after
    // the root and the four bound views.
    sViewsWithIds.put(R.id.iv_call_phone, 5);
  }

  public IncludeLocalpDetailBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeLocalpDetailBottomViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Once the views are captured, the tags that mapBindings used to find them are cleared.
    this.chatText.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.callText.setTag(null);
    this.shareText.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the visibilities are applied even if setVisible is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so the invalidate-all bit replaces any pending bits; mask
        // 0x3 still covers it.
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
    // Only the visible id is handled. Any other id returns false so the caller knows the variable
    // was not set.
    if (LocalpBindingIds.visible == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      // Bit 0x1 is ORed in under the lock, so it survives a concurrent snapshot-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(LocalpBindingIds.visible);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them in one locked step. Changes that arrive
    // afterwards set fresh bits and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = mVisible;
    int visibleViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxVisibleVisibleGone = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null flag keeps the unboxed value false, so contentLayout and shareText are hidden and
        // chatText and callText are shown.
        if (visible != null) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
            androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxVisibleVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
        visibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: with visible = true, chatText and callText become GONE and contentLayout and
        // shareText become VISIBLE.
        this.chatText.setVisibility(visibleViewVISIBLEViewGONE);
        this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleVisibleGone);
        this.callText.setVisibility(visibleViewVISIBLEViewGONE);
        this.shareText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleVisibleGone);
    }
  }
}

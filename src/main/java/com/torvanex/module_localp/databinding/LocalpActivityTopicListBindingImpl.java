/*
 * Concrete binding for the topic list layout that only finds views. It has no variables and no
 * observed fields, so a binding pass does nothing but clear the dirty flag.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.R;

public class LocalpActivityTopicListBindingImpl extends LocalpActivityTopicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root layout, found by its binding tag. The four views with an id take slots 1
    // to 4, which gives the 5-entry array built below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_load_home, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.gifView, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flags
  private long mDirtyFlags = -1L;

  public LocalpActivityTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LocalpActivityTopicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, because this layout binds no data. The arguments follow the base
    // constructor's order, so slot 3 is gifView and slot 2 is refreshLayout.
    super(
        bindingComponent,
        root,
        0,
        (android.widget.FrameLayout) bindings[1],
        (pl.droidsonroids.gif.GifImageView) bindings[3],
        (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit stands for invalidate all, since there are no other flags.
      mDirtyFlags = 1;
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
    // Every variable is reported as set while nothing is stored, so a setVariable call on this
    // binding never fails and has no effect.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
    // afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

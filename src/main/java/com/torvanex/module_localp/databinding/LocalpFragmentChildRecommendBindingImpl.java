/*
 * Concrete binding for the recommend child fragment that only finds views. It has no variables and
 * no observed fields, so a binding pass does nothing but clear the dirty flag.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.R;

public class LocalpFragmentChildRecommendBindingImpl extends LocalpFragmentChildRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ten views with an id take slots 1 to 10, and the root layout takes slot 0 by its tag,
    // hence 11 slots.
    sViewsWithIds.put(R.id.ll_localp_index_marquee_home, 1);
    sViewsWithIds.put(R.id.banner_marquee, 2);
    sViewsWithIds.put(R.id.tv_index_check_make_money, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.gifView, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
    sViewsWithIds.put(R.id.iv_list_divider_shadow, 7);
    sViewsWithIds.put(R.id.ll_index_redp_home, 8);
    sViewsWithIds.put(R.id.iv_redp_close, 9);
    sViewsWithIds.put(R.id.iv_index_go_make_money, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // dirty flags
  private long mDirtyFlags = -1L;

  public LocalpFragmentChildRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LocalpFragmentChildRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. The arguments follow the base constructor's order, so slot 10 goes to
    // goMakeMoneyImage and slot 7, a plain View, goes to shadowDivider.
    super(
        bindingComponent,
        root,
        0,
        (com.youth.banner.Banner) bindings[2],
        (pl.droidsonroids.gif.GifImageView) bindings[5],
        (android.widget.ImageView) bindings[10],
        (android.view.View) bindings[7],
        (android.widget.ImageView) bindings[9],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[1],
        (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (android.widget.TextView) bindings[3]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is the only flag, and it means invalidate all.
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
    // Every id is reported as set, though nothing is stored or bound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, and it makes hasPendingBindings return false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds two LiveData strings of DetailCommissionListViewModel, headerText and remainingText, into
 * the screen's two unnamed TextViews. executeBindings reads each LiveData, registers it so that
 * its changes reach onFieldChange, and sets the text. Each source has its own dirty bit, so a
 * change to one re-reads and redraws only that view. setViewModel, invalidateAll and the LiveData
 * observers only set bits and request a rebind; executeBindings does the actual work.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.R;
import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.detail.DetailCommissionListViewModel;

public class LocalpActivityDetailCommissionListBindingImpl extends LocalpActivityDetailCommissionListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * The bits are 0x1 for headerText changed, 0x2 for remainingText changed, 0x4 for view model
   * replaced and 0x8 for invalidate-all. Starting with all ones keeps hasPendingBindings true
   * until the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no expressions, so they take slots 3 to 5, after the root and the
    // two bound text views.
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.gifView, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
  }

  public LocalpActivityDetailCommissionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LocalpActivityDetailCommissionListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 2: slot 0 observes headerText and slot 1 observes remainingText,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (pl.droidsonroids.gif.GifImageView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the text views are filled from the view model once one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Only the detailCommissionViewModel id is accepted. An object of another type passed under
    // that id fails the cast with a ClassCastException.
    if (LocalpBindingIds.detailCommissionViewModel == variableId) {
      setViewModel((com.torvanex.module_localp.detail.DetailCommissionListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DetailCommissionListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both masks 0xd and 0xe, so a new view model makes both LiveData fields be
      // re-read and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(LocalpBindingIds.detailCommissionViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is headerText and
    // 1 is remainingText.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
    // Only a change reported under the text id sets bit 0x2. Any other id returns false and
    // schedules nothing.
    if (fieldId == LocalpBindingIds.text) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Same rule for slot 0: only the text id sets bit 0x1.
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
    com.torvanex.module_localp.detail.DetailCommissionListViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle = null;
    java.lang.String viewModelSubtitleGetValue = null;
    java.lang.String viewModelTitleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

    // 0xf covers all four bits. 0xd means headerText, view model or invalidate-all changed, and
    // 0xe means remainingText, view model or invalidate-all changed.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.headerText;
                }
                // This runs even when the LiveData is null, so slot 0 stops observing the LiveData
                // of a previous view model.
                updateLiveDataRegistration(0, viewModelTitle);


                // If the view model or its LiveData is null, the value stays null and the text
                // view is set to null text.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.remainingText;
                }
                // Slot 1 is re-registered the same way, so only the current view model's
                // remainingText is observed.
                updateLiveDataRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
        }
    }
    // Example: an update to remainingText sets only 0x2, which matches 0xe but not 0xd, so only
    // mboundView2 is rewritten.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGetValue);
    }
  }
}

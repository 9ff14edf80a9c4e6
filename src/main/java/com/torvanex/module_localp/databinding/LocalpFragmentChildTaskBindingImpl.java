/*
 * Binds the child-task layout to LocalpChildTaskViewModel so that the view model's filterLabel
 * LiveData is shown in contentText. Setting the view model or a change in filterLabel sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, re-registers the LiveData in local field slot 0 and writes its current value. The
 * constructor must run mapBindings first, because every view field is cast from the slot array it
 * returns.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.index.task.LocalpChildTaskViewModel;

public class LocalpFragmentChildTaskBindingImpl extends LocalpFragmentChildTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 to 5 of the bindings array. Slots 0 and 1 hold the root
        // and the text view, which mapBindings places by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_localp_task_list_change_task, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.gifView, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LocalpFragmentChildTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root, contentText and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocalpFragmentChildTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives one slot for observing filterLabel. Views
        // are passed in the parent's parameter order, not slot order, so slot 4 feeds gifView and
        // slot 2 the LinearLayout.
        super(bindingComponent, root, 1
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags left by the layout comes before setRootTag, which links the
        // root view to this binding so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds the text even before a view model is
        // set. With a null view model, null is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, because 0x4 alone reaches every bound
                // expression through the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is already true at construction time, since the field starts with every bit set
            // until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as not set.
        if (LocalpBindingIds.viewModel == variableId) {
            setViewModel((LocalpChildTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LocalpChildTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself. notifyPropertyChanged informs listeners on this
            // binding, and requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LocalpBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the filterLabel LiveData registered in executeBindings. Any other
            // slot is ignored.
            case 0 :
                return onViewModelTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTextChanged(MutableLiveData<String> ViewModelText, int fieldId) {
        // Returning true tells the base class the binding is dirty so it requests a rebind. Other
        // field ids leave the flags untouched.
        if (fieldId == LocalpBindingIds.all) {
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
        // Copying and zeroing under the lock keeps a flag set during the pass for the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        com.torvanex.module_localp.index.task.LocalpChildTaskViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so a filterLabel change (0x1), a view model swap (0x2) or an
        // invalidate (0x4) each re-read the label.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelText = viewModel.filterLabel;
                }
                // Registering a null LiveData drops the previous observation, so a replaced or
                // null view model no longer drives the text.
                updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs under the same mask as the read above, so viewModelTextGet is current for
            // this pass. A null label blanks the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.filterLabel
        0x2L: viewModel
        0x4L: invalidate all
    */
}

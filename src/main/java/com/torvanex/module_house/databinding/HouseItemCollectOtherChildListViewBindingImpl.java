/*
 * Shows a HouseSecondItemViewModel's title, sub text and price in three TextViews, one way only.
 * setViewModel stores the model, sets dirty bit 0x1, notifies BR.viewModel and schedules a rebind;
 * invalidateAll instead sets 0x2. executeBindings takes and clears the flags under the lock and,
 * on any set bit, writes all three texts at once, so both bits lead to the same work.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_collect_other_child_list_view: the views found by id, and ViewModel shown in them.
 */
public class HouseItemCollectOtherChildListViewBindingImpl extends HouseItemCollectOtherChildListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.sub_text_view, 2);
        // Indices 1 to 3 hold the three text views and index 0 the root, which is why mapBindings
        // below allocates 4 slots.
        sViewsWithIds.put(R.id.price_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseItemCollectOtherChildListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseItemCollectOtherChildListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // BR.viewModel is the only accepted id; any other returns false and leaves the model
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel viewModel) {
        // No equality check: setting the same model again still notifies and rebinds, re-reading
        // fields that may have changed inside it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel viewModel = mViewModel;
        // Example: a model with title "A" and a null price puts "A" in titleView and empties
        // priceView; a null model empties all three.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModel == null ? null : viewModel.title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextView, viewModel == null ? null : viewModel.subText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModel == null ? null : viewModel.price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

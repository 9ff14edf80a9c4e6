/*
 * Binds the third find-house wizard page. mapBindings walks the tree into a ten-slot array, and
 * the private constructor casts slots 1 to 9 to the section views. The view model is taken under
 * BR.helpUserFindHouseViewModel and flagged with bit 0x1, and a full invalidation uses 0x2. Both
 * setViewModel and invalidateAll request a rebind, and executeBindings takes and clears the flags
 * under the lock. No binding expression reads the view model, so no view changes there.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_fragment_find_house_three: the views found by id.
 */
public class HouseFragmentFindHouseThreeBindingImpl extends HouseFragmentFindHouseThreeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are mapped three per section; for example, the label section takes slots 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_title_text, 1);
        sViewsWithIds.put(R.id.area_subtitle_text, 2);
        sViewsWithIds.put(R.id.area_recycler_view, 3);
        sViewsWithIds.put(R.id.label_title_text, 4);
        sViewsWithIds.put(R.id.label_subtitle_text, 5);
        sViewsWithIds.put(R.id.label_recycler_view, 6);
        sViewsWithIds.put(R.id.config_title_text, 7);
        sViewsWithIds.put(R.id.config_subtitle_text, 8);
        sViewsWithIds.put(R.id.config_recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseFragmentFindHouseThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine section views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HouseFragmentFindHouseThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The layout root is slot 0 and must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this method, so after construction the flags hold 0x2
                // alone rather than the all-ones start value.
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
        // A different id gives false. The same id with a value that is not this view model type
        // fails the cast.
        if (BR.helpUserFindHouseViewModel == variableId) {
            setViewModel((com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock before announcing the change and asking for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helpUserFindHouseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by another thread afterwards waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

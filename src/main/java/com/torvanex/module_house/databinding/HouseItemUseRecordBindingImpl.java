/*
 * Binds one usage-record list row: it maps the row's inflated views into fields, holds a
 * HouseUseRecordItemViewModel, and copies its typeName, title and useTime into three text views.
 * Setters and invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits and, if bit 0x1 (view model set) or 0x2
 * (full invalidate) is on, writes all three strings at once. No field inside the view model is
 * observed, so changing its fields after setting it does not refresh the row until it is set again
 * or invalidated.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseItemUseRecordBindingImpl extends HouseItemUseRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id, with no bound expression; each id maps to its slot in the
        // bindings array, so slots 4 to 10 follow the root in slot 0 and the three bound text
        // views in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_house_use_equit_title, 4);
        sViewsWithIds.put(R.id.tv_house_use_equit_sub_title, 5);
        sViewsWithIds.put(R.id.house_view13, 6);
        sViewsWithIds.put(R.id.house_textview62, 7);
        sViewsWithIds.put(R.id.house_textview64, 8);
        sViewsWithIds.put(R.id.house_imageview5, 9);
        sViewsWithIds.put(R.id.house_textview66, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HouseItemUseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 11 slots, filling slot 0 with the root
        // layout and the other slots from the layout or from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HouseItemUseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only views that carry a bound expression get their tag cleared; the id-only views keep
        // theirs.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first rebind writes the texts even when no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; run from the constructor, this replaces the field's
                // all-ones initial value with just 0x2.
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
        // Any other variable id is ignored and reported as false; a value of the wrong type for
        // viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.userecord.HouseUseRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.mine.userecord.HouseUseRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit; for example 0x2 after construction becomes 0x3,
            // and the next pass still sees a nonzero mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change because this row observes no fields; zero local fields were declared
        // to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeName = null;
        java.lang.String viewModelTitle = null;
        com.torvanex.module_house.mine.userecord.HouseUseRecordItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUseTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three strings stay null and are still passed to the
                // text views below.
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.useTime
                    viewModelUseTime = viewModel.useTime;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, viewModelUseTime);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the car manager layout. A static table assigns five view ids to slots 1 to 5, and slot 0
 * is the root LinearLayout. mapBindings fills a 6-slot array that the private constructor passes
 * to the base class. No expressions are evaluated; the dirty-flag word only tracks whether a
 * rebind is pending, and setVariable accepts just the carManagerViewModel id.
 */
package com.torvanex.module_carpool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_carpool.BR;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.mine.carmanager.CarpoolCarManagerViewModel;

public class CarpoolActivityCarManagerBindingImpl extends CarpoolActivityCarManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, pciv_car_bank
        // at 4 is the brand row passed second.
        sViewsWithIds.put(R.id.img_common_back, 1);
        sViewsWithIds.put(R.id.tv_common_title_text, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
        sViewsWithIds.put(R.id.pciv_car_bank, 4);
        sViewsWithIds.put(R.id.pciv_car_number, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarpoolActivityCarManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is one above the highest slot (5), leaving room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarpoolActivityCarManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: back image, brand row, number row, title
        // text, then right-hand text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[4]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[5]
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
                // Bit 1 (value 2) is the only flag used. A non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Any id other than carManagerViewModel returns false, telling the caller the variable is
        // not part of this layout.
        if (BR.carManagerViewModel == variableId) {
            setViewModel((CarpoolCarManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarpoolCarManagerViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags; no view values are written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a one-text row from a HouseDictBean. The constructor maps the inflated layout into an
 * array, keeps the root LinearLayout, hands the text view in slot 1 to the parent class, and marks
 * the binding dirty. setDict, or setVariable with BR.data, stores the bean, sets bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the flags under the lock and copies
 * dictText into the view. mDirtyFlags is the state the setters and the binding pass share, always
 * read and written under the instance lock.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_findhouse_two_view: the views found by id, and Dict shown in them.
 */
public class HouseItemFindhouseTwoViewBindingImpl extends HouseItemFindhouseTwoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The 1 is the slot in the array mapBindings returns, and it must match the bindings[1]
        // cast in the constructor; slot 0 is always the root.
        sViewsWithIds.put(R.id.dict_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseItemFindhouseTwoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus the one id-mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HouseItemFindhouseTwoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is replaced by 0x2.
                // After construction the flags are therefore 0x2, and a later setDict makes them
                // 0x3.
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
        // Only BR.data is accepted. Any other id returns false and leaves mDict untouched, so a
        // caller can tell the variable did not apply.
        if (BR.data == variableId) {
            setDict((com.torvanex.library_common.bean.HouseDictBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDict(@Nullable com.torvanex.library_common.bean.HouseDictBean dict) {
        this.mDict = dict;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setDict that runs during this
            // pass sets 0x1 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDict is read once into a local, so the null check and the dictText read use the same
        // bean. A null bean sets the text to null.
        com.torvanex.library_common.bean.HouseDictBean dict = mDict;
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictText, dict == null ? null : dict.dictText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

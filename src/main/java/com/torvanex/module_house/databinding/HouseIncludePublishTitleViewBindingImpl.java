/*
 * Binds a String title two ways to an EditText inside a LinearLayout root. setTitle stores the
 * value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for a full pass.
 * executeBindings writes the title into the EditText and, on the full pass only, attaches a
 * watcher. After each edit, that watcher's inverse listener sends the EditText's text back through
 * setTitle. The setters and executeBindings coordinate only through mDirtyFlags, which they guard
 * with the instance lock.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseIncludePublishTitleViewBindingImpl extends HouseIncludePublishTitleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two labels are found by id and put in slots 2 and 3. Slot 1 is the tagged EditText
        // and slot 0 the root, so mapBindings gets 4 slots.
        sViewsWithIds.put(R.id.house_textview, 2);
        sViewsWithIds.put(R.id.house_textview2, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    // writes the edited text back into title
    private androidx.databinding.InverseBindingListener mTitleEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of title
            //         is setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            HouseIncludePublishTitleViewBindingImpl binding = HouseIncludePublishTitleViewBindingImpl.this;
            // localize variables for thread safety
            // title
            java.lang.String title = binding.title;
            if (binding != null) {
                binding.setTitle(callbackArg_0);
            }
        }
    };

    // setters
    @Override
    public void setTitle(@Nullable java.lang.String TitleValue) {
        // An equal value, null included, returns before any flag, notify or rebind.
        if (java.util.Objects.equals(this.title, TitleValue)) {
            return;
        }
        this.title = TitleValue;
        synchronized(this) {
            // Changed under the lock that executeBindings uses when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HouseIncludePublishTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseIncludePublishTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass must be a full one, so that the title is shown and the watcher is
        // attached.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a title set during binding
            // triggers its own later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = HouseIncludePublishTitleViewBindingImpl.this.title;

        // Example: setTitle("Flat") after the first pass leaves only 0x1, so only this text update
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTitleEditandroidTextAttrChanged);
        }
    }
}

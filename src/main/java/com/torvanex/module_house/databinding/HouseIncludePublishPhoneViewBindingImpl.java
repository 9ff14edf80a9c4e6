/*
 * Binds a String phone variable two ways to an EditText inside a ConstraintLayout root. setPhone
 * stores the value, sets dirty bit 0x1 and asks for a rebind, and executeBindings later copies the
 * value into the EditText. In the other direction, a text watcher attached on the first full pass
 * calls the inverse listener, which reads the EditText and feeds its text back through setPhone.
 * mDirtyFlags is the state that the setters and executeBindings share: 0x1 means phone changed,
 * and 0x2 means everything must be rebound.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseIncludePublishPhoneViewBindingImpl extends HouseIncludePublishPhoneViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two labels are found by id and put in slots 2 and 3. Slot 0 is the root and slot 1
        // is the EditText found by its binding tag, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.house_textview, 2);
        sViewsWithIds.put(R.id.house_textview2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    // writes the edited text back into phone
    private androidx.databinding.InverseBindingListener mPhoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of phone
            //         is setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            HouseIncludePublishPhoneViewBindingImpl binding = HouseIncludePublishPhoneViewBindingImpl.this;
            // localize variables for thread safety
            // phone
            java.lang.String phone = binding.phone;
            if (binding != null) {
                binding.setPhone(callbackArg_0);
            }
        }
    };

    // setters
    @Override
    public void setPhone(@Nullable java.lang.String PhoneValue) {
        // An equal value, null against null included, returns here without notifying or rebinding.
        if (java.util.Objects.equals(this.phone, PhoneValue)) {
            return;
        }
        this.phone = PhoneValue;
        // The flag is changed under the instance lock because executeBindings reads and clears it
        // under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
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

    public HouseIncludePublishPhoneViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseIncludePublishPhoneViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.phoneEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This queues a full rebind, so the first pass both shows the current phone and attaches
        // the text watcher.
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // phone
        java.lang.String phone = HouseIncludePublishPhoneViewBindingImpl.this.phone;

        // Mask 0x3 matches a phone change or a full rebind. For example, setPhone("12345") after
        // the first pass leaves the flags at 0x1, so only this text update runs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phone);
        }
        // The watcher is attached only on a full rebind, not after every phone change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneEditandroidTextAttrChanged);
        }
    }
}

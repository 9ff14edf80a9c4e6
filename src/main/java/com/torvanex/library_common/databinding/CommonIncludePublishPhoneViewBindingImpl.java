/*
 * Binds the phone row. setPhone sets bit 0x1, notifies observers and requests a rebind, and
 * executeBindings then puts the value into phoneInput. The full pass scheduled by the constructor
 * also attaches the text watcher, which feeds typed text back through setPhone. The equality check
 * there stops the resulting round trip.
 */
package com.torvanex.library_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvanex.library_common.BindingIds;

/**
 * Dirty bits: 0x1 means phone changed, 0x2 means a full rebind.
 */
public class CommonIncludePublishPhoneViewBindingImpl extends CommonIncludePublishPhoneViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    /** Typing in the input writes the text back into phone, which the including layout reads. */
    private final InverseBindingListener phoneChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setPhone(TextViewBindingAdapter.getTextString(phoneInput));
        }
    };

    public CommonIncludePublishPhoneViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root at index 0 and the input at index 1, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonIncludePublishPhoneViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the phone id is handled here; any other id returns false to the caller.
        if (BindingIds.phone == variableId) {
            setPhone((String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPhone(@Nullable String phone) {
        // Writing into phoneInput fires the watcher, which calls back here with the same string.
        // Returning early keeps that call from dirtying, notifying and rebinding once more.
        if (java.util.Objects.equals(this.mPhone, phone)) return; // unchanged: no echo to the including layout
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.phone);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the update marks
            // a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is phone-changed or full. A setPhone and the first pass after construction both
        // reach the input.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, mPhone);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneChanged);
        }
    }
}

/*
 * Binds the SMS-code row. The constructor maps the two child views and schedules a full pass.
 * setText and setEnabled each set a dirty bit, notify observers and request a rebind, and
 * executeBindings later updates only the views whose bits are set. Text flows both ways: values go
 * into codeInput, and typed text comes back through setText by way of the watcher attached on the
 * full pass.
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
 * Dirty bits: 0x1 means text changed, 0x2 means a full rebind, 0x4 means enabled changed.
 */
public class CommonIncludeAuthCodeViewBindingImpl extends CommonIncludeAuthCodeViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    /** Typing in the input writes the text back into text, which the including layout reads. */
    private final InverseBindingListener textChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setText(TextViewBindingAdapter.getTextString(codeInput));
        }
    };

    public CommonIncludeAuthCodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonIncludeAuthCodeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.codeInput.setTag(null);
        this.rootHomeLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-rebind bit, which fills the input, sets the
        // button state and attaches the text watcher.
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
        // An unknown id returns false, so the caller learns this layout has no such variable. A
        // value of the wrong type throws ClassCastException from the cast.
        if (BindingIds.text == variableId) {
            setText((String) variable);
        }
        else if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setText(@Nullable String text) {
        // Writing into codeInput fires the watcher, which calls back here with the same string.
        // The early return stops that call from marking, notifying and rebinding again.
        if (java.util.Objects.equals(this.mText, text)) return; // unchanged: no echo to the including layout
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        if (java.util.Objects.equals(this.mEnabled, enabled)) return; // unchanged: no echo to the including layout
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.enabled);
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
            // The flags are copied and zeroed under the lock. A setter that runs during the view
            // updates sets a fresh bit and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is text-changed or full. After setEnabled alone the flags are 0x4, and 0x4 & 0x3 is
        // 0, so the input keeps what the user typed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, mText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootHomeLayout.setEnabled(ViewDataBinding.safeUnbox(mEnabled));
        }
        // The watcher is attached only on a full pass, so ordinary value changes never re-register
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textChanged);
        }
    }
}

/*
 * Binds the nickname row. setNickname sets bit 0x1, notifies observers and requests a rebind, and
 * executeBindings writes the value into nicknameInput on the next pass. The constructor schedules
 * a full pass, which also attaches the text watcher that sends typed text back through
 * setNickname. The equality check there ends that round trip.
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
 * Dirty bits: 0x1 means nickname changed, 0x2 means a full rebind.
 */
public class CommonIncludePublishNicnameViewBindingImpl extends CommonIncludePublishNicnameViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll leaves only the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /** Typing in the input writes the text back into nickname, which the including layout reads. */
    private final InverseBindingListener nicknameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setNickname(TextViewBindingAdapter.getTextString(nicknameInput));
        }
    };

    public CommonIncludePublishNicnameViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root at index 0 and the input at index 1, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonIncludePublishNicnameViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameInput.setTag(null);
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
        // Any other id returns false, so the caller knows this layout lacks that variable.
        if (BindingIds.nickname == variableId) {
            setNickname((String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setNickname(@Nullable String nickname) {
        // Putting text into nicknameInput fires the watcher, which calls back here with the same
        // string. The early return keeps it from marking, notifying and rebinding again.
        if (java.util.Objects.equals(this.mNickname, nickname)) return; // unchanged: no echo to the including layout
        this.mNickname = nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.nickname);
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
            // The flags are copied and zeroed under the lock, so a setter running during the
            // update sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is nickname-changed or full, so both setNickname and the first pass after
        // construction fill the input.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameInput, mNickname);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nicknameChanged);
        }
    }
}

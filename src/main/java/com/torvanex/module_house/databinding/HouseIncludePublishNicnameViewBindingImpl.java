/*
 * Ties the nickname EditText to the bindable nickname string in both directions. Typed text
 * reaches setNickname through an InverseBindingListener hooked onto the field's text watcher.
 * setNickname keeps only a changed value, marks bit 0x1, notifies BR.nickname and schedules a
 * rebind. invalidateAll, run from the constructor, marks 0x2, which makes executeBindings attach
 * that watcher as well as set the text. Each executeBindings pass snapshots the flags and zeroes
 * them under the lock before touching views.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_include_publish_nicname_view: the views found by id, and Nickname shown in them.
 */
public class HouseIncludePublishNicnameViewBindingImpl extends HouseIncludePublishNicnameViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps nickname_edit to slot 1; slot 0 is the root, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.nickname_edit, 1);
    }
    // writes the edited text back, so the form's two-way binding hears it
    private final androidx.databinding.InverseBindingListener nicknameEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            setNickname(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEdit));
        }
    };

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseIncludePublishNicnameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HouseIncludePublishNicnameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the layout tag and storing this binding on the root lets the binding be found
        // again from the view.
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
        // Any id but BR.nickname returns false and leaves the value alone.
        if (BR.nickname == variableId) {
            setNickname((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNickname(@Nullable String nickname) {
        // Example: with "ab" stored, another setNickname("ab") returns here with no notify and no
        // rebind; null against null returns too.
        if (java.util.Objects.equals(this.mNickname, nickname)) {
            return;
        }
        this.mNickname = nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickname);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nickname = mNickname;
        // Bit 0x2 comes only from invalidateAll, so the watcher is attached once per full rebind
        // and not after every nickname change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, nicknameEditTextAttrChanged);
        }
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, nickname == null ? null : nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

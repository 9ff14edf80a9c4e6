/*
 * Binds the text block editor's view model to its views: the id-less textEdit shows textInput
 * two-way, and countText shows countHint. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes the bits, points the two slots at the current
 * view model's LiveData and writes both views. Text the user types flows back through
 * textEditWatcher into textInput.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;

public class LocalpActivityPublishAddTextBindingImpl extends LocalpActivityPublishAddTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.localp_publish_back, 1);
        sViewsWithIds.put(R.id.tv_common_title_text, 2);
        sViewsWithIds.put(R.id.tv_localp_publish_next, 3);
    }
    // views
    @NonNull
    private final android.widget.EditText textEdit;
    @NonNull
    private final android.widget.TextView countText;
    // Inverse Binding Event Handlers
    private InverseBindingListener textEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into textEdit is stored in viewModel.textInput.
            if (mViewModel != null && mViewModel.textInput != null) {
                // Without a view model or textInput, the typed text is not stored. Setting
                // textInput triggers its observer, and the rebind writes the same string back,
                // which TextViewBindingAdapter.setText skips because the contents match.
                mViewModel.textInput.setValue(TextViewBindingAdapter.getTextString(textEdit));
            }
        }
    };

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpActivityPublishAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 is the root, slots 1 to 3 are the views with ids, slot 4 is textEdit and
        // slot 5 is countText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LocalpActivityPublishAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the LiveData slots used in executeBindings: 0 for textInput and 1 for
        // countHint.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        this.textEdit = (android.widget.EditText) bindings[4];
        this.textEdit.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        setRootTag(root);
        // Setting every bit makes the first pass write both views and attach textEditWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the addTextViewModel id is accepted, and any other id returns false.
        if (LocalpBindingIds.addTextViewModel == variableId) {
            setViewModel((com.torvanex.module_localp.publish.LocalpPublishAddTextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_localp.publish.LocalpPublishAddTextViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // If a full bind is still pending, -1L | 0x1 stays -1L, so the watcher is still
            // attached in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.addTextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData refreshes the whole (small) screen.
        if (fieldId == LocalpBindingIds._all) {
            // localFieldId is ignored: a change in either LiveData sets 0x2 and both views are
            // rewritten. Returning true makes the base class schedule the rebind.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a change during the pass raise a new bit and
            // cause another pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_localp.publish.LocalpPublishAddTextViewModel value = mViewModel;
        LiveData<String> live0 = value == null ? null : value.textInput;
        // A null view model registers null, and the slot observes nothing. LiveData changes arrive
        // only once a lifecycle owner is set.
        updateLiveDataRegistration(0, live0);
        LiveData<String> live1 = value == null ? null : value.countHint;
        updateLiveDataRegistration(1, live1);
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.textEdit, live0 == null ? null : live0.getValue());
            TextViewBindingAdapter.setText(this.countText, live1 == null ? null : live1.getValue());
        }
        // Only a full invalidation attaches the watcher. It reads mViewModel when it fires, so a
        // later setViewModel needs no new watcher.
        if (dirtyFlags == -1L) {
            TextViewBindingAdapter.setTextWatcher(this.textEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textEditWatcher);
        }
    }
}

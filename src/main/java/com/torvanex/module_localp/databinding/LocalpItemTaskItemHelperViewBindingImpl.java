/*
 * Binds one TaskUserBean to a single avatar. setTaskUser, or setVariable with the TASK_USER id,
 * stores the user, raises dirty bit 0 and requests a rebind. executeBindings then passes headImage
 * to ImageBindingAdapter.loadHeaderImage. Unlike the other row bindings in this package, this one
 * answers to TASK_USER rather than ITEM.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;

public class LocalpItemTaskItemHelperViewBindingImpl extends LocalpItemTaskItemHelperViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.ImageView avatarImage;

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpItemTaskItemHelperViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the avatar, which is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LocalpItemTaskItemHelperViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((View) bindings[0]).setTag(null);
        // The view in slot 1 must be an ImageView in the layout, or this cast throws at
        // construction.
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        setRootTag(root);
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
        // An ITEM id is refused here and returns false, so callers must set this row's user under
        // TASK_USER.
        if (LocalpBindingIds.TASK_USER == variableId) {
            setTaskUser((com.torvanex.module_localp.bean.TaskUserBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTaskUser(@Nullable com.torvanex.module_localp.bean.TaskUserBean taskUser) {
        this.mTaskUser = taskUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under TASK_USER, matching the id accepted in setVariable.
        notifyPropertyChanged(LocalpBindingIds.TASK_USER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before the user is read, so a concurrent
            // setTaskUser sets the bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_localp.bean.TaskUserBean value = mTaskUser;
        if (dirtyFlags != 0) {
            // A null user passes null as the url to loadHeaderImage.
            com.torvanex.library_common.binding.ImageBindingAdapter.loadHeaderImage(this.avatarImage, value == null ? null : value.headImage);
        }
    }
}

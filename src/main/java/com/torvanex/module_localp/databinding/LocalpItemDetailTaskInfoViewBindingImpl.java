/*
 * Binds one TaskUserBean to a layout made of a root RelativeLayout and a single header image.
 * Calling setTaskUser, or setVariable with the TASK_USER id, stores the bean, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears those bits under the
 * lock. If either bit was set, it loads the bean's headImage into the image view through
 * loadHeaderImage, and passes null when no bean is set.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.library_common.binding.ImageBindingAdapter;
import com.torvanex.module_localp.LocalpBindingIds;

public class LocalpItemDetailTaskInfoViewBindingImpl extends LocalpItemDetailTaskInfoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView headImageView;

    public LocalpItemDetailTaskInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the head image at index 1, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LocalpItemDetailTaskInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImageView = (android.widget.ImageView) bindings[1];
        this.headImageView.setTag(null);
        setRootTag(root);
        // The first pass runs with no bean, so loadHeaderImage receives null until setTaskUser is
        // called.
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
        // This binding answers to TASK_USER, not ITEM; passing ITEM returns false and changes
        // nothing.
        if (LocalpBindingIds.TASK_USER == variableId) {
            setTaskUser((com.torvanex.module_localp.bean.TaskUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskUser(@Nullable com.torvanex.module_localp.bean.TaskUserBean TaskUser) {
        this.mTaskUser = TaskUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.TASK_USER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the bean are not observed. If headImage changes later, it shows up only
        // after another setTaskUser or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setTaskUser call made during this pass sets
            // 0x1 again and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadImage = null;
        com.torvanex.module_localp.bean.TaskUserBean item = mTaskUser;

        // Either bit 0x1 or bit 0x2 triggers the read; with a null bean, itemHeadImage stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.headImage
                    itemHeadImage = item.headImage;
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {

                ImageBindingAdapter.loadHeaderImage(this.headImageView, itemHeadImage);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

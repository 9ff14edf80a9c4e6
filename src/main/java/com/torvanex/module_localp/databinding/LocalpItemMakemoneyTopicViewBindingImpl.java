/*
 * Binds a LocalpPublishTopicBean to a layout whose root is also its only view, a TextView.
 * setTopic, called directly or through setVariable with the ITEM id, stores the bean, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings writes the bean's
 * labelsText to that TextView whenever either bit is pending, and writes null when no bean is set.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_localp.LocalpBindingIds;

public class LocalpItemMakemoneyTopicViewBindingImpl extends LocalpItemMakemoneyTopicViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LocalpItemMakemoneyTopicViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the TextView: bindings[0] is both the root and
        // labelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LocalpItemMakemoneyTopicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // labelView is assigned in the superclass constructor, so its tag can be cleared as soon
        // as super returns.
        this.labelView.setTag(null);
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
        // Accepts the ITEM id, not a topic-specific id; any other id returns false.
        if (LocalpBindingIds.ITEM == variableId) {
            setTopic((com.torvanex.library_common.bean.LocalpPublishTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.torvanex.library_common.bean.LocalpPublishTopicBean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the bean reference is tracked. Later edits to labelsText stay off screen until
        // setTopic or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a setTopic call made during
            // the update schedules a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabels = null;
        com.torvanex.library_common.bean.LocalpPublishTopicBean item = mTopic;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.labelsText
                    itemLabels = item.labelsText;
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the label is given null text, which clears it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemLabels);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

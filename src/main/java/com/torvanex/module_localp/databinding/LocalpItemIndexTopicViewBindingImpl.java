/*
 * Binds a LocalpPublishTopicBean to a topic cell made of a root RelativeLayout, an image and a
 * label. setTopic, called directly or through setVariable with the ITEM id, stores the bean, sets
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. When executeBindings sees
 * either bit, it passes the bean's images string to loadLocalTopicImage and its labelsText to the
 * label. A null bean sends null to both.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.library_common.binding.ImageBindingAdapter;
import com.torvanex.module_localp.LocalpBindingIds;

public class LocalpItemIndexTopicViewBindingImpl extends LocalpItemIndexTopicViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView labelView;

    public LocalpItemIndexTopicViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, holding the root, the image and the label, which the private constructor
        // casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocalpItemIndexTopicViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // The first pass runs before any topic is set, so the image and label start out bound to
        // null.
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
        // The id checked is ITEM, not a topic-specific id, so a caller has to pass ITEM to set the
        // topic.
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
        // Nothing inside the bean is observed. Editing its fields after setTopic has no effect
        // until the bean is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setTopic call that races with this pass sets 0x1
        // again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabels = null;
        com.torvanex.library_common.bean.LocalpPublishTopicBean item = mTopic;

        java.lang.String itemImages = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.images
                    itemImages = item.images;
                    // read item.labelsText
                    itemLabels = item.labelsText;
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {

                // The images string is handed over unchanged, and loadLocalTopicImage decides how
                // to load it, including when it is null.
                ImageBindingAdapter.loadLocalTopicImage(this.imageView, itemImages);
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

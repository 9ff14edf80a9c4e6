/*
 * Binds one LocalpPublishContentBean to a preview cell and uses the bean's itemType to choose what
 * the cell shows. Type 1 shows only the text view. Type 2 loads the bean's text as the media
 * image. Any other type, including 0 for a null bean, loads videoImage. The badge appears only for
 * type 3. setContent and setVariable with the ITEM id set bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings clears the flags under the lock and then makes one full pass over the views.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.library_common.binding.ImageBindingAdapter;
import com.torvanex.module_localp.LocalpBindingIds;

public class LocalpItemPreviewItemBindingImpl extends LocalpItemPreviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LocalpItemPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in this order: root, text view, image container, media image and badge image.
        // The private constructor passes slots 3, 4, 2 and 1 up to the superclass in the order of
        // its parameter list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocalpItemPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mediaImageView.setTag(null);
        this.badgeImageView.setTag(null);
        // The root ConstraintLayout is kept private here because the superclass exposes only the
        // four child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageContainer.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass runs with no content, so itemType is read as 0: the container shows, the
        // text and badge hide, and the media image gets null.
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
        // ITEM is the only id accepted. Any other id returns false, and a non-content object
        // passed for ITEM fails at the cast.
        if (LocalpBindingIds.ITEM == variableId) {
            setContent((com.torvanex.module_localp.bean.LocalpPublishContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.torvanex.module_localp.bean.LocalpPublishContentBean Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changing itemType or text on the same bean leaves the
        // cell stale until setContent or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared here under the lock, so a setContent call made during this
            // pass marks a fresh one.
            mDirtyFlags = 0;
        }
        boolean itemItemTypeInt3 = false;
        boolean itemItemTypeInt2 = false;
        boolean itemItemTypeInt1 = false;
        boolean itemItemTypeNotInt1 = false;
        int badgeVisibility = 0;
        int containerVisibility = 0;
        int textVisibility = 0;
        com.torvanex.module_localp.bean.LocalpPublishContentBean item = mContent;

        int itemItemType = 0;
        java.lang.String itemVideoImage = null;
        java.lang.String itemText = null;
        java.lang.String itemItemTypeInt2ItemTextItemVideoImage = null;

        // Either pending bit recomputes all four itemType tests. A null bean leaves itemType at 0,
        // so only the itemType != 1 test comes out true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.text;
                    // read item.itemType
                    itemItemType = item.itemType;
                }
            // read item.itemType == 3
            itemItemTypeInt3 = (itemItemType) == (3);
            // read item.itemType == 2
            itemItemTypeInt2 = (itemItemType) == (2);
            // read item.itemType == 1
            itemItemTypeInt1 = (itemItemType) == (1);
            // read item.itemType != 1
            itemItemTypeNotInt1 = (itemItemType) != (1);
            // Each test records its branch as a pair of bits in the local copy: 0x80/0x40 for type
            // 3, 0x20/0x10 for type 2, 0x8/0x4 for type 1 and 0x200/0x100 for type not 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeNotInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (item.itemType == 3) ? View.VISIBLE : View.GONE
            badgeVisibility = itemItemTypeInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (item.itemType == 1) ? View.VISIBLE : View.GONE
            textVisibility = itemItemTypeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (item.itemType != 1) ? View.VISIBLE : View.GONE
            containerVisibility = itemItemTypeNotInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the video cover is only read when item.itemType != 2
        if ((dirtyFlags & 0x10L) != 0) {
                // This check is also reached with a null bean whose itemType defaulted to 0, in
                // which case videoImage stays null.
                if (item != null) {
                    // read item.videoImage
                    itemVideoImage = item.videoImage;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read (item.itemType == 2) ? item.text : item.videoImage
                itemItemTypeInt2ItemTextItemVideoImage = ((itemItemTypeInt2) ? (itemText) : (itemVideoImage));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case for type 1: the badge is GONE, the container is GONE, the text view is
            // VISIBLE with item.text, and the media image is still given videoImage.
            ImageBindingAdapter.loadDefaultImage(this.mediaImageView, itemItemTypeInt2ItemTextItemVideoImage);
            this.badgeImageView.setVisibility(badgeVisibility);
            // containerVisibility is VISIBLE for every type except 1, so types 0, 2 and 3 all show
            // the image container.
            this.imageContainer.setVisibility(containerVisibility);
            this.textView.setVisibility(textVisibility);
            // Text is set for every type, even when the text view has just been made GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.itemType == 1) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (item.itemType == 1) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (item.itemType == 2) ? item.text : item.videoImage
        flag 5 (0x20L): (item.itemType == 2) ? item.text : item.videoImage
        flag 6 (0x40L): (item.itemType == 3) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (item.itemType == 3) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (item.itemType != 1) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (item.itemType != 1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}

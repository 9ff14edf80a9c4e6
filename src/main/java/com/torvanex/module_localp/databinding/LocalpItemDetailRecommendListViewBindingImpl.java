/*
 * Binds a LocalpDetailBean to a six-view row: a cover image, title, avatar, nickname and a
 * commission text that is shown only for posts of type 2. Calling setDetailBean, or setVariable
 * with the ITEM id, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later copies and clears those flags under the object lock, reads the
 * bean once, and pushes every value to the views when either bit was set. Changes to the bean's
 * own fields are not observed, so the bean must be set again to refresh the row.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.library_common.binding.ImageBindingAdapter;
import com.torvanex.module_localp.LocalpBindingIds;

public class LocalpItemDetailRecommendListViewBindingImpl extends LocalpItemDetailRecommendListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView frontImageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView commissionView;

    public LocalpItemDetailRecommendListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array that holds the root and the five bound children. The
        // private constructor casts slots 0 to 5 to fixed view types, so the slot order has to
        // match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocalpItemDetailRecommendListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has found its view, because the tag only served
        // that lookup.
        this.rootLayout.setTag(null);
        this.frontImageView = (android.widget.ImageView) bindings[1];
        this.frontImageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[3];
        this.avatarView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[4];
        this.nicknameView.setTag(null);
        this.commissionView = (android.widget.TextView) bindings[5];
        this.commissionView.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Forces a first pass so every view gets a value before any bean is set. With no bean, the
        // commission view is hidden and null text and image URLs are passed on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone already makes executeBindings
                // refresh every view, so a pending 0x1 bit does not need to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value. The flags return
            // to zero only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ITEM id is accepted. Any other id returns false and leaves the bean untouched,
        // and a value of the wrong type for ITEM fails with a ClassCastException at the cast.
        if (LocalpBindingIds.ITEM == variableId) {
            setDetailBean((com.torvanex.module_localp.bean.LocalpDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.torvanex.module_localp.bean.LocalpDetailBean DetailBean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.ITEM);
        // This schedules executeBindings rather than running it, so several setter calls in a row
        // lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock. A setter call made while the
            // views are updating therefore marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemUserNickName = null;
        int itemPostType = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemAllCommissionAmount = null;
        boolean itemPostTypeInt2 = false;
        java.lang.String itemUserImage = null;
        com.torvanex.module_localp.bean.LocalpDetailBean item = mDetailBean;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit, so either one refreshes
        // every view in the row.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every read is skipped: the strings stay null and postType stays
                // 0.
                if (item != null) {
                    // read item.frontImage
                    itemImageUrl = item.frontImage;
                    // read item.userNickName
                    itemUserNickName = item.userNickName;
                    // read item.allCommissionAmount
                    itemAllCommissionAmount = item.allCommissionAmount;
                    // read item.postType
                    itemPostType = item.postType;
                    // read item.imageUrl
                    itemUserImage = item.imageUrl;
                    // read item.title
                    itemTitle = item.title;
                }
            // read (item.postType) == (2)
            itemPostTypeInt2 = (itemPostType) == (2);
            // Bits 0x8 and 0x4 record which branch of the postType test was taken, and they are
            // set only in this local copy. The view updates below check mask 0x3 alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPostTypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

            // is item.postType == 2
            boolean postTypeEq2 = itemPostTypeInt2;
            // Example: postType 2 makes the commission view VISIBLE, while postType 1, or a null
            // bean (postType 0), makes it GONE. Its text is set in both cases.
            if ((dirtyFlags & 0x3L) != 0) {

                ImageBindingAdapter.loadImage(this.frontImageView, itemImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
                // The avatar is loaded through loadHeaderImage, while the cover goes through
                // loadImage.
                ImageBindingAdapter.loadHeaderImage(this.avatarView, itemUserImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, itemUserNickName);
                this.commissionView.setVisibility(postTypeEq2 ? android.view.View.VISIBLE : android.view.View.GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, itemAllCommissionAmount);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.postType == 2 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.postType == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds one LocalpDetailBean to an avatar image and four text views, all private fields located by
 * binding tag. setDetailBean, also reached via setVariable with the ITEM id, stores the bean, sets
 * dirty bit 0 and requests a rebind. executeBindings then loads imageUrl through
 * ImageBindingAdapter.loadHeaderImage and copies nickName, itemTimeText, views and shareCount into
 * the text views. One dirty bit drives all five views, so each setDetailBean call reloads the
 * avatar as well as the texts.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;

public class LocalpItemRecommendListViewBindingImpl extends LocalpItemRecommendListViewBinding {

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
    @NonNull
    private final android.widget.TextView nickText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView viewsText;
    @NonNull
    private final android.widget.TextView shareText;

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpItemRecommendListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 and the five tagged views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LocalpItemRecommendListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((View) bindings[0]).setTag(null);
        // Slot order fixes each view's role: 1 avatar, 2 nick, 3 time, 4 views, 5 shares. If this
        // order and the layout's tags disagree, a cast fails or a field lands in the wrong view.
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nickText = (android.widget.TextView) bindings[2];
        this.nickText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.viewsText = (android.widget.TextView) bindings[4];
        this.viewsText.setTag(null);
        this.shareText = (android.widget.TextView) bindings[5];
        this.shareText.setTag(null);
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
        if (LocalpBindingIds.ITEM == variableId) {
            setDetailBean((com.torvanex.module_localp.bean.LocalpDetailBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetailBean(@Nullable com.torvanex.module_localp.bean.LocalpDetailBean detailBean) {
        this.mDetailBean = detailBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so editing fields of the current bean changes nothing on
        // screen until setDetailBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once after the flags are cleared, so all five views are filled from the
        // same bean even if setDetailBean runs at the same time.
        com.torvanex.module_localp.bean.LocalpDetailBean value = mDetailBean;
        if (dirtyFlags != 0) {
            // A null bean still calls loadHeaderImage, with null as the url.
            com.torvanex.library_common.binding.ImageBindingAdapter.loadHeaderImage(this.avatarImage, value == null ? null : value.imageUrl);
            TextViewBindingAdapter.setText(this.nickText, value == null ? null : value.nickName);
            TextViewBindingAdapter.setText(this.timeText, value == null ? null : value.itemTimeText);
            TextViewBindingAdapter.setText(this.viewsText, value == null ? null : value.views);
            TextViewBindingAdapter.setText(this.shareText, value == null ? null : value.shareCount);
        }
    }
}

/*
 * Binds one publish-list block to a LocalpPublishItemViewModel. The item is set either by calling
 * setItem directly or through setVariable with the ITEM id. setItem stores the item, sets the
 * single dirty bit and requests a rebind. executeBindings then writes the item's text into the
 * inherited textView, but only when the item's type is the string "1". The other views located by
 * id are passed to the superclass, and no expression here writes to them.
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

public class LocalpItemPublishListViewBindingImpl extends LocalpItemPublishListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the bindings array, and these slot numbers must match the
        // casts in the private constructor; for example, slot 2 holds the
        // iv_localp_publish_item_drag view and is cast to ImageView.
        sViewsWithIds.put(R.id.common_black_progress, 1);
        sViewsWithIds.put(R.id.iv_localp_publish_item_drag, 2);
        sViewsWithIds.put(R.id.iv_localp_publish_item_remove, 3);
        sViewsWithIds.put(R.id.iv_localp_publish_item_img, 4);
        sViewsWithIds.put(R.id.iv_localp_publish_item_play, 5);
        sViewsWithIds.put(R.id.rl_common_update_error, 6);
        sViewsWithIds.put(R.id.rl_localp_publish_item_img_home, 7);
        sViewsWithIds.put(R.id.tv_localp_publish_item_text, 8);
    }
    // views

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpItemPublishListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus the eight id-mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LocalpItemPublishListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed to the superclass in slot order 1 to 8; if the layout changes a view's
        // type, its cast here fails at construction.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first pass binds even if setItem is never called.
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
        // Only the ITEM id is accepted; any other id returns false and leaves the binding as it
        // was.
        if (LocalpBindingIds.ITEM == variableId) {
            setItem((com.torvanex.module_localp.bean.LocalpPublishItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.torvanex.module_localp.bean.LocalpPublishItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0 is the only flag set here, and executeBindings acts on any nonzero value, so
            // each setItem call triggers a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(LocalpBindingIds.ITEM);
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
            mDirtyFlags = 0;
        }
        // The item is read after the flags are cleared, so a setItem call racing this pass either
        // appears in this read or sets the flag again for a later pass.
        com.torvanex.module_localp.bean.LocalpPublishItemViewModel value = mItem;
        if (dirtyFlags != 0) {
            // A null item, or a type other than "1", gives null text. For example, type "1" with
            // text "Hello" shows Hello, while type "2" passes null even when text is set.
            TextViewBindingAdapter.setText(this.textView, value == null ? null : "1".equals(value.type) ? value.text : null);
        }
    }
}

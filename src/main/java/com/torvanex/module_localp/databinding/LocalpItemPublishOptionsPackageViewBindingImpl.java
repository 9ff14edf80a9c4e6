/*
 * Binds one LocalpPackageListBean to three privately held text views: showTitleStr goes into
 * nameText, showDayStr into dayText and showPriceStr into priceText. setPackageBean, or
 * setVariable with the ITEM id, stores the bean, raises dirty bit 0 and requests a rebind.
 * executeBindings reads and clears the flags, then writes all three strings whenever any flag was
 * set.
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

public class LocalpItemPublishOptionsPackageViewBindingImpl extends LocalpItemPublishOptionsPackageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map is empty, so every view is found through its binding tag and the slot numbers
        // come from the layout's tags.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView dayText;
    @NonNull
    private final android.widget.TextView priceText;

    // status tracking flag, to identify changes
    private long mDirtyFlags = -1L;

    public LocalpItemPublishOptionsPackageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocalpItemPublishOptionsPackageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((View) bindings[0]).setTag(null);
        // Slots 1, 2 and 3 become name, day and price in that order; if the layout's tags are
        // swapped, the strings land in the wrong views.
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.dayText = (android.widget.TextView) bindings[2];
        this.dayText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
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
            setPackageBean((com.torvanex.library_common.bean.LocalpPackageListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPackageBean(@Nullable com.torvanex.library_common.bean.LocalpPackageListBean packageBean) {
        this.mPackageBean = packageBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the ITEM id, the same id that setVariable accepts.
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
        com.torvanex.library_common.bean.LocalpPackageListBean value = mPackageBean;
        if (dirtyFlags != 0) {
            // Fields are copied verbatim; a null bean gives null to all three views.
            TextViewBindingAdapter.setText(this.nameText, value == null ? null : value.showTitleStr);
            TextViewBindingAdapter.setText(this.dayText, value == null ? null : value.showDayStr);
            TextViewBindingAdapter.setText(this.priceText, value == null ? null : value.showPriceStr);
        }
    }
}

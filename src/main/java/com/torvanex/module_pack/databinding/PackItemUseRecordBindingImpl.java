/*
 * Binds a PackUseRecordItemViewModel to a RelativeLayout row, filling three TextViews with the
 * record's type name, title and use time. A model passed to setViewModel, or to setVariable under
 * BR.recordItem, is stored and flagged with 0x1, followed by a rebind request; invalidateAll flags
 * 0x2. executeBindings takes and clears the flags under the lock. If either bit was set, it copies
 * the three strings across, leaving them null for a null model.
 */
package com.torvanex.module_pack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;

public class PackItemUseRecordBindingImpl extends PackItemUseRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views found by id fill slots 4 to 10. Slots 1 to 3 are the tagged TextViews, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_house_use_equit_title, 4);
        sViewsWithIds.put(R.id.tv_house_use_equit_sub_title, 5);
        sViewsWithIds.put(R.id.house_view13, 6);
        sViewsWithIds.put(R.id.house_textview62, 7);
        sViewsWithIds.put(R.id.house_textview64, 8);
        sViewsWithIds.put(R.id.house_imageview5, 9);
        sViewsWithIds.put(R.id.house_textview66, 10);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // pending rebind flags: 0x1 variable changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    public PackItemUseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots (indices 0 to 10) for the constructor to unpack.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1, 2 and 3 become typeNameTextView, titleTextView and useTimeTextView, and slot 6
     * becomes the divider. The other slots are handed to the base without being stored.
     */
    private PackItemUseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (View) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        // These three run before rootLayout is assigned, which works because the base constructor
        // has already set their fields.
        this.typeNameTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.useTimeTextView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind has all fields set and flag 0x2, writing all three texts
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment is enough, because 0x2 passes the same 0x3 mask as 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the field starts at
            // -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.recordItem is accepted. Any other id returns false, and a value of another type
        // throws at the cast.
        if (BR.recordItem == variableId) {
            setViewModel((com.torvanex.module_pack.packuserecord.viewmodel.PackUseRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_pack.packuserecord.viewmodel.PackUseRecordItemViewModel ViewModel) {
        // Stored before the flag is raised so the requested rebind reads this model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so changing typeName, title or useTime on it shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Claims and zeroes the flags under the lock, so a bit set by a concurrent
            // setViewModel is kept for the next pass rather than dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTypeName = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelUseTime = null;
        com.torvanex.module_pack.packuserecord.viewmodel.PackUseRecordItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model skips the reads, so all three TextViews receive null.
            if (viewModel != null) {
                // read viewModel.typeName
                viewModelTypeName = viewModel.typeName;
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.useTime
                viewModelUseTime = viewModel.useTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The divider is not touched here; only the three TextViews change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameTextView, viewModelTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useTimeTextView, viewModelUseTime);
        }
    }
}

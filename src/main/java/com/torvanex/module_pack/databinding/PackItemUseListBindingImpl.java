/*
 * Fills a LinearLayout use-list row from a PackPurchasedItemViewModel. A model set via
 * setViewModel, or setVariable with BR.useItem, is stored, bit 0x1 is ORed into dirtyFlags and a
 * rebind is requested; invalidateAll sets bit 0x2 instead. executeBindings claims and zeroes those
 * bits under the lock. It reads five string fields from the model when the model is non-null and
 * writes them to the five TextViews, so a null model blanks the row. Field changes inside the
 * model are not observed.
 */
package com.torvanex.module_pack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;

public class PackItemUseListBindingImpl extends PackItemUseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pack_textview8, 6);
        sViewsWithIds.put(R.id.pack_textview10, 7);
        sViewsWithIds.put(R.id.pack_textview11, 8);
        sViewsWithIds.put(R.id.pack_textview12, 9);
        // These ids fill slots 6 to 10, with the ImageView last. Slots 1 to 5 are the views
        // carrying binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.pack_imageview4, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // pending rebind flags: 0x1 variable changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    public PackItemUseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An 11-entry array (indices 0 to 10) covering every slot the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slots map to fields as follows: 3 to primary, 4 to secondary, 5 to tertiary, 1 to
     * quaternary, 2 to quinary. The views in slots 6 to 10 are passed to the base but not stored,
     * and a view of the wrong type at any slot makes a cast throw.
     */
    private PackItemUseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tags from the root and the five bound TextViews once mapBindings has
        // located them.
        this.rootLayout.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        this.quaternaryTextView.setTag(null);
        this.quinaryTextView.setTag(null);
        setRootTag(root);
        // Must come after all assignments. It replaces the initial -1 with 0x2, so the first pass
        // applies every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment, not OR: 0x2 alone already passes the 0x3 mask, so any pending 0x1
                // adds nothing.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so this is true before construction completes and stays true
            // until executeBindings zeroes it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.useItem is the only id handled. Others return false without touching the model, and a
        // value of another type throws ClassCastException.
        if (BR.useItem == variableId) {
            setViewModel((com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel ViewModel) {
        // Stored ahead of the flag so the rebind requested below reads the new model; null is
        // accepted.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.useItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to fields of the current model do not reach the views
        // until setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a bit set by a concurrent setViewModel
            // either lands in this snapshot or stays for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelQuinaryText = null;
        java.lang.String viewModelTertiaryText = null;
        java.lang.String viewModelPrimaryText = null;
        java.lang.String viewModelSecondaryText = null;
        java.lang.String viewModelQuaternaryText = null;
        com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the five reads are skipped, and every text stays null.
            if (viewModel != null) {
                // read viewModel.payTime
                viewModelQuinaryText = viewModel.payTime;
                // read viewModel.regionName
                viewModelTertiaryText = viewModel.regionName;
                // read viewModel.subject
                viewModelPrimaryText = viewModel.subject;
                // read viewModel.categoryName
                viewModelSecondaryText = viewModel.categoryName;
                // read viewModel.remainingCount
                viewModelQuaternaryText = viewModel.remainingCount;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written in view order: subject, categoryName, regionName, remainingCount and payTime
            // go into the primary through quinary views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, viewModelPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, viewModelSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryTextView, viewModelTertiaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quaternaryTextView, viewModelQuaternaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quinaryTextView, viewModelQuinaryText);
        }
    }
}

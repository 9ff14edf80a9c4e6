/*
 * Binds a PackPurchasedItemViewModel to a LinearLayout row of five TextViews. Setting the model
 * through setVariable or setViewModel stores it, raises bit 0x1 in dirtyFlags and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those flags
 * under the object lock. It then copies subject, categoryName, regionName, remainingCount and
 * payTime from the model and writes them to the primary through quinary views in that order. The
 * constructor calls invalidateAll last so that the first binding pass runs with every field
 * assigned.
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

public class PackItemPurchasedUseAllBindingImpl extends PackItemPurchasedUseAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Layout ids of views without binding expressions map to slots 6 to 10 of the bindings
        // array. Slots 1 to 5 come from the binding tags of the views that have expressions, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pack_textview8, 6);
        sViewsWithIds.put(R.id.pack_textview10, 7);
        sViewsWithIds.put(R.id.pack_textview11, 8);
        sViewsWithIds.put(R.id.pack_textview12, 9);
        sViewsWithIds.put(R.id.pack_imageview10, 10);
    }

    /**
     * The root LinearLayout from slot 0, used here only to clear its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // pending rebind flags: 0x1 variable changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    public PackItemPurchasedUseAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-element array (indices 0 to 10),
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the base constructor expects, so a layout whose view at a slot
     * has a different type throws ClassCastException here. Slots 3, 4, 5, 1 and 2 become the
     * primary, secondary, tertiary, quaternary and quinary fields.
     */
    private PackItemPurchasedUseAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to locate the bound views.
        this.rootLayout.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        this.quaternaryTextView.setTag(null);
        this.quinaryTextView.setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules reads these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, since 0x2 alone already passes the 0x3 mask in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field is -1 before the constructor finishes, and any non-zero value counts as
            // pending until executeBindings resets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.purchasedItem is accepted. Any other id returns false with no state change, and
        // a value of another type throws ClassCastException at the cast.
        if (BR.purchasedItem == variableId) {
            setViewModel((com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel ViewModel) {
        // The model is assigned before the flag is set, so the pass triggered below reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchasedItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes to the model's own fields never mark this
        // binding dirty; only setViewModel or invalidateAll refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset share one synchronized block, so a bit raised by a concurrent
            // setViewModel during this pass stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPrimaryText = null;
        java.lang.String viewModelSecondaryText = null;
        java.lang.String viewModelQuinaryText = null;
        java.lang.String viewModelQuaternaryText = null;
        java.lang.String viewModelTertiaryText = null;
        com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model skips every read, so all five strings stay null and each TextView is
            // given null text.
            if (viewModel != null) {
                // read viewModel.subject
                viewModelPrimaryText = viewModel.subject;
                // read viewModel.categoryName
                viewModelSecondaryText = viewModel.categoryName;
                // read viewModel.payTime
                viewModelQuinaryText = viewModel.payTime;
                // read viewModel.remainingCount
                viewModelQuaternaryText = viewModel.remainingCount;
                // read viewModel.regionName
                viewModelTertiaryText = viewModel.regionName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Fields map to views as follows: subject to primary, categoryName to secondary,
            // regionName to tertiary, remainingCount to quaternary, and payTime to quinary.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, viewModelPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, viewModelSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryTextView, viewModelTertiaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quaternaryTextView, viewModelQuaternaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quinaryTextView, viewModelQuinaryText);
        }
    }
}

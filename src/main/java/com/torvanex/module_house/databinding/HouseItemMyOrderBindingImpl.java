/*
 * Binds one order row: six private text views show the order number, type and name, and the pay
 * name, price and time from the order item view model. Setting the model or invalidating sets a
 * bit in mDirtyFlags under the object's lock and schedules a rebind. executeBindings then takes
 * and clears those bits and, if either is set, rewrites all six texts at once. A null model clears
 * every text.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_my_order: the views found by id, and ViewModel shown in them.
 */
public class HouseItemMyOrderBindingImpl extends HouseItemMyOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is left empty because no view here is found by id; all seven slots are filled
        // from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public HouseItemMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots, with the root at 0 and the six texts at 1 to 6, which
        // the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseItemMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills all six texts even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the model changed. Assigning
                // here, rather than or-ing, drops a pending 0x1, but 0x2 alone still passes the
                // check in executeBindings.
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
        // Lets code set the model by its BR id; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.myorder.HouseMyOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.mine.myorder.HouseMyOrderItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so a model set right after
            // construction still gets a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.mine.myorder.HouseMyOrderItemViewModel viewModel = mViewModel;
        // The mask 0x3 covers both bits. Example: after construction the flags are 0x2, and
        // setViewModel makes them 0x3. This pass reads 0x3 and clears the field to 0; since 0x3 &
        // 0x3 is nonzero, all six texts are set from the model read once above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel == null ? null : viewModel.orderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel == null ? null : viewModel.orderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel == null ? null : viewModel.orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel == null ? null : viewModel.payName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel == null ? null : viewModel.payPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModel == null ? null : viewModel.payTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

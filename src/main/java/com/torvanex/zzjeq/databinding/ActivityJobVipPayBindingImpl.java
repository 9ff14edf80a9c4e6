/*
 * One dirty bit covers every change: a new view model, invalidateAll and any change to either
 * LiveData all set 0x1, so each pass sets both texts. Each pass also registers packageName again
 * under local id 0 and packagePrice under local id 1, so their changes reach onFieldChange.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;

/**
 * Binds viewModel.packageName and packagePrice (observed LiveData) to the package and price texts.
 */
public class ActivityJobVipPayBindingImpl extends ActivityJobVipPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slot numbers for the id views; the constructor casts bindings[1] to
        // bindings[5] in this order.
        sViewsWithIds.put(R.id.agreement_check_box, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.package_name_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJobVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityJobVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots, one for each observed LiveData.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 59 is the only id accepted; any other id returns false.
        if (59 == variableId) {
            setViewModel((com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Returns true for any local id, so every change counts as needing a pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the view model is read, so a change that arrives after
            // this point marks the next pass.
            mDirtyFlags = 0;
        }
        com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayViewModel viewModel = mViewModel;
        // With no view model, nothing is registered or set, and the texts keep what they last
        // showed.
        if (viewModel == null) return;
        updateLiveDataRegistration(0, viewModel.packageName);
        updateLiveDataRegistration(1, viewModel.packagePrice);
        // The values are read at bind time, so a LiveData that holds null passes null to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageNameText, viewModel.packageName.getValue());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModel.packagePrice.getValue());
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

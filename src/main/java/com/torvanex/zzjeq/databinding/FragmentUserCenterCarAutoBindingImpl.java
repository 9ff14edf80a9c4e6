/*
 * Shows the view model's realName and idNumber texts in two id-less TextViews at slots 5 and 6,
 * and hands the four views with ids to its base binding. Setting the model or a change in either
 * LiveData sets dirty bits and schedules a pass. executeBindings takes and clears the word under
 * the lock, rewrites only the texts whose bits are set, and re-registers each LiveData so later
 * changes reach onFieldChange.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The driver-licence step: realName (真实姓名：…) and idNumber (身份证号：…) of the view model (variable id 12) on two lines.
 */
public class FragmentUserCenterCarAutoBindingImpl extends FragmentUserCenterCarAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.image_one, 1);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.image_two, 2);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.price_text, 3);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.auto_link_text, 4);
    }
    /**
     * mapBindings places these two id-less views at slots 5 and 6 by their binding tags; the
     * constructor clears those tags after casting.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentUserCenterCarAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentUserCenterCarAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots, one for each updateLiveDataRegistration call.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torvanex.library_common.widget.AutoLinkStyleTextView) bindings[4]
            );
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 realName changed, 0x2 idNumber changed, 0x4 view model set, 0x8 full
            // rebind. Plain assignment replaces the all-ones initial value during construction.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto.UserCenterCarAutoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto.UserCenterCarAutoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending bits, so a LiveData change and a new model set before the same
            // pass are both applied.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0 and 1: realName, idNumber
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                // The shift maps each slot to its bit: slot 0 sets 0x1 and slot 1 sets 0x2.
                // Returning true makes the library request a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto.UserCenterCarAutoViewModel viewModel = mViewModel;
        // 0xd covers bits 0, 2 and 3. Example: if only idNumber changed, the flags are 0x2; 0x2 &
        // 0xd is 0, so this block is skipped, while 0x2 & 0xe is 2, so only the idNumber block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<String> realName = viewModel == null ? null : viewModel.realName;
            // With no view model, a null LiveData is registered, which drops slot 0's observer,
            // and the text is set to null.
            updateLiveDataRegistration(0, realName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, realName == null ? null : realName.getValue());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<String> idNumber = viewModel == null ? null : viewModel.idNumber;
            updateLiveDataRegistration(1, idNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, idNumber == null ? null : idNumber.getValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

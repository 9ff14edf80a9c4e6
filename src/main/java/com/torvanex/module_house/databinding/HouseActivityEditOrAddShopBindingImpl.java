/*
 * Shows three LiveData fields of the view model and writes the two inputs back into them. Local
 * ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4; setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings tests a separate mask for each view, so a change to one field rebinds only that
 * view. The two text watchers are attached only on the full pass.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_edit_or_add_shop: the views found by id, the view model's shopName and
 * nickName bound both ways to the two inputs, and its buttonText on the submit button.
 */
public class HouseActivityEditOrAddShopBindingImpl extends HouseActivityEditOrAddShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are found by id. The two EditTexts take slots 3 and 4 without an entry
        // here, and with the root at 0 that makes five slots.
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
    }
    // write the typed text back into viewModel.shopName and viewModel.nickName
    private final androidx.databinding.InverseBindingListener shopNameEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read on each keystroke, so after setViewModel the typing goes to the
            // new model's field.
            if (mViewModel != null) {
                mViewModel.shopName.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shopNameEdit));
            }
        }
    };
    private final androidx.databinding.InverseBindingListener nickNameEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null) {
                mViewModel.nickName.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameEdit));
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText shopNameEdit;
    @NonNull
    private final android.widget.EditText nickNameEdit;

    public HouseActivityEditOrAddShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two views with ids and two inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseActivityEditOrAddShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: shopName, nickName and buttonText.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopNameEdit = (android.widget.EditText) bindings[3];
        this.shopNameEdit.setTag(null);
        this.nickNameEdit = (android.widget.EditText) bindings[4];
        this.nickNameEdit.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which also attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only editOrAddShopViewModel is accepted; any other id returns false.
        if (BR.editOrAddShopViewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.team.HouseEditOrAddShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseEditOrAddShopViewModel viewModel) {
        // The model is stored before the bit is set, so the scheduled pass reads it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editOrAddShopViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0 shopName, 1 nickName, 2 buttonText set bits 0x1, 0x2, 0x4
        if (localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                // Example: a nickName change is id 1, so 1L<<1 sets 0x2.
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
            // Takes and clears the flags in one locked step, so later changes get their own pass.
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.mine.team.HouseEditOrAddShopViewModel viewModel = mViewModel;
        // 0x19 is 0x10 | 0x8 | 0x1: a full pass, a new model or a shopName change rebinds the shop
        // name input.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData<String> shopName = viewModel != null ? viewModel.shopName : null;
            // Local id 0 here must match the shopName id that onFieldChange decodes.
            updateLiveDataRegistration(0, shopName);
            // setText skips unchanged text, so a value that came from this input through its
            // watcher is not written back over the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameEdit, shopName != null ? shopName.getValue() : null);
        }
        // 0x1a is 0x10 | 0x8 | 0x2. Example: a shopName change alone gives 0x1, and 0x1 & 0x1a is
        // 0, so this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.MutableLiveData<String> nickName = viewModel != null ? viewModel.nickName : null;
            updateLiveDataRegistration(1, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEdit, nickName != null ? nickName.getValue() : null);
        }
        // 0x1c is 0x10 | 0x8 | 0x4, which covers the submit button's text.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.MutableLiveData<String> buttonText = viewModel != null ? viewModel.buttonText : null;
            updateLiveDataRegistration(2, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, buttonText != null ? buttonText.getValue() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on the full pass. setViewModel does not re-attach the watchers; they
            // read mViewModel when they fire.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopNameEdit, null, null, null, shopNameEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, null, null, null, nickNameEditTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

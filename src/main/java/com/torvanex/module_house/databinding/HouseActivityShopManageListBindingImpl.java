/*
 * Binds the shop manage list's search EditText both ways to the view model's keyword LiveData.
 * executeBindings registers keyword as local field 0 and copies its value into the text. Typing
 * runs mboundView3androidTextAttrChanged, which writes the text back into keyword. A keyword
 * change reaches onFieldChange, which sets bit 0x1 and leads to another pass. Bit 0x2 marks a new
 * view model, and 0x4 marks a full rebind, the only case that installs the text watcher.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_shop_manage_list: the views found by id; the search box shows and
 * takes keyword (two-way), which the screen searches on.
 */
public class HouseActivityShopManageListBindingImpl extends HouseActivityShopManageListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_shop, 1);
        // Only two ids are listed. mapBindings finds the EditText at slot 3 and the root at slot 0
        // through their binding tags instead.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed words back to viewModel.keyword
            com.torvanex.module_house.mine.team.HouseShopManageViewModel viewModel = mViewModel;
            // Skips the write when there is no view model or no keyword LiveData, so text typed
            // then stays only in the view.
            if (viewModel != null && viewModel.keyword != null) {
                viewModel.keyword.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };

    public HouseActivityShopManageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, add_shop, recycler_view and the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseActivityShopManageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single LiveData registration, keyword at id
        // 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The view model is taken only under BR.shopVM. Any other id returns false.
        if (BR.shopVM == variableId) {
            setViewModel((com.torvanex.module_house.mine.team.HouseShopManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseShopManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2. Any nonzero flag makes executeBindings reread keyword from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local id 0: keyword
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the new keyword value.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.mine.team.HouseShopManageViewModel viewModel = mViewModel;
        // Any bit rebinds the text, so a null model clears the EditText. Typing "ab" sets keyword
        // to "ab", that change sets 0x1, and the next pass sets "ab" again. setText skips it
        // because it equals the current text, which ends the loop.
        if (dirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData<String> keyword = viewModel == null ? null : viewModel.keyword;
            // Moves the observer to the current LiveData and drops the earlier one when the model
            // or its keyword changes.
            updateLiveDataRegistration(0, keyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, keyword == null ? null : keyword.getValue());
        }
        // Installed only on a full rebind, not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

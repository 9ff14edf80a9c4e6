/*
 * Binds the wizard layout and drives its next button from two LiveData values on the view model.
 * mapBindings fills five slots: the root plus four ids. setViewModel sets bit 0x4 and requests a
 * rebind. executeBindings then reads buttonText and nextEnabled, registers both so their changes
 * come back through onFieldChange, and writes the label and enabled state onto nextButton. Flag
 * bits: 0x1 buttonText, 0x2 nextEnabled, 0x4 view model, 0x8 full rebind.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_help_user_find_house: the views found by id.
 */
public class HouseActivityHelpUserFindHouseBindingImpl extends HouseActivityHelpUserFindHouseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.next_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseActivityHelpUserFindHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus back_button, title_text, view_pager and next_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseActivityHelpUserFindHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 provides the two registration slots, 0 and 1, that
        // executeBindings uses.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, placed above the bits for the two LiveData values
                // and the view model. The assignment replaces any earlier bits.
                mDirtyFlags = 0x8L;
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
        // The accepted variable id is BR.viewmodle, so setting BR.viewModel on this binding
        // returns false.
        if (BR.viewmodle == variableId) {
            setViewModel((com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Because executeBindings acts on any nonzero flags, it
            // then re-reads both LiveData values from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0-1: buttonText, nextEnabled
        if (localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                // Turns the local id into its flag bit: for example, id 1 (nextEnabled) sets 1L <<
                // 1 = 0x2. Returning true tells the superclass to request a rebind.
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
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel = mViewModel;
        // Any set bit reloads both values together, so a change to one also rewrites the other.
        if (dirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData<String> buttonText = viewModel == null ? null : viewModel.buttonText;
            androidx.lifecycle.MutableLiveData<Boolean> nextEnabled = viewModel == null ? null : viewModel.nextEnabled;
            // Swaps the registration at each id to the LiveData on the current model. With a null
            // model the earlier registration is dropped.
            updateLiveDataRegistration(0, buttonText);
            updateLiveDataRegistration(1, nextEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, buttonText == null ? null : buttonText.getValue());
            // safeUnbox turns a null Boolean into false, so the button stays disabled while there
            // is no model or nextEnabled holds no value. A null label clears the button text.
            this.nextButton.setEnabled(safeUnbox(nextEnabled == null ? null : nextEnabled.getValue()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

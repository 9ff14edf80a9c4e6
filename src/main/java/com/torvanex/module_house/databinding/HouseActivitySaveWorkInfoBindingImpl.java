/*
 * Ties the form to HouseSaveUserWorkInfoViewModel through two LiveData values and one text
 * watcher. setViewModel or a LiveData change sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits, re-registers both LiveData values and copies their current
 * values into the two bound views. On the pass after invalidateAll it also attaches the text
 * watcher whose listener writes edits back.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_save_work_info: the views found by id; the company line reads
 * companyLabel, and the telephone box shows and takes cityName (two-way), which the save sends.
 */
public class HouseActivitySaveWorkInfoBindingImpl extends HouseActivitySaveWorkInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_image, 1);
        sViewsWithIds.put(R.id.nickname_item, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.publish_button, 4);
        sViewsWithIds.put(R.id.et_publish_telephone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because the superclass constructor takes only slots 1 to 4; it is located through id
     * slot 5.
     */
    @NonNull
    private final android.widget.EditText etPublishTelephone;
    /**
     * Slot 6 has no entry in the id table, so mapBindings finds it by its binding tag, which the
     * constructor then clears.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPublishTelephoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher has attached it. With no model, or a null
        // cityName, the edit is dropped. getTextString gives the view's current text as a String.
        @Override
        public void onChange() {
            // writes the typed number back to viewModel.cityName
            com.torvanex.module_house.mine.HouseSaveUserWorkInfoViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.cityName != null) {
                viewModel.cityName.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPublishTelephone));
            }
        }
    };

    public HouseActivitySaveWorkInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, ids 1 to 5, and the tagged text view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseActivitySaveWorkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for cityName and 1 for companyLabel. These are the indices used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.torvanex.library_common.widget.PublishCommonItemView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPublishTelephone = (android.widget.EditText) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the invalidate bit. executeBindings reads it as the signal to
                // attach the text watcher, so it must stay clear of bits 0 to 2.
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
        // Only BR.workInfoViewModel is accepted. The cast throws ClassCastException for another
        // type, and any other id returns false without touching the model.
        if (BR.workInfoViewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.HouseSaveUserWorkInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvanex.module_house.mine.HouseSaveUserWorkInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 (0x4) marks a model change. Any nonzero flag makes executeBindings re-read
            // both LiveData values, so this one bit refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of the bindable property are told of the new model, then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.workInfoViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. Slot 0 sets bit 0 (value 1) and slot 1 sets bit 1
     * (value 2); returning true tells the base class a rebind is needed. Any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0-1: cityName, companyLabel
        if (localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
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
            // Swapping under the lock means a change made during this pass leaves fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.mine.HouseSaveUserWorkInfoViewModel viewModel = mViewModel;
        // Any dirty bit updates both views. For example, flags 0x2 (only companyLabel changed)
        // still re-read and re-set cityName.
        if (dirtyFlags != 0) {
            androidx.lifecycle.MutableLiveData<String> cityName = viewModel == null ? null : viewModel.cityName;
            androidx.lifecycle.MutableLiveData<String> companyLabel = viewModel == null ? null : viewModel.companyLabel;
            // Registering each slot with the current LiveData observes it and stops observing one
            // it replaced; a null model registers null for both.
            updateLiveDataRegistration(0, cityName);
            updateLiveDataRegistration(1, companyLabel);
            // A null model or null LiveData yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPublishTelephone, cityName == null ? null : cityName.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, companyLabel == null ? null : companyLabel.getValue());
        }
        // The watcher is attached only on the pass that carries bit 3, which is set by
        // invalidateAll and by the all-ones start value, not on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPublishTelephone, null, null, null, etPublishTelephoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects house_activity_realtor_enter to a RealtorEnterViewModel. The constructor maps the
 * layout's views into slots. State changes set bits in mDirtyFlags, and requestRebind turns them
 * into a later executeBindings pass. Bits 0-2 mark changes in the three observed LiveData fields,
 * bit 3 a new view model and bit 4 a full invalidation. executeBindings never tests single bits,
 * so any set bit redoes the whole screen. Every pass re-registers the three LiveData fields, so
 * the binding always watches the current view model.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_realtor_enter: the views found by id; the button reads submitText and
 * takes no tap while isReviewing; the rows and the picture picks are enabled while canEdit.
 */
public class HouseActivityRealtorEnterBindingImpl extends HouseActivityRealtorEnterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for the views reached by id. Slot 0 is the root, so these start at 1, and
        // each must match the cast at the same index in the private constructor.
        sViewsWithIds.put(R.id.tv_select_city, 1);
        sViewsWithIds.put(R.id.cv_company_name, 2);
        sViewsWithIds.put(R.id.cv_person_name, 3);
        sViewsWithIds.put(R.id.edit_realtor_tel, 4);
        sViewsWithIds.put(R.id.cv_address, 5);
        sViewsWithIds.put(R.id.cv_check_identity, 6);
        sViewsWithIds.put(R.id.iv_add_realtor_logo, 7);
        sViewsWithIds.put(R.id.iv_clear_realtor_logo, 8);
        sViewsWithIds.put(R.id.iv_add_realtor_license, 9);
        sViewsWithIds.put(R.id.iv_clear_realtor_license, 10);
        sViewsWithIds.put(R.id.tv_realtor_tip, 11);
        sViewsWithIds.put(R.id.btn_do_publish, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.torvanex.module_house.mine.RealtorEnterViewModel mViewModel;

    public HouseActivityRealtorEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 and the twelve id-mapped views in slots 1-12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HouseActivityRealtorEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration
        // share.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[2]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[3]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[4]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[5]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the button text and enabled states even
        // before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock.
        synchronized(this) {
                // This is an assignment, not an OR: all pending bits are replaced by the
                // full-invalidate bit. That is enough because any bit rebinds everything. Example:
                // flags 0b00101 become 0b10000, which is still non-zero.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.RealtorEnterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.mine.RealtorEnterViewModel viewModel) {
        // The field is set before the flag, so the next pass reads the new model. Null is allowed
        // and makes that pass disable the form.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0-2: submitText, canEdit, isReviewing
        if (localFieldId >= 0 && localFieldId < 3) {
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
        // The flags are taken and cleared in one locked step. A change that lands during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.mine.RealtorEnterViewModel viewModel = mViewModel;
        if (dirtyFlags == 0) {
            return;
        }
        // With no view model, the array holds three nulls, which unregisters the old LiveData and
        // makes every value null. Index i must match local id i in onFieldChange.
        androidx.lifecycle.MutableLiveData<?>[] fields = viewModel == null ? new androidx.lifecycle.MutableLiveData<?>[3]
                : new androidx.lifecycle.MutableLiveData<?>[] {viewModel.submitText, viewModel.canEdit, viewModel.isReviewing};
        Object[] values = new Object[3];
        for (int i = 0; i < 3; i++) {
            updateLiveDataRegistration(i, fields[i]);
            // A view model whose field is null also gives null here.
            values[i] = fields[i] == null ? null : fields[i].getValue();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDoPublish, (String) values[0]);
        // safeUnbox turns null into false, so an unset or missing canEdit disables every row and
        // pick.
        boolean canEdit = safeUnbox((Boolean) values[1]);
        for (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider row : new com.torvanex.library_common.widget.PublishCommonItemViewNoDivider[] {
                this.cvCompanyName, this.cvPersonName, this.editRealtorTel, this.cvAddress}) {
            row.setEnabled(canEdit);
            // The row and its inner EditText get the same value, so the text field follows the
            // row.
            row.getEditText().setEnabled(canEdit);
        }
        for (View pick : new View[] {this.tvSelectCity, this.ivAddRealtorLogo, this.ivClearRealtorLogo, this.ivAddRealtorLicense, this.ivClearRealtorLicense}) {
            pick.setEnabled(canEdit);
        }
        // A null isReviewing unboxes to false, so the button stays clickable. Example: isReviewing
        // = true gives setClickable(false), while the text still follows submitText.
        this.btnDoPublish.setClickable(!safeUnbox((Boolean) values[2]));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the join-company form to three LiveData fields of its view model. mapBindings fills ten
 * slots, and executeBindings registers the three fields under local ids 0 to 2 and writes their
 * values out. Only on a full rebind does it attach the listener that copies typed text back into
 * the model. Flag bits: 0x1, 0x2 and 0x4 for the three fields, 0x8 for a new view model, 0x10 for
 * a full rebind.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_activity_join_company: the views found by id; the telephone box shows and takes
 * userName (two-way), and the team and region lines read teamLabel and regionLabel.
 */
public class HouseActivityJoinCompanyBindingImpl extends HouseActivityJoinCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pciv_invite_join_name, 1);
        sViewsWithIds.put(R.id.pciv_invite_join_shop, 2);
        sViewsWithIds.put(R.id.et_publish_telephone, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.iv_add_work_info_img, 5);
        sViewsWithIds.put(R.id.v_mark, 6);
        sViewsWithIds.put(R.id.btn_do_publish, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Kept in this class rather than the parent, so only this class's setter, listener and
     * bindings read it.
     */
    @Nullable
    private com.torvanex.module_house.mine.team.HouseJoinCompanyViewModel mViewModel;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPublishTelephoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the telephone text once executeBindings has attached the watcher.
        // It reads mViewModel at that moment, so it follows whichever model is current.
        @Override
        public void onChange() {
            // writes the typed number back to viewModel.userName, which the submit sends
            com.torvanex.module_house.mine.team.HouseJoinCompanyViewModel viewModel = mViewModel;
            // With no model, or a null userName, the typed text is dropped and nothing is written.
            if (viewModel != null && viewModel.userName != null) {
                viewModel.userName.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPublishTelephone));
            }
        }
    };

    public HouseActivityJoinCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root slot 0, id slots 1 to 7, and slots 8 and 9 for the two text views that
        // have no id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HouseActivityJoinCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 provides registration slots 0 to 2 for the three LiveData
        // values.
        super(bindingComponent, root, 3
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[1]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 8 and 9 are not in the id table; they are found during mapBindings and kept
        // private because the parent has no fields for them.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is the only bit that leads to attaching the
                // text watcher, so the constructor's call must happen before the first pass.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.team.HouseJoinCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The parent declares no setViewModel, so callers holding only the parent type must go through
     * setVariable with BR.viewModel.
     */
    public void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseJoinCompanyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 marks a new view model. Because executeBindings acts on any nonzero flags, it
            // re-reads all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local ids 0-2: userName, teamLabel, regionLabel
        if (localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                // For example, teamLabel at local id 1 sets 0x2. Returning true makes the
                // superclass request a rebind.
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
        com.torvanex.module_house.mine.team.HouseJoinCompanyViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // With a null model the array holds three nulls, so each registration is cleared and
            // each view gets null text.
            androidx.lifecycle.MutableLiveData<?>[] fields = viewModel == null ? new androidx.lifecycle.MutableLiveData<?>[3]
                    : new androidx.lifecycle.MutableLiveData<?>[] {viewModel.userName, viewModel.teamLabel, viewModel.regionLabel};
            Object[] values = new Object[3];
            for (int i = 0; i < 3; i++) {
                // Registers the current LiveData at slot i, replacing whatever an earlier model
                // left there, so only the present model's changes reach onFieldChange.
                updateLiveDataRegistration(i, fields[i]);
                values[i] = fields[i] == null ? null : fields[i].getValue();
            }
            // setText returns early when the box already shows the same text, so a value that just
            // came from typing is not written back into the box again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPublishTelephone, (String) values[0]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (String) values[1]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, (String) values[2]);
        }
        // The watcher is attached only on a full rebind; a later setViewModel leaves the same
        // listener in place.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPublishTelephone, null, null, null, etPublishTelephoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

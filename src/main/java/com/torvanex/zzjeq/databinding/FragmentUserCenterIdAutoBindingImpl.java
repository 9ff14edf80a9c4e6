/*
 * Keeps the ID-card step's two text fields and the view model's realName and idNumber LiveData in
 * step both ways. Setting the view model or a LiveData change sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits, re-registers the observed
 * LiveData and pushes their values into the fields. Typed text flows back through the two inverse
 * listeners, which are attached only on a full rebind. The photo views and the submit button are
 * only located, never bound.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.zzjeq.ui.activity.usercenter.auto.idauto.UserCenterIdAutoViewModel;

/**
 * Binds the name and ID number inputs two ways to viewModel.realName and viewModel.idNumber
 * (variable 49, the fragment's binding variable).
 */
public class FragmentUserCenterIdAutoBindingImpl extends FragmentUserCenterIdAutoBinding {

    /** The fragment's binding variable: its UserCenterIdAutoViewModel. */
    private static final int VIEW_MODEL = 49;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two edit texts are not listed here; they reach slots 1 and 2 through the binding tags
     * that the constructor later clears, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.img_front, 3);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.img_back, 4);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.btn_submit, 5);
    }

    @Nullable
    private UserCenterIdAutoViewModel mViewModel;

    // writes the typed name back into viewModel.realName
    private InverseBindingListener etRealNameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at the moment of the edit, so the listener follows a model swapped
            // in by setViewModel; with no model or no LiveData the typed text is dropped.
            UserCenterIdAutoViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.realName != null) {
                viewModel.realName.setValue(TextViewBindingAdapter.getTextString(etRealName));
            }
        }
    };

    // writes the typed ID number back into viewModel.idNumber
    private InverseBindingListener etIdNumberTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            UserCenterIdAutoViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.idNumber != null) {
                viewModel.idNumber.setValue(TextViewBindingAdapter.getTextString(etIdNumber));
            }
        }
    };

    /** Bit 0x1 realName changed, 0x2 idNumber changed, 0x4 view model replaced, 0x8 rebind everything. */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 6-slot array: 0 the root, 1 and 2 the
     * edit texts, 3 to 5 the ids listed above.
     */
    public FragmentUserCenterIdAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUserCenterIdAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LiveData slots 0 and 1: realName and idNumber
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.etRealName.setTag(null);
        this.etIdNumber.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Links the root to this binding, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Starts with a full rebind (0x8), so the first executeBindings fills both fields and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already passes both masks in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; an object that is not a UserCenterIdAutoViewModel makes the
        // cast throw ClassCastException.
        if (VIEW_MODEL == variableId) {
            setViewModel((UserCenterIdAutoViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable UserCenterIdAutoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 makes both text blocks run, re-registering the new model's LiveData, or dropping
            // the registrations when the model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notices (fieldId 0) from the two LiveData slots count. Slot 0 sets 0x1
        // and slot 1 sets 0x2, and returning true makes the base class schedule a rebind.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands mid-binding sets fresh
            // bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCenterIdAutoViewModel viewModel = mViewModel;
        MutableLiveData<String> realName = viewModel == null ? null : viewModel.realName;
        MutableLiveData<String> idNumber = viewModel == null ? null : viewModel.idNumber;
        // 0xd means realName changed, model replaced or full rebind. For example, a new realName
        // value sets only 0x1: 0x1 & 0xd passes, while 0x1 & 0xe is 0, so idNumber is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            updateLiveDataRegistration(0, realName);
            // setText leaves the field alone when it already shows this text, so typing does not loop
            TextViewBindingAdapter.setText(etRealName, realName == null ? null : realName.getValue());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateLiveDataRegistration(1, idNumber);
            TextViewBindingAdapter.setText(etIdNumber, idNumber == null ? null : idNumber.getValue());
        }
        // The watchers go on only on a full rebind; they stay on the views and read the current
        // model themselves, so a model swap does not need them again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etRealName, null, null, null, etRealNameTextChanged);
            TextViewBindingAdapter.setTextWatcher(etIdNumber, null, null, null, etIdNumberTextChanged);
        }
    }
}

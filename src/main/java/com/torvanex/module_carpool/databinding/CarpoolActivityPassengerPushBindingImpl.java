/*
 * Binds the passenger trip-posting screen to a CarpoolPassengerPushViewModel in both directions.
 * executeBindings pushes five LiveData values (telephone, isOwnPhone, nickName, isPhoneValid,
 * inputVerifyCode) into three included sub-bindings, and four inverse listeners copy edits from
 * those includes back into the LiveData. setViewModel, onFieldChange and invalidateAll set bits in
 * mDirtyFlags and request a rebind. The next executeBindings snapshots and clears those bits and
 * updates only the parts whose masks match, then runs each include's own pending bindings.
 * LiveData is observed only after setLifecycleOwner, which is forwarded to all three includes.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvanex.module_carpool.BR;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.push.CarpoolPassengerPushViewModel;

/**
 * The superclass receives fourteen mapped views and includes, from slots 2 to 15. This class adds
 * the two LinearLayouts at slots 0 and 1, the dirty bits and the inverse-binding listeners.
 */
public class CarpoolActivityPassengerPushBindingImpl extends CarpoolActivityPassengerPushBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the bindings array that mapBindings fills: slot 0 is the root, slot
        // 1 the inner LinearLayout, slots 2 to 4 the includes and slots 5 to 15 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The three include layouts sit inside the view at slot 1, and their bindings go into
        // slots 2, 3 and 4 in the order of the names. So the nickname include lands in 2, the
        // phone include in 3 and the auth-code include in 4.
        sIncludes.setIncludes(1, 
            new String[] {"common_include_publish_nicname_view", "common_include_publish_phone_view", "common_include_auth_code_view"},
            new int[] {2, 3, 4},
            new int[] {com.torvanex.library_common.R.layout.common_include_publish_nicname_view,
                com.torvanex.library_common.R.layout.common_include_publish_phone_view,
                com.torvanex.library_common.R.layout.common_include_auth_code_view});
        // These views carry an id but no binding expression; mapBindings stores each one at the
        // slot given here so the constructor can cast it from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_root_home, 5);
        sViewsWithIds.put(R.id.pciv_driver_time, 6);
        sViewsWithIds.put(R.id.tv_publish_content, 7);
        sViewsWithIds.put(R.id.pciv_driver_start_city, 8);
        sViewsWithIds.put(R.id.pciv_driver_address, 9);
        sViewsWithIds.put(R.id.pciv_driver_end_city, 10);
        sViewsWithIds.put(R.id.pciv_driver_down_car, 11);
        sViewsWithIds.put(R.id.pciv_driver_number, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.tv_clause, 14);
        sViewsWithIds.put(R.id.tv_push_submit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nicknameListener;
    private androidx.databinding.InverseBindingListener phoneEnabledListener;
    private androidx.databinding.InverseBindingListener phoneListener;
    private androidx.databinding.InverseBindingListener codeListener;
    /**
     * Fires when authCodeInclude reports a BR.text change, and despite the field name it copies
     * the auth-code text into viewModel.inputVerifyCode. If the view model or that LiveData is
     * null, the edit is dropped.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener getNicknameInverseListener = new PropertyChangedInverseListener(BR.text) {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputVerifyCode.getValue()
            //         is viewModel.inputVerifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = authCodeInclude.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputVerifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputVerifyCode = null;
            // viewModel
            CarpoolPassengerPushViewModel viewModel = mViewModel;
            // viewModel.inputVerifyCode != null
            boolean viewModelInputVerifyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputVerifyCode = viewModel.inputVerifyCode;

                viewModelInputVerifyCodeJavaLangObjectNull = (viewModelInputVerifyCode) != (null);
                if (viewModelInputVerifyCodeJavaLangObjectNull) {




                    viewModelInputVerifyCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Listens for BR.enabled on authCodeInclude and writes the include's enabled state into
     * viewModel.isPhoneValid, the same LiveData that executeBindings feeds to setEnabled, so the
     * two stay mirrored.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener getPhoneEnabledInverseListener = new PropertyChangedInverseListener(BR.enabled) {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPhoneValid.getValue()
            //         is viewModel.isPhoneValid.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean callbackArg_0 = authCodeInclude.getEnabled();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPhoneValid
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhoneValid = null;
            // viewModel
            CarpoolPassengerPushViewModel viewModel = mViewModel;
            // viewModel.isPhoneValid != null
            boolean viewModelIsPhoneValidJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPhoneValid = viewModel.isPhoneValid;

                viewModelIsPhoneValidJavaLangObjectNull = (viewModelIsPhoneValid) != (null);
                if (viewModelIsPhoneValidJavaLangObjectNull) {




                    viewModelIsPhoneValid.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Listens for BR.nickname on nicknameInclude and copies getNickname into viewModel.nickName,
     * with the same null guards as the listeners above.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener getPhoneInverseListener = new PropertyChangedInverseListener(BR.nickname) {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.getValue()
            //         is viewModel.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = nicknameInclude.getNickname();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
            // viewModel
            CarpoolPassengerPushViewModel viewModel = mViewModel;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Listens for BR.phone on phoneInclude and copies getPhone into viewModel.telephone; if the
     * model or the LiveData is null, the edit is dropped.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener getCodeInverseListener = new PropertyChangedInverseListener(BR.phone) {
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone.getValue()
            //         is viewModel.telephone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = phoneInclude.getPhone();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.telephone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTelephone = null;
            // viewModel.telephone != null
            boolean viewModelTelephoneJavaLangObjectNull = false;
            // viewModel
            CarpoolPassengerPushViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTelephone = viewModel.telephone;

                viewModelTelephoneJavaLangObjectNull = (viewModelTelephone) != (null);
                if (viewModelTelephoneJavaLangObjectNull) {




                    viewModelTelephone.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 16-entry array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public CarpoolActivityPassengerPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CarpoolActivityPassengerPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field slots, ids 0 to 7, which matches the cases in
        // onFieldChange and the updateLiveDataRegistration ids.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[5]
            , (com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding) bindings[4]
            , (com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBinding) bindings[2]
            , (com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding) bindings[3]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[9]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[11]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[10]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[12]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[8]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[6]
            , (com.torvanex.library_common.widget.AutoLinkStyleTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.torvanex.library_common.widget.PublishCommonContentView) bindings[13]
            );
        // Makes this binding the container of each include, so a rebind the include requests is
        // routed through this parent.
        setContainedBinding(this.authCodeInclude);
        setContainedBinding(this.nicknameInclude);
        setContainedBinding(this.phoneInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty with bit 0x200, so the first pass reads every LiveData and
        // installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x200 is part of every mask tested in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, because their own pass runs at the end of
        // executeBindings.
        nicknameInclude.invalidateAll();
        phoneInclude.invalidateAll();
        authCodeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if any of its own bits is set or if any of the three includes
            // still has work; the checks run in that order and stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nicknameInclude.hasPendingBindings()) {
            return true;
        }
        if (phoneInclude.hasPendingBindings()) {
            return true;
        }
        if (authCodeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored. A
        // non-null value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CarpoolPassengerPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarpoolPassengerPushViewModel ViewModel) {
        // Bit 0x100 lies in every LiveData mask, so the next pass re-reads and re-registers all
        // five LiveData from the new model, or clears them when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local slot N to a handler that sets that slot's bit. Each handler
        // returns true only for BR._all, and returning false leaves the flags untouched. Slot 3 is
        // registered for viewModel.isOwnPhone.
        switch (localFieldId) {
            case 0 :
                return onTelephoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneViewChanged((com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding) object, fieldId);
            case 2 :
                return onAuthCodeViewChanged((com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding) object, fieldId);
            case 3 :
                return onEnabledLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onNickNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onIsPhoneValidChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onInputVerifyCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onNicknameViewChanged((com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBinding) object, fieldId);
        }
        // Ids outside 0 to 7 are not tracked.
        return false;
    }
    /**
     * Sets bit 0x4, the authCodeInclude bit in the flag mapping; the nickname and phone include
     * handlers below do the same with 0x80 and 0x2.
     */
    private boolean onAuthCodeViewChanged(com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding AuthCodeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNicknameViewChanged(com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBinding NicknameView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneViewChanged(com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding PhoneView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsPhoneValidChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsPhoneValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputVerifyCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> InputVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, so the bit it sets, 0x8, is the isOwnPhone bit that drives the auth-code
     * visibility.
     */
    private boolean onEnabledLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> NickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTelephoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Telephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe only while they have a lifecycle owner, so the owner is passed
        // to each include as well as kept here.
        super.setLifecycleOwner(lifecycleOwner);
        nicknameInclude.setLifecycleOwner(lifecycleOwner);
        phoneInclude.setLifecycleOwner(lifecycleOwner);
        authCodeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock and the values are read outside it. A
        // change that arrives mid-pass sets a fresh bit and triggers another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTelephone = null;
        java.lang.String viewModelTelephoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOwnPhone = null;
        int viewModelIsOwnPhoneViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPhoneValid = null;
        java.lang.Boolean viewModelIsPhoneValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputVerifyCode = null;
        java.lang.String viewModelInputVerifyCodeGetValue = null;
        CarpoolPassengerPushViewModel viewModel = mViewModel;

        // 0x379 is the union of the LiveData bits (0x1, 0x8, 0x10, 0x20, 0x40) plus 0x100 and
        // 0x200; if none is set, all reads are skipped. For example, a telephone change sets only
        // 0x1, so of the blocks below only the 0x301 block runs.
        if ((dirtyFlags & 0x379L) != 0) {

            // 0x301 combines the telephone bit 0x1, the viewModel bit 0x100 and the
            // full-invalidate bit 0x200.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telephone
                    viewModelTelephone = viewModel.telephone;
                }
                // This runs even when the model is null, so slot 0 stops observing the old
                // LiveData and watches the new one, or nothing.
                updateLiveDataRegistration(0, viewModelTelephone);

                if (viewModelTelephone != null) {
                    // read viewModel.telephone.getValue()
                    viewModelTelephoneGetValue = viewModelTelephone.getValue();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOwnPhone
                    viewModelIsOwnPhone = viewModel.isOwnPhone;
                }
                updateLiveDataRegistration(3, viewModelIsOwnPhone);

                // read viewModel.isOwnPhone.getValue()
                boolean viewModelIsOwnPhoneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOwnPhone != null ? viewModelIsOwnPhone.getValue() : null);

                // These two bits are set only in the local copy, never in mDirtyFlags, and record
                // which branch of the visibility choice was taken.
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsOwnPhoneBoolean) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // the auth code input is hidden when the number is the user's own
                viewModelIsOwnPhoneViewGONEViewVISIBLE = viewModelIsOwnPhoneBoolean ? 8 : 0;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateLiveDataRegistration(4, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPhoneValid
                    viewModelIsPhoneValid = viewModel.isPhoneValid;
                }
                updateLiveDataRegistration(5, viewModelIsPhoneValid);

                if (viewModelIsPhoneValid != null) {
                    // read viewModel.isPhoneValid.getValue()
                    viewModelIsPhoneValidGetValue = viewModelIsPhoneValid.getValue();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputVerifyCode
                    viewModelInputVerifyCode = viewModel.inputVerifyCode;
                }
                updateLiveDataRegistration(6, viewModelInputVerifyCode);

                if (viewModelInputVerifyCode != null) {
                    // read viewModel.inputVerifyCode.getValue()
                    viewModelInputVerifyCodeGetValue = viewModelInputVerifyCode.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Visibility is applied to the include's root view; 8 and 0 are View.GONE and
            // View.VISIBLE.
            this.authCodeInclude.getRoot().setVisibility(viewModelIsOwnPhoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.authCodeInclude.setText(viewModelInputVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // On a full invalidate, each inverse listener is attached to its include and the
            // previously stored one is passed in so it can be removed. The stored fields are
            // updated only after these calls.
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.authCodeInclude, nicknameListener, getNicknameInverseListener);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.authCodeInclude, phoneEnabledListener, getPhoneEnabledInverseListener);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.nicknameInclude, phoneListener, getPhoneInverseListener);
            androidx.databinding.ViewDataBinding.setBindingInverseListener(this.phoneInclude, codeListener, getCodeInverseListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The Boolean is passed as it is and may be null when the model or isPhoneValid is
            // null.
            this.authCodeInclude.setEnabled(viewModelIsPhoneValidGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.nicknameInclude.setNickname(viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.phoneInclude.setPhone(viewModelTelephoneGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                this.nicknameListener = getNicknameInverseListener;
                this.phoneEnabledListener = getPhoneEnabledInverseListener;
                this.phoneListener = getPhoneInverseListener;
                this.codeListener = getCodeInverseListener;
        }
        // The includes run their pending bindings last, after this pass has pushed the new values
        // into them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(nicknameInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(phoneInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(authCodeInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.telephone
        flag 1 (0x2L): phoneInclude
        flag 2 (0x4L): authCodeInclude
        flag 3 (0x8L): viewModel.isOwnPhone
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel.isPhoneValid
        flag 6 (0x40L): viewModel.inputVerifyCode
        flag 7 (0x80L): nicknameInclude
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isOwnPhone.getValue() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.isOwnPhone.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}

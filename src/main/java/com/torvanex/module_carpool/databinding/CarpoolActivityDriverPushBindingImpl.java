/*
 * Keeps the driver publish screen's views in step with a CarpoolDriverPushViewModel through data
 * binding, in both directions. When a view model LiveData field or an included binding changes,
 * onFieldChange sets one bit in mDirtyFlags. A later requestRebind runs executeBindings, which
 * takes and clears the bits, re-reads only the affected values and pushes them into the views and
 * the two included layouts. Input from the included phone and auth-code layouts flows back through
 * three inverse listeners into telephone, codeInput and agreed. Nothing shows until setViewModel
 * or invalidateAll sets a bit that the update blocks test.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvanex.module_carpool.BR;

public class CarpoolActivityDriverPushBindingImpl extends CarpoolActivityDriverPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each holds the listener last attached to an included binding, so the next attach can name it
     * as the one to replace; all stay null until the first executeBindings pass with bit 0x200.
     */
    private InverseBindingListener phoneInverseListener;
    private InverseBindingListener authInverseListener;
    private InverseBindingListener nicknameInverseListener;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 2 is the LinearLayout that hosts both includes; the phone view's binding goes to
        // slot 4 and the auth-code view's binding to slot 5 of the 20-slot array, and the
        // constructor casts both slots to their binding types.
        sIncludes.setIncludes(2, 
            new String[] {"common_include_publish_phone_view", "common_include_auth_code_view"},
            new int[] {4, 5},
            new int[] {com.torvanex.library_common.R.layout.common_include_publish_phone_view,
                com.torvanex.library_common.R.layout.common_include_auth_code_view});
        // Maps each view id to a fixed slot from 6 to 19, so the constructor can read
        // R.id.tv_push_submit from bindings[19], for example; slots 0 to 3 are views found by
        // binding tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.fl_root_home, 6);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.pciv_driver_time, 7);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.tv_publish_content, 8);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.pciv_driver_start_city, 9);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.pciv_driver_address, 10);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.pciv_driver_end_city, 11);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.tv_path_way, 12);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.pciv_driver_number, 13);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.pciv_driver_car_hand, 14);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.pciv_driver_car_number, 15);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.tv_remark, 16);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.house_textview, 17);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.tv_clause, 18);
        sViewsWithIds.put(com.torvanex.module_carpool.R.id.tv_push_submit, 19);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Runs when the auth-code include reports a change under BR.codeInput and copies that
     * include's text into viewModel.codeInput; nothing is written while the view model or its
     * codeInput is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener phoneTextListener = new ViewDataBinding.PropertyChangedInverseListener(BR.codeInput) {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeInput.getValue()
            String callbackArg_0 = authCodeInclude.getText();
            // localize variables for thread safety
            // viewModel.codeInput != null
            boolean viewModelCodeInputJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = null;
            // viewModel
            com.torvanex.module_carpool.push.CarpoolDriverPushViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCodeInput = viewModel.codeInput;

                viewModelCodeInputJavaLangObjectNull = (viewModelCodeInput) != (null);
                if (viewModelCodeInputJavaLangObjectNull) {




                    viewModelCodeInput.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for BR.agreed: the auth-code include's getEnabled value, a Boolean that may be
     * null, is written into viewModel.agreed.
     */
    private ViewDataBinding.PropertyChangedInverseListener authCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(BR.agreed) {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreed.getValue()
            java.lang.Boolean callbackArg_0 = authCodeInclude.getEnabled();
            // localize variables for thread safety
            // viewModel.agreed != null
            boolean viewModelAgreedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreed = null;
            // viewModel
            com.torvanex.module_carpool.push.CarpoolDriverPushViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAgreed = viewModel.agreed;

                viewModelAgreedJavaLangObjectNull = (viewModelAgreed) != (null);
                if (viewModelAgreedJavaLangObjectNull) {




                    viewModelAgreed.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for BR.telephone, except that it reads the phone include's getPhone value and
     * writes it into viewModel.telephone.
     */
    private ViewDataBinding.PropertyChangedInverseListener nicknameTextListener = new ViewDataBinding.PropertyChangedInverseListener(BR.telephone) {
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone.getValue()
            String callbackArg_0 = publishPhoneInclude.getPhone();
            // localize variables for thread safety
            // viewModel.telephone != null
            boolean viewModelTelephoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.telephone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTelephone = null;
            // viewModel
            com.torvanex.module_carpool.push.CarpoolDriverPushViewModel viewModel = mViewModel;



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
     * Inflation entry point: mapBindings walks root once and fills a 20-slot array by tag, id and
     * include, and the private constructor then unpacks that array.
     */
    public CarpoolActivityDriverPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CarpoolActivityDriverPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, ids 0 to 7, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding) bindings[5]
            , (com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[10]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[14]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[15]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[11]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[13]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[9]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[7]
            , (com.torvanex.library_common.widget.AutoLinkStyleTextView) bindings[18]
            , (com.torvanex.library_common.widget.PublishCommonContentView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (com.torvanex.library_common.widget.PublishCommonContentView) bindings[16]
            );
        // Clearing the binding tags frees these views' tags; slot 2, the include host, is kept
        // only in the private rootLayout field.
        this.headerText.setTag(null);
        // Marks both includes as contained in this binding, so a rebind either of them requests
        // goes through this binding.
        setContainedBinding(this.authCodeInclude);
        setContainedBinding(this.publishPhoneInclude);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the bit set here replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, yet every mask tested in executeBindings contains it, so
                // a full pass re-reads every value and re-attaches the inverse listeners.
                mDirtyFlags = 0x200L;
        }
        // Each include gets its own full invalidation, so it also redraws on the next pass.
        publishPhoneInclude.invalidateAll();
        authCodeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; pending work is reported if this
        // binding or either include still has bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publishPhoneInclude.hasPendingBindings()) {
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
        // Only BR.viewModel is accepted; any other id leaves all state untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_carpool.push.CarpoolDriverPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x100, which every mask in executeBindings contains, so all LiveData reads and
     * registrations move to the new view model on the next pass. With null, every read stays null,
     * the header text is cleared, submitText is hidden and the auth-code block is shown.
     */
    public void setViewModel(@Nullable com.torvanex.module_carpool.push.CarpoolDriverPushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the LiveData observed by the includes follows the same lifecycle
        // as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        publishPhoneInclude.setLifecycleOwner(lifecycleOwner);
        authCodeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 0 and 2 for the
        // includes; returning true marks that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePublishPhoneInclude((com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCodeInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAuthCodeInclude((com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTipMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDriverName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTelephone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler owns one bit: 0x1 phone include, 0x2 codeInput, 0x4 auth-code include, 0x8
     * tipMessage, 0x10 driverName, 0x20 telephone, 0x40 loggedIn and 0x80 agreed; any fieldId
     * other than BR.all is ignored and returns false.
     */
    private boolean onChangePublishPhoneInclude(com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding PublishPhoneInclude, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeInput, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthCodeInclude(com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding AuthCodeInclude, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTipMessage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelephone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTelephone, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreed, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTipMessageViewGONEViewVISIBLE = 0;
        int viewModelLoggedInViewGONEViewVISIBLE = 0;
        // localize variables for thread safety
        // android.text.TextUtils.isEmpty(viewModel.tipMessage.getValue())
        boolean androidTextTextUtilsIsEmptyViewModelTipMessageGetValue = false;
        // viewModel
        com.torvanex.module_carpool.push.CarpoolDriverPushViewModel viewModel = mViewModel;
        // viewModel.agreed
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreed = null;
        // viewModel.telephone
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTelephone = null;
        // viewModel.driverName.getValue()
        java.lang.String viewModelDriverNameValue = null;
        // viewModel.codeInput
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = null;
        // viewModel.codeInput.getValue()
        java.lang.String viewModelCodeInputValue = null;
        // viewModel.loggedIn
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoggedIn = null;
        // viewModel.telephone.getValue()
        java.lang.String viewModelTelephoneValue = null;
        // viewModel.loggedIn.getValue()
        java.lang.Boolean viewModelLoggedInValue = null;
        // viewModel.tipMessage
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTipMessage = null;
        // viewModel.tipMessage.getValue()
        java.lang.String viewModelTipMessageValue = null;
        // viewModel.driverName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverName = null;
        // viewModel.agreed.getValue()
        java.lang.Boolean viewModelAgreedValue = null;

        // Mask 0x302 is codeInput's bit 0x2 plus 0x100 (new view model) and 0x200 (full
        // invalidation); after setViewModel, for example, 0x100 & 0x302 is nonzero, so codeInput
        // is read again.
        if ((dirtyFlags & 0x302L) != 0) {


                if (viewModel != null) {
                    // read viewModel.codeInput
                    viewModelCodeInput = viewModel.codeInput;
                }
            // Points local field 1 at the current codeInput LiveData, or at nothing when the view
            // model is null, so later changes reach onChangeViewModelCodeInput.
            updateLiveDataRegistration(1, viewModelCodeInput);


            if (viewModelCodeInput != null) {
                // read viewModel.codeInput.getValue()
                viewModelCodeInputValue = viewModelCodeInput.getValue();
            }
        }
        // An empty or null tipMessage hides submitText: TextUtils.isEmpty(null) is true and gives
        // View.GONE, while any non-empty message gives View.VISIBLE.
        if ((dirtyFlags & 0x308L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tipMessage
                    viewModelTipMessage = viewModel.tipMessage;
                }
            updateLiveDataRegistration(3, viewModelTipMessage);


            if (viewModelTipMessage != null) {
                // read viewModel.tipMessage.getValue()
                viewModelTipMessageValue = viewModelTipMessage.getValue();
            }


            // read android.text.TextUtils.isEmpty(viewModel.tipMessage.getValue())
            androidTextTextUtilsIsEmptyViewModelTipMessageGetValue = android.text.TextUtils.isEmpty(viewModelTipMessageValue);
        if((dirtyFlags & 0x308L) != 0) {
            if(androidTextTextUtilsIsEmptyViewModelTipMessageGetValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


            // read android.text.TextUtils.isEmpty(viewModel.tipMessage.getValue()) ? View.GONE : View.VISIBLE
            viewModelTipMessageViewGONEViewVISIBLE = androidTextTextUtilsIsEmptyViewModelTipMessageGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    // read viewModel.driverName
                    viewModelDriverName = viewModel.driverName;
                }
            updateLiveDataRegistration(4, viewModelDriverName);


            if (viewModelDriverName != null) {
                // read viewModel.driverName.getValue()
                viewModelDriverNameValue = viewModelDriverName.getValue();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {


                if (viewModel != null) {
                    // read viewModel.telephone
                    viewModelTelephone = viewModel.telephone;
                }
            updateLiveDataRegistration(5, viewModelTelephone);


            if (viewModelTelephone != null) {
                // read viewModel.telephone.getValue()
                viewModelTelephoneValue = viewModelTelephone.getValue();
            }
        }
        // loggedIn drives the auth-code include in reverse: true hides it, while false or null
        // shows it, because safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.loggedIn;
                }
            updateLiveDataRegistration(6, viewModelLoggedIn);


            if (viewModelLoggedIn != null) {
                // read viewModel.loggedIn.getValue()
                viewModelLoggedInValue = viewModelLoggedIn.getValue();
            }

            boolean viewModelLoggedInBoolean = false;

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue())
            viewModelLoggedInBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedInValue);
        if((dirtyFlags & 0x340L) != 0) {
            if(viewModelLoggedInBoolean) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue()) ? View.GONE : View.VISIBLE
            viewModelLoggedInViewGONEViewVISIBLE = viewModelLoggedInBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x380L) != 0) {


                if (viewModel != null) {
                    // read viewModel.agreed
                    viewModelAgreed = viewModel.agreed;
                }
            updateLiveDataRegistration(7, viewModelAgreed);


            if (viewModelAgreed != null) {
                // read viewModel.agreed.getValue()
                viewModelAgreedValue = viewModelAgreed.getValue();
            }
        }

        // Each write runs only when its field's bits are in the snapshot, so views whose values
        // did not change are not touched.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelDriverNameValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Visibility is set on the include's root view, so the whole auth-code block appears
            // or disappears as one.
            this.authCodeInclude.getRoot().setVisibility(viewModelLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.authCodeInclude.setText(viewModelCodeInputValue);
        }
        // Listeners are attached only on a full invalidation. Each call names the listener stored
        // last time as the old one: on the first pass that is null, so the new listener is simply
        // added; later passes name the same object, so nothing is added twice.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewDataBinding.setBindingInverseListener(this.authCodeInclude, phoneInverseListener, phoneTextListener);
            ViewDataBinding.setBindingInverseListener(this.authCodeInclude, authInverseListener, authCheckedListener);
            ViewDataBinding.setBindingInverseListener(this.publishPhoneInclude, nicknameInverseListener, nicknameTextListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // viewModelAgreedValue may still be null here and is handed to the include unchanged
            // as a Boolean.
            this.authCodeInclude.setEnabled(viewModelAgreedValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.publishPhoneInclude.setPhone(viewModelTelephoneValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, viewModelTipMessageValue);
            this.submitText.setVisibility(viewModelTipMessageViewGONEViewVISIBLE);
        }
        // These fields are stored only after attaching, so the calls above saw the previous
        // listeners as the ones to replace.
        if ((dirtyFlags & 0x200L) != 0) {

                this.phoneInverseListener = this.phoneTextListener;
                this.authInverseListener = this.authCheckedListener;
            this.nicknameInverseListener = this.nicknameTextListener;
        }
        // The includes run their own pending bindings last, after this pass has pushed text, phone
        // and enabled values into them.
        executeBindingsOn(publishPhoneInclude);
        executeBindingsOn(authCodeInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the publish-options screen's views and three included sub-layouts in step with a
 * LocalPublishOptionsViewModel through seventeen observed fields: twelve of the view model's
 * LiveData fields plus the nickname, phone and auth-code include bindings. When an observed value
 * changes or the view model is replaced, a handler sets a bit in mDirtyFlags. executeBindings
 * later takes those bits, re-reads only the affected LiveData, pushes the values into text,
 * visibility and include setters, and then runs the includes' own bindings. Four inverse listeners
 * carry edits in the includes back into noteText, checkedFlag, hintText and cityText. The bits are
 * shared between the handlers and executeBindings and are guarded by synchronizing on this
 * instance.
 */
package com.torvanex.module_localp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;

/**
 * Concrete binding for the publish-options layout; the base class declares the public view and
 * include fields that the private constructor fills from the mapped bindings array.
 */
public class LocalpActivityPublishOptionsBindingImpl extends LocalpActivityPublishOptionsBinding  {

    /**
     * Describes the three layouts included inside the view at binding index 7, so mapBindings can
     * inflate them and place their bindings at indices 11 to 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 14 to 29 for views that have an id but no bound expression,
     * so mapBindings can still find them and hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each of these four fields holds the inverse listener now attached to an include, so that the
     * next attach in executeBindings can swap out the old one; all four are null until the first
     * full binding pass.
     */
    private InverseBindingListener nicknameTextListener;
    private InverseBindingListener nicknameFlagListener;
    private InverseBindingListener phoneTextListener;
    private InverseBindingListener descriptionTextListener;
    /**
     * Two-way path from authCodeInclude's text property (id BindingIds.text of library_common) into
     * viewModel.noteText. When the view model or noteText is null, the edited value is dropped
     * rather than stored.
     */
    private ViewDataBinding.PropertyChangedInverseListener nicknameInverseListener = new ViewDataBinding.PropertyChangedInverseListener(com.torvanex.library_common.BindingIds.text) {
        // Runs when authCodeInclude reports a change to its text property. setValue on
        // MutableLiveData must be called on the main thread. The write wakes the observer
        // registered at local id 11, which sets bit 0x800, and the next pass pushes the same
        // string back through authCodeInclude.setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.noteText.getValue()
            //         is viewModel.noteText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = authCodeInclude.getText();
            // localize variables for thread safety
            // viewModel.noteText != null
            boolean viewModelNoteTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.noteText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoteText = null;
            // viewModel
            com.torvanex.module_localp.publish.LocalPublishOptionsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoteText = viewModel.noteText;

                viewModelNoteTextJavaLangObjectNull = (viewModelNoteText) != (null);
                if (viewModelNoteTextJavaLangObjectNull) {

                    viewModelNoteText.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Carries authCodeInclude's enabled property, reported under LocalpBindingIds.enabled, into
     * viewModel.checkedFlag. The value stays a Boolean, so a null from getEnabled is stored as
     * null. It does nothing when the view model or checkedFlag is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener nicknameFlagInverseListener = new ViewDataBinding.PropertyChangedInverseListener(LocalpBindingIds.enabled) {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedFlag.getValue()
            //         is viewModel.checkedFlag.setValue((java.lang.Boolean) callbackArg_0)
            java.lang.Boolean callbackArg0 = authCodeInclude.getEnabled();
            // localize variables for thread safety
            // viewModel.checkedFlag != null
            boolean viewModelCheckedFlagJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkedFlag
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckedFlag = null;
            // viewModel
            com.torvanex.module_localp.publish.LocalPublishOptionsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheckedFlag = viewModel.checkedFlag;

                viewModelCheckedFlagJavaLangObjectNull = (viewModelCheckedFlag) != (null);
                if (viewModelCheckedFlagJavaLangObjectNull) {

                    viewModelCheckedFlag.setValue(callbackArg0);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener phoneInverseListener = new ViewDataBinding.PropertyChangedInverseListener(LocalpBindingIds.nickname) {
        @Override
        public void onChange() {
            // Inverse of viewModel.hintText.getValue()
            //         is viewModel.hintText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = nicknameInclude.getNickname();
            // localize variables for thread safety
            // viewModel
            com.torvanex.module_localp.publish.LocalPublishOptionsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hintText != null
            boolean viewModelHintTextJavaLangObjectNull = false;
            // viewModel.hintText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHintText = viewModel.hintText;

                viewModelHintTextJavaLangObjectNull = (viewModelHintText) != (null);
                if (viewModelHintTextJavaLangObjectNull) {

                    viewModelHintText.setValue(callbackArg0);
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener descriptionInverseListener = new ViewDataBinding.PropertyChangedInverseListener(LocalpBindingIds.phone) {
        @Override
        public void onChange() {
            // Inverse of viewModel.cityText.getValue()
            //         is viewModel.cityText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = phoneInclude.getPhone();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torvanex.module_localp.publish.LocalPublishOptionsViewModel viewModel = mViewModel;
            // viewModel.cityText != null
            boolean viewModelCityTextJavaLangObjectNull = false;
            // viewModel.cityText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCityText = viewModel.cityText;

                viewModelCityTextJavaLangObjectNull = (viewModelCityText) != (null);
                if (viewModelCityTextJavaLangObjectNull) {

                    viewModelCityText.setValue(callbackArg0);
                }
            }
        }
    };
    static {
        // 30 is the total number of binding slots; the same count is passed to mapBindings, so the
        // two must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Index 7 is the LinearLayout later held in listLayout. The three arrays line up by
        // position: the nickname layout goes to slot 11, phone to 12 and auth code to 13, which
        // match the casts in the constructor.
        sIncludes.setIncludes(7, 
            new String[] {"common_include_publish_nicname_view", "common_include_publish_phone_view", "common_include_auth_code_view"},
            new int[] {11, 12, 13},
            new int[] {com.torvanex.library_common.R.layout.common_include_publish_nicname_view, 
                com.torvanex.library_common.R.layout.common_include_publish_phone_view, 
                com.torvanex.library_common.R.layout.common_include_auth_code_view});
        // The indices continue straight after the include slots, 14 through 29, and none may
        // collide with indices 0 to 13 used by bound views and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_localp_publish_back, 14);
        sViewsWithIds.put(R.id.ll_content_home, 15);
        sViewsWithIds.put(R.id.ll_localp_topic_home, 16);
        sViewsWithIds.put(R.id.id_flowlayout, 17);
        sViewsWithIds.put(R.id.ll_localp_commission_home, 18);
        sViewsWithIds.put(R.id.iv_localp_commission_tips, 19);
        sViewsWithIds.put(R.id.tv_localp_commission_unitPrice, 20);
        sViewsWithIds.put(R.id.localp_switch_show_commission, 21);
        sViewsWithIds.put(R.id.rv_localp_commission_list, 22);
        sViewsWithIds.put(R.id.tv_localp_commission_amount, 23);
        sViewsWithIds.put(R.id.tv_localp_publish_area_price, 24);
        sViewsWithIds.put(R.id.rg_area_home, 25);
        sViewsWithIds.put(R.id.rb_area_all, 26);
        sViewsWithIds.put(R.id.rv_localp_options_package_list, 27);
        sViewsWithIds.put(R.id.house_textview, 28);
        sViewsWithIds.put(R.id.tv_localp_do_publish, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows viewModel.tipText.
     */
    @NonNull
    private final android.widget.TextView firstTextView;
    /**
     * Shows viewModel.countText.
     */
    @NonNull
    private final android.widget.TextView secondTextView;
    /**
     * Shows viewModel.showTimeText, and its visibility follows showTimeFlag: VISIBLE when true,
     * GONE when false or null.
     */
    @NonNull
    private final android.widget.TextView thirdTextView;
    /**
     * Shown only while viewModel.canPostFlag is true; a null flag is unboxed to false and hides
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout commissionLayout;
    /**
     * Shows viewModel.headerText.
     */
    @NonNull
    private final android.widget.TextView fourthTextView;
    /**
     * Shown only while viewModel.hasCardFlag is true.
     */
    @NonNull
    private final android.widget.LinearLayout switchLayout;
    /**
     * Hosts the three included layouts described in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout listLayout;
    /**
     * Shows viewModel.priceText.
     */
    @NonNull
    private final android.widget.TextView areaPriceView;

    /**
     * Public entry point. mapBindings walks the inflated view tree once and returns an array of 30
     * entries indexed as described by sIncludes, sViewsWithIds and the bound views' tags.
     */
    public LocalpActivityPublishOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and hands it to the base class. Slots 11 to 13 are
     * include bindings rather than views.
     */
    private LocalpActivityPublishOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observed local fields, ids 0 to 16, which is the range onFieldChange
        // switches over and the range of updateLiveDataRegistration ids.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (com.torvanex.library_common.widget.flowlayout.TagFlowLayout) bindings[17]
            , (com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding) bindings[13]
            , (com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBinding) bindings[11]
            , (com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Switch) bindings[21]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            );

        // Clearing the tag on each bound view removes the marker that mapBindings used to find it,
        // so it is not treated as a binding tag afterwards.
        this.titleText.setTag(null);
        // Registers each include as a child of this binding, so rebind requests coming from an
        // include go through this binding.
        setContainedBinding(this.authCodeInclude);
        setContainedBinding(this.nicknameInclude);
        setContainedBinding(this.phoneInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[10];
        this.secondTextView.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[2];
        this.thirdTextView.setTag(null);
        this.commissionLayout = (android.widget.LinearLayout) bindings[3];
        this.commissionLayout.setTag(null);
        this.fourthTextView = (android.widget.TextView) bindings[4];
        this.fourthTextView.setTag(null);
        this.switchLayout = (android.widget.LinearLayout) bindings[6];
        this.switchLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[7];
        this.listLayout.setTag(null);
        this.areaPriceView = (android.widget.TextView) bindings[9];
        this.areaPriceView.setTag(null);
        this.radioButton.setTag(null);
        // Ties this binding to the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Must come last: it sets the full-rebind bit only after every view field has been
        // assigned, so the first executeBindings never meets an unset view.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and all three includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40000 is part of every mask in executeBindings,
                // so on its own it re-reads every value and re-attaches the inverse listeners; any
                // other pending bits become redundant.
                mDirtyFlags = 0x40000L;
        }
        nicknameInclude.invalidateAll();
        phoneInclude.invalidateAll();
        authCodeInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any include still has its own. The
     * lock covers only mDirtyFlags, because each include guards its own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only the viewModel variable id is known here. Any other id leaves the binding unchanged and
     * returns false, so the caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (LocalpBindingIds.viewModel == variableId) {
            setViewModel((com.torvanex.module_localp.publish.LocalPublishOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20000 is in every read mask, so replacing the view model re-reads each LiveData field
     * and moves every observer registration onto the new instance. With a null view model every
     * value reads as null or false, which hides the three flag-driven layouts and shows the
     * auth-code include.
     */
    public void setViewModel(@Nullable com.torvanex.module_localp.publish.LocalPublishOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(LocalpBindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the includes as well, so their LiveData observations follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nicknameInclude.setLifecycleOwner(lifecycleOwner);
        phoneInclude.setLifecycleOwner(lifecycleOwner);
        authCodeInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used at registration. For the LiveData fields, it is the first
     * argument of updateLiveDataRegistration in executeBindings, for example 0 for showTimeText
     * and 16 for priceText. Ids 2, 5 and 10 belong to the phone, nickname and auth-code includes.
     * Returning true asks the base class to schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneViewChanged((com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding) object, fieldId);
            case 3 :
                return onAreaSwitchChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onCommissionSwitchChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onNicknameChanged((com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBinding) object, fieldId);
            case 6 :
                return onUnitPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onAreaTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onTopicChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onAuthCodeChanged((com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding) object, fieldId);
            case 11 :
                return onNicknameTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onShowCommissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onAreaPriceTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onCommissionFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onPublishEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local id 0, which executeBindings registers for viewModel.showTimeText. Only a
     * change reported as _all sets bit 0x1 (1 << 0); any other field id is ignored. Each handler
     * below follows the same pattern, with bit 1 << localFieldId.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShowTimeText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not part of the read mask 0x7fbdb or any apply mask, so a change inside
     * phoneInclude triggers only the executeBindingsOn calls at the end of executeBindings. The
     * same holds for bits 0x20 and 0x400 below.
     */
    private boolean onPhoneViewChanged(com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding PhoneView, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAreaSwitchChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPostFlag, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommissionSwitchChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTimeFlag, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onNicknameChanged(com.torvanex.library_common.databinding.CommonIncludePublishNicnameViewBinding Nickname, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnitPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAreaTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistrictText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthCodeChanged(com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding AuthCode, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onNicknameTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowCommissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckedFlag, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onAreaPriceTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommissionFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasCardFlag, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPublishEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableFlag, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == LocalpBindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads and re-registers the LiveData fields whose bits are set,
     * and the second pushes the read values into views, so each value reaches every view that
     * shows it from a single read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while binding is
        // under way sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so that a setViewModel call partway through the pass cannot mix
        // two view models in one pass.
        com.torvanex.module_localp.publish.LocalPublishOptionsViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelShowTimeText = null;
        LiveData<java.lang.String> viewModelHintText = null;
        LiveData<java.lang.Boolean> viewModelCanPostFlag = null;
        LiveData<java.lang.Boolean> viewModelShowTimeFlag = null;
        LiveData<java.lang.String> viewModelHeaderText = null;
        LiveData<java.lang.String> viewModelCityText = null;
        LiveData<java.lang.String> viewModelDistrictText = null;
        LiveData<java.lang.String> viewModelTipText = null;
        LiveData<java.lang.String> viewModelNoteText = null;
        LiveData<java.lang.Boolean> viewModelCheckedFlag = null;
        LiveData<java.lang.String> viewModelCountText = null;
        LiveData<java.lang.Boolean> viewModelHasCardFlag = null;
        LiveData<java.lang.Boolean> viewModelEnableFlag = null;
        LiveData<java.lang.String> viewModelPriceText = null;
        java.lang.String javaLangStringViewModelShowTimeTextGetValue = null;
        java.lang.String javaLangStringViewModelHintTextGetValue = null;
        boolean viewModelCanPostFlagGetValue = false;
        int viewModelCanPostFlagViewVISIBLEViewGONE = 0;
        boolean viewModelShowTimeFlagGetValue = false;
        int viewModelShowTimeFlagViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringViewModelHeaderTextGetValue = null;
        java.lang.String javaLangStringViewModelCityTextGetValue = null;
        java.lang.String javaLangStringViewModelDistrictTextGetValue = null;
        java.lang.String javaLangStringViewModelTipTextGetValue = null;
        java.lang.String javaLangStringViewModelNoteTextGetValue = null;
        java.lang.Boolean viewModelCheckedFlagGetValue = null;
        java.lang.String javaLangStringViewModelCountTextGetValue = null;
        boolean viewModelHasCardFlagGetValue = false;
        int viewModelHasCardFlagViewVISIBLEViewGONE = 0;
        boolean viewModelEnableFlagGetValue = false;
        int viewModelEnableFlagViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringViewModelPriceTextGetValue = null;

        // 0x7fbdb covers bits 0x1 to 0x10000 for the LiveData fields plus 0x20000 and 0x40000, and
        // leaves out the include bits 0x4, 0x20 and 0x400. For example, if only 0x400 is set, then
        // 0x400 & 0x7fbdb is 0, nothing is read, and every apply step is skipped too.
        if ((dirtyFlags & 0x7fbdbL) != 0) {


            // Each block's mask is its own field bit plus the view-model and full-rebind bits. For
            // example, if hintText alone changed (0x2), only the 0x60002 block and the setNickname
            // step run; the other masks, such as 0x60001, do not intersect 0x2.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeText
                        viewModelShowTimeText = viewModel.showTimeText;
                    }
                    // Moves the observer at local id 0 onto the current LiveData instance; a null
                    // instance, when there is no view model, removes the observation.
                    updateLiveDataRegistration(0, viewModelShowTimeText);


                if (viewModelShowTimeText != null) {
                    // read viewModel.showTimeText.getValue()
                    javaLangStringViewModelShowTimeTextGetValue = viewModelShowTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateLiveDataRegistration(1, viewModelHintText);


                if (viewModelHintText != null) {
                    // read viewModel.hintText.getValue()
                    javaLangStringViewModelHintTextGetValue = viewModelHintText.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canPostFlag
                        viewModelCanPostFlag = viewModel.canPostFlag;
                    }
                    updateLiveDataRegistration(3, viewModelCanPostFlag);


                // read viewModel.canPostFlag.getValue(), null read as false
                viewModelCanPostFlagGetValue = ViewDataBinding.safeUnbox(viewModelCanPostFlag != null ? viewModelCanPostFlag.getValue() : null);
                // The bits set here mark, in the local copy only, which side of the visibility
                // choice was taken. They are cleared when the pass ends and are never written back
                // to mDirtyFlags.
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelCanPostFlagGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.canPostFlag.getValue() ? View.VISIBLE : View.GONE
                    viewModelCanPostFlagViewVISIBLEViewGONE = ((viewModelCanPostFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTimeFlag
                        viewModelShowTimeFlag = viewModel.showTimeFlag;
                    }
                    updateLiveDataRegistration(4, viewModelShowTimeFlag);


                // read viewModel.showTimeFlag.getValue(), null read as false
                viewModelShowTimeFlagGetValue = ViewDataBinding.safeUnbox(viewModelShowTimeFlag != null ? viewModelShowTimeFlag.getValue() : null);
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelShowTimeFlagGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.showTimeFlag.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowTimeFlagViewVISIBLEViewGONE = ((viewModelShowTimeFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.headerText;
                    }
                    updateLiveDataRegistration(6, viewModelHeaderText);


                if (viewModelHeaderText != null) {
                    // read viewModel.headerText.getValue()
                    javaLangStringViewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityText
                        viewModelCityText = viewModel.cityText;
                    }
                    updateLiveDataRegistration(7, viewModelCityText);


                if (viewModelCityText != null) {
                    // read viewModel.cityText.getValue()
                    javaLangStringViewModelCityTextGetValue = viewModelCityText.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtText
                        viewModelDistrictText = viewModel.districtText;
                    }
                    updateLiveDataRegistration(8, viewModelDistrictText);


                if (viewModelDistrictText != null) {
                    // read viewModel.districtText.getValue()
                    javaLangStringViewModelDistrictTextGetValue = viewModelDistrictText.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTipText = viewModel.tipText;
                    }
                    updateLiveDataRegistration(9, viewModelTipText);


                if (viewModelTipText != null) {
                    // read viewModel.tipText.getValue()
                    javaLangStringViewModelTipTextGetValue = viewModelTipText.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteText
                        viewModelNoteText = viewModel.noteText;
                    }
                    updateLiveDataRegistration(11, viewModelNoteText);


                if (viewModelNoteText != null) {
                    // read viewModel.noteText.getValue()
                    javaLangStringViewModelNoteTextGetValue = viewModelNoteText.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedFlag
                        viewModelCheckedFlag = viewModel.checkedFlag;
                    }
                    updateLiveDataRegistration(12, viewModelCheckedFlag);


                if (viewModelCheckedFlag != null) {
                    // read viewModel.checkedFlag.getValue()
                    viewModelCheckedFlagGetValue = viewModelCheckedFlag.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.countText;
                    }
                    updateLiveDataRegistration(13, viewModelCountText);


                if (viewModelCountText != null) {
                    // read viewModel.countText.getValue()
                    javaLangStringViewModelCountTextGetValue = viewModelCountText.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCardFlag
                        viewModelHasCardFlag = viewModel.hasCardFlag;
                    }
                    updateLiveDataRegistration(14, viewModelHasCardFlag);


                // read viewModel.hasCardFlag.getValue(), null read as false
                viewModelHasCardFlagGetValue = ViewDataBinding.safeUnbox(viewModelHasCardFlag != null ? viewModelHasCardFlag.getValue() : null);
                if((dirtyFlags & 0x64000L) != 0) {
                    if(viewModelHasCardFlagGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.hasCardFlag.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasCardFlagViewVISIBLEViewGONE = ((viewModelHasCardFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the other three flags, enableFlag is inverted: true gives GONE and false or
            // null gives VISIBLE. It drives the auth-code include's root view.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableFlag
                        viewModelEnableFlag = viewModel.enableFlag;
                    }
                    updateLiveDataRegistration(15, viewModelEnableFlag);


                // read viewModel.enableFlag.getValue(), null read as false
                viewModelEnableFlagGetValue = ViewDataBinding.safeUnbox(viewModelEnableFlag != null ? viewModelEnableFlag.getValue() : null);
                if((dirtyFlags & 0x68000L) != 0) {
                    if(viewModelEnableFlagGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.enableFlag.getValue() ? View.GONE : View.VISIBLE
                    viewModelEnableFlagViewGONEViewVISIBLE = ((viewModelEnableFlagGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x70000 is bit 0x10000 for priceText combined with 0x60000; the pattern is
            // unchanged, but the hex looks different because the field bit lies next to the
            // view-model bits.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    updateLiveDataRegistration(16, viewModelPriceText);


                if (viewModelPriceText != null) {
                    // read viewModel.priceText.getValue()
                    javaLangStringViewModelPriceTextGetValue = viewModelPriceText.getValue();
                }
            }
        }
        // From here on, each step repeats the mask of the block that produced its value, so a view
        // is touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x60100L) != 0) {

            // titleText and radioButton both show districtText; the read block at 0x60100 feeds
            // both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringViewModelDistrictTextGetValue);
            TextViewBindingAdapter.setText(this.radioButton, javaLangStringViewModelDistrictTextGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // Hides the whole included auth-code layout when enableFlag is true, and shows it
            // otherwise.
            this.authCodeInclude.getRoot().setVisibility(viewModelEnableFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            this.authCodeInclude.setText(javaLangStringViewModelNoteTextGetValue);
        }
        // Listeners are attached only on a full rebind (0x40000), because they are tied to the
        // fixed include instances rather than to the view model, and the inverse listeners read
        // mViewModel at the moment of each change.
        if ((dirtyFlags & 0x40000L) != 0) {

            // Passes the previously attached listener, which is null on the first pass, together
            // with the new one, so the old one is detached before the new one is added.
            setBindingInverseListener(this.authCodeInclude, this.nicknameTextListener, this.nicknameInverseListener);
            setBindingInverseListener(this.authCodeInclude, this.nicknameFlagListener, this.nicknameFlagInverseListener);
            setBindingInverseListener(this.nicknameInclude, this.phoneTextListener, this.phoneInverseListener);
            setBindingInverseListener(this.phoneInclude, this.descriptionTextListener, this.descriptionInverseListener);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // Pushes checkedFlag into the include's enabled property, which
            // nicknameFlagInverseListener reads back.
            this.authCodeInclude.setEnabled(viewModelCheckedFlagGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            this.nicknameInclude.setNickname(javaLangStringViewModelHintTextGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.phoneInclude.setPhone(javaLangStringViewModelCityTextGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, javaLangStringViewModelTipTextGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            TextViewBindingAdapter.setText(this.secondTextView, javaLangStringViewModelCountTextGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            TextViewBindingAdapter.setText(this.thirdTextView, javaLangStringViewModelShowTimeTextGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            this.thirdTextView.setVisibility(viewModelShowTimeFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            this.commissionLayout.setVisibility(viewModelCanPostFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            TextViewBindingAdapter.setText(this.fourthTextView, javaLangStringViewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            this.switchLayout.setVisibility(viewModelHasCardFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            TextViewBindingAdapter.setText(this.areaPriceView, javaLangStringViewModelPriceTextGetValue);
        }
        // Recorded only after the attach calls above, so on the next full rebind those calls
        // receive these instances as the listeners to replace.
        if ((dirtyFlags & 0x40000L) != 0) {

                this.nicknameTextListener = this.nicknameInverseListener;
                this.nicknameFlagListener = this.nicknameFlagInverseListener;
                this.phoneTextListener = this.phoneInverseListener;
                this.descriptionTextListener = this.descriptionInverseListener;
        }
        // Runs last, so each include binds with the values this pass has just pushed into it, and
        // any pending bits inside the includes are processed as well.
        executeBindingsOn(nicknameInclude);
        executeBindingsOn(phoneInclude);
        executeBindingsOn(authCodeInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTimeText
        flag 1 (0x2L): viewModel.hintText
        flag 2 (0x4L): phoneInclude
        flag 3 (0x8L): viewModel.canPostFlag
        flag 4 (0x10L): viewModel.showTimeFlag
        flag 5 (0x20L): nicknameInclude
        flag 6 (0x40L): viewModel.headerText
        flag 7 (0x80L): viewModel.cityText
        flag 8 (0x100L): viewModel.districtText
        flag 9 (0x200L): viewModel.tipText
        flag 10 (0x400L): authCodeInclude
        flag 11 (0x800L): viewModel.noteText
        flag 12 (0x1000L): viewModel.checkedFlag
        flag 13 (0x2000L): viewModel.countText
        flag 14 (0x4000L): viewModel.hasCardFlag
        flag 15 (0x8000L): viewModel.enableFlag
        flag 16 (0x10000L): viewModel.priceText
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.enableFlag.getValue() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.enableFlag.getValue() ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.showTimeFlag.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.showTimeFlag.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.hasCardFlag.getValue() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.hasCardFlag.getValue() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.canPostFlag.getValue() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.canPostFlag.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

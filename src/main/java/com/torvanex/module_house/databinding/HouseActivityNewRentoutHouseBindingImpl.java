/*
 * Keeps a screen's views in step with a view model's LiveData fields, in both directions. Setters
 * and change callbacks only set bits in one dirty mask under this object's lock and then ask for a
 * rebind. executeBindings later takes a snapshot of the mask and clears it, reads just the
 * LiveData fields whose bits are set, and pushes their values into text views, item views and five
 * included sub-bindings. Listeners attached to five of those includes copy values edited there
 * back into the view model. The constructor ends with a full invalidation, so the first pass binds
 * everything and installs those listeners.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseViewModel;

/**
 * A single long field, mDirtyFlags, records what must be rebound; the flag-mapping block at the
 * end of the class names each bit. Bits 0–25 match the local field ids used by onFieldChange. Bit
 * 26 marks a new view model, and bit 27 is set by invalidateAll. Most apply steps in
 * executeBindings test a mask made of one property bit plus bits 26 and 27, so either of those two
 * forces that property to be read again.
 */
public class HouseActivityNewRentoutHouseBindingImpl extends HouseActivityNewRentoutHouseBinding  {

    /**
     * Says which include layouts sit inside which parent views. mapBindings uses it to
     * inflate-bind each include into its slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array: slots 0–17 come from tagged and included views,
        // and slots 18–28 come from the id table below. It must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The parent at slot 1 (mboundView1) holds the title include in slot 13 and the
        // description include in slot 14. The names, slots and layout ids are parallel arrays, so
        // they must stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"house_include_publish_title_view", "house_include_publish_description_view"},
            new int[] {13, 14},
            new int[] {com.torvanex.module_house.R.layout.house_include_publish_title_view, com.torvanex.module_house.R.layout.house_include_publish_description_view});
        // The parent at slot 11 (mboundView11) holds three includes, in slots 15, 16 and 17. The
        // constructor casts exactly these slots to the nickname, phone and auth-code binding
        // types.
        sIncludes.setIncludes(11, 
            new String[] {"house_include_publish_nicname_view", "house_include_publish_phone_view", "house_include_auth_code_view"},
            new int[] {15, 16, 17},
            new int[] {com.torvanex.module_house.R.layout.house_include_publish_nicname_view, com.torvanex.module_house.R.layout.house_include_publish_phone_view, com.torvanex.module_house.R.layout.house_include_auth_code_view});
        // Maps view ids to array slots 18–28 for views that are found by id rather than by a
        // binding tag. The constructor reads slots 18–28 back by these same numbers, so changing
        // one side means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvanex.module_house.R.id.fl_root_home, 18);
        sViewsWithIds.put(com.torvanex.module_house.R.id.ll_rentout_house_orientation, 19);
        sViewsWithIds.put(com.torvanex.module_house.R.id.ll_rentout_house_decorate_level, 20);
        sViewsWithIds.put(com.torvanex.module_house.R.id.ll_rentout_house_floor_level, 21);
        sViewsWithIds.put(com.torvanex.module_house.R.id.expandLayout, 22);
        sViewsWithIds.put(com.torvanex.module_house.R.id.tg_rentout_house_config, 23);
        sViewsWithIds.put(com.torvanex.module_house.R.id.cb_expand_button, 24);
        sViewsWithIds.put(com.torvanex.module_house.R.id.tg_rentout_house_type, 25);
        sViewsWithIds.put(com.torvanex.module_house.R.id.cl_house_publish_go_select_img_act, 26);
        sViewsWithIds.put(com.torvanex.module_house.R.id.iv_house_publish_img_main, 27);
        sViewsWithIds.put(com.torvanex.module_house.R.id.house_publish_img_top_tv, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The layout's root and the two include containers are held here only to clear their tags; no
     * binding step writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    // last inverse listeners set on the included bindings
    private InverseBindingListener mOldAuthCodeIncludeTextAttrChanged;
    /**
     * Each mOld field remembers the inverse listener last attached to an include, so
     * setBindingInverseListener can detach it before it attaches the current one. All six are null
     * before the first full pass and are filled at the end of it.
     */
    private InverseBindingListener mOldAuthCodeIncludeEnabledAttrChanged;
    private InverseBindingListener mOldDescriptionIncludeContentAttrChanged;
    private InverseBindingListener mOldNicknameIncludeNicknameAttrChanged;
    private InverseBindingListener mOldPhoneIncludePhoneAttrChanged;
    private InverseBindingListener mOldTitleIncludeTitleAttrChanged;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener authCodeIncludeTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        // Runs when the auth-code include reports a change to its text property, keyed by BR.text.
        // It copies the include's current text into viewModel.tipText, which completes the two-way
        // binding that executeBindings opens by pushing tipText into the include.
        @Override
        public void onChange() {
            // Inverse of viewModel.tipText.getValue()
            java.lang.String value = authCodeInclude.getText();
            // The field is read once into a local, so a concurrent setViewModel cannot swap the
            // model between the null check and the write. If no view model is set, the edited
            // value is dropped.
            NewPublishRentOutHouseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelTipText = viewModel.tipText;
                if (viewModelTipText != null) {
                    // LiveData.setValue must run on the main thread. The write fires the observer
                    // for local field 12, which sets bit 0x1000, so the next pass pushes the same
                    // text back into the include.
                    viewModelTipText.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern as the text listener, keyed by BR.enabled. The include's Boolean enabled value
     * goes into viewModel.enabledFlag, which executeBindings feeds back to the include under mask
     * 0xc000010.
     */
    private ViewDataBinding.PropertyChangedInverseListener authCodeIncludeEnabledAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.enabled) {
        @Override
        public void onChange() {
            // Inverse of viewModel.enabledFlag.getValue()
            java.lang.Boolean value = authCodeInclude.getEnabled();
            // A null model or a null enabledFlag field skips the write quietly; nothing is thrown.
            NewPublishRentOutHouseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.Boolean> viewModelEnabledFlag = viewModel.enabledFlag;
                if (viewModelEnabledFlag != null) {
                    // The value is stored as the boxed Boolean, and it may be null. Here it is not
                    // unboxed.
                    viewModelEnabledFlag.setValue(value);
                }
            }
        }
    };
    /**
     * Keyed by BR.content: the description include's content goes back into viewModel.photoHint.
     * That is the same LiveData that executeBindings sends into setContent under mask 0xc000100.
     */
    private ViewDataBinding.PropertyChangedInverseListener descriptionIncludeContentAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of viewModel.photoHint.getValue()
            java.lang.String value = descriptionInclude.getContent();
            NewPublishRentOutHouseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhotoHint = viewModel.photoHint;
                if (viewModelPhotoHint != null) {
                    viewModelPhotoHint.setValue(value);
                }
            }
        }
    };
    /**
     * Keyed by BR.nickname: text edited in the nickname include goes into viewModel.tenantRole,
     * which is pushed back through setNickname under mask 0xc000040.
     */
    private ViewDataBinding.PropertyChangedInverseListener nicknameIncludeNicknameAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.nickname) {
        @Override
        public void onChange() {
            // Inverse of viewModel.tenantRole.getValue()
            java.lang.String value = nicknameInclude.getNickname();
            NewPublishRentOutHouseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelTenantRole = viewModel.tenantRole;
                if (viewModelTenantRole != null) {
                    viewModelTenantRole.setValue(value);
                }
            }
        }
    };
    /**
     * Keyed by BR.phone: the phone include's value goes into viewModel.dateText, the same field
     * that setPhone receives under mask 0xc000800.
     */
    private ViewDataBinding.PropertyChangedInverseListener phoneIncludePhoneAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.phone) {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText.getValue()
            java.lang.String value = phoneInclude.getPhone();
            NewPublishRentOutHouseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelDateText = viewModel.dateText;
                if (viewModelDateText != null) {
                    viewModelDateText.setValue(value);
                }
            }
        }
    };
    /**
     * Keyed by BR.title: the title include's value goes into viewModel.typeHint, which
     * executeBindings feeds to setTitle under mask 0xc000080.
     */
    private ViewDataBinding.PropertyChangedInverseListener titleIncludeTitleAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.title) {
        @Override
        public void onChange() {
            // Inverse of viewModel.typeHint.getValue()
            java.lang.String value = titleInclude.getTitle();
            NewPublishRentOutHouseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelTypeHint = viewModel.typeHint;
                if (viewModelTypeHint != null) {
                    viewModelTypeHint.setValue(value);
                }
            }
        }
    };

    /**
     * Public entry point: it takes the inflated root and hands off to the private constructor with
     * an array of the 29 views and include bindings found under it.
     */
    public HouseActivityNewRentoutHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root. It puts tagged views and includes into slots
        // 0–17 using sIncludes, and id-matched views into slots 18–28 using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected type, wires up the includes, and starts the first binding
     * pass. A layout whose slot types differ from these casts fails here with a
     * ClassCastException.
     */
    private HouseActivityNewRentoutHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of local observable fields, ids 0–25. It must stay equal to the case
        // count in onFieldChange and the ids used with updateLiveDataRegistration.
        super(bindingComponent, root, 26
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.torvanex.library_common.widget.ExpandLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding) bindings[17]
            , (com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding) bindings[14]
            , (com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding) bindings[15]
            , (com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding) bindings[16]
            , (com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[3]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[4]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[6]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[5]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[7]
            , (com.torvanex.library_common.widget.taggridview.PublishHouseConfigTagGridView) bindings[23]
            , (com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Each view found by its binding tag has that tag cleared once it is mapped, leaving the
        // view's tag free for other use.
        this.tvSubmitPublish.setTag(null);
        // Registers each include as a child of this binding, so a rebind request made by an
        // include is routed through this binding. All five must be registered before the first
        // pass calls executeBindingsOn on them.
        setContainedBinding(this.authCodeInclude);
        setContainedBinding(this.descriptionInclude);
        setContainedBinding(this.nicknameInclude);
        setContainedBinding(this.phoneInclude);
        setContainedBinding(this.titleInclude);
        // Slots 0, 1 and 11 are not passed to the superclass constructor, so they are kept in this
        // class's own fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.publishCommonItemViewNoDivider.setTag(null);
        this.publishCommonItemViewNoDivider1.setTag(null);
        this.publishCommonItemViewNoDivider2.setTag(null);
        this.publishCommonItemViewNoDivider3.setTag(null);
        this.publishCommonItemViewNoDivider4.setTag(null);
        this.tvPriceHint.setTag(null);
        this.tvRentoutHouseAreaHint.setTag(null);
        this.tvRentoutHouseAddressHint.setTag(null);
        this.tvTextDesc.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Sets bit 27, which makes the first pass read every property and attach the inverse
        // listeners. The all-ones starting value of mDirtyFlags is overwritten here before any
        // pass runs.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and its five includes, for example after the view
     * model's fields were replaced without any LiveData firing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 27 by itself is enough, because every read and
                // apply mask in executeBindings contains 0x8000000. For instance, 0x8000000 &
                // 0xc000001 is nonzero, so hintTitle is read again.
                mDirtyFlags = 0x8000000L;
        }
        // The includes are invalidated before requestRebind, so their own pending bits are in
        // place when this binding's pass calls executeBindingsOn on them.
        titleInclude.invalidateAll();
        descriptionInclude.invalidateAll();
        nicknameInclude.invalidateAll();
        phoneInclude.invalidateAll();
        authCodeInclude.invalidateAll();
        // Schedules executeBindings through the base class rather than binding on the spot, so
        // several invalidations in a row share one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any include still has work queued. Callers use it to decide
     * whether executePendingBindings would change anything.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag check holds the lock, but the include checks run outside it, so the lock is
            // never held while another binding's state is read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in a fixed order, and the method stops at the first one with
        // pending work.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (descriptionInclude.hasPendingBindings()) {
            return true;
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
     * Generic setter used by the data binding framework. It returns true only for BR.viewModel;
     * any other id is ignored and returns false, so callers can tell that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast fails with ClassCastException for a non-null object of another type; null is
        // passed through as "no view model".
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseViewModel) variable);
        }
        else {
            // No state changes and no rebind is requested for an unknown id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model; null is allowed. The next pass then re-reads every LiveData field
     * from the new model, or from nothing.
     */
    public void setViewModel(@Nullable com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit always
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 26 is in every property mask, so all 21 view-model reads in executeBindings run
            // again. With a null model, each read yields null; updateLiveDataRegistration(id,
            // null) then drops the old observer, and the views receive null text, with flag views
            // falling back to the unboxed false.
            mDirtyFlags |= 0x4000000L;
        }
        // Lets any outer binding that observes this binding's viewModel property rebind too.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * LiveData-backed expressions are observed only while a lifecycle owner is set. Without one,
     * the LiveData fields here are not watched and the views stop following the model.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so LiveData it observes on its own follows the same
        // lifecycle as this binding.
        titleInclude.setLifecycleOwner(lifecycleOwner);
        descriptionInclude.setLifecycleOwner(lifecycleOwner);
        nicknameInclude.setLifecycleOwner(lifecycleOwner);
        phoneInclude.setLifecycleOwner(lifecycleOwner);
        authCodeInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the id passed to
     * updateLiveDataRegistration, 0–25. It sends the call to a per-field handler that sets the
     * matching dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers equal the bit positions in the flag-mapping block. For example, case 9
        // sets bit 9 (0x200), which is the bit the areaHint read tests under mask 0xc000200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleInclude((com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeDescriptionInclude((com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFreeTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePhoneInclude((com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelTenantRole((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTypeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPhotoHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAreaHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelWarningText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNicknameInclude((com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding) object, fieldId);
            case 14 :
                return onChangeViewModelAddressHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDescriptionTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPriceHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelDescriptionHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeAuthCodeInclude((com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding) object, fieldId);
            case 19 :
                return onChangeViewModelSubmitLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelNoticeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelDescriptionCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelShowFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0–25 are ignored, so the change schedules no rebind.
        return false;
    }
    /**
     * Each handler like this reacts only to BR._all, the value LiveData changes arrive with. It
     * sets one bit and returns true, which asks the base class for a rebind. Any other fieldId
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelHintTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps bits that other callbacks have already set. The lock matches
                    // the one executeBindings takes when it snapshots and clears the mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 for the title include. Because bits 1, 2, 5, 13 and 18 are left out of the
     * 0xffbdfd9 mask, an include bit alone makes executeBindings skip the view-model reads. The
     * include is then updated only through executeBindingsOn.
     */
    private boolean onChangeTitleInclude(com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding TitleInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionInclude(com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding DescriptionInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 maps to viewModel.freeTips, which is shown in tvTextDesc under mask 0xc000008.
     */
    private boolean onChangeViewModelFreeTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFreeTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) covers viewModel.enabledFlag. That field is both written by the enabled inverse
     * listener and read back into authCodeInclude.setEnabled.
     */
    private boolean onChangeViewModelEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 belongs to the phone include and, like the other include bits, is outside the read
     * mask.
     */
    private boolean onChangePhoneInclude(com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding PhoneInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenantRole(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTenantRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) covers photoHint, which drives the description include's content.
     */
    private boolean onChangeViewModelPhotoHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhotoHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarningText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) covers tipText. It is the LiveData that the auth-code text listener writes,
     * so an edit there sets this bit again.
     */
    private boolean onChangeViewModelTipText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) belongs to the nickname include and is outside the read mask.
     */
    private boolean onChangeNicknameInclude(com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding NicknameInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) belongs to the auth-code include and is outside the read mask.
     */
    private boolean onChangeAuthCodeInclude(com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding AuthCodeInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoticeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) covers showFlag. The next pass turns it into a visibility for the
     * auth-code include.
     */
    private boolean onChangeViewModelShowFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) covers flag. The next pass turns it into the visibility of
     * publishCommonItemViewNoDivider1.
     */
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) is the last local field; its mask, 0xe000000, is bits 25, 26 and 27.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three phases. It reads the LiveData values whose bits are set, then
     * writes them into views and includes, then installs the inverse listeners on a full pass.
     * Last, it runs the includes' own passes, so values just pushed into them reach their views in
     * the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the mask cleared under one lock. A change arriving during the
        // rest of the pass sets a fresh bit and triggers another pass, instead of being lost by
        // the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs during it.
        NewPublishRentOutHouseViewModel viewModel = mViewModel;
        java.lang.String viewModelPhotoHintGetValue = null;
        java.lang.String viewModelTipTextGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelHintTitleGetValue = null;
        java.lang.String viewModelFreeTipsGetValue = null;
        java.lang.Boolean viewModelEnabledFlagGetValue = null;
        java.lang.String viewModelAreaHintGetValue = null;
        java.lang.String viewModelAddressHintGetValue = null;
        java.lang.String viewModelWarningTextGetValue = null;
        java.lang.String viewModelDescriptionTipGetValue = null;
        java.lang.String viewModelPriceHintGetValue = null;
        java.lang.String viewModelDescriptionHintGetValue = null;
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.String viewModelNoticeTextGetValue = null;
        java.lang.String viewModelDescriptionCountGetValue = null;
        java.lang.String viewModelDateTextGetValue = null;
        // Visibility results start at 0 (View.VISIBLE) but are only applied when their own mask
        // matched, which is also when they are computed.
        int viewModelShowFlagViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTypeHintGetValue = null;
        java.lang.String viewModelTenantRoleGetValue = null;
        java.lang.String viewModelSubmitLabelGetValue = null;
        int viewModelFlagViewVISIBLEViewGONE = 0;

        // 0xffbdfd9 covers bits 0–27 except 1, 2, 5, 13 and 18, which are the include bits. A pass
        // started only by an include change therefore reads no view-model field.
        if ((dirtyFlags & 0xffbdfd9L) != 0) {

            // Mask = own bit 0 plus bits 26 and 27. A new view model, a full invalidation or a
            // hintTitle change each causes a re-read; for example, dirty 0x4000000 & 0xc000001 =
            // 0x4000000, which is nonzero.
            if ((dirtyFlags & 0xc000001L) != 0) {
                MutableLiveData<java.lang.String> viewModelHintTitle = null;
                if (viewModel != null) {
                    viewModelHintTitle = viewModel.hintTitle;
                }
                // Observes the current LiveData under id 0 and drops any observer on the one it
                // replaces, so changes from a stale model no longer set bit 0. Passing null just
                // removes the observer.
                updateLiveDataRegistration(0, viewModelHintTitle);
                if (viewModelHintTitle != null) {
                    viewModelHintTitleGetValue = viewModelHintTitle.getValue();
                }
            }
            // Each block below repeats this pattern: it takes the field from the model if one is
            // set, moves the observer registration to that LiveData, and reads the value, which
            // stays null if the model or field is null.
            if ((dirtyFlags & 0xc000008L) != 0) {
                MutableLiveData<java.lang.String> viewModelFreeTips = null;
                if (viewModel != null) {
                    viewModelFreeTips = viewModel.freeTips;
                }
                updateLiveDataRegistration(3, viewModelFreeTips);
                if (viewModelFreeTips != null) {
                    viewModelFreeTipsGetValue = viewModelFreeTips.getValue();
                }
            }
            // The Boolean is kept boxed here. A null value is passed on as null to
            // authCodeInclude.setEnabled.
            if ((dirtyFlags & 0xc000010L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelEnabledFlag = null;
                if (viewModel != null) {
                    viewModelEnabledFlag = viewModel.enabledFlag;
                }
                updateLiveDataRegistration(4, viewModelEnabledFlag);
                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagGetValue = viewModelEnabledFlag.getValue();
                }
            }
            // tenantRole is registered under id 6, the same id that onFieldChange maps to bit
            // 0x40.
            if ((dirtyFlags & 0xc000040L) != 0) {
                MutableLiveData<java.lang.String> viewModelTenantRole = null;
                if (viewModel != null) {
                    viewModelTenantRole = viewModel.tenantRole;
                }
                updateLiveDataRegistration(6, viewModelTenantRole);
                if (viewModelTenantRole != null) {
                    viewModelTenantRoleGetValue = viewModelTenantRole.getValue();
                }
            }
            // typeHint is registered under id 7, which matches bit 0x80 and the title include's
            // inverse listener.
            if ((dirtyFlags & 0xc000080L) != 0) {
                MutableLiveData<java.lang.String> viewModelTypeHint = null;
                if (viewModel != null) {
                    viewModelTypeHint = viewModel.typeHint;
                }
                updateLiveDataRegistration(7, viewModelTypeHint);
                if (viewModelTypeHint != null) {
                    viewModelTypeHintGetValue = viewModelTypeHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                MutableLiveData<java.lang.String> viewModelPhotoHint = null;
                if (viewModel != null) {
                    viewModelPhotoHint = viewModel.photoHint;
                }
                updateLiveDataRegistration(8, viewModelPhotoHint);
                if (viewModelPhotoHint != null) {
                    viewModelPhotoHintGetValue = viewModelPhotoHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc000200L) != 0) {
                MutableLiveData<java.lang.String> viewModelAreaHint = null;
                if (viewModel != null) {
                    viewModelAreaHint = viewModel.areaHint;
                }
                updateLiveDataRegistration(9, viewModelAreaHint);
                if (viewModelAreaHint != null) {
                    viewModelAreaHintGetValue = viewModelAreaHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                MutableLiveData<java.lang.String> viewModelWarningText = null;
                if (viewModel != null) {
                    viewModelWarningText = viewModel.warningText;
                }
                updateLiveDataRegistration(10, viewModelWarningText);
                if (viewModelWarningText != null) {
                    viewModelWarningTextGetValue = viewModelWarningText.getValue();
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                MutableLiveData<java.lang.String> viewModelDateText = null;
                if (viewModel != null) {
                    viewModelDateText = viewModel.dateText;
                }
                updateLiveDataRegistration(11, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextGetValue = viewModelDateText.getValue();
                }
            }
            // tipText is registered under id 12, which sets bit 0x1000 when it changes.
            if ((dirtyFlags & 0xc001000L) != 0) {
                MutableLiveData<java.lang.String> viewModelTipText = null;
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                }
                updateLiveDataRegistration(12, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextGetValue = viewModelTipText.getValue();
                }
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                MutableLiveData<java.lang.String> viewModelAddressHint = null;
                if (viewModel != null) {
                    viewModelAddressHint = viewModel.addressHint;
                }
                updateLiveDataRegistration(14, viewModelAddressHint);
                if (viewModelAddressHint != null) {
                    viewModelAddressHintGetValue = viewModelAddressHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                MutableLiveData<java.lang.String> viewModelDescriptionTip = null;
                if (viewModel != null) {
                    viewModelDescriptionTip = viewModel.descriptionTip;
                }
                updateLiveDataRegistration(15, viewModelDescriptionTip);
                if (viewModelDescriptionTip != null) {
                    viewModelDescriptionTipGetValue = viewModelDescriptionTip.getValue();
                }
            }
            if ((dirtyFlags & 0xc010000L) != 0) {
                MutableLiveData<java.lang.String> viewModelPriceHint = null;
                if (viewModel != null) {
                    viewModelPriceHint = viewModel.priceHint;
                }
                updateLiveDataRegistration(16, viewModelPriceHint);
                if (viewModelPriceHint != null) {
                    viewModelPriceHintGetValue = viewModelPriceHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                MutableLiveData<java.lang.String> viewModelDescriptionHint = null;
                if (viewModel != null) {
                    viewModelDescriptionHint = viewModel.descriptionHint;
                }
                updateLiveDataRegistration(17, viewModelDescriptionHint);
                if (viewModelDescriptionHint != null) {
                    viewModelDescriptionHintGetValue = viewModelDescriptionHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                MutableLiveData<java.lang.String> viewModelSubmitLabel = null;
                if (viewModel != null) {
                    viewModelSubmitLabel = viewModel.submitLabel;
                }
                updateLiveDataRegistration(19, viewModelSubmitLabel);
                if (viewModelSubmitLabel != null) {
                    viewModelSubmitLabelGetValue = viewModelSubmitLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                MutableLiveData<java.lang.String> viewModelButtonText = null;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.buttonText;
                }
                updateLiveDataRegistration(20, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                MutableLiveData<java.lang.String> viewModelNoticeText = null;
                if (viewModel != null) {
                    viewModelNoticeText = viewModel.noticeText;
                }
                updateLiveDataRegistration(21, viewModelNoticeText);
                if (viewModelNoticeText != null) {
                    viewModelNoticeTextGetValue = viewModelNoticeText.getValue();
                }
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                MutableLiveData<java.lang.String> viewModelDescriptionCount = null;
                if (viewModel != null) {
                    viewModelDescriptionCount = viewModel.descriptionCount;
                }
                updateLiveDataRegistration(22, viewModelDescriptionCount);
                if (viewModelDescriptionCount != null) {
                    viewModelDescriptionCountGetValue = viewModelDescriptionCount.getValue();
                }
            }
            // Mask 0xc800000 covers showFlag (bit 23) plus bits 26 and 27.
            if ((dirtyFlags & 0xc800000L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelShowFlag = null;
                if (viewModel != null) {
                    viewModelShowFlag = viewModel.showFlag;
                }
                updateLiveDataRegistration(23, viewModelShowFlag);
                // safeUnbox turns a null model, a null LiveData or a null value into false, so a
                // missing flag counts as "not shown" at this stage.
                boolean viewModelShowFlagSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowFlag != null ? viewModelShowFlag.getValue() : null);
                // record which branch of the conditional was taken
                if ((dirtyFlags & 0xc800000L) != 0) {
                    // Bits 31 and 30 note in the local snapshot which branch was taken. They are
                    // never written back to mDirtyFlags.
                    if (viewModelShowFlagSafeUnbox) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // The mapping is inverted: true gives GONE and false gives VISIBLE. So a null or
                // false showFlag leaves the auth-code include visible.
                viewModelShowFlagViewGONEViewVISIBLE = viewModelShowFlagSafeUnbox ? View.GONE : View.VISIBLE;
            }
            // Mask 0xd000000 covers flag (bit 24) plus bits 26 and 27.
            if ((dirtyFlags & 0xd000000L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelFlag = null;
                if (viewModel != null) {
                    viewModelFlag = viewModel.flag;
                }
                updateLiveDataRegistration(24, viewModelFlag);
                // A null flag unboxes to false here, just as showFlag does.
                boolean viewModelFlagSafeUnbox = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
                // record which branch of the conditional was taken
                if ((dirtyFlags & 0xd000000L) != 0) {
                    if (viewModelFlagSafeUnbox) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // This mapping is the direct one: true gives VISIBLE and false or null gives GONE,
                // so with no view model item 1 is hidden.
                viewModelFlagViewVISIBLEViewGONE = viewModelFlagSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // Mask 0xe000000 covers titleText (bit 25) plus bits 26 and 27.
            if ((dirtyFlags & 0xe000000L) != 0) {
                MutableLiveData<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                }
                updateLiveDataRegistration(25, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc080000L) != 0) {
            // Every apply step tests the same mask as its read step, so a view is written only
            // when its value was recomputed in this pass. Views whose bits are clear keep their
            // current content.
            TextViewBindingAdapter.setText(this.tvSubmitPublish, viewModelSubmitLabelGetValue);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            // This visibility goes on the include's root view, so the include's own bindings keep
            // running while the include is hidden.
            this.authCodeInclude.getRoot().setVisibility(viewModelShowFlagViewGONEViewVISIBLE);
        }
        // Feeds tipText into the include. Its text inverse listener sends edits back into this
        // same LiveData.
        if ((dirtyFlags & 0xc001000L) != 0) {
            this.authCodeInclude.setText(viewModelTipTextGetValue);
        }
        // Only a full pass (bit 27, from invalidateAll) swaps the inverse listeners. Replacing the
        // view model does not, since the listeners look up mViewModel when they fire.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Removes the previous listener for the property, which is null on the first pass, and
            // adds the current one. The mOld fields are updated only at the end of the pass, after
            // all includes are handled.
            setBindingInverseListener(this.authCodeInclude, mOldAuthCodeIncludeTextAttrChanged, authCodeIncludeTextAttrChanged);
            setBindingInverseListener(this.authCodeInclude, mOldAuthCodeIncludeEnabledAttrChanged, authCodeIncludeEnabledAttrChanged);
            setBindingInverseListener(this.descriptionInclude, mOldDescriptionIncludeContentAttrChanged, descriptionIncludeContentAttrChanged);
            setBindingInverseListener(this.nicknameInclude, mOldNicknameIncludeNicknameAttrChanged, nicknameIncludeNicknameAttrChanged);
            setBindingInverseListener(this.phoneInclude, mOldPhoneIncludePhoneAttrChanged, phoneIncludePhoneAttrChanged);
            setBindingInverseListener(this.titleInclude, mOldTitleIncludeTitleAttrChanged, titleIncludeTitleAttrChanged);
        }
        // The includes get their values through setters, which schedule their own passes; those
        // run at executeBindingsOn below.
        if ((dirtyFlags & 0xc000010L) != 0) {
            this.authCodeInclude.setEnabled(viewModelEnabledFlagGetValue);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            // The description include receives four model fields: descriptionCount,
            // descriptionHint, descriptionTip and photoHint.
            this.descriptionInclude.setWordCount(viewModelDescriptionCountGetValue);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            this.descriptionInclude.setHint(viewModelDescriptionHintGetValue);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            this.descriptionInclude.setTip(viewModelDescriptionTipGetValue);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            this.descriptionInclude.setContent(viewModelPhotoHintGetValue);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.nicknameInclude.setNickname(viewModelTenantRoleGetValue);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            this.phoneInclude.setPhone(viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            this.titleInclude.setTitle(viewModelTypeHintGetValue);
        }
        // The five item views share one setter, setCenterTextStrNoDivider; they differ only in
        // which model field feeds them: hintTitle, titleText, warningText, noticeText and
        // buttonText.
        if ((dirtyFlags & 0xc000001L) != 0) {
            this.publishCommonItemViewNoDivider.setCenterTextStrNoDivider(viewModelHintTitleGetValue);
        }
        // Item 1 gets both its visibility, from flag, and its text, from titleText. Each has its
        // own mask, so one can change without the other.
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.publishCommonItemViewNoDivider1.setVisibility(viewModelFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            this.publishCommonItemViewNoDivider1.setCenterTextStrNoDivider(viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            this.publishCommonItemViewNoDivider2.setCenterTextStrNoDivider(viewModelWarningTextGetValue);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            this.publishCommonItemViewNoDivider3.setCenterTextStrNoDivider(viewModelNoticeTextGetValue);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            this.publishCommonItemViewNoDivider4.setCenterTextStrNoDivider(viewModelButtonTextGetValue);
        }
        // The four hint text views use the stock TextView adapter. It sets the text only when it
        // differs from what is shown, and null clears the view.
        if ((dirtyFlags & 0xc010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceHint, viewModelPriceHintGetValue);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvRentoutHouseAreaHint, viewModelAreaHintGetValue);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRentoutHouseAddressHint, viewModelAddressHintGetValue);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTextDesc, viewModelFreeTipsGetValue);
        }
        // Records which listeners are now attached, so the next full pass can remove exactly these
        // before it adds again.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.mOldAuthCodeIncludeTextAttrChanged = authCodeIncludeTextAttrChanged;
            this.mOldAuthCodeIncludeEnabledAttrChanged = authCodeIncludeEnabledAttrChanged;
            this.mOldDescriptionIncludeContentAttrChanged = descriptionIncludeContentAttrChanged;
            this.mOldNicknameIncludeNicknameAttrChanged = nicknameIncludeNicknameAttrChanged;
            this.mOldPhoneIncludePhoneAttrChanged = phoneIncludePhoneAttrChanged;
            this.mOldTitleIncludeTitleAttrChanged = titleIncludeTitleAttrChanged;
        }
        // The includes run their pending passes last, after this pass has pushed values into them.
        // They run in the same order as in invalidateAll and hasPendingBindings.
        executeBindingsOn(titleInclude);
        executeBindingsOn(descriptionInclude);
        executeBindingsOn(nicknameInclude);
        executeBindingsOn(phoneInclude);
        executeBindingsOn(authCodeInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintTitle
        flag 1 (0x2L): titleInclude
        flag 2 (0x4L): descriptionInclude
        flag 3 (0x8L): viewModel.freeTips
        flag 4 (0x10L): viewModel.enabledFlag
        flag 5 (0x20L): phoneInclude
        flag 6 (0x40L): viewModel.tenantRole
        flag 7 (0x80L): viewModel.typeHint
        flag 8 (0x100L): viewModel.photoHint
        flag 9 (0x200L): viewModel.areaHint
        flag 10 (0x400L): viewModel.warningText
        flag 11 (0x800L): viewModel.dateText
        flag 12 (0x1000L): viewModel.tipText
        flag 13 (0x2000L): nicknameInclude
        flag 14 (0x4000L): viewModel.addressHint
        flag 15 (0x8000L): viewModel.descriptionTip
        flag 16 (0x10000L): viewModel.priceHint
        flag 17 (0x20000L): viewModel.descriptionHint
        flag 18 (0x40000L): authCodeInclude
        flag 19 (0x80000L): viewModel.submitLabel
        flag 20 (0x100000L): viewModel.buttonText
        flag 21 (0x200000L): viewModel.noticeText
        flag 22 (0x400000L): viewModel.descriptionCount
        flag 23 (0x800000L): viewModel.showFlag
        flag 24 (0x1000000L): viewModel.flag
        flag 25 (0x2000000L): viewModel.titleText
        flag 26 (0x4000000L): viewModel
        flag 27 (0x8000000L): null
        flag 28 (0x10000000L): viewModel.flag.getValue() ? View.VISIBLE : View.GONE (false)
        flag 29 (0x20000000L): viewModel.flag.getValue() ? View.VISIBLE : View.GONE (true)
        flag 30 (0x40000000L): viewModel.showFlag.getValue() ? View.GONE : View.VISIBLE (false)
        flag 31 (0x80000000L): viewModel.showFlag.getValue() ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}

/*
 * Binds the views of a house-publishing form to a NewPublishResoldHouseViewModel in both
 * directions. Twenty-five LiveData fields of the model feed TextViews, custom item views,
 * visibility and properties of five included layouts, and six include properties write user edits
 * back into model LiveData. Change events from observed LiveData arrive in onFieldChange, which
 * sets one bit per observer slot in mDirtyFlags, while setModel and invalidateAll set the two top
 * bits. executeBindings takes and clears those bits under the lock, re-reads and re-registers only
 * the affected LiveData, writes the values to the views, then runs the included bindings. LiveData
 * updates reach the views only after setLifecycleOwner has supplied an owner.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseViewModel;

/**
 * Dirty-bit layout: bit n (1L << n) for n from 0 to 29 marks observer slot n, 0x40000000 marks a
 * new view model, and 0x80000000 marks a full invalidation. Each view block in executeBindings
 * tests its own slot bit ORed with 0xc0000000, so either top bit refreshes every block. For
 * example, floorHint on slot 28 is tested with 0x10000000 | 0xc0000000 = 0xd0000000.
 */
public class HouseNewActivityResoldHouseBindingImpl extends HouseNewActivityResoldHouseBinding {

    /**
     * Tells mapBindings which include layouts sit under which parent view. For each parent it
     * gives the include tags, their indices in the bindings array and the layout ids to inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indices for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the size of the bindings array. Indices 0 to 16 hold tagged views, 17 to 21 the
        // includes, and 22 to 35 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Parent index 1 (llRootMiddle) hosts the title and description includes, stored at
        // bindings[17] and bindings[18]; the constructor casts exactly those slots to the two
        // include binding types.
        sIncludes.setIncludes(1, 
            new String[] {"house_include_publish_title_view", "house_include_publish_description_view"},
            new int[] {17, 18},
            new int[] {R.layout.house_include_publish_title_view, R.layout.house_include_publish_description_view});
        // Parent index 15 (llRootBottom) hosts the nickname, phone and auth-code includes at
        // bindings[19], [20] and [21], in that order.
        sIncludes.setIncludes(15, 
            new String[] {"house_include_publish_nicname_view", "house_include_publish_phone_view", "house_include_auth_code_view"},
            new int[] {19, 20, 21},
            new int[] {R.layout.house_include_publish_nicname_view, R.layout.house_include_publish_phone_view, R.layout.house_include_auth_code_view});
        // Each id maps to a fixed index that the constructor casts. For example, R.id.expandLayout
        // goes to 26 and becomes the ExpandLayout argument, and R.id.tg_sellOut_house_type goes to
        // 32 and becomes the tag grid view. An index changed here must be changed in the
        // constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_root_home, 22);
        sViewsWithIds.put(R.id.ll_resold_house_orientation, 23);
        sViewsWithIds.put(R.id.ll_resold_house_decorate_level, 24);
        sViewsWithIds.put(R.id.ll_resold_house_floor_level, 25);
        sViewsWithIds.put(R.id.expandLayout, 26);
        sViewsWithIds.put(R.id.ll_resold_house_category, 27);
        sViewsWithIds.put(R.id.ll_resold_house_property, 28);
        sViewsWithIds.put(R.id.ll_resold_house_property_year, 29);
        sViewsWithIds.put(R.id.ll_resold_has_elevator, 30);
        sViewsWithIds.put(R.id.cb_expand_button, 31);
        sViewsWithIds.put(R.id.tg_sellOut_house_type, 32);
        sViewsWithIds.put(R.id.cl_house_publish_go_select_img_act, 33);
        sViewsWithIds.put(R.id.iv_house_publish_img_main, 34);
        sViewsWithIds.put(R.id.house_publish_img_top_tv, 35);
    }
    // views
    @NonNull
    private final LinearLayout llRootTop;
    /**
     * Parent of the title and description includes (bindings[1]). It gets no bound values and is
     * kept only to clear its tag.
     */
    @NonNull
    private final LinearLayout llRootMiddle;
    /**
     * Parent of the nickname, phone and auth-code includes (bindings[15]).
     */
    @NonNull
    private final LinearLayout llRootBottom;
    // data binding
    private InverseBindingListener authCodeTextListener;
    /**
     * These fields and authCodeTextListener hold the inverse listener last attached to each
     * include property. setBindingInverseListener receives the stored one so it can detach it
     * before attaching the handler again. They stay null until the end of the first full pass
     * copies the handlers in.
     */
    private InverseBindingListener authCodeCheckedListener;
    private InverseBindingListener descriptionTextListener;
    private InverseBindingListener nicknameTextListener;
    private InverseBindingListener phoneTextListener;
    private InverseBindingListener titleTextListener;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener authCodeTextInverseListener = new ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        // Runs when the auth-code include reports a text change. It reads the include's text and
        // stores it into the model's tipText, which slot 15 also pushes back through
        // inAuthCode.setText. When the model or tipText is null, the edit is dropped rather than
        // kept for later.
        @Override
        public void onChange() {
            // Inverse of viewModel.tipText
            String authCodeTextVal = inAuthCode.getText();
            // Reads the outer binding's current model on each call, so a model swapped in by
            // setModel receives later edits without the listener being attached again.
            NewPublishResoldHouseViewModel viewModel = HouseNewActivityResoldHouseBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelAuthCode = viewModel.tipText;
                if (viewModelAuthCode != null) {
                    // setValue must run on the main thread. When tipText is observed, this write
                    // sets bit 0x8000 and the next pass sends the same text back to the include.
                    viewModelAuthCode.setValue(authCodeTextVal);
                }
            }
        }
    };
    /**
     * Same pattern for the checked property of the auth-code include, written into flagLive. A
     * null from the include is stored as null.
     */
    private ViewDataBinding.PropertyChangedInverseListener authCodeCheckedInverseListener = new ViewDataBinding.PropertyChangedInverseListener(BR.enabled) {
        // The include's enabled state is the value read here. flagLive also drives
        // inAuthCode.setEnabled on slot 11, so a change written here returns through
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.flagLive
            Boolean authCodeCheckedVal = inAuthCode.getEnabled();
            NewPublishResoldHouseViewModel viewModel = HouseNewActivityResoldHouseBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelAuthChecked = viewModel.flagLive;
                if (viewModelAuthChecked != null) {
                    // The Boolean is stored boxed, so flagLive can receive null. The forward path
                    // hands it to setEnabled without unboxing.
                    viewModelAuthChecked.setValue(authCodeCheckedVal);
                }
            }
        }
    };
    /**
     * Same pattern for the description include's content, written into orientationHint.
     */
    private ViewDataBinding.PropertyChangedInverseListener descriptionTextInverseListener = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        // orientationHint is observed on slot 21 and fed back into inDescription.setContent.
        @Override
        public void onChange() {
            // Inverse of viewModel.orientationHint
            String descriptionTextVal = inDescription.getContent();
            NewPublishResoldHouseViewModel viewModel = HouseNewActivityResoldHouseBindingImpl.this.viewModel;
            if (viewModel != null) {
                // A null model or a null orientationHint discards the edited description, as in
                // the other handlers.
                MutableLiveData<String> viewModelDescriptionContent = viewModel.orientationHint;
                if (viewModelDescriptionContent != null) {
                    viewModelDescriptionContent.setValue(descriptionTextVal);
                }
            }
        }
    };
    /**
     * Same pattern for the nickname include, written into tenantRole. That LiveData is observed on
     * slot 27.
     */
    private ViewDataBinding.PropertyChangedInverseListener nicknameTextInverseListener = new ViewDataBinding.PropertyChangedInverseListener(BR.nickname) {
        // The include reports its nickname, and that value is stored into tenantRole.
        @Override
        public void onChange() {
            // Inverse of viewModel.tenantRole
            String nicknameTextVal = inNicname.getNickname();
            NewPublishResoldHouseViewModel viewModel = HouseNewActivityResoldHouseBindingImpl.this.viewModel;
            if (viewModel != null) {
                // tenantRole is the source of inNicname.setNickname in the 0xc8000000 block, so a
                // stored edit makes a round trip to the include.
                MutableLiveData<String> viewModelNickname = viewModel.tenantRole;
                if (viewModelNickname != null) {
                    viewModelNickname.setValue(nicknameTextVal);
                }
            }
        }
    };
    /**
     * Same pattern for the phone include, written into dateText. That LiveData is observed on slot 1.
     */
    private ViewDataBinding.PropertyChangedInverseListener phoneTextInverseListener = new ViewDataBinding.PropertyChangedInverseListener(BR.phone) {
        // The phone include's value is stored into dateText, the same LiveData that feeds
        // inPhone.setPhone through bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateText
            String phoneTextVal = inPhone.getPhone();
            NewPublishResoldHouseViewModel viewModel = HouseNewActivityResoldHouseBindingImpl.this.viewModel;
            if (viewModel != null) {
                // When the model or its dateText is null, the phone edit is lost.
                MutableLiveData<String> viewModelPhone = viewModel.dateText;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(phoneTextVal);
                }
            }
        }
    };
    /**
     * Same pattern for the title include, written into yearHint. That LiveData is observed on slot
     * 12.
     */
    private ViewDataBinding.PropertyChangedInverseListener titleTextInverseListener = new ViewDataBinding.PropertyChangedInverseListener(BR.title) {
        // The title include's value is stored into yearHint, which feeds inTitle.setTitle through
        // bit 0x1000.
        @Override
        public void onChange() {
            // Inverse of viewModel.yearHint
            String titleTextVal = inTitle.getTitle();
            NewPublishResoldHouseViewModel viewModel = HouseNewActivityResoldHouseBindingImpl.this.viewModel;
            if (viewModel != null) {
                // When the model or its yearHint is null, the title edit is lost.
                MutableLiveData<String> viewModelTitle = viewModel.yearHint;
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(titleTextVal);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills the 36-entry array: tagged views and includes by tag
     * index, id-only views through sViewsWithIds, and includes under parents 1 and 15 through
     * sIncludes.
     */
    public HouseNewActivityResoldHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, passes the typed views to the superclass, then finishes setup.
     */
    private HouseNewActivityResoldHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observer slots. It matches onFieldChange cases 0 to 29 and the bits
        // below 0x40000000. Each argument is cast from the index chosen by the tables above, in
        // the order the superclass constructor declares its fields.
        super(bindingComponent, root, 30
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.torvanex.library_common.widget.ExpandLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding) bindings[21]
            , (com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding) bindings[18]
            , (com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding) bindings[19]
            , (com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding) bindings[20]
            , (com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[3]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[4]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[6]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[5]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[7]
            , (com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Tags that located views during mapping are cleared once the views are captured.
        this.tvFooter.setTag(null);
        // Marks each include as contained by this binding, so the include's rebind requests are
        // routed through this binding and run in its pass.
        setContainedBinding(this.inAuthCode);
        setContainedBinding(this.inDescription);
        setContainedBinding(this.inNicname);
        setContainedBinding(this.inPhone);
        setContainedBinding(this.inTitle);
        // bindings[0] is the root view itself.
        this.llRootTop = (android.widget.LinearLayout) bindings[0];
        this.llRootTop.setTag(null);
        this.llRootMiddle = (android.widget.LinearLayout) bindings[1];
        this.llRootMiddle.setTag(null);
        this.llRootBottom = (android.widget.LinearLayout) bindings[15];
        this.llRootBottom.setTag(null);
        // The five PublishCommonItemViewNoDivider items (indices 3 to 7) get text or visibility
        // from the model in executeBindings.
        this.titleBottomHintItem.setTag(null);
        this.tsTitleItem.setTag(null);
        this.tsWarnItem.setTag(null);
        this.tsNoticeItem.setTag(null);
        this.tsButtonItem.setTag(null);
        this.tvAddressCost.setTag(null);
        this.tvCostDecorationName.setTag(null);
        this.tvCostHouseTypeName.setTag(null);
        this.tvFloorCost.setTag(null);
        this.tvHouseAddressName.setTag(null);
        this.tvHouseDecorationName.setTag(null);
        this.tvHouseDescription.setTag(null);
        this.tvHouseFreeTips.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x80000000 and schedules the first bind.
        // Because every view block mask includes that bit, the first pass fills all views and
        // attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of all five includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // only the bit that registers the inverse listeners of the included layouts
                mDirtyFlags = 0x80000000L;
        }
        // Each include keeps its own dirty state outside mDirtyFlags, so it must be invalidated
        // itself.
        inTitle.invalidateAll();
        inDescription.invalidateAll();
        inNicname.invalidateAll();
        inPhone.invalidateAll();
        inAuthCode.invalidateAll();
        // Schedules the bind rather than running it now; executePendingBindings applies it at
        // once.
        requestRebind();
    }

    /**
     * Tells whether this binding or any include still has work to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each include in turn; the first one that has work
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        if (inDescription.hasPendingBindings()) {
            return true;
        }
        if (inNicname.hasPendingBindings()) {
            return true;
        }
        if (inPhone.hasPendingBindings()) {
            return true;
        }
        if (inAuthCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id for code that does not know the concrete binding class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id returns false and changes nothing, which
            // tells the caller the variable is not part of this layout.
            if (BR.viewModel == variableId) {
                setModel((com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Replaces the model whose LiveData fields the views show.
     */
    public void setModel(@Nullable com.torvanex.module_house.publish.newpublish.NewPublishResoldHouseViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x40000000 appears in every view block mask, so the next pass re-reads all 25
            // LiveData fields from this model and moves each observer slot to it. With a null
            // model every slot is unregistered, text views get null, and the visibility flags fall
            // back to false. Listeners are not attached again, since that needs 0x80000000.
            mDirtyFlags |= 0x40000000L;
        }
        // The change is announced under BR.model, while setVariable matches BR.viewModel.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner that LiveData observers are attached to.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so LiveData bound inside the includes is observed as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        this.inTitle.setLifecycleOwner(lifecycleOwner);
        this.inDescription.setLifecycleOwner(lifecycleOwner);
        this.inNicname.setLifecycleOwner(lifecycleOwner);
        this.inPhone.setLifecycleOwner(lifecycleOwner);
        this.inAuthCode.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change events from observed objects, identified by their local slot id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot id equals the index passed to updateLiveDataRegistration in executeBindings. Ids
        // 3, 4, 18, 24 and 26 belong to the include bindings. A true return lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onLiveData1Changed((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onLiveData2Changed((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onTitleChanged((com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding) object, fieldId);
            case 4 :
                return onDescriptionChanged((com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding) object, fieldId);
            case 5 :
                return onLiveData5Changed((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onLiveData6Changed((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onLiveData7Changed((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onLiveData8Changed((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onLiveData9Changed((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onLiveData10Changed((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onLiveData11Changed((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onLiveData12Changed((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onLiveData13Changed((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onLiveData14Changed((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onLiveData15Changed((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onLiveData16Changed((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onLiveData17Changed((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onPhoneChanged((com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding) object, fieldId);
            case 19 :
                return onLiveData19Changed((MutableLiveData<Boolean>) object, fieldId);
            case 20 :
                return onLiveData20Changed((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onLiveData21Changed((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onLiveData22Changed((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onLiveData23Changed((MutableLiveData<String>) object, fieldId);
            case 24 :
                return onNicknameChanged((com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding) object, fieldId);
            case 25 :
                return onLiveData25Changed((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onAuthCodeChanged((com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding) object, fieldId);
            case 27 :
                return onLiveData27Changed((MutableLiveData<String>) object, fieldId);
            case 28 :
                return onLiveData28Changed((MutableLiveData<String>) object, fieldId);
            case 29 :
                return onLiveData29Changed((MutableLiveData<String>) object, fieldId);
        }
        // Ids outside 0 to 29 are not observed and are ignored.
        return false;
    }
    /**
     * Slot 0 watches submitLabel. LiveData reports changes with BR._all, so only that id sets bit
     * 0x1; any other id returns false and is ignored.
     */
    private boolean onLiveData0Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches dateText. Bit 0x2 refreshes the phone include.
     */
    private boolean onLiveData1Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches descriptionTip. Bit 0x4 refreshes the description include's tip.
     */
    private boolean onLiveData2Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Include changes set bit 0x8, which no view block tests, because the outer mask 0xfafbffe7
     * leaves out bits 3, 4, 18, 24 and 26. The pass that follows still reaches the include through
     * executeBindingsOn.
     */
    private boolean onTitleChanged(com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the description include is handled the same way as the title include's bit.
     */
    private boolean onDescriptionChanged(com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches hintTitle. Bit 0x20 refreshes titleBottomHintItem.
     */
    private boolean onLiveData5Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches decorationHint. Bit 0x40 refreshes tvHouseDecorationName.
     */
    private boolean onLiveData6Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches descriptionLabel. Bit 0x80 refreshes the description include's label.
     */
    private boolean onLiveData7Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches addressHint. Bit 0x100 refreshes tvHouseAddressName.
     */
    private boolean onLiveData8Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches warningText. Bit 0x200 refreshes tsWarnItem.
     */
    private boolean onLiveData9Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 watches the Boolean flag. Bit 0x400 recomputes tsTitleItem's visibility.
     */
    private boolean onLiveData10Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 watches flagLive. Bit 0x800 refreshes the auth-code include's enabled state.
     */
    private boolean onLiveData11Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 watches yearHint. Bit 0x1000 refreshes the title include.
     */
    private boolean onLiveData12Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 watches buttonText. Bit 0x2000 refreshes tsButtonItem.
     */
    private boolean onLiveData13Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 watches priceHint. Bit 0x4000 refreshes tvCostDecorationName.
     */
    private boolean onLiveData14Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 watches tipText. Bit 0x8000 refreshes the auth-code include's text.
     */
    private boolean onLiveData15Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 watches typeHint. Bit 0x10000 refreshes tvCostHouseTypeName.
     */
    private boolean onLiveData16Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 watches areaHint. Bit 0x20000 refreshes tvAddressCost.
     */
    private boolean onLiveData17Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 for the phone include is not among the outer-mask bits; it only leads to a pass.
     */
    private boolean onPhoneChanged(com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding Phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 watches showFlag. Bit 0x80000 recomputes the auth-code include's visibility.
     */
    private boolean onLiveData19Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 watches noticeText. Bit 0x100000 refreshes tsNoticeItem.
     */
    private boolean onLiveData20Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 watches orientationHint. Bit 0x200000 refreshes the description include's content.
     */
    private boolean onLiveData21Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 watches freeTips. Bit 0x400000 refreshes tvHouseFreeTips.
     */
    private boolean onLiveData22Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 watches descriptionHint. Bit 0x800000 refreshes the description include's hint.
     */
    private boolean onLiveData23Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 for the nickname include is not tested by any view block.
     */
    private boolean onNicknameChanged(com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding Nicname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 watches titleText. Bit 0x2000000 refreshes tsTitleItem's text.
     */
    private boolean onLiveData25Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 for the auth-code include is not tested by any view block.
     */
    private boolean onAuthCodeChanged(com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding AuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 watches tenantRole. Bit 0x8000000 refreshes the nickname include.
     */
    private boolean onLiveData27Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 watches floorHint. Bit 0x10000000 refreshes tvFloorCost.
     */
    private boolean onLiveData28Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 watches photoHint. Bit 0x20000000 refreshes tvHouseDescription.
     */
    private boolean onLiveData29Changed(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads model values for each dirty slot and moves its
     * observer; the second writes those values to views, attaches the inverse listeners on a full
     * invalidation, and ends by binding the includes.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive while this pass
        // runs set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all blocks of one pass use the same model even
        // if setModel runs during the pass.
        NewPublishResoldHouseViewModel viewModel = this.viewModel;
        String viewModelFooterTextGetValue = null;
        String viewModelPhoneGetValue = null;
        String viewModelDescriptionTipGetValue = null;
        String viewModelTitleBottomHintTextGetValue = null;
        String viewModelHouseDecorationNameTextGetValue = null;
        String viewModelDescriptionLabelGetValue = null;
        String viewModelHouseAddressNameTextGetValue = null;
        String viewModelTsWarnTextGetValue = null;
        int viewModelTsTitleVisibleViewVISIBLEViewGONE = 0;
        Boolean viewModelAuthCheckedGetValue = null;
        String viewModelTitleGetValue = null;
        String viewModelTsButtonTextGetValue = null;
        String viewModelCostDecorationNameTextGetValue = null;
        String viewModelAuthCodeGetValue = null;
        String viewModelCostHouseTypeNameTextGetValue = null;
        String viewModelAddressCostTextGetValue = null;
        int viewModelAuthCodeHiddenViewGONEViewVISIBLE = 0;
        String viewModelTsNoticeTextGetValue = null;
        String viewModelDescriptionContentGetValue = null;
        String viewModelHouseFreeTipsTextGetValue = null;
        String viewModelDescriptionHintGetValue = null;
        String viewModelTsTitleTextGetValue = null;
        String viewModelNicknameGetValue = null;
        String viewModelFloorCostTextGetValue = null;
        String viewModelHouseDescriptionTextGetValue = null;

        // 0xfafbffe7 is every bit except the five include slots (3, 4, 18, 24, 26). A pass
        // triggered only by an include skips all reads and goes straight to the view writes and
        // executeBindingsOn.
        if ((dirtyFlags & 0xfafbffe7L) != 0) {

            // Example: a new submitLabel value sets 0x1, and 0x1 & 0xc0000001 is nonzero, so this
            // block runs. A pass caused only by tenantRole (0x8000000) skips it.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                MutableLiveData<String> viewModelFooterText = null;
                if (viewModel != null) {
                    viewModelFooterText = viewModel.submitLabel;
                }
                // Moves observer slot 0 to the current LiveData, or removes it when the model is
                // null, then reads the value at once. A null LiveData leaves the text null.
                updateLiveDataRegistration(0, viewModelFooterText);
                if (viewModelFooterText != null) {
                    viewModelFooterTextGetValue = viewModelFooterText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.dateText;
                }
                updateLiveDataRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                MutableLiveData<String> viewModelDescriptionTip = null;
                if (viewModel != null) {
                    viewModelDescriptionTip = viewModel.descriptionTip;
                }
                updateLiveDataRegistration(2, viewModelDescriptionTip);
                if (viewModelDescriptionTip != null) {
                    viewModelDescriptionTipGetValue = viewModelDescriptionTip.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                MutableLiveData<String> viewModelTitleBottomHintText = null;
                if (viewModel != null) {
                    viewModelTitleBottomHintText = viewModel.hintTitle;
                }
                updateLiveDataRegistration(5, viewModelTitleBottomHintText);
                if (viewModelTitleBottomHintText != null) {
                    viewModelTitleBottomHintTextGetValue = viewModelTitleBottomHintText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                MutableLiveData<String> viewModelHouseDecorationNameText = null;
                if (viewModel != null) {
                    viewModelHouseDecorationNameText = viewModel.decorationHint;
                }
                updateLiveDataRegistration(6, viewModelHouseDecorationNameText);
                if (viewModelHouseDecorationNameText != null) {
                    viewModelHouseDecorationNameTextGetValue = viewModelHouseDecorationNameText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                MutableLiveData<String> viewModelDescriptionLabel = null;
                if (viewModel != null) {
                    viewModelDescriptionLabel = viewModel.descriptionLabel;
                }
                updateLiveDataRegistration(7, viewModelDescriptionLabel);
                if (viewModelDescriptionLabel != null) {
                    viewModelDescriptionLabelGetValue = viewModelDescriptionLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                MutableLiveData<String> viewModelHouseAddressNameText = null;
                if (viewModel != null) {
                    viewModelHouseAddressNameText = viewModel.addressHint;
                }
                updateLiveDataRegistration(8, viewModelHouseAddressNameText);
                if (viewModelHouseAddressNameText != null) {
                    viewModelHouseAddressNameTextGetValue = viewModelHouseAddressNameText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                MutableLiveData<String> viewModelTsWarnText = null;
                if (viewModel != null) {
                    viewModelTsWarnText = viewModel.warningText;
                }
                updateLiveDataRegistration(9, viewModelTsWarnText);
                if (viewModelTsWarnText != null) {
                    viewModelTsWarnTextGetValue = viewModelTsWarnText.getValue();
                }
            }
            // Builds a visibility value instead of a string.
            if ((dirtyFlags & 0xc0000400L) != 0) {
                MutableLiveData<Boolean> viewModelTsTitleVisible = null;
                if (viewModel != null) {
                    viewModelTsTitleVisible = viewModel.flag;
                }
                updateLiveDataRegistration(10, viewModelTsTitleVisible);
                // A null LiveData or a null value unboxes to false, so tsTitleItem is GONE until
                // flag holds true.
                boolean viewModelTsTitleVisibleSafeUnbox = ViewDataBinding.safeUnbox(viewModelTsTitleVisible != null ? viewModelTsTitleVisible.getValue() : null);
                if ((dirtyFlags & 0xc0000400L) != 0) {
                    if (viewModelTsTitleVisibleSafeUnbox) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // shown only while the flag is true
                viewModelTsTitleVisibleViewVISIBLEViewGONE = viewModelTsTitleVisibleSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // flagLive is read without unboxing, so a null value reaches the include as null.
            if ((dirtyFlags & 0xc0000800L) != 0) {
                MutableLiveData<Boolean> viewModelAuthChecked = null;
                if (viewModel != null) {
                    viewModelAuthChecked = viewModel.flagLive;
                }
                updateLiveDataRegistration(11, viewModelAuthChecked);
                if (viewModelAuthChecked != null) {
                    viewModelAuthCheckedGetValue = viewModelAuthChecked.getValue();
                }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.yearHint;
                }
                updateLiveDataRegistration(12, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                MutableLiveData<String> viewModelTsButtonText = null;
                if (viewModel != null) {
                    viewModelTsButtonText = viewModel.buttonText;
                }
                updateLiveDataRegistration(13, viewModelTsButtonText);
                if (viewModelTsButtonText != null) {
                    viewModelTsButtonTextGetValue = viewModelTsButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                MutableLiveData<String> viewModelCostDecorationNameText = null;
                if (viewModel != null) {
                    viewModelCostDecorationNameText = viewModel.priceHint;
                }
                updateLiveDataRegistration(14, viewModelCostDecorationNameText);
                if (viewModelCostDecorationNameText != null) {
                    viewModelCostDecorationNameTextGetValue = viewModelCostDecorationNameText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                MutableLiveData<String> viewModelAuthCode = null;
                if (viewModel != null) {
                    viewModelAuthCode = viewModel.tipText;
                }
                updateLiveDataRegistration(15, viewModelAuthCode);
                if (viewModelAuthCode != null) {
                    viewModelAuthCodeGetValue = viewModelAuthCode.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                MutableLiveData<String> viewModelCostHouseTypeNameText = null;
                if (viewModel != null) {
                    viewModelCostHouseTypeNameText = viewModel.typeHint;
                }
                updateLiveDataRegistration(16, viewModelCostHouseTypeNameText);
                if (viewModelCostHouseTypeNameText != null) {
                    viewModelCostHouseTypeNameTextGetValue = viewModelCostHouseTypeNameText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                MutableLiveData<String> viewModelAddressCostText = null;
                if (viewModel != null) {
                    viewModelAddressCostText = viewModel.areaHint;
                }
                updateLiveDataRegistration(17, viewModelAddressCostText);
                if (viewModelAddressCostText != null) {
                    viewModelAddressCostTextGetValue = viewModelAddressCostText.getValue();
                }
            }
            // showFlag works the opposite way to flag.
            if ((dirtyFlags & 0xc0080000L) != 0) {
                MutableLiveData<Boolean> viewModelAuthCodeHidden = null;
                if (viewModel != null) {
                    viewModelAuthCodeHidden = viewModel.showFlag;
                }
                updateLiveDataRegistration(19, viewModelAuthCodeHidden);
                // A null unboxes to false, so the auth-code include stays VISIBLE until showFlag
                // is true.
                boolean viewModelAuthCodeHiddenSafeUnbox = ViewDataBinding.safeUnbox(viewModelAuthCodeHidden != null ? viewModelAuthCodeHidden.getValue() : null);
                if ((dirtyFlags & 0xc0080000L) != 0) {
                    if (viewModelAuthCodeHiddenSafeUnbox) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // hidden while the flag is true
                viewModelAuthCodeHiddenViewGONEViewVISIBLE = viewModelAuthCodeHiddenSafeUnbox ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                MutableLiveData<String> viewModelTsNoticeText = null;
                if (viewModel != null) {
                    viewModelTsNoticeText = viewModel.noticeText;
                }
                updateLiveDataRegistration(20, viewModelTsNoticeText);
                if (viewModelTsNoticeText != null) {
                    viewModelTsNoticeTextGetValue = viewModelTsNoticeText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                MutableLiveData<String> viewModelDescriptionContent = null;
                if (viewModel != null) {
                    viewModelDescriptionContent = viewModel.orientationHint;
                }
                updateLiveDataRegistration(21, viewModelDescriptionContent);
                if (viewModelDescriptionContent != null) {
                    viewModelDescriptionContentGetValue = viewModelDescriptionContent.getValue();
                }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                MutableLiveData<String> viewModelHouseFreeTipsText = null;
                if (viewModel != null) {
                    viewModelHouseFreeTipsText = viewModel.freeTips;
                }
                updateLiveDataRegistration(22, viewModelHouseFreeTipsText);
                if (viewModelHouseFreeTipsText != null) {
                    viewModelHouseFreeTipsTextGetValue = viewModelHouseFreeTipsText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                MutableLiveData<String> viewModelDescriptionHint = null;
                if (viewModel != null) {
                    viewModelDescriptionHint = viewModel.descriptionHint;
                }
                updateLiveDataRegistration(23, viewModelDescriptionHint);
                if (viewModelDescriptionHint != null) {
                    viewModelDescriptionHintGetValue = viewModelDescriptionHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                MutableLiveData<String> viewModelTsTitleText = null;
                if (viewModel != null) {
                    viewModelTsTitleText = viewModel.titleText;
                }
                updateLiveDataRegistration(25, viewModelTsTitleText);
                if (viewModelTsTitleText != null) {
                    viewModelTsTitleTextGetValue = viewModelTsTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                MutableLiveData<String> viewModelNickname = null;
                if (viewModel != null) {
                    viewModelNickname = viewModel.tenantRole;
                }
                updateLiveDataRegistration(27, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }
            }
            if ((dirtyFlags & 0xd0000000L) != 0) {
                MutableLiveData<String> viewModelFloorCostText = null;
                if (viewModel != null) {
                    viewModelFloorCostText = viewModel.floorHint;
                }
                updateLiveDataRegistration(28, viewModelFloorCostText);
                if (viewModelFloorCostText != null) {
                    viewModelFloorCostTextGetValue = viewModelFloorCostText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0000000L) != 0) {
                MutableLiveData<String> viewModelHouseDescriptionText = null;
                if (viewModel != null) {
                    viewModelHouseDescriptionText = viewModel.photoHint;
                }
                updateLiveDataRegistration(29, viewModelHouseDescriptionText);
                if (viewModelHouseDescriptionText != null) {
                    viewModelHouseDescriptionTextGetValue = viewModelHouseDescriptionText.getValue();
                }
            }
        }
        // Second phase: each setter reuses its block's mask, so a view is written only when its
        // slot, the model or a full invalidation is dirty.
        if ((dirtyFlags & 0xc0000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter, viewModelFooterTextGetValue);
        }
        // Visibility is applied to the include's root view, which hides the whole auth-code
        // section.
        if ((dirtyFlags & 0xc0080000L) != 0) {
            this.inAuthCode.getRoot().setVisibility(viewModelAuthCodeHiddenViewGONEViewVISIBLE);
        }
        // The auth-code text comes from tipText.
        if ((dirtyFlags & 0xc0008000L) != 0) {
            this.inAuthCode.setText(viewModelAuthCodeGetValue);
        }
        // Listeners are attached only on a full invalidation, not after setModel. They read the
        // current model when they fire, so attaching them once is enough. The previously stored
        // listener is passed in so it can be detached first.
        if ((dirtyFlags & 0x80000000L) != 0) {
            ViewDataBinding.setBindingInverseListener(this.inAuthCode, this.authCodeTextListener, this.authCodeTextInverseListener);
            ViewDataBinding.setBindingInverseListener(this.inAuthCode, this.authCodeCheckedListener, this.authCodeCheckedInverseListener);
            ViewDataBinding.setBindingInverseListener(this.inDescription, this.descriptionTextListener, this.descriptionTextInverseListener);
            ViewDataBinding.setBindingInverseListener(this.inNicname, this.nicknameTextListener, this.nicknameTextInverseListener);
            ViewDataBinding.setBindingInverseListener(this.inPhone, this.phoneTextListener, this.phoneTextInverseListener);
            ViewDataBinding.setBindingInverseListener(this.inTitle, this.titleTextListener, this.titleTextInverseListener);
        }
        // Enabled state of the auth-code include, from flagLive.
        if ((dirtyFlags & 0xc0000800L) != 0) {
            this.inAuthCode.setEnabled(viewModelAuthCheckedGetValue);
        }
        // The four description-include properties come from four separate LiveData fields, each
        // written only when its own bit is dirty.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            this.inDescription.setTip(viewModelDescriptionTipGetValue);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            this.inDescription.setHint(viewModelDescriptionHintGetValue);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            this.inDescription.setLabel(viewModelDescriptionLabelGetValue);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            this.inDescription.setContent(viewModelDescriptionContentGetValue);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            this.inNicname.setNickname(viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            this.inPhone.setPhone(viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            this.inTitle.setTitle(viewModelTitleGetValue);
        }
        // The item views take their text through setCenterTextStrNoDivider rather than a TextView
        // adapter.
        if ((dirtyFlags & 0xc0000020L) != 0) {
            this.titleBottomHintItem.setCenterTextStrNoDivider(viewModelTitleBottomHintTextGetValue);
        }
        // The visibility of tsTitleItem (bit 0x400) and its text (bit 0x2000000) are set
        // independently.
        if ((dirtyFlags & 0xc0000400L) != 0) {
            this.tsTitleItem.setVisibility(viewModelTsTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            this.tsTitleItem.setCenterTextStrNoDivider(viewModelTsTitleTextGetValue);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            this.tsWarnItem.setCenterTextStrNoDivider(viewModelTsWarnTextGetValue);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            this.tsNoticeItem.setCenterTextStrNoDivider(viewModelTsNoticeTextGetValue);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            this.tsButtonItem.setCenterTextStrNoDivider(viewModelTsButtonTextGetValue);
        }
        // Plain TextViews get their text through TextViewBindingAdapter.setText with the values
        // from the first phase; a null value is passed on as it stands.
        if ((dirtyFlags & 0xc0020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressCost, viewModelAddressCostTextGetValue);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCostDecorationName, viewModelCostDecorationNameTextGetValue);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCostHouseTypeName, viewModelCostHouseTypeNameTextGetValue);
        }
        // floorHint uses mask 0xd0000000: bit 28 plus the two top bits.
        if ((dirtyFlags & 0xd0000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvFloorCost, viewModelFloorCostTextGetValue);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseAddressName, viewModelHouseAddressNameTextGetValue);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseDecorationName, viewModelHouseDecorationNameTextGetValue);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseDescription, viewModelHouseDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouseFreeTips, viewModelHouseFreeTipsTextGetValue);
        }
        // The listeners just attached are recorded here, after the attach calls, so the next full
        // pass passes them in as the old ones to detach.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.authCodeTextListener = this.authCodeTextInverseListener;
            this.authCodeCheckedListener = this.authCodeCheckedInverseListener;
            this.descriptionTextListener = this.descriptionTextInverseListener;
            this.nicknameTextListener = this.nicknameTextInverseListener;
            this.phoneTextListener = this.phoneTextInverseListener;
            this.titleTextListener = this.titleTextInverseListener;
        }
        // Includes bind last, after this pass has set their properties, so their views show the
        // new values in the same pass.
        executeBindingsOn(inTitle);
        executeBindingsOn(inDescription);
        executeBindingsOn(inNicname);
        executeBindingsOn(inPhone);
        executeBindingsOn(inAuthCode);
    }
}

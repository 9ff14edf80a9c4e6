/*
 * Binds a view model's LiveData fields to a publishing form in both directions; the form is built
 * from plain views and five included sub-bindings. Static tables tell mapBindings where each
 * include and each id-located view sits in a 14-slot array, and the constructor takes its views
 * from that array and queues a full bind. Each LiveData or include change arrives through
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings later takes and clears those
 * bits, re-reads only the affected values, pushes them into views and includes, and then flushes
 * the includes. Edits made inside the includes flow back through six inverse listeners, each of
 * which writes one LiveData on the view model.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_common.widget.CommonPushAreaView;
import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel;
import com.torvanex.module_house.widget.PublishHouseAskBuyItemView;

/**
 * The only mutable binding state here is mDirtyFlags, read and written inside synchronized(this),
 * plus the six listener fields, which executeBindings alone changes.
 */
public class HouseActivityAskRentOrBuyBindingImpl extends HouseActivityAskRentOrBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the count given to mapBindings. Slots 1 and 3 are the parent
        // views that hold the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The two layouts included under slot 1 land in slots 5 and 6, in the same order as their
        // tag names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"house_include_publish_title_view", "house_include_publish_rent_buy_description_view"},
            new int[] {5, 6},
            new int[] {com.torvanex.module_house.R.layout.house_include_publish_title_view,
                com.torvanex.module_house.R.layout.house_include_publish_rent_buy_description_view});
        // The three layouts included under slot 3 fill slots 7, 8 and 9, so slots 5 to 9 are the
        // five include bindings.
        sIncludes.setIncludes(3, 
            new String[] {"house_include_publish_nicname_view", "house_include_publish_phone_view", "house_include_auth_code_view"},
            new int[] {7, 8, 9},
            new int[] {com.torvanex.module_house.R.layout.house_include_publish_nicname_view,
                com.torvanex.module_house.R.layout.house_include_publish_phone_view,
                com.torvanex.module_house.R.layout.house_include_auth_code_view});
        // Views located by resource id take slots 10 to 13, after the includes, so each slot from
        // 0 to 13 has exactly one source.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvanex.module_house.R.id.fl_root_home, 10);
        sViewsWithIds.put(com.torvanex.module_house.R.id.pv_ask_buy_space, 11);
        sViewsWithIds.put(com.torvanex.module_house.R.id.pv_ask_buy_price, 12);
        sViewsWithIds.put(com.torvanex.module_house.R.id.psd_publish_area, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topLayout;
    /**
     * This field, topLayout (slot 0) and bottomLayout (slot 3) are the container views; none of
     * them gets any bound value.
     */
    @NonNull
    private final android.widget.LinearLayout middleLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    // variables

    private androidx.databinding.InverseBindingListener titleTextListener;

    /**
     * Each of these listener fields holds the inverse listener that was attached to an include on
     * the last full bind. They stay null until the first executeBindings, and the next attach
     * passes them as the old listener so that it can be removed.
     */
    private androidx.databinding.InverseBindingListener titleFlagListener;

    private androidx.databinding.InverseBindingListener descriptionListener;

    private androidx.databinding.InverseBindingListener nicknameListener;

    private androidx.databinding.InverseBindingListener phoneListener;

    private androidx.databinding.InverseBindingListener authCodeListener;

    // listeners
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener titleInverseListener = 
        new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.text){
        // Copies the auth code include's text into viewModel.authCodeText. If the view model or
        // that LiveData is null, the edit is dropped. setValue must run on the main thread, as
        // LiveData requires.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCodeText.getValue()
            String clicks = authCodeBinding.getText();
            // viewModel
            PublishAskRentOrBuyHouseViewModel viewModel = HouseActivityAskRentOrBuyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCodeText != null
            boolean viewModelAuthCodeText = false;
            // viewModel.authCodeText
            MutableLiveData<String> viewModelAuthCodeText1 = null;



            // The view model can be null before setViewModel is called or after it is given null,
            // so both levels are checked before writing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthCodeText = (viewModel.authCodeText) != (null);
                if (viewModelAuthCodeText) {

                    viewModelAuthCodeText1 = viewModel.authCodeText;
                    viewModelAuthCodeText1.setValue(clicks);
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener titleFlagInverseListener = 
        new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.enabled){
        // Fires when the auth code include reports BR.enabled, and stores its Boolean, which may
        // be null, in viewModel.authCodeEnabled.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCodeEnabled.getValue()
            java.lang.Boolean clicks = authCodeBinding.getEnabled();
            // viewModel
            PublishAskRentOrBuyHouseViewModel viewModel = HouseActivityAskRentOrBuyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCodeEnabled != null
            boolean viewModelAuthCodeEnabled = false;
            // viewModel.authCodeEnabled
            MutableLiveData<java.lang.Boolean> viewModelAuthCodeEnabled1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthCodeEnabled = (viewModel.authCodeEnabled) != (null);
                if (viewModelAuthCodeEnabled) {

                    viewModelAuthCodeEnabled1 = viewModel.authCodeEnabled;
                    viewModelAuthCodeEnabled1.setValue(clicks);
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener descriptionInverseListener = 
        new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.description){
        // Fires on the description include's BR.description and writes the text back into
        // viewModel.descriptionText; with a null view model or LiveData nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.descriptionText.getValue()
            String clicks = descriptionBinding.getDescription();
            // viewModel
            PublishAskRentOrBuyHouseViewModel viewModel = HouseActivityAskRentOrBuyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.descriptionText != null
            boolean viewModelDescriptionText = false;
            // viewModel.descriptionText
            MutableLiveData<String> viewModelDescriptionText1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescriptionText = (viewModel.descriptionText) != (null);
                if (viewModelDescriptionText) {

                    viewModelDescriptionText1 = viewModel.descriptionText;
                    viewModelDescriptionText1.setValue(clicks);
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener phoneInverseListener = 
        new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.nickname){
        // Attached to nicknameBinding in executeBindings; it reads the include's nickname and
        // stores it in viewModel.nickNameText.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickNameText.getValue()
            String clicks = nicknameBinding.getNickname();
            // viewModel
            PublishAskRentOrBuyHouseViewModel viewModel = HouseActivityAskRentOrBuyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickNameText != null
            boolean viewModelNickNameText = false;
            // viewModel.nickNameText
            MutableLiveData<String> viewModelNickNameText1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickNameText = (viewModel.nickNameText) != (null);
                if (viewModelNickNameText) {

                    viewModelNickNameText1 = viewModel.nickNameText;
                    viewModelNickNameText1.setValue(clicks);
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener nicknameInverseListener = 
        new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.phone){
        // Attached to phoneBinding in executeBindings; it copies the include's phone text into
        // viewModel.telephoneText.
        @Override
        public void onChange() {
            // Inverse of viewModel.telephoneText.getValue()
            String clicks = phoneBinding.getPhone();
            // viewModel
            PublishAskRentOrBuyHouseViewModel viewModel = HouseActivityAskRentOrBuyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.telephoneText != null
            boolean viewModelTelephoneText = false;
            // viewModel.telephoneText
            MutableLiveData<String> viewModelTelephoneText1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTelephoneText = (viewModel.telephoneText) != (null);
                if (viewModelTelephoneText) {

                    viewModelTelephoneText1 = viewModel.telephoneText;
                    viewModelTelephoneText1.setValue(clicks);
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener authCodeInverseListener = 
        new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.title){
        // Attached to titleBinding in executeBindings; it copies the include's title text into
        // viewModel.titleText.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleText.getValue()
            String clicks = titleBinding.getTitle();
            // viewModel
            PublishAskRentOrBuyHouseViewModel viewModel = HouseActivityAskRentOrBuyBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titleText != null
            boolean viewModelTitleText = false;
            // viewModel.titleText
            MutableLiveData<String> viewModelTitleText1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleText = (viewModel.titleText) != (null);
                if (viewModelTitleText) {

                    viewModelTitleText1 = viewModel.titleText;
                    viewModelTitleText1.setValue(clicks);
                }
            }
        }
    };

    // Dirty flags
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view once and fills the 14-entry array. It places tagged views by
     * index, includes by sIncludes and id-located views by sViewsWithIds.
     */
    public HouseActivityAskRentOrBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The value 17 is the number of local field ids, 0 to 16, that onFieldChange and
     * updateLiveDataRegistration share. Each view is cast to its expected type here, so a layout
     * whose slot holds a different type fails at this point.
     */
    private HouseActivityAskRentOrBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (TextView) bindings[4]
            , (FrameLayout) bindings[10]
            , (HouseIncludeAuthCodeViewBinding) bindings[9]
            , (HouseIncludePublishRentBuyDescriptionViewBinding) bindings[6]
            , (HouseIncludePublishNicnameViewBinding) bindings[7]
            , (HouseIncludePublishPhoneViewBinding) bindings[8]
            , (HouseIncludePublishTitleViewBinding) bindings[5]
            , (CommonPushAreaView) bindings[13]
            , (PublishCommonItemViewNoDivider) bindings[2]
            , (PublishHouseAskBuyItemView) bindings[12]
            , (PublishHouseAskBuyItemView) bindings[11]
            );
        // mapBindings needed the view tags only to locate the views; once the views are held, the
        // tags are cleared.
        this.submitButton.setTag(null);
        // Marks this binding as the container of each include, tying the includes' rebinds to this
        // one.
        setContainedBinding(this.authCodeBinding);
        setContainedBinding(this.descriptionBinding);
        setContainedBinding(this.nicknameBinding);
        setContainedBinding(this.phoneBinding);
        setContainedBinding(this.titleBinding);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.middleLayout = (android.widget.LinearLayout) bindings[1];
        this.middleLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.houseTypeView.setTag(null);
        // Stores this binding on the root view, so it can later be fetched from the view.
        setRootTag(root);
        // Queues the first bind. It also replaces the initial value of mDirtyFlags (-1) with bit
        // 18 alone.
        invalidateAll();
    }

    /**
     * Sets bit 18 (0x40000). Every value mask in executeBindings contains this bit, so one pass
     * re-reads all values and also reattaches the inverse listeners. The includes are invalidated
     * too, so their own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        titleBinding.invalidateAll();
        descriptionBinding.invalidateAll();
        nicknameBinding.invalidateAll();
        phoneBinding.invalidateAll();
        authCodeBinding.invalidateAll();
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame share one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any include still has unapplied changes. Its own flags are
     * read under the lock, then each include is asked in turn, and the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (descriptionBinding.hasPendingBindings()) {
            return true;
        }
        if (nicknameBinding.hasPendingBindings()) {
            return true;
        }
        if (phoneBinding.hasPendingBindings()) {
            return true;
        }
        if (authCodeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by BR id. Only BR.viewModel is accepted, and any other id returns false
     * with no state change. A non-null object of another type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 17 (0x20000), which every value mask in executeBindings includes. A new or null
     * view model therefore re-reads all twelve LiveData fields and moves observation to the new
     * objects. Listener attachment, bit 18, is not repeated.
     */
    public void setViewModel(@Nullable com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Lets anything observing this binding's own properties learn that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData bindings observe through a lifecycle owner. Passing the same owner to each include
     * lets their LiveData-backed values update under it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        descriptionBinding.setLifecycleOwner(lifecycleOwner);
        nicknameBinding.setLifecycleOwner(lifecycleOwner);
        phoneBinding.setLifecycleOwner(lifecycleOwner);
        authCodeBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given at registration: the twelve LiveData ids used in
     * executeBindings, plus 2, 3, 4, 11 and 15 for the includes. For example, id 13
     * (descriptionCounter) sets 0x2000. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding) object, fieldId);
            case 3 :
                return onChangeDescription((com.torvanex.module_house.databinding.HouseIncludePublishRentBuyDescriptionViewBinding) object, fieldId);
            case 4 :
                return onChangePhone((com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDescriptionTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescriptionHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAuthCodeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNickNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsUserTelephone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeNickname((com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding) object, fieldId);
            case 12 :
                return onChangeViewModelTelephoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDescriptionCounter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAuthCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAuthCode((com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding) object, fieldId);
            case 16 :
                return onChangeViewModelHouseTypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification, which is how the binding reports a whole LiveData value change,
     * marks the field dirty. Any other fieldId returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read submitText and reset the submit button's text.
     */
    private boolean onChangeViewModelSubmitText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is outside every value mask in executeBindings. It only makes hasPendingBindings
     * return true until the next pass clears the flags.
     */
    private boolean onChangeTitle(com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding Title, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the title include, bit 0x8 is not tested by any value block; the include itself is
     * flushed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeDescription(com.torvanex.module_house.databinding.HouseIncludePublishRentBuyDescriptionViewBinding Description, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks the phone include dirty, with the same limited effect as the other include
     * bits.
     */
    private boolean onChangePhone(com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding phone, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the description include's hint through setDescriptionHint.
     */
    private boolean onChangeViewModelDescriptionTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionTip, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds descriptionHint into the include's setSubtitle.
     */
    private boolean onChangeViewModelDescriptionHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionHint, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates the auth code include's enabled state, which is the same value that
     * titleFlagInverseListener writes back.
     */
    private boolean onChangeViewModelAuthCodeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuthCodeEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads nickNameText into the nickname include.
     */
    private boolean onChangeViewModelNickNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickNameText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads titleText into the title include.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the visibility of the auth code include.
     */
    private boolean onChangeViewModelIsUserTelephone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserTelephone, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is another include-only bit that no value block tests.
     */
    private boolean onChangeNickname(com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding nickname, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads telephoneText into the phone include.
     */
    private boolean onChangeViewModelTelephoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTelephoneText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 passes descriptionCounter to the description include's setRemark.
     */
    private boolean onChangeViewModelDescriptionCounter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionCounter, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads authCodeText into the auth code include. Together with
     * titleInverseListener, this closes the two-way loop for that text.
     */
    private boolean onChangeViewModelAuthCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthCodeText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is the last include-only bit.
     */
    private boolean onChangeAuthCode(com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding authCode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is bit 16, so the 0x70000 mask below matches it as well as bits 17 and 18.
     */
    private boolean onChangeViewModelHouseTypeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseTypeText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits under the lock and clears them there, so a change arriving during the
     * pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelEnabledGetValue = null;
        java.lang.String ViewModelSubmitTextGetValue = null;
        java.lang.String ViewModelDescriptionTextGetValue = null;
        java.lang.String ViewModelTelephoneTextGetValue = null;
        java.lang.String ViewModelNickNameTextGetValue = null;
        java.lang.String ViewModelDescriptionHintGetValue = null;
        java.lang.String bindingViewModelNicktextProperty = null;
        java.lang.String ViewModelDescriptionCounterGetValue = null;
        java.lang.String ViewModelTitleTextGetValue = null;
        java.lang.String ViewModelAuthCodeTextGetValue = null;
        int StringAuthCodeLayoutVISIBLEGone = 0;
        // The view model is read once into a local, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        com.torvanex.module_house.publish.newpublish.PublishAskRentOrBuyHouseViewModel viewModel = this.viewModel;
        java.lang.String ViewModelDescriptionTipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUserTelephone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubmitTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseTypeTextGet = null;
        java.lang.Boolean ViewModelIsUserTelephoneGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNicknameTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTelephoneTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionCounterGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionHintGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionTipGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCodeTextGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAuthCodeEnabledGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionTextGet1 = null;
        // Stays false when the isUserTelephone block does not run, and that block never changes
        // visibility in that case.
        boolean safeUnboxIsUserTelephoneGetValue = false;

        // 0x777e3 covers bits 0, 1, 5 to 10, 12 to 14 and 16 to 18: every LiveData bit plus the
        // view-model and full-invalidate bits. A pass caused only by include bits (2, 3, 4, 11,
        // 15) skips all reads.
        if ((dirtyFlags & 0x777e3L) != 0) {
            // Each block tests its own bit together with 0x60000 (bits 17 and 18). If only
            // descriptionText changed, the flags are 0x1, so 0x60001 matches and this block alone
            // runs.
            if ((dirtyFlags & 0x60001L) != 0) {

                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextGet1 = ((viewModel != null) ? viewModel.descriptionText : null);
                    // Registers local field 0 on the current LiveData, or on none when it is null.
                    // This replaces any earlier observation, so later changes reach
                    // onChangeViewModelDescriptionText.
                    updateLiveDataRegistration(0, viewModelDescriptionTextGet1);
                    // With no view model or no LiveData the value stays null, and null is then
                    // pushed into the include.
                    ViewModelDescriptionTextGetValue = (viewModelDescriptionTextGet1 != null) ? viewModelDescriptionTextGet1.getValue() : null;
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    // read viewModel.submitText.getValue()
                    viewModelSubmitTextGet = ((viewModel != null) ? viewModel.submitText : null);
                    updateLiveDataRegistration(1, viewModelSubmitTextGet);
                    ViewModelSubmitTextGetValue = (viewModelSubmitTextGet != null) ? viewModelSubmitTextGet.getValue() : null;
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    // read viewModel.descriptionTip.getValue()
                    viewModelDescriptionTipGet = ((viewModel != null) ? viewModel.descriptionTip : null);
                    updateLiveDataRegistration(5, viewModelDescriptionTipGet);
                    ViewModelDescriptionTipGetValue = (viewModelDescriptionTipGet != null) ? viewModelDescriptionTipGet.getValue() : null;
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    // read viewModel.descriptionHint.getValue()
                    viewModelDescriptionHintGet = ((viewModel != null) ? viewModel.descriptionHint : null);
                    updateLiveDataRegistration(6, viewModelDescriptionHintGet);
                    ViewModelDescriptionHintGetValue = (viewModelDescriptionHintGet != null) ? viewModelDescriptionHintGet.getValue() : null;
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    // read viewModel.authCodeEnabled.getValue()
                    viewModelAuthCodeEnabledGet = ((viewModel != null) ? viewModel.authCodeEnabled : null);
                    updateLiveDataRegistration(7, viewModelAuthCodeEnabledGet);
                    ViewModelEnabledGetValue = (viewModelAuthCodeEnabledGet != null) ? viewModelAuthCodeEnabledGet.getValue() : null;
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    // read viewModel.nickNameText.getValue()
                    viewModelNicknameTextGet = ((viewModel != null) ? viewModel.nickNameText : null);
                    updateLiveDataRegistration(8, viewModelNicknameTextGet);
                    ViewModelNickNameTextGetValue = (viewModelNicknameTextGet != null) ? viewModelNicknameTextGet.getValue() : null;
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGet = ((viewModel != null) ? viewModel.titleText : null);
                    updateLiveDataRegistration(9, viewModelTitleTextGet);
                    ViewModelTitleTextGetValue = (viewModelTitleTextGet != null) ? viewModelTitleTextGet.getValue() : null;
            }
            // If the value is true, the auth code include is hidden (GONE); false or null, which
            // safeUnbox turns into false, shows it (VISIBLE).
            if ((dirtyFlags & 0x60400L) != 0) {

                    // read viewModel.isUserTelephone
                    ViewModelIsUserTelephone = ((viewModel != null) ? viewModel.isUserTelephone : null);
                    // Re-registering here keeps visibility tracking the current view model's
                    // LiveData after a setViewModel.
                    updateLiveDataRegistration(10, ViewModelIsUserTelephone);


                    // read viewModel.isUserTelephone.getValue()
                    ViewModelIsUserTelephoneGetValue = (ViewModelIsUserTelephone != null) ? ViewModelIsUserTelephone.getValue() : null;

                    // read safe_unbox(viewModel.isUserTelephone.getValue())
                    safeUnboxIsUserTelephoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsUserTelephoneGetValue);
                if((dirtyFlags & 0x60400L) != 0) {
                    if(safeUnboxIsUserTelephoneGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safe_unbox(viewModel.isUserTelephone.getValue()) ? View.GONE : View.VISIBLE
                    StringAuthCodeLayoutVISIBLEGone = ((safeUnboxIsUserTelephoneGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x61000 tests bit 12, for telephoneText, alongside bits 17 and 18.
            if ((dirtyFlags & 0x61000L) != 0) {

                    // read viewModel.telephoneText.getValue()
                    viewModelTelephoneTextGet = ((viewModel != null) ? viewModel.telephoneText : null);
                    updateLiveDataRegistration(12, viewModelTelephoneTextGet);
                    ViewModelTelephoneTextGetValue = (viewModelTelephoneTextGet != null) ? viewModelTelephoneTextGet.getValue() : null;
            }
            // 0x62000 tests bit 13 for descriptionCounter; the value goes to setRemark further
            // down.
            if ((dirtyFlags & 0x62000L) != 0) {

                    // read viewModel.descriptionCounter.getValue()
                    viewModelDescriptionCounterGet = ((viewModel != null) ? viewModel.descriptionCounter : null);
                    updateLiveDataRegistration(13, viewModelDescriptionCounterGet);
                    ViewModelDescriptionCounterGetValue = (viewModelDescriptionCounterGet != null) ? viewModelDescriptionCounterGet.getValue() : null;
            }
            // 0x64000 tests bit 14; the auth code text is re-read here and set on its include
            // below.
            if ((dirtyFlags & 0x64000L) != 0) {

                    // read viewModel.authCodeText.getValue()
                    viewModelAuthCodeTextGet1 = ((viewModel != null) ? viewModel.authCodeText : null);
                    updateLiveDataRegistration(14, viewModelAuthCodeTextGet1);
                    ViewModelAuthCodeTextGetValue = (viewModelAuthCodeTextGet1 != null) ? viewModelAuthCodeTextGet1.getValue() : null;
            }
            // The value read here is held in bindingViewModelNicktextProperty and shown by
            // houseTypeView further down.
            if ((dirtyFlags & 0x70000L) != 0) {

                    // read viewModel.houseTypeText.getValue()
                    viewModelHouseTypeTextGet = ((viewModel != null) ? viewModel.houseTypeText : null);
                    updateLiveDataRegistration(16, viewModelHouseTypeTextGet);
                    bindingViewModelNicktextProperty = (viewModelHouseTypeTextGet != null) ? viewModelHouseTypeTextGet.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60002L) != 0) {

            // The binding adapter sets the text on the submit view; a null value is passed through
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, ViewModelSubmitTextGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // Visibility is set on the include's root view, so the whole auth code block appears
            // or disappears.
            this.authCodeBinding.getRoot().setVisibility(StringAuthCodeLayoutVISIBLEGone);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            this.authCodeBinding.setText(ViewModelAuthCodeTextGetValue);
        }
        // Runs only on a full invalidate. Each inverse listener is attached to its include, and
        // the field passed in holds the previously attached one (null on the first pass), so that
        // listener is removed first.
        if ((dirtyFlags & 0x40000L) != 0) {

            ViewDataBinding.setBindingInverseListener(this.authCodeBinding, this.titleTextListener, this.titleInverseListener);
            ViewDataBinding.setBindingInverseListener(this.authCodeBinding, this.titleFlagListener, this.titleFlagInverseListener);
            ViewDataBinding.setBindingInverseListener(this.descriptionBinding, this.descriptionListener, this.descriptionInverseListener);
            // phoneInverseListener goes on nicknameBinding and nicknameInverseListener on
            // phoneBinding, matching what their onChange methods read.
            ViewDataBinding.setBindingInverseListener(this.nicknameBinding, this.nicknameListener, this.phoneInverseListener);
            ViewDataBinding.setBindingInverseListener(this.phoneBinding, this.phoneListener, this.nicknameInverseListener);
            // authCodeInverseListener listens on the title include, since it reads titleBinding's
            // title.
            ViewDataBinding.setBindingInverseListener(this.titleBinding, this.authCodeListener, this.authCodeInverseListener);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // The Boolean here may be null when the view model, the LiveData or its value is
            // missing.
            this.authCodeBinding.setEnabled(ViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // The description include receives four separate values, each guarded by its own bit,
            // so a counter change does not reset the typed text.
            this.descriptionBinding.setRemark(ViewModelDescriptionCounterGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            this.descriptionBinding.setSubtitle(ViewModelDescriptionHintGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            this.descriptionBinding.setDescriptionHint(ViewModelDescriptionTipGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // This push and descriptionInverseListener's write-back together form the two-way
            // binding for the description text.
            this.descriptionBinding.setDescription(ViewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            this.nicknameBinding.setNickname(ViewModelNickNameTextGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.phoneBinding.setPhone(ViewModelTelephoneTextGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.titleBinding.setTitle(ViewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // This sets the center text of the house type item from houseTypeText.
            this.houseTypeView.setCenterTextStrNoDivider(bindingViewModelNicktextProperty);
        }
        // The listeners are recorded only after the attach calls above, because those calls need
        // the previous listeners as their old values.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.titleTextListener = this.titleInverseListener;
            this.titleFlagListener = this.titleFlagInverseListener;
            this.descriptionListener = this.descriptionInverseListener;
            this.nicknameListener = this.phoneInverseListener;
            this.phoneListener = this.nicknameInverseListener;
            this.authCodeListener = this.authCodeInverseListener;
        }
        // The includes run after this binding has set their variables, so they render this pass's
        // values. They run in slot order, 5 to 9.
        executeBindingsOn(titleBinding);
        executeBindingsOn(descriptionBinding);
        executeBindingsOn(nicknameBinding);
        executeBindingsOn(phoneBinding);
        executeBindingsOn(authCodeBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionText
        flag 1 (0x2L): viewModel.submitText
        flag 2 (0x4L): titleBinding
        flag 3 (0x8L): descriptionBinding
        flag 4 (0x10L): phoneBinding
        flag 5 (0x20L): viewModel.descriptionTip
        flag 6 (0x40L): viewModel.descriptionHint
        flag 7 (0x80L): viewModel.authCodeEnabled
        flag 8 (0x100L): viewModel.nickNameText
        flag 9 (0x200L): viewModel.titleText
        flag 10 (0x400L): viewModel.isUserTelephone
        flag 11 (0x800L): nicknameBinding
        flag 12 (0x1000L): viewModel.telephoneText
        flag 13 (0x2000L): viewModel.descriptionCounter
        flag 14 (0x4000L): viewModel.authCodeText
        flag 15 (0x8000L): authCodeBinding
        flag 16 (0x10000L): viewModel.houseTypeText
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.isUserTelephone.getValue() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.isUserTelephone.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}

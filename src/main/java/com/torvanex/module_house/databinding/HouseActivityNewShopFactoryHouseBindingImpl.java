/*
 * Binds a form screen's views and six included sub-layouts to a NewPublishShopAndFactoryViewModel,
 * and tracks what must be redrawn in a long of dirty bits. Three paths mark bits. setViewModel
 * sets 0x20000000, invalidateAll sets 0x40000000, and each observed LiveData or include reports
 * through onFieldChange, which sets the bit for its local id. executeBindings then takes and
 * clears the flags. It re-reads only the LiveData whose bit or one of the two model bits is set,
 * writes the values into views and includes, and finally runs each include's own bindings. In the
 * other direction, seven inverse listeners copy edits made in the included views back into the
 * model's MutableLiveData fields.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.publish.newpublish.NewPublishShopAndFactoryViewModel;

/**
 * Bits 0 to 28 of mDirtyFlags match the 29 local field ids passed to the superclass, bit 29 means
 * the model reference changed, and bit 30 means a full rebind. Every LiveData block in
 * executeBindings also fires on bit 29 or bit 30, so either one refreshes every bound value.
 */
public class HouseActivityNewShopFactoryHouseBindingImpl extends HouseActivityNewShopFactoryHouseBinding {

    /**
     * Tells mapBindings which slots of the 23-slot bindings array hold included layouts, and under
     * which parent slot. Slots 13 and 14 sit inside slot 1, slot 12 inside slot 4, and slots 15 to
     * 17 inside slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to the fixed slots 18 to 22, so mapBindings
     * still places those views where the private constructor expects to cast them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each old* field holds the inverse listener last installed on an include, so
     * setBindingInverseListener can remove it before adding the current one. All seven stay null
     * until the end of the first full rebind.
     */
    private InverseBindingListener oldAuthCodeViewAuthCodeListener;
    private InverseBindingListener oldAuthCodeViewCheckedListener;
    private InverseBindingListener oldDescriptionViewContentListener;
    private InverseBindingListener oldDetailAddressViewAddressListener;
    private InverseBindingListener oldNicknameViewNicknameListener;
    private InverseBindingListener oldPhoneViewPhoneListener;
    private InverseBindingListener oldTitleViewTitleListener;
    /**
     * Copies the included auth code view's authCode back into viewModel.submitLive. mViewModel
     * is read on each change, so the listener keeps working after setViewModel swaps the model.
     */
    private ViewDataBinding.PropertyChangedInverseListener authCodeViewAuthCodeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.text) {
        @Override
        public void onChange() {
            // Inverse of viewModel.submitLive.getValue()
            java.lang.String callbackArg_0 = authCodeView.getText();
            // viewModel
            NewPublishShopAndFactoryViewModel viewModel = mViewModel;
            // viewModel.submitLive
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCodeLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.submitLive != null
            boolean viewModelAuthCodeLiveJavaLangObjectNull = false;

            // If the model or its submitLive is null, the text read from the include is dropped,
            // so anything typed before a model is set is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAuthCodeLive = viewModel.submitLive;

                viewModelAuthCodeLiveJavaLangObjectNull = (viewModelAuthCodeLive) != (null);
                if (viewModelAuthCodeLiveJavaLangObjectNull) {

                    viewModelAuthCodeLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Keyed to the include's enabled property. On a change, getEnabled() is written into
     * viewModel.enabledLive, the same LiveData that executeBindings feeds into
     * authCodeView.setEnabled, so this state flows both ways.
     */
    private ViewDataBinding.PropertyChangedInverseListener authCodeViewCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(BR.enabled) {
        @Override
        public void onChange() {
            // Inverse of viewModel.enabledLive.getValue()
            java.lang.Boolean callbackArg_0 = authCodeView.getEnabled();
            // viewModel
            NewPublishShopAndFactoryViewModel viewModel = mViewModel;
            // viewModel.enabledLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.enabledLive != null
            boolean viewModelEnabledLiveJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEnabledLive = viewModel.enabledLive;

                viewModelEnabledLiveJavaLangObjectNull = (viewModelEnabledLive) != (null);
                if (viewModelEnabledLiveJavaLangObjectNull) {

                    viewModelEnabledLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies descriptionView.getContent() into viewModel.hintLive whenever the include reports its
     * content property. executeBindings sends hintLive back through setContent when bit 0x200 is
     * set.
     */
    private ViewDataBinding.PropertyChangedInverseListener descriptionViewContentListener = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Inverse of viewModel.hintLive.getValue()
            java.lang.String callbackArg_0 = descriptionView.getContent();
            // viewModel
            NewPublishShopAndFactoryViewModel viewModel = mViewModel;
            // viewModel.hintLive
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hintLive != null
            boolean viewModelHintLiveJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHintLive = viewModel.hintLive;

                viewModelHintLiveJavaLangObjectNull = (viewModelHintLive) != (null);
                if (viewModelHintLiveJavaLangObjectNull) {

                    viewModelHintLive.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The remaining four inverse listeners are declared here but created in the constructor body.
     * They are null until that body runs, and executeBindings installs them only after
     * construction, through the invalidateAll call at its end.
     */
    private ViewDataBinding.PropertyChangedInverseListener detailAddressViewAddressListener;
    private ViewDataBinding.PropertyChangedInverseListener nicknameViewNicknameListener;
    private ViewDataBinding.PropertyChangedInverseListener phoneViewPhoneListener;
    private ViewDataBinding.PropertyChangedInverseListener titleViewTitleListener;
    /**
     * Read and written only inside synchronized(this), so a bit set by a setter or an observer
     * cannot be lost between executeBindings reading the value and clearing it.
     */
    private long mDirtyFlags;
    /**
     * These views are reachable only by slot index. Slot 0 is the root, slots 1, 4 and 10 are the
     * parents of the includes, and slots 3 and 7 receive typeLabelLive and areaLabelLive as text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView7;

    static {
        // 23 is the total number of slots. It equals the count passed to mapBindings, which is the
        // highest slot used, 22, plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Each call gives the parent slot, the include tags, the slots those includes occupy and
        // their layout resources. The three arrays must line up position by position, so adding an
        // include means extending all three together.
        sIncludes.setIncludes(1
                , new String[] {"house_include_publish_title_view", "house_include_publish_description_view"}
                , new int[] {13, 14}
                , new int[] {R.layout.house_include_publish_title_view, R.layout.house_include_publish_description_view});
        sIncludes.setIncludes(4
                , new String[] {"house_include_publish_detail_address_view"}
                , new int[] {12}
                , new int[] {R.layout.house_include_publish_detail_address_view});
        // Slot 10 holds three includes in order: the nickname, phone and auth code layouts go to
        // slots 15, 16 and 17, which the private constructor casts to the matching binding types.
        sIncludes.setIncludes(10
                , new String[] {"house_include_publish_nicname_view", "house_include_publish_phone_view", "house_include_auth_code_view"}
                , new int[] {15, 16, 17}
                , new int[] {R.layout.house_include_publish_nicname_view, R.layout.house_include_publish_phone_view, R.layout.house_include_auth_code_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 22 are later cast, in the private constructor, to a FrameLayout, the tag
        // grid view, two TextViews and the update view. A layout change that alters these view
        // types fails there with ClassCastException.
        sViewsWithIds.put(R.id.fl_root_home, 18);
        sViewsWithIds.put(R.id.tg_shop_or_factory_house_type, 19);
        sViewsWithIds.put(R.id.house_textview3, 20);
        sViewsWithIds.put(R.id.house_textview2, 21);
        sViewsWithIds.put(R.id.update_view_images, 22);
    }

    /**
     * Walks the inflated root once through mapBindings to fill a 23-element array by slot index,
     * then hands that array to the private constructor, which casts each slot.
     */
    public HouseActivityNewShopFactoryHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HouseActivityNewShopFactoryHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of local field ids, 0 to 28, that onFieldChange can receive. The casts
        // are positional, so their order must match the superclass constructor's parameters, and
        // their indexes must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 29
            , (TextView) bindings[11]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding) bindings[17]
            , (com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding) bindings[14]
            , (com.torvanex.module_house.databinding.HouseIncludePublishDetailAddressViewBinding) bindings[12]
            , (com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding) bindings[15]
            , (com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding) bindings[16]
            , (com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding) bindings[13]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[6]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[5]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[8]
            , (com.torvanex.library_common.widget.PublishCommonItemViewNoDivider) bindings[9]
            , (com.torvanex.library_common.widget.taggridview.PublishHouseTagGridView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.torvanex.library_common.widget.updateview.CommonUpdateView) bindings[22]
            );

        // Writes detailAddressView.getAddress() into viewModel.statusLive. executeBindings sends
        // statusLive back through setAddress under bit 0x10.
        this.detailAddressViewAddressListener = new ViewDataBinding.PropertyChangedInverseListener(BR.address) {
            @Override
            public void onChange() {
                // Inverse of viewModel.statusLive.getValue()
                java.lang.String callbackArg_0 = detailAddressView.getAddress();
                // viewModel
                NewPublishShopAndFactoryViewModel viewModel = mViewModel;
                // viewModel.statusLive
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusLive = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.statusLive != null
                boolean viewModelStatusLiveJavaLangObjectNull = false;



                // mViewModel is read when the change fires, not when the listener is built, so
                // this listener keeps working after the model is replaced.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelStatusLive = viewModel.statusLive;

                    viewModelStatusLiveJavaLangObjectNull = (viewModelStatusLive) != (null);
                    if (viewModelStatusLiveJavaLangObjectNull) {




                        viewModelStatusLive.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Writes nicknameView.getNickname() into viewModel.extraLabelLive. executeBindings passes
        // that LiveData to setNickname under bit 0x40000.
        this.nicknameViewNicknameListener = new ViewDataBinding.PropertyChangedInverseListener(BR.nickname) {
            @Override
            public void onChange() {
                // Inverse of viewModel.extraLabelLive.getValue()
                java.lang.String callbackArg_0 = nicknameView.getNickname();
                // viewModel
                NewPublishShopAndFactoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.extraLabelLive
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExtraLabelLive = null;
                // viewModel.extraLabelLive != null
                boolean viewModelExtraLabelLiveJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelExtraLabelLive = viewModel.extraLabelLive;

                    viewModelExtraLabelLiveJavaLangObjectNull = (viewModelExtraLabelLive) != (null);
                    if (viewModelExtraLabelLiveJavaLangObjectNull) {




                        viewModelExtraLabelLive.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Writes phoneView.getPhone() into viewModel.regionLive. executeBindings reads regionLive
        // back into setPhone under bit 0x2000000.
        this.phoneViewPhoneListener = new ViewDataBinding.PropertyChangedInverseListener(BR.phone) {
            @Override
            public void onChange() {
                // Inverse of viewModel.regionLive.getValue()
                java.lang.String callbackArg_0 = phoneView.getPhone();
                // viewModel
                NewPublishShopAndFactoryViewModel viewModel = mViewModel;
                // viewModel.regionLive != null
                boolean viewModelRegionLiveJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.regionLive
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegionLive = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelRegionLive = viewModel.regionLive;

                    viewModelRegionLiveJavaLangObjectNull = (viewModelRegionLive) != (null);
                    if (viewModelRegionLiveJavaLangObjectNull) {




                        viewModelRegionLive.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Writes titleView.getTitle() into viewModel.headerLive, which executeBindings reads back
        // into setTitle under bit 0x10000000. As with the others, a missing model or a null
        // LiveData drops the value.
        this.titleViewTitleListener = new ViewDataBinding.PropertyChangedInverseListener(BR.title) {
            @Override
            public void onChange() {
                // Inverse of viewModel.headerLive.getValue()
                java.lang.String callbackArg_0 = titleView.getTitle();
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NewPublishShopAndFactoryViewModel viewModel = mViewModel;
                // viewModel.headerLive
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderLive = null;
                // viewModel.headerLive != null
                boolean viewModelHeaderLiveJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelHeaderLive = viewModel.headerLive;

                    viewModelHeaderLiveJavaLangObjectNull = (viewModelHeaderLive) != (null);
                    if (viewModelHeaderLiveJavaLangObjectNull) {





                        viewModelHeaderLive.setValue(callbackArg_0);
                    }
                }
            }
        };
        // The value here does not matter, because invalidateAll below assigns, rather than ORs,
        // 0x40000000 over it.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find bound views. The root gets the binding tag
        // through setRootTag instead.
        this.headerText.setTag(null);
        // Registers each include as a child of this binding, so a rebind the include requests is
        // routed through this one.
        setContainedBinding(this.authCodeView);
        setContainedBinding(this.descriptionView);
        setContainedBinding(this.detailAddressView);
        setContainedBinding(this.nicknameView);
        setContainedBinding(this.phoneView);
        setContainedBinding(this.titleView);
        // Each cast must match the view type the layout puts at that slot, otherwise construction
        // fails with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceItem.setTag(null);
        this.areaItem.setTag(null);
        this.floorItem.setTag(null);
        this.yearItem.setTag(null);
        this.submitText.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // pass, which is also the pass that installs the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORs, leaving only bit 30 set. Every read block in executeBindings tests
     * 0x60000000 or 0x40000000, so this one bit refreshes every value and reinstalls the inverse
     * listeners. Each include is invalidated as well, before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        detailAddressView.invalidateAll();
        titleView.invalidateAll();
        descriptionView.invalidateAll();
        nicknameView.invalidateAll();
        phoneView.invalidateAll();
        authCodeView.invalidateAll();
        // Requested after the includes are invalidated, so the scheduled pass finds them dirty
        // when it reaches executeBindingsOn for each one.
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit, or while any of the six includes reports
     * pending work. The own flags are checked under the lock, and the includes are checked after
     * the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailAddressView.hasPendingBindings()) {
            return true;
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (descriptionView.hasPendingBindings()) {
            return true;
        }
        if (nicknameView.hasPendingBindings()) {
            return true;
        }
        if (phoneView.hasPendingBindings()) {
            return true;
        }
        if (authCodeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, leaving all state as it was. A
     * non-null object of the wrong type for that id fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.publish.newpublish.NewPublishShopAndFactoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then marks bit 0x20000000, which every LiveData block in executeBindings
     * tests. The next pass therefore re-reads every field from the new model and moves each
     * observer registration to the new model's LiveData. With a null model every read yields null,
     * and each registration id is given null.
     */
    public void setViewModel(@Nullable com.torvanex.module_house.publish.newpublish.NewPublishShopAndFactoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all six includes, so LiveData bound inside them is observed under
     * the same lifecycle as this binding's own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailAddressView.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        descriptionView.setLifecycleOwner(lifecycleOwner);
        nicknameView.setLifecycleOwner(lifecycleOwner);
        phoneView.setLifecycleOwner(lifecycleOwner);
        authCodeView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration or assigned to an include. Each
     * case sets one dirty bit, 1L << localFieldId. For example, id 11 (submitLive) sets 0x800.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 2, 3, 10, 14 and 22 belong to the six includes, and every other id is a LiveData
        // field of the model. An id outside 0 to 28 falls through to false, so nothing is marked
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceLabelLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleView((com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeDescriptionView((com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding) object, fieldId);
            case 3 :
                return onChangePhoneView((com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelStatusLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonTextLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSectionLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAreaItemHintLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDescLabelLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHintLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNicknameView((com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding) object, fieldId);
            case 11 :
                return onChangeViewModelAuthCodeLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTypeLabelLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelUnitLabelLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDetailAddressView((com.torvanex.module_house.databinding.HouseIncludePublishDetailAddressViewBinding) object, fieldId);
            case 15 :
                return onChangeViewModelTipLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelCenterTextLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelAreaHintLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelExtraLabelLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelFreeTipsLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelEnabledLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelAgreeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeAuthCodeView((com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding) object, fieldId);
            case 23 :
                return onChangeViewModelAreaLabelLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelWordCountLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelRegionLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelDescHintLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelLocationHintLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelHeaderLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the bit, and a change reported under any other field id returns false and
     * is ignored. The bit is 0x1 because id 0 is where executeBindings registers priceLabelLive,
     * and its value ends up as yearItem's left text.
     */
    private boolean onChangeViewModelPriceLabelLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceLabelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of the 0x7fbfbbf1 read mask and out of every setter mask, so a title
     * include change re-reads nothing here. It only makes the next pass run, and that pass ends
     * with executeBindingsOn(titleView).
     */
    private boolean onChangeTitleView(com.torvanex.module_house.databinding.HouseIncludePublishTitleViewBinding TitleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the description include. Like the title include, it triggers no reads in this
     * class, only the include's own executeBindingsOn at the end of the pass.
     */
    private boolean onChangeDescriptionView(com.torvanex.module_house.databinding.HouseIncludePublishDescriptionViewBinding DescriptionView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for the phone include, with no read or setter mask of its own in this class.
     */
    private boolean onChangePhoneView(com.torvanex.module_house.databinding.HouseIncludePublishPhoneViewBinding PhoneView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for statusLive. The next pass re-reads it and passes it to
     * detailAddressView.setAddress.
     */
    private boolean onChangeViewModelStatusLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for buttonTextLive, whose value becomes headerText's text.
     */
    private boolean onChangeViewModelButtonTextLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonTextLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for sectionLive, whose value becomes floorItem's center text.
     */
    private boolean onChangeViewModelSectionLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSectionLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for id 7. That id is registered with viewModel.typeHintLive, which becomes
     * areaItem's hint.
     */
    private boolean onChangeViewModelAreaItemHintLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaItemHintLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for descLabelLive, which goes to descriptionView.setLabel.
     */
    private boolean onChangeViewModelDescLabelLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescLabelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for hintLive. Its value goes to descriptionView.setContent, and the description
     * inverse listener writes into the same LiveData.
     */
    private boolean onChangeViewModelHintLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for the nickname include. A change there reaches the view only through the
     * include's own bindings.
     */
    private boolean onChangeNicknameView(com.torvanex.module_house.databinding.HouseIncludePublishNicnameViewBinding NicknameView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for submitLive, which feeds authCodeView.setText. Edits to the auth code text come
     * back into it through authCodeViewAuthCodeListener.
     */
    private boolean onChangeViewModelAuthCodeLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthCodeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for typeLabelLive, shown as the text of the slot 3 TextView.
     */
    private boolean onChangeViewModelTypeLabelLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeLabelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 for unitLabelLive, shown as yearItem's right text.
     */
    private boolean onChangeViewModelUnitLabelLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnitLabelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 for the detail address include, which is also excluded from the 0x7fbfbbf1 read
     * mask.
     */
    private boolean onChangeDetailAddressView(com.torvanex.module_house.databinding.HouseIncludePublishDetailAddressViewBinding DetailAddressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 for tipLive, shown as areaItem's center text.
     */
    private boolean onChangeViewModelTipLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTipLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 for id 16. That id is registered with viewModel.valueLive, which is shown as
     * yearItem's center text.
     */
    private boolean onChangeViewModelCenterTextLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCenterTextLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 for areaHintLive, used as floorItem's hint.
     */
    private boolean onChangeViewModelAreaHintLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaHintLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 for extraLabelLive. It is fed to nicknameView.setNickname and written back by
     * nicknameViewNicknameListener.
     */
    private boolean onChangeViewModelExtraLabelLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtraLabelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 for freeTipsLive, shown as submitText's text.
     */
    private boolean onChangeViewModelFreeTipsLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFreeTipsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 for enabledLive, passed to authCodeView.setEnabled and written back by
     * authCodeViewCheckedListener.
     */
    private boolean onChangeViewModelEnabledLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabledLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 for agreeChecked. It sets the visibility of the auth code include's root view.
     */
    private boolean onChangeViewModelAgreeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 for the auth code include. A change there runs the next pass but re-reads no
     * LiveData in this class.
     */
    private boolean onChangeAuthCodeView(com.torvanex.module_house.databinding.HouseIncludeAuthCodeViewBinding AuthCodeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 for areaLabelLive, shown as the text of the slot 7 TextView.
     */
    private boolean onChangeViewModelAreaLabelLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAreaLabelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 for wordCountLive, passed to descriptionView.setWordCount.
     */
    private boolean onChangeViewModelWordCountLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWordCountLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 for regionLive, passed to phoneView.setPhone and written back by
     * phoneViewPhoneListener.
     */
    private boolean onChangeViewModelRegionLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegionLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 for descHintLive, passed to descriptionView.setHint.
     */
    private boolean onChangeViewModelDescHintLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescHintLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 for locationHintLive, used as priceItem's hint.
     */
    private boolean onChangeViewModelLocationHintLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationHintLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000, the highest field bit, for headerLive. It is passed to titleView.setTitle
     * and written back by titleViewTitleListener.
     */
    private boolean onChangeViewModelHeaderLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every LiveData whose own bit, or bit 29 or 30, is set,
     * refreshing that LiveData's observer registration as it goes. Then it writes those values
     * into views under the same masks, installs the inverse listeners on a full rebind, and
     * finally lets each include bind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means that a change arriving during this
        // pass sets a fresh bit and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a field whose model or LiveData is null reaches its view
        // as null whenever its bit is set.
        MutableLiveData<java.lang.String> viewModelPriceLabelLive = null;
        java.lang.String viewModelPriceLabelLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelStatusLive = null;
        java.lang.String viewModelStatusLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelButtonTextLive = null;
        java.lang.String viewModelButtonTextLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelSectionLive = null;
        java.lang.String viewModelSectionLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelAreaItemHintLive = null;
        java.lang.String viewModelAreaItemHintLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelDescLabelLive = null;
        java.lang.String viewModelDescLabelLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelHintLive = null;
        java.lang.String viewModelHintLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelAuthCodeLive = null;
        java.lang.String viewModelAuthCodeLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelTypeLabelLive = null;
        java.lang.String viewModelTypeLabelLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelUnitLabelLive = null;
        java.lang.String viewModelUnitLabelLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelTipLive = null;
        java.lang.String viewModelTipLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelCenterTextLive = null;
        java.lang.String viewModelCenterTextLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelAreaHintLive = null;
        java.lang.String viewModelAreaHintLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelExtraLabelLive = null;
        java.lang.String viewModelExtraLabelLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelFreeTipsLive = null;
        java.lang.String viewModelFreeTipsLiveGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelEnabledLive = null;
        java.lang.Boolean viewModelEnabledLiveGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelAgreeChecked = null;
        java.lang.Boolean viewModelAgreeCheckedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeCheckedGetValue = false;
        int viewModelAgreeCheckedViewGONEViewVISIBLE = 0;
        MutableLiveData<java.lang.String> viewModelAreaLabelLive = null;
        java.lang.String viewModelAreaLabelLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelWordCountLive = null;
        java.lang.String viewModelWordCountLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelRegionLive = null;
        java.lang.String viewModelRegionLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelDescHintLive = null;
        java.lang.String viewModelDescHintLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelLocationHintLive = null;
        java.lang.String viewModelLocationHintLiveGetValue = null;
        MutableLiveData<java.lang.String> viewModelHeaderLive = null;
        java.lang.String viewModelHeaderLiveGetValue = null;
        // Read once into a local, so every block in this pass works from the same model even if
        // setViewModel runs before the pass ends.
        NewPublishShopAndFactoryViewModel viewModel = mViewModel;

        // 0x7fbfbbf1 covers bits 0 to 30 except 1, 2, 3, 10, 14 and 22, which are the six include
        // bits. A pass triggered only by an include therefore skips every LiveData read.
        if ((dirtyFlags & 0x7fbfbbf1L) != 0) {


            // 0x60000001 combines field bit 0x1 with bits 29 and 30. priceLabelLive is therefore
            // read when it changed, when the model changed, or on a full rebind, and each block
            // below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x60000001L) != 0) {

                    if (viewModel != null) {
                        viewModelPriceLabelLive = viewModel.priceLabelLive;
                    }
                    // Called even when the LiveData is null. With a null model, id 0 is given null
                    // here, so no LiveData from the previous model remains registered under that
                    // id.
                    updateLiveDataRegistration(0, viewModelPriceLabelLive);

                    if (viewModelPriceLabelLive != null) {
                        viewModelPriceLabelLiveGetValue = viewModelPriceLabelLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {

                    if (viewModel != null) {
                        viewModelStatusLive = viewModel.statusLive;
                    }
                    updateLiveDataRegistration(4, viewModelStatusLive);

                    if (viewModelStatusLive != null) {
                        viewModelStatusLiveGetValue = viewModelStatusLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000020L) != 0) {

                    if (viewModel != null) {
                        viewModelButtonTextLive = viewModel.buttonTextLive;
                    }
                    updateLiveDataRegistration(5, viewModelButtonTextLive);

                    if (viewModelButtonTextLive != null) {
                        viewModelButtonTextLiveGetValue = viewModelButtonTextLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000040L) != 0) {

                    if (viewModel != null) {
                        viewModelSectionLive = viewModel.sectionLive;
                    }
                    updateLiveDataRegistration(6, viewModelSectionLive);

                    if (viewModelSectionLive != null) {
                        viewModelSectionLiveGetValue = viewModelSectionLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000080L) != 0) {

                    if (viewModel != null) {
                        // The local named for an area item hint holds viewModel.typeHintLive. It
                        // is observed under id 7 and later set as areaItem's hint.
                        viewModelAreaItemHintLive = viewModel.typeHintLive;
                    }
                    updateLiveDataRegistration(7, viewModelAreaItemHintLive);

                    if (viewModelAreaItemHintLive != null) {
                        viewModelAreaItemHintLiveGetValue = viewModelAreaItemHintLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000100L) != 0) {

                    if (viewModel != null) {
                        viewModelDescLabelLive = viewModel.descLabelLive;
                    }
                    updateLiveDataRegistration(8, viewModelDescLabelLive);

                    if (viewModelDescLabelLive != null) {
                        viewModelDescLabelLiveGetValue = viewModelDescLabelLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {

                    if (viewModel != null) {
                        viewModelHintLive = viewModel.hintLive;
                    }
                    updateLiveDataRegistration(9, viewModelHintLive);

                    if (viewModelHintLive != null) {
                        viewModelHintLiveGetValue = viewModelHintLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60000800L) != 0) {

                    if (viewModel != null) {
                        // viewModel.submitLive is observed under id 11, and its value is passed to
                        // authCodeView.setText.
                        viewModelAuthCodeLive = viewModel.submitLive;
                    }
                    updateLiveDataRegistration(11, viewModelAuthCodeLive);

                    if (viewModelAuthCodeLive != null) {
                        viewModelAuthCodeLiveGetValue = viewModelAuthCodeLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60001000L) != 0) {

                    if (viewModel != null) {
                        viewModelTypeLabelLive = viewModel.typeLabelLive;
                    }
                    updateLiveDataRegistration(12, viewModelTypeLabelLive);

                    if (viewModelTypeLabelLive != null) {
                        viewModelTypeLabelLiveGetValue = viewModelTypeLabelLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002000L) != 0) {

                    if (viewModel != null) {
                        viewModelUnitLabelLive = viewModel.unitLabelLive;
                    }
                    updateLiveDataRegistration(13, viewModelUnitLabelLive);

                    if (viewModelUnitLabelLive != null) {
                        viewModelUnitLabelLiveGetValue = viewModelUnitLabelLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60008000L) != 0) {

                    if (viewModel != null) {
                        viewModelTipLive = viewModel.tipLive;
                    }
                    updateLiveDataRegistration(15, viewModelTipLive);

                    if (viewModelTipLive != null) {
                        viewModelTipLiveGetValue = viewModelTipLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010000L) != 0) {

                    if (viewModel != null) {
                        // viewModel.valueLive is held in the local named for center text, observed
                        // under id 16, and set as yearItem's center text.
                        viewModelCenterTextLive = viewModel.valueLive;
                    }
                    updateLiveDataRegistration(16, viewModelCenterTextLive);

                    if (viewModelCenterTextLive != null) {
                        viewModelCenterTextLiveGetValue = viewModelCenterTextLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020000L) != 0) {

                    if (viewModel != null) {
                        viewModelAreaHintLive = viewModel.areaHintLive;
                    }
                    updateLiveDataRegistration(17, viewModelAreaHintLive);

                    if (viewModelAreaHintLive != null) {
                        viewModelAreaHintLiveGetValue = viewModelAreaHintLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040000L) != 0) {

                    if (viewModel != null) {
                        viewModelExtraLabelLive = viewModel.extraLabelLive;
                    }
                    updateLiveDataRegistration(18, viewModelExtraLabelLive);

                    if (viewModelExtraLabelLive != null) {
                        viewModelExtraLabelLiveGetValue = viewModelExtraLabelLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60080000L) != 0) {

                    if (viewModel != null) {
                        viewModelFreeTipsLive = viewModel.freeTipsLive;
                    }
                    updateLiveDataRegistration(19, viewModelFreeTipsLive);

                    if (viewModelFreeTipsLive != null) {
                        viewModelFreeTipsLiveGetValue = viewModelFreeTipsLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100000L) != 0) {

                    if (viewModel != null) {
                        viewModelEnabledLive = viewModel.enabledLive;
                    }
                    updateLiveDataRegistration(20, viewModelEnabledLive);

                    if (viewModelEnabledLive != null) {
                        viewModelEnabledLiveGetValue = viewModelEnabledLive.getValue();
                    }
            }
            // The only read block that derives a second value. The Boolean is turned into a
            // visibility constant, so the setter phase passes an int rather than the raw LiveData
            // value.
            if ((dirtyFlags & 0x60200000L) != 0) {

                    if (viewModel != null) {
                        viewModelAgreeChecked = viewModel.agreeChecked;
                    }
                    updateLiveDataRegistration(21, viewModelAgreeChecked);

                    if (viewModelAgreeChecked != null) {
                        viewModelAgreeCheckedGetValue = viewModelAgreeChecked.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset or null agreeChecked
                    // leaves the auth code include VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeCheckedGetValue = ViewDataBinding.safeUnbox(viewModelAgreeCheckedGetValue);
                if((dirtyFlags & 0x60200000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeCheckedGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // the auth code block is hidden once agreeChecked is true
                    viewModelAgreeCheckedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeCheckedGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x60800000L) != 0) {

                    if (viewModel != null) {
                        viewModelAreaLabelLive = viewModel.areaLabelLive;
                    }
                    updateLiveDataRegistration(23, viewModelAreaLabelLive);

                    if (viewModelAreaLabelLive != null) {
                        viewModelAreaLabelLiveGetValue = viewModelAreaLabelLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x61000000L) != 0) {

                    if (viewModel != null) {
                        viewModelWordCountLive = viewModel.wordCountLive;
                    }
                    updateLiveDataRegistration(24, viewModelWordCountLive);

                    if (viewModelWordCountLive != null) {
                        viewModelWordCountLiveGetValue = viewModelWordCountLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000000L) != 0) {

                    if (viewModel != null) {
                        viewModelRegionLive = viewModel.regionLive;
                    }
                    updateLiveDataRegistration(25, viewModelRegionLive);

                    if (viewModelRegionLive != null) {
                        viewModelRegionLiveGetValue = viewModelRegionLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000000L) != 0) {

                    if (viewModel != null) {
                        viewModelDescHintLive = viewModel.descHintLive;
                    }
                    updateLiveDataRegistration(26, viewModelDescHintLive);

                    if (viewModelDescHintLive != null) {
                        viewModelDescHintLiveGetValue = viewModelDescHintLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000000L) != 0) {

                    if (viewModel != null) {
                        viewModelLocationHintLive = viewModel.locationHintLive;
                    }
                    updateLiveDataRegistration(27, viewModelLocationHintLive);

                    if (viewModelLocationHintLive != null) {
                        viewModelLocationHintLiveGetValue = viewModelLocationHintLive.getValue();
                    }
            }
            // Here the field bit 0x10000000 sits next to bits 29 and 30, which makes the mask
            // 0x70000000.
            if ((dirtyFlags & 0x70000000L) != 0) {

                    if (viewModel != null) {
                        viewModelHeaderLive = viewModel.headerLive;
                    }
                    updateLiveDataRegistration(28, viewModelHeaderLive);

                    if (viewModelHeaderLive != null) {
                        viewModelHeaderLiveGetValue = viewModelHeaderLive.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value. A value is
        // written only when it was just read, and with a null model that write passes null.
        if ((dirtyFlags & 0x60000020L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, viewModelButtonTextLiveGetValue);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {

            // Visibility is set on the include's root view, because the include binding itself is
            // not a View.
            this.authCodeView.getRoot().setVisibility(viewModelAgreeCheckedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {

            this.authCodeView.setText(viewModelAuthCodeLiveGetValue);
        }
        // Inverse listeners are installed only on a full rebind, bit 0x40000000. setViewModel
        // alone does not reinstall them, which works because each listener reads mViewModel when
        // it fires.
        if ((dirtyFlags & 0x40000000L) != 0) {

            // Two listeners go on authCodeView, one for its text property and one for enabled, and
            // each is paired with its own old field.
            ViewDataBinding.setBindingInverseListener(this.authCodeView, this.oldAuthCodeViewAuthCodeListener, authCodeViewAuthCodeListener);
            ViewDataBinding.setBindingInverseListener(this.authCodeView, this.oldAuthCodeViewCheckedListener, authCodeViewCheckedListener);
            ViewDataBinding.setBindingInverseListener(this.descriptionView, this.oldDescriptionViewContentListener, descriptionViewContentListener);
            ViewDataBinding.setBindingInverseListener(this.detailAddressView, this.oldDetailAddressViewAddressListener, detailAddressViewAddressListener);
            ViewDataBinding.setBindingInverseListener(this.nicknameView, this.oldNicknameViewNicknameListener, nicknameViewNicknameListener);
            ViewDataBinding.setBindingInverseListener(this.phoneView, this.oldPhoneViewPhoneListener, phoneViewPhoneListener);
            ViewDataBinding.setBindingInverseListener(this.titleView, this.oldTitleViewTitleListener, titleViewTitleListener);
        }
        // A null enabledLive value is passed to setEnabled as a null Boolean, without safeUnbox.
        if ((dirtyFlags & 0x60100000L) != 0) {

            this.authCodeView.setEnabled(viewModelEnabledLiveGetValue);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {

            this.descriptionView.setWordCount(viewModelWordCountLiveGetValue);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {

            this.descriptionView.setLabel(viewModelDescLabelLiveGetValue);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {

            this.descriptionView.setHint(viewModelDescHintLiveGetValue);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {

            this.descriptionView.setContent(viewModelHintLiveGetValue);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {

            this.detailAddressView.setAddress(viewModelStatusLiveGetValue);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {

            this.nicknameView.setNickname(viewModelExtraLabelLiveGetValue);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {

            this.phoneView.setPhone(viewModelRegionLiveGetValue);
        }
        if ((dirtyFlags & 0x70000000L) != 0) {

            this.titleView.setTitle(viewModelHeaderLiveGetValue);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeLabelLiveGetValue);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelAreaLabelLiveGetValue);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {

            // priceItem's hint comes from locationHintLive under bit 0x8000000. Each item view's
            // hint, left, right and center texts come from separate LiveData, so each part is
            // rewritten on its own.
            PublishCommonItemViewNoDivider.setTextHint(this.priceItem, viewModelLocationHintLiveGetValue);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {

            PublishCommonItemViewNoDivider.setTextHint(this.areaItem, viewModelAreaItemHintLiveGetValue);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {

            this.areaItem.setCenterTextStrNoDivider(viewModelTipLiveGetValue);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {

            PublishCommonItemViewNoDivider.setTextHint(this.floorItem, viewModelAreaHintLiveGetValue);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {

            this.floorItem.setCenterTextStrNoDivider(viewModelSectionLiveGetValue);
        }
        // yearItem takes three fields: left text under 0x1, right text under 0x2000 and center
        // text under 0x10000. A change to any one of them rewrites only that part.
        if ((dirtyFlags & 0x60000001L) != 0) {

            PublishCommonItemViewNoDivider.setLeftText(this.yearItem, viewModelPriceLabelLiveGetValue);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {

            PublishCommonItemViewNoDivider.setRightText(this.yearItem, viewModelUnitLabelLiveGetValue);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {

            this.yearItem.setCenterTextStrNoDivider(viewModelCenterTextLiveGetValue);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {

            TextViewBindingAdapter.setText(this.submitText, viewModelFreeTipsLiveGetValue);
        }
        // Recorded only after the installs above, so that the next full rebind passes these as the
        // listeners to replace. On the first pass the old fields were still null.
        if ((dirtyFlags & 0x40000000L) != 0) {

            this.oldAuthCodeViewAuthCodeListener = authCodeViewAuthCodeListener;
            this.oldAuthCodeViewCheckedListener = authCodeViewCheckedListener;
            this.oldDescriptionViewContentListener = descriptionViewContentListener;
            this.oldDetailAddressViewAddressListener = detailAddressViewAddressListener;
            this.oldNicknameViewNicknameListener = nicknameViewNicknameListener;
            this.oldPhoneViewPhoneListener = phoneViewPhoneListener;
            this.oldTitleViewTitleListener = titleViewTitleListener;
        }
        // Includes bind last, after this pass has pushed values into them, so each include shows
        // the values just set instead of waiting for its own scheduled pass.
        executeBindingsOn(this.detailAddressView);
        executeBindingsOn(this.titleView);
        executeBindingsOn(this.descriptionView);
        executeBindingsOn(this.nicknameView);
        executeBindingsOn(this.phoneView);
        executeBindingsOn(this.authCodeView);
    }
}

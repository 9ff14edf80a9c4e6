/*
 * Binds the edit-options screen to an EditLocalOptionsViewModel. Seven MutableLiveData<String>
 * fields set the text of seven TextViews, and one MutableLiveData<Integer> decides whether
 * optionsLayout is shown. Each LiveData owns an observer slot from 0 to 7, whose handler ORs one
 * bit (0x1 to 0x80) into mDirtyFlags; setViewModel adds 0x100 and invalidateAll sets 0x200.
 * executeBindings takes and clears the bits, re-reads only the LiveData whose mask matches and
 * writes only the views that depend on it. Every binding is one-way; no view edit is written back
 * to the model.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_localp.LocalpBindingIds;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.publish.EditLocalOptionsViewModel;

public class LocalpActivityEditOptionsBindingImpl extends LocalpActivityEditOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression, placed in slots 9 to 13. Slots 0 to 8 are the
        // expression-bound views, found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_localp_publish_back, 9);
        sViewsWithIds.put(R.id.ll_content_home, 10);
        sViewsWithIds.put(R.id.ll_localp_topic_home, 11);
        sViewsWithIds.put(R.id.id_flowlayout, 12);
        sViewsWithIds.put(R.id.tv_localp_do_publish, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout optionsLayout;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.TextView firstOptionText;
    @NonNull
    private final android.widget.TextView secondOptionText;
    @NonNull
    private final android.widget.TextView thirdOptionText;
    @NonNull
    private final android.widget.TextView fourthOptionText;

    public LocalpActivityEditOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 8 for tagged views plus 9 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LocalpActivityEditOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots registered in executeBindings. Slot 4 becomes
        // the inherited titleView, which is bound to priceLive; the other superclass views come
        // from the untagged slots.
        super(bindingComponent, root, 8
            , (com.torvanex.library_common.widget.flowlayout.TagFlowLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // titleView is expression-bound, so its tag is cleared along with the views this class
        // keeps itself.
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.optionsLayout = (android.widget.LinearLayout) bindings[2];
        this.optionsLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.firstOptionText = (android.widget.TextView) bindings[5];
        this.firstOptionText.setTag(null);
        this.secondOptionText = (android.widget.TextView) bindings[6];
        this.secondOptionText.setTag(null);
        this.thirdOptionText = (android.widget.TextView) bindings[7];
        this.thirdOptionText.setTag(null);
        this.fourthOptionText = (android.widget.TextView) bindings[8];
        this.fourthOptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x200. Every mask of the form 0x3xx
                // includes it, so all eight LiveData are re-read and every bound view is
                // rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means bits are waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the optionsViewModel id is accepted; any other id returns false.
        if (LocalpBindingIds.optionsViewModel == variableId) {
            setViewModel((EditLocalOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditLocalOptionsViewModel ViewModel) {
        // The field is written before the 0x100 bit, so the triggered pass reads the new model.
        // With null, all eight observers are dropped, every text becomes null and optionsLayout
        // becomes VISIBLE.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(LocalpBindingIds.optionsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 postTypeLive, 1 priceLive, 2 regionLive, 3
        // titleLive, 4 nickNameLive, 5 postPriceLive, 6 amountLive, 7 phoneLive. The handler for
        // slot n sets bit 1 << n; for example, slot 5 sets 0x20. Each handler reacts only to the
        // LiveData value property id and returns false for any other.
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFirstOptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onSecondOptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onThirdOptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onFourthOptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onFifthOptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the Integer postTypeLive; bit 0x1 recomputes optionsLayout's visibility through mask
     * 0x301.
     */
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPostTypeLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, priceLive; bit 0x2 rewrites titleView through mask 0x302.
     */
    private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, regionLive; bit 0x4 rewrites firstOptionText through mask 0x304.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegionLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, titleLive; bit 0x8 rewrites titleText through mask 0x308.
     */
    private boolean onFirstOptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, nickNameLive; bit 0x10 rewrites thirdOptionText through mask 0x310.
     */
    private boolean onSecondOptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickNameLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, postPriceLive; bit 0x20 rewrites secondOptionText through mask 0x320.
     */
    private boolean onThirdOptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostPriceLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, amountLive; bit 0x40 rewrites descriptionText through mask 0x340.
     */
    private boolean onFourthOptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, phoneLive; bit 0x80 rewrites fourthOptionText through mask 0x380.
     */
    private boolean onFifthOptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneLive, int fieldId) {
        if (fieldId == LocalpBindingIds.value) {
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
        // Copying and zeroing under the lock lets changes made during this pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceLive = null;
        java.lang.String viewModelPhoneLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickNameLive = null;
        java.lang.String viewModelTitleLiveGetValue = null;
        java.lang.String viewModelNickNameLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPostTypeLive = null;
        java.lang.Integer viewModelPostTypeLiveGetValue = null;
        java.lang.String viewModelAmountLiveGetValue = null;
        java.lang.String viewModelPostPriceLiveGetValue = null;
        java.lang.String viewModelRegionLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountLive = null;
        EditLocalOptionsViewModel viewModel = this.viewModel;
        java.lang.String viewModelPriceLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLive = null;
        int viewModelPostTypeLiveAndViewModelPostTypeLiveGetValueViewModelPriceLiveGetValueViewModelRegionLiveGetValueJavaLangStringEmptyViewModelPriceLiveGetValueViewModelRegionLiveGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegionLive = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelPostTypeLiveGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostPriceLive = null;

        // 0x3ff covers bits 0 to 9; with none set, no LiveData is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 = invalidate-all 0x200 | new model 0x100 | postTypeLive value 0x1.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTypeLive
                        viewModelPostTypeLive = viewModel.postTypeLive;
                    }
                    // Registering again moves the slot 0 observer onto the current LiveData, or
                    // clears it when the model or the field is null.
                    updateLiveDataRegistration(0, viewModelPostTypeLive);


                    // safeUnbox turns a null Integer into 0, so a missing model, a missing
                    // postTypeLive and a null value all compare unequal to 1. For example, value 1
                    // gives GONE, while 0, 2 or null give VISIBLE.
                    if (viewModelPostTypeLive != null) {
                        // read viewModel.postTypeLive.getValue()
                        viewModelPostTypeLiveGetValue = viewModelPostTypeLive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.postTypeLive.getValue()) == 1
                    androidXDatabindingViewDataBindingSafeUnboxViewModelPostTypeLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPostTypeLiveGetValue) == 1;
                // Records in the local copy which side of the == 1 test was taken (0x800 for
                // equal, 0x400 otherwise); mDirtyFlags is not touched.
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelPostTypeLiveGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.postTypeLive.getValue() == 1 ? View.GONE : View.VISIBLE
                    viewModelPostTypeLiveAndViewModelPostTypeLiveGetValueViewModelPriceLiveGetValueViewModelRegionLiveGetValueJavaLangStringEmptyViewModelPriceLiveGetValueViewModelRegionLiveGetViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelPostTypeLiveGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x302: priceLive, shown in titleView.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceLive
                        viewModelPriceLive = viewModel.priceLive;
                    }
                    updateLiveDataRegistration(1, viewModelPriceLive);


                    if (viewModelPriceLive != null) {
                        // read viewModel.priceLive.getValue()
                        viewModelPriceLiveGetValue = viewModelPriceLive.getValue();
                    }
            }
            // 0x304: regionLive, shown in firstOptionText.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionLive
                        viewModelRegionLive = viewModel.regionLive;
                    }
                    updateLiveDataRegistration(2, viewModelRegionLive);


                    if (viewModelRegionLive != null) {
                        // read viewModel.regionLive.getValue()
                        viewModelRegionLiveGetValue = viewModelRegionLive.getValue();
                    }
            }
            // 0x308: titleLive, shown in titleText.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLive
                        viewModelTitleLive = viewModel.titleLive;
                    }
                    updateLiveDataRegistration(3, viewModelTitleLive);


                    if (viewModelTitleLive != null) {
                        // read viewModel.titleLive.getValue()
                        viewModelTitleLiveGetValue = viewModelTitleLive.getValue();
                    }
            }
            // 0x310: nickNameLive, shown in thirdOptionText.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickNameLive
                        viewModelNickNameLive = viewModel.nickNameLive;
                    }
                    updateLiveDataRegistration(4, viewModelNickNameLive);


                    if (viewModelNickNameLive != null) {
                        // read viewModel.nickNameLive.getValue()
                        viewModelNickNameLiveGetValue = viewModelNickNameLive.getValue();
                    }
            }
            // 0x320: postPriceLive, shown in secondOptionText.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postPriceLive
                        viewModelPostPriceLive = viewModel.postPriceLive;
                    }
                    updateLiveDataRegistration(5, viewModelPostPriceLive);


                    if (viewModelPostPriceLive != null) {
                        // read viewModel.postPriceLive.getValue()
                        viewModelPostPriceLiveGetValue = viewModelPostPriceLive.getValue();
                    }
            }
            // 0x340: amountLive, shown in descriptionText.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountLive
                        viewModelAmountLive = viewModel.amountLive;
                    }
                    updateLiveDataRegistration(6, viewModelAmountLive);


                    if (viewModelAmountLive != null) {
                        // read viewModel.amountLive.getValue()
                        viewModelAmountLiveGetValue = viewModelAmountLive.getValue();
                    }
            }
            // 0x380: phoneLive, shown in fourthOptionText.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneLive
                        viewModelPhoneLive = viewModel.phoneLive;
                    }
                    updateLiveDataRegistration(7, viewModelPhoneLive);


                    if (viewModelPhoneLive != null) {
                        // read viewModel.phoneLive.getValue()
                        viewModelPhoneLiveGetValue = viewModelPhoneLive.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a null model, null LiveData or null value
        // sets the text to null rather than leaving the old one.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstOptionText, viewModelRegionLiveGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleLiveGetValue);
        }
        // Only optionsLayout's visibility depends on postTypeLive; its child texts are still
        // updated while it is GONE.
        if ((dirtyFlags & 0x301L) != 0) {

            this.optionsLayout.setVisibility(viewModelPostTypeLiveAndViewModelPostTypeLiveGetValueViewModelPriceLiveGetValueViewModelRegionLiveGetValueJavaLangStringEmptyViewModelPriceLiveGetValueViewModelRegionLiveGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPriceLiveGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondOptionText, viewModelPostPriceLiveGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelAmountLiveGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdOptionText, viewModelNickNameLiveGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthOptionText, viewModelPhoneLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postTypeLive
        flag 1 (0x2L): viewModel.priceLive
        flag 2 (0x4L): viewModel.regionLive
        flag 3 (0x8L): viewModel.titleLive
        flag 4 (0x10L): viewModel.nickNameLive
        flag 5 (0x20L): viewModel.postPriceLive
        flag 6 (0x40L): viewModel.amountLive
        flag 7 (0x80L): viewModel.phoneLive
        flag 8 (0x100L): optionsViewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.postTypeLive.getValue() != 1
        flag 11 (0x800L): viewModel.postTypeLive.getValue() == 1
    flag mapping end*/
}

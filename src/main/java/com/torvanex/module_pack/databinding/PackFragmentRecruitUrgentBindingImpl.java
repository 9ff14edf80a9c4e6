/*
 * Binds a RecruitPublishSuccessUrgentViewModel to a scrolling screen. Twelve LiveData values on
 * the view model set the text of ten views, including equityInput, and the visibility of four
 * layouts. Text typed into equityInput is written back into equityTimes, and the two buttons call
 * increaseTimes and decreaseTimes. All methods share the mDirtyFlags bit set: setViewModel,
 * invalidateAll and the LiveData callbacks set bits under the object's lock. executeBindings then
 * takes and clears the bits in one step and re-reads only the values whose own bit, or the
 * view-model or full-refresh bit, is set.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;

/**
 * Implements the click callback so that both button listeners built in the constructor route back
 * into onItemClick on this binding.
 */
public class PackFragmentRecruitUrgentBindingImpl extends PackFragmentRecruitUrgentBinding implements com.torvanex.module_pack.click.IndexedClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go into slots 17 to 22 of the bindings
        // array. mapBindings fills those slots by looking the ids up, and the constructor passes
        // them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pack_view2, 17);
        sViewsWithIds.put(R.id.pack_view3, 18);
        sViewsWithIds.put(R.id.pack_imageview6, 19);
        sViewsWithIds.put(R.id.pack_imageview7, 20);
        sViewsWithIds.put(R.id.pack_textview17, 21);
        sViewsWithIds.put(R.id.pack_textview22, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.LinearLayout leftLayout;
    @NonNull
    private final android.widget.LinearLayout rightLayout;
    @NonNull
    private final android.widget.TextView footerText;
    @NonNull
    private final android.widget.RelativeLayout bottomLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Attached to equityInput by setTextWatcher in executeBindings, and only on a full refresh. It
     * copies the current text into viewModel.equityTimes. Nothing happens when the view model or
     * that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener inverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.equityTimes.getValue()
            //         is viewModel.equityTimes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(equityInput);
            // localize variables for thread safety
            com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessUrgentViewModel viewModel = PackFragmentRecruitUrgentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelEquityTimesJavaLangObjectNull = false;
            viewModelEquityTimesJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEquityTimesJavaLangObjectNull) {
                // viewModel.equityTimes
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEquityTimes = viewModel.equityTimes;
                // viewModel.equityTimes != null
                boolean viewModelEquityTimesJavaLangObjectNull1 = false;
                viewModelEquityTimesJavaLangObjectNull1 = (viewModelEquityTimes) != (null);
                if (viewModelEquityTimesJavaLangObjectNull1) {
                    // LiveData.setValue must run on the main thread. It notifies the slot 0
                    // observer, which sets bit 0x1 and schedules a rebind that writes this same
                    // text back into equityInput.
                    viewModelEquityTimes.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 to 0x800 are LiveData observer slots 0 to 11, 0x1000 is a new view model,
     * and 0x2000 is a full refresh. Starting at -1 sets every bit, so hasPendingBindings is true
     * before the first bind. The constructor's invalidateAll then replaces the value with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public PackFragmentRecruitUrgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 23 slots: indices 0 to 16 for views carrying bound expressions, and 17 to 22
        // for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PackFragmentRecruitUrgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of LiveData observer slots. It matches the ids 0 to 11 used with
        // updateLiveDataRegistration and the cases handled in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Views written only by this class are held as private fields. setTag(null) clears the tag
        // each view carried for mapping once the view has been found.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[12];
        this.subtitleText.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[14];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[15];
        this.rightLayout.setTag(null);
        this.footerText = (android.widget.TextView) bindings[2];
        this.footerText.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[9];
        this.bottomLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleView.setTag(null);
        this.daysView.setTag(null);
        this.priceView.setTag(null);
        this.equityInput.setTag(null);
        this.accountDeductView.setTag(null);
        this.payView.setTag(null);
        this.memberDeductView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        firstClickListener = new com.torvanex.module_pack.click.IndexedClickListener(this, 1);
        secondClickListener = new com.torvanex.module_pack.click.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. That loses nothing,
                // because every group mask in executeBindings includes 0x2000, and this bit alone
                // re-reads all twelve values and reattaches the listeners.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; the views change on the next rebind, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left, whether a value, view-model, full-refresh or initial
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessUrgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessUrgentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 appears in every group mask, so a new view model re-reads all twelve LiveData
            // values and moves each observer slot to the new model's LiveData. A null model turns
            // every text to null and every Boolean to false.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of the binding object itself hear that the viewModel property changed,
        // separately from the rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n. For example, slot 11 (showPurchased) sets 0x800. A true return
        // tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onNotesChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onSummaryChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onCaptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onSubmitTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.equityTimes, so bit 0x1 re-reads it and rewrites equityInput. A
     * fieldId other than BR._all is ignored and returns false.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds purchasedButtonText, so bit 0x2 rewrites subtitleText.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds countText, so bit 0x4 rewrites daysView.
     */
    private boolean onInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds submitEnabled, so bit 0x8 recomputes the visibility of bottomLayout.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds memberDeductText, so bit 0x10 rewrites memberDeductView.
     */
    private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds memberEquityText, so bit 0x20 rewrites titleText.
     */
    private boolean onNotesChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds accountDeductText, so bit 0x40 rewrites accountDeductView.
     */
    private boolean onSummaryChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds titleText, so bit 0x80 rewrites titleView.
     */
    private boolean onHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds descriptionText, so bit 0x100 rewrites footerText.
     */
    private boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds payText, so bit 0x200 rewrites payView.
     */
    private boolean onCaptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds priceText, so bit 0x400 rewrites priceView.
     */
    private boolean onSubmitTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubmitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds showPurchased, so bit 0x800 recomputes the visibility of containerLayout,
     * leftLayout and rightLayout.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock in one step. A change that arrives while
        // the views are being written sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessUrgentViewModel viewModel = this.viewModel;
        java.lang.String viewModelEquityTimesGetValue = null;
        java.lang.String viewModelPurchasedButtonTextGetValue = null;
        java.lang.String viewModelDaysLabelGetValue = null;
        // A skipped group leaves its locals at null or 0. That is harmless, because the matching
        // view write further down tests the same mask and is skipped too.
        int viewModelSubmitEnabledVisibility = 0;
        java.lang.String viewModelMemberDeductTextGetValue = null;
        java.lang.String viewModelMemberEquityTextGetValue = null;
        java.lang.String viewModelAccountDeductTextGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        java.lang.String viewModelPayTextGetValue = null;
        java.lang.String viewModelPriceTextGetValue = null;
        int viewModelShowPurchasedVisibility = 0;
        int viewModelShowPurchasedInverseVisibility = 0;

        // 0x3fff covers all fourteen bits: twelve slots, the view model and the full refresh.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each group mask is 0x3000 plus the slot's own bit. For example, flags of 0x20 alone
            // re-read only memberEquityText and rewrite only titleText.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelEquityTimes = null;
                if (viewModel != null) {
                    // read viewModel.equityTimes
                    viewModelEquityTimes = viewModel.equityTimes;
                }
                // Moves observer slot 0 onto the current LiveData, or drops it when null, so a
                // replaced view model's old LiveData no longer triggers rebinds. A LiveData is
                // only observed once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelEquityTimes);
                if (viewModelEquityTimes != null) {
                    // read viewModel.equityTimes.getValue()
                    viewModelEquityTimesGetValue = viewModelEquityTimes.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPurchasedButtonText = null;
                if (viewModel != null) {
                    // read viewModel.purchasedButtonText
                    viewModelPurchasedButtonText = viewModel.purchasedButtonText;
                }
                updateLiveDataRegistration(1, viewModelPurchasedButtonText);
                if (viewModelPurchasedButtonText != null) {
                    // read viewModel.purchasedButtonText.getValue()
                    viewModelPurchasedButtonTextGetValue = viewModelPurchasedButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDaysLabel = null;
                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelDaysLabel = viewModel.countText;
                }
                // Slot 2 tracks countText, and its value is later written into daysView.
                updateLiveDataRegistration(2, viewModelDaysLabel);
                if (viewModelDaysLabel != null) {
                    // read viewModel.daysLabel.getValue()
                    viewModelDaysLabelGetValue = viewModelDaysLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(3, viewModelSubmitEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                boolean viewModelSubmitEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
                if((dirtyFlags & 0x3008L) != 0) {
                    // record which branch of the visibility ternary was taken
                    if(viewModelSubmitEnabledSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelSubmitEnabledVisibility = viewModelSubmitEnabledSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMemberDeductText = null;
                if (viewModel != null) {
                    // read viewModel.memberDeductText
                    viewModelMemberDeductText = viewModel.memberDeductText;
                }
                updateLiveDataRegistration(4, viewModelMemberDeductText);
                if (viewModelMemberDeductText != null) {
                    // read viewModel.memberDeductText.getValue()
                    viewModelMemberDeductTextGetValue = viewModelMemberDeductText.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMemberEquityText = null;
                if (viewModel != null) {
                    // read viewModel.memberEquityText
                    viewModelMemberEquityText = viewModel.memberEquityText;
                }
                updateLiveDataRegistration(5, viewModelMemberEquityText);
                if (viewModelMemberEquityText != null) {
                    // read viewModel.memberEquityText.getValue()
                    viewModelMemberEquityTextGetValue = viewModelMemberEquityText.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelAccountDeductText = null;
                if (viewModel != null) {
                    // read viewModel.accountDeductText
                    viewModelAccountDeductText = viewModel.accountDeductText;
                }
                updateLiveDataRegistration(6, viewModelAccountDeductText);
                if (viewModelAccountDeductText != null) {
                    // read viewModel.accountDeductText.getValue()
                    viewModelAccountDeductTextGetValue = viewModelAccountDeductText.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                updateLiveDataRegistration(7, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.descriptionText;
                }
                updateLiveDataRegistration(8, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPayText = null;
                if (viewModel != null) {
                    // read viewModel.payText
                    viewModelPayText = viewModel.payText;
                }
                updateLiveDataRegistration(9, viewModelPayText);
                if (viewModelPayText != null) {
                    // read viewModel.payText.getValue()
                    viewModelPayTextGetValue = viewModelPayText.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                updateLiveDataRegistration(10, viewModelPriceText);
                if (viewModelPriceText != null) {
                    // read viewModel.priceText.getValue()
                    viewModelPriceTextGetValue = viewModelPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPurchased = null;
                if (viewModel != null) {
                    // read viewModel.showPurchased
                    viewModelShowPurchased = viewModel.showPurchased;
                }
                // Slot 11 observes showPurchased. The one Boolean yields two opposite
                // visibilities, used by the three layouts below.
                updateLiveDataRegistration(11, viewModelShowPurchased);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPurchased.getValue())
                boolean viewModelShowPurchasedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPurchased != null ? viewModelShowPurchased.getValue() : null);
                if((dirtyFlags & 0x3800L) != 0) {
                    // record which branch of each visibility ternary was taken
                    if(viewModelShowPurchasedSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPurchased.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowPurchasedVisibility = viewModelShowPurchasedSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPurchased.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowPurchasedInverseVisibility = viewModelShowPurchasedSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3800L) != 0) {
            // Example: when showPurchased is true, containerLayout and rightLayout become GONE and
            // leftLayout VISIBLE. When it is false or null, the reverse happens.
            this.containerLayout.setVisibility(viewModelShowPurchasedInverseVisibility);
            this.leftLayout.setVisibility(viewModelShowPurchasedVisibility);
            this.rightLayout.setVisibility(viewModelShowPurchasedInverseVisibility);
        }
        // memberEquityText is shown in titleText, and purchasedButtonText in subtitleText on the
        // next check.
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMemberEquityTextGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPurchasedButtonTextGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // VISIBLE only when submitEnabled holds true; otherwise GONE.
            this.bottomLayout.setVisibility(viewModelSubmitEnabledVisibility);
        }
        // Runs only on a full refresh. setViewModel alone sets 0x1000, which does not match, so
        // listeners and the watcher are not reattached then.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            // The three null callbacks mean only inverseBindingListener reacts to edits, once the
            // text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.equityInput, null, null, null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysView, viewModelDaysLabelGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The binding adapter's setText leaves the view alone when the text is unchanged. So
            // the echo caused by inverseBindingListener's own setValue does not reset what the
            // user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equityInput, viewModelEquityTimesGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountDeductView, viewModelAccountDeductTextGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payView, viewModelPayTextGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDeductView, viewModelMemberDeductTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessUrgentViewModel viewModel = this.viewModel;
        // sourceId is the index given to the click listener: 1 calls increaseTimes and 2 calls
        // decreaseTimes. Any other id, or a null view model, does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.increaseTimes();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.decreaseTimes();
                }
                break;
            }
        }
    }
}

/*
 * Binds a scrolling fragment layout to a RecruitPublishSuccessSUrgentViewModel and keeps its views
 * in step with the model's LiveData fields. The constructor resolves views from the inflated
 * hierarchy, wires two click listeners and forces a full first pass. setViewModel, or setVariable,
 * stores the model and sets a dirty bit, and each observed LiveData change sets its own bit
 * through onFieldChange. executeBindings then takes and clears those bits, re-reads only the
 * affected fields, re-registers their observers and pushes text and visibility onto the views.
 * Typing in etTimes flows back into viewModel.times through textInverseListener, and the two day
 * buttons reach the model through onItemClick.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.click.IndexedClickListener;

/**
 * Implementing ClickCallback lets the two IndexedClickListener instances built in the constructor
 * call back into onItemClick with their source ids 1 and 2.
 */
public class PackFragmentRecruitSuperUrgentBindingImpl extends PackFragmentRecruitSuperUrgentBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null means no included sub-layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 16
        // to 22 of the bindings array; bindings[16] through bindings[22] below read exactly these
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_recruit_success_surgent_top_tips, 16);
        sViewsWithIds.put(R.id.pack_view2, 17);
        sViewsWithIds.put(R.id.pack_view3, 18);
        sViewsWithIds.put(R.id.pack_imageview6, 19);
        sViewsWithIds.put(R.id.pack_imageview7, 20);
        sViewsWithIds.put(R.id.pack_textview17, 21);
        sViewsWithIds.put(R.id.pack_textview22, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundView field holds a view not exposed by the superclass, and its numeric suffix is
     * the bindings slot it is read from, for example mboundView11 from bindings[11].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * mCallback18 reports source id 1 and this one reports source id 2; onItemClick maps 1 to
     * increaseDays and 2 to decreaseDays.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // listeners
    private androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in etTimes, since executeBindings attaches it as the
        // after-text-changed hook of the EditText's watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.times
            //         is viewModel.times.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTimes);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.times
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimes = null;
            // viewModel
            com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessSUrgentViewModel viewModel = mViewModel;
            // viewModel.times != null
            boolean viewModelTimesJavaLangObjectNull = false;

            // Without a model, or with a null times LiveData, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTimes = viewModel.times;

                viewModelTimesJavaLangObjectNull = (viewModelTimes) != (null);
                if (viewModelTimesJavaLangObjectNull) {

                    // The new value marks slot 0 dirty, so the next pass sets etTimes to the same
                    // text; TextViewBindingAdapter.setText returns early when the content is
                    // unchanged, which stops the edit from looping back through this listener.
                    viewModelTimes.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set and is replaced by 0x1000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public PackFragmentRecruitSuperUrgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 23-slot array with the tagged views and the seven
        // id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PackFragmentRecruitSuperUrgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields and matches registration ids 0 to 10 in
        // executeBindings and the cases in onFieldChange; the views after it follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags that mapBindings used to locate each view leaves those views with no
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ivIncreaseDays.setTag(null);
        this.ivDecreaseDays.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvDaysLabel.setTag(null);
        this.tvDailyPrice.setTag(null);
        this.etTimes.setTag(null);
        this.tvAccountDeductText.setTag(null);
        this.tvPayText.setTag(null);
        this.tvMemberDeductText.setTag(null);
        // Links the root view to this binding so a lookup from the view can find it.
        setRootTag(root);
        // listeners
        mCallback18 = new IndexedClickListener(this, 1);
        mCallback19 = new IndexedClickListener(this, 2);
        // Called last, after every field is assigned, so the first executeBindings pass finds all
        // views and listeners ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; every branch mask in executeBindings contains
                // 0x1000, so this one bit forces every value to be re-read and every view to be
                // updated.
                mDirtyFlags = 0x1000L;
        }
        // Schedules a binding pass rather than running executeBindings inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1000 left by invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller learns
        // this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessSUrgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessSUrgentViewModel ViewModel) {
        // Flag 0x800 appears in every read mask in executeBindings, so all eleven LiveData fields
        // are re-read and re-registered from the new model. The click and text-watcher setup
        // guarded by 0x1000 alone is not repeated, and it does not need to be, because both
        // listeners read mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property-change observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so case n serves the
        // LiveData registered in slot n and sets bit n. For example, a change to
        // viewModel.cardTitle, which uses slot 7, sets 0x80, and only the 0x1880 branch re-reads
        // it and updates tvCardTitle.
        switch (localFieldId) {
            case 0 :
                return markHeaderDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return markNameDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return markSubtitleDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return markSwitchDirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return markNoticeDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return markDescriptionDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return markHintDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return markTipsDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return markContentDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return markTitleDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return markLoadingDirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so no rebind follows.
        return false;
    }
    private boolean markHeaderDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeader, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other fieldId returns
        // false, so no bit is set and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean markNameDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean markSubtitleDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 3 is tested by the 0x1808 branches, which recompute and apply mboundView8's visibility.
     */
    private boolean markSwitchDirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean markNoticeDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean markDescriptionDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUseMemberText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean markHintDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUseMemberText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    private boolean markTipsDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 8 belongs to the LiveData in slot 8, viewModel.payText, whose text goes to tvPayText.
     */
    private boolean markContentDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    private boolean markTitleDirty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDailyPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 10 drives the 0x1c00 branches, which recompute the visibility of three views at once
     * from viewModel.cardSelected.
     */
    private boolean markLoadingDirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCardSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimesGet = null;
        java.lang.String viewModelCardSubtitleGet = null;
        java.lang.String viewModelDaysLabelGet = null;
        java.lang.Boolean viewModelSubmitEnabledGet = null;
        boolean safeUnboxViewModelSubmitEnabledGet = false;
        int viewModelSubmitEnabledViewVISIBLEViewGone = 0;
        java.lang.String viewModelMemberDeductTextGet = null;
        java.lang.String viewModelUseMemberTextGet = null;
        java.lang.String viewModelAccountDeductTextGet = null;
        java.lang.String viewModelCardTitleGet = null;
        java.lang.String viewModelPayTextGet = null;
        java.lang.String viewModelDailyPriceGet = null;
        java.lang.Boolean viewModelCardSelectedGet = null;
        boolean safeUnboxViewModelCardSelectedGet = false;
        int viewModelCardSelectedViewVISIBLEViewGone = 0;
        int viewModelCardSelectedViewGoneViewVISIBLE = 0;
        com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessSUrgentViewModel viewModel = mViewModel;

        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardSubtitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDaysLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemberDeductText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUseMemberText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountDeductText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDailyPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCardSelected = null;

        // The 0x1fff mask covers flags 0 to 12; when it is zero nothing is read, and every apply
        // step below is skipped too, because each apply mask is a subset of it.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.times
                    viewModelTimes = viewModel.times;
                }
                // A null argument, from a missing model or field, drops the observer held in slot
                // 0; otherwise it observes this LiveData, so later values reach onFieldChange with
                // id 0.
                updateLiveDataRegistration(0, viewModelTimes);
                if (viewModelTimes != null) {
                    // read viewModel.times.getValue()
                    viewModelTimesGet = viewModelTimes.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.purchasedCardText
                    viewModelCardSubtitle = viewModel.purchasedCardText;
                }
                // Slot 1 observes viewModel.purchasedCardText, and its value is the text that
                // later goes to mboundView11.
                updateLiveDataRegistration(1, viewModelCardSubtitle);
                if (viewModelCardSubtitle != null) {
                    // read viewModel.cardSubtitle.getValue()
                    viewModelCardSubtitleGet = viewModelCardSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.daysLabel
                    viewModelDaysLabel = viewModel.daysLabel;
                }
                updateLiveDataRegistration(2, viewModelDaysLabel);
                if (viewModelDaysLabel != null) {
                    // read viewModel.daysLabel.getValue()
                    viewModelDaysLabelGet = viewModelDaysLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(3, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // leaves mboundView8 GONE.
                safeUnboxViewModelSubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGet);
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (safeUnboxViewModelSubmitEnabledGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // For example, submitEnabled holding true gives VISIBLE, while false or null gives
                // GONE.
                viewModelSubmitEnabledViewVISIBLEViewGone = safeUnboxViewModelSubmitEnabledGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.memberDeductText
                    viewModelMemberDeductText = viewModel.memberDeductText;
                }
                updateLiveDataRegistration(4, viewModelMemberDeductText);
                if (viewModelMemberDeductText != null) {
                    // read viewModel.memberDeductText.getValue()
                    viewModelMemberDeductTextGet = viewModelMemberDeductText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.useMemberText
                    viewModelUseMemberText = viewModel.useMemberText;
                }
                updateLiveDataRegistration(5, viewModelUseMemberText);
                if (viewModelUseMemberText != null) {
                    // read viewModel.useMemberText.getValue()
                    viewModelUseMemberTextGet = viewModelUseMemberText.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountDeductText
                    viewModelAccountDeductText = viewModel.accountDeductText;
                }
                updateLiveDataRegistration(6, viewModelAccountDeductText);
                if (viewModelAccountDeductText != null) {
                    // read viewModel.accountDeductText.getValue()
                    viewModelAccountDeductTextGet = viewModelAccountDeductText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardTitle
                    viewModelCardTitle = viewModel.cardTitle;
                }
                updateLiveDataRegistration(7, viewModelCardTitle);
                if (viewModelCardTitle != null) {
                    // read viewModel.cardTitle.getValue()
                    viewModelCardTitleGet = viewModelCardTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payText
                    viewModelPayText = viewModel.payText;
                }
                updateLiveDataRegistration(8, viewModelPayText);
                if (viewModelPayText != null) {
                    // read viewModel.payText.getValue()
                    viewModelPayTextGet = viewModelPayText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dailyPrice
                    viewModelDailyPrice = viewModel.dailyPrice;
                }
                updateLiveDataRegistration(9, viewModelDailyPrice);
                if (viewModelDailyPrice != null) {
                    // read viewModel.dailyPrice.getValue()
                    viewModelDailyPriceGet = viewModelDailyPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardSelected
                    viewModelCardSelected = viewModel.cardSelected;
                }
                updateLiveDataRegistration(10, viewModelCardSelected);
                if (viewModelCardSelected != null) {
                    // read viewModel.cardSelected.getValue()
                    viewModelCardSelectedGet = viewModelCardSelected.getValue();
                }
                // As with submitEnabled, a null cardSelected unboxes to false.
                safeUnboxViewModelCardSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardSelectedGet);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (safeUnboxViewModelCardSelectedGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // With cardSelected true, mboundView13 is shown and mboundView1 and mboundView14
                // get the opposite value GONE. With false or null the three views swap.
                viewModelCardSelectedViewVISIBLEViewGone = safeUnboxViewModelCardSelectedGet ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelCardSelectedViewGoneViewVISIBLE = safeUnboxViewModelCardSelectedGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // Each apply mask equals the read mask of the value it uses, so a view is touched only in
        // a pass where its source value was recomputed.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView1.setVisibility(viewModelCardSelectedViewGoneViewVISIBLE);
            this.mboundView13.setVisibility(viewModelCardSelectedViewVISIBLEViewGone);
            this.mboundView14.setVisibility(viewModelCardSelectedViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Sets mboundView11 to the value read from slot 1, viewModel.purchasedCardText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCardSubtitleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView8.setVisibility(viewModelSubmitEnabledViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelUseMemberTextGet);
        }
        // Runs only on a full rebind (flag 12), so the listeners and the watcher are attached once
        // rather than on every model change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivIncreaseDays.setOnClickListener(mCallback18);
            this.ivDecreaseDays.setOnClickListener(mCallback19);
                // Only the inverse listener is supplied, with no before-change or on-change
                // callbacks, so each edit of etTimes simply triggers textInverseListener.onChange.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTimes, null, null, null, textInverseListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, viewModelCardTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaysLabel, viewModelDaysLabelGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyPrice, viewModelDailyPriceGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // This write happens in the same pass in which the watcher may already be attached;
            // the unchanged-content check inside setText keeps it from feeding an identical value
            // back into viewModel.times.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTimes, viewModelTimesGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountDeductText, viewModelAccountDeductTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayText, viewModelPayTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The last apply step; a model whose fields are all null clears every bound text,
            // because each read value stays null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberDeductText, viewModelMemberDeductTextGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the IndexedClickListener that fired: 1 comes from
        // ivIncreaseDays and 2 from ivDecreaseDays.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessSUrgentViewModel viewModel = mViewModel;


                // mViewModel is read once into a local, so a concurrent setViewModel cannot swap
                // the model between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Any LiveData this call changes comes back through onFieldChange and the next
                    // pass, not through this method.
                    viewModel.increaseDays();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessSUrgentViewModel viewModel = mViewModel;


                // A click while no model is set is ignored rather than failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Like increaseDays, this changes no view directly; the views update only
                    // through the observed fields.
                    viewModel.decreaseDays();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.times
        flag 1 (0x2L): viewModel.cardSubtitle
        flag 2 (0x4L): viewModel.daysLabel
        flag 3 (0x8L): viewModel.submitEnabled
        flag 4 (0x10L): viewModel.memberDeductText
        flag 5 (0x20L): viewModel.useMemberText
        flag 6 (0x40L): viewModel.accountDeductText
        flag 7 (0x80L): viewModel.cardTitle
        flag 8 (0x100L): viewModel.payText
        flag 9 (0x200L): viewModel.dailyPrice
        flag 10 (0x400L): viewModel.cardSelected
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): rebind everything
        flags 13-18: branches of the cardSelected and submitEnabled visibility expressions
    flag mapping end*/
}

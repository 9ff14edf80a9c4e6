/*
 * Binds the views of the use-super-urgent screen to a UseSuperUrgentViewModel, which holds its
 * state in MutableLiveData fields. Each of the twelve LiveData fields owns one bit in mDirtyFlags.
 * When a field changes, onFieldChange sets that bit and a rebind is scheduled. executeBindings
 * then takes the bits and clears them, re-reads only the flagged fields, re-registers their
 * observers and pushes the values into the matching views. Setting a new view model sets bit
 * 0x1000, and each field's mask includes that bit, so every field is reloaded. Clicks on the
 * increase and decrease views return through onItemClick, and edits to timesView are written back
 * into viewModel.times.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;

/**
 * Implements the click callback so that the two IndexedClickListener instances built in the
 * constructor can send clicks back here, told apart by the index each was created with.
 */
public class PackActivityUseSurgentBindingImpl extends PackActivityUseSurgentBinding implements com.torvanex.module_pack.click.IndexedClickListener.ClickCallback {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in slots 16 to 23 carry an ID but no binding expression, so mapBindings finds them
        // by ID. The bound views in slots 0 to 15 are found through their binding tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pack_constraintlayout, 16);
        sViewsWithIds.put(R.id.pack_imageview5, 17);
        sViewsWithIds.put(R.id.pack_textview16, 18);
        sViewsWithIds.put(R.id.pack_view2, 19);
        sViewsWithIds.put(R.id.pack_view3, 20);
        sViewsWithIds.put(R.id.pack_imageview6, 21);
        sViewsWithIds.put(R.id.pack_imageview7, 22);
        sViewsWithIds.put(R.id.pack_textview17, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * topLayout and bottomLayout both follow hintVisible with inverted logic: they are shown while
     * it is false or null and gone while it is true.
     */
    @NonNull
    private final android.widget.RelativeLayout topLayout;
    @NonNull
    private final android.widget.TextView topTextView;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    /**
     * bottomRelativeLayout is shown only while canPay holds true. A null or false value hides it
     * with GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout bottomRelativeLayout;
    @NonNull
    private final android.widget.TextView bottomTextView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * clickListener1 is attached to increaseView and clickListener2 to decreaseView. The number
     * each was built with selects the branch taken in onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher on timesView. It reads the current text
        // as a String through TextViewBindingAdapter.getTextString.
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.times
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timesView);
            // The view model is copied to a local before the null checks. If the view model or its
            // times field is null, the edited text is dropped and nothing is written.
            com.torvanex.module_pack.topcard.UseSuperUrgentViewModel ViewModel = PackActivityUseSurgentBindingImpl.this.viewModel;
            if (ViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimes = ViewModel.times;
                if (ViewModelTimes != null) {
                    // Setting the value raises a change on slot 7, so onChangeViewModelTimes sets
                    // bit 0x80 and the next rebind writes the same string back into timesView.
                    ViewModelTimes.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 24-slot array. Slots 0 to 15 hold the tagged, bound
     * views, and slots 16 to 23 hold the ID-only views listed in sViewsWithIds.
     */
    public PackActivityUseSurgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PackActivityUseSurgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields. It matches the twelve slot ids handled by
        // onFieldChange and passed to updateLiveDataRegistration. The casts must follow the
        // parameter order of the base constructor, or views land in the wrong fields.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Each tag is cleared once its view has been looked up. setRootTag then attaches this
        // binding to root so it can later be found from the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[1];
        this.topLayout.setTag(null);
        this.topTextView = (android.widget.TextView) bindings[11];
        this.topTextView.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[14];
        this.bottomLayout.setTag(null);
        this.bottomRelativeLayout = (android.widget.RelativeLayout) bindings[8];
        this.bottomRelativeLayout.setTag(null);
        this.bottomTextView = (android.widget.TextView) bindings[9];
        this.bottomTextView.setTag(null);
        this.increaseView.setTag(null);
        this.decreaseView.setTag(null);
        this.cardNameView.setTag(null);
        this.dailyPriceView.setTag(null);
        this.dailyPriceTextView.setTag(null);
        this.noticeView.setTag(null);
        this.timesView.setTag(null);
        this.memberEquityView.setTag(null);
        this.payView.setTag(null);
        this.ownedCardView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new com.torvanex.module_pack.click.IndexedClickListener(this, 2);
        clickListener1 = new com.torvanex.module_pack.click.IndexedClickListener(this, 1);
        // Schedules the first full bind. That bind also attaches the click listeners and the text
        // watcher under bit 0x2000, so it needs the listener fields assigned above.
        invalidateAll();
    }

    /**
     * Setting only 0x2000 is enough for a full bind, because every field's mask in executeBindings
     * includes it. The plain assignment replaces any pending per-field bits, which that full bind
     * covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.useSuperUrgentViewModel is accepted. Any other id returns false and leaves the
     * binding unchanged. A non-null value of another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.useSuperUrgentViewModel == variableId) {
                setViewModel((com.torvanex.module_pack.topcard.UseSuperUrgentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null view model is allowed. On the next bind every field then reads as null, texts are
     * cleared and both Boolean flags unbox to false. Bit 0x1000 makes executeBindings re-register
     * each observer against the new object, which drops the observers on the old one.
     */
    public void setViewModel(@Nullable com.torvanex.module_pack.topcard.UseSuperUrgentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.useSuperUrgentViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so each
     * slot always maps to the same view-model field. Returning true tells the base class to
     * schedule a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDailyPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDaysHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMemberBenefitText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDailyPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNoticeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTimes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCanPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelHintVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelOwnedCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMemberEquityText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported as a whole-object change, so only BR._all marks
     * the field dirty.
     */
    private boolean onChangeViewModelDailyPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDailyPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Each handler sets the one bit given for its field in the flag mapping, so bits
                // 0x1 through 0x800 follow slots 0 through 11. Other fieldIds are ignored and
                // return false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDaysHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberBenefitText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberBenefitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDailyPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoticeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the canPay bit 0x100 is set here. The choice between VISIBLE and GONE is made later,
     * inside executeBindings, from the unboxed value.
     */
    private boolean onChangeViewModelCanPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnedCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOwnedCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberEquityText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberEquityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is the index an IndexedClickListener was built with: 1 for increaseView and 2 for
     * decreaseView. Any other id, or a null view model, does nothing. The clicked view argument is
     * not read.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // localize variables for thread safety
            // ViewModel
            com.torvanex.module_pack.topcard.UseSuperUrgentViewModel ViewModel = this.viewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModel.increaseTimes();
            }
        }
        else if(sourceId == 2) {
            // localize variables for thread safety
            // ViewModel
            com.torvanex.module_pack.topcard.UseSuperUrgentViewModel ViewModel = this.viewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModel.decreaseTimes();
            }
        }
    }

    /**
     * Copies the dirty bits and resets them under the lock. A change that arrives during the bind
     * then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel
        com.torvanex.module_pack.topcard.UseSuperUrgentViewModel ViewModel = this.viewModel;
        // ViewModel.dailyPriceText
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDailyPriceText = null;
        // ViewModel.dailyPriceText.getValue()
        java.lang.String ViewModelDailyPriceTextGetValue = null;
        // ViewModel.payText
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayText = null;
        // ViewModel.payText.getValue()
        java.lang.String ViewModelPayTextGetValue = null;
        // ViewModel.daysHint
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDaysHint = null;
        // ViewModel.daysHint.getValue()
        java.lang.String ViewModelDaysHintGetValue = null;
        // ViewModel.memberBenefitText
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberBenefitText = null;
        // ViewModel.memberBenefitText.getValue()
        java.lang.String ViewModelMemberBenefitTextGetValue = null;
        // ViewModel.dailyPrice
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDailyPrice = null;
        // ViewModel.dailyPrice.getValue()
        java.lang.String ViewModelDailyPriceGetValue = null;
        // ViewModel.cardName
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardName = null;
        // ViewModel.cardName.getValue()
        java.lang.String ViewModelCardNameGetValue = null;
        // ViewModel.noticeText
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoticeText = null;
        // ViewModel.noticeText.getValue()
        java.lang.String ViewModelNoticeTextGetValue = null;
        // ViewModel.times
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimes = null;
        // ViewModel.times.getValue()
        java.lang.String ViewModelTimesGetValue = null;
        // ViewModel.canPay
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanPay = null;
        // ViewModel.canPay.getValue()
        java.lang.Boolean ViewModelCanPayGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.canPay.getValue())
        boolean ViewModelCanPayUnboxed = false;
        // ViewModel.canPay ? View.VISIBLE : View.GONE
        int ViewModelCanPayViewVISIBLEViewGONE = 0;
        // ViewModel.hintVisible
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHintVisible = null;
        // ViewModel.hintVisible.getValue()
        java.lang.Boolean ViewModelHintVisibleGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hintVisible.getValue())
        boolean ViewModelHintVisibleUnboxed = false;
        // ViewModel.hintVisible ? View.GONE : View.VISIBLE
        int ViewModelHintVisibleViewGONEViewVISIBLE = 0;
        // ViewModel.ownedCard
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOwnedCard = null;
        // ViewModel.ownedCard.getValue()
        java.lang.String ViewModelOwnedCardGetValue = null;
        // ViewModel.memberEquityText
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberEquityText = null;
        // ViewModel.memberEquityText.getValue()
        java.lang.String ViewModelMemberEquityTextGetValue = null;

        // 0x3fff covers bits 0 to 13: any single field change, a new view model or the initial
        // full bind.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // For example, if only dailyPriceText changed, dirtyFlags is 0x1. Only this block and
            // the matching setText below then run. After setViewModel the value is 0x1000, which
            // matches all twelve blocks.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.dailyPriceText
                        ViewModelDailyPriceText = ViewModel.dailyPriceText;
                    }
                    // Registration runs even when the LiveData is null, so the observer on a
                    // previous object is removed. Slot 0 then reports changes back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelDailyPriceText);


                    if (ViewModelDailyPriceText != null) {
                        // read ViewModel.dailyPriceText.getValue()
                        ViewModelDailyPriceTextGetValue = ViewModelDailyPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.payText
                        ViewModelPayText = ViewModel.payText;
                    }
                    updateLiveDataRegistration(1, ViewModelPayText);


                    if (ViewModelPayText != null) {
                        // read ViewModel.payText.getValue()
                        ViewModelPayTextGetValue = ViewModelPayText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.daysHint
                        ViewModelDaysHint = ViewModel.daysHint;
                    }
                    updateLiveDataRegistration(2, ViewModelDaysHint);


                    if (ViewModelDaysHint != null) {
                        // read ViewModel.daysHint.getValue()
                        ViewModelDaysHintGetValue = ViewModelDaysHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.memberBenefitText
                        ViewModelMemberBenefitText = ViewModel.memberBenefitText;
                    }
                    updateLiveDataRegistration(3, ViewModelMemberBenefitText);


                    if (ViewModelMemberBenefitText != null) {
                        // read ViewModel.memberBenefitText.getValue()
                        ViewModelMemberBenefitTextGetValue = ViewModelMemberBenefitText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // Slot 4 observes viewModel.descriptionText, and its value is written into
                    // dailyPriceView below.
                    if (ViewModel != null) {
                        // read ViewModel.descriptionText
                        ViewModelDailyPrice = ViewModel.descriptionText;
                    }
                    updateLiveDataRegistration(4, ViewModelDailyPrice);


                    if (ViewModelDailyPrice != null) {
                        // read ViewModel.dailyPrice.getValue()
                        ViewModelDailyPriceGetValue = ViewModelDailyPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cardName
                        ViewModelCardName = ViewModel.cardName;
                    }
                    updateLiveDataRegistration(5, ViewModelCardName);


                    if (ViewModelCardName != null) {
                        // read ViewModel.cardName.getValue()
                        ViewModelCardNameGetValue = ViewModelCardName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.noticeText
                        ViewModelNoticeText = ViewModel.noticeText;
                    }
                    updateLiveDataRegistration(6, ViewModelNoticeText);


                    if (ViewModelNoticeText != null) {
                        // read ViewModel.noticeText.getValue()
                        ViewModelNoticeTextGetValue = ViewModelNoticeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.times
                        ViewModelTimes = ViewModel.times;
                    }
                    updateLiveDataRegistration(7, ViewModelTimes);


                    if (ViewModelTimes != null) {
                        // read ViewModel.times.getValue()
                        ViewModelTimesGetValue = ViewModelTimes.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.canPay
                        ViewModelCanPay = ViewModel.canPay;
                    }
                    updateLiveDataRegistration(8, ViewModelCanPay);


                    // If canPay or its value is null, the Boolean stays null and safeUnbox yields
                    // false. bottomRelativeLayout is then hidden with GONE.
                    if (ViewModelCanPay != null) {
                        // read ViewModel.canPay.getValue()
                        ViewModelCanPayGetValue = ViewModelCanPay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.canPay.getValue())
                    ViewModelCanPayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCanPayGetValue);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(ViewModelCanPayUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewModel.canPay ? View.VISIBLE : View.GONE
                    ViewModelCanPayViewVISIBLEViewGONE = ((ViewModelCanPayUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hintVisible
                        ViewModelHintVisible = ViewModel.hintVisible;
                    }
                    updateLiveDataRegistration(9, ViewModelHintVisible);


                    // A null hintVisible value unboxes to false, which shows topLayout and
                    // bottomLayout. True hides both with GONE.
                    if (ViewModelHintVisible != null) {
                        // read ViewModel.hintVisible.getValue()
                        ViewModelHintVisibleGetValue = ViewModelHintVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hintVisible.getValue())
                    ViewModelHintVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelHintVisibleGetValue);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(ViewModelHintVisibleUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModel.hintVisible ? View.GONE : View.VISIBLE
                    ViewModelHintVisibleViewGONEViewVISIBLE = ((ViewModelHintVisibleUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // Slot 10 observes viewModel.accountEquityText, and its value is written into
                    // ownedCardView below.
                    if (ViewModel != null) {
                        // read ViewModel.accountEquityText
                        ViewModelOwnedCard = ViewModel.accountEquityText;
                    }
                    updateLiveDataRegistration(10, ViewModelOwnedCard);


                    if (ViewModelOwnedCard != null) {
                        // read ViewModel.ownedCard.getValue()
                        ViewModelOwnedCardGetValue = ViewModelOwnedCard.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.memberEquityText
                        ViewModelMemberEquityText = ViewModel.memberEquityText;
                    }
                    updateLiveDataRegistration(11, ViewModelMemberEquityText);


                    if (ViewModelMemberEquityText != null) {
                        // read ViewModel.memberEquityText.getValue()
                        ViewModelMemberEquityTextGetValue = ViewModelMemberEquityText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            this.topLayout.setVisibility(ViewModelHintVisibleViewGONEViewVISIBLE);
            // Both layouts share one visibility value, so they always appear or disappear
            // together.
            this.bottomLayout.setVisibility(ViewModelHintVisibleViewGONEViewVISIBLE);
        }
        // Each view is written under the same mask that loaded its value, so a view changes only
        // when its field was re-read. A null value leaves the TextView empty.
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextView, ViewModelDaysHintGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.bottomRelativeLayout.setVisibility(ViewModelCanPayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextView, ViewModelMemberBenefitTextGetValue);
        }
        // Only the initial full bind attaches the listeners and the watcher, since 0x1000 alone
        // does not match this mask. This is enough because both click handling and the inverse
        // listener read viewModel when the event fires.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.increaseView.setOnClickListener(clickListener1);
            this.decreaseView.setOnClickListener(clickListener2);
            // The before, on and after watcher hooks are null and only the inverse listener is
            // set, so each text change of timesView is written to viewModel.times.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timesView, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameView, ViewModelCardNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyPriceView, ViewModelDailyPriceGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyPriceTextView, ViewModelDailyPriceTextGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, ViewModelNoticeTextGetValue);
        }
        // Writing times here can fire the text watcher, which writes the same string back into
        // times. The loop stops because TextViewBindingAdapter.setText skips text equal to what
        // the view already shows.
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesView, ViewModelTimesGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberEquityView, ViewModelMemberEquityTextGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payView, ViewModelPayTextGetValue);
        }
        // Receives the value read from slot 10, which is viewModel.accountEquityText.
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownedCardView, ViewModelOwnedCardGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.dailyPriceText
        flag 1 (0x2L): ViewModel.payText
        flag 2 (0x4L): ViewModel.daysHint
        flag 3 (0x8L): ViewModel.memberBenefitText
        flag 4 (0x10L): ViewModel.dailyPrice
        flag 5 (0x20L): ViewModel.cardName
        flag 6 (0x40L): ViewModel.noticeText
        flag 7 (0x80L): ViewModel.times
        flag 8 (0x100L): ViewModel.canPay
        flag 9 (0x200L): ViewModel.hintVisible
        flag 10 (0x400L): ViewModel.ownedCard
        flag 11 (0x800L): ViewModel.memberEquityText
        flag 12 (0x1000L): ViewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): ViewModel.hintVisible is false
        flag 15 (0x8000L): ViewModel.hintVisible is true
        flag 16 (0x10000L): ViewModel.canPay is false
        flag 17 (0x20000L): ViewModel.canPay is true
    flag mapping end*/
}

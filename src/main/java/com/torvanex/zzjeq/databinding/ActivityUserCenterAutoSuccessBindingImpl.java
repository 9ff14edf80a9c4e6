/*
 * Keeps four TextViews in step with five LiveData values of a UserCenterAutoSuccessViewModel. A
 * single long of dirty bits connects the parts: setViewModel, invalidateAll and the five change
 * handlers each set their own bit, requestRebind schedules executeBindings, and executeBindings
 * takes and clears the bits under the lock. It then re-reads and re-registers only the LiveData
 * whose masks match and writes only the views those values feed. Bits 0x1 to 0x10 belong to
 * LiveData local fields 0 to 4, 0x20 to the view model and 0x40 to a full invalidation.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserCenterAutoSuccessBindingImpl extends ActivityUserCenterAutoSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view is found by id; slots 0 to 4 are found by the binding tags mapBindings
        // reads from the layout, so the array needs six entries and slot 5 becomes valueText.
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.llt_auth_fail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView detailText;

    public ActivityUserCenterAutoSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one more than the highest slot, 5, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterAutoSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData local fields, matching the ids 0 to 4 used by
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        // labelText comes from slot 4 and is written during binding, so its binding tag is cleared
        // like those of the other tagged views; valueText from slot 5 is found only by id and
        // carries no such tag.
        this.labelText.setTag(null);
        setRootTag(root);
        // Scheduling a full pass at construction means every view gets written even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
                // all five values are recomputed. With a null viewModel every LiveData read is
                // skipped, all three texts are set to null and both visibility targets become
                // GONE. Assigning instead of OR-ing drops any bits already set, whose work 0x40
                // covers anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this binding routes to setViewModel; any other id leaves the binding
        // unchanged and returns false.
        if (9 == variableId) {
            setViewModel((com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessViewModel ViewModel) {
        // Bit 0x20 is part of every mask in executeBindings, so a new model, even null, re-reads
        // and re-registers all five LiveData and rewrites every view; notifyPropertyChanged then
        // reports id 9, the same id setVariable accepts, to listeners on this binding.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id passed to updateLiveDataRegistration; each cast relies
        // on that id having been registered with LiveData of the matching type, and an unknown id
        // returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelText3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelText4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFlag0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag0, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true is what makes the
        // framework schedule a rebind, while false leaves the views as they are.
        if (fieldId == com.torvanex.zzjeq.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText1, int fieldId) {
        // Same rule for local field 1; bit 0x2 selects the viewModel.titleText block and the
        // labelText text write.
        if (fieldId == com.torvanex.zzjeq.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag2, int fieldId) {
        // Same rule for local field 2; bit 0x4 selects the isDriverPending block and the labelText
        // visibility write.
        if (fieldId == com.torvanex.zzjeq.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText3, int fieldId) {
        // Same rule for local field 3; bit 0x8 selects the idNumberText block and the subtitleText
        // write.
        if (fieldId == com.torvanex.zzjeq.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText4, int fieldId) {
        // Same rule for local field 4; bit 0x10 selects the realNameText block and the titleText
        // write.
        if (fieldId == com.torvanex.zzjeq.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass, instead of being wiped out by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessViewModel viewModel = this.viewModel;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.String viewModelIdNumberTextGetValue = null;
        java.lang.String viewModelRealNameTextGetValue = null;
        int viewModelIsCarOwnerViewVISIBLEViewGONE = 0;
        int viewModelIsDriverPendingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsCarOwnerGetValue = null;
        java.lang.Boolean viewModelIsDriverPendingGetValue = null;
        boolean safeUnboxViewModelIsCarOwnerGetValue = false;
        boolean safeUnboxViewModelIsDriverPendingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCarOwner = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDriverPending = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIdNumberText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRealNameText = null;

        // 0x7f covers all seven input bits; if none is set, no LiveData is read, and every view
        // write below is skipped too, because each of their masks lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full invalidation, a new view model, or a change to isCarOwner (local field
            // 0).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCarOwner
                        viewModelIsCarOwner = viewModel.isCarOwner;
                    }
                    // Called even when the LiveData is null, so that an observer left on a
                    // previous model's LiveData is dropped; registering under id 0 is what routes
                    // later changes to onChangeViewModelFlag0.
                    updateLiveDataRegistration(0, viewModelIsCarOwner);


                    // safeUnbox turns a null model, null LiveData or null value into false, so
                    // detailText ends up GONE whenever isCarOwner has no true value.
                    if (viewModelIsCarOwner != null) {
                        // read viewModel.isCarOwner.getValue()
                        viewModelIsCarOwnerGetValue = viewModelIsCarOwner.getValue();
                    }

                    // read safeUnbox(viewModel.isCarOwner.getValue())
                    safeUnboxViewModelIsCarOwnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCarOwnerGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(safeUnboxViewModelIsCarOwnerGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(viewModel.isCarOwner.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsCarOwnerViewVISIBLEViewGONE = ((safeUnboxViewModelIsCarOwnerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 covers the LiveData read from viewModel.titleText, which feeds labelText's
            // text, not the titleText view.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelStatusText = viewModel.titleText;
                    }
                    // Re-registering under id 1 links this LiveData to onChangeViewModelText1 and
                    // drops the observer on any LiveData of a previous model.
                    updateLiveDataRegistration(1, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelStatusTextGetValue = viewModelStatusText.getValue();
                    }
            }
            // 0x64 covers isDriverPending, which drives labelText's visibility; a missing value
            // resolves to GONE, as with isCarOwner.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDriverPending
                        viewModelIsDriverPending = viewModel.isDriverPending;
                    }
                    updateLiveDataRegistration(2, viewModelIsDriverPending);


                    if (viewModelIsDriverPending != null) {
                        // read viewModel.isDriverPending.getValue()
                        viewModelIsDriverPendingGetValue = viewModelIsDriverPending.getValue();
                    }

                    // read safeUnbox(viewModel.isDriverPending.getValue())
                    safeUnboxViewModelIsDriverPendingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDriverPendingGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxViewModelIsDriverPendingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(viewModel.isDriverPending.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDriverPendingViewVISIBLEViewGONE = ((safeUnboxViewModelIsDriverPendingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 covers idNumberText, which feeds subtitleText.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNumberText
                        viewModelIdNumberText = viewModel.idNumberText;
                    }
                    updateLiveDataRegistration(3, viewModelIdNumberText);


                    if (viewModelIdNumberText != null) {
                        // read viewModel.idNumberText.getValue()
                        viewModelIdNumberTextGetValue = viewModelIdNumberText.getValue();
                    }
            }
            // 0x70 covers realNameText, which feeds the titleText view.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realNameText
                        viewModelRealNameText = viewModel.realNameText;
                    }
                    updateLiveDataRegistration(4, viewModelRealNameText);


                    if (viewModelRealNameText != null) {
                        // read viewModel.realNameText.getValue()
                        viewModelRealNameTextGetValue = viewModelRealNameText.getValue();
                    }
            }
        }
        // Each write repeats its compute mask, so a view is touched only when its source was
        // recomputed: with 0x20 set all five writes run, while a lone realNameText change (0x10)
        // runs only this one.
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so unchanged values cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRealNameTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelIdNumberTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // detailText's visibility follows isCarOwner through the value computed in the 0x61
            // block.
            this.detailText.setVisibility(viewModelIsCarOwnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // labelText takes its text and its visibility from two separate bits, so either one
            // can update without recomputing the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelStatusTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.labelText.setVisibility(viewModelIsDriverPendingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

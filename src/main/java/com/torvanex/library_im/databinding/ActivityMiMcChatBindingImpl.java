/*
 * Keeps a chat screen's views in step with a MIMCChatViewModel and sends user input back to it.
 * Changes arrive through setViewModel or through the view model's ten observed LiveData fields.
 * Each change only sets a bit in mDirtyFlags under synchronized(this) and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads just the LiveData whose own bit, the
 * view-model bit or the full-refresh bit is set, and writes texts, check state, image and
 * visibilities into the views. Typed text flows back into viewModel.inputText through
 * inputListener, and clicks on sendButton and applyCheckBox reach onItemClick with indexes 2 and
 * 1, which call sendInputText or applyJob.
 */
package com.torvanex.library_im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.library_im.BR;
import com.torvanex.library_im.R;
import com.torvanex.library_im.click.IndexedClickListener;

/**
 * Implementing IndexedClickCallback lets both IndexedClickListener instances built in the
 * constructor funnel into onItemClick, told apart only by the index each was created with.
 */
public class ActivityMiMcChatBindingImpl extends ActivityMiMcChatBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 26 of the 27-slot array that mapBindings fills; the constructor
     * casts each slot to a fixed view type, so an id placed here must name a view of that type,
     * e.g. rv_chat_list at 18 is cast to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_common_back, 13);
        sViewsWithIds.put(R.id.tv_common_title_text, 14);
        sViewsWithIds.put(R.id.img_title_right, 15);
        sViewsWithIds.put(R.id.ll_chat_back, 16);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 17);
        sViewsWithIds.put(R.id.rv_chat_list, 18);
        sViewsWithIds.put(R.id.reply_layout, 19);
        sViewsWithIds.put(R.id.ll_edit_tools, 20);
        sViewsWithIds.put(R.id.rl_common_words, 21);
        sViewsWithIds.put(R.id.tv_common_words, 22);
        sViewsWithIds.put(R.id.tv_common_words_n, 23);
        sViewsWithIds.put(R.id.ll_tools, 24);
        sViewsWithIds.put(R.id.tv_select_photo, 25);
        sViewsWithIds.put(R.id.tv_select_camera, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shown only while viewModel.hasJobInfo holds true; see the 0xc04 blocks in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Shown only while viewModel.sendEnabled is false, always the opposite of chatList.
     */
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    // listeners
    @Nullable
    private final View.OnClickListener toolsClickListener;
    /**
     * Built with index 1 and attached to applyCheckBox, so a click ends in viewModel.applyJob via
     * onItemClick; toolsClickListener above carries index 2 and drives sendInputText from
     * sendButton.
     */
    @Nullable
    private final View.OnClickListener mainClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        // Reverse half of the input box binding: installed through setTextWatcher during the full
        // refresh, it copies the EditText's current text into viewModel.inputText whenever the
        // text changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText
            String inputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // Set it to the variable
            com.torvanex.library_im.chat.MIMCChatViewModel viewModel = ActivityMiMcChatBindingImpl.this.viewModel;
            // With no view model, or one whose inputText is null, the typed text is stored
            // nowhere; the EditText keeps it until the inputText block of executeBindings next
            // writes over it.
            if (viewModel != null) {
                // LiveData of the ViewModel
                androidx.lifecycle.MutableLiveData<String> inputText = viewModel.inputText;
                if (inputText != null) {
                    // LiveData.setValue must run on the main thread, which holds because the
                    // watcher fires from EditText edits. Writing the value makes slot 6 report a
                    // change, so executeBindings pushes the same text back into the EditText;
                    // TextViewBindingAdapter.setText skips text that has not changed, which ends
                    // the round trip.
                    inputText.setValue(inputTextValue);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 to 0x200 mark LiveData slots 0 to 9, 0x400 marks a new view model and 0x800
     * a full refresh; bits from 0x1000 up are only set on the local copy inside executeBindings.
     * Starting at -1, every bit set, reports pending work until the constructor's invalidateAll
     * replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    public ActivityMiMcChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 27-slot array, slots 0 to 26, which
        // the private constructor then unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMiMcChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots the base class tracks; it must match the
        // localFieldId values 0 to 9 handled in onFieldChange and used by the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags that located these views during mapping leaves each view's tag free
        // for other uses.
        this.sendButton.setTag(null);
        this.replyButton.setTag(null);
        this.inputEditText.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[11];
        this.bottomLayout.setTag(null);
        this.chatList.setTag(null);
        this.positionView.setTag(null);
        this.companyView.setTag(null);
        this.applyCheckBox.setTag(null);
        this.appliedStatusView.setTag(null);
        this.deliverView.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        this.toolsClickListener = new IndexedClickListener(this, 2);
        this.mainClickListener = new IndexedClickListener(this, 1);
        // The first full bind is only scheduled here; views show bound values once executeBindings
        // runs, on the next frame or when executePendingBindings is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 lies inside every mask executeBindings tests
                // (0x800 & 0xc08 is nonzero, for example), so this one bit makes every block run,
                // including the one that attaches listeners.
                mDirtyFlags = 0x800L;
        }
        // requestRebind only schedules executeBindings, so several invalidations before it runs
        // still produce a single bind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist here, so the flag word alone decides whether work
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout takes; any other id is reported back as not
        // set, and a value of the wrong type for this id fails the cast below.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.library_im.chat.MIMCChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.library_im.chat.MIMCChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 sits in every value mask but not in the listener-only 0x800 check, so swapping
            // the view model re-reads all ten LiveData without re-attaching listeners, which read
            // this.viewModel at click time anyway.
            mDirtyFlags |= 0x400L;
        }
        // Informs observers of this binding object; the view update itself comes from the dirty
        // bit and the requestRebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls in executeBindings: 0 companyName, 1
        // sendEnabled, 2 hasJobInfo, 3 isApplied, 4 positionText, 5 isDeliverable, 6 inputText, 7
        // logoUrl, 8 applyButtonText, 9 inputEnabled; pair each slot with its handler by number,
        // not by the handler's name.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onToolbarTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onSelectionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes no flag and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Slot 0, viewModel.companyName. A LiveData change arrives with fieldId BR._all; only then is
     * bit 0x1 set and true returned, which lets the base class request a rebind, while any other
     * fieldId leaves the flags untouched. The nine handlers below follow the same pattern.
     */
    private boolean onPrimaryTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.isApplied, bit 0x8.
     */
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.sendEnabled, bit 0x2.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.hasJobInfo, bit 0x4.
     */
    private boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasJobInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.positionText, bit 0x10.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPositionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.inputEnabled, bit 0x200.
     */
    private boolean onSelectionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInputEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.inputText, bit 0x40; this also fires after inputListener writes typed
     * text.
     */
    private boolean onInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.isDeliverable, bit 0x20.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDeliverable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.applyButtonText, bit 0x100.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApplyButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.logoUrl, bit 0x80.
     */
    private boolean onToolbarTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and zeroing under the lock means a change arriving while views are being updated
        // sets fresh bits and schedules another pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below is filled by a read block and written by an apply block that test the
        // same mask, so a default left by a skipped block never reaches a view.
        java.lang.String viewModelPositionText = null;
        com.torvanex.library_im.chat.MIMCChatViewModel viewModel = this.viewModel;
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelInputTextGetValue = null;
        java.lang.String viewModelLogoUrlGetValue = null;
        java.lang.Boolean viewModelHasJobInfoGetValue = null;
        java.lang.Boolean viewModelIsAppliedGetValue = null;
        int viewModelIsAppliedViewVISIBLEViewGONE = 0;
        int viewModelHasJobInfoViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsDeliverableGetValue = null;
        int viewModelSendEnabledViewGONEViewVISIBLE = 0;
        int viewModelSendEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsDeliverableViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelSendEnabledGetValue = null;
        java.lang.Boolean viewModelInputEnabledGetValue = null;
        boolean viewModelIsAppliedGetValue1 = false;
        int viewModelIsDeliverableViewVISIBLEViewGONE = 0;
        boolean viewModelInputEnabledGetValue1 = false;
        boolean viewModelHasJobInfoGetValue1 = false;
        boolean viewModelIsDeliverableGetValue1 = false;
        int viewModelInputEnabledViewGONEViewVISIBLE = 0;
        java.lang.String viewModelApplyButtonTextGetValue = null;
        int viewModelInputEnabledViewVISIBLEViewGONE = 0;

        // 0xc08 is full refresh 0x800, new view model 0x400 and isApplied 0x8; every LiveData
        // below is guarded by the same three-part pattern with its own bit.
        if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsApplied = null;

                // Without a view model the LiveData stays null, and registering null below drops
                // the observer left on the previous view model's isApplied.
                if (viewModel != null) {
                    // read viewModel.isApplied
                    viewModelIsApplied = viewModel.isApplied;
                }
                // Re-pointing slot 3 at the current LiveData is what lets a later isApplied change
                // reach onVisibleChanged.
                updateLiveDataRegistration(3, viewModelIsApplied);

                // If the LiveData is missing or holds null, safeUnbox turns the null Boolean into
                // false, so the check box ends unchecked and appliedStatusView GONE.
                if (viewModelIsApplied != null) {
                    // read viewModel.isApplied.getValue()
                    viewModelIsAppliedGetValue = viewModelIsApplied.getValue();
                }


                // read safeUnbox(viewModel.isApplied.getValue())
                viewModelIsAppliedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAppliedGetValue);
            if((dirtyFlags & 0xc08L) != 0) {
                if(viewModelIsAppliedGetValue1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read safeUnbox(viewModel.isApplied.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsAppliedViewVISIBLEViewGONE = ((viewModelIsAppliedGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe00 adds inputEnabled's bit 0x200; one boolean yields two opposite visibilities, so
        // exactly one of sendButton and replyButton is shown.
        if ((dirtyFlags & 0xe00L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInputEnabled = null;

                if (viewModel != null) {
                    // read viewModel.inputEnabled
                    viewModelInputEnabled = viewModel.inputEnabled;
                }
                updateLiveDataRegistration(9, viewModelInputEnabled);

                if (viewModelInputEnabled != null) {
                    // read viewModel.inputEnabled.getValue()
                    viewModelInputEnabledGetValue = viewModelInputEnabled.getValue();
                }


                // read safeUnbox(viewModel.inputEnabled.getValue())
                viewModelInputEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputEnabledGetValue);
            if((dirtyFlags & 0xe00L) != 0) {
                if(viewModelInputEnabledGetValue1) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read safeUnbox(viewModel.inputEnabled.getValue()) ? View.GONE : View.VISIBLE
                viewModelInputEnabledViewGONEViewVISIBLE = ((viewModelInputEnabledGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.inputEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelInputEnabledViewVISIBLEViewGONE = ((viewModelInputEnabledGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // companyName, slot 0; a null value is handed to setText as it is.
        if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCompanyNameLiveData = null;

                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyNameLiveData = viewModel.companyName;
                }
                updateLiveDataRegistration(0, viewModelCompanyNameLiveData);

                if (viewModelCompanyNameLiveData != null) {
                    // read viewModel.companyName.getValue()
                    viewModelCompanyName = viewModelCompanyNameLiveData.getValue();
                }
        }
        // inputText, slot 6, the same LiveData that inputListener writes to.
        if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelInputText = null;

                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.inputText;
                }
                updateLiveDataRegistration(6, viewModelInputText);

                if (viewModelInputText != null) {
                    // read viewModel.inputText.getValue()
                    viewModelInputTextGetValue = viewModelInputText.getValue();
                }
        }
        // logoUrl, slot 7, passed to ImageBindingAdapter.loadHeaderImage even when null.
        if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLogoUrl = null;

                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.logoUrl;
                }
                updateLiveDataRegistration(7, viewModelLogoUrl);

                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.getValue()
                    viewModelLogoUrlGetValue = viewModelLogoUrl.getValue();
                }
        }
        // sendEnabled, slot 1; like inputEnabled it yields a pair of opposite visibilities, here
        // for bottomLayout and chatList.
        if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEnabled = null;

                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.sendEnabled;
                }
                updateLiveDataRegistration(1, viewModelSendEnabled);

                if (viewModelSendEnabled != null) {
                    // read viewModel.sendEnabled.getValue()
                    viewModelSendEnabledGetValue = viewModelSendEnabled.getValue();
                }


                // read safeUnbox(viewModel.sendEnabled.getValue())
                boolean viewModelSendEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledGetValue);
            if((dirtyFlags & 0xc02L) != 0) {
                if(viewModelSendEnabledGetValue1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read safeUnbox(viewModel.sendEnabled.getValue()) ? View.GONE : View.VISIBLE
                viewModelSendEnabledViewGONEViewVISIBLE = ((viewModelSendEnabledGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.sendEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelSendEnabledViewVISIBLEViewGONE = ((viewModelSendEnabledGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hasJobInfo, slot 2, controls constraintLayout only.
        if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasJobInfo = null;

                if (viewModel != null) {
                    // read viewModel.hasJobInfo
                    viewModelHasJobInfo = viewModel.hasJobInfo;
                }
                updateLiveDataRegistration(2, viewModelHasJobInfo);

                if (viewModelHasJobInfo != null) {
                    // read viewModel.hasJobInfo.getValue()
                    viewModelHasJobInfoGetValue = viewModelHasJobInfo.getValue();
                }


                // read safeUnbox(viewModel.hasJobInfo.getValue())
                viewModelHasJobInfoGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasJobInfoGetValue);
            if((dirtyFlags & 0xc04L) != 0) {
                if(viewModelHasJobInfoGetValue1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(viewModel.hasJobInfo.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasJobInfoViewVISIBLEViewGONE = ((viewModelHasJobInfoGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // positionText, slot 4, shown in positionView.
        if ((dirtyFlags & 0xc10L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPositionTextLiveData = null;

                if (viewModel != null) {
                    // read viewModel.positionText
                    viewModelPositionTextLiveData = viewModel.positionText;
                }
                updateLiveDataRegistration(4, viewModelPositionTextLiveData);

                if (viewModelPositionTextLiveData != null) {
                    // read viewModel.positionText.getValue()
                    viewModelPositionText = viewModelPositionTextLiveData.getValue();
                }
        }
        // 0xd00 is 0x800, 0x400 and applyButtonText's bit 0x100; the text goes onto applyCheckBox.
        if ((dirtyFlags & 0xd00L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelApplyButtonText = null;

                if (viewModel != null) {
                    // read viewModel.applyButtonText
                    viewModelApplyButtonText = viewModel.applyButtonText;
                }
                updateLiveDataRegistration(8, viewModelApplyButtonText);

                if (viewModelApplyButtonText != null) {
                    // read viewModel.applyButtonText.getValue()
                    viewModelApplyButtonTextGetValue = viewModelApplyButtonText.getValue();
                }
        }
        // isDeliverable, slot 5, yields two different hidden states: GONE for applyCheckBox and
        // INVISIBLE for deliverView.
        if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeliverable = null;

                if (viewModel != null) {
                    // read viewModel.isDeliverable
                    viewModelIsDeliverable = viewModel.isDeliverable;
                }
                updateLiveDataRegistration(5, viewModelIsDeliverable);

                if (viewModelIsDeliverable != null) {
                    // read viewModel.isDeliverable.getValue()
                    viewModelIsDeliverableGetValue = viewModelIsDeliverable.getValue();
                }


            // read safeUnbox(viewModel.isDeliverable.getValue())
                viewModelIsDeliverableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeliverableGetValue);
            if((dirtyFlags & 0xc20L) != 0) {
                if(viewModelIsDeliverableGetValue1) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read safeUnbox(viewModel.isDeliverable.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsDeliverableViewVISIBLEViewINVISIBLE = ((viewModelIsDeliverableGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read safeUnbox(viewModel.isDeliverable.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsDeliverableViewVISIBLEViewGONE = ((viewModelIsDeliverableGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh attaches the click listeners and the text watcher; the listener
        // objects are final and read the view model when an event fires, so a view model change
        // needs no re-attach.
        if ((dirtyFlags & 0x800L) != 0) {

            this.sendButton.setOnClickListener(toolsClickListener);
            // Installs inputListener as the text-change listener that copies edits back to
            // viewModel.inputText; the three null arguments are the before, on and after callbacks
            // this layout does not use.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputListener);
            this.applyCheckBox.setOnClickListener(mainClickListener);
        }
        // Example: inputEnabled true gives sendButton VISIBLE and replyButton GONE; false or null
        // swaps them.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.sendButton.setVisibility(viewModelInputEnabledViewVISIBLEViewGONE);
            this.replyButton.setVisibility(viewModelInputEnabledViewGONEViewVISIBLE);
        }
        // Example: sendEnabled true shows chatList and hides bottomLayout with GONE; false or null
        // does the reverse.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.bottomLayout.setVisibility(viewModelSendEnabledViewGONEViewVISIBLE);
            this.chatList.setVisibility(viewModelSendEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.torvanex.library_common.binding.ImageBindingAdapter.loadHeaderImage(this.logoImage, viewModelLogoUrlGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.constraintLayout.setVisibility(viewModelHasJobInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, viewModelPositionText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, viewModelCompanyName);
        }
        // The check state is set from isApplied each time this block runs, while a tap on the same
        // box calls applyJob through mainClickListener.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.applyCheckBox, viewModelIsAppliedGetValue1);
            this.appliedStatusView.setVisibility(viewModelIsAppliedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyCheckBox, viewModelApplyButtonTextGetValue);
        }
        // INVISIBLE keeps deliverView's layout space while hidden, whereas GONE removes
        // applyCheckBox from the layout.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.applyCheckBox.setVisibility(viewModelIsDeliverableViewVISIBLEViewGONE);
            this.deliverView.setVisibility(viewModelIsDeliverableViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Reads the view model at click time, so a click after setViewModel(null) does nothing and
        // a click after a swap goes to the new view model.
        com.torvanex.library_im.chat.MIMCChatViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Index 1 comes from mainClickListener on applyCheckBox and 2 from toolsClickListener on
        // sendButton; any other index is ignored.
        switch(callbackArg_0) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyJob();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.sendInputText();
                }
                break;
            }
        }
    }
}

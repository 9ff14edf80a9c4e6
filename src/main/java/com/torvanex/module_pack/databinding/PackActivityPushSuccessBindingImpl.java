/*
 * Binds a PackPushSuccessViewModel's LiveData fields to the text and visibility of views in a
 * layout, and sends two button clicks and one edit field back into the view model. Each of the
 * seventeen LiveData fields gets an observer slot and a dirty bit. onFieldChange sets the bit, and
 * executeBindings reads the set bits, re-registers observers on the current view model's LiveData
 * and updates only the views that depend on them. Setting a new view model, or calling
 * invalidateAll, sets a bit that every update block tests, so all views refresh. Clicks pass
 * through IndexedClickListener into onItemClick, which calls addDay or subtractDay, and typing
 * into pack9 writes back into dayCount.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.click.IndexedClickListener;
import com.torvanex.module_pack.pushsuccess.PackPushSuccessViewModel;

/**
 * Implementing ClickCallback lets each IndexedClickListener created in the constructor call back
 * into onItemClick with its own index.
 */
public class PackActivityPushSuccessBindingImpl extends PackActivityPushSuccessBinding implements IndexedClickListener.ClickCallback {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 31 of the bindings array. These views are found by id,
        // while slots 0 to 22 hold the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pack_imageview2, 23);
        sViewsWithIds.put(R.id.pack_textview27, 24);
        sViewsWithIds.put(R.id.pack_textview29, 25);
        sViewsWithIds.put(R.id.pack_guideline, 26);
        sViewsWithIds.put(R.id.tv_pack_again, 27);
        sViewsWithIds.put(R.id.pack_view2, 28);
        sViewsWithIds.put(R.id.pack_view3, 29);
        sViewsWithIds.put(R.id.pack_imageview6, 30);
        sViewsWithIds.put(R.id.pack_imageview7, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 12 of the bindings array. Its visibility follows viewModel.showMemberEquity.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView pack2;
    @NonNull
    private final android.widget.TextView pack3;
    /**
     * Shown only when viewModel.showBuyHint is true, which is the opposite of packRelativeLayout
     * and packRlCheckorder.
     */
    @NonNull
    private final android.widget.LinearLayout packAlsoBuy;
    /**
     * Together with packLlContent, its visibility follows viewModel.showAccountEquity.
     */
    @NonNull
    private final android.widget.LinearLayout packLlCardInfo;
    @NonNull
    private final android.widget.FrameLayout packLlContent;
    @NonNull
    private final android.widget.LinearLayout packRelativeLayout;
    @NonNull
    private final android.widget.RelativeLayout packRlCheckorder;
    /**
     * Shows the value of viewModel.manageTitle.
     */
    @NonNull
    private final android.widget.TextView packTvCheckorderAgree;
    /**
     * Shows the value of viewModel.buyHint.
     */
    @NonNull
    private final android.widget.TextView packTvOrderPrice;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback6 carries index 1 and is attached to packBtnFirst, so that button ends in addDay.
     * mCallback5 carries index 2 and is attached to packBtnSecond, so that button ends in
     * subtractDay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated root and fills a 32-slot array from binding tags and from
     * sViewsWithIds. The private constructor then picks views out of it by index.
     */
    public PackActivityPushSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PackActivityPushSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observer slots. updateLiveDataRegistration uses slots 0 to 16, one
        // per LiveData field.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            );
        // Each cast assumes the layout puts that view type in that slot. setTag(null) clears the
        // binding tag that mapBindings used to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView1.setTag(null);
        this.pack2 = (android.widget.TextView) bindings[13];
        this.pack2.setTag(null);
        this.pack3 = (android.widget.TextView) bindings[15];
        this.pack3.setTag(null);
        this.packAlsoBuy = (android.widget.LinearLayout) bindings[19];
        this.packAlsoBuy.setTag(null);
        this.packLlCardInfo = (android.widget.LinearLayout) bindings[2];
        this.packLlCardInfo.setTag(null);
        this.packLlContent = (android.widget.FrameLayout) bindings[20];
        this.packLlContent.setTag(null);
        this.packRelativeLayout = (android.widget.LinearLayout) bindings[21];
        this.packRelativeLayout.setTag(null);
        this.packRlCheckorder = (android.widget.RelativeLayout) bindings[3];
        this.packRlCheckorder.setTag(null);
        this.packTvCheckorderAgree = (android.widget.TextView) bindings[4];
        this.packTvCheckorderAgree.setTag(null);
        this.packTvOrderPrice = (android.widget.TextView) bindings[5];
        this.packTvOrderPrice.setTag(null);
        this.packBtnFirst.setTag(null);
        this.packBtnSecond.setTag(null);
        this.packTvNote.setTag(null);
        this.packTvName.setTag(null);
        this.packTvDesc.setTag(null);
        this.packTvDetail.setTag(null);
        this.packTvSubtitle.setTag(null);
        this.pack9.setTag(null);
        this.packTvTitle.setTag(null);
        this.packTvInfo.setTag(null);
        this.packTvTip.setTag(null);
        this.packTvFooter.setTag(null);
        // Stores this binding on the root view so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 1);
        // Schedules the first bind. Flag 18 falls inside every mask that executeBindings tests, so
        // every view gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any bits already set. Nothing is lost, because 0x40000
                // alone already selects every update block.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due. executeBindings resets the flags to 0 at its
        // start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled. Any other id returns false so the caller knows this
        // binding does not hold it. A non-null value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_pack.pushsuccess.PackPushSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_pack.pushsuccess.PackPushSuccessViewModel ViewModel) {
        // There is no check for the same instance, so assigning the current view model again still
        // forces a full rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) is part of the 0x60000 found in every read mask, so all seventeen
            // LiveData fields are re-read and re-registered against the new view model.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and case N sets
        // bit 1 << N. For example, slot 11 holds viewModel.buyHint, sets 0x800, and leads to
        // packTvOrderPrice being rewritten. Returning true asks ViewDataBinding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetButtonTwoDrawable((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetButtonTwoColor((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetManageTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetUsageTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetShowBuyButton((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGetBuyHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelGetShowPayTip((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelGetButtonOneDrawable((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelGetButtonOneColor((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelGetButtonOneText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelGetPackageName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelGetTip((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelGetButtonTwoText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelGetPayTip((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelGetManageSubTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelGetDays((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelGetShowBuyHint((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        // Slot ids outside 0 to 16 are not observed by this binding and never request a rebind.
        return false;
    }
    private boolean onChangeViewModelGetButtonTwoDrawable(androidx.lifecycle.MutableLiveData<String> ViewModelGetButtonTwoDrawable, int fieldId) {
        // Only BR.all marks the field dirty. LiveData changes are reported with that
        // id, and any other id is ignored. The handlers below follow the same rule.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetButtonTwoColor(androidx.lifecycle.MutableLiveData<String> ViewModelGetButtonTwoColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetManageTitle(androidx.lifecycle.MutableLiveData<String> ViewModelGetManageTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetUsageTitle(androidx.lifecycle.MutableLiveData<String> ViewModelGetUsageTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetShowBuyButton(androidx.lifecycle.MutableLiveData<Boolean> ViewModelGetShowBuyButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBuyHint(androidx.lifecycle.MutableLiveData<String> ViewModelGetBuyHint, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetShowPayTip(androidx.lifecycle.MutableLiveData<Boolean> ViewModelGetShowPayTip, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetButtonOneDrawable(androidx.lifecycle.MutableLiveData<String> ViewModelGetButtonOneDrawable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetButtonOneColor(androidx.lifecycle.MutableLiveData<String> ViewModelGetButtonOneColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetButtonOneText(androidx.lifecycle.MutableLiveData<String> ViewModelGetButtonOneText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPackageName(androidx.lifecycle.MutableLiveData<String> ViewModelGetPackageName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTip(androidx.lifecycle.MutableLiveData<String> ViewModelGetTip, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetButtonTwoText(androidx.lifecycle.MutableLiveData<String> ViewModelGetButtonTwoText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPayTip(androidx.lifecycle.MutableLiveData<String> ViewModelGetPayTip, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetManageSubTitle(androidx.lifecycle.MutableLiveData<String> ViewModelGetManageSubTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDays(androidx.lifecycle.MutableLiveData<String> ViewModelGetDays, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the highest observer slot, and its bit 0x10000 sits just below the view model bit
     * 0x20000.
     */
    private boolean onChangeViewModelGetShowBuyHint(androidx.lifecycle.MutableLiveData<Boolean> ViewModelGetShowBuyHint, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so a setViewModel call made during this pass cannot mix values
        // from two view models.
        PackPushSuccessViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelInputText = null;
        String viewModelInputTextGet = null;
        MutableLiveData<String> viewModelTitleText = null;
        String viewModelTitleTextGet = null;
        MutableLiveData<String> viewModelSubtitleText = null;
        String viewModelSubtitleTextGet = null;
        MutableLiveData<String> viewModelPack3Text = null;
        String viewModelPack3TextGet = null;
        MutableLiveData<Boolean> viewModelShowCardInfo = null;
        Boolean viewModelShowCardInfoGet = null;
        // The visibility ints start at 0, which is View.VISIBLE. Each is assigned and applied only
        // under the same mask, so that default never reaches a view.
        int viewModelShowCardInfoViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelDescText = null;
        String viewModelDescTextGet = null;
        MutableLiveData<Boolean> viewModelShowHeader = null;
        Boolean viewModelShowHeaderGet = null;
        int viewModelShowHeaderViewVISIBLEViewGONE = 0;
        MutableLiveData<String> viewModelFooterText = null;
        String viewModelFooterTextGet = null;
        MutableLiveData<String> viewModelPack2Text = null;
        String viewModelPack2TextGet = null;
        MutableLiveData<String> viewModelInfoText = null;
        String viewModelInfoTextGet = null;
        MutableLiveData<String> viewModelNameText = null;
        String viewModelNameTextGet = null;
        MutableLiveData<String> viewModelOrderPrice = null;
        String viewModelOrderPriceGet = null;
        MutableLiveData<String> viewModelNoteText = null;
        String viewModelNoteTextGet = null;
        MutableLiveData<String> viewModelTipText = null;
        String viewModelTipTextGet = null;
        MutableLiveData<String> viewModelAgreeText = null;
        String viewModelAgreeTextGet = null;
        MutableLiveData<String> viewModelDetailText = null;
        String viewModelDetailTextGet = null;
        MutableLiveData<Boolean> viewModelShowAlsoBuy = null;
        Boolean viewModelShowAlsoBuyGet = null;
        int viewModelShowAlsoBuyViewVISIBLEViewGONE = 0;
        int viewModelShowAlsoBuyViewGONEViewVISIBLE = 0;

        // 0x7ffff covers bits 0 to 18. With none of them set, every read is skipped, and the
        // writes below are skipped too, since each of their masks lies inside this range.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each read mask is the view model bit 0x20000, the invalidateAll bit 0x40000 and the
            // field's own bit. Here 0x60001 = 0x40000 | 0x20000 | 0x1, so a change to dayCount
            // alone runs only this block and the pack9 write.
            if ((dirtyFlags & 0x60001L) != 0) {

                    // With a null view model the LiveData stays null. The registration below then
                    // drops slot 0's observer, and pack9 is given null text.
                    if (viewModel != null) {
                        // read viewModel.dayCount
                        viewModelInputText = viewModel.dayCount;
                    }
                // Re-registering on every pass makes slot 0 observe the current view model's
                // dayCount and release any earlier one.
                updateLiveDataRegistration(0, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.dayCount.getValue()
                    viewModelInputTextGet = viewModelInputText.getValue();
                }
            }
            // Reads useCardText into slot 1. Its value ends up in packTvTitle.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCardText
                        viewModelTitleText = viewModel.useCardText;
                    }
                updateLiveDataRegistration(1, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.useCardText.getValue()
                    viewModelTitleTextGet = viewModelTitleText.getValue();
                }
            }
            // Reads dayCountHint into slot 2, which feeds packTvSubtitle.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayCountHint
                        viewModelSubtitleText = viewModel.dayCountHint;
                    }
                updateLiveDataRegistration(2, viewModelSubtitleText);


                if (viewModelSubtitleText != null) {
                    // read viewModel.dayCountHint.getValue()
                    viewModelSubtitleTextGet = viewModelSubtitleText.getValue();
                }
            }
            // Reads usedCardText into slot 3, which feeds pack3.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedCardText
                        viewModelPack3Text = viewModel.usedCardText;
                    }
                updateLiveDataRegistration(3, viewModelPack3Text);


                if (viewModelPack3Text != null) {
                    // read viewModel.usedCardText.getValue()
                    viewModelPack3TextGet = viewModelPack3Text.getValue();
                }
            }
            // Reads showAccountEquity into slot 4, which drives the visibility of packLlCardInfo
            // and packLlContent.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAccountEquity
                        viewModelShowCardInfo = viewModel.showAccountEquity;
                    }
                updateLiveDataRegistration(4, viewModelShowCardInfo);


                if (viewModelShowCardInfo != null) {
                    // read viewModel.showAccountEquity.getValue()
                    viewModelShowCardInfoGet = viewModelShowCardInfo.getValue();
                }
                // safeUnbox turns a null Boolean into false. So a null view model, a null LiveData
                // or an unset value hides both card views.
                boolean showCardInfo = ViewDataBinding.safeUnbox(viewModelShowCardInfoGet);
                if((dirtyFlags & 0x60010L) != 0) {
                    if(showCardInfo) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.showAccountEquity.getValue() ? View.VISIBLE : View.GONE
                viewModelShowCardInfoViewVISIBLEViewGONE = (showCardInfo) ? (View.VISIBLE) : (View.GONE);
            }
            // Reads dailyPriceText into slot 5, which feeds packTvDesc.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyPriceText
                        viewModelDescText = viewModel.dailyPriceText;
                    }
                updateLiveDataRegistration(5, viewModelDescText);


                if (viewModelDescText != null) {
                    // read viewModel.dailyPriceText.getValue()
                    viewModelDescTextGet = viewModelDescText.getValue();
                }
            }
            // Reads showMemberEquity into slot 6. It drives mboundView1, and a null value hides
            // it, as with slot 4.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMemberEquity
                        viewModelShowHeader = viewModel.showMemberEquity;
                    }
                updateLiveDataRegistration(6, viewModelShowHeader);


                if (viewModelShowHeader != null) {
                    // read viewModel.showMemberEquity.getValue()
                    viewModelShowHeaderGet = viewModelShowHeader.getValue();
                }
                boolean showHeader = ViewDataBinding.safeUnbox(viewModelShowHeaderGet);
                if((dirtyFlags & 0x60040L) != 0) {
                    if(showHeader) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read viewModel.showMemberEquity.getValue() ? View.VISIBLE : View.GONE
                viewModelShowHeaderViewVISIBLEViewGONE = (showHeader) ? (View.VISIBLE) : (View.GONE);
            }
            // Reads payText into slot 7, which feeds packTvFooter.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payText
                        viewModelFooterText = viewModel.payText;
                    }
                updateLiveDataRegistration(7, viewModelFooterText);


                if (viewModelFooterText != null) {
                    // read viewModel.payText.getValue()
                    viewModelFooterTextGet = viewModelFooterText.getValue();
                }
            }
            // Reads useMemberEquityText into slot 8, which feeds pack2.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useMemberEquityText
                        viewModelPack2Text = viewModel.useMemberEquityText;
                    }
                updateLiveDataRegistration(8, viewModelPack2Text);


                if (viewModelPack2Text != null) {
                    // read viewModel.useMemberEquityText.getValue()
                    viewModelPack2TextGet = viewModelPack2Text.getValue();
                }
            }
            // Reads memberEquityText into slot 9, which feeds packTvInfo.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberEquityText
                        viewModelInfoText = viewModel.memberEquityText;
                    }
                updateLiveDataRegistration(9, viewModelInfoText);


                if (viewModelInfoText != null) {
                    // read viewModel.memberEquityText.getValue()
                    viewModelInfoTextGet = viewModelInfoText.getValue();
                }
            }
            // Reads cardName into slot 10, which feeds packTvName.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardName
                        viewModelNameText = viewModel.cardName;
                    }
                updateLiveDataRegistration(10, viewModelNameText);


                if (viewModelNameText != null) {
                    // read viewModel.cardName.getValue()
                    viewModelNameTextGet = viewModelNameText.getValue();
                }
            }
            // Reads buyHint into slot 11. The local is named viewModelOrderPrice, and its value
            // goes to packTvOrderPrice.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyHint
                        viewModelOrderPrice = viewModel.buyHint;
                    }
                updateLiveDataRegistration(11, viewModelOrderPrice);


                if (viewModelOrderPrice != null) {
                    // read viewModel.buyHint.getValue()
                    viewModelOrderPriceGet = viewModelOrderPrice.getValue();
                }
            }
            // Reads usageHint into slot 12, which feeds packTvNote.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usageHint
                        viewModelNoteText = viewModel.usageHint;
                    }
                updateLiveDataRegistration(12, viewModelNoteText);


                if (viewModelNoteText != null) {
                    // read viewModel.usageHint.getValue()
                    viewModelNoteTextGet = viewModelNoteText.getValue();
                }
            }
            // Reads tipText into slot 13, which feeds packTvTip.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTipText = viewModel.tipText;
                    }
                updateLiveDataRegistration(13, viewModelTipText);


                if (viewModelTipText != null) {
                    // read viewModel.tipText.getValue()
                    viewModelTipTextGet = viewModelTipText.getValue();
                }
            }
            // Reads manageTitle into slot 14, which feeds packTvCheckorderAgree.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manageTitle
                        viewModelAgreeText = viewModel.manageTitle;
                    }
                updateLiveDataRegistration(14, viewModelAgreeText);


                if (viewModelAgreeText != null) {
                    // read viewModel.manageTitle.getValue()
                    viewModelAgreeTextGet = viewModelAgreeText.getValue();
                }
            }
            // Reads accountEquityText into slot 15, which feeds packTvDetail.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountEquityText
                        viewModelDetailText = viewModel.accountEquityText;
                    }
                updateLiveDataRegistration(15, viewModelDetailText);


                if (viewModelDetailText != null) {
                    // read viewModel.accountEquityText.getValue()
                    viewModelDetailTextGet = viewModelDetailText.getValue();
                }
            }
            // Slot 16 uses bit 0x10000, so its mask is 0x70000.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBuyHint
                        viewModelShowAlsoBuy = viewModel.showBuyHint;
                    }
                updateLiveDataRegistration(16, viewModelShowAlsoBuy);


                if (viewModelShowAlsoBuy != null) {
                    // read viewModel.showBuyHint.getValue()
                    viewModelShowAlsoBuyGet = viewModelShowAlsoBuy.getValue();
                }
                // One boolean drives two opposite visibilities. For example, true makes
                // packAlsoBuy VISIBLE and both packRelativeLayout and packRlCheckorder GONE.
                // False, including a null value, does the reverse.
                boolean showAlsoBuy = ViewDataBinding.safeUnbox(viewModelShowAlsoBuyGet);
                if((dirtyFlags & 0x70000L) != 0) {
                    if(showAlsoBuy) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.showBuyHint.getValue() ? View.GONE : View.VISIBLE
                viewModelShowAlsoBuyViewGONEViewVISIBLE = (showAlsoBuy) ? (View.GONE) : (View.VISIBLE);
                // read viewModel.showBuyHint.getValue() ? View.VISIBLE : View.GONE
                viewModelShowAlsoBuyViewVISIBLEViewGONE = (showAlsoBuy) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60040L) != 0) {

            // Views are written only after all reads are done. Each write tests the same mask as
            // its read, so it gets the fresh value and never the initial null.
            this.mboundView1.setVisibility(viewModelShowHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            TextViewBindingAdapter.setText(this.pack2, viewModelPack2TextGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            TextViewBindingAdapter.setText(this.pack3, viewModelPack3TextGet);
        }
        // All three views are set from one boolean in one pass, so they never show a mixed state.
        if ((dirtyFlags & 0x70000L) != 0) {

            this.packAlsoBuy.setVisibility(viewModelShowAlsoBuyViewVISIBLEViewGONE);
            this.packRelativeLayout.setVisibility(viewModelShowAlsoBuyViewGONEViewVISIBLE);
            this.packRlCheckorder.setVisibility(viewModelShowAlsoBuyViewGONEViewVISIBLE);
        }
        // Both card views share one visibility value from showAccountEquity.
        if ((dirtyFlags & 0x60010L) != 0) {

            this.packLlCardInfo.setVisibility(viewModelShowCardInfoViewVISIBLEViewGONE);
            this.packLlContent.setVisibility(viewModelShowCardInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            TextViewBindingAdapter.setText(this.packTvCheckorderAgree, viewModelAgreeTextGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            TextViewBindingAdapter.setText(this.packTvOrderPrice, viewModelOrderPriceGet);
        }
        // Only invalidateAll sets bit 0x40000, and a new view model does not. The listeners read
        // mViewModel when they fire, so attaching them once is enough.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.packBtnFirst.setOnClickListener(mCallback6);
            this.packBtnSecond.setOnClickListener(mCallback5);
            // Only the attribute-changed callback is supplied, and the before, on and after text
            // callbacks stay null. Every edit of pack9 then reaches pack9androidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.pack9, null, null, null, pack9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            TextViewBindingAdapter.setText(this.packTvNote, viewModelNoteTextGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            TextViewBindingAdapter.setText(this.packTvName, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            TextViewBindingAdapter.setText(this.packTvDesc, viewModelDescTextGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            TextViewBindingAdapter.setText(this.packTvDetail, viewModelDetailTextGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            TextViewBindingAdapter.setText(this.packTvSubtitle, viewModelSubtitleTextGet);
        }
        // pack9 is the two-way field. setText leaves the view alone when the text is unchanged,
        // which ends the cycle of dayCount to pack9 to text watcher and back to dayCount.
        if ((dirtyFlags & 0x60001L) != 0) {

            TextViewBindingAdapter.setText(this.pack9, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            TextViewBindingAdapter.setText(this.packTvTitle, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            TextViewBindingAdapter.setText(this.packTvInfo, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            TextViewBindingAdapter.setText(this.packTvTip, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            TextViewBindingAdapter.setText(this.packTvFooter, viewModelFooterTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the index given to IndexedClickListener. 2 comes from packBtnSecond and 1
        // from packBtnFirst.
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            // viewModel
            com.torvanex.module_pack.pushsuccess.PackPushSuccessViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When no view model is set, the click does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // Index 2, from packBtnSecond, calls subtractDay.
                viewModel.subtractDay();
            }
            break;
        }
        case 1: {
            // localize variables for thread safety
            // viewModel
            com.torvanex.module_pack.pushsuccess.PackPushSuccessViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // Index 1, from packBtnFirst, calls addDay.
                viewModel.addDay();
            }
            break;
        }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pack9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes each edit of pack9 into viewModel.dayCount. Nothing is written when the view
        // model or its inputText is null, so the edit then lives only in the view. setValue must
        // run on the main thread, which is where text watcher callbacks arrive.
        @Override
        public void onChange() {
            // Inverse of viewModel.dayCount
            // is viewModel.dayCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pack9);
            // localize variables for thread safety
            // viewModel
            com.torvanex.module_pack.pushsuccess.PackPushSuccessViewModel viewModel = mViewModel;
            // viewModel.dayCount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
            // viewModel.dayCount != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reads mViewModel once into a local, so the null check and the write use the same
            // instance.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelInputText = viewModel.dayCount;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // Setting dayCount notifies its slot 0 observer. That sets bit 0x1 and
                    // schedules a pass that writes the same text back into pack9, which setText
                    // then skips.
                    viewModelInputText.setValue(callbackArg0);
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dayCount
        flag 1 (0x2L): viewModel.useCardText
        flag 2 (0x4L): viewModel.dayCountHint
        flag 3 (0x8L): viewModel.usedCardText
        flag 4 (0x10L): viewModel.showAccountEquity
        flag 5 (0x20L): viewModel.dailyPriceText
        flag 6 (0x40L): viewModel.showMemberEquity
        flag 7 (0x80L): viewModel.payText
        flag 8 (0x100L): viewModel.useMemberEquityText
        flag 9 (0x200L): viewModel.memberEquityText
        flag 10 (0x400L): viewModel.cardName
        flag 11 (0x800L): viewModel.buyHint
        flag 12 (0x1000L): viewModel.usageHint
        flag 13 (0x2000L): viewModel.tipText
        flag 14 (0x4000L): viewModel.manageTitle
        flag 15 (0x8000L): viewModel.accountEquityText
        flag 16 (0x10000L): viewModel.showBuyHint
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
    flag mapping end*/
}

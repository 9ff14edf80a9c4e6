/*
 * Keeps the realtor service index screen in step with a RealtorIndexViewModel whose ten LiveData
 * fields drive texts, visibilities, enabled states and one image. setViewModel or a LiveData
 * change sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, then reads only the view-model fields whose mask matches,
 * re-registers their LiveData observers and writes the matching views. Observers are keyed by
 * local field ids 0 to 9, and onFieldChange maps each id back to its dirty bit, so a registration
 * slot, its onFieldChange case and its flag bit must stay aligned. Bit 0x400 marks a new view
 * model and bit 0x800 a full invalidation; every mask contains both, so either one refreshes every
 * view.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.binding.ImageBindingAdapters;

/**
 * Keeps private references to the five bound views that are not handed to the base constructor,
 * plus the dirty-bit state; each instance serves the one root view it was built from.
 */
public class HouseActivityRealtorServiceIndexBindingImpl extends HouseActivityRealtorServiceIndexBinding {

    /**
     * Both tables are static, shared by every instance, and describe the layout rather than any
     * one binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets no include data.
        sIncludes = null;
        // Maps ids of views without binding expressions to slots 13 to 25 of the bindings array,
        // after the tagged bound views at 0 to 12; mapBindings uses it to place each view it
        // finds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content_home, 13);
        sViewsWithIds.put(R.id.rl_title_home, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.tv_common_title_text, 16);
        sViewsWithIds.put(R.id.tv_realtor_index_user_shop, 17);
        sViewsWithIds.put(R.id.tv_realtor_index_company_shop, 18);
        sViewsWithIds.put(R.id.tv_realtor_index_user_info, 19);
        sViewsWithIds.put(R.id.tv_realtor_index_customer, 20);
        sViewsWithIds.put(R.id.tv_realtor_index_collect_user_list, 21);
        sViewsWithIds.put(R.id.tv_realtor_index_view_user_list, 22);
        sViewsWithIds.put(R.id.house_textview52, 23);
        sViewsWithIds.put(R.id.house_textview53, 24);
        sViewsWithIds.put(R.id.tv_house_vip_go_member_list, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView backImageView;
    @NonNull
    private final android.widget.ImageView shareImageView;
    @NonNull
    private final android.widget.LinearLayout companyLayout;

    public HouseActivityRealtorServiceIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the bindings array length, one slot for each index 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HouseActivityRealtorServiceIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable slots, matching the LiveData ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the base constructor's
        // parameter order, so the indices here and that order must change together.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Bound views carry tags that mapBindings uses to find them; once the views are found,
        // those tags are reset to null.
        this.memberActiveView.setTag(null);
        this.companyNameText.setTag(null);
        this.nickNameText.setTag(null);
        this.creatorView.setTag(null);
        this.joinEntryView.setTag(null);
        // bindings[0] is the root; it and the views at 10, 2, 4 and 7 are bound here through
        // private fields only.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.backImageView = (android.widget.ImageView) bindings[2];
        this.backImageView.setTag(null);
        this.shareImageView = (android.widget.ImageView) bindings[4];
        this.shareImageView.setTag(null);
        this.companyLayout = (android.widget.LinearLayout) bindings[7];
        this.companyLayout.setTag(null);
        this.authStateText.setTag(null);
        this.canManageView.setTag(null);
        this.joinStateText.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 (flag 11) alone is enough because every mask in
                // executeBindings contains it, and the assignment also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the dirty bits count; this binding holds no included child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only id this binding knows. Any other id returns false and changes
        // nothing, and a non-null value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.realtor.RealtorIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.realtor.RealtorIndexViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings sees the new
        // model. Null is accepted, and every bound value then falls back to null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 (flag 10) is in every mask, so a new view model re-reads all ten LiveData
            // fields and moves every observer from the old model's LiveData to the new one's.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isCreator, 1 nickName, 2
        // joinStateText, 3 companyName, 4 avatar, 5 canManageCompany, 6 showAuthEntry, 7
        // isMemberActive, 8 showJoinEntry, 9 authStateText; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return markLiveData0Dirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return markLiveData1Dirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return markLiveData2Dirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return markLiveData3Dirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return markLiveData4Dirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return markLiveData5Dirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return markLiveData6Dirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return markLiveData7Dirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return markLiveData8Dirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return markLiveData9Dirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets the bit and returns true; any other field id
     * leaves the flags alone and returns false. The nine methods below follow the same rule, each
     * with its own bit from 0x2 to 0x200.
     */
    private boolean markLiveData0Dirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData1Dirty(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData2Dirty(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData3Dirty(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData4Dirty(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData5Dirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData6Dirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData7Dirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData8Dirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean markLiveData9Dirty(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, 0 or false) when its block is skipped. Every view
        // write below uses the same mask as the block that computes its value, so a skipped
        // block's default never reaches a view.
        java.lang.String viewModelNickName = null;
        int viewModelIsCreatorViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMemberActive = null;
        int viewModelShowJoinEntryViewGONEViewVISIBLE = 0;
        java.lang.String viewModelJoinStateText = null;
        int viewModelShowJoinEntryViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCreator = null;
        boolean viewModelCanManageCompanyGetValue = false;
        boolean viewModelCanManageCompanyGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthStateText1 = null;
        int viewModelCanManageCompanyViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName1 = null;
        int viewModelIsMemberActiveViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanManageCompany = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowJoinEntry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName1 = null;
        boolean viewModelIsCreatorGetValue = false;
        boolean viewModelShowAuthEntryGetValue = false;
        boolean viewModelShowAuthEntryGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAuthEntry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatar1 = null;
        boolean viewModelIsMemberActiveGetValue = false;
        boolean viewModelShowJoinEntryGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJoinStateText1 = null;
        java.lang.String viewModelAuthStateText = null;

        // Read once into a local, so one pass works on a single view model.
        com.torvanex.module_house.realtor.RealtorIndexViewModel viewModel = mViewModel;

        // 0xfff covers flags 0 to 11, which hold every trigger for reading the view model.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 means full invalidate (0x800), new view model (0x400) or isCreator changed
            // (0x1). Example: setViewModel alone leaves 0x400, and 0x400 & 0xc01 is non-zero, so
            // this block runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCreator
                        viewModelIsCreator = viewModel.isCreator;
                    }
                    // Re-registers slot 0 on the current LiveData; with a null view model it
                    // passes null, which drops the old observation.
                    updateLiveDataRegistration(0, viewModelIsCreator);


                    // read viewModel.isCreator.getValue()
                    viewModelIsCreatorGetValue = ViewDataBinding.safeUnbox(viewModelIsCreator != null ? viewModelIsCreator.getValue() : null);
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelIsCreatorGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // safeUnbox above turns a missing view model or a null value into false, so
                    // creatorView stays INVISIBLE, keeping its layout space, unless isCreator
                    // holds true.
                    viewModelIsCreatorViewVISIBLEViewINVISIBLE = viewModelIsCreatorGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            // Example: nickName posts a value and onFieldChange sets 0x2. 0x2 & 0xc02 is non-zero
            // while every other block's mask misses it, so only the nick name text is refreshed.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName1 = viewModel.nickName;
                    }
                    updateLiveDataRegistration(1, viewModelNickName1);


                    // A null getValue() is passed on to the text view as null.
                    if (viewModelNickName1 != null) {
                        // read viewModel.nickName.getValue()
                        viewModelNickName = viewModelNickName1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.joinStateText
                        viewModelJoinStateText1 = viewModel.joinStateText;
                    }
                    // Slot 2 pairs with case 2 of onFieldChange and bit 0x4; the slot numbers here
                    // must match those cases.
                    updateLiveDataRegistration(2, viewModelJoinStateText1);


                    if (viewModelJoinStateText1 != null) {
                        // read viewModel.joinStateText.getValue()
                        viewModelJoinStateText = viewModelJoinStateText1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName1 = viewModel.companyName;
                    }
                    updateLiveDataRegistration(3, viewModelCompanyName1);


                    if (viewModelCompanyName1 != null) {
                        // read viewModel.companyName.getValue()
                        viewModelCompanyName = viewModelCompanyName1.getValue();
                    }
            }
            // The avatar is a string that goes to the image adapter in the write phase below.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar1 = viewModel.avatar;
                    }
                    updateLiveDataRegistration(4, viewModelAvatar1);


                    if (viewModelAvatar1 != null) {
                        // read viewModel.avatar.getValue()
                        viewModelAvatar = viewModelAvatar1.getValue();
                    }
            }
            // 0xc20 adds flag 5, canManageCompany, to the invalidate and new-model bits.
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canManageCompany
                        viewModelCanManageCompany = viewModel.canManageCompany;
                    }
                    updateLiveDataRegistration(5, viewModelCanManageCompany);


                    // read viewModel.canManageCompany.getValue()
                    viewModelCanManageCompanyGetValue = ViewDataBinding.safeUnbox(viewModelCanManageCompany != null ? viewModelCanManageCompany.getValue() : null);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelCanManageCompanyGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // True shows canManageView and false or null hides it with INVISIBLE; the
                    // negated value sets the enabled state of authStateText.
                    viewModelCanManageCompanyViewVISIBLEViewINVISIBLE = viewModelCanManageCompanyGetValue ? View.VISIBLE : View.INVISIBLE;
                    // read !viewModel.canManageCompany.getValue()
                    viewModelCanManageCompanyGetValueNot = ViewDataBinding.safeUnbox(!viewModelCanManageCompanyGetValue);
            }
            // Only the negated value reaches a view: joinStateText is enabled unless showAuthEntry
            // is true.
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showAuthEntry
                        viewModelShowAuthEntry = viewModel.showAuthEntry;
                    }
                    updateLiveDataRegistration(6, viewModelShowAuthEntry);


                    // read viewModel.showAuthEntry.getValue()
                    viewModelShowAuthEntryGetValue = ViewDataBinding.safeUnbox(viewModelShowAuthEntry != null ? viewModelShowAuthEntry.getValue() : null);
                    // read !viewModel.showAuthEntry.getValue()
                    viewModelShowAuthEntryGetValueNot = ViewDataBinding.safeUnbox(!viewModelShowAuthEntryGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isMemberActive
                        viewModelIsMemberActive = viewModel.isMemberActive;
                    }
                    updateLiveDataRegistration(7, viewModelIsMemberActive);


                    // read viewModel.isMemberActive.getValue()
                    viewModelIsMemberActiveGetValue = ViewDataBinding.safeUnbox(viewModelIsMemberActive != null ? viewModelIsMemberActive.getValue() : null);
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelIsMemberActiveGetValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // Inverted mapping: an active member hides memberActiveView with GONE, and
                    // false or null shows it.
                    viewModelIsMemberActiveViewGONEViewVISIBLE = viewModelIsMemberActiveGetValue ? View.GONE : View.VISIBLE;
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, where 0x100 is showJoinEntry.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showJoinEntry
                        viewModelShowJoinEntry = viewModel.showJoinEntry;
                    }
                    updateLiveDataRegistration(8, viewModelShowJoinEntry);


                    // read viewModel.showJoinEntry.getValue()
                    viewModelShowJoinEntryGetValue = ViewDataBinding.safeUnbox(viewModelShowJoinEntry != null ? viewModelShowJoinEntry.getValue() : null);
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelShowJoinEntryGetValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // Two opposite visibilities come from one flag. True shows the join entry,
                    // content layout and share image and removes companyLayout; false or null does
                    // the reverse.
                    viewModelShowJoinEntryViewVISIBLEViewGONE = viewModelShowJoinEntryGetValue ? View.VISIBLE : View.GONE;
                    viewModelShowJoinEntryViewGONEViewVISIBLE = viewModelShowJoinEntryGetValue ? View.GONE : View.VISIBLE;
            }
            // 0xe00 adds 0x200, authStateText, to the invalidate and new-model bits.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.authStateText
                        viewModelAuthStateText1 = viewModel.authStateText;
                    }
                    // Slot 9 is the last of the ten slots counted by the 10 passed to the base
                    // constructor.
                    updateLiveDataRegistration(9, viewModelAuthStateText1);


                    if (viewModelAuthStateText1 != null) {
                        // read viewModel.authStateText.getValue()
                        viewModelAuthStateText = viewModelAuthStateText1.getValue();
                    }
            }
        }
        // Views are written in a separate phase, each under the mask of the block that computed
        // its value.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.memberActiveView.setVisibility(viewModelIsMemberActiveViewGONEViewVISIBLE);
        }
    if ((dirtyFlags & 0xc08L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, viewModelCompanyName);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelNickName);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        this.creatorView.setVisibility(viewModelIsCreatorViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

        // All four views follow showJoinEntry; companyLayout always takes the opposite of the
        // other three.
        this.joinEntryView.setVisibility(viewModelShowJoinEntryViewVISIBLEViewGONE);
        this.contentLayout.setVisibility(viewModelShowJoinEntryViewVISIBLEViewGONE);
        this.shareImageView.setVisibility(viewModelShowJoinEntryViewVISIBLEViewGONE);
        this.companyLayout.setVisibility(viewModelShowJoinEntryViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        // The avatar string, possibly null, goes to ImageBindingAdapters.loadHeaderImage together
        // with the image view held as backImageView (bindings[2]).
        ImageBindingAdapters.loadHeaderImage(this.backImageView, viewModelAvatar);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authStateText, viewModelAuthStateText);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        // authStateText is disabled only when canManageCompany is true; canManageView shares this
        // mask, so both change in the same pass.
        this.authStateText.setEnabled(viewModelCanManageCompanyGetValueNot);
        this.canManageView.setVisibility(viewModelCanManageCompanyViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        // joinStateText gets its text here and its enabled state from the 0xc40 write below; the
        // two writes have separate masks and can happen in different passes.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinStateText, viewModelJoinStateText);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        this.joinStateText.setEnabled(viewModelShowAuthEntryGetValueNot);
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCreator
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.joinStateText
        flag 3 (0x8L): viewModel.companyName
        flag 4 (0x10L): viewModel.avatar
        flag 5 (0x20L): viewModel.canManageCompany
        flag 6 (0x40L): viewModel.showAuthEntry
        flag 7 (0x80L): viewModel.isMemberActive
        flag 8 (0x100L): viewModel.showJoinEntry
        flag 9 (0x200L): viewModel.authStateText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.canManageCompany.getValue() is false
        flag 13 (0x2000L): viewModel.canManageCompany.getValue() is true
        flag 14 (0x4000L): viewModel.showJoinEntry.getValue() is false
        flag 15 (0x8000L): viewModel.showJoinEntry.getValue() is true
        flag 16 (0x10000L): viewModel.isCreator.getValue() is false
        flag 17 (0x20000L): viewModel.isCreator.getValue() is true
        flag 18 (0x40000L): viewModel.showJoinEntry.getValue() is false
        flag 19 (0x80000L): viewModel.showJoinEntry.getValue() is true
        flag 20 (0x100000L): viewModel.isMemberActive.getValue() is false
        flag 21 (0x200000L): viewModel.isMemberActive.getValue() is true
    flag mapping end*/
}

/*
 * Keeps the realtor company screen's views in step with HouseRealtorCompanyViewModel, whose eight
 * LiveData fields drive text, an image and visibility. Each LiveData is observed under a local
 * field id from 0 to 7. A change reaches onFieldChange, which sets that field's bit in mDirtyFlags
 * and returns true so a rebind is scheduled; setViewModel and invalidateAll instead set the two
 * bits that count as every field being dirty. executeBindings then takes and clears the flags
 * under the lock, reads only the values whose bits are set, re-registers their observers and
 * writes the results to the views. Reading and clearing the dirty word together keeps changes that
 * arrive mid-pass for the next pass.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.binding.ImageBindingAdapters;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HouseActivityRealtorCompanyBindingImpl extends HouseActivityRealtorCompanyBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by resource id. Each one gets an array slot from
        // 11 to 20, after the tagged views in slots 0 to 10, and the constructor reads them back
        // from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.id_appbarlayout, 12);
        sViewsWithIds.put(R.id.collapsing_tool_bar_test_ctl, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.ll_normal_title_home, 15);
        sViewsWithIds.put(R.id.img_common_back, 16);
        sViewsWithIds.put(R.id.tv_common_title_text, 17);
        sViewsWithIds.put(R.id.img_title_share, 18);
        sViewsWithIds.put(R.id.magic_indicator, 19);
        sViewsWithIds.put(R.id.vp_home, 20);
    }
    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * A LinearLayout whose visibility is its only bound property; it depends on showAgentList and
     * showJoinButton together.
     */
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    // long field to indicate which bindings have been invalidated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 21-slot array, placing tagged views by their tag number
     * and the others through sViewsWithIds.
     */
    public HouseActivityRealtorCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HouseActivityRealtorCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observed LiveData, matching the ids 0 to 7 handled in
        // onFieldChange. Each cast expects its slot to hold the view type the layout puts there; a
        // mismatch fails here with ClassCastException.
        super(bindingComponent, root, 8
            , (CollapsingToolbarLayout) bindings[13]
            , (AppBarLayout) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[15]
            , (MagicIndicator) bindings[19]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (CoordinatorLayout) bindings[11]
            , (Toolbar) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ViewPager) bindings[20]
            );
        // Clearing the tags on the eleven tagged views (slots 0 to 10) removes the markers
        // mapBindings used to find them.
        this.bannerImage.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.badgeView.setTag(null);
        this.infoView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. With no view model yet, every text gets null and every
        // Boolean counts as false, so badgeView and mboundView7 show while mboundView8 and
        // recyclerView are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 is part of every mask executeBindings tests,
                // so this one bit refreshes every view, and it replaces the -1L the field starts
                // with.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask, so a new view model makes all eight LiveData values be
            // read again and their observers be registered against the new object's LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs listeners of the bindable viewModel property;
        // requestRebind schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so case
        // n must stay paired with the LiveData registered under n. Unknown ids are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle
, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id leaves the flags alone and
        // returns false, so no rebind is requested; the seven handlers below follow the same rule
        // with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImage
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditable
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate
, int fieldId) {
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
        // Bit map of the dirty word: 0x1 through 0x80 are LiveData ids 0 to 7 in order, 0x100 is a
        // new view model and 0x200 a full invalidate. Each read below tests its own bit plus those
        // two, for example 0x304 for regionText. Bits from 0x400 upward are set only on this local
        // copy, to record which branch a Boolean took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseRealtorCompanyViewModel viewModel = mViewModel;
        String viewModelTitleGetValue = null;
        String viewModelPriceGetValue = null;
        String viewModelSubtitleGetValue = null;
        LiveData<Boolean> viewModelVisible = null;
        Boolean viewModelVisibleGetValue = null;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        String viewModelAddressGetValue = null;
        String viewModelImageGetValue = null;
        boolean viewModelEditableBoolean = false;
        int viewModelEditableViewVISIBLEViewGONE = 0;
        String viewModelDateGetValue = null;
        boolean viewModelEditableOrNotVisible = false;
        int viewModelEditableOrNotVisibleViewVISIBLEViewGONE = 0;

        // 0x3ff covers every bit that can be set from outside this method, so a pass with none of
        // them set skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.companyName
                LiveData<String> viewModelTitle = ((viewModel != null) ? viewModel.companyName : null);
                // Registering under id 0 makes later companyName changes come back as localFieldId
                // 0. Passing a null LiveData, which happens when there is no view model, drops
                // that observation, and the text stays null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.houseCountText
                LiveData<String> viewModelPrice = ((viewModel != null) ? viewModel.houseCountText : null);
                updateLiveDataRegistration(1, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGetValue = viewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.regionText
                LiveData<String> viewModelSubtitle = ((viewModel != null) ? viewModel.regionText : null);
                updateLiveDataRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.showJoinButton
                viewModelVisible = ((viewModel != null) ? viewModel.showJoinButton : null);
                updateLiveDataRegistration(3, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as false.
                boolean viewModelVisibleBoolean = ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelVisibleBoolean) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // showJoinButton true hides badgeView; false or null shows it.
                viewModelVisibleViewGONEViewVISIBLE = ((viewModelVisibleBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.addressText
                LiveData<String> viewModelAddress = ((viewModel != null) ? viewModel.addressText : null);
                updateLiveDataRegistration(4, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.logoUrl
                LiveData<String> viewModelImage = ((viewModel != null) ? viewModel.logoUrl : null);
                updateLiveDataRegistration(5, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGetValue = viewModelImage.getValue();
                }
            }
            // Mask 0x348 also includes showJoinButton's bit because mboundView7 depends on both
            // flags, while 0x340 drives mboundView8 and recyclerView from showAgentList alone.
            if ((dirtyFlags & 0x348L) != 0) {
                // read viewModel.showAgentList
                LiveData<Boolean> viewModelEditable = ((viewModel != null) ? viewModel.showAgentList : null);
                updateLiveDataRegistration(6, viewModelEditable);
                viewModelEditableBoolean = ViewDataBinding.safeUnbox((viewModelEditable != null) ? viewModelEditable.getValue() : null);
                if ((dirtyFlags & 0x348L) != 0) {
                    // 0x800 records true and 0x400 records false; the 0x400 branch is what makes
                    // the block after this batch consult showJoinButton.
                    if (viewModelEditableBoolean) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelEditableBoolean) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The setVisibility calls that use this value run only when 0x340 is set, so in
                // effect it is VISIBLE when showAgentList is true and GONE otherwise.
                viewModelEditableViewVISIBLEViewGONE = (((dirtyFlags & 0x340L) != 0 && !viewModelEditableBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.agentCountText
                LiveData<String> viewModelDate = ((viewModel != null) ? viewModel.agentCountText : null);
                updateLiveDataRegistration(7, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
        }
        // Runs only when showAgentList was read as false. showJoinButton is fetched again here
        // because a pass triggered only by showAgentList (bit 0x40) has not read it above, yet
        // mboundView7 still needs it, and re-registering keeps id 3 observed.
        if ((dirtyFlags & 0x400L) != 0) {
            // editable is false, so the visible flag decides
            if (viewModel != null) {
                viewModelVisible = viewModel.showJoinButton;
            }
            updateLiveDataRegistration(3, viewModelVisible);
            if (viewModelVisible != null) {
                viewModelVisibleGetValue = viewModelVisible.getValue();
            }
            boolean viewModelVisibleBoolean = ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModelVisibleBoolean) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Example: showAgentList false and showJoinButton true give false here, so mboundView7
            // becomes GONE; with both false it stays VISIBLE.
            viewModelEditableOrNotVisible = !viewModelVisibleBoolean;
        }
        if ((dirtyFlags & 0x348L) != 0) {
            // showAgentList true forces VISIBLE whatever showJoinButton holds, which is why
            // showJoinButton is read only on the false branch.
            if (viewModelEditableBoolean) {
                viewModelEditableOrNotVisible = true;
            }
            if ((dirtyFlags & 0x348L) != 0) {
                if (viewModelEditableOrNotVisible) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            viewModelEditableOrNotVisibleViewVISIBLEViewGONE = ((viewModelEditableOrNotVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
            // Each write is guarded by the same mask as its read, so only views whose inputs
            // changed are touched. The logo URL goes to loadRealtorHeadImage, which receives null
            // when there is no view model or no value.
            ImageBindingAdapters.loadRealtorHeadImage(this.bannerImage, viewModelImageGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Text targets: mboundView3 shows regionText, mboundView4 companyName, mboundView5
            // agentCountText and mboundView6 houseCountText.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x348L) != 0) {
            this.mboundView7.setVisibility(viewModelEditableOrNotVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView8.setVisibility(viewModelEditableViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // badgeView gets the showJoinButton mapping computed in the 0x308 block.
            this.badgeView.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // addressText fills infoView. bannerImage, mboundView3 to mboundView8, recyclerView,
            // badgeView and infoView are the only views this binding writes.
            TextViewBindingAdapter.setText(this.infoView, viewModelAddressGetValue);
        }
    }
}

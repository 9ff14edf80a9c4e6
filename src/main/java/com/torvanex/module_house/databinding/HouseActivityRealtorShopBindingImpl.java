/*
 * Binds a HouseRealtorShopViewModel to the realtor shop layout: three LiveData strings (avatarUrl,
 * name and houseCountText) feed the logo image, the name text and a secondary text, and an
 * included bottom-view layout is bound as a child. setViewModel or a LiveData change sets dirty
 * bits and requests a rebind. executeBindings takes and clears the bits under the lock, re-reads
 * and re-observes only the matching LiveData, writes the matching views and then runs the child's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to bottomView, so
 * the child follows the parent's state.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.binding.ImageBindingAdapters;

/**
 * Adds secondaryText, the one bound view that has no field in the base class.
 */
public class HouseActivityRealtorShopBindingImpl extends HouseActivityRealtorShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the bindings array size. The include recorded at index 4, the content
        // LinearLayout, places the included layout's binding at index 5; its layout name and
        // resource id must stay paired.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4
            , new String[] {"house_include_realtor_shop_bottom_view"}
            , new int[] {5}
            , new int[] {com.torvanex.module_house.R.layout.house_include_realtor_shop_bottom_view});
        // Views without binding expressions sit in slots 6 to 16, after the tagged views 0 to 3
        // and the include at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvanex.module_house.R.id.scrollview, 6);
        sViewsWithIds.put(com.torvanex.module_house.R.id.id_appbarlayout, 7);
        sViewsWithIds.put(com.torvanex.module_house.R.id.collapsing_tool_bar_test_ctl, 8);
        sViewsWithIds.put(com.torvanex.module_house.R.id.tv_realtor_shop_company_name, 9);
        sViewsWithIds.put(com.torvanex.module_house.R.id.toolbar, 10);
        sViewsWithIds.put(com.torvanex.module_house.R.id.ll_normal_title_home, 11);
        sViewsWithIds.put(com.torvanex.module_house.R.id.img_common_back, 12);
        sViewsWithIds.put(com.torvanex.module_house.R.id.tv_common_title_text, 13);
        sViewsWithIds.put(com.torvanex.module_house.R.id.img_title_share, 14);
        sViewsWithIds.put(com.torvanex.module_house.R.id.magic_indicator, 15);
        sViewsWithIds.put(com.torvanex.module_house.R.id.vp_home, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView secondaryText;

    public HouseActivityRealtorShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HouseActivityRealtorShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: slots 0, 1 and 3 hold LiveData and slot 2 holds the bottomView
        // binding, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.torvanex.module_house.databinding.HouseIncludeRealtorShopBottomViewBinding) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Registers this binding as the container of bottomView, so the child is bound as part of
        // this binding's passes.
        setContainedBinding(this.bottomView);
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        // bindings[3] is kept only here; it shows houseCountText.
        this.secondaryText = (android.widget.TextView) bindings[3];
        this.secondaryText.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is part of every value mask in executeBindings (0x31, 0x32 and
                // 0x38), so one full invalidation refreshes all three views; the child is
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id here is BR.realtorShopViewModel; any other id returns false and changes
        // nothing.
        if (BR.realtorShopViewModel == variableId) {
            setViewModel((com.torvanex.module_house.mine.realtorshop.HouseRealtorShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.mine.realtorshop.HouseRealtorShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 (flag 4) is in every value mask, so a new model re-reads and re-observes all
            // three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.realtorShopViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included binding, so both bindings observe under
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is avatarUrl, 1 is name and 3 is houseCountText; slot 2 is the bottomView binding
        // and maps to bit 0x4.
        switch (localFieldId) {
            case 0 :
                return markLiveData0Dirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return markLiveData1Dirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return markBottomViewDirty((com.torvanex.module_house.databinding.HouseIncludeRealtorShopBottomViewBinding) object, fieldId);
            case 3 :
                return markLiveData3Dirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * As in the other mark methods, only BR._all sets the bit and returns true; any other field id
     * returns false.
     */
    private boolean markLiveData0Dirty(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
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
    private boolean markBottomViewDirty(com.torvanex.module_house.databinding.HouseIncludeRealtorShopBottomViewBinding ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under the lock, so a change that arrives during the view
            // writes stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHouseCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelName1 = null;
        com.torvanex.module_house.mine.realtorshop.HouseRealtorShopViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarUrl1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseCountText1 = null;

        // 0x3b is bits 0, 1, 3, 4 and 5, the triggers for reading the view model.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 means full invalidate (0x20), new model (0x10) or avatarUrl changed (0x1).
            // Example: if only name changes, the flags are 0x2. 0x2 & 0x31 is zero, so the logo is
            // not reloaded, while 0x2 & 0x32 is non-zero, so the name text is set.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    // Moves slot 0's observer to the current avatarUrl; a null view model passes
                    // null and ends the old observation.
                    updateLiveDataRegistration(0, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrl1 = viewModelAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelName1 = viewModelName.getValue();
                    }
            }
            // 0x38 adds flag 3, houseCountText, to the invalidate and new-model bits.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.houseCountText
                        viewModelHouseCountText1 = viewModel.houseCountText;
                    }
                    updateLiveDataRegistration(3, viewModelHouseCountText1);


                    if (viewModelHouseCountText1 != null) {
                        // read viewModel.houseCountText.getValue()
                        viewModelHouseCountText = viewModelHouseCountText1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing view model or a null value passes null to loadRealtorHeadImage.
            ImageBindingAdapters.loadRealtorHeadImage(this.logoImage, viewModelAvatarUrl1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelHouseCountText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName1);
        }
        // Runs after this binding's own views are written, on every pass, so pending changes in
        // the child are applied even when no parent bit was set.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): bottomView
        flag 3 (0x8L): viewModel.houseCountText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

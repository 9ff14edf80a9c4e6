/*
 * Binds the home index layout to HouseNewIndexFragmentViewModel through one observed value: the
 * view model's isAtTop LiveData of Boolean decides which of two views is shown. When it holds
 * true, a ShadowLayout (mboundView3) is visible and a plain View (mboundView2) is gone; false or
 * null gives the reverse. Both visibilities are always set together, so after each pass exactly
 * one of them is visible. setViewModel or a change to isAtTop sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits, re-registers the LiveData in
 * observer slot 0 and sets both visibilities.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.R;
import com.torvanex.module_house.BR;

public class HouseFragmentNewIndexBindingImpl extends HouseFragmentNewIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are 18 slots in all. Slots 0 to 3 (refreshLayout, llHeader, mboundView2,
        // mboundView3) are tagged views found without an id entry, and slots 4 to 17 come from
        // this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gifView, 4);
        sViewsWithIds.put(R.id.nsv_home, 5);
        sViewsWithIds.put(R.id.view_new_house_list, 6);
        sViewsWithIds.put(R.id.view_resold_house_list, 7);
        sViewsWithIds.put(R.id.view_realtor_list, 8);
        sViewsWithIds.put(R.id.view_rent_house_list, 9);
        sViewsWithIds.put(R.id.view_realtor_company_list, 10);
        sViewsWithIds.put(R.id.view_shop_list, 11);
        sViewsWithIds.put(R.id.view_factory_list, 12);
        sViewsWithIds.put(R.id.ll_title_back, 13);
        sViewsWithIds.put(R.id.ll_top_title_home, 14);
        sViewsWithIds.put(R.id.search_back, 15);
        sViewsWithIds.put(R.id.ll_search_work_top_home, 16);
        sViewsWithIds.put(R.id.index_magic_indicator, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Shown only when isAtTop holds true.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;

    public HouseFragmentNewIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array, one entry per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HouseFragmentNewIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for isAtTop. The views follow the super constructor's parameter
        // order; for example, bindings[0] is refreshLayout and bindings[1] is llHeader.
        super(bindingComponent, root, 1
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (com.torvanex.module_house.widget.HouseIndexFactoryView) bindings[12]
            , (com.torvanex.module_house.widget.HouseIndexNewHouseView) bindings[6]
            , (com.torvanex.module_house.widget.HouseIndexRealtorCompanyView) bindings[10]
            , (com.torvanex.module_house.widget.HouseIndexRealtorView) bindings[8]
            , (com.torvanex.module_house.widget.HouseIndexRentHouseView) bindings[9]
            , (com.torvanex.module_house.widget.HouseIndexResoldHouseView) bindings[7]
            , (com.torvanex.module_house.widget.HouseIndexShopView) bindings[11]
            );
        // Clears the lookup tags on the four tagged views before setRootTag gives the root its own
        // tag.
        this.llHeader.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit and lies inside the 0x7 mask, so the first pass reads
                // isAtTop and registers its observer.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The id checked is BR.indexViewModel, so a caller passing any other id gets false and no
        // view model is set.
        if (BR.indexViewModel == variableId) {
            setViewModel((com.torvanex.module_house.index.HouseNewIndexFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.index.HouseNewIndexFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model and is also inside 0x7, so replacing it, or setting null,
            // rereads isAtTop.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.indexViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowing, int fieldId) {
        // Only a BR.all change sets bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits set during the pass start a new one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowingGet = false;
        int isShowingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowing = null;
        int isShowingViewGONEViewVISIBLE = 0;
        com.torvanex.module_house.index.HouseNewIndexFragmentViewModel viewModel = mViewModel;

        // All three source bits lead to the same work, so any one of them reruns the whole read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowing
                    viewModelIsShowing = viewModel.isAtTop;
                }
                // Re-points slot 0 at the current isAtTop, dropping the observer on any previous
                // LiveData; a null view model passes null.
                updateLiveDataRegistration(0, viewModelIsShowing);


                // A null LiveData and a null value both unbox to false through safeUnbox, which
                // shows mboundView2 and hides mboundView3.
                if (viewModelIsShowing != null) {
                    // read viewModel.isShowing.getValue()
                    isShowingGet = viewModelIsShowing.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxIsShowingGet = androidx.databinding.ViewDataBinding.safeUnbox(isShowingGet);


                // Records the branch in the local copy only: 0x10 and 0x40 for true, or 0x8 and
                // 0x20 for false.
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowingGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowing.getValue()) ? View.VISIBLE : View.GONE
                    isShowingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowing.getValue()) ? View.GONE : View.VISIBLE
                    isShowingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: isAtTop set to true sets 0x1. Since 0x1 & 0x7 is non-zero, mboundView2 becomes
        // GONE and mboundView3 becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(isShowingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isShowingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
        flags 3-6 (0x8L-0x40L): branches of androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowing.getValue())
    flag mapping end*/
}

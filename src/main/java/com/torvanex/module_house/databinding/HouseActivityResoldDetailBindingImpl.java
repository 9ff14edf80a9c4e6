/*
 * Connects the resold-house detail layout and its nested bottom-bar include to
 * HouseActivityResoldDetailBinding. An include table and an id table assign slots, mapBindings
 * fills a 16-slot array, and the private constructor casts the slots into the parent in parameter
 * order. The include binding is observed as local field 0, and this binding forwards invalidation,
 * pending checks, execution and lifecycle owner to it. Dirty flags live in one word guarded by the
 * instance lock.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseActivityResoldDetailBindingImpl extends HouseActivityResoldDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 16 entries to match the binding array. The content LinearLayout at
        // slot 1 contains house_include_detail_bottom_view, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"house_include_detail_bottom_view"},
            new int[] {2},
            new int[] {R.layout.house_include_detail_bottom_view});
        // With no config view in this layout, ids run from slot 3 to slot 15, one fewer than the
        // rent-out layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_home, 3);
        sViewsWithIds.put(R.id.house_banner_view, 4);
        sViewsWithIds.put(R.id.house_common_title_view, 5);
        sViewsWithIds.put(R.id.house_resold_basic_info_view, 6);
        sViewsWithIds.put(R.id.house_publisher_view, 7);
        sViewsWithIds.put(R.id.etv_detail_item_info, 8);
        sViewsWithIds.put(R.id.house_community_info_view, 9);
        sViewsWithIds.put(R.id.house_map_view, 10);
        sViewsWithIds.put(R.id.ll_remomend_home, 11);
        sViewsWithIds.put(R.id.tv_more_recommend_list, 12);
        sViewsWithIds.put(R.id.rv_detail_recommend_list, 13);
        sViewsWithIds.put(R.id.tv_go_resold_list, 14);
        sViewsWithIds.put(R.id.iv_create_share_poster, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HouseActivityResoldDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15: root, content, the include and the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HouseActivityResoldDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the include at local id 0. For example, the ExpandableTextView is
        // slot 8 here and the basic-info view is slot 6.
        super(bindingComponent, root, 1
            , (com.torvanex.library_common.widget.ExpandableTextView) bindings[8]
            , (com.torvanex.module_house.widget.detailview.HouseDetailBannerView) bindings[4]
            , (com.torvanex.module_house.widget.detailview.HouseDetailCommonTitleView) bindings[5]
            , (com.torvanex.module_house.widget.detailview.HouseDetailCommunityInfoView) bindings[9]
            , (com.torvanex.module_house.databinding.HouseIncludeDetailBottomViewBinding) bindings[2]
            , (com.torvanex.module_house.widget.detailview.HouseDetailMapView) bindings[10]
            , (com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView) bindings[7]
            , (com.torvanex.module_house.widget.detailview.ResoldHouseDetailBasicInfoView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Containment lets the include's change notifications arrive at onFieldChange as local id
        // 0. contentLayout's tag is cleared once mapping has used it.
        setContainedBinding(this.bottomView);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set here, and the include is invalidated too, so a full rebind covers
                // both layouts.
                mDirtyFlags = 0x4L;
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
        // A pending include keeps this binding pending as well.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.resoldDetailViewModel returns true; its value is cast to
        // ResoldHouseDetailViewModel first. Every other id returns false.
        if (BR.resoldDetailViewModel == variableId) {
            setModel((com.torvanex.module_house.detailact.ResoldHouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvanex.module_house.detailact.ResoldHouseDetailViewModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the bottom include, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((com.torvanex.module_house.databinding.HouseIncludeDetailBottomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(HouseIncludeDetailBottomViewBinding BottomView, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true so that a rebind is
        // scheduled. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's own bindings run in the same pass, after this binding's flags are reset,
        // so a change it signals now is kept for the next pass.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so its observable data follows this
        // screen's lifecycle.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }
}

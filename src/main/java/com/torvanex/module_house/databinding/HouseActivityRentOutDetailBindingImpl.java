/*
 * Connects the rent-out detail layout, including a nested bottom-bar layout, to
 * HouseActivityRentOutDetailBinding. Static tables assign slots to views and describe the include,
 * and mapBindings fills a 17-slot array that the private constructor casts into the parent. The
 * nested bottom binding is tracked as local field 0. Its invalidation, pending state, execution
 * and lifecycle owner are all tied to this binding, so one rebind pass covers both. A single
 * dirty-flag word, read and written under the instance lock, records pending work.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseActivityRentOutDetailBindingImpl extends HouseActivityRentOutDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 17 slots as the binding array. Slot 1, the
        // content LinearLayout, holds one include with layout tag
        // house_include_detail_bottom_view; it is mapped to slot 2 and inflated from that layout
        // resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"house_include_detail_bottom_view"},
            new int[] {2},
            new int[] {R.layout.house_include_detail_bottom_view});
        // Ids take slots 3 to 16. Slots 0 (root), 1 (content) and 2 (include) are filled without
        // this id table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_home, 3);
        sViewsWithIds.put(R.id.house_banner_view, 4);
        sViewsWithIds.put(R.id.house_common_title_view, 5);
        sViewsWithIds.put(R.id.house_rentout_basic_info_view, 6);
        sViewsWithIds.put(R.id.house_rentout_config_view, 7);
        sViewsWithIds.put(R.id.house_publisher_view, 8);
        sViewsWithIds.put(R.id.etv_detail_item_info, 9);
        sViewsWithIds.put(R.id.house_community_info_view, 10);
        sViewsWithIds.put(R.id.house_map_view, 11);
        sViewsWithIds.put(R.id.ll_remomend_home, 12);
        sViewsWithIds.put(R.id.tv_more_recommend_list, 13);
        sViewsWithIds.put(R.id.rv_detail_recommend_list, 14);
        sViewsWithIds.put(R.id.tv_go_resold_list, 15);
        sViewsWithIds.put(R.id.iv_create_share_poster, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HouseActivityRentOutDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HouseActivityRentOutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, the bottom binding at local id
        // 0. Arguments follow the parent's parameter order: for example, the ExpandableTextView is
        // slot 9 and the bottom binding is slot 2.
        super(bindingComponent, root, 1
            , (com.torvanex.library_common.widget.ExpandableTextView) bindings[9]
            , (com.torvanex.module_house.widget.detailview.HouseDetailBannerView) bindings[4]
            , (com.torvanex.module_house.widget.detailview.HouseDetailCommonTitleView) bindings[5]
            , (com.torvanex.module_house.widget.detailview.HouseDetailCommunityInfoView) bindings[10]
            , (com.torvanex.module_house.databinding.HouseIncludeDetailBottomViewBinding) bindings[2]
            , (com.torvanex.module_house.widget.detailview.HouseDetailMapView) bindings[11]
            , (com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView) bindings[8]
            , (com.torvanex.module_house.widget.detailview.RentOutHouseDetailBasicInfoView) bindings[6]
            , (com.torvanex.module_house.widget.detailview.RentOutDetailConifgView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Registering the include as contained routes its change notifications back through
        // onFieldChange with local id 0. contentLayout's tag is then cleared, as the root's is.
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
                // This sets bit 0x4 and then invalidates the nested binding as well, so both
                // report pending work until the next executeBindings.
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
        // Pending work in the include counts as pending for this binding, even when this binding's
        // own flags are zero.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rentOutDetailViewModel is accepted. The value is cast to
        // RentOutHouseDetailViewModel, so an object of another type throws ClassCastException;
        // other ids return false.
        if (BR.rentOutDetailViewModel == variableId) {
            setModel((com.torvanex.module_house.detailact.RentOutHouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvanex.module_house.detailact.RentOutHouseDetailViewModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the bottom binding. Any other id falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((com.torvanex.module_house.databinding.HouseIncludeDetailBottomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(HouseIncludeDetailBottomViewBinding BottomView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks the base
        // class to schedule a rebind. Changes to single properties return false.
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
        // The flags are cleared before the include runs, so a change the include raises during its
        // pass sets a fresh bit and is not wiped out.
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets observable data in the included layout follow the same
        // lifecycle as this screen.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }
}

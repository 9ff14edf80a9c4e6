/*
 * Binds the new-house detail screen's views to a NewHouseDetailViewModel. The static tables map
 * layout ids, and one included bottom-view layout, to slots in the array that mapBindings fills;
 * the constructor casts those slots into view fields. setViewModel, invalidateAll and the two
 * observed LiveData fields each OR a bit into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The included layout's binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseActivityNewDetailBindingImpl extends HouseActivityNewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the size passed to mapBindings. Slot 1 is the container holding the
        // include, and the included bottom-view layout's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"house_include_new_detail_bottom_view"},
            new int[] {4},
            new int[] {R.layout.house_include_new_detail_bottom_view});
        // These views are found by id rather than by binding tag. Each entry gives the
        // bindings-array slot (5 to 15) that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_home, 5);
        sViewsWithIds.put(R.id.house_banner_view, 6);
        sViewsWithIds.put(R.id.house_title_view, 7);
        sViewsWithIds.put(R.id.house_floor_list_view, 8);
        sViewsWithIds.put(R.id.rv_realtor_list, 9);
        sViewsWithIds.put(R.id.cb_expand_button, 10);
        sViewsWithIds.put(R.id.house_map_view, 11);
        sViewsWithIds.put(R.id.ll_new_house_recommend_list, 12);
        sViewsWithIds.put(R.id.tv_house_detail_recommend_list, 13);
        sViewsWithIds.put(R.id.rv_recommend_house, 14);
        sViewsWithIds.put(R.id.iv_create_share_poster, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.torvanex.module_house.databinding.HouseIncludeNewDetailBottomViewBinding mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HouseActivityNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 16 objects, indexed as in the two static
        // tables, which the private constructor below consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HouseActivityNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields. It matches the registration ids 0 and 1
        // used in executeBindings and the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[10]
            , (com.torvanex.module_house.widget.detailview.HouseDetailBannerView) bindings[6]
            , (com.torvanex.module_house.widget.detailview.NewHouseFloorListView) bindings[8]
            , (com.torvanex.module_house.widget.detailview.HouseDetailMapView) bindings[11]
            , (com.torvanex.module_house.widget.detailview.NewHouseDetailTitleView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that was used to locate this view during mapping; setRootTag below ties
        // the root view back to this binding.
        this.expandButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.torvanex.module_house.databinding.HouseIncludeNewDetailBottomViewBinding) bindings[4];
        // Registers the include as a child binding so that its pending work is tracked and run
        // with this one.
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules a bind pass that
        // reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it drops any earlier bits and leaves only the
                // full-refresh bit 0x8. That bit is in every mask in executeBindings (0xd, 0xe,
                // 0xf), so the next pass rewrites both bound views.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves state untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torvanex.module_house.detailact.NewHouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvanex.module_house.detailact.NewHouseDetailViewModel ViewModel) {
        // Null is accepted. executeBindings then reads both LiveData fields as null, which hides
        // the consultant block and sets null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model causes both LiveData
            // fields to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData fields are only observed while a lifecycle owner is set, so the include
        // receives the same owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for hasConsultant and 1
        // for consultantTitle. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlagLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagLiveData, int fieldId) {
        // A LiveData change arrives as BR._all. Setting the bit and returning true marks this
        // binding as needing a rebind; any other field id is not tracked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> flagLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataViewVISIBLEViewGONE = 0;
        java.lang.String textLiveData = null;
        com.torvanex.module_house.detailact.NewHouseDetailViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagLiveData = false;
        java.lang.Boolean flagLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> textLiveData1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers hasConsultant, the view model and a full refresh. For example, a
            // hasConsultant change alone sets 0x1, which passes 0xd but not 0xe, so only the
            // visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.hasConsultant
                    flagLiveData = ((viewModel != null) ? viewModel.hasConsultant : null);
                    // Moves observation id 0 onto the current hasConsultant LiveData, so that its
                    // later changes reach onFieldChange.
                    updateLiveDataRegistration(0, flagLiveData);
                    if (flagLiveData != null) {
                        // read viewModel.hasConsultant.getValue()
                        flagLiveDataGetValue = flagLiveData.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConsultant.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFlagLiveData = androidx.databinding.ViewDataBinding.safeUnbox(flagLiveDataGetValue);
                // A missing view model, a missing LiveData and a null value all unbox to false, so
                // the block is GONE unless the value is true. Bit 0x20 or 0x10 records the branch
                // taken, in the local copy only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFlagLiveData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasConsultant.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFlagLiveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.consultantTitle
                    textLiveData1 = ((viewModel != null) ? viewModel.consultantTitle : null);
                    // Same as for id 0, but for consultantTitle. The text stays null when either
                    // the view model or its LiveData is null.
                    updateLiveDataRegistration(1, textLiveData1);

                    if (textLiveData1 != null) {
                        // read viewModel.consultantTitle.getValue()
                        textLiveData = textLiveData1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The container in slot 2 is shown only when hasConsultant holds true; it is GONE for
            // false or null.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFlagLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes the consultantTitle value, or null when it is absent, into the text view in
            // slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textLiveData);
        }
        // The included bottom view binds in the same pass, after this layout's own views.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasConsultant
        flag 1 (0x2L): viewModel.consultantTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasConsultant.getValue() is false
        flag 5 (0x20L): viewModel.hasConsultant.getValue() is true
    flag mapping end*/
}

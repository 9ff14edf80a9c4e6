/*
 * Binds the collapsing-toolbar recruit publish success layout to a RecruitPublishSuccessViewModel,
 * switching views on one LiveData Boolean. setModel stores the model and marks bit 0x2, a change
 * in the observed flag marks 0x1 through onFieldChange, and invalidateAll marks 0x4; each path
 * leads to a rebind. executeBindings snapshots and clears the bits under the lock, registers the
 * flag LiveData again and sets three views' visibility from its value. That registration is what
 * routes later flag changes back into onFieldChange.
 */
package com.torvanex.module_pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.R;
import com.torvanex.module_pack.BR;

public class PackActivityRecruitPublishSuccessClBindingImpl extends PackActivityRecruitPublishSuccessClBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 are found by view id. Slots 0 to 4 (the root, pack, the two inner layouts
        // and the ViewPager) are located by their binding tags instead.
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.id_appbarlayout, 6);
        sViewsWithIds.put(R.id.collapsing_tool_bar_test_ctl, 7);
        sViewsWithIds.put(R.id.pack_imageview2, 8);
        sViewsWithIds.put(R.id.pack_textview27, 9);
        sViewsWithIds.put(R.id.pack_textview29, 10);
        sViewsWithIds.put(R.id.pack_guideline, 11);
        sViewsWithIds.put(R.id.tv_pack_push_manager, 12);
        sViewsWithIds.put(R.id.tv_pack_again, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.magic_indicator, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public PackActivityRecruitPublishSuccessClBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PackActivityRecruitPublishSuccessClBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, index 0, which holds the model's flag LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.pack.setTag(null);
        this.packBt.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.vpUrgent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. On its own it makes mask 0x7 nonzero, so
                // executeBindings reads the flag again even when no model is set.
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
        if (BR.recruitModel == variableId) {
            setModel((com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any bit already pending from a flag change, so the rebind requested
            // next evaluates both together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recruitModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the flag LiveData set up in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onFlagChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFlagChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFlag
, int fieldId) {
        // Only a change reported for BR.flag marks 0x1 and returns true, which lets the base class
        // request a rebind; any other id is ignored.
        if (fieldId == BR.flag) {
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
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessViewModel model = mModel;

        int modelFlagViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelFlagGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelFlag1 = false;
        int modelFlagViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFlag = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null, and registering null removes any
                // observer left on the previous model's flag.
                if (model != null) {
                    // read model.flag
                    modelFlag = model.flag;
                }
                updateLiveDataRegistration(0, modelFlag);


                if (modelFlag != null) {
                    // read model.flag.getValue()
                    modelFlagGetValue = modelFlag.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.flag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelFlag1 = androidx.databinding.ViewDataBinding.safeUnbox(modelFlagGetValue);
            // safeUnbox turns a null value into false, so an unset flag takes the else branch. The
            // extra bits only record the chosen branch in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelFlag1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(model.flag.getValue()) ? View.VISIBLE : View.GONE
                modelFlagViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(model.flag.getValue()) ? View.GONE : View.VISIBLE
                modelFlagViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelFlag1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a flag of true gives mboundView3 VISIBLE, while mboundView2 and vpUrgent are
        // GONE; false or null reverses all three.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(modelFlagViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(modelFlagViewVISIBLEViewGONE);
            this.vpUrgent.setVisibility(modelFlagViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.flag
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

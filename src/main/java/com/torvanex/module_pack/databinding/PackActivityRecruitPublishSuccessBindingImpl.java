/*
 * Binds a recruit publish success layout whose views are fixed: it maps ten view slots, hands nine
 * of them to the parent binding and keeps one inner LinearLayout of its own. No expression here
 * reads the model, so the dirty-flag cycle only marks and clears state. invalidateAll sets a bit
 * and schedules a rebind, hasPendingBindings reports that bit, and executeBindings clears it
 * without touching any view.
 */
package com.torvanex.module_pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_pack.R;
import com.torvanex.module_pack.BR;

public class PackActivityRecruitPublishSuccessBindingImpl extends PackActivityRecruitPublishSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 come from view ids; slots 0 and 1 are absent from this table, so
        // mapBindings finds the root and the inner LinearLayout by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pack_imageview2, 2);
        sViewsWithIds.put(R.id.pack_textview27, 3);
        sViewsWithIds.put(R.id.pack_textview29, 4);
        sViewsWithIds.put(R.id.pack_guideline, 5);
        sViewsWithIds.put(R.id.tv_pack_push_manager, 6);
        sViewsWithIds.put(R.id.tv_pack_again, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.vp_urgent, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PackActivityRecruitPublishSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 has to exceed the highest slot index used in the id table, which is
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PackActivityRecruitPublishSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of 0 means no LiveData or observable slot exists, which is why
        // onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.torvanex.library_common.widget.customviewpager.CustomInSVViewPager) bindings[9]
            );
        // Clearing the tags after lookup removes the binding markers from the views.
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks a bit so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x2L;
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
        // Only the recruitModel id is accepted; any other id returns false so the caller can tell
        // the value was not applied, and a value of the wrong type fails the cast.
        if (BR.recruitModel == variableId) {
            setModel((com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessViewModel Model) {
        // no expression in this layout reads the model
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view value depends on the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

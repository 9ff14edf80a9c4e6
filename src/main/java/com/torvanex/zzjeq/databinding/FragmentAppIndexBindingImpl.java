/*
 * Binds the app index fragment layout, which has no data expressions, to the typed view fields of
 * its base class. mapBindings walks the inflated tree and fills a 20-slot array: slot 0 is the
 * SmartRefreshLayout root, slot 1 an inner LinearLayout found by its binding tag, and slots 2 to
 * 19 views found through the id table. The constructor casts the slots into the base fields, and
 * the dirty flag only carries the invalidate bit 0x2 through requestRebind to executeBindings,
 * which clears it.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppIndexBindingImpl extends FragmentAppIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because 0 and 1 go to the two views found by binding tags; adding an id
        // needs a new slot here, a larger count in mapBindings and a matching cast in the
        // constructor.
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.gif_view, 2);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.scroll_view, 3);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.jobView, 4);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.illustration_second_car, 5);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.houseView, 6);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.localPromotionView, 7);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.secondGoodsView, 8);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.secondCarView, 9);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.lifeServiceView, 10);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.transferView, 11);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.two_layout_third, 12);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.two_layout_first, 13);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.two_text_first, 14);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.two_image_first, 15);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.two_layout_second, 16);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.two_image_second, 17);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.two_text_second, 18);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.magic_indicator, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAppIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAppIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order; for
        // example slot 0, the root, is the sixteenth argument and becomes refreshLayout.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.torvanex.zzjeq.ui.fragment.appindex.houseview.IndexHouseView) bindings[6]
            , (com.torvanex.zzjeq.ui.fragment.appindex.jobsview.IndexJobView) bindings[4]
            , (com.torvanex.zzjeq.ui.fragment.appindex.lifeservice.IndexLifeServiceView) bindings[10]
            , (com.torvanex.zzjeq.ui.fragment.appindex.localpromotion.IndexLocalPromotionView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (com.torvanex.zzjeq.ui.fragment.appindex.secondcarview.IndexSecondCarView) bindings[9]
            , (com.torvanex.zzjeq.ui.fragment.appindex.secondgoodsview.IndexSecondGoodsView) bindings[8]
            , (com.torvanex.zzjeq.ui.fragment.appindex.transferview.IndexTransferView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 1 is kept only as this private field and is not part of the public view set.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Both tagged views have their binding tags cleared once mapped; the views found only by
        // id carry no such tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; hasPendingBindings treats any nonzero
                // value, including the all-ones starting value, as pending.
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
        // 4 is the id routed to setModel; other ids return false and leave the binding unchanged.
        if (4 == variableId) {
            setModel((com.torvanex.zzjeq.ui.fragment.appindex.AppIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torvanex.zzjeq.ui.fragment.appindex.AppIndexViewModel Model) {
        // The layout binds no expressions to the model.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no field change ever reaches
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags so that hasPendingBindings returns false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Locates the home screen's views in an inflated tree and hands them to
 * FragmentAppIndexSwipeRefreshBinding; the layout has no bound expressions, so nothing is written
 * to the views after construction. The public constructor runs mapBindings with the id table built
 * once in the static block, placing each listed view at its index in a 19-slot array. The private
 * constructor casts slots 1 to 18 into the base constructor's parameters and tags the root with
 * this binding. The remaining overrides report no variables, no observed fields and no pending
 * work.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppIndexSwipeRefreshBindingImpl extends FragmentAppIndexSwipeRefreshBinding {

    /**
     * No included layout carries its own binding, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and each index must equal the cast
     * position in the private constructor. For example, R.id.magic_indicator at 8 feeds
     * bindings[8], which is cast to MagicIndicator; a mismatched index compiles but throws
     * ClassCastException at inflation when the types differ.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.image_left, 1);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.image_right, 2);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.image_top, 3);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.houseView, 4);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.jobView, 5);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.lifeServiceView, 6);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.localPromotionView, 7);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.magic_indicator, 8);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.secondCarView, 9);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.secondGoodsView, 10);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.transferView, 11);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.layout_bottom, 12);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.layout_middle, 13);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.layout_top, 14);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.refreshLayout, 15);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.scroll_view, 16);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.subtitle_text, 17);
        sViewsWithIds.put(com.torvanex.zzjeq.R.id.title_text, 18);
    }

    public FragmentAppIndexSwipeRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the views with ids take slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentAppIndexSwipeRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the layout observes no observable or LiveData, so no observer slots
        // are allocated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torvanex.zzjeq.ui.fragment.appindex.houseview.IndexHouseView) bindings[4]
            , (com.torvanex.zzjeq.ui.fragment.appindex.jobsview.IndexJobView) bindings[5]
            , (com.torvanex.zzjeq.ui.fragment.appindex.lifeservice.IndexLifeServiceView) bindings[6]
            , (com.torvanex.zzjeq.ui.fragment.appindex.localpromotion.IndexLocalPromotionView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.torvanex.zzjeq.ui.fragment.appindex.secondcarview.IndexSecondCarView) bindings[9]
            , (com.torvanex.zzjeq.ui.fragment.appindex.secondgoodsview.IndexSecondGoodsView) bindings[10]
            , (com.torvanex.zzjeq.ui.fragment.appindex.transferview.IndexTransferView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Attaches this binding to the root view so the data binding library can find it again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a binding pass, but because hasPendingBindings returns false, the library's
        // pass stops before executeBindings and nothing changes.
        requestRebind();
    }

    /** The layout binds no variable: there is never anything to rebind. */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller that this layout declares no variable
        // with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can arrive here; returning false requests no
        // rebind.
        return false;
    }

    /**
     * Left empty because there are no expressions to write to the views.
     */
    @Override
    protected void executeBindings() {
    }
}

/*
 * Turns an inflated pack mall layout into the typed fields of PackActivityMainBinding. The static
 * table gives each view id a slot, and mapBindings walks the layout into a 23-slot array. The
 * constructor casts slots 1 to 22 into the base class and keeps slot 0 as the root. After that the
 * dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.torvanex.module_pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_pack.R;

/**
 * Binding with no variables and no observed fields. It only locates the root LinearLayout and the
 * views with ids.
 */
public class PackActivityMainBindingImpl extends PackActivityMainBinding {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the bindings index cast in the private constructor;
        // slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.rv_shop_main, 2);
        sViewsWithIds.put(R.id.section_recruit, 3);
        sViewsWithIds.put(R.id.section_house, 4);
        sViewsWithIds.put(R.id.section_used_car, 5);
        sViewsWithIds.put(R.id.section_life_service, 6);
        sViewsWithIds.put(R.id.section_second_hand, 7);
        sViewsWithIds.put(R.id.section_carpool, 8);
        sViewsWithIds.put(R.id.item_refresh_post_01, 9);
        sViewsWithIds.put(R.id.item_urgent_card_01, 10);
        sViewsWithIds.put(R.id.item_super_urgent_card_01, 11);
        sViewsWithIds.put(R.id.item_download_resume_01, 12);
        sViewsWithIds.put(R.id.item_refresh_post_02, 13);
        sViewsWithIds.put(R.id.item_urgent_card_02, 14);
        sViewsWithIds.put(R.id.item_customer_card_02, 15);
        sViewsWithIds.put(R.id.item_refresh_post_06, 16);
        sViewsWithIds.put(R.id.item_urgent_card_06, 17);
        sViewsWithIds.put(R.id.item_refresh_post_11, 18);
        sViewsWithIds.put(R.id.item_urgent_card_11, 19);
        sViewsWithIds.put(R.id.item_refresh_post_04, 20);
        sViewsWithIds.put(R.id.item_urgent_card_04, 21);
        sViewsWithIds.put(R.id.item_urgent_card_03, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PackActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PackActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag ends at 0x1 and one empty bind pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, BR.viewModel included, because this binding has no
        // variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to; returning false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the views keep whatever other code has set on them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

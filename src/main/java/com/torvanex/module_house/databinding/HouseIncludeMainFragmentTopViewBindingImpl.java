/*
 * Binds house_include_main_fragment_top_view. mapBindings walks the inflated tree and puts the
 * root LinearLayout in slot 0 and the sixteen views with ids in slots 1 to 16, as sViewsWithIds
 * lists them. The constructor casts each slot to the type and in the order the base constructor
 * takes. The layout has no variables, so setVariable refuses every id. executeBindings only clears
 * the single bit 0x1 that invalidateAll sets.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_include_main_fragment_top_view: the views found by id.
 */
public class HouseIncludeMainFragmentTopViewBindingImpl extends HouseIncludeMainFragmentTopViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, slot 1 is
        // cast to BGABanner and slot 6 to RecyclerView, so moving an id here without moving its
        // cast throws ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.click_to_second_hand_house, 2);
        sViewsWithIds.put(R.id.home_menu_entrance, 3);
        sViewsWithIds.put(R.id.home_menu_entrance1, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.tv_house_home_add_sales_house, 8);
        sViewsWithIds.put(R.id.tv_house_home_add_second_hand_house, 9);
        sViewsWithIds.put(R.id.tv_house_home_sales_house, 10);
        sViewsWithIds.put(R.id.tv_house_home_second_hand_house, 11);
        sViewsWithIds.put(R.id.tv_house_home_service, 12);
        sViewsWithIds.put(R.id.tv_house_home_super_score, 13);
        sViewsWithIds.put(R.id.tv_house_home_user_name, 14);
        sViewsWithIds.put(R.id.tv_house_home_user_score, 15);
        sViewsWithIds.put(R.id.tv_search_hint, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseIncludeMainFragmentTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the 16 mapped ids at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HouseIncludeMainFragmentTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only dirty bit, and it means rebind everything.
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused with false; the true assigned just above is overwritten
        // before it can be returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole binding pass, since no view is written, so
            // hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

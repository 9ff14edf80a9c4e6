/*
 * Concrete binding for the map screen. At construction, mapBindings fills an array with the root
 * and every view that has an id, and the private constructor hands each slot to the parent class
 * as a typed view. A dirty-flag word, guarded by synchronizing on the binding, tracks pending
 * work. invalidateAll sets that flag and requests a rebind, and executeBindings clears it again,
 * because this layout binds no expressions.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

public class HouseActivityAmapBindingImpl extends HouseActivityAmapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the ids take slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_search_home, 1);
        sViewsWithIds.put(R.id.amap_back, 2);
        sViewsWithIds.put(R.id.tv_amap_search, 3);
        sViewsWithIds.put(R.id.ll_amap_search_home, 4);
        sViewsWithIds.put(R.id.et_amap_search, 5);
        sViewsWithIds.put(R.id.tv_amap_cancel, 6);
        sViewsWithIds.put(R.id.rv_amap_search_list, 7);
        sViewsWithIds.put(R.id.rl_amap_home, 8);
        sViewsWithIds.put(R.id.map_amap, 9);
        sViewsWithIds.put(R.id.iv_amap_location_button, 10);
        sViewsWithIds.put(R.id.iv_amap_center_mark, 11);
        sViewsWithIds.put(R.id.rv_amap_list, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public HouseActivityAmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root plus the 12 ids listed above. A view whose id is missing from
        // this table never reaches the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HouseActivityAmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given by the id table. For example, bindings[2] holds amap_back
        // and becomes backButton, bindings[3] holds tv_amap_search and becomes searchButton, and
        // bindings[11] holds the center mark.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag stores this binding on root,
        // so the view can later be traced back to the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the single flag this binding uses to mark that a full rebind is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still waiting. It reads as true from construction
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the map view-model variable id. Any other id reports false so
        // callers can tell the variable does not belong to this layout.
        if (BR.publishAmapViewModel == variableId) {
            setViewModel((com.torvanex.module_house.map.HousePublishAmapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts the view model without storing it and sets no dirty flag, so calling it starts no
     * rebind.
     */
    public void setViewModel(@Nullable com.torvanex.module_house.map.HousePublishAmapViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, executing the bindings only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

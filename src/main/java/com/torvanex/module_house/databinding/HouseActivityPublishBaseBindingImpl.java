/*
 * Concrete binding for the house-publish base layout, which has no binding variables and observes
 * no data. The static id table tells mapBindings which slot each view with an id lands in. The
 * private constructor casts those slots into the base constructor's parameter order, keeps the
 * root LinearLayout from slot 0, tags the root and requests a first bind. The dirty-flag word is
 * the only state: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears
 * it.
 */
package com.torvanex.module_house.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_house.R;

public class HouseActivityPublishBaseBindingImpl extends HouseActivityPublishBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, cl_publish_resold lands in bindings[1], which the constructor passes as the
        // resold layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_publish_resold, 1);
        sViewsWithIds.put(R.id.house_imageview12, 2);
        sViewsWithIds.put(R.id.cl_publish_rentout, 3);
        sViewsWithIds.put(R.id.iv_house_publish_rentout_icon, 4);
        sViewsWithIds.put(R.id.cl_publish_ask_buy, 5);
        sViewsWithIds.put(R.id.iv_house_publish_buy_icon, 6);
        sViewsWithIds.put(R.id.cl_publish_shop, 7);
        sViewsWithIds.put(R.id.iv_house_publish_shop_icon, 8);
        sViewsWithIds.put(R.id.cl_publish_factory, 9);
        sViewsWithIds.put(R.id.iv_house_publish_factory_icon, 10);
        sViewsWithIds.put(R.id.iv_add_img, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings
     * clears the word.
     */
    private long mDirtyFlags = -1L;

    public HouseActivityPublishBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HouseActivityPublishBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes nothing. Each index here must equal the
        // slot assigned in the table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

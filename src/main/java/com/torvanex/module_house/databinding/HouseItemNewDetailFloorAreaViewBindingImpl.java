/*
 * Binds one floor-plan item: the house model bean's images go to the plan image through the
 * module's image binding adapter, and its model text goes to the text view. The setter and
 * invalidateAll set dirty bits under the lock and schedule a rebind. executeBindings then updates
 * both views together.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;

/**
 * Binding for house_item_new_detail_floor_area_view: the views found by id, and HouseModel shown in them.
 */
public class HouseItemNewDetailFloorAreaViewBindingImpl extends HouseItemNewDetailFloorAreaViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ids of the two bound child views to their slots; slot 0 is the root.
        sViewsWithIds.put(R.id.plan_image, 1);
        sViewsWithIds.put(R.id.model_text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseItemNewDetailFloorAreaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the plan image and the model text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HouseItemNewDetailFloorAreaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit; any set bit makes executeBindings update both
                // views.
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
        // The layout variable is named data, so BR.data maps to setHouseModel; other ids return
        // false.
        if (BR.data == variableId) {
            setHouseModel((com.torvanex.module_house.bean.HouseModelDTOS) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHouseModel(@Nullable com.torvanex.module_house.bean.HouseModelDTOS houseModel) {
        this.mHouseModel = houseModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x2, so no requested update is lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under BR.data, the same id that setVariable accepts.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            // The flags are swapped out under the lock, so a setter that runs during this pass
            // marks the next one.
            mDirtyFlags = 0;
        }
        com.torvanex.module_house.bean.HouseModelDTOS houseModel = mHouseModel;
        if (dirtyFlags != 0) {
            // With no bean, loadImage receives null for the images; what it then shows depends on
            // that adapter.
            com.torvanex.module_house.binding.ImageBindingAdapters.loadImage(this.planImage, houseModel == null ? null : houseModel.images);
            // A null bean also clears the model text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelTextView, houseModel == null ? null : houseModel.modelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Exposes the plan image and model text views of one floor-plan item and holds the house model
 * bean shown in them. The subclass fills the image and the text when setHouseModel is called.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A floor plan of the new-house detail page.
 */
public abstract class HouseItemNewDetailFloorAreaViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView planImage;

    @NonNull
    public final android.widget.TextView modelTextView;

    @Bindable
    protected com.torvanex.module_house.bean.HouseModelDTOS mHouseModel;

    /**
     * The image comes first, then the text, matching the field order.
     */
    protected HouseItemNewDetailFloorAreaViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView planImage
            , android.widget.TextView modelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planImage = planImage;
        this.modelTextView = modelTextView;
    }

    /**
     * The implementing class registers this under the variable id BR.data, not under a houseModel
     * id.
     */
    public abstract void setHouseModel(@Nullable com.torvanex.module_house.bean.HouseModelDTOS houseModel);
}

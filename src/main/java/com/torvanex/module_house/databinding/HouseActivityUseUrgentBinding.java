package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Top card on a listing.
 */
public abstract class HouseActivityUseUrgentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutSelectHouse;

    @NonNull
    public final android.widget.TextView btnSelectHouse;

    @NonNull
    public final android.widget.TextView btnSubmit;

    protected HouseActivityUseUrgentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout layoutSelectHouse
            , android.widget.TextView btnSelectHouse
            , android.widget.TextView btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSelectHouse = layoutSelectHouse;
        this.btnSelectHouse = btnSelectHouse;
        this.btnSubmit = btnSubmit;
    }
}

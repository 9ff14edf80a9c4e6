package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a pack use record: the equity title and subtitle, and the three bound texts.
 */
public abstract class HouseItemUseRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView houseImageview5;

    @NonNull
    public final android.widget.TextView houseTextview62;

    @NonNull
    public final android.widget.TextView primaryText;

    @NonNull
    public final android.widget.TextView houseTextview64;

    @NonNull
    public final android.widget.TextView secondaryText;

    @NonNull
    public final android.widget.TextView houseTextview66;

    @NonNull
    public final android.widget.TextView tertiaryText;

    @NonNull
    public final android.view.View houseView13;

    @NonNull
    public final android.widget.TextView tvHouseUseEquitSubTitle;

    @NonNull
    public final android.widget.TextView tvHouseUseEquitTitle;

    @Bindable
    protected com.torvanex.module_house.mine.userecord.HouseUseRecordItemViewModel mViewModel;

    protected HouseItemUseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView houseImageview5
            , android.widget.TextView houseTextview62
            , android.widget.TextView primaryText
            , android.widget.TextView houseTextview64
            , android.widget.TextView secondaryText
            , android.widget.TextView houseTextview66
            , android.widget.TextView tertiaryText
            , android.view.View houseView13
            , android.widget.TextView tvHouseUseEquitSubTitle
            , android.widget.TextView tvHouseUseEquitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseImageview5 = houseImageview5;
        this.houseTextview62 = houseTextview62;
        this.primaryText = primaryText;
        this.houseTextview64 = houseTextview64;
        this.secondaryText = secondaryText;
        this.houseTextview66 = houseTextview66;
        this.tertiaryText = tertiaryText;
        this.houseView13 = houseView13;
        this.tvHouseUseEquitSubTitle = tvHouseUseEquitSubTitle;
        this.tvHouseUseEquitTitle = tvHouseUseEquitTitle;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.userecord.HouseUseRecordItemViewModel viewModel);

    @Nullable
    public com.torvanex.module_house.mine.userecord.HouseUseRecordItemViewModel getViewModel() {
        return mViewModel;
    }
}

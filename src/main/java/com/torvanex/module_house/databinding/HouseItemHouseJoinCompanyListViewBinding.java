package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a company to join.
 */
public abstract class HouseItemHouseJoinCompanyListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorCompanyResponse mCompany;

    protected HouseItemHouseJoinCompanyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setCompany(@Nullable com.torvanex.module_house.bean.HouseRealtorCompanyResponse company);

    @Nullable
    public com.torvanex.module_house.bean.HouseRealtorCompanyResponse getCompany() {
        return mCompany;
    }
}

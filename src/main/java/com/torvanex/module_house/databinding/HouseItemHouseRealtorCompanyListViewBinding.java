package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a realtor company.
 */
public abstract class HouseItemHouseRealtorCompanyListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorCompanyResponse mRealtorCompany;

    protected HouseItemHouseRealtorCompanyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setRealtorCompany(@Nullable com.torvanex.module_house.bean.HouseRealtorCompanyResponse realtorCompany);

    @Nullable
    public com.torvanex.module_house.bean.HouseRealtorCompanyResponse getRealtorCompany() {
        return mRealtorCompany;
    }
}

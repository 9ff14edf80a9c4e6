/*
 * Declares the company bean for the join-company row but exposes no views. The subclass implements
 * setCompany, storing the bean in mCompany, marking it dirty and requesting a rebind.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_item_house_join_company_list_view that its screen reads.
 */
public abstract class HouseItemHouseJoinCompanyListViewBinding extends ViewDataBinding {
    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorCompanyResponse mCompany;

    protected HouseItemHouseJoinCompanyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCompany(@Nullable com.torvanex.module_house.bean.HouseRealtorCompanyResponse company);
}

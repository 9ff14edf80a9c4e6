/*
 * Holds the logo, name and count views of an agency card for direct access, plus the company bean.
 * The subclass supplies the views through the constructor and implements setCompany.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Card of an agency on the index page.
 */
public abstract class HouseItemIndexRealtorCompanyListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logoView;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView countView;

    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorCompanyResponse mCompany;

    /**
     * The three views arrive in logo, name, count order from slots 1 to 3 of the subclass's mapped
     * array. They are final and fixed for the binding's lifetime.
     */
    protected HouseItemIndexRealtorCompanyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView logoView
            , android.widget.TextView nameView
            , android.widget.TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.nameView = nameView;
        this.countView = countView;
    }

    public abstract void setCompany(@Nullable com.torvanex.module_house.bean.HouseRealtorCompanyResponse company);
}

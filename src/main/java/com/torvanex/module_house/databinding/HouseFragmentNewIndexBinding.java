/*
 * Holds the views of the home index screen for code outside the binding to use. These are a
 * refresh layout, a nested scroll view, a header row, title and search rows, and a MagicIndicator
 * tab strip. There are also seven list widgets, for new, resold and rental houses, realtors,
 * realtor companies, shops and factories. A subclass finds the views, passes them to the
 * constructor in a fixed order and binds the HouseNewIndexFragmentViewModel it keeps in
 * mViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.torvanex.module_house.index.HouseNewIndexFragmentViewModel;

public abstract class HouseFragmentNewIndexBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected HouseNewIndexFragmentViewModel mViewModel;
    /**
     * The tab indicator, taken from bindings[17] in the implementation.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indexMagicIndicator;
    /**
     * Taken from slot 1, one of the tagged views the implementation clears the tag on.
     */
    @NonNull
    public final android.widget.LinearLayout llHeader;
    @NonNull
    public final android.widget.LinearLayout llSearchWorkTopHome;
    @NonNull
    public final android.widget.LinearLayout llTitleBack;
    /**
     * Taken from bindings[5] in the implementation.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvHome;
    /**
     * The root of the layout (slot 0 in the implementation), which also carries a binding tag.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageView searchBack;
    @NonNull
    public final com.torvanex.module_house.widget.HouseIndexFactoryView viewFactoryList;
    @NonNull
    public final com.torvanex.module_house.widget.HouseIndexNewHouseView viewNewHouseList;
    @NonNull
    public final com.torvanex.module_house.widget.HouseIndexRealtorCompanyView viewRealtorCompanyList;
    @NonNull
    public final com.torvanex.module_house.widget.HouseIndexRealtorView viewRealtorList;
    @NonNull
    public final com.torvanex.module_house.widget.HouseIndexRentHouseView viewRentHouseList;
    @NonNull
    public final com.torvanex.module_house.widget.HouseIndexResoldHouseView viewResoldHouseList;
    @NonNull
    public final com.torvanex.module_house.widget.HouseIndexShopView viewShopList;

    /**
     * The parameter order is the contract with the implementation, which passes views cast from
     * fixed array positions. Swapping two parameters of the same type would still compile and
     * would bind the wrong views.
     */
    protected HouseFragmentNewIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.droidsonroids.gif.GifImageView gifView
        , net.lucode.hackware.magicindicator.MagicIndicator indexMagicIndicator
        , android.widget.LinearLayout llHeader
        , android.widget.LinearLayout llSearchWorkTopHome
        , android.widget.LinearLayout llTitleBack
        , android.widget.LinearLayout llTopTitleHome
        , androidx.core.widget.NestedScrollView nsvHome
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.ImageView searchBack
        , com.torvanex.module_house.widget.HouseIndexFactoryView viewFactoryList
        , com.torvanex.module_house.widget.HouseIndexNewHouseView viewNewHouseList
        , com.torvanex.module_house.widget.HouseIndexRealtorCompanyView viewRealtorCompanyList
        , com.torvanex.module_house.widget.HouseIndexRealtorView viewRealtorList
        , com.torvanex.module_house.widget.HouseIndexRentHouseView viewRentHouseList
        , com.torvanex.module_house.widget.HouseIndexResoldHouseView viewResoldHouseList
        , com.torvanex.module_house.widget.HouseIndexShopView viewShopList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexMagicIndicator = indexMagicIndicator;
        this.llHeader = llHeader;
        this.llSearchWorkTopHome = llSearchWorkTopHome;
        this.llTitleBack = llTitleBack;
        this.nsvHome = nsvHome;
        this.refreshLayout = refreshLayout;
        this.searchBack = searchBack;
        this.viewFactoryList = viewFactoryList;
        this.viewNewHouseList = viewNewHouseList;
        this.viewRealtorCompanyList = viewRealtorCompanyList;
        this.viewRealtorList = viewRealtorList;
        this.viewRentHouseList = viewRentHouseList;
        this.viewResoldHouseList = viewResoldHouseList;
        this.viewShopList = viewShopList;
    }

}

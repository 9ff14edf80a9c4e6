package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.widget.ChoseCitySideIndexBar;
import com.torvanex.module_carpool.selectcity.CarpoolSelectCityViewModel;

/**
 * Base for the select city layout. It holds the nine views with ids and the bindable view model.
 */
public abstract class CarpoolActivitySelectCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView carpoolTextview52;
    @NonNull
    public final ChoseCitySideIndexBar choseSidebar;
    @NonNull
    public final EditText etCarpoolResultsSearchInput;
    @NonNull
    public final FrameLayout flSearchBottom;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ListView lvCity;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RecyclerView rvSearch;
    /**
     * The constructor does not set this, so it stays null until assigned elsewhere, and any bound
     * expression must handle null.
     */
    @Bindable
    protected CarpoolSelectCityViewModel viewModel;

    /**
     * The views arrive already resolved by the subclass, and each is stored once in a final field.
     */
    protected CarpoolActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carpoolTextview52, ChoseCitySideIndexBar choseSidebar, EditText etCarpoolResultsSearchInput
        , FrameLayout flSearchBottom, ImageView ivImage, LinearLayout llBottom, ListView lvCity
        , RelativeLayout rlRoot, RecyclerView rvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carpoolTextview52 = carpoolTextview52;
        this.choseSidebar = choseSidebar;
        this.etCarpoolResultsSearchInput = etCarpoolResultsSearchInput;
        this.flSearchBottom = flSearchBottom;
        this.ivImage = ivImage;
        this.llBottom = llBottom;
        this.lvCity = lvCity;
        this.rlRoot = rlRoot;
        this.rvSearch = rvSearch;
    }
}

/*
 * Base binding for the city-selection screen: it holds nine non-null views under names that differ
 * from their constructor parameters, plus a bindable CarpoolSelectCityViewModel that a concrete
 * subclass binds.
 */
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

public abstract class CarpoolActivitySelectCityBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ChoseCitySideIndexBar sideIndexBar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final ListView cityListView;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected CarpoolSelectCityViewModel mViewModel;

    protected CarpoolActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carpoolTextview52, ChoseCitySideIndexBar choseSidebar, EditText etCarpoolResultsSearchInput
        , FrameLayout flSearchBottom, ImageView ivImage, LinearLayout llBottom, ListView lvCity
        , RelativeLayout rlRoot, RecyclerView rvSearch) {
        // _localFieldCount is passed up to size the slots used for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored under a new name: for example, carpoolTextview52 becomes
        // titleView, lvCity becomes cityListView and rvSearch becomes recyclerView.
        this.titleView = carpoolTextview52;
        this.sideIndexBar = choseSidebar;
        this.searchInput = etCarpoolResultsSearchInput;
        this.frameContainer = flSearchBottom;
        this.imageView = ivImage;
        this.linearContainer = llBottom;
        this.cityListView = lvCity;
        this.relativeContainer = rlRoot;
        this.recyclerView = rvSearch;
    }
}

/*
 * Holds typed references to the views of a search-result screen: a text input, a
 * SmartRefreshLayout, a result RecyclerView and a cancel text. A subclass maps the inflated layout
 * and passes the views to the constructor, which keeps this subset in final fields. A
 * HouseOtherSearchResultViewModel field is declared for the layout's expressions.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class HouseActivityOtherSearchResultBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultRecyclerView;
    @NonNull
    public final android.widget.TextView cancelText;
    /**
     * Protected with no setter here. Only a subclass assigns it before the layout's expressions
     * read it.
     */
    @Bindable
    protected com.torvanex.module_house.search.otherhouse.result.HouseOtherSearchResultViewModel mViewModel;

    protected HouseActivityOtherSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText searchInput, pl.droidsonroids.gif.GifImageView gifView, android.widget.LinearLayout searchHouseNormalHome, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView resultRecyclerView, android.widget.TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.resultRecyclerView = resultRecyclerView;
        this.cancelText = cancelText;
    }
}

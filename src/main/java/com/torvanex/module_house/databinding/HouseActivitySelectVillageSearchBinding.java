/*
 * Exposes the estate search screen's left text, search input, right text and result list as public
 * final fields, each set once by the constructor. It also declares a bindable
 * HouseSelectVillageSearchViewModel, which subclasses bind through setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the estate search: back, input, search and the results.
 */
public abstract class HouseActivitySelectVillageSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView leftText;

    @NonNull
    public final android.widget.EditText searchEdit;

    @NonNull
    public final android.widget.TextView rightText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;

    @Bindable
    protected com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchViewModel mViewModel;

    /**
     * The parameter order must match slots 1 to 4 of the subclass's bindings array; leftText and
     * rightText share a type, so a swap would still compile.
     */
    protected HouseActivitySelectVillageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView leftText
            , android.widget.EditText searchEdit
            , android.widget.TextView rightText
            , androidx.recyclerview.widget.RecyclerView resultList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.searchEdit = searchEdit;
        this.rightText = rightText;
        this.resultList = resultList;
    }

    /**
     * The subclass stores the model, flags it and schedules a rebind; passing null makes the next
     * pass show null text and hide the notice.
     */
    public abstract void setViewModel(@Nullable com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchViewModel viewModel);
}

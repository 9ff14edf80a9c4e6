/*
 * Holds the list view of the first wizard page and a view model slot. The generated subclass
 * supplies the view and implements setViewModel, which stores the view model in mViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * View of the wizard page one: the buy or rent choices.
 */
public abstract class HouseFragmentFindHouseOneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bindable, so assigning it through setViewModel is announced to listeners under the
     * variable's id.
     */
    @Bindable
    protected com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel mViewModel;

    protected HouseFragmentFindHouseOneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.findhouse.HelpUserFindHouseViewModel viewModel);
}

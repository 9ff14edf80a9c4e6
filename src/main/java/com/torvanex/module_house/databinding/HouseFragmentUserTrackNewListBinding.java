/*
 * Holds the views of the user track new list layout for its screen: the RecyclerView rvList,
 * assigned once in the constructor, and a view model slot that a subclass fills through
 * setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_fragment_user_track_new_list that its screen reads.
 */
public abstract class HouseFragmentUserTrackNewListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @Bindable
    protected com.torvanex.module_house.mine.track.HouseUserTrackNewHouseViewModel mViewModel;

    protected HouseFragmentUserTrackNewListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.track.HouseUserTrackNewHouseViewModel viewModel);
}

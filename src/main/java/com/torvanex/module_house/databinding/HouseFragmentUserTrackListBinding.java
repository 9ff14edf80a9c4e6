/*
 * Holds the views of the user track list layout for its screen: the RecyclerView, assigned once in
 * the constructor, and a view model slot that a subclass fills through setViewModel.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_fragment_user_track_list that its screen reads.
 */
public abstract class HouseFragmentUserTrackListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.torvanex.module_house.mine.track.HouseUserTrackListViewModel mViewModel;

    protected HouseFragmentUserTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.track.HouseUserTrackListViewModel viewModel);
}

/*
 * Gives a second pull-to-refresh list screen typed access to its SmartRefreshLayout and
 * RecyclerView. A subclass supplies the found views through the protected constructor, which keeps
 * the refresh layout and keeps rvList as recyclerView.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class HouseActivityRealtorCollectUserListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;


    protected HouseActivityRealtorCollectUserListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            GifImageView gifView,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = rvList;
    }
}

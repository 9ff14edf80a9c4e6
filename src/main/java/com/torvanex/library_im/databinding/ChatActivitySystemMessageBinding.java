/*
 * Abstract binding base for the system-message screen, holding the pull-to-refresh container and
 * the message list as public fields for the screen code.
 */
package com.torvanex.library_im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class ChatActivitySystemMessageBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the views already found in the inflated layout, in this parameter order.
     */
    protected ChatActivitySystemMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        GifImageView gifView, SmartRefreshLayout refreshLayout, RecyclerView rvSystemMessageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = rvSystemMessageList;
    }

}

package com.torvanex.module_localp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one post of the feed: author, avatar, time, views and shares (the adapter fills title and images).
 */
public abstract class LocalpItemRecommendListViewBinding extends ViewDataBinding {
    @Bindable
    protected com.torvanex.module_localp.bean.LocalpDetailBean mDetailBean;

    protected LocalpItemRecommendListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDetailBean(@Nullable com.torvanex.module_localp.bean.LocalpDetailBean detailBean);
}

/*
 * Base binding of one "my posts" row: thirteen views, stored once by the constructor, and the
 * bound PushManageItem in mViewModel.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;

/**
 * One row of "my posts": its cover, texts and action buttons, and the row's PushManageItem
 * (variable id 82). The Impl subclass fills the views from the inflated layout.
 */
public abstract class ItemUserCenterPushManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvOffline;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvTag;

    @Bindable
    protected PushManageItem mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the Impl tracks; the views
     * arrive in the order the Impl takes them from its mapBindings array.
     */
    protected ItemUserCenterPushManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, TextView tvTitle, TextView tvDesc, TextView tvTime, TextView tvStatus
        , TextView tvEdit, TextView tvShare, TextView tvTop, TextView tvOnline, TextView tvDelete
        , TextView tvOffline, TextView tvRefresh, TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvEdit = tvEdit;
        this.tvShare = tvShare;
        this.tvTop = tvTop;
        this.tvOnline = tvOnline;
        this.tvDelete = tvDelete;
        this.tvOffline = tvOffline;
        this.tvRefresh = tvRefresh;
        this.tvTag = tvTag;
    }

    /**
     * Declared here so callers can set the row's item through the base type; the Impl supplies the
     * body.
     */
    public abstract void setViewModel(@Nullable PushManageItem viewModel);
}

package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_join_company that its screen reads.
 */
public abstract class HouseActivityJoinCompanyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDoPublish;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.ImageView ivAddWorkInfoImg;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemView pcivInviteJoinName;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemView pcivInviteJoinShop;

    @NonNull
    public final android.view.View vMark;

    @Bindable
    protected com.torvanex.module_house.mine.team.HouseJoinCompanyViewModel mViewModel;

    protected HouseActivityJoinCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnDoPublish
            , android.widget.EditText etContent
            , android.widget.ImageView ivAddWorkInfoImg
            , com.torvanex.library_common.widget.PublishCommonItemView pcivInviteJoinName
            , com.torvanex.library_common.widget.PublishCommonItemView pcivInviteJoinShop
            , android.view.View vMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoPublish = btnDoPublish;
        this.etContent = etContent;
        this.ivAddWorkInfoImg = ivAddWorkInfoImg;
        this.pcivInviteJoinName = pcivInviteJoinName;
        this.pcivInviteJoinShop = pcivInviteJoinShop;
        this.vMark = vMark;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseJoinCompanyViewModel viewModel);
}

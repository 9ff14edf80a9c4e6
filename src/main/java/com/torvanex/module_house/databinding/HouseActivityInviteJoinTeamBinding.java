package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_activity_invite_join_team that its screen reads.
 */
public abstract class HouseActivityInviteJoinTeamBinding extends ViewDataBinding {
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

    @Bindable
    protected com.torvanex.module_house.mine.team.HouseInviteJoinTeamViewModel mViewModel;

    protected HouseActivityInviteJoinTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnDoPublish
            , android.widget.EditText etContent
            , android.widget.ImageView ivAddWorkInfoImg
            , com.torvanex.library_common.widget.PublishCommonItemView pcivInviteJoinName
            , com.torvanex.library_common.widget.PublishCommonItemView pcivInviteJoinShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoPublish = btnDoPublish;
        this.etContent = etContent;
        this.ivAddWorkInfoImg = ivAddWorkInfoImg;
        this.pcivInviteJoinName = pcivInviteJoinName;
        this.pcivInviteJoinShop = pcivInviteJoinShop;
    }

    public abstract void setViewModel(@Nullable com.torvanex.module_house.mine.team.HouseInviteJoinTeamViewModel viewModel);
}

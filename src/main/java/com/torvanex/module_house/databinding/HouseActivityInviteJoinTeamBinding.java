/*
 * Keeps the invitation form's widgets in public final fields, each assigned once by the protected
 * constructor. There is no view model field or setter here, so nothing in this class ties the form
 * to data; callers read and write the views directly.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Invitation form for joining a company's team.
 */
public abstract class HouseActivityInviteJoinTeamBinding extends ViewDataBinding {
    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider pcivInviteJoinName;

    @NonNull
    public final com.torvanex.library_common.widget.PublishCommonItemViewNoDivider pcivInviteJoinShop;

    @NonNull
    public final android.widget.EditText etPublishTelephone;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.ImageView ivAddWorkInfoImg;

    @NonNull
    public final android.widget.TextView btnDoPublish;

    /**
     * The views arrive already cast and in field order. _localFieldCount goes unchanged to
     * ViewDataBinding; the shown subclass passes 0, so nothing is observed.
     */
    protected HouseActivityInviteJoinTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider pcivInviteJoinName
            , com.torvanex.library_common.widget.PublishCommonItemViewNoDivider pcivInviteJoinShop
            , android.widget.EditText etPublishTelephone
            , android.widget.EditText etContent
            , android.widget.ImageView ivAddWorkInfoImg
            , android.widget.TextView btnDoPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pcivInviteJoinName = pcivInviteJoinName;
        this.pcivInviteJoinShop = pcivInviteJoinShop;
        this.etPublishTelephone = etPublishTelephone;
        this.etContent = etContent;
        this.ivAddWorkInfoImg = ivAddWorkInfoImg;
        this.btnDoPublish = btnDoPublish;
    }
}

/*
 * Gives the picture-selection publish screen typed access to its header, its upload tip image and
 * its three CommonUpdateView upload areas. A concrete subclass finds the views and hands them to
 * the protected constructor. The constructor copies them into final public fields whose names
 * differ from the parameter names.
 */
package com.torvanex.module_house.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.widget.updateview.CommonUpdateView;

public abstract class HouseActivityPublishSelectPictureBinding extends ViewDataBinding {

    @NonNull
    public final TextView uploadCompleteText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView uploadTipsImage;

    @NonNull
    public final CommonUpdateView houseTypeUpdateView;

    @NonNull
    public final CommonUpdateView houseVideoUpdateView;

    @NonNull
    public final CommonUpdateView imagesUpdateView;


    /**
     * Arguments are matched by position, and several share a type: six TextViews and three
     * CommonUpdateViews. A subclass that swaps two of them still compiles but binds, for example,
     * the video area to houseTypeUpdateView.
     */
    protected HouseActivityPublishSelectPictureBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView uploadComplete,
            TextView houseTv1,
            TextView houseTv2,
            ImageView imgBack,
            RelativeLayout titleLayout,
            TextView titleText,
            TextView houseTypeText,
            TextView houseVideoText,
            ImageView uploadImageTips,
            CommonUpdateView houseTypeUpdate,
            CommonUpdateView houseVideoUpdate,
            CommonUpdateView imagesUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadCompleteText = uploadComplete;
        this.backImage = imgBack;
        this.titleText = titleText;
        this.uploadTipsImage = uploadImageTips;
        this.houseTypeUpdateView = houseTypeUpdate;
        this.houseVideoUpdateView = houseVideoUpdate;
        this.imagesUpdateView = imagesUpdate;
    }
}

/*
 * Exposes the title text and two image views of a customer row and holds the bean bound to it.
 * getBean returns the current bean, or null before one is set.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of a customer with call and chat.
 */
public abstract class HouseItemRealtorCollectUserViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.ImageView callImage;

    @NonNull
    public final android.widget.ImageView imImage;

    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorCollectUserListBean mBean;

    /**
     * The title comes first, then the two images, in field order.
     */
    protected HouseItemRealtorCollectUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.ImageView callImage
            , android.widget.ImageView imImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.callImage = callImage;
        this.imImage = imImage;
    }

    /**
     * Implemented by the subclass, which stores the bean and schedules a rebind.
     */
    public abstract void setBean(@Nullable com.torvanex.module_house.bean.HouseRealtorCollectUserListBean bean);

    @Nullable
    public com.torvanex.module_house.bean.HouseRealtorCollectUserListBean getBean() {
        return mBean;
    }
}

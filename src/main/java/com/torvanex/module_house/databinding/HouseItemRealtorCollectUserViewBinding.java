package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_item_realtor_collect_user_view that its screen reads.
 */
public abstract class HouseItemRealtorCollectUserViewBinding extends ViewDataBinding {
    @Bindable
    protected com.torvanex.module_house.bean.HouseRealtorCollectUserListBean mBean;

    protected HouseItemRealtorCollectUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable com.torvanex.module_house.bean.HouseRealtorCollectUserListBean bean);
}

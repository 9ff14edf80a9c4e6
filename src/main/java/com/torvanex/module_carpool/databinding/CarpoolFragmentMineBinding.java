/*
 * Binding for the carpool mine screen: it keeps typed references to the profile header and the
 * menu rows and holds a bindable CarpoolMineViewModel. Each field is assigned once from the
 * constructor parameter named after its layout id.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.module_carpool.mine.CarpoolMineViewModel;
import com.torvanex.module_carpool.mine.view.CarpoolMineItemView;

/**
 * Views of the carpool "mine" layout. Parameters arrive in the order CarpoolFragmentMineBindingImpl
 * passes them; avatar, nick name and phone are the views it binds.
 */
public abstract class CarpoolFragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView ivAvatar;
    /**
     * authStatusText is a CarpoolMineItemView, not a TextView, taken from itemAuto like the other
     * three item rows.
     */
    @NonNull
    public final CarpoolMineItemView authStatusText;
    @NonNull
    public final CarpoolMineItemView carManagerItem;
    @NonNull
    public final CarpoolMineItemView pathManagerItem;
    @NonNull
    public final CarpoolMineItemView contactRecordItem;
    /**
     * purchasedItem, orderItem, storeItem and recordItem are TextViews from tvBuyPack, tvOrder,
     * tvShop and tvUse; sharing one type, their arguments can be swapped without a compile error.
     */
    @NonNull
    public final TextView purchasedItem;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView orderItem;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView storeItem;
    @NonNull
    public final TextView recordItem;

    @Bindable
    protected CarpoolMineViewModel mViewModel;

    /**
     * The leading carpoolTextview37 is accepted but not kept.
     */
    protected CarpoolFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView carpoolTextview37, ImageView imgCommonBack, ImageView ivAvatar, CarpoolMineItemView itemAuto,
            CarpoolMineItemView itemCarManager, CarpoolMineItemView itemManager, CarpoolMineItemView itemRecord,
            TextView tvBuyPack, TextView tvNickName, TextView tvOrder, TextView tvPhone, TextView tvShop,
            TextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = imgCommonBack;
        this.ivAvatar = ivAvatar;
        this.authStatusText = itemAuto;
        this.carManagerItem = itemCarManager;
        this.pathManagerItem = itemManager;
        this.contactRecordItem = itemRecord;
        this.purchasedItem = tvBuyPack;
        this.tvNickName = tvNickName;
        this.orderItem = tvOrder;
        this.tvPhone = tvPhone;
        this.storeItem = tvShop;
        this.recordItem = tvUse;
    }
}

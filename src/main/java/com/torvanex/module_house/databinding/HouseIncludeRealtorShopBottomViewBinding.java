/*
 * Base binding for a bottom bar with no variables and no view fields. Its constructor accepts four
 * views but forwards only the component, the root and the local field count to ViewDataBinding.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HouseIncludeRealtorShopBottomViewBinding extends ViewDataBinding {

    protected HouseIncludeRealtorShopBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCheckTelephone
        , com.torvanex.library_common.widget.MyCollectCheckBox cbCollectItem
        , android.widget.TextView tvHouseDetailChat
        , android.widget.TextView tvHouseDetailShare
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of house_item_company_detail_agent_view that its screen reads.
 */
public abstract class HouseItemCompanyDetailAgentViewBinding extends ViewDataBinding {
    protected HouseItemCompanyDetailAgentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

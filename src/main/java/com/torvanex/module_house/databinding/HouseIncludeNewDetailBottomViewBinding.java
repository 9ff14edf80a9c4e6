/*
 * Base binding for the bottom view include: it exposes no view fields and no variables, and only
 * hands its constructor arguments to ViewDataBinding.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom bar of the new-house detail page.
 */
public abstract class HouseIncludeNewDetailBottomViewBinding extends ViewDataBinding {
    protected HouseIncludeNewDetailBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

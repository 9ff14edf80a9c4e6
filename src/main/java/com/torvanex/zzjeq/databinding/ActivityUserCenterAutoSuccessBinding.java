/*
 * Holds the two public TextView references and the bindable viewModel field; the concrete subclass
 * passes the views in from its mapped bindings array and assigns viewModel in its setter before
 * scheduling a rebind.
 */
package com.torvanex.zzjeq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessViewModel;

public abstract class ActivityUserCenterAutoSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    @Bindable
    protected UserCenterAutoSuccessViewModel viewModel;

    protected ActivityUserCenterAutoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText, TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }
}

/*
 * Abstract binding for one commission option row: it exposes commissionText publicly and keeps a
 * bindable CommissionBean that the subclass stores in setCommissionBean.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one commission choice: the commission and what it costs.
 */
public abstract class LocalpItemPublishOptionsCommissionViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView commissionText;

    /**
     * Protected so that the subclass's setter can assign it and its executeBindings can read it.
     */
    @Bindable
    protected com.torvanex.module_localp.bean.CommissionBean mCommissionBean;

    protected LocalpItemPublishOptionsCommissionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commissionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commissionText = commissionText;
    }

    public abstract void setCommissionBean(@Nullable com.torvanex.module_localp.bean.CommissionBean commissionBean);
}

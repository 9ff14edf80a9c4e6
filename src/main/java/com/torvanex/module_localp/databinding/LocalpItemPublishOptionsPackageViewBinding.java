/*
 * Abstract binding for one promotion pack row; it exposes no views, only the bindable
 * LocalpPackageListBean that the subclass stores and binds.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one promotion pack: its title, days and price.
 */
public abstract class LocalpItemPublishOptionsPackageViewBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setPackageBean, which then requests a rebind.
     */
    @Bindable
    protected com.torvanex.library_common.bean.LocalpPackageListBean mPackageBean;

    protected LocalpItemPublishOptionsPackageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPackageBean(@Nullable com.torvanex.library_common.bean.LocalpPackageListBean packageBean);
}

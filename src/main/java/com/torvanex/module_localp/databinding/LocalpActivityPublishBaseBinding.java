package com.torvanex.module_localp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the choice between an ordinary and a commission post (views found by id).
 */
public abstract class LocalpActivityPublishBaseBinding extends ViewDataBinding {
    protected LocalpActivityPublishBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

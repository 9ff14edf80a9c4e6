/*
 * Declares the bindable TaskUserBean slot and the abstract setter for a task-info layout.
 * LocalpItemDetailTaskInfoViewBindingImpl stores the value, marks it dirty and binds it to its
 * views.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LocalpItemDetailTaskInfoViewBinding extends ViewDataBinding {

    @Bindable
    protected com.torvanex.module_localp.bean.TaskUserBean mTaskUser;

    protected LocalpItemDetailTaskInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

        public abstract void setTaskUser(@Nullable com.torvanex.module_localp.bean.TaskUserBean TaskUser);
}

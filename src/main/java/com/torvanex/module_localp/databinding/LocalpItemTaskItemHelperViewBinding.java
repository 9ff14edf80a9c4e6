/*
 * Abstract binding for one helper avatar row; it exposes no views, only the bindable TaskUserBean
 * that the subclass stores in setTaskUser.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one helper avatar of a share task.
 */
public abstract class LocalpItemTaskItemHelperViewBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass's executeBindings can read its headImage.
     */
    @Bindable
    protected com.torvanex.module_localp.bean.TaskUserBean mTaskUser;

    protected LocalpItemTaskItemHelperViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTaskUser(@Nullable com.torvanex.module_localp.bean.TaskUserBean taskUser);
}

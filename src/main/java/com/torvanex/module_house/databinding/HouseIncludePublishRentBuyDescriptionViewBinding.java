/*
 * Declares the binding contract for a description block. Three views are exposed as final fields,
 * and four nullable String variables are marked @Bindable. A concrete subclass supplies the
 * setters, so that it can flag and rebind each variable. Of the four, only description has a
 * getter here.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HouseIncludePublishRentBuyDescriptionViewBinding extends ViewDataBinding {

    @NonNull
    public final com.torvanex.library_common.widget.EditTextWithScrollView descriptionEdit;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView remarkView;
    // variables
    @Bindable
    protected @Nullable String description;
    @Bindable
    protected @Nullable String subtitle;
    @Bindable
    protected @Nullable String remark;
    @Bindable
    protected @Nullable String descriptionHint;


    protected HouseIncludePublishRentBuyDescriptionViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.torvanex.library_common.widget.EditTextWithScrollView descriptionEdit
        , android.widget.TextView subtitleView
        , android.widget.TextView houseTextview2
        , android.widget.TextView remarkView
        ) {
        // The constructor receives views that the subclass has already located and stores three of
        // them in the public fields. _localFieldCount is passed unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionEdit = descriptionEdit;
        this.subtitleView = subtitleView;
        this.remarkView = remarkView;
    }

    public abstract void setDescription(@Nullable String description);
    @Nullable
    public String getDescription() {
        return description;
    }
    public abstract void setDescriptionHint(@Nullable String descriptionHint);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setRemark(@Nullable String remark);
}

package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Description box of the publish forms: the text, its label, hint and length tip.
 */
public abstract class HouseIncludePublishDescriptionViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText contentEdit;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.TextView tipText;

    @Bindable
    protected String mContent;

    protected HouseIncludePublishDescriptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText contentEdit
            , android.widget.TextView labelText
            , android.widget.TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.labelText = labelText;
        this.tipText = tipText;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setHint(@Nullable String value);

    public abstract void setDescHint(@Nullable String value);

    public abstract void setLabel(@Nullable String value);

    public abstract void setDescLabel(@Nullable String value);

    public abstract void setTip(@Nullable String value);

    public abstract void setDescriptionMaxLengthTip(@Nullable String value);

    public abstract void setWordCount(@Nullable String value);

    public abstract void setTextColor(@Nullable Integer value);
}

/*
 * Base binding for the publish description block. It keeps four views, a label, an editable input,
 * a word count and a tip, plus five bindable strings that a subclass fills through the abstract
 * setters. Only content has a getter, so a form can read back the input's text once the subclass's
 * two-way binding has copied it there.
 */
package com.torvanex.module_house.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The description block of the publish forms: its label, input, word count and tip.
 */
public abstract class HouseIncludePublishDescriptionViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.EditText contentEdit;

    @NonNull
    public final android.widget.TextView wordCountText;

    @NonNull
    public final android.widget.TextView tipText;

    @Bindable
    protected String mContent;

    @Bindable
    protected String mHint;

    @Bindable
    protected String mLabel;

    @Bindable
    protected String mTip;

    @Bindable
    protected String mWordCount;

    protected HouseIncludePublishDescriptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView labelText
            , android.widget.EditText contentEdit
            , android.widget.TextView wordCountText
            , android.widget.TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.contentEdit = contentEdit;
        this.wordCountText = wordCountText;
        this.tipText = tipText;
    }

    /**
     * Like the four setters after it, the subclass stores the value, marks its own dirty bit and
     * requests a rebind; null is allowed.
     */
    public abstract void setContent(@Nullable String content);

    public abstract void setHint(@Nullable String hint);

    public abstract void setLabel(@Nullable String label);

    public abstract void setTip(@Nullable String tip);

    public abstract void setWordCount(@Nullable String wordCount);

    /** The bound value: set from the form or, through the input's watcher, typed. */
    @Nullable
    public String getContent() {
        // Returns null until content has been set, and does not read contentEdit directly, so it
        // lags until the watcher has run.
        return mContent;
    }
}

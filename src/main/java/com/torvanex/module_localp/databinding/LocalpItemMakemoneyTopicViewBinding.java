/*
 * Exposes the single label TextView as a public field and declares the bindable
 * LocalpPublishTopicBean with its abstract setter. The subclass supplies the label from its
 * binding array and fills it from the bean's labelsText.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LocalpItemMakemoneyTopicViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView labelView;
    @Bindable
    protected com.torvanex.library_common.bean.LocalpPublishTopicBean mTopic;

    protected LocalpItemMakemoneyTopicViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Set once at construction; the subclass passes its root view in as this label.
        this.labelView = labelView;
    }

        public abstract void setTopic(@Nullable com.torvanex.library_common.bean.LocalpPublishTopicBean Topic);
}

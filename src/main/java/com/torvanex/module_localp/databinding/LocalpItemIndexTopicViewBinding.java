/*
 * Holds the bindable LocalpPublishTopicBean and the abstract setTopic for a topic layout. Its
 * views stay private to LocalpItemIndexTopicViewBindingImpl, which stores the bean, marks it dirty
 * and updates the views.
 */
package com.torvanex.module_localp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LocalpItemIndexTopicViewBinding extends ViewDataBinding {

    @Bindable
    protected com.torvanex.library_common.bean.LocalpPublishTopicBean mTopic;

    protected LocalpItemIndexTopicViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

        public abstract void setTopic(@Nullable com.torvanex.library_common.bean.LocalpPublishTopicBean Topic);
}

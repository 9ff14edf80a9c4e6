/*
 * Abstract binding base for a system-message list item: it exposes the time, title and post-title
 * text views, a bottom spacer and a divider, and holds the bindable ChatMessageBean that
 * subclasses render.
 */
package com.torvanex.library_im.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_im.bean.ChatMessageBean;

public abstract class ChatItemSystemMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView postTitleView;
    @NonNull
    public final View bottomSpaceView;
    @NonNull
    public final View dividerView;

    /**
     * Set only through setMessage, which subclasses implement to record the change and schedule a
     * rebind.
     */
    @Bindable
    protected ChatMessageBean message;

    protected ChatItemSystemMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        ConstraintLayout constraintLayout, ImageView imageView13, TextView timeView,
        TextView titleView, TextView postTitleView,
        TextView detailView, View bottomSpaceView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.titleView = titleView;
        this.postTitleView = postTitleView;
        this.bottomSpaceView = bottomSpaceView;
        this.dividerView = dividerView;
    }

    /**
     * Null is allowed; the implementation then clears the three texts and hides the detail area.
     */
    public abstract void setMessage(@Nullable ChatMessageBean message);

}

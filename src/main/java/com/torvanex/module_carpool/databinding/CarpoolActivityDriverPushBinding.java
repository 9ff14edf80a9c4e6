/*
 * Exposes the driver publish screen's views as typed public fields and holds a bindable view model
 * reference. Subclasses pass every view through one constructor in a fixed parameter order, and it
 * stores each view that has a field. Two of the fields are bindings of included layouts rather
 * than views, so their inner views are reached through them. The view model field is protected, so
 * only subclasses set it.
 */
package com.torvanex.module_carpool.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvanex.library_common.databinding.CommonIncludeAuthCodeViewBinding;
import com.torvanex.library_common.databinding.CommonIncludePublishPhoneViewBinding;
import com.torvanex.library_common.widget.AutoLinkStyleTextView;
import com.torvanex.library_common.widget.PublishCommonContentView;
import com.torvanex.library_common.widget.PublishCommonItemViewNoDivider;
import com.torvanex.module_carpool.push.CarpoolDriverPushViewModel;

public abstract class CarpoolActivityDriverPushBinding extends ViewDataBinding {
    @Bindable
    protected CarpoolDriverPushViewModel mViewModel;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * An included layout's binding, not a view; the auth code views are reached through its own
     * fields.
     */
    @NonNull
    public final CommonIncludeAuthCodeViewBinding authCodeInclude;
    /**
     * Also an included layout's binding; its phone entry views are reached through it.
     */
    @NonNull
    public final CommonIncludePublishPhoneViewBinding publishPhoneInclude;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * itemOne to itemSeven are seven rows of the same widget type, told apart only by their order
     * in the constructor.
     */
    @NonNull
    public final PublishCommonItemViewNoDivider itemOne;
    @NonNull
    public final PublishCommonItemViewNoDivider itemTwo;
    @NonNull
    public final PublishCommonItemViewNoDivider itemThree;
    @NonNull
    public final PublishCommonItemViewNoDivider itemFour;
    @NonNull
    public final PublishCommonItemViewNoDivider itemFive;
    @NonNull
    public final PublishCommonItemViewNoDivider itemSix;
    @NonNull
    public final PublishCommonItemViewNoDivider itemSeven;
    @NonNull
    public final AutoLinkStyleTextView linkText;
    @NonNull
    public final PublishCommonContentView contentView;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final PublishCommonContentView remarkContentView;

    /**
     * Subclasses must pass views in exactly this order. Swapping two arguments of the same type,
     * such as two item rows or the two PublishCommonContentView arguments, would compile but bind
     * the wrong views.
     */
    protected CarpoolActivityDriverPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView headerText,
                                               FrameLayout contentFrame,
                                               TextView titleView,
                                               CommonIncludeAuthCodeViewBinding commonIncludeAuth,
                                               CommonIncludePublishPhoneViewBinding commonIncludePublishPhone,
                                               LinearLayout contentLayout,
                                               PublishCommonItemViewNoDivider itemOne,
                                               PublishCommonItemViewNoDivider itemTwo,
                                               PublishCommonItemViewNoDivider itemThree,
                                               PublishCommonItemViewNoDivider itemFour,
                                               PublishCommonItemViewNoDivider itemFive,
                                               PublishCommonItemViewNoDivider itemSix,
                                               PublishCommonItemViewNoDivider itemSeven,
                                               AutoLinkStyleTextView linkText,
                                               PublishCommonContentView publishContentView,
                                               TextView hintText,
                                               TextView submitText,
                                               TextView tipText,
                                               PublishCommonContentView remarkContentView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.contentFrame = contentFrame;
        // The commonIncludeAuth argument is stored as authCodeInclude, and
        // commonIncludePublishPhone as publishPhoneInclude.
        this.authCodeInclude = commonIncludeAuth;
        this.publishPhoneInclude = commonIncludePublishPhone;
        this.contentLayout = contentLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.linkText = linkText;
        // The argument named publishContentView becomes contentView. remarkContentView, the last
        // argument, is a separate view of the same type.
        this.contentView = publishContentView;
        this.submitText = submitText;
        this.tipText = tipText;
        this.remarkContentView = remarkContentView;
    }
}

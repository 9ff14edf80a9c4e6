/*
 * Holds the four views of the auto-refresh tips dialog, handed in already looked up by the
 * generated subclass. The class declares no variables, so callers set the text and click handlers
 * on these views directly.
 */
package com.torvanex.library_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The auto-refresh tips dialog: title, message, confirm button and the close area.
 */
public abstract class CommonDialogAutoRefreshUseTipsBinding extends ViewDataBinding {
    @NonNull
    public final View cancelLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView confirmButton;

    protected CommonDialogAutoRefreshUseTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cancelLayout, TextView titleText, TextView contentText, TextView confirmButton) {
        // The subclass passes a local field count of zero, since nothing in this dialog is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLayout = cancelLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
    }
}

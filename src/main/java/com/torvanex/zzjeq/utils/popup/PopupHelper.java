package com.torvanex.zzjeq.utils.popup;

import android.content.Context;

/**
 * Whether the home screen may show its popup; the main screen turns it off while its guide overlay
 * is up.
 */
public class PopupHelper {
    private static final PopupHelper instance = new PopupHelper();
    private Context context;
    private boolean show = true;

    public static PopupHelper getInstance() {
        return instance;
    }

    public PopupHelper with(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

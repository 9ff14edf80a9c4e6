package com.torvanex.library_common.dialog;

import android.content.Context;

import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.listener.ClickListener;

/**
 * The share sheet whose poster button hands over to the caller, which builds and shares the
 * poster. Every setter names that same poster callback.
 */
public class PosterShareDialog extends CommissionShareDialog {

    public PosterShareDialog(Context context, ShareResultRequest request, int themeResId) {
        super(context, request, themeResId);
    }

    public void setClickListener(ClickListener listener) {
        setPosterListener(listener);
    }

    public void setOnShareClickListener(ClickListener listener) {
        setPosterListener(listener);
    }

    public void setOnPosterClickListener(ClickListener listener) {
        setPosterListener(listener);
    }

    public void setOnShareReadyListener(ClickListener listener) {
        setPosterListener(listener);
    }

    public void setShareClickListener(ClickListener listener) {
        setPosterListener(listener);
    }
}

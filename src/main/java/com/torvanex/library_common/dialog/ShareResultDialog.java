package com.torvanex.library_common.dialog;

import android.content.Context;

import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.listener.RetryListener;

/**
 * The share sheet of a task: after a WeChat share the caller records the task through the
 * listener. The setters name that same listener.
 */
public class ShareResultDialog extends CommissionShareDialog {

    public ShareResultDialog(Context context, ShareResultRequest request, int themeResId) {
        super(context, request, themeResId);
    }

    public void setRetryListener(RetryListener listener) {
        setShareListener(listener);
    }

    public void setDismissListener(RetryListener listener) {
        setShareListener(listener);
    }
}

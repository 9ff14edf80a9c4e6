/*
 * Reports how a QQ share ended with a short toast: a success message on completion, a failure
 * message on error, and nothing on cancel.
 */
package com.torvanex.zzjeq.ui.listener;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.torvanex.app.utils.ToastUtils;

/**
 * Told how a share to QQ ended.
 */
public class QqShareListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        ToastUtils.showToastShort("分享成功");
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.showToastShort("分享失败");
    }

    @Override
    public void onCancel() {
    }
}

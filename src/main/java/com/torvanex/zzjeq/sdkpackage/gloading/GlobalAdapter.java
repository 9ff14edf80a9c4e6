/*
 * Gloading adapter that supplies the status view for a holder. It reuses the passed view when that
 * is already a GlobalLoadingStatusView, otherwise it builds one from the holder's context and
 * retry task. It then applies the status, then the holder's GloadingStatusBean; null data counts
 * as text shown and fail code 0.
 */
package com.torvanex.zzjeq.sdkpackage.gloading;

import android.view.View;

import com.billy.android.loading.Gloading;

public class GlobalAdapter implements Gloading.Adapter {
    @Override
    public View getView(Gloading.Holder convertLayout, View view, int status) {
        GlobalLoadingStatusView loadingView = view != null && view instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) view : null;
        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(convertLayout.getContext(), convertLayout.getRetryTask());
        }
        loadingView.setStatus(status);
        // Holder data of any type other than GloadingStatusBean throws ClassCastException here.
        GloadingStatusBean gloadingStatusBean = (GloadingStatusBean) convertLayout.getData();
        c.i.a.a.b("Gloading状态===============e instanceof ServerResponseException");
        loadingView.setMsgViewVisibility(gloadingStatusBean==null || gloadingStatusBean.isShowText);
        loadingView.setFailSatusCode(gloadingStatusBean != null ? gloadingStatusBean.failCode : 0);
        return loadingView;
    }
}

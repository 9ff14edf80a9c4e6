package com.torvanex.zzjeq.utils.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

import com.torvanex.app.utils.ToastUtils;
import com.torvanex.library_base.util.AppUtils;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.UpdateDialog;
import com.torvanex.zzjeq.model.response.CheckUpdateResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;

/**
 * Asks the server for the newest version and offers it in the update dialog when it is newer
 * than the installed one; the update opens the download address.
 */
public class UpdateChecker {

    private static final UpdateChecker instance = new UpdateChecker();
    /** Weak, so the singleton does not keep a finished screen alive. */
    private WeakReference<Context> context = new WeakReference<>(null);

    public static UpdateChecker getInstance() {
        return instance;
    }

    public UpdateChecker with(Context context) {
        this.context = new WeakReference<>(context);
        return this;
    }

    /** With tellIfLatest, a toast says so when no newer version exists. */
    public void checkUpdate(boolean tellIfLatest) {
        Context context = this.context.get();
        ApiFactory.getBaseApi().checkNewVersion()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CheckUpdateResponse>() {
                    @Override
                    public void onSuccess(CheckUpdateResponse info) {
                        if (info != null && info.code > AppUtils.getVersionCode(context)) {
                            UpdateDialog dialog = new UpdateDialog(context, info, 0);
                            dialog.setOnUpdateClickListener(updateInfo -> context.startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.url))));
                            dialog.show();
                        } else if (tellIfLatest) {
                            ToastUtils.showToastShort("已是最新版本");
                        }
                    }
                });
    }
}

/*
 * Loads hot-fix patches before the real application starts. The stub application configures the
 * patch manager in attachBaseContext, and the SophixEntry annotation names MyApplication as the
 * application to run. When a patch is staged and needs a relaunch, the listener clears the stored
 * hotfix flag, restarts MainActivity in a fresh task and kills the process.
 */
package com.torvanex.zzjeq;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Keep;

import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.taobao.sophix.PatchStatus;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private void initSophix() {

        // Used as the patch version when the package lookup throws.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (final Exception e) {
            // keep the default version
        }
        final String version = appVersion;
        SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(version)
                .setSecretMetaData("YOUR_SOPHIX_APP_ID", "YOUR_SOPHIX_APP_SECRET", "YOUR_SOPHIX_RSA_PRIVATE_KEY")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {

                        if (code == PatchStatus.CODE_LOAD_SUCCESS) {
                            Log.i("SophixStubApplication", "sophix load patch success!");
                        } else if (code == PatchStatus.CODE_LOAD_RELAUNCH) {
                            // Stores false under "acache_hotfix_enable" before the restart.
                            SharedPrefsStore.getInstance().put(getApplicationContext(), "acache_hotfix_enable", Boolean.FALSE);
                            Log.i("SophixStubApplication", "sophix preload patch success. restart app to make effect.");
                            // Assumes the application context is a MyApplication with at least one
                            // tracked, still-live activity to start MainActivity from.
                            MyApplication applicationContext = (MyApplication) getApplicationContext();
                            Intent intent = new Intent(applicationContext.getTopActivity(), MainActivity.class);
                            // These flags clear the existing task, so MainActivity starts at the
                            // root of a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            applicationContext.getTopActivity().startActivity(intent);
                            instance.killProcessSafely();
                        }
                    }
                }).initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Patch setup runs here, before onCreate, so patched code is in place before the real
        // application is created.
        initSophix();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Keep stops code shrinking from removing the stub class that carries the entry annotation.
     */
    @Keep
    @SophixEntry(MyApplication.class)
    static class RealApplicationStub {}
}

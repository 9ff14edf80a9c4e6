// Stand-in for Sophix hot-fix (Aliyun's SDK, not on Maven Central): there is no patch service here,
// so initialize() loads no patch and the app runs as built.
package com.taobao.sophix;

import android.app.Application;
import android.os.Process;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private PatchLoadStatusListener listener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    /** The app id, secret and RSA key that would sign requests to the patch service; none is sent. */
    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /** No patch service answers here, so no patch is loaded and the listener is not called. */
    public void initialize() {
        if (context == null) {
            throw new IllegalStateException("setContext must come before initialize");
        }
    }

    /** Asks the patch service for a new patch; none answers here, so nothing is loaded. */
    public void queryAndLoadNewPatch() {
    }

    /** Ends the process, so that a relaunch starts with the loaded patch. */
    public void killProcessSafely() {
        Process.killProcess(Process.myPid());
    }
}

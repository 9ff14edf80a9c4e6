// Stand-in for Sophix hot-fix (Aliyun's SDK, not on Maven Central): the patch load codes the app reads.
package com.taobao.sophix;

public final class PatchStatus {

    /** A patch was loaded and is in effect. */
    public static final int CODE_LOAD_SUCCESS = 1;

    /** A patch was loaded and needs a restart to take effect. */
    public static final int CODE_LOAD_RELAUNCH = 2;

    private PatchStatus() {
    }
}

// Stand-in for Sophix hot-fix (Aliyun's SDK, not on Maven Central): told how a patch load went.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {

    void onLoad(int mode, int code, String info, int handlePatchVersion);
}

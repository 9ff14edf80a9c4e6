/*
 * A callback whose single method receives a ShareResultRequest.
 */
package com.torvanex.library_common.listener;

import com.torvanex.library_common.bean.ShareResultRequest;

public interface ShareResultListener {
    void onShareResult(ShareResultRequest data);
}

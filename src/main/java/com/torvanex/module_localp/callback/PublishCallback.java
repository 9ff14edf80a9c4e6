/*
 * Callback that hands a published LocalpPublishBaseBean back to its listener.
 */
package com.torvanex.module_localp.callback;

import com.torvanex.module_localp.bean.LocalpPublishBaseBean;

public interface PublishCallback {
    public void onPublishSuccess(LocalpPublishBaseBean localpPublishBaseBean);
}

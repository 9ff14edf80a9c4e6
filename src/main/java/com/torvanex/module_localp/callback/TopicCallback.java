/*
 * Callback that delivers a loaded list of LocalpPublishTopicBean entries.
 */
package com.torvanex.module_localp.callback;

import com.torvanex.library_common.bean.LocalpPublishTopicBean;

import java.util.List;

public interface TopicCallback {
    public void onTopicsLoaded(List<LocalpPublishTopicBean> topics);
}

/*
 * A callback whose single method receives a list of LocalMedia items.
 */
package com.torvanex.library_common.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface MediaSelectListener {
    void onMediaSelected(List<LocalMedia> localMediaList);
}

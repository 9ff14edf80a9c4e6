package com.torvanex.zzjeq.ui.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Told that the add cell of a photo grid was tapped, with the photos the grid already holds.
 */
public interface OnAddPicClickListener {
    void onAddPicClick(List<LocalMedia> selected);
}

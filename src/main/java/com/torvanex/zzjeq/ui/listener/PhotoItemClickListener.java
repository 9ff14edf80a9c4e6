package com.torvanex.zzjeq.ui.listener;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvanex.library_base.util.image.PictureEngine;

import java.util.List;

/**
 * Opens the photo picker for a photo grid's add cell, keeping the photos already chosen. The
 * result comes back to the activity under the request code (PictureConfig.CHOOSE_REQUEST unless
 * given). Mode 1 offers the camera in the picker, mode 0 the gallery only.
 */
public class PhotoItemClickListener implements OnAddPicClickListener {
    private static final int DEFAULT_MAX_PHOTOS = 9;
    private final Activity activity;
    private final int mode;
    private final int maxSelectNum;
    private final int requestCode;

    public PhotoItemClickListener(Activity activity, int mode) {
        this(activity, mode, DEFAULT_MAX_PHOTOS, PictureConfig.CHOOSE_REQUEST);
    }

    public PhotoItemClickListener(Activity activity, int mode, int maxSelectNum, int requestCode) {
        this.activity = activity;
        this.mode = mode;
        this.maxSelectNum = maxSelectNum;
        this.requestCode = requestCode;
    }

    @Override
    public void onAddPicClick(List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.getInstance())
                .isCamera(mode == 1)
                .maxSelectNum(maxSelectNum)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .selectionData(selected)
                .forResult(requestCode);
    }
}

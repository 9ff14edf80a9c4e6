/*
 * Holds one grid cell's picked media and the upload state that the adapter and its upload
 * callbacks read and update.
 */
package com.torvanex.library_common.widget.updateview;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 上传按钮的实体
 *
 */
public class UpdateItem {

    public LocalMedia media;

    public String remoteUrl;

    public boolean loading;

    public boolean failed;

    public boolean isLocal;

    public String errorMessage;

    /**
     * 视频压缩
     */
    public boolean compressed;
}

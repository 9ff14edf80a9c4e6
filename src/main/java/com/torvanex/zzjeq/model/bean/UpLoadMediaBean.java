/*
 * Tracks one media file for upload: its paths, length, type and whether upload succeeded.
 */
package com.torvanex.zzjeq.model.bean;

public class UpLoadMediaBean {

    public boolean isUpLoadSuccess;
    public String compressPath;
    public String cutPath;
    public String path;
    public long duration;
    public String pictureType;
    public int mimeType;
}

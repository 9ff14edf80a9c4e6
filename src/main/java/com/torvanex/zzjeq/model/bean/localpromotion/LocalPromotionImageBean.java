/*
 * Describes one media item as an image path, a video flag that defaults to false, and a video
 * path.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

public class LocalPromotionImageBean {

    public String imagePath;
    public boolean isVideo;
    public String videoPath;
}

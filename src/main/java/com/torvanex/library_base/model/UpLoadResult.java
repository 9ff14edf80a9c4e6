/*
 * Result of an upload: the event type plus strings of image, video and video-image addresses;
 * toString prints only the image and type fields.
 */
package com.torvanex.library_base.model;

/**
 * 上传信息
 */

public class UpLoadResult {

    public String uploadEventType;
    public String imageUrls;
    public String videos;
    public String videosImages;

    @Override
    public String toString() {
        return "PublishEventBusMessage{" +
                "picUrls=" + imageUrls +
                ", publish_type='" + uploadEventType + '\'' +
                '}';
    }
}

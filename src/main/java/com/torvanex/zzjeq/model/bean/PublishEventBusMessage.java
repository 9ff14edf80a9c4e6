/*
 * Carries uploaded picture and video references plus a publish type; toString reports only picUrls
 * and publish_type.
 */
package com.torvanex.zzjeq.model.bean;

public class PublishEventBusMessage {
    public String picUrls;

    public String videos;
    public String videosImages;

    public String publish_type;


    public PublishEventBusMessage() {
    }


    @Override
    public String toString() {
        return "PublishEventBusMessage{" +
                "picUrls=" + picUrls +
                ", publish_type='" + publish_type + '\'' +
                '}';
    }
}

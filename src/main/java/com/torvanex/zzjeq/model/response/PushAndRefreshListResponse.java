/*
 * One push or refresh record with title, images, time and view count, all held as Strings.
 */
package com.torvanex.zzjeq.model.response;

public class PushAndRefreshListResponse {
    public String images;
    public String time;

    public String title;
    public String views;
}

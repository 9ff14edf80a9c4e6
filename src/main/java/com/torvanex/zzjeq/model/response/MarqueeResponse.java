/*
 * One marquee item with a title, plus the target url, int url type, parent id and module code.
 */
package com.torvanex.zzjeq.model.response;

public class MarqueeResponse {

    public String targetUrl;
    public String title;
    public int targetUrlType;
    public String parentId;
    public String moduleCode;
}

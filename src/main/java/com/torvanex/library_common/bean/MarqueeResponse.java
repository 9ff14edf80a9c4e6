/*
 * Scrolling-title entry with routing fields; the constructor sets only title, so moduleCode,
 * targetUrl and parentId start null and targetUrlType starts at 0.
 */
package com.torvanex.library_common.bean;

public class MarqueeResponse {
    /**
     * 跑马标题
     */
    public String title;
    public String moduleCode;       //模块发布类型
    public int targetUrlType;       //路由类型 1 webUrl ,2应用内路由
    public String targetUrl;        //活动ID或标签ID
    public String parentId;

    public MarqueeResponse(String title) {
        this.title = title;
    }
}

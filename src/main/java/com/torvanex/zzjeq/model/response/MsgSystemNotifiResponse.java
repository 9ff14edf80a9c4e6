/*
 * One system notification with title, post title, module code and an int type, plus target fields
 * saying where it links.
 */
package com.torvanex.zzjeq.model.response;

public class MsgSystemNotifiResponse  {
    public String createTime;
    public String moduleCode;
    public String postTitle;
    public String targetType;
    public String target;
    public String targetUrl;
    public int targetUrlType;
    public String title;
    public int type;

}

/*
 * Describes a paid push of content for a parent item in a module and region.
 */
package com.torvanex.zzjeq.model.request;

public class DoFastPushRequest {
    public String userId;
    public String parentId;
    public String moduleCode;
    public String region;
    public String content;
    /**
     * useCount is kept as a String like every other field here, so counts travel as text.
     */
    public String useCount;
    public String payType;

    @Override
    public String toString() {
        return "DoFastPushRequest{" +
                "userId='" + userId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                ", region='" + region + '\'' +
                ", content='" + content + '\'' +
                ", useCount='" + useCount + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }
}

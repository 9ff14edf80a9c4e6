/*
 * Schedule fields (interval, start time, total count) and payment fields for a refresh or pin
 * operation.
 */
package com.torvanex.zzjeq.model.request;

/**
 * @Description: 刷新/置顶/刷新+置顶
 */
public class JobsSmartRefreshRequest {
    /**
     * All of these are strings and are null until set.
     */
    public String intervalTime;
    public String startTime;
    public String totalCount;
    public String packetId;
    public String payMode;
    public String tradeType;
    public String typeCode;
    public String region;
    public String os;
    public String baselineId;
}

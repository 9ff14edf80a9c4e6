/*
 * Carries trade type, pay mode, region, os, type code and baseline id as strings; there is no
 * constructor, so all of them start null.
 */
package com.torvanex.zzjeq.model.request;

/**
 * @Description: 创建服务订单
 */
public class CreateJobOnLineAactionRequest {

    public String tradeType;
    public String payMode;
    public String region;
    public String os;
    public String typeCode;
    public String baselineId;
}

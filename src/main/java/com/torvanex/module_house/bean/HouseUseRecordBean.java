/*
 * One equity usage record: listing id, counts used and left, content, equity code and name, and
 * creation time.
 */
package com.torvanex.module_house.bean;

public class HouseUseRecordBean {

    public String baselineId;
    public String typeCode;
    public String useCount;
    public String refreshLeft;
    public String content;
    public String createTime;
    public String equityCode;
    public String equityLeft;
    public String equityCodeName;
}

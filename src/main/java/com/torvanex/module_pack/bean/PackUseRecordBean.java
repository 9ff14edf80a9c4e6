/*
 * Maps one equity usage record from getUseRecordList. Its counts are kept as Strings.
 */
package com.torvanex.module_pack.bean;

/**
 * @Description: 权益使用记录数据实体
 */
public class PackUseRecordBean {

    public String equityCode;
    public String equityCodeName;
    public String useCount;
    public String equityLeft;
    public String refreshLeft;
    public String baselineId;
    public String createTime;
    public String typeCode;
    public String content;
}

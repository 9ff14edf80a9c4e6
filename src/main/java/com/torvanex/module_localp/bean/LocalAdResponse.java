/*
 * Holds an ad entry's fields, all strings except the int targetUrlType, and offers two text dumps.
 * toString covers the first sixteen fields, while tooString covers only targetType, target and
 * moduleCode.
 */
package com.torvanex.module_localp.bean;

public class LocalAdResponse {

    public String images;
    public String count;
    public String advertisingPublishId;
    public String targetType;
    public String title;
    public String type;
    public String target;
    public String isEnable;
    /**
     * moudleCode and moduleCode are separate fields that are never copied into each other.
     * toString prints moudleCode and tooString prints moduleCode, so each must be set on its own.
     */
    public String moudleCode;
    public String createTime;
    public String grade;
    public String beginTime;
    public String endTime;
    public String region;
    public String isAdvertising;
    public String unit;

    public int targetUrlType; //目标地址类型（1外部地址，2内部跳转）
    public String targetUrl; //目标地址
    public String typeCode; //分类Code
    public String moduleCode; //模块名称


    @Override
    public String toString() {
        // The prefix is "AppAdResponse{" rather than the class name, and targetUrlType, targetUrl,
        // typeCode and moduleCode are left out. String concatenation prints a null field as null.
        return "AppAdResponse{" +
                "images='" + images + '\'' +
                ", count='" + count + '\'' +
                ", advertisingPublishId='" + advertisingPublishId + '\'' +
                ", targetType='" + targetType + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", target='" + target + '\'' +
                ", isEnable='" + isEnable + '\'' +
                ", moudleCode='" + moudleCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", grade='" + grade + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", region='" + region + '\'' +
                ", isAdvertising='" + isAdvertising + '\'' +
                ", unit='" + unit + '\'' +
                '}';
    }

    public String tooString() {
        // A comma follows the opening brace directly, giving output such as AppAdResponse{,
        // targetType='x', target='y', moduleCode='z'}.
        return "AppAdResponse{" +
                ", targetType='" + targetType + '\'' +
                ", target='" + target + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                '}';
    }
}

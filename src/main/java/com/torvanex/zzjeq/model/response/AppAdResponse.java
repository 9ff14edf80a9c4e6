/*
 * Holds an advertisement or module entry that LitePal can store locally, because it extends
 * LitePalSupport and each public field maps to a column. Its fields describe what to show (images,
 * title), where it links (target, targetType, targetUrl, targetUrlType), and when and where it
 * applies (beginTime, endTime, region).
 */
package com.torvanex.zzjeq.model.response;

import org.litepal.crud.LitePalSupport;

public class AppAdResponse extends LitePalSupport {


    public String count;
    public String target;
    public String targetType;
    public String createTime;
    public String images;
    public String title;
    public String advertisingPublishId;
    public int type;
    public String isEnable;
    /**
     * Both moudleCode and moduleCode are kept as separate fields. toString prints moudleCode,
     * while tooString prints moduleCode.
     */
    public String moudleCode;
    public String moduleCode;
    public String isAdvertising;//是否是广告 1是 0不是
    public String unit;
    public String beginTime;
    public String endTime;
    public String region;
    public String grade;
    public String typeCode;

    public String status;
    public String targetUrl;
    public int targetUrlType;

    /**
     * Covers most fields but not moduleCode, typeCode, status, targetUrl or targetUrlType. The int
     * type is printed inside quotes like the Strings.
     */
    @Override
    public String toString() {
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

    /**
     * Short form that prints only targetType, target and moduleCode.
     */
    public String tooString() {
        return "AppAdResponse{" +
                ", targetType='" + targetType + '\'' +
                ", target='" + target + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                '}';
    }
}

/*
 * Public-field data holder for an ad record with two text renderings: toString covers most fields,
 * tooString only targetType, target and moduleCode.
 */
package com.torvanex.library_common.bean;

public class AppAdResponse {
    public String images;
    public String count;
    public String advertisingPublishId;
    public String targetType;

    public String title;
    /**
     * The only int besides targetUrlType, so it defaults to 0 when unset while the string fields
     * default to null.
     */
    public int type;
    public String target;

    public String isEnable;
    public String moduleCode;// 模块code
    public String createTime;
    public String grade;

    public String beginTime;
    public String endTime;
    public String region; //区域
    public String isAdvertising;
    public String unit;

    /**
     * A separate field from moduleCode; toString prints this one while tooString prints
     * moduleCode.
     */
    public String moudleCode;
    public String typeCode;

    public String status;

    public String targetUrl;
    public int targetUrlType;

    @Override
    public String toString() {
        // Leaves out moduleCode, typeCode, status, targetUrl and targetUrlType; the int type is
        // quoted like the string fields.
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
        return "AppAdResponse{" +
                ", targetType='" + targetType + '\'' +
                ", target='" + target + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                '}';
    }
}

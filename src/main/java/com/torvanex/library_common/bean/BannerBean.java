/*
 * Serializable holder with the AppAdResponse field set minus its int type field; toString reuses
 * the AppAdResponse label and prints targetUrlType under the key type, so log lines from the two
 * classes look alike.
 */
package com.torvanex.library_common.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes earlier serialized instances unreadable.
 */
public class BannerBean implements Serializable {
    public String images;
    public String count;
    public String advertisingPublishId;
    public String targetType;

    public String title;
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

    public String moudleCode;
    public String typeCode;

    public String status;

    public String targetUrl;
    public int targetUrlType;

    @Override
    public String toString() {
        return "AppAdResponse{" +
                "images='" + images + '\'' +
                ", count='" + count + '\'' +
                ", advertisingPublishId='" + advertisingPublishId + '\'' +
                ", targetType='" + targetType + '\'' +
                ", title='" + title + '\'' +
                ", type='" + targetUrlType + '\'' +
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
     * Shares the AppAdResponse label and lists only targetType, target and moduleCode.
     */
    public String tooString() {
        return "AppAdResponse{" +
                ", targetType='" + targetType + '\'' +
                ", target='" + target + '\'' +
                ", moduleCode='" + moduleCode + '\'' +
                '}';
    }
}

package com.torvanex.zzjeq.model.response.localpromotion;

import java.io.Serializable;

/**
 * A local promotion post as lists and the home screen show it. Amounts are in fen; images and
 * videosImages hold comma-separated URLs.
 */
public class LocalPromotionBaseBean implements Serializable {
    public String baselineId;
    public String typeCode;
    public String postType;
    public String title;
    public String description;
    public String images;
    public String videosImages;
    public String frontImage;
    public String imageUrl;
    public String nickName;
    public String region;
    public String createTime;
    public String commissionAmount;
    public String redPaperAmount;
    public String redPaperState;
    public String overShowCount;
    public String labelsText;
    public String state;
    public String reason;
    public int urgent;
    public String heatCount;
    public String shareCount;
    public String views;
}

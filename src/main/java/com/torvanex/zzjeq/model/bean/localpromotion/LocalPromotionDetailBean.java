/*
 * Flat data holder for one promotion detail record, with every count, amount and time kept as a
 * string, so callers must parse them before doing arithmetic.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

import java.util.List;

/**
 * Description:本地推广红包详情
 */
public class LocalPromotionDetailBean {
    public String id;
    public String userId;
    public String redPaperCount;
    public String redPaperAmount;
    public String redPaperUsedCount;
    public String baselineId;
    public String postType;
    public String description;
    public String nickName;
    public String imageUrl;
    public String region;
    public String views;
    public String shareCount;
    public String heatCount;
    /**
     * 发布时间
     */
    public String createTime;
    public String videos;
    public String videosImages;
    public String images;
    /**
     * This is the only primitive field, so it defaults to false instead of null when the source
     * omits it.
     */
    public boolean isCollect;

    /**
     * Nests the claim entries as LocalPromotionRobRedListBean items; it is null, not empty, when
     * absent.
     */
    public List<LocalPromotionRobRedListBean> redPaperRecordList;
    public String telephone;
    public String userNickName;
    public String canGrab;
}

/*
 * Pairs a string total with a list of LocalPromotionRobRedListBean claim entries.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

import java.util.List;

/**
 * Description:本地生活秒抢被抢红包详情
 */
public class LocalPromotionRedPackDetailBean {
    public String total;
    public List<LocalPromotionRobRedListBean> list;
}

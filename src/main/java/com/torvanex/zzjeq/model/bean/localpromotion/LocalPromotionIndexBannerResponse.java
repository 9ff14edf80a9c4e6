/*
 * Groups two separate lists of LocalPromotionBaseBean, one for banners and one for
 * recommendations; either may be null.
 */
package com.torvanex.zzjeq.model.bean.localpromotion;

import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;

import java.util.List;

public class LocalPromotionIndexBannerResponse {

    public List<LocalPromotionBaseBean> bannerList;
    public List<LocalPromotionBaseBean> recommendList;
}

/*
 * Callbacks through which the house index screen receives banners, marquee items and index data,
 * plus a signal that loading has finished.
 */
package com.torvanex.module_house.index;

import com.torvanex.library_common.bean.BannerBean;
import com.torvanex.library_common.bean.MarqueeResponse;
import com.torvanex.module_house.bean.HouseIndexDataResponse;

import java.util.List;

public interface HouseIndexView {

    void showBanners(List<BannerBean> bannerList);

    void showMarquee(List<MarqueeResponse> marqueeList);

    void showIndexData(HouseIndexDataResponse data);

    void onLoadComplete();
}

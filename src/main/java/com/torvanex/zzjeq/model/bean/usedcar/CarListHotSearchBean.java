/*
 * Bundles four lists (hot brands, hot series, labels and prices); each stays null until assigned.
 */
package com.torvanex.zzjeq.model.bean.usedcar;

import java.util.List;

public class CarListHotSearchBean {
    public List<CarListHotBrandBean> hotBrandList;
    public List<CarListHotTypeBean> carHotSeriesList;
    public List<CarListHotLabelBean> labelList;
    public List<CarListHotPriceBean> priceList;
}

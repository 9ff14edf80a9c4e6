package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;

/**
 * Told which price band of a drop-down grid was picked.
 */
public interface PriceSelectListener {
    void onPriceSelected(int position, CarListHotPriceBean price);
}

package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;

/**
 * Told which price range was picked in a car list's price menu.
 */
public interface PriceSelectListener {
    void onPriceSelected(int position, CarListHotPriceBean price);
}

package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.bean.usedcar.CarListCarAgeBean;

/**
 * Told which car age was picked in a car list's age menu.
 */
public interface OnAgeSelectListener {
    void onAgeSelected(int position, CarListCarAgeBean age);
}

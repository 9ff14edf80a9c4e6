package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.bean.usedcar.CarListCarAgeBean;

/**
 * Told which age band of a drop-down list was picked.
 */
public interface OnAgeSelectListener {
    void onAgeSelected(int position, CarListCarAgeBean age);
}

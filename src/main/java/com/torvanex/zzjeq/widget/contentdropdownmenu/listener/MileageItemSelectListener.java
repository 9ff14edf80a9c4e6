package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.bean.usedcar.CarListCarMileageFilterBean;

/**
 * Told which mileage band of a drop-down list was picked.
 */
public interface MileageItemSelectListener {
    void onMileageSelected(int position, CarListCarMileageFilterBean mileage);
}

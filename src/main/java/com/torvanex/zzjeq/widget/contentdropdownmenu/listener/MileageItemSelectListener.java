package com.torvanex.zzjeq.widget.contentdropdownmenu.listener;

import com.torvanex.zzjeq.model.bean.usedcar.CarListCarMileageFilterBean;

/**
 * Told which mileage range was picked in a car list's mileage menu.
 */
public interface MileageItemSelectListener {
    void onMileageSelected(int position, CarListCarMileageFilterBean mileage);
}

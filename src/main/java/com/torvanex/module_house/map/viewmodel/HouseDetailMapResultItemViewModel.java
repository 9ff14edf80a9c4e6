/*
 * Plain data for one search result row: display texts, a selection flag, and coordinates that
 * selectResultByLatLng compares exactly.
 */
package com.torvanex.module_house.map.viewmodel;

import com.torvanex.library_base.customview.BaseCustomViewModel;

public class HouseDetailMapResultItemViewModel extends BaseCustomViewModel {
    public String name;
    public String sub;
    public String distance;
    public boolean isSelect;
    public double lat;
    public double lng;
}

/*
 * Plain data for one category tab: its label, its code, a selection flag, and drawable ids for the
 * normal and selected icons plus remarkerImage and remarkerBigImage.
 */
package com.torvanex.module_house.map.viewmodel;

import com.torvanex.library_base.customview.BaseCustomViewModel;

public class HouseDetailMapTitleItemViewModel extends BaseCustomViewModel {
    public String name;
    public String code;
    public int imagePath;
    public int selectImagePath;
    public boolean isSelect;
    public int remarkerImage;
    public int remarkerBigImage;
}

/*
 * Turns a grid's selected dictionary items into one comma-separated string of either their codes
 * or their display texts, ready to put in an intent extra.
 */
package com.torvanex.module_house.sublist.newhouse.more;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.ArrayList;
import java.util.List;

public class HouseNewSelectMoreViewModel extends BaseViewModel {

    public HouseNewSelectMoreViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Null or empty input gives "" rather than null. Otherwise codes keep list order, so items
     * coded A and B give "A,B".
     */
    public String joinDictCodes(List<HouseDictBean> selectedItems) {
        if (selectedItems == null || selectedItems.size() < 1) {
            return "";
        }

        List<String> result = new ArrayList<>();
        for (HouseDictBean item : selectedItems) {
            result.add(item.dictCode);
        }

        return TextUtils.join(",", result);
    }


    /**
     * Works like joinDictCodes but collects dictText, so the result carries the texts the user saw
     * instead of the codes.
     */
    public String joinDictTexts(List<HouseDictBean> selectedItems) {
        if (selectedItems == null || selectedItems.size() < 1) {
            return "";
        }

        List<String> result = new ArrayList<>();
        for (HouseDictBean item : selectedItems) {
            result.add(item.dictText);
        }

        return TextUtils.join(",", result);
    }
}

/*
 * Turns lists of dictionary beans picked on the more-filter screen into comma-separated strings,
 * using either each bean's code or its display text, for the result extras.
 */
package com.torvanex.module_house.sublist.renthouse.more;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.ArrayList;
import java.util.List;

public class HouseRentMoreViewModel extends BaseViewModel {
    public HouseRentMoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Null or empty input gives an empty string. Otherwise codes keep list order, so beans with
     * codes "01" and "03" become "01,03".
     */
    public String joinDictCodes(List<HouseDictBean> beans) {
        if (beans == null || beans.size() < 1) {
            return "";
        }

        List<String> codesList = new ArrayList<>();
        for (HouseDictBean b : beans) {
            codesList.add(b.dictCode);
        }

        return TextUtils.join(",", codesList);
    }

    /**
     * Applies the same empty-input rule as joinDictCodes but collects dictText, so texts "A" and
     * "B" give "A,B".
     */
    public String joinDictTexts(List<HouseDictBean> beans) {
        if (beans == null || beans.size() < 1) {
            return "";
        }

        List<String> labelList = new ArrayList<>();
        for (HouseDictBean b : beans) {
            labelList.add(b.dictText);
        }
        return TextUtils.join(",", labelList);
    }
}

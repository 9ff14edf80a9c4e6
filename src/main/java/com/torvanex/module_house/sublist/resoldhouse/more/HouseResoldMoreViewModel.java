/*
 * Joins the selected dictionary entries of a filter grid into one comma-separated string. One
 * method joins the codes and the other joins the display texts. A null or empty list gives "" in
 * both.
 */
package com.torvanex.module_house.sublist.resoldhouse.more;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.ArrayList;
import java.util.List;

public class HouseResoldMoreViewModel extends BaseViewModel {
    public HouseResoldMoreViewModel(@NonNull Application application) {
        super(application);
    }

    public String joinDictCodes(List<HouseDictBean> beans) {
        if (beans == null || beans.size() < 1) return "";

        List<String> list = new ArrayList<>();
        for (HouseDictBean bean : beans) {
            // Codes keep the selection order, e.g. entries with codes "01" and "03" give "01,03".
            list.add(bean.dictCode);
        }

        return TextUtils.join(",", list);
    }

    public String joinDictTexts(List<HouseDictBean> beans) {
        if (beans == null || beans.size() < 1) return "";

        List<String> list = new ArrayList<>();
        for (HouseDictBean bean : beans) {
            // Texts are used for the sale labels grid instead of codes.
            list.add(bean.dictText);
        }

        return TextUtils.join(",", list);
    }
}

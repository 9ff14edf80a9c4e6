/*
 * Holds no state and only turns a list of dictionary beans into one comma-separated string of
 * their dictCode values for the shop filter result.
 */
package com.torvanex.module_house.sublist.shophouse.more;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.ArrayList;
import java.util.List;

public class HouseShopMoreViewModel extends BaseViewModel {
    public HouseShopMoreViewModel(@NonNull Application application) {
        super(application);
    }

    public String joinDictCodes(List<HouseDictBean> dictBeans) {
        // A null or empty list returns an empty string; beans with codes "A" and "B" give "A,B".
        if (dictBeans == null || dictBeans.size() < 1) {
            return "";
        }
        List<String> ids = new ArrayList<>();
        for (HouseDictBean bean : dictBeans) {
            ids.add(bean.dictCode);
        }
        return TextUtils.join(",", ids);
    }
}

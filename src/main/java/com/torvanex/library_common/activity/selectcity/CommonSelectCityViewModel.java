/*
 * Holds the city picker's search state and reads site cities from the LitePal database:
 * loadSiteCities returns every site row ordered by its pinyin's first letter, and searchCities
 * returns site rows whose name, pinyin or pinyin initials contain the keyword.
 */
package com.torvanex.library_common.activity.selectcity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import common.util.log.Logger;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.litepal.LitePal;

public class CommonSelectCityViewModel extends BaseViewModel {

    /**
     * Observed by the activity, which runs a search for any non-empty value and sets isSearching
     * to match.
     */
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSearching = new MutableLiveData();

    public CommonSelectCityViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        // postValue delivers asynchronously, so the false value reaches observers on a later
        // main-thread pass rather than at once.
        isSearching.postValue(false);
    }

    /**
     * 清除搜索结果
     */
    public void clearSearch() {
        // An empty keyword makes the activity's observer switch isSearching back to false.
        searchKeyword.postValue("");
    }

    /**
     * 加载城市（站点）列表
     */
    public List<AddressBean> loadSiteCities() {
        List<AddressBean> addressBeans = LitePal.where("isSite=?", "1").find(AddressBean.class);
        Collections.sort(addressBeans, new PinyinComparator());
        return addressBeans;
    }

    /**
     * 城市搜索
     */
    public List<AddressBean> searchCities(String searchKey) {
        new ArrayList<>();
        // The keyword is bound as a parameter and wrapped in % on both sides, so bj matches any
        // site whose pinyin initials contain it; unlike loadSiteCities, the results are not
        // sorted.
        return LitePal.where("isSite=?  and (regionName like ? or pinYin like ? or pinyinInitials like ?)", "1", "%" + searchKey + "%", "%" + searchKey + "%", "%" + searchKey + "%").find(AddressBean.class);
    }

    /**
     * 按字母分类排序
     */
    private class PinyinComparator implements Comparator<AddressBean> {

        @Override
        public int compare(AddressBean o1, AddressBean o2) {
            if (TextUtils.isEmpty(o1.getPinYin()) || TextUtils.isEmpty(o2.getPinYin())) {
                Logger.error("拼音出错------" + o1.toString() + o2.toString());
                return Boolean.compare(!TextUtils.isEmpty(o1.getPinYin()), !TextUtils.isEmpty(o2.getPinYin()));
            }
            // Only the first letter is compared. Collections.sort is stable, so cities that share
            // a letter keep their query order. An empty pinyin sorts before any non-empty one.
            return o1.getPinYin().substring(0, 1).compareTo(o2.getPinYin().substring(0, 1));
        }
    }
}

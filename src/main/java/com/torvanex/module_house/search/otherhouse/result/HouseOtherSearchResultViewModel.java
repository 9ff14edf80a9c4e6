/*
 * Backs the result screen: it owns the SearchResultModel that loads house pages, the bound search
 * keyword and a copy of the per-type search history it can add to. setupSearch must run before any
 * search, because it creates and registers the model and loads the history from the same cache key
 * the keyword screen uses.
 */
package com.torvanex.module_house.search.otherhouse.result;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HouseOtherSearchResultViewModel extends MvvmBaseViewModel<SearchResultModel, HouseSecondItemViewModel> {

    public MutableLiveData<String> keyword = new MutableLiveData<>();
    private String searchLogKey;
    private List<IndexSearchLogBean> searchLogs = new ArrayList<>();
    private ACache logCache;


    public HouseOtherSearchResultViewModel(Application application) {
        super(application);
        logCache = ACache.get(getApplication());
    }

    private List<IndexSearchLogBean> parseSearchLogs(String logs) {
        List<IndexSearchLogBean> models = new ArrayList<>();
        try {
            JSONArray logArray = new JSONArray(logs);
            for (int i = 0; i < logArray.length(); i++) {
                models.add(GsonUtils.fromJson(logArray.optJSONObject(i).toString(), IndexSearchLogBean.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return models;
    }

    public void loadSearchLogs() {
        // Read only at setup, so history written elsewhere afterwards is not seen here until this
        // runs again.
        searchLogs = parseSearchLogs(logCache.getAsString(searchLogKey));
    }

    public void setupSearch(String houseType, String region) {
        // Uses the same key format as the keyword screen, so both screens read and write one
        // history.
        searchLogKey = "search_log_type_" + houseType;
        loadSearchLogs();
        model = new SearchResultModel(houseType, region);
        // Registering links the model's load results back to this view model, and onCleared undoes
        // it.
        model.register(this);
    }

    public void clearKeyword() {
        this.keyword.setValue("");
    }

    public void searchWithKeyword(String keyword) {
        // Delegates to the model, which stores the keyword and reloads from the first page.
        model.setKeyword(keyword);
    }


    public void addSearchLog(String keyword) {
        String key = FormatUtils.stripPunctuation(keyword);
        IndexSearchLogBean model = new IndexSearchLogBean("", key);
        // No listener is notified here; the change reaches the keyword screen only through the
        // cache.
        if (!searchLogs.contains(model)) {
            c.i.a.a.b(model.toString());
            searchLogs.add(0, model);
            logCache.put(searchLogKey, new Gson().toJson(searchLogs));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        model.unRegister(this);
    }
}

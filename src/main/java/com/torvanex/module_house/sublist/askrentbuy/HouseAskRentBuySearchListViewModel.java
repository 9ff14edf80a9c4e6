/*
 * Holds the search screen's keyword and state LiveData and a keyword history stored in ACache as
 * one JSON array under a fixed key. The in-memory searchLogs list follows the cached array. Adding
 * puts the new entry first and notifies the listener. Saving replaces the list without notifying,
 * and clearing removes both copies. The search model is created in getModel, and setSearchKeyword
 * writes into it.
 */
package com.torvanex.module_house.sublist.askrentbuy;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseAskRentBuySearchListViewModel extends MvvmBaseListViewModel<HouseAskRentBuySearchModel, HouseAskRentBuyListBean> {
    /**
     * Assigned only in getModel, so setSearchKeyword relies on the base class having called
     * getModel first.
     */
    private HouseAskRentBuySearchModel model;
    public SearchLogListener listener;
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private String searchLogKey = "search_log_type_ask_rent_buy_search";
    /**
     * Newest entry first; re-serialized in full to the cache on each add.
     */
    private List<IndexSearchLogBean> searchLogs = new ArrayList<>();
    private ACache cache;

    public HouseAskRentBuySearchListViewModel(Application application) {
        super(application);
        // postValue delivers these values later on the main thread, so the initial states are not
        // visible during the constructor.
        loadingState.postValue(true);
        emptyState.postValue(false);
        cache = ACache.get(getApplication());
    }

    @Override
    public HouseAskRentBuySearchModel getModel() {
        model = new HouseAskRentBuySearchModel();
        return model;
    }

    public void loadSearchLogs() {
        String savedLogs = cache.getAsString(searchLogKey);
        // A missing or empty cached string leaves searchLogs unchanged and does not call the
        // listener.
        if (!TextUtils.isEmpty(savedLogs)) {
            searchLogs = parseSearchLogs(savedLogs);
            if (listener != null) {
                listener.onSearchLogsLoaded(searchLogs);
            }
        }
    }

    private List<IndexSearchLogBean> parseSearchLogs(String savedLogs) {
        List<IndexSearchLogBean> searchItemList = new ArrayList<>();
        try {
            // If the saved text is not a JSON array, the constructor throws, the error is printed,
            // and an empty list is returned.
            JSONArray jsonArray = new JSONArray(savedLogs);
            for (int index = 0; index < jsonArray.length(); ++index) {
                JSONObject jsonObject = jsonArray.optJSONObject(index);
                // Each element is turned back into JSON text and read into an IndexSearchLogBean
                // with Gson.
                searchItemList.add(GsonUtils.fromJson(jsonObject.toString(), IndexSearchLogBean.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return searchItemList;
    }

    public void setSearchKeyword(String keyword) {
        model.setKeyword(keyword);
    }

    public void addSearchLog(String keyword) {
        // The stored entry is the stripped form of the keyword, not the raw input.
        keyword = FormatUtils.stripPunctuation(keyword);
        IndexSearchLogBean searchItem = new IndexSearchLogBean("", keyword);
        // Duplicates are judged by IndexSearchLogBean's equals; an entry already present is
        // neither moved nor saved again.
        if (!searchLogs.contains(searchItem)) {
            c.i.a.a.b(searchItem.toString());
            searchLogs.add(0, searchItem);
            cache.put(searchLogKey, new Gson().toJson(searchLogs));
            if (listener != null) {
                listener.onSearchLogsLoaded(searchLogs);
            }
        }
    }

    /**
     * Overwrites the stored history with logs, and keeps a copy of them as searchLogs.
     */
    public void saveSearchLogs(List<IndexSearchLogBean> logs) {
        // Copies the list so that later changes to the adapter's own list do not change
        // searchLogs. The listener is not called.
        searchLogs = new ArrayList<>(logs);
        cache.put(searchLogKey, new Gson().toJson(logs));
    }

    public void clearSearchLogs() {
        // Does not notify the listener; callers clear any shown history themselves.
        cache.remove(searchLogKey);
        searchLogs.clear();
    }

    public void clearKeyword() {
        // Posting "" reaches the activity's keyword observer, which treats it as a cleared search.
        keyword.postValue("");
    }

    public interface SearchLogListener {
        void onSearchLogsLoaded(List<IndexSearchLogBean> logs);
    }
}

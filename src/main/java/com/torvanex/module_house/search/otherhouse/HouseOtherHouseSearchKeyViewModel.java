/*
 * Holds the search input and the per-type search history for the keyword screen, and fetches the
 * hot keyword tags. The history lives in one ACache entry keyed by house type, stored as a JSON
 * array of IndexSearchLogBean with the newest entry first. Each change rewrites the whole array
 * and then notifies the listener with the in-memory list. initSearchType must be called before any
 * history or hot-tag call, because it sets both the cache key and the request type.
 */
package com.torvanex.module_house.search.otherhouse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HouseOtherHouseSearchKeyViewModel extends BaseViewModel {

    /**
     * Set by the activity; every notification is skipped while this is null.
     */
    public SearchKeyListener listener;
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * Becomes true only after a successful request that returned at least one tag.
     */
    public MutableLiveData<Boolean> hasHotTags = new MutableLiveData<>();
    private ACache logCache;
    private List<IndexSearchLogBean> searchLogs = new ArrayList<>();
    private String searchLogKey;
    private String searchType;

    public HouseOtherHouseSearchKeyViewModel(@NonNull Application application) {
        super(application);
        keyword.setValue("");
        hasHotTags.setValue(false);
        logCache = ACache.get(getApplication());
    }

    /**
     * Maps each array element to a bean through Gson. If the text is not a valid JSON array, the
     * error is printed and an empty list is returned.
     */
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

    public void clearSearchLogs() {
        // Drops the whole cache entry rather than writing an empty array.
        logCache.remove(searchLogKey);
        searchLogs.clear();
        if (listener != null) {
            listener.onSearchLogsChanged(searchLogs);
        }
    }

    public void removeSearchLog(int index) {
        // An index past the end is ignored, and a valid removal rewrites the stored array.
        if (index < searchLogs.size()) {
            searchLogs.remove(index);
            logCache.put(searchLogKey, new Gson().toJson(searchLogs));
            if (listener != null) {
                listener.onSearchLogsChanged(searchLogs);
            }
        }
    }

    public void loadSearchLogs() {
        // This replaces the list object, so a list handed to the listener earlier no longer
        // changes along with it.
        searchLogs = parseSearchLogs(logCache.getAsString(searchLogKey));
        if (listener != null) {
            listener.onSearchLogsChanged(searchLogs);
        }
    }

    public void clearKeyword() {
        this.keyword.setValue("");
    }

    public void loadHotTags(){
        JeqNetworkApi.getService(HouseApi.class).getHotKeyWordList(searchType)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<IndexSearchLogBean>>() {
                    @Override
                    public void onSuccess(List<IndexSearchLogBean> result) {
                        // An empty result leaves the shown tags untouched and only sets hasHotTags
                        // to false.
                        if(result.size() > 0) {
                            hasHotTags.postValue(true);
                            if (listener != null) {
                                listener.onHotTagsLoaded(result);
                            }
                        }
                        else
                            hasHotTags.postValue(false);
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        // The base observer's failure handling still runs before hot tags are
                        // marked absent.
                        super.onFail(code, desc);
                        hasHotTags.postValue(false);
                    }
                });
    }

    public void addSearchLog(String keyword) {
        String key = FormatUtils.stripPunctuation(keyword);
        IndexSearchLogBean model = new IndexSearchLogBean("", key);
        // The duplicate check relies on IndexSearchLogBean equality; a keyword that is already
        // present is neither moved nor saved again.
        if (!searchLogs.contains(model)) {
            c.i.a.a.b(model.toString());
            // New entries go to index 0, so the stored array is kept newest first.
            searchLogs.add(0, model);
            logCache.put(searchLogKey, new Gson().toJson(searchLogs));
            if (listener != null)
                listener.onSearchLogsChanged(searchLogs);
        }
    }

    public void initSearchType(String type) {
        this.searchType = type;
        // For example, type "0211" gives the key "search_log_type_0211", and the result screen
        // builds the same key, so both screens share one history.
        searchLogKey = "search_log_type_" + type;
    }

    public interface SearchKeyListener {
        void onSearchLogsChanged(List<IndexSearchLogBean> models);

        void onHotTagsLoaded(List<IndexSearchLogBean> tags);
    }
}

/*
 * Keeps the realtor search screen's keyword, loading flags and search history. The history lives
 * both in memory and as a JSON string in an ACache entry under one fixed key. loadLogs reads and
 * parses that entry, addSearchLog prepends a new entry and rewrites the cache, and clearLogs drops
 * both copies. loadLogs and addSearchLog report the current list through OnLogsLoadedListener when
 * one is set. Searches go to the model made by getModel, so getModel has to have run before search
 * is called.
 */
package com.torvanex.module_house.mine.realtorshop;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.module_house.bean.HouseRealtorResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseRealtorSearchListViewModel extends MvvmBaseListViewModel<RealtorSearchListModel, HouseRealtorResponse> {

    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFirstLoad = new MutableLiveData<>();
    public OnLogsLoadedListener listener;

    private RealtorSearchListModel model;
    private ACache cache;

    //检索类型
    private String logType = "search_log_type_realtor_search";
    //搜索历史
    private List<IndexSearchLogBean> searchLogs = new ArrayList<>();

    public HouseRealtorSearchListViewModel(Application application) {
        super(application);
        // postValue delivers on the main thread later, so observers see these starting true/false
        // values after construction rather than at once.
        isFirstLoad.postValue(true);
        this.isLoading.postValue(false);
        cache = ACache.get(getApplication());
    }

    /**
     * Only the JSONArray constructor can throw the caught JSONException here, so a string that is
     * not a JSON array prints the trace and yields an empty list.
     */
    private List<IndexSearchLogBean> parseLogs(String jsonText) {
        List<IndexSearchLogBean> logs = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonText);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                logs.add(GsonUtils.fromJson(object.toString(), IndexSearchLogBean.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return logs;
    }

    /**
     * 清除搜索历史
     */
    public void clearLogs() {
        // Removes both the cached copy and the in-memory entries.
        cache.remove(logType);
        searchLogs = new ArrayList<>();
    }

    public void clearKeyword() {
        keyword.postValue("");
    }

    @Override
    public RealtorSearchListModel getModel() {
        // Each call builds a fresh model and replaces the field, and search then works on
        // whichever model was created last.
        model = new RealtorSearchListModel();
        return model;
    }

    public void loadLogs() {
        String logJson = cache.getAsString(logType);
        // A missing or empty cache entry leaves the current in-memory list in place and fires no
        // callback.
        if (!TextUtils.isEmpty(logJson)) {
            searchLogs = parseLogs(logJson);
            if (listener != null) {
                listener.onLogsLoaded(searchLogs);
            }
        }
    }

    /**
     * 搜索
     *
     * @param keywordText 关键词
     */
    public void search(String keywordText) {
        model.setKeyword(keywordText);
    }

    /**
     * 添加搜索词到历史记录
     *
     * @param text 内容
     */
    public void addSearchLog(String text) {
        // The text goes through FormatUtils.stripPunctuation before it becomes the bean, and
        // contains decides duplicates through the bean's equals.
        IndexSearchLogBean bean = new IndexSearchLogBean("", FormatUtils.stripPunctuation(text));
        if (!searchLogs.contains(bean)) {
            c.i.a.a.b(bean.toString());
            // Newest first: inserting at index 0 and then serializing the whole list keeps the
            // cached order the same as the in-memory order. For example, logs [a, b] plus c become
            // [c, a, b].
            searchLogs.add(0, bean);
            cache.put(logType, new Gson().toJson(searchLogs));
            if (listener != null) {
                listener.onLogsLoaded(searchLogs);
            }
        }
    }

    /**
     * 保存搜索历史到缓存
     *
     * @param logs 搜索历史
     */
    public void saveLogs(List<IndexSearchLogBean> logs) {
        // Writes only the given list to the cache and leaves searchLogs untouched, so the new list
        // is read back only on the next loadLogs.
        cache.put(logType, new Gson().toJson(logs));
    }

    public interface OnLogsLoadedListener {
        void onLogsLoaded(List<IndexSearchLogBean> logs);
    }


}

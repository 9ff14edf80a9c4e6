/*
 * Holds the state for the new-house search screen: keyword, loading and has-results LiveData, plus
 * a search history stored as a JSON array in ACache under searchLogKey. Hot keywords and building
 * autocomplete come from HouseApi. Their results, and every change to the history, go to the
 * single listener field rather than to LiveData. loadLocalSearchLogs should run before
 * saveSearchLog, because each save overwrites the whole cached array with the in-memory list.
 */
package com.torvanex.module_house.search.newhouse;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_house.api.HouseApi;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.HouseVillageBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseNewSearchMainViewModel extends BaseViewModel {
    /**
     * True only when the hot keyword request returns at least one entry; false when it returns an
     * empty list or fails.
     */
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();

    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();

    /**
     * Posted by searchVillages: true for a non-empty autocomplete list, false for an empty list or
     * a failed call.
     */
    public MutableLiveData<Boolean> hasResultsFlag = new MutableLiveData<>();


    private List<IndexSearchLogBean> searchLogs = new ArrayList<>();

    private ACache cacheStore;
    private String searchLogKey = "search_log_type_0210";
    /**
     * A plain public field set by the activity; each callback is skipped while it is null.
     */
    public SearchResultListener listener;

    public HouseNewSearchMainViewModel(@NonNull Application application) {
        super(application);
        loadingFlag.setValue(false);
        hasResultsFlag.setValue(false);
        // Starts empty, so the activity's first observation emits an empty keyword, which clears
        // the results instead of searching.
        searchKeyword.setValue("");

        cacheStore = ACache.get(getApplication());
    }

    /**
     * Copies each building's buildingName, position and buildingId into a HouseVillageBean, marks
     * it isSearch, and hands the whole list to the listener in one call.
     */
    private void dispatchVillages(List<HouseNewListBean> villageBeanList) {
        List<HouseVillageBean> villages = new ArrayList<>();
        for (HouseNewListBean newListBean : villageBeanList) {
            HouseVillageBean village = new HouseVillageBean();
            village.districtName = newListBean.buildingName;
            village.position = newListBean.position;
            village.districtId = newListBean.buildingId;
            village.isSearch = true;
            villages.add(village);
        }


        if (listener != null) {
            listener.onVillagesLoaded(villages);
        }
    }

    /**
     * A JSONException is only printed, so malformed input yields a list, not a thrown error.
     */
    private List<IndexSearchLogBean> parseSearchLogs(String json) {
        List<IndexSearchLogBean> logs = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                logs.add(GsonUtils.fromJson(jsonObject.toString(), IndexSearchLogBean.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return logs;
    }

    public void loadLocalSearchLogs() {
        String s = cacheStore.getAsString(searchLogKey);
        // searchLogs is replaced even when nothing is cached, but the listener is called only when
        // the cached string is non-empty.
        searchLogs = parseSearchLogs(s);
        if (!TextUtils.isEmpty(s)) {
            if (listener != null) {
                listener.onLocalSearchLogsLoaded(searchLogs);
            }
        }
    }

    /**
     * The empty string makes the activity clear its results through the keyword observer.
     */
    public void clearKeyword() {
        searchKeyword.setValue("");
    }

    public void fetchSearchLogs() {
        JeqNetworkApi.getService(HouseApi.class)
                .getHotKeyWordList("0210")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<IndexSearchLogBean>>() {
                    @Override
                    public void onSuccess(List<IndexSearchLogBean> data) {
                        // With two hot keywords, the flag goes true and both tag groups are
                        // filled. With zero, it goes false and there is no callback, so the tag
                        // groups are left unchanged.
                        if (data.size() > 0) {
                            loadingFlag.postValue(true);

                            if (listener != null) {
                                listener.onSearchLogsLoaded(data);
                            }
                        } else {
                            loadingFlag.postValue(false);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        loadingFlag.postValue(false);
                    }
                });
    }

    public void searchVillages(String key) {
        JeqNetworkApi.getService(HouseApi.class)
                .autoCompleteBuilding(LocationCache.getRequestAdCode(), key)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<HouseNewListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<HouseNewListBean> data) {
                        // With three buildings, this posts true and dispatches three villages.
                        // With an empty list, it posts false and dispatches an empty list, which
                        // clears the shown results.
                        hasResultsFlag.postValue(data.list.size() > 0);
                        dispatchVillages(data.list);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                        if (listener != null) {
                            // A failure also sends an empty list, so results from an earlier
                            // keyword do not stay on screen.
                            listener.onVillagesLoaded(new ArrayList<>());
                        }
                        hasResultsFlag.postValue(false);
                    }
                });
    }

    public void saveSearchLog(String log) {
        // The stripped text is what gets compared against existing entries and what gets stored.
        log = FormatUtils.stripPunctuation(log);
        IndexSearchLogBean logBean = new IndexSearchLogBean("", log);
        // The duplicate check relies on IndexSearchLogBean.equals. If a match is found, the list,
        // the cache and the listener are all left untouched.
        if (!searchLogs.contains(logBean)) {
            c.i.a.a.b(logBean.toString());
            // Newest entry goes first
            searchLogs.add(0, logBean);
            // The whole list is serialised again and overwrites the cached value; saving A and
            // then B stores [B, A].
            cacheStore.put(searchLogKey, new Gson().toJson(searchLogs));
            if (listener != null) {
                listener.onLocalSearchLogsLoaded(searchLogs);
            }
        }
    }

    /**
     * Lets the view model deliver lists to the activity directly instead of exposing them as
     * LiveData.
     */
    public interface SearchResultListener {
        void onVillagesLoaded(List<HouseVillageBean> villages);

        void onLocalSearchLogsLoaded(List<IndexSearchLogBean> logs);

        void onSearchLogsLoaded(List<IndexSearchLogBean> logs);
    }
}

/*
 * Holds the search screen's keyword, empty-state and history state, and stores search history as a
 * JSON array in ACache under a single key. New terms have punctuation stripped and are added at
 * the front unless an equal entry already exists. Every add rewrites the whole stored array. Loads
 * and adds report the current list through SearchLogListener. The company search itself is
 * delegated to RealtorCompanySearchModel: searchCompanies sets its keyword, and the base class's
 * refresh and paging fetch the data.
 */
package com.torvanex.module_house.mine.realtorcompany;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.GsonUtils;
import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_common.widget.taggroup.IndexSearchLogBean;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HouseRealtorCompanySearchListViewModel extends MvvmBaseListViewModel<RealtorCompanySearchModel, HouseRealtorCompanyResponse> {
    /**
     * Observed by the search activity. History taps call setValue with an entry's text, and
     * clearKeyword posts an empty string, which resets the screen to show history.
     */
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLogPanel = new MutableLiveData<>();
    /**
     * Set by the activity in createViewModel and null-checked before each callback.
     */
    public SearchLogListener searchLogListener;
    private String logKey = "search_log_type_realtor_company_search";
    /**
     * In-memory history with newest first. loadSearchLogs replaces it with the parsed stored list.
     */
    private List<IndexSearchLogBean> searchLogs = new ArrayList<>();
    private ACache logStore;
    private RealtorCompanySearchModel companyModel;

    public HouseRealtorCompanySearchListViewModel(Application application) {
        super(application);
        showLogPanel.postValue(true);
        showEmpty.postValue(false);

        logStore = ACache.get(this.getApplication());
    }

    public void clearSearchLogs() {
        // Removes the stored key and clears the in-memory list, so a later saveSearchLog starts
        // from an empty history.
        logStore.remove(logKey);
        searchLogs.clear();
    }

    public void clearKeyword() {
        searchKeyword.postValue("");
    }

    @Override
    public RealtorCompanySearchModel getModel() {
        // A new model is built on each call and kept in companyModel, which searchCompanies writes
        // the keyword to.
        companyModel = new RealtorCompanySearchModel();
        return companyModel;
    }

    public void loadSearchLogs() {
        String searchLogsStr = logStore.getAsString(logKey);
        // A missing or empty stored value leaves the list as it is and does not call the listener.
        if (!TextUtils.isEmpty(searchLogsStr)) {
            searchLogs = parseSearchLogs(searchLogsStr);
            if (searchLogListener != null) {
                searchLogListener.onSearchLogsLoaded(searchLogs);
            }
        }
    }

    public void searchCompanies(String searchText) {
        companyModel.setKeyword(searchText);
    }

    public void saveSearchLog(String logData) {
        logData = FormatUtils.stripPunctuation(logData);

        IndexSearchLogBean newLog = new IndexSearchLogBean("", logData);
        // Duplicate detection relies on IndexSearchLogBean.equals, applied after punctuation is
        // stripped. A term is added only when contains finds no equal entry, and no callback is
        // made otherwise.
        if (!searchLogs.contains(newLog)) {
            c.i.a.a.b(newLog.toString());
            // Insertion at index 0 keeps newest first. For example, saving "A" then "B" stores [B,
            // A].
            searchLogs.add(0, newLog);

            logStore.put(logKey, new Gson().toJson(searchLogs));

            if (searchLogListener != null) {
                searchLogListener.onSearchLogsLoaded(searchLogs);
            }
        }
    }

    public void persistSearchLogs(List<IndexSearchLogBean> searchLogs) {
        // Overwrites the stored history with the given list without touching the in-memory
        // searchLogs.
        logStore.put(logKey, new Gson().toJson(searchLogs));
    }

    private List<IndexSearchLogBean> parseSearchLogs(String searchLogsStr) {
        List<IndexSearchLogBean> searchLogs = new ArrayList<>();
        try {
            // If the stored string is not a valid JSON array, the constructor throws, the trace is
            // printed, and an empty list is returned.
            JSONArray logs = new JSONArray(searchLogsStr);
            for (int i = 0; i < logs.length(); i++) {
                // Each element is converted back to a string and decoded by Gson into an
                // IndexSearchLogBean.
                IndexSearchLogBean log = GsonUtils.fromJson(logs.optJSONObject(i).toString(), IndexSearchLogBean.class);
                searchLogs.add(log);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return searchLogs;
    }

    public interface SearchLogListener {
        void onSearchLogsLoaded(List<IndexSearchLogBean> searchLogs);
    }
}

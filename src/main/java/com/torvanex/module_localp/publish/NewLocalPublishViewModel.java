/*
 * Holds the publish page's observable fields and the bean being edited, and loads an existing
 * entry from the server by baseline id. The constructor posts the default agreement state and word
 * count and fills fixed bean fields. loadPublishData turns the returned JSON content string into
 * editor rows with parseItems, replaces publishBean and hands the bean to listener.
 */
package com.torvanex.module_localp.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.json.JsonUtil;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpPublishItemViewModel;
import com.torvanex.module_localp.callback.PublishCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NewLocalPublishViewModel extends BaseViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> pageTitle = new MutableLiveData<>();
    public MutableLiveData<String> wordCountText = new MutableLiveData<>();
    /**
     * Starts as true; the activity's toggleAgreement flips it.
     */
    public MutableLiveData<Boolean> canPublish = new MutableLiveData<>();
    /**
     * Shared with the activity, which fills its title, contentList and savaContentList before
     * submit or save.
     */
    public LocalpPublishBaseBean publishBean = new LocalpPublishBaseBean();
    public PublishCallback listener;
    public NewLocalPublishViewModel(@NonNull Application application) {
        super(application);
        canPublish.postValue(true);
        wordCountText.postValue("已输入0/28");
        publishBean.tradeType = "APP";
        publishBean.source = LocationCache.getRequestAdCode();
        publishBean.contentList = new ArrayList<>();
    }
    /**
     * Each JSON array element becomes one row, with itemType parsed from type; for example "2"
     * gives 2. A JSONException stops the loop and returns the rows parsed so far, possibly none.
     */
    private List<LocalpPublishItemViewModel> parseItems(String content) {
        List<LocalpPublishItemViewModel> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(content);
            for (int i = 0; i < array.length(); i++){
                LocalpPublishItemViewModel itemViewModel = JsonUtil.fromJson(array.optJSONObject(i).toString(), LocalpPublishItemViewModel.class);
                itemViewModel.itemType = Integer.parseInt(itemViewModel.type);
                items.add(itemViewModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }
    public void loadPublishData(String baselineId) {
        requestData();
        JeqNetworkApi.getService(LocalpService.class)
                .getMySpreadDetail(baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<LocalpPublishBaseBean>() {
                    @Override
                    public void onSuccess(LocalpPublishBaseBean bean) {
                        onLoadSuccess();
                        // The rows are built before the bean is published, so onPublishSuccess
                        // receives a ready savaContentList.
                        bean.savaContentList = parseItems(bean.content);
                        publishBean = bean;
                        // Labels on the loaded bean are cleared, so they are not carried into the
                        // new publish.
                        bean.labelsCode = "";
                        bean.labelsText = "";
                        title.postValue(bean.title);
                        pageTitle.postValue("发布推广");
                        // A null listener means the load result is still stored here, but no page
                        // is told.
                        if (listener != null) {
                            listener.onPublishSuccess(bean);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        onLoadError(errorCode, msg);
                    }
                });
    }
}

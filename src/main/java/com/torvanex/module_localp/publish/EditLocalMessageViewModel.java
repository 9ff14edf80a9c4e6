/*
 * Holds the edit screen's title, hint and submit label, and loads an existing post by id.
 * loadDetail fetches the bean, parses its content JSON into item view models, replaces
 * publishBean, posts the title and calls back publishView. The activity fills its list from that
 * callback, so publishView has to be set before loadDetail runs for the items to appear.
 */
package com.torvanex.module_localp.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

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
import org.json.JSONObject;

public class EditLocalMessageViewModel extends BaseViewModel {

    public MutableLiveData<String>                      titleLive;
    public MutableLiveData<String>                      submitText;
    public MutableLiveData<String>                      hintLive;
    /**
     * Replaced by the loaded bean on success; the activity later writes title, contentList and
     * content into it before passing it on.
     */
    public LocalpPublishBaseBean                        publishBean;
    public PublishCallback                              publishView;

    public EditLocalMessageViewModel(@NonNull Application application) {
        super(application);
        titleLive = new MutableLiveData<>();
        submitText = new MutableLiveData<>();
        hintLive = new MutableLiveData<>();
        publishBean = new LocalpPublishBaseBean();
        // Starting hint; the activity overwrites it through hintLive whenever the title changes.
        hintLive.postValue("还可输入0/28个字");
    }

    /**
     * 讲[{type: 1, text: "xxx"},{type: 2, text: "xxx"},{type: 3, text: "xxx"}]解析出来
     */
    private List<LocalpPublishItemViewModel> parseContentList(String json) {
        // If the string is not a JSON array, the JSONException is caught and the items parsed so
        // far are returned, which is empty when it fails at once.
        List<LocalpPublishItemViewModel> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject mItemJSON = array.optJSONObject(i);
                LocalpPublishItemViewModel viewModel = JsonUtil.fromJson(mItemJSON.toString(), LocalpPublishItemViewModel.class);
                // The string type is also stored as the int itemType, so {type: "2"} gives
                // itemType 2; a non-numeric type throws NumberFormatException, which this catch
                // does not handle.
                viewModel.itemType = Integer.parseInt(viewModel.type);
                list.add(viewModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void loadDetail(String detailBaselineId) {
        requestData();
        JeqNetworkApi.getService(LocalpService.class)
                .getMySpreadDetail(detailBaselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.<LocalpPublishBaseBean>rxSchedulerHelper())
                .subscribe(new DefaultObserver<LocalpPublishBaseBean>(){
                    @Override
                    public void onSuccess(LocalpPublishBaseBean baseBean) {
                        onLoadSuccess();
                        // savaContentList is filled before the callback because onPublishSuccess
                        // adds exactly that list to the screen.
                        baseBean.savaContentList = parseContentList(baseBean.content);
                        publishBean = baseBean;
                        titleLive.postValue(baseBean.title);
                        submitText.postValue("发布推广");
                        if (publishView != null) {
                            publishView.onPublishSuccess(baseBean);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        onLoadError(code, msg);
                    }
                });
    }
}

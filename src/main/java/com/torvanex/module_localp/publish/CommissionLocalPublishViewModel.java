/*
 * Holds the publish screen's title and hint as LiveData, along with the LocalpPublishBaseBean that
 * the activity fills before preview, submit or draft save.
 */
package com.torvanex.module_localp.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;

import java.util.ArrayList;

public class CommissionLocalPublishViewModel extends BaseViewModel {
    //标题
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    //提示
    public MutableLiveData<String> hintLiveData = new MutableLiveData<>();
    //发布封装bean
    public LocalpPublishBaseBean publishBean = new LocalpPublishBaseBean();

    public CommissionLocalPublishViewModel(@NonNull Application application) {
        super(application);


        // Posted rather than set, so observers get it on the main thread. It matches the
        // empty-title text from updateWordCount.
        hintLiveData.postValue("已输入0/28");

        publishBean.postType = 2;//佣金
        publishBean.tradeType = "APP";//端
        publishBean.source = LocationCache.getRequestAdCode();
        // Starts empty so the activity's clear-and-add rebuild works on the first submit.
        publishBean.contentList = new ArrayList<>();//内容

    }
}

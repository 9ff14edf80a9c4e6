/*
 * Holds the publish page's title, its character counter text and the bean that gets submitted. The
 * constructor presets post type 1, trade type "APP", the area code from LocationCache and an empty
 * content list.
 */
package com.torvanex.module_localp.publish;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;

import java.util.ArrayList;

public class NormalLocalPublishViewModel extends BaseViewModel {
    //发布输入数据
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> tipLiveData = new MutableLiveData<>();
    public LocalpPublishBaseBean publishBean= new LocalpPublishBaseBean();
    public NormalLocalPublishViewModel(@NonNull Application application) {
        super(application);
        // Starts the counter in the same "已输入n/28" format that updateTextCount posts.
        tipLiveData.postValue("已输入0/28");
        publishBean.postType=1;
        publishBean.tradeType="APP";
        publishBean.source= LocationCache.getRequestAdCode();
        publishBean.contentList=new ArrayList<>();
    }
}

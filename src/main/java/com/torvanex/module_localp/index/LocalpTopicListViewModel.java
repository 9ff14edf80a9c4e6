/*
 * Topic-list view model backed by TopicListModel; setTopic forwards the topic to the model so its
 * requests carry it.
 */
package com.torvanex.module_localp.index;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_localp.bean.LocalpDetailBean;

public class LocalpTopicListViewModel extends MvvmBaseListViewModel<TopicListModel, LocalpDetailBean> {

    private TopicListModel topicModel;
    public LocalpTopicListViewModel(Application application) {
        super(application);
    }

    @Override
    public TopicListModel getModel() {
        topicModel = new TopicListModel();
        return topicModel;
    }

    /**
     * Uses the model from the last getModel call, so getModel must run first; otherwise topicModel
     * is null and this throws.
     */
    public void setTopic(String code,String text){
        topicModel.setTopicParams(code,text);
    }
}

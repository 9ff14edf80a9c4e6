/*
 * Thin view model for the recommend list that returns a new LocalpChildRecommendModel from each
 * getModel call for base-class paging, and forwards marquee and topic requests to that model,
 * which reports back to the given listener on success.
 */
package com.torvanex.module_localp.index.recommendlist;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_localp.bean.LocalpDetailBean;

/**
 * 本地W子分页-推荐
 */
public class LocalpChildRecommendListViewModel extends MvvmBaseListViewModel<LocalpChildRecommendModel, LocalpDetailBean> {

    public LocalpChildRecommendListViewModel(Application application) {
        super(application);
    }

    @Override
    public LocalpChildRecommendModel getModel() {
        return new LocalpChildRecommendModel();
    }

    public void loadMarQueue(LocalpChildRecommendModel.MarQueeListener listener) {
        model.loadMarQueeList(listener);
    }

    public void loadTopics(LocalpChildRecommendModel.TopicListListener listener) {
        model.loadTopicList(listener);
    }
}

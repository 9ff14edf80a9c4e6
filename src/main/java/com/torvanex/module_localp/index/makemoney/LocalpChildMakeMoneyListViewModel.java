/*
 * Holds the list screen's state: a topic-visibility flag and an empty-list flag, both starting
 * false. It forwards topic, marquee and label calls to the model created in getModel.
 */
package com.torvanex.module_localp.index.makemoney;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_localp.bean.LocalpDetailBean;

public class LocalpChildMakeMoneyListViewModel extends MvvmBaseListViewModel<LocalpChildMakeMoneyModel, LocalpDetailBean> {
    public MutableLiveData<Boolean> topicsVisible = new MutableLiveData<>();

    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    private LocalpChildMakeMoneyModel model;
    public LocalpChildMakeMoneyListViewModel(Application application) {
        super(application);

        topicsVisible.setValue(false);

        // postValue queues the value to the main thread, whereas topicsVisible above is set at
        // once with setValue.
        emptyState.postValue(false);
    }

    @Override
    public LocalpChildMakeMoneyModel getModel() {
        // This assignment is the only place model is set, so loadMarQuee, loadTopics and
        // selectLabel need getModel to have run first.
        model = new LocalpChildMakeMoneyModel();
        return model;
    }

    public void loadMarQuee(LocalpChildMakeMoneyModel.MarQueeCallback callback) {
        model.loadMarQuee(callback);
    }

    public void loadTopics(LocalpChildMakeMoneyModel.TopicCallback callback) {
        model.loadTopics(callback);
    }

    public void selectLabel(String labelCode,String labelText) {
        model.selectLabel(labelCode,labelText);
    }

}

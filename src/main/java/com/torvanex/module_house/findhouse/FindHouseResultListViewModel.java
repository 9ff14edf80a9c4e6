/*
 * Creates and registers a HouseResultListModel, forwards query parameters to it, and passes each
 * result type on to the listener if one is set.
 */
package com.torvanex.module_house.findhouse;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;

import java.util.HashMap;

public class FindHouseResultListViewModel extends MvvmBaseViewModel<HouseResultListModel, HouseSecondItemViewModel>
        implements ResultTypeListener {

    public ResultTypeListener listener;

    public FindHouseResultListViewModel(Application application) {
        super(application);
    }

    /**
     * Must be called before loadList, since model is null until then; onCleared unregisters it
     * again.
     */
    public void initModel() {
        model = new HouseResultListModel();
        model.register(this);
        model.resultListener = this;
    }

    public void loadList(HashMap<String, String> params) {
        model.setParams(params);
    }

    @Override
    public void onResultType(String resultType) {
        if (listener != null) {
            listener.onResultType(resultType);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.unRegister(this);
        }
    }
}

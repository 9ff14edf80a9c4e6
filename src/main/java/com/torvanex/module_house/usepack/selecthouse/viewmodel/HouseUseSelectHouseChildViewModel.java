/*
 * Holds the list model for one house-picker list. loadHouseList builds a model for the given type
 * and baseline id and registers this view model with it. onCleared unregisters whichever model was
 * last built.
 */
package com.torvanex.module_house.usepack.selecthouse.viewmodel;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;
import com.torvanex.module_house.usepack.selecthouse.model.HouseUseSelectHouseModel;

public class HouseUseSelectHouseChildViewModel extends MvvmBaseViewModel<HouseUseSelectHouseModel, HouseUseSelectHouseBean> {

    public HouseUseSelectHouseChildViewModel(Application application) {
        super(application);
    }

    public void loadHouseList(String type,String baselineId) {
        // The argument order is swapped on purpose, because the constructor takes baselineId first
        // and then type.
        model = new HouseUseSelectHouseModel(baselineId,type);
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.unRegister(this);
        }
    }
}

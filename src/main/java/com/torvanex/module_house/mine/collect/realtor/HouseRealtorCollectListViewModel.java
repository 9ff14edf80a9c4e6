/*
 * Holds a HouseRealtorCollectListModel for the realtor collect fragment and registers itself with
 * it. bindModel must run before onCleared, or model is still null when onCleared unregisters it.
 */
package com.torvanex.module_house.mine.collect.realtor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_house.bean.HouseRealtorResponse;

public class HouseRealtorCollectListViewModel extends MvvmBaseViewModel<HouseRealtorCollectListModel, HouseRealtorResponse> {

    public HouseRealtorCollectListViewModel(@NonNull Application application) {
        super(application);
    }

    public void bindModel() {
        model = new HouseRealtorCollectListModel();
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters so the model stops reporting to a view model that is being cleared.
        model.unRegister(this);
    }
}

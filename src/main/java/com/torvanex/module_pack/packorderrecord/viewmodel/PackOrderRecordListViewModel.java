/*
 * Connects the order list screen to a PackOrderRecordModel built for one member and type code.
 */
package com.torvanex.module_pack.packorderrecord.viewmodel;

import android.app.Application;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_pack.packorderrecord.model.PackOrderRecordModel;

public class PackOrderRecordListViewModel extends MvvmBaseViewModel<PackOrderRecordModel, OrderItemViewModel> implements LoadMoreModule {

    public PackOrderRecordListViewModel(Application application) {
        super(application);
    }

    /**
     * Replaces the model and registers this view model with it. The activity calls this from
     * createViewModel, before initData's first refresh, and onCleared unregisters it.
     */
    public void setQuery(String member,String typeCode){
        model = new PackOrderRecordModel(member,typeCode);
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

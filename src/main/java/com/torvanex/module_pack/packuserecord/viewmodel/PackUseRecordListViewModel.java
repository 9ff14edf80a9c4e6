/*
 * Holds state for the usage-record list screen. loadRecords builds a fresh model for the given
 * code and registers this view model with it, and onCleared unregisters from whichever model is
 * current.
 */
package com.torvanex.module_pack.packuserecord.viewmodel;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;
import com.torvanex.module_pack.packuserecord.model.PackUseRecordModel;

public class PackUseRecordListViewModel extends MvvmBaseViewModel<PackUseRecordModel, PackUseRecordItemViewModel> {

    public PackUseRecordListViewModel(Application application) {
        super(application);
    }

    public void loadRecords(String code) {
        model = new PackUseRecordModel(code);
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // model stays null until loadRecords runs, so this check covers a screen cleared before
        // any load.
        if(model != null) {
            model.unRegister(this);
        }
    }
}

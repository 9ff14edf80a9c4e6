/*
 * bindModel creates the HouseUseRecordModel and registers this view model with it so load results
 * reach it. onCleared unregisters, and the null check covers a view model whose bindModel never
 * ran.
 */
package com.torvanex.module_house.mine.userecord;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;

/**ViewModel
 * */
public class HouseUseRecordViewModel extends MvvmBaseViewModel<HouseUseRecordModel, HouseUseRecordItemViewModel> {

    public HouseUseRecordViewModel(Application application) {
        super(application);
    }

    public void bindModel() {
        model = new HouseUseRecordModel();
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

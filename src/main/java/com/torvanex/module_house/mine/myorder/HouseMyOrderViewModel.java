/*
 * Connects the order list screen to MyOrderListModel. initModel must run before any refresh or
 * paging request, and onCleared detaches this view model from the model when the screen's view
 * model is destroyed.
 */
package com.torvanex.module_house.mine.myorder;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseViewModel;

public class HouseMyOrderViewModel extends MvvmBaseViewModel<MyOrderListModel, HouseMyOrderItemViewModel> {
    public HouseMyOrderViewModel(Application application) {
        super(application);
    }

    public void initModel() {
        model = new MyOrderListModel();
        model.register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The check covers initModel never having run.
        if (model != null) {
            model.unRegister(this);
        }
    }
}

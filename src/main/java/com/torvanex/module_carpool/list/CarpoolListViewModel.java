/*
 * Supplies a new CarpoolListModel and copies the caller's route filter and total-count callback
 * directly into that model's public fields.
 */
package com.torvanex.module_carpool.list;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_carpool.bean.CarpoolListBean;

public class CarpoolListViewModel extends MvvmBaseListViewModel<CarpoolListModel, CarpoolListBean> {
    public CarpoolListViewModel(Application application) {
        super(application);
    }

    @Override
    public CarpoolListModel getModel() {
        return new CarpoolListModel();
    }

    public void setCallback(CarpoolListModel.CarpoolListCallback callback) {
        this.model.callback = callback;
    }

    /**
     * Parameter order is typeCode, origin, destination, which differs from the order of the fields
     * they fill; callers must pass them in this order.
     */
    public void setParams(String typeCode, String form, String to) {
        this.model.typeCode = typeCode;
        this.model.fromStation = form;
        this.model.toStation = to;
    }
}

/*
 * Links the route-manager list screen to RouteManagerListModel. Route actions are wrapped in a
 * loading indicator, and the screen's routeType is passed down to the model.
 */
package com.torvanex.module_carpool.mine.routemanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_carpool.bean.CarpoolListBean;
import com.torvanex.module_carpool.mine.routemanager.model.RouteManagerListModel;

public class CarpoolRouteManagerListViewModel extends MvvmBaseListViewModel<RouteManagerListModel, CarpoolListBean> {

    public CarpoolRouteManagerListViewModel(Application application) {
        super(application);
    }

    public void sendRouteAction(String id, String type, @NonNull RouteManagerListModel.RouteManagerCallback callback) {
        // Loading is shown before the request. Both callback paths hide it before forwarding, so
        // the indicator is dismissed on success and on failure.
        showLoading();
        model.sendRouteAction(id, type, new RouteManagerListModel.RouteManagerCallback() {
            @Override
            public void onFail(int code, String error) {
                hideLoading();
                callback.onFail(code, error);
            }

            @Override
            public void onSuccess() {
                hideLoading();
                callback.onSuccess();
            }
        });
    }

    @Override
    public RouteManagerListModel getModel() {
        // Each call builds a new model instance.
        return new RouteManagerListModel();
    }

    /**
     * Call this before a load starts, because the model compares routeType while decorating
     * results.
     */
    public void setRouteType(String state) {
        model.routeType = state;
    }

}

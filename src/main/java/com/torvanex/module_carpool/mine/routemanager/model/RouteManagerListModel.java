/*
 * Loads the user's own routes page by page through CarpoolApi.getMyWindmillList, filtered by
 * routeType. Before the list is handed on, each bean is given the status label and button labels
 * that the route-manager adapter draws. sendRouteAction posts a status change for one route and
 * reports back through RouteManagerCallback. routeType has to be set before load runs, because
 * onApiLoadSuccess calls equals on it. Paging fields and loadSuccess/loadFail come from
 * MvvmBaseListModel.
 */
package com.torvanex.module_carpool.mine.routemanager.model;

import androidx.annotation.NonNull;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolListBean;

import java.util.HashMap;
import java.util.List;

public class RouteManagerListModel extends MvvmBaseListModel<CarpoolListBean> {

    /**
     * The filter is sent as the last query argument. In onApiLoadSuccess, "0", "1" and any other
     * value select different button sets.
     */
    public String routeType;

    /**
     * The request body carries baselineId, the action type and a fixed typeCode "03".
     * doOnSubscribe hands the subscription to this model.
     */
    public void sendRouteAction(String id, String type, @NonNull RouteManagerCallback callback) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("baselineId", id);
        maps.put("type", type);
        maps.put("typeCode", "03");
        JeqNetworkApi.getService(CarpoolApi.class)
                .updateStatus(maps)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {

                    @Override
                    public void onFail(int code, String error) {
                        // The default observer's failure handling runs first, then the error is
                        // forwarded to the caller.
                        super.onFail(code, error);
                        callback.onFail(code, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The result string is ignored; only completion is signalled.
                        callback.onSuccess();
                    }
                });
    }

    @Override
    protected void load() {
        // Requests the current page using pageNumber and pageSize, an empty third argument and
        // routeType.
        JeqNetworkApi.getService(CarpoolApi.class)
                .getMyWindmillList(pageNumber, pageSize, "", routeType)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CarpoolListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<CarpoolListBean> response) {
                        onApiLoadSuccess(response.list);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                        onApiLoadFailure(code, error);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String error) {
        loadFail(code, error);
    }

    @Override
    public void onApiLoadSuccess(List<CarpoolListBean> list) {
        for (CarpoolListBean bean : list) {
            // routeType "0" gives every route the same three buttons and no stateStr.
            if (routeType.equals("0")) {
                bean.btnNames = new String[]{"···", "下架", "置顶"};
            } else if (routeType.equals("1")) {
                // For routeType "1", states 0 and 1 show "审核中" with two buttons. States 2 and 4
                // show "被驳回" and add a third "驳回原因" button, which the adapter colors orange.
                switch (bean.state) {
                    case 0:
                    case 1:
                        bean.stateStr = "审核中";
                        bean.btnNames = new String[]{"删除", "编辑"};
                        break;
                    case 2:
                    case 4:
                        bean.stateStr = "被驳回";
                        bean.btnNames = new String[]{"删除", "编辑", "驳回原因"};
                        break;
                }
            } else {
                // Any other routeType gets two buttons, delete and republish.
                bean.btnNames = new String[]{"删除", "再发一条"};
            }
        }
        // The beans were decorated in place, so the same list is handed to loadSuccess.
        loadSuccess(list);
    }

    public interface RouteManagerCallback {

        void onFail(int code, String error);

        void onSuccess();
    }
}

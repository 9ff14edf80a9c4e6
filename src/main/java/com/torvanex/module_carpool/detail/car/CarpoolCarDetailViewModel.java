/*
 * Loads a car post's detail and then a recommended list for it, passing both to the listener.
 * loadDetail marks a load as started and fetches the detail on the schedulers from RxUtil. On
 * success it signals load success, formats showTime, passes the detail on, then starts loadCarList
 * with the detail's ID, route codes and type code. A detail failure reports a load error. A list
 * failure does not, and onListLoaded is then not called.
 */
package com.torvanex.module_carpool.detail.car;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.bean.CarpoolDetailBean;
import com.torvanex.module_carpool.bean.CarpoolListBean;

import java.util.List;

public class CarpoolCarDetailViewModel extends BaseViewModel {
    /**
     * Set by the activity in createViewModel. Each callback checks it for null, so results that
     * arrive with no listener are dropped.
     */
    public CarDetailListener listener;

    public CarpoolCarDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDetail(String baselineId) {
        requestData();
        JeqNetworkApi.getService(CarpoolApi.class).getWindmillDetail(baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CarpoolDetailBean>() {
                    @Override
                    public void onSuccess(CarpoolDetailBean model) {
                        //拿到网络数据后先发onLoadSuccess()信号
                        onLoadSuccess();
                        // showTime is derived from departureTime and set before the listener runs,
                        // because the activity displays it at once.
                        model.showTime = TimeUtils.formatShowTime(model.departureTime);
                        if (listener != null) {
                            listener.onDetailLoaded(model);
                        }
                        // The list request is chained only after a successful detail load, since
                        // it needs codes that only the detail carries.
                        loadCarList(model.baselineId, model.departureCode, model.destinationCode, model.typeCode);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        onLoadError(code, msg);
                    }
                });
    }

    public void loadCarList(String baselineId, String departureCode, String destinationCode, String typeCode) {
        JeqNetworkApi.getService(CarpoolApi.class).getRecommendList(baselineId, departureCode, destinationCode, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CarpoolListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<CarpoolListBean> model) {
                        if (listener != null) {
                            // The list may be null or empty; the activity ignores both.
                            listener.onListLoaded(model.list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only the base handling runs; no load error is raised, so a failed list
                        // leaves the screen as it was.
                        super.onFail(code, msg);
                    }
                });
    }

    public interface CarDetailListener {
        void onDetailLoaded(CarpoolDetailBean entity);

        void onListLoaded(List<CarpoolListBean> listBeans);
    }
}

/*
 * Fetches one carpool post and then its recommended posts, and passes both to whatever
 * DetailCallback the activity has set. loadDetail derives the post's showTime from its departure
 * time before handing it on. It then starts the recommended-list request using the id, area codes
 * and type of the returned post, so recommendations load only after a successful detail load. Each
 * callback call is skipped when detailCallback is null.
 */
package com.torvanex.module_carpool.detail.people;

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

public class CarpoolPeopleDetailViewModel extends BaseViewModel {
    /**
     * Set by the activity when it creates this view model; a null value means results are dropped.
     */
    public DetailCallback detailCallback;

    public CarpoolPeopleDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDetail(String baselineId) {
        // requestData comes before the call, and onLoadSuccess or onLoadError follow it, so the
        // base class sees how each detail load ends.
        requestData();
        JeqNetworkApi.getService(CarpoolApi.class)
                .getWindmillDetail(baselineId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<CarpoolDetailBean>() {
                    @Override
                    public void onSuccess(CarpoolDetailBean bean) {
                        onLoadSuccess();
                        // showTime is filled in before the callback so that showDetail can display
                        // it directly.
                        bean.showTime = TimeUtils.formatShowTime(bean.departureTime);
                        if (detailCallback != null) {
                            detailCallback.showDetail(bean);
                        }
                        // Uses the returned bean's id rather than the argument, so the
                        // recommendations follow what the server sent back.
                        loadPassengers(bean.baselineId, bean.departureCode, bean.destinationCode, bean.typeCode);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        onLoadError(code, msg);
                    }
                });
    }

    public void loadPassengers(String baselineId, String departureCode, String destinationCode, String typeCode) {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getRecommendList(baselineId, departureCode, destinationCode, typeCode)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<CarpoolListBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<CarpoolListBean> bean) {
                        if (detailCallback != null) {
                            // bean.list may be null or empty, and showPassengers then leaves the
                            // list untouched.
                            detailCallback.showPassengers(bean.list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed recommendation load only goes to the default handler and does
                        // not change the load state, so the detail stays shown.
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * Implemented by the activity to receive the detail first and the recommended list afterwards.
     */
    public interface DetailCallback {
        void showDetail(CarpoolDetailBean bean);

        void showPassengers(List<CarpoolListBean> passengers);
    }
}

/*
 * Loads a company's recruit list page by page and submits resume applications for single
 * positions. load combines pageNumber and pageSize from the base list model with the public
 * companyId, which the ViewModel must set first, and feeds results into loadSuccess or loadFail.
 * requestApplyResume reports back through ApplyCallback, carrying the row index so the caller can
 * update that row.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.joblist;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.RecruitApi;
import com.torvanex.zzjeq.model.request.jobs.ApplyResumeRequest;
import com.torvanex.zzjeq.network.common.RxSchedulers;

import java.util.List;

public class JobCompanyOrdinaryDetailJobListModel extends MvvmBaseListModel<IndexItemResponse> {
    public String companyId;

    @Override
    protected void load() {
        // The model itself is passed to doOnSubscribe, so it receives the request's Disposable
        // when the subscription starts.
        JeqNetworkApi.getService(RecruitApi.class).getCompanyRecruitList(pageNumber, pageSize, companyId).doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> data) {
                        onApiLoadSuccess(data);
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        // The observer's own failure handling runs first, then the base model is
                        // told through loadFail.
                        super.onFail(code, msg);
                        onApiLoadFailure(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String error) {
        loadFail(code, error);
    }

    @Override
    public void onApiLoadSuccess(List<IndexItemResponse> data) {
        loadSuccess(data);
    }

    //投递简历
    public void requestApplyResume(int index, String recruitId, ApplyCallback callback) {
        // Only recruitId is sent to the server; index stays in the closure and is handed back on
        // success.
        JeqNetworkApi.getService(RecruitApi.class).submitResumeDelivery(new ApplyResumeRequest(recruitId))
                .doOnSubscribe(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // A null callback is allowed; the result is then only handled by the base
                        // observer.
                        if (callback != null) {
                            callback.onApplyFail(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (callback != null) {
                            callback.onApplySuccess(index);
                        }
                    }
                });
    }

    /**
     * Implemented by the list fragment and wrapped by the ViewModel, which hides its loading
     * indicator before forwarding each result.
     */
    public interface ApplyCallback{
        void onApplyFail(int errCode, String errMsg);
        void onApplySuccess(int index);
    }
}

/*
 * Connects the company job list fragment to its model: it creates the model, passes the company id
 * into it, and wraps resume applications in a loading indicator that is hidden on both success and
 * failure.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.joblist;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_common.bean.IndexItemResponse;

public class JobCompanyOrdinaryDetailJobListViewModel extends MvvmBaseListViewModel<JobCompanyOrdinaryDetailJobListModel, IndexItemResponse> {
    public JobCompanyOrdinaryDetailJobListViewModel(Application application) {
        super(application);
    }

    @Override
    public JobCompanyOrdinaryDetailJobListModel getModel() {
        // Returns a fresh model on each call; setCompanyId and applyForResume work on the instance
        // held in the model field.
        return new JobCompanyOrdinaryDetailJobListModel();
    }


    public void applyForResume(int index, String recruitId, JobCompanyOrdinaryDetailJobListModel.ApplyCallback callback) {
        showLoading();
        // The caller's callback is invoked without a null check, so a non-null one is required;
        // the inner callback hides loading first so the indicator does not outlive the request.
        model.requestApplyResume(index, recruitId, new JobCompanyOrdinaryDetailJobListModel.ApplyCallback() {
            @Override
            public void onApplyFail(int errCode, String errMsg) {
                hideLoading();
                callback.onApplyFail(errCode, errMsg);
            }

            @Override
            public void onApplySuccess(int index) {
                hideLoading();
                callback.onApplySuccess(index);
            }
        });
    }

    //设置接收tab参数
    public void setCompanyId(String companyId) {
        // Must run before the first load, since load reads this field when building the list
        // request.
        model.companyId = companyId;
    }
}

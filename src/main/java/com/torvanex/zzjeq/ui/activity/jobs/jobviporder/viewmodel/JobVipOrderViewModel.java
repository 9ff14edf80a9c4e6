/*
 * Supplies the list view model for the member order screen, with a JobVipOrderModel doing the
 * paging and formatting.
 */
package com.torvanex.zzjeq.ui.activity.jobs.jobviporder.viewmodel;

import android.app.Application;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.module_pack.bean.PackOrderListBean;
import com.torvanex.zzjeq.ui.activity.jobs.jobviporder.model.JobVipOrderModel;

public class JobVipOrderViewModel extends MvvmBaseListViewModel<JobVipOrderModel, PackOrderListBean> {

    public JobVipOrderViewModel(Application application) {
        super(application);
    }

    @Override
    public JobVipOrderModel getModel() {
        return new JobVipOrderModel();
    }
}

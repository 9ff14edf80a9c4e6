/*
 * Connects the task fragment to LocalpTaskListModel. It holds the filter label that the layout
 * binds to and forwards submit, QR-code and filter calls to the model unchanged.
 */
package com.torvanex.module_localp.index.task;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torvanex.library_base.viewModel.MvvmBaseListViewModel;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.module_localp.bean.LocalpTaskBean;

public class LocalpChildTaskViewModel extends MvvmBaseListViewModel<LocalpTaskListModel, LocalpTaskBean> {
    private LocalpTaskListModel model;
    public MutableLiveData<String> filterLabel;

    public LocalpChildTaskViewModel(Application application) {
        super(application);
        filterLabel = new MutableLiveData<>();
        filterLabel.postValue("查看全部任务");
    }

    /**
     * 提交任务
     *
     * @param taskId 提交任务id
     */
    public void submitTask(String taskId, String baselineId) {
        model.submitTask(taskId, baselineId);
    }

    @Override
    public LocalpTaskListModel getModel() {
        // The model field is set only here, so submitTask, fetchQrCode and setFilterType depend on
        // getModel having run first.
        model = new LocalpTaskListModel();
        return model;
    }

    /**
     * 获取二维码
     *
     * @param request  参数
     * @param listener 回调
     */
    public void fetchQrCode(ShareResultRequest request, ShareResultListener listener) {
        model.fetchQrCode(request, listener);
    }

    public void setFilterType(int type) {
        model.setFilterType(type);
    }
}

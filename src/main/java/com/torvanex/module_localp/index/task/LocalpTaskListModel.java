/*
 * Loads pages of share tasks from LocalpService and fills in each task's display text before
 * handing the page to the base list model. It also sends share-task submissions and fetches poster
 * QR codes. Each request is registered with doOnSubscribe(this) and scheduled through
 * RxUtil.rxSchedulerHelper. The filter type set by the view model is read on every load, so a
 * change applies from the next page request onward.
 */
package com.torvanex.module_localp.index.task;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.listener.ShareResultListener;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpTaskBean;

import java.util.HashMap;
import java.util.List;

public class LocalpTaskListModel extends MvvmBaseListModel<LocalpTaskBean> {
    /**
     * The default of 1 matches the fragment's initial unfiltered toggle state.
     */
    private int filterType = 1;

    public LocalpTaskListModel() {
        super();
    }

    /**
     * 提交任务
     *
     * @param taskId 任务id
     */
    public void submitTask(String taskId, String baselineId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("baselineId", baselineId);
        JeqNetworkApi.getService(LocalpService.class)
                .createShareTask(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    public void fetchQrCode(ShareResultRequest shareRequest, ShareResultListener listener) {
        JeqNetworkApi.getService(LocalpService.class)
                .getQrCode(shareRequest)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Writes the returned URL into the same request object that was passed in,
                        // then hands it back. The listener is called only on success.
                        shareRequest.qrCodeUrl = data;
                        if (listener != null)
                            listener.onShareResult(shareRequest);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public void setFilterType(int type) {
        filterType = type;
    }

    @Override
    protected void load() {
        // pageNumber and pageSize come from the base list model; filterType is added as the third
        // query value.
        JeqNetworkApi.getService(LocalpService.class)
                .getShareTaskList(pageNumber, pageSize, filterType)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JeqListBean<LocalpTaskBean>>() {
                    @Override
                    public void onSuccess(JeqListBean<LocalpTaskBean> data) {
                        onApiLoadSuccess(data.list);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        onApiLoadFailure(code, message);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        loadFail(code, msg);
    }

    @Override
    public void onApiLoadSuccess(List<LocalpTaskBean> data) {
        for (LocalpTaskBean task : data) {
            // commissionAmount is divided by 100 through FormatUtils before being placed between
            // the fixed prefix and suffix.
            task.allCommissionText = "佣金" + FormatUtils.divideAndFormat(task.commissionAmount, "100") + "元";
            // An empty or "0" obtained amount counts as nothing earned. Tasks with isValid 1 then
            // get a prompt to share, and all others get an empty string.
            if (TextUtils.isEmpty(task.obtainAmount) || "0".equals(task.obtainAmount)) {
                if (task.isValid == 1)
                    task.getCommissionText = "暂无人浏览，快去分享吧";
                else
                    task.getCommissionText = "";
            } else {
                task.getCommissionText = "已获得" + FormatUtils.divideDecimal(task.obtainAmount, "100").toString() + "元佣金";
            }
            // Three entries in taskDetail, for example, give "3人助力"; a null or empty list gives
            // "".
            if (task.taskDetail != null && task.taskDetail.size() > 0) {
                task.taskHelpText = task.taskDetail.size() + "人助力";
            } else {
                task.taskHelpText = "";
            }
        }
        c.i.a.a.b("LocalpTaskList===onApiLoadSuccess==========" + data.size());
        // The page is passed on only after every task in it has its display text set.
        loadSuccess(data);
    }
}

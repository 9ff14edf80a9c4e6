/*
 * Fetches one page of notices for the configured type and prepares it for display. load sends the
 * type with the current pageNumber and pageSize as strings, and a successful response goes through
 * onApiLoadSuccess, which rewrites each item before calling loadSuccess.
 */
package com.torvanex.library_im.message.system;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.bean.ChatMessageBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.util.List;

/**
 * 系统通知和互动消息列表Model
 */
public class SystemMessageModel extends MvvmBaseListModel<ChatMessageBean> {

    /**
     * Category code sent as the first request argument; the view model sets it before loading.
     */
    public String type;

    @Override
    protected void load() {
        JeqNetworkApi.getService(ImApi.class).getNoticeList(type, pageNumber + "", pageSize + "")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<ChatMessageBean>>() {
                    @Override
                    public void onSuccess(List<ChatMessageBean> result) {
                        onApiLoadSuccess(result);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String error) {
        loadFail(code, error);
    }

    @Override
    public void onApiLoadSuccess(List<ChatMessageBean> result) {
        for (ChatMessageBean bean : result) {
            // Empty or null times are left unchanged.
            if (!TextUtils.isEmpty(bean.createTime)) {
                if (TimeUtils.isToday(bean.createTime)) {
                    // Today's items keep only the time after the word for today, so 09:05 becomes
                    // 今天09:05; older ones show year, month, day and time.
                    bean.createTime = "今天" + TimeUtils.formatDate(TimeUtils.parseDate(bean.createTime), "HH:mm");
                } else {
                    bean.createTime = TimeUtils.formatDate(TimeUtils.parseDate(bean.createTime), "yyyy年MM月dd日 HH:mm");
                }
            }
            // Matches the click handler, which only navigates when targetUrl is non-empty.
            bean.isShowDetail = !TextUtils.isEmpty(bean.targetUrl);
        }
        loadSuccess(result);
    }

}

/*
 * Requests one page of notices of the current messageType through the ImApi service, sending
 * pageNumber and pageSize as strings. On success, each item's createTime is reformatted and
 * isShowDetail is set before the list goes to loadSuccess, and onApiLoadFailure forwards failures
 * to loadFail.
 */
package com.torvanex.library_im.message.common;

import android.text.TextUtils;

import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.bean.ChatMessageBean;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.util.List;

public class CommonMessageModel extends MvvmBaseListModel<ChatMessageBean> {

    /**
     * Null until the view model's setMessageType runs; it is sent as is with each page request.
     */
    public String messageType;

    @Override
    protected void load() {
        JeqNetworkApi.getService(ImApi.class)
                .getNoticeList(messageType,pageNumber+"",pageSize+"")
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<ChatMessageBean>>() {
                    @Override
                    public void onSuccess(List<ChatMessageBean> data) {
                        onApiLoadSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    @Override
    public void onApiLoadFailure(int code, String err) {
        loadFail(code,err);
    }

    @Override
    public void onApiLoadSuccess(List<ChatMessageBean> datas) {
        for (ChatMessageBean chatMessageBean : datas) {
            // Empty or null times are left as they are and not passed to formatTime.
            if(!TextUtils.isEmpty(chatMessageBean.createTime)){
                chatMessageBean.createTime = TimeUtils.formatTime(chatMessageBean.createTime);
            }
            // True only when the item has a targetUrl.
            chatMessageBean.isShowDetail = !TextUtils.isEmpty(chatMessageBean.targetUrl);
        }

        loadSuccess(datas);
    }

}

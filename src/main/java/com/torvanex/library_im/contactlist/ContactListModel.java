package com.torvanex.library_im.contactlist;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torvanex.library_base.model.MvvmBaseListModel;
import com.torvanex.library_common.network.ApiService;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.bean.ChatContactBean;
import com.torvanex.library_im.bean.ChatExtraBean;
import com.torvanex.library_im.bean.ChatMessageMarkBean;
import com.torvanex.library_im.chatuser.ChatContactManager;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.util.List;

/**
 * Loads contacts from ChatContactManager, scoped by typeCode. It also handles read-all, unread
 * marks and the WeChat status query.
 */
public class ContactListModel extends MvvmBaseListModel<ChatContactBean> {

    /**
     * Set through ContactListViewModel.setTypeCode. Null or empty selects the top-level scope.
     */
    public String typeCode;

    public void fetchMarkStatus(MarkStatusCallback callback) {
        JeqNetworkApi.getService(ApiService.class).getWxAuthInfo().doOnSubscribe(ContactListModel.this)
                .compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onSuccess(String s) {
                // Only the exact string "2" counts as marked. Empty strings, other values and
                // failures all report false.
                if (!TextUtils.isEmpty(s) && s.equals("2")) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        });
    }

    /**
     * This runs two steps: local read flags, then a server read call, so that the list refresh
     * that follows the server's answer shows the flags. The callback follows only the server
     * request, and a failure to load local contacts is ignored.
     */
    public void readAllMessages(ActionCallback callback) {
        ChatContactManager.getInstance().loadContacts(new ChatContactManager.ContactCallback() {
            @Override
            public void onContactsLoaded(List<ChatContactBean> contacts) {
                for (ChatContactBean chatContactBean : contacts) {
                    if (!TextUtils.isEmpty(chatContactBean.getExtra())) {
                        ChatExtraBean extraBean = JSON.parseObject(chatContactBean.getExtra(), ChatExtraBean.class);
                        // Only unread contacts that are not deleted are updated. Contacts without
                        // extra are skipped.
                        if (!extraBean.isRead && !extraBean.isDelete) {
                            // The recruit entry is marked through markRecruitRead instead of by
                            // name.
                            if(chatContactBean.getBizType().equals("SYSTEM_RECRUIT")){
                                ChatContactManager.getInstance().markRecruitRead();
                            }else{
                                ChatContactManager.getInstance().updateReadState(chatContactBean.getName(), true);
                            }
                        }
                    }
                }
                markServerRead(callback);
            }

            @Override
            public void onLoadFailed(int errorCode, String errorMsg) {
                markServerRead(callback);
            }
        }, typeCode);
    }

    private void markServerRead(ActionCallback callback) {
        // The server scope is "0" for the top-level tab and "8" for any category.
        JeqNetworkApi.getService(ImApi.class).getMessageRead(TextUtils.isEmpty(typeCode) ? "0" : "8").
                doOnSubscribe(this).compose(RxUtil.rxSchedulerHelper()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (callback != null) {
                    callback.onMarkReadFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(String s) {
                if ( callback != null) {
                    callback.onMarkedRead();
                }
            }
        });
    }

    public void fetchMessageMark(MessageMarkCallback callback) {
        ChatContactManager.getInstance().refreshUnreadMark(new ChatContactManager.UnreadCallback() {
            @Override
            public void onChanged(boolean hasResume, boolean hasCommon, ChatMessageMarkBean markBean) {
                if (callback != null) {
                    callback.onResult(hasResume, hasCommon, markBean);
                }
            }

            @Override
            public void onEmpty() {
                if (callback != null) {
                    callback.onResult(null,null,null);
                }
            }
        });
    }

    @Override
    protected void load() {
        ChatContactManager.getInstance().loadContacts(new ChatContactManager.ContactCallback() {
            @Override
            public void onContactsLoaded(List<ChatContactBean> contacts) {
                onApiLoadSuccess(contacts);
            }

            @Override
            public void onLoadFailed(int errorCode, String errorMsg) {
                onApiLoadFailure(errorCode, errorMsg);
            }
        }, typeCode);
    }

    @Override
    public void onApiLoadFailure(int code, String msg) {
        loadFail(code, msg);
    }

    @Override
    public void onApiLoadSuccess(List<ChatContactBean> data) {
        loadSuccess(data);
    }

    public interface MessageMarkCallback {
        void onResult(Boolean hasResume, Boolean hasCommon, ChatMessageMarkBean markBean);
    }

    public interface MarkStatusCallback {
        void onResult(boolean isMark);
    }

    /**
     * Exactly one of these is called per readAllMessages, driven by the server request.
     */
    public interface ActionCallback {
        void onMarkedRead();

        void onMarkReadFailed(int code, String msg);
    }
}

package com.torvanex.library_im.chatuser;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.bean.ChatContactBean;
import com.torvanex.library_im.bean.ChatExtraBean;
import com.torvanex.library_im.bean.ChatMessageMarkBean;
import com.torvanex.library_im.bean.ContactLastMessageBean;
import com.torvanex.library_im.bean.ContactListBean;
import com.torvanex.library_im.bean.Msg;
import com.torvanex.library_network.IMNetworkApi;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单例: 会话列表(IM服务的联系人列表)、已读/删除标记(联系人extra)和消息角标
 */
public class ChatContactManager {
    private static final ChatContactManager instance = new ChatContactManager();

    // 最近一次加载的全部会话
    private final List<ChatContactBean> contacts = new ArrayList<>();
    // 已改但服务器尚未确认的extra，按联系人，加载时以它为准
    private final Map<String, String> pendingExtras = new HashMap<>();
    public boolean loaded;

    private ChatContactManager() {
    }

    public static ChatContactManager getInstance() {
        return instance;
    }

    public void loadContacts(ContactCallback callback) {
        loadContacts(callback, null);
    }

    /**
     * 加载会话列表。typeCode为空时返回全部会话，否则只返回消息typeCode以它开头的会话；已删除的会话不返回。
     * 招聘分类("01"开头)和全部会话的末尾附加求职招聘通知入口
     */
    public void loadContacts(ContactCallback callback, String typeCode) {
        IMNetworkApi.getService(ImApi.class).getContactList()
                .compose(RxUtil.<List<ContactListBean>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<List<ContactListBean>>() {
                    @Override
                    public void onSuccess(List<ContactListBean> list) {
                        contacts.clear();
                        for (ContactListBean bean : list) {
                            ChatContactBean contact = toContact(bean);
                            if (pendingExtras.containsKey(contact.getName())) {
                                contact.setExtra(pendingExtras.get(contact.getName()));
                            }
                            contacts.add(contact);
                        }
                        loaded = true;
                        List<ChatContactBean> result = new ArrayList<>();
                        for (ChatContactBean contact : contacts) {
                            String code = contact.getMsg() == null ? null : contact.getMsg().getTypeCode();
                            if (!readExtra(contact).isDelete && (TextUtils.isEmpty(typeCode)
                                    || (code != null && code.startsWith(typeCode)))) {
                                result.add(contact);
                            }
                        }
                        if (TextUtils.isEmpty(typeCode) || typeCode.startsWith("01")) {
                            addRecruitEntry(result, callback);
                        } else {
                            callback.onContactsLoaded(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        callback.onLoadFailed(code, message);
                    }
                });
    }

    private void addRecruitEntry(List<ChatContactBean> result, ContactCallback callback) {
        JeqNetworkApi.getService(ImApi.class).getRecruitMessageDetail()
                .compose(RxUtil.<ChatMessageMarkBean>rxSchedulerHelper())
                .subscribe(new DefaultObserver<ChatMessageMarkBean>() {
                    @Override
                    public void onSuccess(ChatMessageMarkBean mark) {
                        if (!TextUtils.isEmpty(mark.recruitTitle)) {
                            ChatContactBean recruit = new ChatContactBean();
                            recruit.setBizType("SYSTEM_RECRUIT");
                            recruit.setName("SYSTEM_RECRUIT");
                            Msg msg = new Msg();
                            msg.setContent(mark.recruitTitle);
                            recruit.setMsg(msg);
                            recruit.setTimestamp(parseTime(mark.lastTime));
                            ChatExtraBean extra = new ChatExtraBean();
                            extra.isRead = mark.recruitCornerMark == 0;
                            recruit.setExtra(JSON.toJSONString(extra));
                            result.add(0, recruit);
                        }
                        callback.onContactsLoaded(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        callback.onContactsLoaded(result);
                    }
                });
    }

    public ChatContactBean findContactByName(String name) {
        for (ChatContactBean contact : contacts) {
            if (contact.getName() != null && contact.getName().equals(name)) {
                return contact;
            }
        }
        return null;
    }

    public void updateReadState(String name, boolean isRead) {
        ChatContactBean contact = findContactByName(name);
        ChatExtraBean extra = contact == null ? new ChatExtraBean() : readExtra(contact);
        extra.isRead = isRead;
        saveExtra(name, contact, extra);
    }

    public void updateDeleteState(String name, boolean isDelete) {
        ChatContactBean contact = findContactByName(name);
        ChatExtraBean extra = contact == null ? new ChatExtraBean() : readExtra(contact);
        extra.isDelete = isDelete;
        saveExtra(name, contact, extra);
    }

    // 招聘通知全部已读
    public void markRecruitRead() {
        JeqNetworkApi.getService(ImApi.class).getMessageRead("8")
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    /**
     * 查询通知角标和会话未读: 第一个值为是否有任何未读(消息页)，第二个值为招聘会话或招聘通知是否有未读
     */
    public void refreshUnreadMark(UnreadCallback callback) {
        // 会话列表来自IM服务，先登录IM(同ContactListFragment.lazyLoad)
        if (ImManager.getInstance().getMimcUser() == null && UserInfoUtil.isLogin()) {
            ImManager.getInstance().login(UserInfoUtil.getUserId());
            new Handler(Looper.getMainLooper()).postDelayed(() -> refreshUnreadMark(callback), 500);
            return;
        }
        JeqNetworkApi.getService(ImApi.class).getCornerMark()
                .compose(RxUtil.<ChatMessageMarkBean>rxSchedulerHelper())
                .subscribe(new DefaultObserver<ChatMessageMarkBean>() {
                    @Override
                    public void onSuccess(ChatMessageMarkBean mark) {
                        loadContacts(new ContactCallback() {
                            @Override
                            public void onContactsLoaded(List<ChatContactBean> list) {
                                boolean chatUnread = false;
                                boolean recruitUnread = mark.recruitCornerMark > 0;
                                for (ChatContactBean contact : list) {
                                    if (!readExtra(contact).isRead && !"SYSTEM_RECRUIT".equals(contact.getBizType())) {
                                        chatUnread = true;
                                        if (contact.getMsg() != null && contact.getMsg().getTypeCode() != null
                                                && contact.getMsg().getTypeCode().startsWith("01")) {
                                            recruitUnread = true;
                                        }
                                    }
                                }
                                boolean noticeUnread = mark.systemInformCornerMark + mark.accountsCornerMark
                                        + mark.messageCommentCornerMark + mark.recruitCornerMark > 0;
                                callback.onChanged(chatUnread || noticeUnread, recruitUnread, mark);
                            }

                            @Override
                            public void onLoadFailed(int errorCode, String errorMsg) {
                                callback.onEmpty();
                            }
                        }, null);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        callback.onEmpty();
                    }
                });
    }

    private void saveExtra(String name, ChatContactBean contact, ChatExtraBean extra) {
        String json = JSON.toJSONString(extra);
        if (contact != null) {
            contact.setExtra(json);
        }
        pendingExtras.put(name, json);
        HashMap<String, String> params = new HashMap<>();
        params.put("toAccount", name);
        params.put("extra", json);
        IMNetworkApi.getService(ImApi.class).updateContactExtra(params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        pendingExtras.remove(name, json);
                    }
                });
    }

    private static ChatExtraBean readExtra(ChatContactBean contact) {
        ChatExtraBean extra = TextUtils.isEmpty(contact.getExtra()) ? null
                : JSON.parseObject(contact.getExtra(), ChatExtraBean.class);
        return extra == null ? new ChatExtraBean() : extra;
    }

    private static ChatContactBean toContact(ContactListBean bean) {
        ChatContactBean contact = new ChatContactBean();
        contact.setName(bean.name);
        contact.setExtra(bean.extra);
        contact.setTimestamp(parseTime(bean.timestamp));
        Msg msg = bean.msg;
        ContactLastMessageBean last = bean.lastMessage;
        if (last != null) {
            contact.setBizType(last.bizType);
            contact.setFromAccount(last.fromAccount);
            contact.setToAccount(last.toAccount);
            contact.setPayload(last.payload);
            contact.setMsgExtra(last.msgExtra);
            contact.setSequence(last.sequence);
            if (msg == null && !TextUtils.isEmpty(last.payload)) {
                msg = JSON.parseObject(new String(c.m.e.l.a.e(last.payload)), Msg.class);
            }
        }
        contact.setMsg(msg);
        return contact;
    }

    private static long parseTime(String time) {
        try {
            return TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public interface ContactCallback {
        void onContactsLoaded(List<ChatContactBean> contacts);

        void onLoadFailed(int errorCode, String errorMsg);
    }

    /**
     * onChanged(消息页是否有未读, 招聘是否有未读, 通知角标)；查询失败时onEmpty
     */
    public interface UnreadCallback {
        void onChanged(boolean hasUnread, boolean hasRecruitUnread, ChatMessageMarkBean markBean);

        void onEmpty();
    }
}

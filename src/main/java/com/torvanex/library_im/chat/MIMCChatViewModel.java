/*
 * Drives one chat screen. It exposes LiveData for the input box, loading flag and job card, loads
 * the job detail and paged chat history over REST, and sends text and resume messages through the
 * ImManager singleton. Each request subscribes with doOnSubscribe(this) and RxUtil's scheduler
 * helper. Results come back either as LiveData posts or through the ChatCallback that the screen
 * assigns. recruitId, jobCode, sessionTag and currentAccount are passed into every ImManager send,
 * so the screen sets them before any send.
 */
package com.torvanex.library_im.chat;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import c.m.e.l.a;

import com.alibaba.fastjson.JSON;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.bean.ChatHistoryBean;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.bean.JobDetailBean;
import com.torvanex.library_im.bean.Msg;
import com.torvanex.library_im.bean.ResumeBean;
import com.torvanex.library_im.chatuser.ImManager;
import com.torvanex.library_network.IMNetworkApi;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ViewModel: 处理消息收发、历史消息、简历发送、投递状态
 */
public class MIMCChatViewModel extends BaseViewModel {
    /**
     * Cached after the first successful fetch, so later sendResume calls go straight to ImManager
     * without a network request.
     */
    private ResumeBean resumeBean;
    /**
     * Stays null until setSessionTag is called.
     */
    private String sessionTag;

    public MutableLiveData<String> currentAccount = new MutableLiveData<>();
    public MutableLiveData<String> inputText = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<Boolean> inputEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendEnabled = new MutableLiveData<>();
    public MutableLiveData<String> logoUrl = new MutableLiveData<>();
    public MutableLiveData<String> positionText = new MutableLiveData<>();
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    /**
     * Written by loadJobDetail from the server's delivered flag, then by applyJob (true on
     * success, false on failure).
     */
    public MutableLiveData<Boolean> isApplied = new MutableLiveData<>();
    public MutableLiveData<String> applyButtonText = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasJobInfo = new MutableLiveData<>();
    /**
     * Public and only read in this class; the screen has to set it true, or loadJobDetail leaves
     * isApplied and applyButtonText untouched.
     */
    public MutableLiveData<Boolean> isDeliverable = new MutableLiveData<>();

    public boolean hasLoaded;
    /**
     * When true, the next sendMessage first sends an app tips message and then clears the flag, so
     * the tips go out once per arming.
     */
    public boolean needsSessionInit = false;
    public String recruitId;
    public String jobCode;

    public ChatCallback callback;

    /**
     * Throttle window state for sendMessage: lastSendTime is the start of the current window, and
     * sendCount counts sends that fell inside it.
     */
    private long lastSendTime = 0;
    private long nowTime = 0;
    private int sendCount = 0;

    /**
     * postValue delivers on the main thread later, so getValue() called right after construction
     * can still return null.
     */
    public MIMCChatViewModel(@NonNull Application application) {
        super(application);
        loadingState.postValue(false);
        inputEnabled.postValue(false);
        sendEnabled.postValue(false);
        isApplied.postValue(false);
        hasJobInfo.postValue(false);
        isDeliverable.postValue(false);
    }

    /**
     * Fetches only when recruitId is non-empty and jobCode starts with "0102". jobCode must be
     * non-null whenever recruitId is set.
     */
    public void loadJobDetailIfNeeded() {
        if (TextUtils.isEmpty(recruitId)) return;
        if (jobCode.startsWith("0102")) {
            loadJobDetail();
        }
    }

    public void loadJobDetail() {
        JeqNetworkApi.getService(ImApi.class)
                .getRecruit(recruitId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<JobDetailBean>() {
                    @Override
                    public void onSuccess(JobDetailBean data) {
                        // A delivered value of "1" means the user has already applied; any other
                        // value shows the "申请" button.
                        hasJobInfo.postValue(true);
                        positionText.postValue("职位：" + data.positionText);
                        logoUrl.postValue(data.logo);
                        companyName.postValue(data.companyName);
                        if (isDeliverable.getValue()) {
                            isApplied.postValue(data.delivered.equals("1"));
                            applyButtonText.postValue(data.delivered.equals("1") ? "已申请" : "申请");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * Requests 20 messages between the two accounts, going back from utcToTime. A null or empty
     * utcToTime uses the current time in milliseconds, so the first page is the newest one. Pass
     * an older timestamp to get earlier pages.
     */
    public void loadChatHistory(String utcToTime, String peerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("toAccount", peerId);
        params.put("fromAccount", UserInfoUtil.getUserId());
        if (TextUtils.isEmpty(utcToTime)) {
            params.put("utcToTime", "" + System.currentTimeMillis());
        } else {
            params.put("utcToTime", utcToTime);
        }
        params.put("count", "20");
        IMNetworkApi.getService(ImApi.class)
                .queryOnCount(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<ChatHistoryBean>() {
                    @Override
                    public void onSuccess(ChatHistoryBean bean) {
                        convertHistory(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure goes to the callback as well, so the screen can stop its refresh
                        // indicator.
                        super.onFail(code, msg);
                        if (callback != null) callback.onHistoryLoadFailed(code, msg);
                    }
                });
    }

    /**
     * Keeps only TEXT, IMAGE, TIPS and RESUME messages, in server order, and drops any other
     * bizType. bean.row is passed to the callback unchanged. A ts that is not numeric makes
     * Long.parseLong throw inside onSuccess.
     */
    private void convertHistory(ChatHistoryBean bean) {
        List<ChatMsg> list = new ArrayList<>();
        for (ChatHistoryBean.MessagesBean item : bean.messages) {
            if (item.bizType.equals("TEXT")
                    || item.bizType.equals("IMAGE")
                    || item.bizType.equals("TIPS")
                    || item.bizType.equals("RESUME")) {
                ChatMsg chatMsg = new ChatMsg();
                chatMsg.setBizType(item.bizType);
                chatMsg.setFromAccount(item.fromAccount);
                chatMsg.setSingle(true);
                chatMsg.setTs(Long.parseLong(item.ts));
                // The bytes returned by a.e for the payload become a String in the platform
                // default charset, which fastjson then parses into a Msg.
                Msg msg = JSON.parseObject(new String(a.e(item.payload)), Msg.class);
                chatMsg.setMsg(msg);
                list.add(chatMsg);
            }
        }
        if (callback != null) {
            callback.onHistoryLoaded(list, bean.row);
        }
    }

    /**
     * Only the first element of isClearInput is read. Passing true clears the input box after a
     * send.
     */
    public void sendMessage(String content, boolean... isClearInput) {
        if (TextUtils.isEmpty(content)) return;

        // This runs before the throttle and user checks, so the tips message is sent and the flag
        // cleared even if this message is then blocked.
        if (needsSessionInit) {
            ImManager.getInstance().sendAppTips(currentAccount.getValue(), sessionTag, recruitId, jobCode);
            needsSessionInit = false;
        }

        // Trace: the first send at t=0 opens a window. Sends at 0.5, 1, 1.5 and 2 s push sendCount
        // to 4 and still go through. A fifth send before 3 s reaches 5 and is blocked with a
        // toast. The first send after 3 s resets the state and is sent, and the send after it
        // opens a new window.
        if (lastSendTime != 0) {
            nowTime = System.currentTimeMillis();
            if (nowTime - lastSendTime < 3000) {
                sendCount++;
                if (sendCount >= 5) {
                    ToastUtils.showShort("您说话太快了，稍微休息下再发言吧！");
                    return;
                }
            } else {
                lastSendTime = 0;
                sendCount = 0;
                nowTime = 0;
            }
        } else {
            lastSendTime = System.currentTimeMillis();
        }

        ImManager im = ImManager.getInstance();
        // With no MIMC user the message is dropped silently, after the throttle has already
        // counted it.
        if (im.getMimcUser() == null) return;

        im.sendText(currentAccount.getValue(), content, sessionTag, recruitId, jobCode);

        if (isClearInput != null && isClearInput.length > 0 && isClearInput[0]) {
            inputText.postValue("");
        }
    }

    /**
     * An empty input is ignored without a message. Input made only of ASCII spaces gets a toast.
     * Tabs and newlines are not stripped, so they pass this check.
     */
    public void sendInputText() {
        if (TextUtils.isEmpty(inputText.getValue())) return;
        if (TextUtils.isEmpty(inputText.getValue().replace(" ", ""))) {
            ToastUtils.showShort("不能发送空白消息");
            return;
        }
        sendMessage(inputText.getValue(), true);
    }

    /**
     * Uses the cached resume when one exists. Otherwise it fetches the resume once, shows loading
     * until the request finishes, and sends it on success.
     */
    public void sendResume() {
        if (resumeBean != null) {
            ImManager.getInstance().sendResume(currentAccount.getValue(), resumeBean.toJson(), sessionTag, recruitId, jobCode);
            return;
        }
        showLoading();
        JeqNetworkApi.getService(ImApi.class)
                .getMyResume()
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<ResumeBean>() {
                    @Override
                    public void onSuccess(ResumeBean data) {
                        resumeBean = data;
                        ImManager.getInstance().sendResume(currentAccount.getValue(), data.toJson(), sessionTag, recruitId, jobCode);
                        hideLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        hideLoading();
                        super.onFail(code, msg);
                        // On failure nothing is cached, so the next call fetches again.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Same path as sendResume, so after the first success it resends the cached resume without
     * refetching.
     */
    public void resendResume() {
        sendResume();
    }

    /**
     * Loading stays visible until the request finishes. Only success changes the button text;
     * failure resets isApplied and shows the server message.
     */
    public void applyJob() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("recruitId", recruitId);
        JeqNetworkApi.getService(ImApi.class)
                .resumeDelivery(params)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        hideLoading();
                        isApplied.postValue(false);
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        hideLoading();
                        isApplied.postValue(true);
                        applyButtonText.postValue("已申请");
                    }
                });
    }

    /**
     * The returned string is handed unchanged to callback.onWithdrawSuccess. No LiveData state is
     * changed here.
     */
    public void withdrawApply() {
        showLoading();
        JeqNetworkApi.getService(ImApi.class)
                .getRecruitTelephone(recruitId)
                .doOnSubscribe(this)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        hideLoading();
                        super.onFail(code, msg);
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        hideLoading();
                        if (callback != null) callback.onWithdrawSuccess(data);
                    }
                });
    }

    public void setSessionTag(String tag) {
        this.sessionTag = tag;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Every method is optional in effect: each call site checks callback for null before calling
     * it.
     */
    public interface ChatCallback {
        void onHistoryLoadFailed(int code, String msg);

        void onWithdrawSuccess(String data);

        void onHistoryLoaded(List<ChatMsg> messages, int row);
    }
}

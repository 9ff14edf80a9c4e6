/*
 * Runs a one-to-one chat screen. preInit reads the peer id, session id (subId), baseline id and
 * type code from the intent extras, and createViewModel copies them into the view model, so it
 * must run after preInit. initView builds the adapters and the complaint popup, and afterInitView
 * wires up the listeners and the emoji/tool panel. initData then pings the peer and loads the
 * first history page, the peer profile and the common-word list. Incoming pages and dispatched
 * messages go into messages, and insertTimeTips rebuilds displayMessages from that list, adding
 * time rows, for the chat adapter to render.
 */
package com.torvanex.library_im.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.m.e.h;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.TimeUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.keyboard.SoftKeyBoardHelper;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_im.BR;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.bean.ChatUserBean;
import com.torvanex.library_im.bean.ResumeBean;
import com.torvanex.library_im.chat.adapter.RvChatCommonWordsAdapter;
import com.torvanex.library_im.chat.adapter.RvChatListAdapter;
import com.torvanex.library_im.chatuser.ChatListCache;
import com.torvanex.library_im.chatuser.ChatUserManager;
import com.torvanex.library_im.chatuser.ImManager;
import com.torvanex.library_im.databinding.ActivityMiMcChatBinding;
import com.torvanex.library_im.panel.EmojiPanelHelper;
import com.torvanex.library_im.widget.ChatComplaintView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xiaomi.mimc.common.MIMCConstant;

import java.util.ArrayList;
import java.util.List;

public class MIMCChatActivity extends BaseActivity<ActivityMiMcChatBinding, MIMCChatViewModel> implements ImManager.MimcMsgHandler,
        MIMCChatViewModel.ChatCallback, OnItemChildClickListener {
    /**
     * Same instance that createViewModel returns, with this activity set as its callback; the code
     * reaches the view model through this field rather than through viewModel.
     */
    private MIMCChatViewModel chatViewModel;
    /**
     * Raw messages kept oldest first: history pages are prepended at index 0 and dispatched
     * messages are appended, so index 0 always holds the cursor for the next older page.
     */
    private List<ChatMsg> messages = new ArrayList<>();
    /**
     * The list the chat adapter renders, rebuilt from messages plus TIME rows; adapter positions
     * in onItemChildClick and dispatchTouchEvent index into this list, not into messages.
     */
    private List<ChatMsg> displayMessages = new ArrayList<>();
    // 接收方ID
    private String toUserId;
    /**
     * Sent along with pings and images, and copied to the view model as recruitId.
     */
    private String baselineId;
    /**
     * A prefix of "01" switches the title to the company name and enables the deliverable check in
     * initView.
     */
    private String typeCode;
    //    自己或对方
    private String subId;
    // 聊天记录 适配器
    private RvChatListAdapter chatAdapter;
    private RvChatCommonWordsAdapter commonWordsAdapter;
    /**
     * Backs commonWordsAdapter; its whole content is replaced when ChatListCache returns the
     * words.
     */
    private List<String> commonWords = new ArrayList<>();
    /**
     * Assigned only in afterInitView, so dispatchTouchEvent and onBackPressed depend on that step
     * having run.
     */
    private EmojiPanelHelper panelHelper;
    /**
     * True only while the first history page requested by initData is pending; it selects the
     * empty-history handling and the scroll to the bottom in onHistoryLoaded.
     */
    private boolean loadingHistory;
    private PopupWindow complaintPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mi_mc_chat;
    }

    @Override
    public int getBindingVariable() {
        return BR.vm;
    }

    /**
     * Extra key under which the resume id, or "self", is passed to the resume detail page.
     */
    String detailBaselineIdKey = "detailBaselineId";

    @Override
    protected void preInit() {
        // Without extras every id stays null; initData then skips the ping and the history load,
        // because toUserId is empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            toUserId = bundle.getString("to_user_id");
            baselineId = bundle.getString("baseline_id");
            typeCode = bundle.getString("type_code");
            subId = bundle.getString("sub_id");
            // Records the open conversation in ImManager; onDestroy resets it to an empty string.
            ImManager.getInstance().currentAccount = toUserId;
        }
    }

    /**
     * The popup wraps its content and is dismissed by an outside touch; a tap on its content
     * closes it and opens the report page.
     */
    private void initComplaintPopup() {
        ChatComplaintView complaintView = new ChatComplaintView(context);
        complaintPopup = new PopupWindow(context);
        complaintPopup.setContentView(complaintView);
        complaintPopup.setBackgroundDrawable(getDrawable(R.drawable.chat_complaint));
        complaintPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        complaintPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        complaintPopup.setOutsideTouchable(true);
        complaintView.setOnClickListener(this::onComplaintClick);
    }

    private void onComplaintClick(View view) {
        complaintPopup.dismiss();
        // The report page receives the type code as moduleCode and the peer id as targetUserId,
        // with type "chat".
        ARouter.getInstance().build("/common/reportAct")
                .withString("moduleCode", typeCode)
                .withString("targetUserId", toUserId)
                .withString("type", "chat")
                .navigation();
    }

    private void onClickGallery(View view) {
        openGallery();
    }

    private void onClickCamera(View view) {
        openCamera();
    }

    /**
     * 直接发送简历
     */
    private void onClickTransfer(View view) {
        chatViewModel.resendResume();
    }

    /**
     * 撤回简历
     */
    private void onClickMute(View view) {
        chatViewModel.withdrawApply();
    }

    private void onClickBack(View view) {
        finish();
    }

    //关闭选择表情的panel
    private void onClickCloseEmojiPanel(View view) {
        c.i.a.a.d("\u5de5\u5177\u680f\u7684\u9ad8\u5ea6----" + binding.llTools.getHeight());
        binding.tvCommonWords.setVisibility(View.VISIBLE);
        binding.tvCommonWordsN.setVisibility(View.GONE);
        // sendEnabled acts as a mode flag shared with onClickOpenEmojiPanel, which sets it to true
        // where this method sets it to false. Pressing a button while already in its mode toggles
        // the panel, while switching mode only opens the panel when it is hidden, so an open panel
        // stays open.
        if (!chatViewModel.sendEnabled.getValue()) {
            panelHelper.togglePanel();
        } else {
            chatViewModel.sendEnabled.postValue(false);
            if (!panelHelper.panelView.isShown()) {
                panelHelper.togglePanel();
            }
        }

        // 点击关闭按钮时检查是否需要滚动
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chatAdapter.getItemCount() > 0) {
                    binding.rvChatList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
        }, 200);
    }

    //选择表情
    private void onClickOpenEmojiPanel(View view) {
        c.i.a.a.d("\u5de5\u5177\u680f\u7684\u9ad8\u5ea6----" + binding.llTools.getHeight());
        binding.tvCommonWords.setVisibility(View.VISIBLE);
        binding.tvCommonWordsN.setVisibility(View.GONE);
        if (chatViewModel.sendEnabled.getValue()) {
            panelHelper.togglePanel();
        } else {
            chatViewModel.sendEnabled.postValue(true);
            if (!panelHelper.panelView.isShown()) {
                panelHelper.togglePanel();
            }
        }
        // 点击笑脸按钮时检查是否需要滚动
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chatAdapter.getItemCount() > 0) {
                    binding.rvChatList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
        }, 200);
    }

    //选择菜单
    private void onClickMore(View view) {
        if (complaintPopup.isShowing()) {
            complaintPopup.dismiss();
        } else {
            complaintPopup.showAsDropDown(binding.imgTitleRight);
        }
    }

    /**
     * Bounds are inclusive and use the view's screen position and measured size. For example, a
     * view at (0,1500) measuring 1080x200 contains y=1700 but not y=1701. A null view, such as a
     * row with no bound view, counts as outside.
     */
    private boolean isTouchInsideView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        return y >= viewY && y <= viewY + height && x >= viewX && x <= viewX + width;
    }

    @Override
    public void afterInitView() {
        ImManager.getInstance().setHandleMIMCMsgListener(this);
        // The input-enabled flag follows the text: it is true for any non-empty input and false
        // for null or "".
        viewModel.inputText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                chatViewModel.inputEnabled.postValue(!TextUtils.isEmpty(s));
            }
        });

        binding.tvSelectPhoto.setOnClickListener(this::onClickGallery);
        binding.tvSelectCamera.setOnClickListener(this::onClickCamera);
        binding.deliverView.setOnClickListener(this::onClickTransfer);
        binding.appliedStatusView.setOnClickListener(this::onClickMute);
        binding.imgCommonBack.setOnClickListener(this::onClickBack);

        // Pull-to-refresh asks for the next older page, using the timestamp of the oldest loaded
        // message as the cursor, or an empty cursor when nothing is loaded yet.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (messages.size() > 0) {
                    ChatMsg msg = messages.get(0);
                    chatViewModel.loadChatHistory("" + msg.getTs(), toUserId);
                } else {
                    chatViewModel.loadChatHistory("", toUserId);
                }
            }
        });

        // 显示表情
        EmojiPanelHelper panelHelper = EmojiPanelHelper.with(this);
        // llTools is the panel, llChatBack is the content the panel pushes, and inputEditText is
        // the field; the helper is stored in the field only after build().
        panelHelper.setPanelView(binding.llTools);
        panelHelper.bindContentView(binding.llChatBack);
        panelHelper.bindInputView(binding.inputEditText);
        panelHelper.build();
        this.panelHelper = panelHelper;

        binding.replyButton.setOnClickListener(this::onClickCloseEmojiPanel);
        binding.replyLayout.setOnClickListener(this::onClickOpenEmojiPanel);

        // Tapping a common phrase sends it right away through the view model, without going
        // through the input field.
        commonWordsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                chatViewModel.sendMessage(commonWords.get(i));
                c.i.a.a.d("\u5de5\u5177\u680f\u7684\u9ad8\u5ea6----" + binding.llTools.getHeight());
            }
        });

        SoftKeyBoardHelper.attach(this, new SoftKeyBoardHelper.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int visibleHeight) {
                // binding.tvCommonWords and binding.tvCommonWordsN are swapped back only when the emoji panel is not taking
                // the keyboard's place.
                if (!panelHelper.isPanelShown()) {
                    binding.tvCommonWords.setVisibility(View.GONE);
                    binding.tvCommonWordsN.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Scrolling to the last item keeps the newest message visible above the keyboard;
                // chatAdapter is null-checked in case the listener fires before initView has
                // created it.
                if (chatAdapter != null && chatAdapter.getItemCount() > 0) {
                    binding.rvChatList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
                binding.tvCommonWords.setVisibility(View.VISIBLE);
                binding.tvCommonWordsN.setVisibility(View.GONE);
            }
        });

        chatAdapter.setOnItemChildClickListener(this);
        binding.imgTitleRight.setOnClickListener(this::onClickMore);
    }

    /**
     * 按下时若触点不在输入区、面板或简历区域内，收起已打开的表情面板
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first finger's down matches ACTION_DOWN, so the loop runs once. A touch inside
        // binding.llTools, binding.llEditTools or a resume item returns early and leaves the panel open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < ev.getPointerCount(); i++) {
                float x = ev.getX(i);
                float y = ev.getY(i);
                if (isTouchInsideView(binding.llTools, x, y)) {
                    return super.dispatchTouchEvent(ev);
                }
                if (isTouchInsideView(binding.llEditTools, x, y)) {
                    return super.dispatchTouchEvent(ev);
                }
                // Every RESUME row is checked against its avatar on either side and its resume
                // card, so a tap on a resume does not close the panel before the child click is
                // handled.
                if (displayMessages.size() > 0) {
                    for (int pos = 0; pos < displayMessages.size(); pos++) {
                        if (displayMessages.get(pos).getBizType().equals("RESUME")) {
                            if (isTouchInsideView(chatAdapter.getViewByPosition(pos, com.torvanex.library_im.R.id.img_to_user_message), x, y)) {
                                return super.dispatchTouchEvent(ev);
                            } else if (isTouchInsideView(chatAdapter.getViewByPosition(pos, com.torvanex.library_im.R.id.img_me_message), x, y)) {
                                return super.dispatchTouchEvent(ev);
                            } else if (isTouchInsideView(chatAdapter.getViewByPosition(pos, com.torvanex.library_im.R.id.cl_chat_resume), x, y)) {
                                return super.dispatchTouchEvent(ev);
                            }
                        }
                    }
                }
            }
            getCurrentFocus();
            // Reaching this point means the touch landed outside all exempt areas; the panel is
            // hidden and the labels are swapped, but the event is still dispatched as usual.
            if (panelHelper.isPanelShown()) {
                panelHelper.hidePanel();
                binding.tvCommonWords.setVisibility(View.GONE);
                binding.tvCommonWordsN.setVisibility(View.VISIBLE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // The ping and the first history load need a peer id, whereas the job detail load and the
        // profile lookup below run in any case.
        if (!TextUtils.isEmpty(toUserId)) {
            loadingHistory = true;
            chatViewModel.currentAccount.postValue(toUserId);
//            mimc ping
            ImManager.getInstance().sendPing(toUserId, subId, baselineId, typeCode);
            chatViewModel.loadChatHistory("", toUserId);
        }

        chatViewModel.loadJobDetailIfNeeded();

        ChatUserManager.getInstance().loadUser(toUserId, new ChatUserManager.ChatUserCallback() {
            @Override
            public void onUserLoaded(ChatUserBean chatUser) {
                // In the callback, subId equal to the peer id with a "01" type code selects the
                // company name. For example, subId "u7", toUserId "u7" and typeCode "0102" give
                // the company name, while any other combination gives the nickname.
                chatAdapter.setSelfAvatarUrl(chatUser.getImageUrl());
                if (!TextUtils.isEmpty(subId)) {
                    if (subId.equals(toUserId) && typeCode.startsWith("01")) {
                        setTitleText(chatUser.getCompanyName());
                        chatAdapter.setPeerAvatarUrl(chatUser.getCompanyName());
                    } else {
                        setTitleText(chatUser.getNickName());
                        chatAdapter.setPeerAvatarUrl(chatUser.getNickName());
                    }
                } else {
                    setTitleText(chatUser.getNickName());
                    chatAdapter.setPeerAvatarUrl(chatUser.getNickName());
                }
            }
        });

        // The second argument is "1" when subId is the logged-in user's id and "2" otherwise;
        // TextUtils.equals treats two nulls as equal.
        ChatListCache.getInstance().queryList(typeCode, TextUtils.equals(subId, UserInfoUtil.getUserId()) ? "1" : "2", new ChatListCache.ListCallback() {
            @Override
            public void onWordsLoaded(List<String> texts) {
                commonWords.clear();
                commonWords.addAll(texts);
                commonWordsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // The adapter holds displayMessages itself, so insertTimeTips only has to mutate that list
        // and call notifyDataSetChanged.
        chatAdapter = new RvChatListAdapter(displayMessages);
        binding.rvChatList.setAdapter(chatAdapter);

        commonWordsAdapter = new RvChatCommonWordsAdapter(commonWords);
        binding.chatList.setAdapter(commonWordsAdapter);
        // isDeliverable is posted only for "01" types with a subId, and it is true when subId is
        // not the current user; in every other case the value is left as the view model set it.
        if (!TextUtils.isEmpty(subId) && typeCode.startsWith("01")) {
            chatViewModel.isDeliverable.postValue(!subId.equals(UserInfoUtil.getUserId()));
        }
        initComplaintPopup();
    }

    @Override
    public void onBackPressed() {
        // When the panel helper reports that it has consumed the back press, the activity stays
        // open.
        if (panelHelper.interceptBackPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The ImManager listener callbacks from here to onBizMsg have empty bodies; the list is fed
     * only by onMsgDispatched and onHistoryLoaded.
     */
    @Override
    public void onConnected() {

    }

    @Override
    public void onOnlineStatusChanged(MIMCConstant.OnlineStatus status) {


    }

    @Override
    public void onMsgReceived(ChatMsg message) {

    }

    @Override
    public void onSendTimeout(long packetId, int errType, String errMsg) {

    }

    @Override
    public void onSendError(long packetId, int errType, String errMsg) {

    }

    @Override
    public void onMsgDelivered(c.m.e.a msgAck) {

    }

    @Override
    public void onCustomMsg(h customMsg) {

    }

    @Override
    public void onMimcMsg(c.m.e.d_2 mimcMsg) {

    }

    @Override
    public void onBizMsg(c.m.e.b bizMsg) {

    }

    @Override
    public void onPongReceived(ChatMsg message) {
        // Only a pong whose content equals the peer id marks the view model as loaded; pongs for
        // other accounts are ignored.
        if (message.getMsg().getContent().equals(toUserId)) {
            chatViewModel.hasLoaded = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().currentAccount = "";
    }

    @Override
    public MIMCChatViewModel createViewModel() {
        // ViewModelProvider returns the activity's existing view model when there is one, and the
        // session fields are reassigned on each call.
        chatViewModel = new ViewModelProvider(this).get(MIMCChatViewModel.class);
        chatViewModel.callback = this;
        chatViewModel.recruitId = baselineId;
        chatViewModel.setSessionTag(subId);
        chatViewModel.jobCode = typeCode;

        return chatViewModel;
    }

    @Override
    public void setTitleText(String title) {
//        主标题
        binding.tvCommonTitleText.setText(title);
    }

    @Override
    public void onMsgDispatched(ChatMsg message) {
        // The dispatch can arrive on any thread, so the list change and the scroll are posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messages.add(message);
//               判断用户是否到底
                if (!binding.rvChatList.canScrollVertically(1)) {
//                    用户到底
                    insertTimeTips();
                    binding.rvChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                } else {
                    insertTimeTips();
                }
            }
        });
    }

    /**
     * Rebuilds the whole display list on every change. Whenever getTimeDiff, with a 60 000 ms
     * unit, gives more than 5 for two neighbouring messages, a TIME row carrying the later
     * timestamp goes between them. For example, messages at 10:00:00 and 10:07:30 give 7, so a row
     * is inserted; a difference of exactly 5 adds no row.
     */
    private void insertTimeTips() {
        displayMessages.clear();
        displayMessages.addAll(messages);
        for (int i = 0; i < displayMessages.size(); i++) {
            if (i < displayMessages.size() - 1) {
                ChatMsg msg = displayMessages.get(i);
                ChatMsg nextMsg = displayMessages.get(i + 1);
                long interval = TimeUtils.getTimeDiff(nextMsg.getTs(), msg.getTs(), 1000 * 60);
                if (interval > 5) {
                    ChatMsg timeRow = new ChatMsg();
                    timeRow.setBizType("TIME");
                    timeRow.setTs(nextMsg.getTs());
                    displayMessages.add(i + 1, timeRow);
                    // Skips the inserted row, so the next pass compares the later real message
                    // with the one after it; the loop bound is re-read each time because the list
                    // grows.
                    i++;
                }
            }
        }
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWithdrawSuccess(String tip) {
        // Shows the view model's withdraw message as-is.
        CallUtil.show(context, tip);
    }

    @Override
    public void onHistoryLoadFailed(int code, String msg) {
        // A failed load only stops the spinner, so the user can pull again with the same cursor.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHistoryLoaded(List<ChatMsg> messages, int count) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // An empty first page means the conversation has no history: pull-to-refresh is turned off
        // and the view model is told that a session needs initialising.
        if (loadingHistory && messages.size() < 1) {
            binding.swipeRefreshLayout.setEnabled(false);
            loadingHistory = false;
            chatViewModel.needsSessionInit = true;
            return;
        }
        chatViewModel.needsSessionInit = false;
        // The parameter shadows the field; the page is put in front so that messages stays oldest
        // first.
        this.messages.addAll(0, messages);
        insertTimeTips();
        // Only the first page scrolls to the bottom, after 100 ms so that layout has finished;
        // older pages leave the position alone.
        if (loadingHistory && messages.size() > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rvChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }, 100);
        }
        loadingHistory = false;
//      没有更多数据
        if (count < 20) {
            binding.swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

        // The position refers to displayMessages, so TIME rows are counted; TIME, TIPS and TEXT
        // rows do nothing when clicked.
        ChatMsg msg = displayMessages.get(i);
        if (msg.getBizType().equals("TIME") || msg.getBizType().equals("TIPS") || msg.getBizType().equals("TEXT")) {
            return;
        } else if (msg.getBizType().equals("RESUME")) {
            String content = msg.getMsg().getContent();
            if (!TextUtils.isEmpty(content)) {
                try {
                    ResumeBean bean = JSON.parseObject(content, ResumeBean.class);
                    // A click on the resume card passes "self" instead of the parsed resumeId; if
                    // the JSON fails to parse, nothing opens.
                    ARouter.getInstance().build("/recruit/resumeDetail")
                            .withString(detailBaselineIdKey, view.getId() == com.torvanex.library_im.R.id.cl_chat_resume ? "self" : bean.resumeId)
                            .withString("type", "chat")
                            .navigation();
                } catch (Exception e) {
                }
            }
        } else if (msg.getBizType().equals("IMAGE")) {
            // No preview opens while the message is flagged isUpdate or isError.
            if (msg.getMsg().isUpdate) {
                return;
            }
            if (msg.getMsg().isError) {
                return;
            }
            List<LocalMedia> selectList = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            // The preview shows one image, the watermarked URL of the message content, starting at
            // index 0.
            media.setPath(GlideImageLoader.buildWatermarkUrl(msg.getMsg().getContent()));
            selectList.add(media);
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(PictureEngine.getInstance())
                    .openExternalPreview(0, selectList);
        }
    }

    private void openCamera() {
        // The picker is created on the activity at the top of ActivityStack, and only the first
        // captured image is sent to the peer, along with the session ids.
        PictureSelector.create(ActivityStack.getInstance().currentActivity())
                .openCamera(PictureMimeType.ofImage())             // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(PictureEngine.getInstance())               // 外部传入图片加载引擎，必传项
                .theme(com.torvanex.library_common.R.style.picture_default_style)      // 设置相册主题
                .isCompress(true)                              // 是否压缩 true or false
                .isWithVideoImage(false)                         // 图片和视频是否可同选,只在ofAll模式下有效
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // onResult Callback
                        if (result != null && result.size() > 0) {
                            ImManager.getInstance().sendImage(toUserId, result.get(0), subId, baselineId, typeCode);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // onCancel Callback
                    }
                });
    }

    private void openGallery() {
        // Limited to exactly one image, and only result.get(0) is sent, with the same ids as
        // openCamera uses.
        PictureSelector.create(ActivityStack.getInstance().currentActivity())
                .openGallery(PictureMimeType.ofImage())             // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(PictureEngine.getInstance())               // 外部传入图片加载引擎，必传项
                .theme(com.torvanex.library_common.R.style.picture_default_style)      // 设置相册主题
                .maxSelectNum(1)                               // 最大图片选择数量
                .minSelectNum(1)                                // 最小选择数量
                .imageSpanCount(4)                              // 每行显示个数
                .selectionMode(2)          // 多选 or 单选
                .isPreviewImage(false)                          // 是否可预览图片
                .isPreviewVideo(false)                          // 是否可预览视频
                .isCamera(false)                                // 是否显示拍照按钮
                .isZoomAnim(true)                               // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)                            // 是否裁剪
                .isCompress(true)                               // 是否压缩
                .isWithVideoImage(false)                        // 图片和视频是否可以同选
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            ImManager.getInstance().sendImage(toUserId, result.get(0), subId, baselineId, typeCode);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // onCancel Callback
                    }
                });
    }

}

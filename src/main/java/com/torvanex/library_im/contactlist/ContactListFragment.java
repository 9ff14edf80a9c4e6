package com.torvanex.library_im.contactlist;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.torvanex.library_base.fragment.MvvmBaseListFragment;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.EventReloadMessageMark;
import com.torvanex.library_common.bean.PushHandleMessage;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.ContactDeleteDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.WechatBindTipsDialog;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatContactBean;
import com.torvanex.library_im.bean.ChatMessageMarkBean;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.library_im.chatuser.ChatContactManager;
import com.torvanex.library_im.chatuser.ImManager;
import com.torvanex.library_im.contactlist.view.ContactHeaderView;
import com.torvanex.library_im.databinding.FragmentContactListBinding;
import com.torvanex.library_im.message.common.CommonMessageActivity;
import com.torvanex.library_im.message.system.SystemMessageActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xiaomi.mimc.common.MIMCConstant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Contact list screen. An empty typeCode is the top-level message tab with the category header. A
 * non-empty typeCode shows one category with a back button and no header.
 */
public class ContactListFragment extends MvvmBaseListFragment<FragmentContactListBinding, ContactListViewModel, ChatContactBean>
        implements ImManager.ContactListener, ContactListModel.ActionCallback, ContactHeaderView.OnCategoryClickListener {

    /**
     * This is the adapter's own backing list. It is refilled in place on every load, so the
     * adapter and the click handlers index the same object.
     */
    private List<ChatContactBean> chatContacts = new ArrayList<>();
    private ContactListViewModel viewModel;
    private String typeCode;
    private RvContactListAdapter adapter;

    //刷新
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    //全部标记已读
    private void onNewChatClick(View view) {
        viewModel.markAllRead(this);
    }

    private void onClearClick(View view) {
        showClearDialog();
    }

    /**
     * typeCode goes through the arguments under "type_code" so that initParameters can read it
     * back when the fragment is re-created.
     */
    public static ContactListFragment newInstance(String typeCode) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type_code", typeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * b decides whether EventReloadMessageMark is posted after the marks load. When there are no
     * marks, all three callback values arrive as null, and those nulls are forwarded as they are.
     */
    private void loadMessageMark(boolean b) {
        viewModel.loadMessageMarks(new ContactListModel.MessageMarkCallback() {
            @Override
            public void onResult(Boolean resume, Boolean common, ChatMessageMarkBean messageMarkBean) {
                // The header is only visible when typeCode is empty, so only that case receives
                // header data.
                if (TextUtils.isEmpty(typeCode)) {
                    viewDataBing.contactHeader.setHeaderData(messageMarkBean);
                }
                // The contact list is reloaded after every mark load, so the marks and the list
                // stay in step.
                viewModel.tryToRefresh();
                if (b)
                    EventBus.getDefault().post(new EventReloadMessageMark(resume, common));
            }
        });
    }

    /**
     * Submitting this dialog requests the WeChat subscription through PayManager, which initView
     * sets up with the activity.
     */
    private void showClearDialog() {
        DialogManager.getInstance().showSelectDialog(mContext, new WechatBindTipsDialog.WechatBindListener() {
            @Override
            public void onClickSubmit() {
                PayManager.getInstance().requestWxSubscribe();
            }
        });
    }

    /**
     * ImManager calls this when a message arrives. viewModel can still be null if that happens
     * before getViewModel has run.
     */
    @Override
    public void onMessageReceived() {
        if (viewModel != null)
            viewModel.tryToRefresh();
    }

    @Override
    public void onCategorySelected(String typeCode) {
        // Codes "0" and "7" open SystemMessageActivity and pass the code as "type". Every other
        // code opens CommonMessageActivity with no arguments.
        if (typeCode.equals("0") || typeCode.equals("7")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", typeCode);
            openActivity(SystemMessageActivity.class, bundle);
        } else {
            openActivity(CommonMessageActivity.class);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public ContactListViewModel getViewModel() {
        // setTypeCode copies the current typeCode into the model, so initParameters must already
        // have run. Otherwise the model loads with a null typeCode.
        viewModel = new ViewModelProvider(this).get(ContactListViewModel.class);
        viewModel.setTypeCode(typeCode);
        return viewModel;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void initParameters() {
        if (getArguments() != null) {
            typeCode = getArguments().getString("type_code");
        }
    }


    @Override
    protected void initView(View view) {
        // PayManager needs the activity before the WeChat button can request a subscription.
        PayManager.getInstance().init(getActivity());
        setLoadSir(viewDataBing.contactRecyclerView);
        adapter = new RvContactListAdapter(chatContacts);
        viewDataBing.contactRecyclerView.setAdapter(adapter);
        // each screen that hosts this page (the main, house and jobs areas) lays it out under its transparent status bar
        view.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
        if (TextUtils.isEmpty(typeCode)) {
            viewDataBing.contactHeader.setVisibility(View.VISIBLE);
            viewDataBing.recruitWechatTips.setVisibility(View.GONE);
            viewDataBing.contactHeader.listener = this;
            viewDataBing.backImage.setVisibility(View.GONE);
            viewDataBing.contactScrollView.setPadding(0, 0, 0, DisplayUtils.dp2px(49));
            viewDataBing.titleText.setText("消息");
        } else {
            viewDataBing.contactHeader.setVisibility(View.GONE);
            viewDataBing.backImage.setVisibility(View.VISIBLE);
            // Within a category, "02" keeps the "消息" title and every other code shows "聊一聊".
            if ("02".equals(typeCode)) {
                viewDataBing.titleText.setText("消息");
            } else {
                viewDataBing.titleText.setText("聊一聊");
            }
        }

        // EventBus throws if the same subscriber registers twice, and initView can run again on
        // the same instance. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void initViewObservable() {
        viewDataBing.refreshLayout.O(this::onRefresh);
        viewDataBing.backImage.setOnClickListener(this::onBackClick);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes chatContacts, which is the same list the adapter shows.
                ChatContactBean contactBean = chatContacts.get(position);
                // The recruit entry does not open a chat. It opens system messages with type "8".
                if (contactBean.getBizType().equals("SYSTEM_RECRUIT")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "8");
                    openActivity(SystemMessageActivity.class, bundle);
                    return;
                }
                // A chat needs a sub id, so entries without one are not opened.
                if (contactBean == null || contactBean.getMsg() == null
                        || TextUtils.isEmpty(contactBean.getMsg().getSubId())) {
                    return;
                }

                ChatContactManager.getInstance().updateReadState(contactBean.getName(), true);

                Bundle bundle = new Bundle();
                // The peer is whichever account is not the current user. If toAccount is our own
                // id, the chat is with fromAccount; otherwise it is with toAccount.
                bundle.putString("to_user_id", contactBean.getToAccount()
                        .equals(UserInfoUtil.getUserId()) ? contactBean.getFromAccount() :
                        contactBean.getToAccount());
                bundle.putString("baseline_id", contactBean.getMsg().getBaselineId());
                bundle.putString("type_code", contactBean.getMsg().getTypeCode());
                bundle.putString("sub_id", contactBean.getMsg().getSubId());
                openActivity(MIMCChatActivity.class, bundle);
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChatContactBean contactBean = chatContacts.get(position);
                // The recruit entry cannot be deleted. Returning true still consumes the long
                // press.
                if(contactBean.getBizType().equals("SYSTEM_RECRUIT")) return true;
                DialogManager.getInstance().showSwitchDialog(mContext, new ContactDeleteDialog.ContactDeleteListener() {
                    @Override
                    public void onClickDelete() {
                        // Deleting only sets a flag through ChatContactManager. The list is then
                        // reloaded.
                        ChatContactManager.getInstance().updateDeleteState(contactBean.getName(), true);
                        viewModel.tryToRefresh();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                return true;
            }
        });

        ImManager.getInstance().setOnHandleMIMCContactListener(this);
        viewDataBing.readAllButton.setOnClickListener(this::onNewChatClick);
        viewDataBing.recruitWechatButton.setOnClickListener(this::onClearClick);
    }

    @Override
    protected void lazyLoad() {
        if (!UserInfoUtil.isLogin()) {
            return;
        }

        // Categories whose code starts with "01" also show the WeChat tip, depending on the server
        // mark status.
        if(!TextUtils.isEmpty(typeCode) && typeCode.startsWith("01")){
            loadMarkStatus();
        }

        // The contacts come from the IM service, which takes the IM login's token: without one it
        // refuses, and the refusal signs the user out. Log in first, as reloadData does.
        if (ImManager.getInstance().getMimcUser() == null) {
            ImManager.getInstance().login(UserInfoUtil.getUserId());
            new Handler().postDelayed(() -> loadMessageMark(true), 500);
            return;
        }
        loadMessageMark(true);
    }


    public void loadMarkStatus() {
        viewModel.checkMarkStatus(new ContactListModel.MarkStatusCallback() {
            @Override
            public void onResult(boolean isMark) {
                // The tip is shown only when fetchMarkStatus reports true. A request failure also
                // hides it.
                viewDataBing.recruitWechatTips.setVisibility(isMark ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onMarkedRead() {
        if (viewModel != null) {
            viewModel.tryToRefresh();
        }
        if (TextUtils.isEmpty(typeCode))
            viewDataBing.contactHeader.hideCornerMarks();
        EventBus.getDefault().post(new EventReloadMessageMark(false, false));
    }

    @Override
    public void onMarkReadFailed(int code, String msg) {
        ToastUtils.showShort("标记已读失败");
    }

    @Override
    public void loadDataError(String errorMsg) {
        viewDataBing.refreshLayout.B();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().setOnHandleMIMCContactListener(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onListItemInserted(ObservableArrayList<ChatContactBean> list) {
        chatContacts.clear();
        chatContacts.addAll(list);
        adapter.notifyDataSetChanged();
        viewDataBing.refreshLayout.B();
    }

    @Override
    protected void onRetryBtnClick() {
        loadMessageMark(true);
    }

    //接受通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PushHandleMessage message) {
        loadMessageMark(false);
    }

    @Override
    public void reloadData() {
        if (!UserInfoUtil.isLogin()) {
            return;
        }
        if(!TextUtils.isEmpty(typeCode) && typeCode.startsWith("01")){
            loadMarkStatus();
        }
        if (ImManager.getInstance().getMimcUser() == null) {
            ImManager.getInstance().login(UserInfoUtil.getUserId());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadMessageMark(true);
                }
            }, 500);
        } else if (ImManager.getInstance().getMimcUser().z().equals(MIMCConstant.OnlineStatus.OFFLINE)) {
            ImManager.getInstance().getMimcUser().j0();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadMessageMark(true);
                }
            }, 500);

        } else {
            loadMessageMark(true);
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of ChatMessageBean items, and two check boxes switch the
 * message type between "06" and "03". CommonMessageViewModel, created with type "06", does the
 * loading. Its results come back through onListChanged, onEmpty and showError, which update the
 * shared messages list, the adapter and the refresh and load-more state. Pull-to-refresh, a tab
 * tap and onReload each call tryToRefresh, while the adapter's load-more module calls
 * tryToNextPage. initView must run before afterInitView, because afterInitView attaches a click
 * listener to the adapter that initView creates.
 */
package com.torvanex.library_im.message.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.library_im.R;
import com.torvanex.library_im.bean.ChatMessageBean;
import com.torvanex.library_im.databinding.ActivityCommonMessageBinding;
import com.scwang.smartrefresh.layout.a.j;

import java.util.ArrayList;
import java.util.List;

public class CommonMessageActivity extends MvvmBaseListActivity<ActivityCommonMessageBinding, CommonMessageViewModel, ChatMessageBean> {

    private CommonMessageViewModel messageViewModel;
    private RvCommonMessageAdapter adapter;
    /**
     * The list handed to the adapter in initView; onListChanged refills it in place, and item
     * clicks index into it by position.
     */
    private List<ChatMessageBean> messages = new ArrayList<>();

    private void loadNextPage(){
        messageViewModel.tryToNextPage();
    }

    private void onPullRefresh(j refreshLayout){
        messageViewModel.tryToRefresh();
    }

    private void onSelectTab06(View view){
        binding.commonCheckBox.setChecked(true);
        binding.zanCheckBox.setChecked(false);
        // The type is set before the refresh so that the reloaded first page is of the new type.
        messageViewModel.setMessageType("06");
        messageViewModel.tryToRefresh();
    }

    private void onSelectTab03(View view){
        binding.zanCheckBox.setChecked(true);
        binding.commonCheckBox.setChecked(false);
        messageViewModel.setMessageType("03");
        messageViewModel.tryToRefresh();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // Ends load-more so the module stops asking for further pages.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_message;
    }

    @Override
    public void afterInitView() {
        binding.refreshLayout.O(this::onPullRefresh);
        binding.commonCheckBox.setOnClickListener(this::onSelectTab06);
        binding.zanCheckBox.setOnClickListener(this::onSelectTab03);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChatMessageBean chatMessageBean = messages.get(position);
                // Items whose isEnable is "0" ignore taps; otherwise targetUrlType must parse as
                // an int, e.g. "2" navigates with 2 and targetUrl.
                if("0".equals(chatMessageBean.isEnable)){
                    return;
                }
                RouterManager.getInstance().navigate(Integer.parseInt(chatMessageBean.targetUrlType),chatMessageBean.targetUrl);
            }
        });
    }

    @Override
    public void showError(String err) {
        binding.refreshLayout.B();
        // Marks load-more complete rather than ended, so scrolling can still trigger another page
        // attempt.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<ChatMessageBean> beans) {
        // beans replaces the whole content, so each call must carry the full list to show.
        messages.clear();
        messages.addAll(beans);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        messageViewModel.tryToRefresh();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @NonNull
    @Override
    public CommonMessageViewModel createViewModel() {
        messageViewModel = new ViewModelProvider(this).get(CommonMessageViewModel.class);
        // Default type, so the first refresh from initData already has a type to request.
        messageViewModel.setMessageType("06");
        return messageViewModel;
    }

    @Override
    public void initData() {
        messageViewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setTitleText("评论与点赞");
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.messageList);
        adapter = new RvCommonMessageAdapter(messages);
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        // Asks for the next page once the list scrolls within 3 items of its end.
        module.setPreLoadNumber(3);
        module.setOnLoadMoreListener(this::loadNextPage);
        binding.messageList.setAdapter(adapter);
    }
}

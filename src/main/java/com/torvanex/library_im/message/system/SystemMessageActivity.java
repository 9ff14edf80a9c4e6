/*
 * Shows one category of system or interaction messages as a paged, pull-to-refresh list. The
 * category code arrives as the "type" extra in preInit, goes to the view model in createViewModel
 * and picks the title in initView, so it must be read before either of them runs. Refresh, reload
 * and initData all call tryToRefresh, and nearing the end of the list calls tryToNextPage. Results
 * come back through onListChanged, onEmpty or showError.
 */
package com.torvanex.library_im.message.system;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.torvanex.library_im.databinding.ChatActivitySystemMessageBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知和互动消息列表
 */
public class SystemMessageActivity extends MvvmBaseListActivity<ChatActivitySystemMessageBinding, SystemMessageViewModel, ChatMessageBean> {

    private SystemMessageViewModel viewModel;
    private RvSystemMessageAdapter adapter;
    /**
     * Passed to the adapter's constructor, so this is the list the adapter displays; clear and
     * refill it, never replace it.
     */
    private List<ChatMessageBean> messages = new ArrayList<>();
    private String type;

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // Marks paging as finished, so reaching the end stops asking for more.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_activity_system_message;
    }

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) type = bundle.getString("type");
    }

    @Override
    public void afterInitView() {
        // Pull-to-refresh goes through the same view model refresh as initData and onReload.
        binding.refreshLayout.O(refreshLayout -> onRefreshRequested(refreshLayout));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChatMessageBean item = messages.get(position);
                //这里要处理根据url来跳转
                if (!TextUtils.isEmpty(item.targetUrl)) {
                    // targetUrlType must be a decimal integer string; parseInt throws on anything
                    // else, including null.
                    RouterManager.getInstance().navigate(Integer.parseInt(item.targetUrlType), item.targetUrl);
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        binding.refreshLayout.B();
        // Completes rather than ends loading, so the load-more footer stays active for another
        // try.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<ChatMessageBean> data) {
        // Copies into the list the adapter already holds instead of swapping references, which the
        // adapter would not see.
        messages.clear();
        messages.addAll(data);
        adapter.notifyDataSetChanged();

        binding.refreshLayout.B();
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onReload() {
        viewModel.tryToRefresh();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public SystemMessageViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(SystemMessageViewModel.class);
        viewModel.setType(type);
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel.tryToRefresh();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setLoadSir(binding.recyclerView);
        adapter = new RvSystemMessageAdapter(messages);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Asks for the next page once the list scrolls within three items of its end.
        loadMoreModule.setPreLoadNumber(3);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextPage());
        binding.recyclerView.setAdapter(adapter);
        // Codes "0", "8" and "7" give the system notice, job recruitment and account activity
        // titles; any other code is titled comments and likes.
        if (type.equals("0")) {
            setTitleText("系统通知");
        } else if (type.equals("8")) {
            setTitleText("求职招聘");
        } else if (type.equals("7")) {
            setTitleText("账户动态");
        } else {
            setTitleText("评论与点赞");
        }
    }

    private void loadNextPage() {
        viewModel.tryToNextPage();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.tryToRefresh();
    }

}

/*
 * Shows a paged list of posts for one topic, named by the topicCode and topicText extras. initData
 * hands the topic to the view model and starts the first load; pull-to-refresh and the adapter's
 * load-more then call the view model's refresh and next-page methods. Results come back through
 * onListChanged, onEmpty, showError and onReload, each of which ends the refresh state and settles
 * the load-more footer. Tapping a row opens one of two detail routes, chosen by the post type.
 */
package com.torvanex.module_localp.index;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.MvvmBaseListActivity;
import com.torvanex.library_common.widget.rvitemdecoration.MyItemDecoration;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.databinding.LocalpActivityTopicListBinding;
import com.torvanex.module_localp.index.adapter.RvLocalpRecommendListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LocalpTopicListActivity
        extends MvvmBaseListActivity<LocalpActivityTopicListBinding, LocalpTopicListViewModel, LocalpDetailBean>{

    private LocalpTopicListViewModel topicViewModel;
    private RvLocalpRecommendListAdapter topicAdapter;


    @Override
    protected void onReload() {
        binding.refreshLayout.B();
        topicAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    protected void onEmpty() {
        binding.refreshLayout.B();
        // loadMoreEnd marks that no further pages exist, so scrolling to the end stops asking for
        // more, unlike the loadMoreComplete used in the other callbacks.
        topicAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_topic_list;
    }

    @Override
    public void afterInitView() {
        binding.refreshLayout.O(this::refreshTopics);
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                LocalpDetailBean bean = (LocalpDetailBean)baseQuickAdapter.getData().get(position);
                // postType 1 opens the normal detail and every other value opens the red detail;
                // both routes receive the baselineId.
                if (bean.postType == 1){
                    ARouter.getInstance().build("/localp/localNormalDetail").withString("detailBaselineId",bean.baselineId).navigation();
                }else {
                    ARouter.getInstance().build("/localp/localRedDetail").withString("detailBaselineId",bean.baselineId).navigation();
                }
            }
        });
    }

    @Override
    public LocalpTopicListViewModel createViewModel() {
        topicViewModel = new ViewModelProvider(this).get(LocalpTopicListViewModel.class);
        return topicViewModel;
    }

    @Override
    public void initData() {
        // With no extras the topic is never set and nothing loads. topicViewModel comes from
        // createViewModel, which must run before this.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            topicViewModel.setTopic(bundle.getString("topicCode"),bundle.getString("topicText"));
            setTitleText(bundle.getString("topicText"));
            topicViewModel.tryToRefresh();
        }
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        setLoadSir(binding.loadHomeLayout);

        // The adapter is created here, so afterInitView and the list callbacks depend on initView
        // having run first.
        topicAdapter = new RvLocalpRecommendListAdapter();
        // Starts loading the next page once the list scrolls within 4 items of its end.
        topicAdapter.getLoadMoreModule().setPreLoadNumber(4 );
        topicAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        binding.rvList.addItemDecoration(new MyItemDecoration(context,RecyclerView.VERTICAL,11,11));
        binding.rvList.setAdapter(topicAdapter);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showError(String message) {
        binding.refreshLayout.B();
        topicAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListChanged(ObservableArrayList<LocalpDetailBean> list) {
        // setList replaces the adapter's rows with the whole list given, rather than appending one
        // page.
        topicAdapter.setList(list);
        binding.refreshLayout.B();
        topicAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void refreshTopics(RefreshLayout refreshLayout){
        topicViewModel.tryToRefresh();
    }

    private void loadNextPage() {
        topicViewModel.tryToNextPage();
    }
}

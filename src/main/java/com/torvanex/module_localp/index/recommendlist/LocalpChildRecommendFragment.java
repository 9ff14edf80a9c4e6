/*
 * Shows a paged feed of posts under a header of chosen topics, a vertical marquee and a floating
 * button that slides aside while the list is dragged. initView builds the adapter and header,
 * initViewObservable wires clicks, refresh and scrolling, and lazyLoad starts the first loads.
 * Page results reach this fragment through the base-class hooks it overrides (onListItemInserted,
 * loadDataError, loadMoreNoData), while topics and marquee entries arrive through the two model
 * listener interfaces it implements. Topics come from the shared PublishData cache when that is
 * already set, otherwise from the network.
 */
package com.torvanex.module_localp.index.recommendlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.torvanex.library_base.fragment.MvvmBaseListFragment;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalEventbusJumpBean;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpIndexMarQueeBean;
import com.torvanex.module_localp.databinding.LocalpFragmentChildRecommendBinding;
import com.torvanex.module_localp.index.LocalPIndexFragment;
import com.torvanex.module_localp.index.LocalpTopicListActivity;
import com.torvanex.module_localp.index.adapter.MarQueeListAdapter;
import com.torvanex.module_localp.index.adapter.RvLocalpIndexTopicAdapter;
import com.torvanex.module_localp.index.adapter.RvLocalpRecommendListAdapter;
import com.scwang.smartrefresh.layout.a.j;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class LocalpChildRecommendFragment extends MvvmBaseListFragment<LocalpFragmentChildRecommendBinding, LocalpChildRecommendListViewModel, LocalpDetailBean> implements LocalpChildRecommendModel.TopicListListener, LocalpChildRecommendModel.MarQueeListener {
    /**
     * Set only as a side effect of getViewModel; lazyLoad, refresh and paging all use it, so
     * getViewModel must have run before them.
     */
    private LocalpChildRecommendListViewModel viewModel;

    private LinearLayout topicContainer;
    private RecyclerView topicRecyclerView;

    private RvLocalpRecommendListAdapter recommendAdapter;
    private View emptyView;
    /**
     * Running sum of the dy values reported by RecommendScrollListener since the fragment was
     * created.
     */
    private int totalScrollY = 0;

    @Override
    public void initViewObservable() {
        viewDataBing.rvList.addOnScrollListener(new RecommendScrollListener());
        viewDataBing.refreshLayout.O(this::onRefresh);

        // recommendAdapter is created in initView, so that must run before this method or this
        // line throws a NullPointerException.
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LocalpDetailBean bean = (LocalpDetailBean) adapter.getData().get(position);
                // A postType of exactly 1 opens the normal detail route; any other value,
                // including 0, opens the red detail route, and both pass the post's baselineId
                // under the key detailBaselineId.
                if (bean.postType == 1)
                    ARouter.getInstance().build("/localp/localNormalDetail").withString("detailBaselineId", bean.baselineId).navigation();
                else
                    ARouter.getInstance().build("/localp/localRedDetail").withString("detailBaselineId", bean.baselineId).navigation();
            }
        });
        viewDataBing.closeRedpImage.setOnClickListener(this::hideFloatingButton);
        // Posts a LocalEventbusJumpBean(0, 1) on the default EventBus; nothing here navigates
        // directly, the jump is left to whichever subscriber handles that event.
        viewDataBing.goMakeMoneyImage.setOnClickListener(view -> {
            org.greenrobot.eventbus.EventBus.getDefault().post(new LocalEventbusJumpBean(0, 1));
        });


    }

    private void hideFloatingButton(View view) {
        viewDataBing.redpLayout.setVisibility(View.GONE);
    }


    private void onRecommendHeaderClick(View view) {
        // The parent is null when the fragment is not nested; otherwise it is cast without a
        // check, so hosting this fragment in any parent other than LocalPIndexFragment throws
        // ClassCastException on click.
        if (getParentFragment() != null) {
            ((LocalPIndexFragment) getParentFragment()).checkMakeMoneyTab();
        }
    }

    @Override
    protected void initView(View view) {
        // Inflated against the list's parent for correct layout params but with attachToRoot
        // false, so it is attached only once onListItemInserted installs it as the adapter's empty
        // view.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.common_empty, (ViewGroup) viewDataBing.rvList.getParent(), false);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.localp_header_index_recommend_view, null);
        topicContainer = headView.findViewById(R.id.ll_localp_index_topic_home);
        topicRecyclerView = headView.findViewById(R.id.rv_localp_topic_list);
        recommendAdapter = new RvLocalpRecommendListAdapter();
        // Keeps the topic header visible while the empty view is shown, so topics stay reachable
        // when there are no posts.
        recommendAdapter.setHeaderWithEmptyEnable(true);
        recommendAdapter.addHeaderView(headView);
        // Calls loadNextPage once the list is scrolled to within 4 items of its end, before the
        // user reaches the bottom.
        recommendAdapter.getLoadMoreModule().setPreLoadNumber(4);
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        viewDataBing.rvList.setAdapter(recommendAdapter);
    }


    @Override
    protected void lazyLoad() {
        // A non-null shared cache is used as it is, even if empty; only a null cache triggers a
        // network fetch, which also fills the cache for later calls.
        List<LocalpPublishTopicBean> topicList = PublishData.topicList;
        if (topicList != null) {
            showTopics(topicList);
        } else {
            viewModel.loadTopics(this);
        }
        viewModel.loadMarQueue(this);

        // Loads the first page of posts; topics and marquee are requested separately and fill the
        // header independently of this call.
        viewModel.tryToRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_fragment_child_recommend;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public LocalpChildRecommendListViewModel getViewModel() {
        return viewModel=new ViewModelProvider(this).get(LocalpChildRecommendListViewModel.class);
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    public void loadDataError(String message) {
        // A failed page resets the load-more footer to its normal state rather than the end state,
        // so scrolling to the bottom can request the same page again.
        viewDataBing.refreshLayout.B();
        recommendAdapter.getLoadMoreModule().loadMoreComplete();

    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // loadMoreEnd marks the list as finished so the footer stops requesting further pages.
        recommendAdapter.getLoadMoreModule().loadMoreEnd();
    }


    public void showTopics(List<LocalpPublishTopicBean> recommendTopics) {
        // Keeps only topics whose choose flag equals 1, in their original order; e.g. flags 1, 0,
        // 1 keep the first and third topics. recommendTopics must not be null, since size() is
        // called on it.
        List<LocalpPublishTopicBean> topicBeans = new ArrayList<>();
        if (recommendTopics.size() > 0) {
            for (LocalpPublishTopicBean bean : recommendTopics) {
                if (bean.choose == 1) {
                    topicBeans.add(bean);
                }
            }
        }
        // The header is shown even when no topic passes the filter, in which case the topic row is
        // simply empty.
        topicContainer.setVisibility(View.VISIBLE);
        BaseQuickAdapter adapter = new RvLocalpIndexTopicAdapter();
        topicRecyclerView.setAdapter(adapter);
        adapter.setList(topicBeans);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the topic list screen with the topic's label text and code stored in the
                // bundle under topicText and topicCode.
                LocalpPublishTopicBean topicBean = (LocalpPublishTopicBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("topicText", topicBean.labelsText);
                bundle.putString("topicCode", topicBean.labelsCode);
                openActivity(LocalpTopicListActivity.class, bundle);
            }
        });
    }

    @Override
    public void onTopicsLoaded(List<LocalpPublishTopicBean> rsList) {
        showTopics(rsList);
    }

    @Override
    protected void onRetryBtnClick() {
        viewDataBing.refreshLayout.B();
        recommendAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onMarQueeLoaded(List<LocalpIndexMarQueeBean> list) {
        // An empty list leaves the marquee layout's visibility unchanged and leaves
        // checkMakeMoneyText without a click listener; a null list would throw here.
        if (list.size() > 0) {
            viewDataBing.marqueeLayout.setVisibility(View.VISIBLE);
            // Vertical orientation with user input disabled, so users cannot swipe between marquee
            // entries.
            viewDataBing.bannerMarquee.setAdapter(new MarQueeListAdapter(list)).setOrientation(Banner.VERTICAL).setUserInputEnabled(false);
            viewDataBing.checkMakeMoneyText.setOnClickListener(this::onRecommendHeaderClick);
        }
    }

    @Override
    public void onListItemInserted(ObservableArrayList<LocalpDetailBean> newList) {
        c.i.a.a.b("LocalpRecommendList===sender==========" + newList.size());

        // Both branches replace the adapter's data with the full list; an empty list also installs
        // the empty view below the header.
        if (newList.size() > 0) {
            recommendAdapter.setList(newList);
        } else {
            recommendAdapter.setList(newList);
            recommendAdapter.setEmptyView(emptyView);
        }
        viewDataBing.refreshLayout.B();
        // Resets the load-more footer so the next scroll near the end can request another page.
        recommendAdapter.getLoadMoreModule().loadMoreComplete();
    }

    //分页
    private void loadNextPage() {
        viewModel.tryToNextPage();
    }


    private void onRefresh(j refreshLayout) {
        viewModel.tryToRefresh();
    }

    class RecommendScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            totalScrollY += dy;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // SCROLL_STATE_SETTLING is not handled, so after a fling the button keeps its dragged
            // look until the list becomes idle.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE://空闲状态
                    viewDataBing.goMakeMoneyImage.setImageAlpha(255);
                    // Brings the image back to full alpha (255) and slides redpLayout from a 41dp
                    // offset back to its resting position over 100 ms.
                    ViewAnimator.animate(viewDataBing.redpLayout).dp().translationX(41, 0).duration(100).start();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING://滚动状态
                    // Dims the image to 102 of 255 alpha (40%) and slides redpLayout 41dp along
                    // positive x over 100 ms.
                    viewDataBing.goMakeMoneyImage.setImageAlpha(102);
                    ViewAnimator.animate(viewDataBing.redpLayout).dp().translationX(0, 41).duration(100).start();
                    break;
            }
        }
    }
}

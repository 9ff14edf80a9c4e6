/*
 * Shows a paged list of posts under a row of topic filter chips and a vertical marquee of earnings
 * notices, with a button for publishing. lazyLoad starts three loads: topics (from the PublishData
 * cache or the network), the marquee, and the first list page. Their results come back through
 * onTopicsLoaded, onMarQueeLoaded and onListItemInserted. Tapping a chip stores its label in the
 * model through the view model and reloads the list from the start. listViewModel is assigned only
 * in getViewModel, so every other method relies on that call having happened first.
 */
package com.torvanex.module_localp.index.makemoney;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.fragment.MvvmBaseListFragment;
import com.torvanex.library_common.bean.LocalpPublishTopicBean;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpIndexMarQueeBean;
import com.torvanex.module_localp.databinding.LocalpFragmentChildMakemoneyBinding;
import com.torvanex.module_localp.index.LocalPIndexFragment;
import com.torvanex.module_localp.index.adapter.MarQueeListAdapter;
import com.torvanex.module_localp.index.adapter.RvLocalpMakeMoneyTopicAdapter;
import com.torvanex.module_localp.index.adapter.RvLocalpRecommendListAdapter;
import com.torvanex.module_localp.publish.LocalpPublishChooseTypeActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.youth.banner.Banner;
import common.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public class LocalpChildMakeMoneyFragment extends MvvmBaseListFragment<LocalpFragmentChildMakemoneyBinding, LocalpChildMakeMoneyListViewModel, LocalpDetailBean> implements LocalpChildMakeMoneyModel.TopicCallback, LocalpChildMakeMoneyModel.MarQueeCallback {

    /**
     * Adapter position of the selected topic chip. It starts at 0 to match the leading 全部 entry,
     * which showTopics creates already selected; -1 is treated as no selection.
     */
    int selectedTopicIndex = 0;

    private LocalpChildMakeMoneyListViewModel listViewModel;

    private RvLocalpRecommendListAdapter recommendAdapter;

    /**
     * Storage and location permissions that onPublishButtonClick checks before opening the publish
     * flow, and requests as one batch when any are missing.
     */
    protected String[] requiredPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    public int getLayoutId() {
        return R.layout.localp_fragment_child_makemoney;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    public LocalpChildMakeMoneyListViewModel getViewModel() {
        // Gets the ViewModel scoped to this fragment and caches it in listViewModel, which the
        // loading, refresh and topic-selection code all use.
        listViewModel = new ViewModelProvider(this).get(LocalpChildMakeMoneyListViewModel.class);
        return listViewModel;
    }
    @Override
    protected void initView(View view) {
        setLoadSir(viewDataBing.rvList);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.localp_header_index_makemoney_view, null);
        LinearLayout topicHomeLayout = headerView.findViewById(R.id.ll_localp_index_topic_home);
        RecyclerView topicListView = headerView.findViewById(R.id.rv_localp_topic_list);
        recommendAdapter = new RvLocalpRecommendListAdapter();
        // Load-more starts when 4 items remain below the visible ones, so the next page is usually
        // requested before the user reaches the end.
        recommendAdapter.getLoadMoreModule().setPreLoadNumber(4);
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        viewDataBing.rvList.setAdapter(recommendAdapter);

    }

    @Override
    public void initViewObservable() {
        // Pull-to-refresh goes through onRefresh, which reloads from the first page via
        // tryToRefresh.
        viewDataBing.refreshLayout.O(refreshLayout -> onRefresh(refreshLayout));
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LocalpDetailBean bean = (LocalpDetailBean) adapter.getData().get(position);
                // Only posts with postType 2 open a detail page, passing baselineId under the key
                // detailBaselineId; taps on other post types do nothing.
                if (bean.postType == 2) {
                    ARouter.getInstance().build("/localp/localRedDetail").withString("detailBaselineId", bean.baselineId).navigation();
                }
            }
        });

        viewDataBing.goPublishText.setOnClickListener(v ->{
            onPublishButtonClick(v);
        });
    }

    private void loadNextPage() {
        listViewModel.tryToNextPage();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        listViewModel.tryToRefresh();
    }

    @Override
    protected void lazyLoad() {
        // Reuse the cached topic list when it has already been loaded
        if (PublishData.topicList != null) {
            // The JSON round trip builds new bean objects from the cached list. Selection changes
            // made in showTopics then apply to these copies, not to PublishData.topicList.
            showTopics(JSON.parseArray(JSON.toJSONString(PublishData.topicList),LocalpPublishTopicBean.class));
        }else {
            listViewModel.loadTopics(this);
        }
        // The marquee and the first page are requested each time lazyLoad runs, whether or not the
        // topics came from the cache.
        listViewModel.loadMarQuee(this);
        listViewModel.tryToRefresh();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.refreshLayout.B();
        // loadMoreEnd stops further load-more requests on this adapter until a refresh.
        recommendAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void loadDataError(String msg) {
        viewDataBing.refreshLayout.B();
        // loadMoreComplete re-arms load-more, so scrolling to the end can retry the failed page.
        recommendAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onListItemInserted(ObservableArrayList<LocalpDetailBean> data) {
        Logger.info("LocalpRecommendList===sender==========" + data.size());
        // An empty list only raises emptyState; setList is skipped, so whatever the adapter
        // already held stays on screen.
        if (data.size() > 0) {
            recommendAdapter.setList(data);
            listViewModel.emptyState.postValue(false);
        }else {
            listViewModel.emptyState.postValue(true);
        }
        viewDataBing.refreshLayout.B();
        recommendAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onTopicsLoaded(List<LocalpPublishTopicBean> topicList) {
        showTopics(topicList);
    }

    @Override
    public void onMarQueeLoaded(List<LocalpIndexMarQueeBean> dataList) {
        // An empty list leaves the marquee layout's visibility untouched. A non-empty list shows
        // it as a vertical banner that the user cannot swipe.
        if (dataList.size() > 0) {
            viewDataBing.marqueeLayout.setVisibility(View.VISIBLE);
            viewDataBing.bannerMarquee.setAdapter(new MarQueeListAdapter(dataList)).setOrientation(Banner.VERTICAL).setUserInputEnabled(false);
            viewDataBing.checkMakeMoneyText.setOnClickListener(v -> goToParentIndex(v));
        }
    }

    private void goToParentIndex(View v) {
        // The parent fragment must be a LocalPIndexFragment; the cast is unchecked, and only a
        // null parent is guarded.
        if (getParentFragment() != null) {
            LocalPIndexFragment indexFragment = (LocalPIndexFragment) getParentFragment();
            indexFragment.checkMakeMoneyTab();
        }
    }
    /**
     * Keeps topics whose choose is 1 and puts a selected 全部 entry first. For example, [A choose 1,
     * B choose 0, C choose 1] becomes [全部, A, C]. An empty input gives an empty chip list and
     * leaves the topic area's visibility unchanged. Each call installs a new adapter.
     */
    public void showTopics(List<LocalpPublishTopicBean> topicList) {
        List<LocalpPublishTopicBean> realTopics = new ArrayList<>();
        if (topicList.size() > 0) {
            listViewModel.topicsVisible.setValue(true);
            viewDataBing.outTopicLayout.setVisibility(View.VISIBLE);
            for (LocalpPublishTopicBean topicBean : topicList) {
                if (topicBean.choose == 1) {
                    realTopics.add(topicBean);
                }
            }
            // Leading "all" entry, selected by default
            realTopics.add(0,new LocalpPublishTopicBean("", "全部",true));
        }
        RvLocalpMakeMoneyTopicAdapter topicAdapter = new RvLocalpMakeMoneyTopicAdapter();
        viewDataBing.rvOutTopic.setAdapter(topicAdapter);
        topicAdapter.setList(realTopics);
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the chip that is already selected returns early, so the list is not
                // reloaded.
                if (position == selectedTopicIndex) {
                    return;
                }
                // Clears the previous chip's flag and redraws it before the tapped chip is marked.
                if (selectedTopicIndex != -1) {
                    ((LocalpPublishTopicBean) ((BaseQuickAdapter<?, ?>) adapter).getData().get(selectedTopicIndex)).isSelect = false;
                    topicAdapter.notifyItemChanged(selectedTopicIndex);
                }
                LocalpPublishTopicBean bean = (LocalpPublishTopicBean) ((BaseQuickAdapter<?, ?>) adapter).getData().get(position);
                bean.isSelect = !bean.isSelect;
                selectedTopicIndex = position;
                topicAdapter.notifyItemChanged(selectedTopicIndex);
                // Passes the tapped chip's label to the model. The model turns 全部 into an empty
                // label text. Then the list reloads from the first page with the new filter.
                listViewModel.selectLabel(bean.labelsCode,bean.labelsText);
                listViewModel.tryToRefresh();
            }
        });
    }

    /**
     * Not logged in: only the login page opens. Logged in: the publish type chooser opens directly
     * when all permissions are held, otherwise after the grant callback. Both paths disable the
     * transition animation.
     */
    private void onPublishButtonClick(View view) {
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.openLoginPage();
        }else {
            if (!AndPermission.hasPermissions(this, requiredPermissions)) {
                PermissionRequest request = AndPermission.with(mContext).runtime().permission(requiredPermissions);
                // A grant opens the chooser just like the direct path; a denial shows the
                // app-settings dialog instead.
                request.onGranted(permission -> onPermissionGranted(permission));
                request.onDenied(permission -> onPermissionDenied(permission));
                request.start();
            } else {
                startActivity(new Intent(mContext, LocalpPublishChooseTypeActivity.class));
                getActivity().overridePendingTransition(0, 0);
            }
        }
    }

    private void onPermissionGranted(List<String> permission) {
        startActivity(new Intent(mContext, LocalpPublishChooseTypeActivity.class));
        getActivity().overridePendingTransition(0, 0);
    }

    private void onPermissionDenied(List<String> permission) {
        // EasyPermissions' AppSettingsDialog asks the user to change permissions in the system
        // app-settings screen.
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        builder.setRationale("没有定位权限，打开应用设置界面以修改应用权限");
        builder.setTitle("必需权限");
        builder.build().show();
    }

}

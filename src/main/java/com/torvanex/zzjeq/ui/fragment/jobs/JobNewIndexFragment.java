/*
 * Drives a jobs home screen built as one RecyclerView. Its header holds an ad banner, menu
 * entries, a looping famous-company strip, a three-column hot job-name grid and an urgent-jobs
 * list, and the list below it pages through new jobs. initView creates the views and adapters,
 * onFirstVisible attaches listeners to them, and lazyLoad starts five independent requests that
 * each fill one section. Cached copies stand in for the hot names and the first page of new jobs
 * when their requests fail. A scroll listener tracks the list's vertical offset to restyle the top
 * bar, and clicks log an event before opening another screen or submitting a job application.
 */
package com.torvanex.zzjeq.ui.fragment.jobs;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.JeqListBean;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.widget.recyclerview.AutoPollRecyclerView;
import com.torvanex.library_common.widget.rvlayoutmananger.LooperLayoutManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.jobs.ApplyResumeRequest;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobCompanyListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.jobs.RecruitFiltterListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.WorkNameFullTimeListActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.JobCompanyOrdinaryDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.JobCompanyVipDetailActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvip.JobsVipActivity;
import com.torvanex.zzjeq.ui.adapter.RvJobIndexHotWorkNameAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.adapter.jobs.RvJobIndexCompanyListAdapter;
import com.torvanex.zzjeq.ui.adapter.jobs.RvJobIndexNewAdapter;
import com.torvanex.zzjeq.ui.base.LazyLoadFragment;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.apputils.ListCache;
import com.torvanex.library_common.widget.rvlayoutmananger.FullyGridLayoutManager;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own banner adapter and click delegate and as the item-child listener of both job
 * lists, so banner cells, banner taps and apply-button taps all arrive at methods of this class.
 */
public class JobNewIndexFragment extends LazyLoadFragment implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate, OnItemChildClickListener {

    private JobsMainActivity hostActivity;
    private LinearLayout defaultTitleBar;
    private LinearLayout scrolledTitleBar;
    private RecyclerView mainRecycler;
    private ImageView scrollToTopButton;
    private FrameLayout topBar;
    private SmartRefreshLayout refreshLayout2;
    private BGABanner topBanner;
    private LinearLayout searchBox;
    private LinearLayout companyContainer;
    private AutoPollRecyclerView companyPollList;
    private RecyclerView hotWorkNameList;
    private LinearLayout emergencyContainer;
    private RecyclerView emergencyList;
    private TextView allPositionMenu;
    private TextView personnelMenu;
    private TextView enterpriseMenu;
    private TextView memberMenu;
    private TextView workNameMenu;
    private TextView moreEnterpriseLabel;
    private TextView allPositionLabel;
    private TextView allPositionSubtitle;

    /**
     * Image URLs in the same order as adList, so a banner position is also an index into adList.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Replaced as a whole on each successful ad load; onBannerItemClick reads it by banner
     * position.
     */
    private List<AppAdResponse> adList;

    private RvJobIndexHotWorkNameAdapter hotWorkNameAdapter;
    private RvJobIndexCompanyListAdapter companyListAdapter;
    private RvJobIndexNewAdapter emergencyAdapter;
    private RvJobIndexNewAdapter newsAdapter;
    /**
     * Running sum of every dy reported to the scroll listener since the last reset, used as the
     * list's distance from the top.
     */
    private int scrollOffset = 0;
    /**
     * Banner height minus title-bar height, measured after layout; it stays 0 until the posted
     * task in initView has run.
     */
    private int scrollThreshold;
    private int titleBarHeight;
    private LinearLayout headerLayout;
    private int headerTop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_new_index;
    }

    /**
     * Every view and adapter used here is created in initView, so initView must already have run.
     */
    @Override
    public void onFirstVisible() {
        topBanner.setDelegate(this);
        allPositionMenu.setOnClickListener(this);
        searchBox.setOnClickListener(this);
        personnelMenu.setOnClickListener(this);
        enterpriseMenu.setOnClickListener(this);
        memberMenu.setOnClickListener(this);
        workNameMenu.setOnClickListener(this);
        moreEnterpriseLabel.setOnClickListener(this);
        allPositionLabel.setOnClickListener(this);
        allPositionSubtitle.setOnClickListener(this);
        // Pull-to-refresh reloads the first page of new jobs, which also replaces the cached first
        // page on success.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadNewJobs(true);
            }
        });
        // Load-more asks for the page held in pageNum without resetting it.
        newsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNewJobs(false);
            }
        });
        hotWorkNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_heat_list", "0102", ""));
                Bundle bundle = new Bundle();
                // The tapped hot job name is sent on as a Parcelable, so the items in this adapter
                // must implement Parcelable.
                bundle.putParcelable("intent_key_full_work_bean", (Parcelable) adapter.getData().get(position));

                openActivity(RecruitFiltterListActivity.class, bundle);
            }
        });
        companyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_enterprise_recommend", "0102", ""));
                CompanyDetailResponse data = (CompanyDetailResponse) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("detailBaselineId", data.companyId);
                // Only member values 1 and 2 open a detail screen; any other value logs the event
                // and opens nothing.
                if (data.member == 1) {
                    openActivity(JobCompanyVipDetailActivity.class, bundle);
                } else if (data.member == 2) {
                    openActivity(JobCompanyOrdinaryDetailActivity.class, bundle);
                }
            }
        });
        newsAdapter.setOnItemChildClickListener(this);
        emergencyAdapter.setOnItemChildClickListener(this);
        newsAdapter.setOnItemClickListener(new NewsItemClickListener());
        emergencyAdapter.setOnItemClickListener(new EmergencyItemClickListener());
        // Fades the title bar into white while the banner scrolls out of sight
        mainRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // While scrollThreshold is still 0, any positive offset skips the middle branch
                // and goes straight to the opaque style. The middle branch divides by
                // scrollThreshold only when 0 < scrollOffset < scrollThreshold, so the divisor is
                // positive there.
                scrollOffset += dy;
                if (scrollOffset <= 0) {
                    scrollToTopButton.setVisibility(View.GONE);
                    scrolledTitleBar.setVisibility(View.GONE);
                    defaultTitleBar.setVisibility(View.VISIBLE);
                    topBar.setBackgroundColor(getResources().getColor(R.color.top_bar_background));
                } else if (scrollOffset < scrollThreshold) {
                    scrollToTopButton.setVisibility(View.VISIBLE);
                    // Blends from the start colour to white by the fraction scrolled. For example,
                    // a 600 px banner and a 150 px title bar give a threshold of 450, and an
                    // offset of 225 yields a colour halfway between the two.
                    int color = (int) new ArgbEvaluator().evaluate((float) scrollOffset / scrollThreshold, getResources().getColor(R.color.top_bar_background_start), getResources().getColor(com.just.agentweb.R.color.white));
                    topBar.setBackgroundColor(color);
                    scrolledTitleBar.setVisibility(View.GONE);
                    defaultTitleBar.setVisibility(View.VISIBLE);
                } else {
                    // Opaque white, the end colour of the fade above.
                    topBar.setBackgroundColor(Color.WHITE);
                    scrollToTopButton.setVisibility(View.VISIBLE);
                    defaultTitleBar.setVisibility(View.GONE);
                    scrolledTitleBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        GlideImageLoader.loadRawUrlWithPlaceholder(mContext, model, R.drawable.placeholder_list_img, itemView);
    }

    @Override
    public void initView(View rootView) {
        // The personnel menu calls showTalentsTab on this field, so the fragment must be hosted by
        // JobsMainActivity or this cast fails.
        hostActivity = (JobsMainActivity) getActivity();
        topBar = rootView.findViewById(R.id.top_container);
        defaultTitleBar = rootView.findViewById(R.id.default_title_bar);
        scrolledTitleBar = rootView.findViewById(R.id.black_title_bar);
        scrollToTopButton = rootView.findViewById(R.id.back_top);
        mainRecycler = rootView.findViewById(R.id.main_recycler);
        refreshLayout2 = rootView.findViewById(R.id.refreshLayout2);
        // The header is inflated without a parent and later added as the news adapter's header
        // view, so the banner, menus and side lists scroll together with the news list.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_job_new_index, null);
        topBanner = headView.findViewById(R.id.home_banner);
        headerLayout = headView.findViewById(R.id.search_box);
        companyContainer = headView.findViewById(R.id.company_container);
        searchBox = headView.findViewById(R.id.search_box);
        companyPollList = headView.findViewById(R.id.company_poll_list);
        hotWorkNameList = headView.findViewById(R.id.hot_work_name_list);
        LinearLayout sectionLayout = headView.findViewById(R.id.ll_job_new_index_1);
        emergencyList = headView.findViewById(R.id.emergency_list);
        emergencyContainer = headView.findViewById(R.id.emergency_container);
        allPositionMenu = headView.findViewById(R.id.all_position_menu);
        personnelMenu = headView.findViewById(R.id.personnel_menu);
        enterpriseMenu = headView.findViewById(R.id.enterprise_menu);
        memberMenu = headView.findViewById(R.id.member_menu);
        workNameMenu = headView.findViewById(R.id.work_name_menu);
        moreEnterpriseLabel = headView.findViewById(R.id.more_enterprise_label);
        allPositionLabel = headView.findViewById(R.id.all_position_label);
        allPositionSubtitle = headView.findViewById(R.id.all_position_subtitle);
        // Pads the top bar by the status bar height so its content sits below the status bar.
        topBar.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
        topBanner.setAdapter(this);
        LooperLayoutManager looperLayoutManager = new LooperLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Looping lets the company strip keep scrolling past its last item, which startPolling in
        // loadCompanies relies on.
        looperLayoutManager.setLooping(true);
        companyPollList.setLayoutManager(looperLayoutManager);
        companyListAdapter = new RvJobIndexCompanyListAdapter();
        companyPollList.setAdapter(companyListAdapter);
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        hotWorkNameList.setLayoutManager(fullyGridLayoutManager);
        hotWorkNameAdapter = new RvJobIndexHotWorkNameAdapter(new ArrayList<>());
        // Spacing values are converted from dp and the trailing 3 matches the grid's three
        // columns.
        hotWorkNameList.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(4), ScreenUtils2.dpToPx(5), 3));
        hotWorkNameList.setAdapter(hotWorkNameAdapter);
        emergencyAdapter = new RvJobIndexNewAdapter(1);
        emergencyList.setAdapter(emergencyAdapter);
        newsAdapter = new RvJobIndexNewAdapter();
        newsAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the list is within four items of its end rather than at the very
        // last item.
        newsAdapter.getLoadMoreModule().setPreLoadNumber(4);
        // Keeps the header visible even when the news list has no items, so the other sections
        // still show when there are no new jobs.
        newsAdapter.setHeaderWithEmptyEnable(true);
        newsAdapter.addHeaderView(headView);
        mainRecycler.setAdapter(newsAdapter);
        // Sizes are only known after layout
        headerLayout.post(new Runnable() {
            @Override
            public void run() {
                // Banner and title-bar heights are only known after layout. For example, a 600 px
                // banner with a 150 px title bar gives a threshold of 450.
                scrollThreshold = topBanner.getHeight() - defaultTitleBar.getHeight();
                titleBarHeight = defaultTitleBar.getHeight();
                headerTop = headerLayout.getTop();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadAds(Arrays.asList("01"));
        loadCompanies();
        loadHotWorkNames();
        loadEmergencyJobs();
        loadNewJobs(true);
    }

    /**
     * ButterKnife binds these four ids through JobNewIndexFragment_ViewBinding. The menu, label
     * and search-box cases below come from the views given this fragment as their click listener
     * in onFirstVisible.
     */
    @OnClick({R.id.back_top, androidx.camera.view.R.id.back, R.id.finish, R.id.search_box_titlebar})
    @Override
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
            case androidx.camera.view.R.id.back:
                getActivity().finish();
                break;
            case R.id.back_top:
                // A jump made by scrollToPosition is not added to scrollOffset by the listener, so
                // the delayed task resets the offset and restores the top-of-list look by hand.
                mainRecycler.scrollToPosition(0);
                mainRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollOffset = 0;
                        scrolledTitleBar.setVisibility(View.GONE);
                        scrollToTopButton.setVisibility(View.GONE);
                        defaultTitleBar.setVisibility(View.VISIBLE);
                        topBar.setBackgroundColor(getResources().getColor(R.color.top_bar_background));
                    }
                }, 80);
                break;
            case R.id.personnel_menu:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_menu_personnel", "0102", ""));
                hostActivity.showTalentsTab();
                break;
            case R.id.member_menu:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_member", "0102", ""));
                // The event is logged before the login check, so it is recorded even when
                // checkLogin fails and the member screen is not opened.
                if (!checkLogin()) {
                    return;
                }
                openActivity(JobsVipActivity.class);
                break;
            case R.id.more_enterprise_label:
            case R.id.enterprise_menu:
                // Both ids open the same company list; only the logged event differs.
                if (v.getId() == R.id.more_enterprise_label) {
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_enterprise_recommend_more", "0102", ""));
                } else {
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_menu_enterprise_recommend", "0102", ""));
                }
                openActivity(JobCompanyListActivity.class);
                break;
            case R.id.all_position_label:
            case R.id.all_position_subtitle:
            case R.id.all_position_menu:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_menu_all_position", "0102", ""));
                openActivity(RecruitFiltterListActivity.class);
                break;
            case R.id.work_name_menu:
                Bundle bundle1 = new Bundle();
                // These two extras select the full job-name list and record where the screen was
                // opened from.
                bundle1.putString("work_name_list_type", "all_workname_list_type");
                bundle1.putString("intent_key_worklist_jump_from", "jump_from_findwork_filtter");

                openActivity(WorkNameFullTimeListActivity.class, bundle1);
                break;
            case R.id.search_box:
            case R.id.search_box_titlebar:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_module_search", "0102", ""));
                Bundle bundle = new Bundle();
                // Both search boxes, in the header and in the scrolled title bar, open the same
                // search screen with the same type code that this fragment logs with its events.
                bundle.putString("intent_key_hot_keyword_typecode", "0102");
                openActivity(IndexSearchActivity.class, bundle);
                break;
            default:
        }
    }

    private void loadAds(List<String> includeValue) {
        // Ads are requested for the current region code from LocationCache. Errors are ignored, so
        // the banner keeps whatever it showed before.
        ApiFactory.getOtherApi().getBannerAdvertisingByModules(LocationCache.getRequestAdCode(), includeValue).compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<List<AppAdResponse>>() {
            @Override
            public void onSuccess(List<AppAdResponse> result) {
                adList = result;
                bannerImages.clear();
                for (AppAdResponse appAdResponse : result) {
                    bannerImages.add(appAdResponse.images);
                }
                // Autoplay is turned on only when there is more than one image; a single ad stays
                // still.
                topBanner.setAutoPlayAble(bannerImages.size() > 1);
                topBanner.setData(bannerImages, null);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void loadNewJobs(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1; load-more leaves pageNum as it is.
            pageNum = 1;
        }
        ApiFactory.getRecruitApi().getRecruitList(pageNum, pageSize, LocationCache.getRequestAdCode()).compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<JeqListBean<IndexItemResponse>>() {
            @Override
            public void onSuccess(JeqListBean<IndexItemResponse> result) {
                // Only a refreshed first page is written to the per-region cache, so the cache
                // never holds appended load-more pages.
                bindListData(result.list, newsAdapter, isRefresh);
                if (isRefresh) {
                    ListCache.getInstance().init(mContext).saveList("acache_cache_jobsmain_new_list" + LocationCache.getRequestAdCode(), result.list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stops the refresh spinner. A failed refresh shows a non-empty cached first
                // page, and a failed load-more keeps the loaded pages and marks load-more failed.
                refreshLayout2.finishRefresh();
                if (isRefresh) {
                    loadNewJobsFromCache();
                } else {
                    newsAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void loadEmergencyJobs() {
        // Requests only the first page of 15 urgent jobs.
        ApiFactory.getRecruitApi().getUrgentList(1, 15, LocationCache.getRequestAdCode()).compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<JeqListBean<IndexItemResponse>>() {
            @Override
            public void onSuccess(JeqListBean<IndexItemResponse> result) {
                // A total below 1 hides the whole urgent section instead of showing an empty list.
                if (result.total < 1) {
                    emergencyContainer.setVisibility(View.GONE);
                } else {
                    emergencyContainer.setVisibility(View.VISIBLE);
                    // Expects at least min(total, 15) entries in result.list. For example, a total of
                    // 40 shows 15, and a total of 7 shows 7.
                    int limit = Math.min(result.total, 15);
                    emergencyAdapter.setList(result.list.subList(0, limit));
                }
            }

            @Override
            public void onError(Throwable e) {
                emergencyContainer.setVisibility(View.GONE);
            }
        });
    }

    private void loadHotWorkNames() {
        ApiFactory.getRecruitApi().getHotJobsList().compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<List<WorkFullTimeName>>() {
            @Override
            public void onSuccess(List<WorkFullTimeName> result) {
                ListCache.getInstance().init(mContext).saveList("acache_cache_jobsmain_hoylist" + LocationCache.getRequestAdCode(), result);
                hotWorkNameAdapter.setList(result);
            }

            @Override
            public void onError(Throwable e) {
                loadHotWorkNamesFromCache();
            }
        });
    }

    private void loadCompanies() {
        // Both success and failure decide the section's visibility, so a failed request leaves no
        // empty company strip.
        ApiFactory.getRecruitApi().getFamousCompanyList(LocationCache.getRequestAdCode()).compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<JeqListBean<CompanyDetailResponse>>() {
            @Override
            public void onSuccess(JeqListBean<CompanyDetailResponse> result) {
                // The strip shows only with at least five companies, capped at ten. For example, a
                // total of 12 shows 10, a total of 6 shows 6, and a total of 4 hides the section.
                if (result.total < 5) {
                    companyContainer.setVisibility(View.GONE);
                } else {
                    companyContainer.setVisibility(View.VISIBLE);
                    int limit = Math.min(result.total, 10);
                    companyListAdapter.setList(result.list.subList(0, limit));
                    // Polling starts only once the adapter holds items.
                    companyPollList.startPolling();
                }
            }

            @Override
            public void onError(Throwable e) {
                companyContainer.setVisibility(View.GONE);
            }
        });
    }

    private void loadHotWorkNamesFromCache() {
        // The cache key ends in the region code, so each region keeps its own hot list.
        List<WorkFullTimeName> cacheList = ListCache.getInstance().init(mContext).getList("acache_cache_jobsmain_hoylist" + LocationCache.getRequestAdCode(), WorkFullTimeName.class);
        // An empty cache leaves the grid as it was.
        if (cacheList.size() > 0) {
            hotWorkNameAdapter.setList(cacheList);
        }
    }

    private void loadNewJobsFromCache() {
        // Reads the first page saved by a successful refresh for the current region.
        List<IndexItemResponse> cacheList = ListCache.getInstance().init(mContext).getList("acache_cache_jobsmain_new_list" + LocationCache.getRequestAdCode(), IndexItemResponse.class);
        if (cacheList.size() > 0) {
            newsAdapter.setList(cacheList);
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // Uses the banner position as an index into adList, which matches because bannerImages was
        // built from adList in the same order.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_module_banner_top", "0102", adList.get(position).advertisingPublishId));
        // Records the ad with its publish id, then navigates by the ad's target type and URL.
        RouterManager.getInstance().recordAdByType("4", adList.get(position).advertisingPublishId).navigate(adList.get(position).targetUrlType, adList.get(position).targetUrl);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the apply button inside a job item is handled; other child views are ignored.
        if (view.getId() == R.id.jobItemApply) {
            if (!checkLogin()) {
                return;
            }
            IndexItemResponse indexItemResponse = (IndexItemResponse) adapter.getData().get(position);
            // A user without a resume is sent to the resume editor with the job id and an
            // edit-and-apply flag instead of applying at once.
            if (TextUtils.isEmpty(UserInfoUtil.getUserInfo().recruitInfo.resumeId)) {
                Bundle bundle = new Bundle();
                bundle.putString("editAndApply", "1");
                bundle.putString("recruitId", indexItemResponse.baselineId);
                openActivity(EditUserResumeActivity.class, bundle);
            } else {
                // With a resume on file the application is submitted directly, and the adapter is
                // passed along so the item can be redrawn afterwards.
                applyResume(adapter, (IndexItemResponse) adapter.getData().get(position));
            }
        }
    }

    private void applyResume(BaseQuickAdapter adapter, IndexItemResponse indexItemResponse) {
        // The request carries only the job's baselineId.
        ApiFactory.getRecruitApi().submitResumeDelivery(new ApplyResumeRequest(indexItemResponse.baselineId)).compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // Marks the item as applied in memory and redraws the whole adapter, so the list
                // reflects the change without reloading.
                indexItemResponse.delivered = 1;
                adapter.notifyDataSetChanged();
                ToastUtils.showToastShort("申请成功");
            }

            @Override
            public void onError(Throwable e) {
                // Failure handling is left entirely to DefaultObserver's own onError.
                super.onError(e);
            }
        });
    }

    /**
     * Opens the job detail for a tapped news item and passes its list position along with the job
     * id.
     */
    class NewsItemClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_news_list", "0102", ""));
            IndexItemResponse data = (IndexItemResponse) adapter.getData().get(position);
            DetailNavigator.getInstance()
                    .withContext(mContext)
                    .openDetailWithListPosition("0102", data.baselineId, false, "", position);
        }
    }

    /**
     * Same navigation as NewsItemClickListener, differing only in the logged event name.
     */
    class EmergencyItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home_emergency_list", "0102", ""));
            IndexItemResponse data = (IndexItemResponse) adapter.getData().get(position);
            DetailNavigator.getInstance()
                    .withContext(mContext)
                    .openDetailWithListPosition("0102", data.baselineId, false, "", position);
        }
    }
}

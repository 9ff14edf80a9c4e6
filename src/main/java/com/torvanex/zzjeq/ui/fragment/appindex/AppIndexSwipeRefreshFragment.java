/*
 * Drives a home screen from a location. The location arrives either as a sticky EventBus
 * LocationInfoBean or from ACache in lazyLoad, and requestDataForLocation turns its ad code into
 * AppIndexViewModel requests. The view model's listener callbacks then fill the section views,
 * banner, marquee and capsule ad. The NestedScrollView listener recolours the top bar in three
 * scroll bands, using thresholds measured once after the first layout. It shows the MagicIndicator
 * only past tabVisibleThreshold and highlights the tab for the section under the bar. Tab clicks
 * go the other way through scrollToSection, and isScrolling briefly mutes that highlight sync
 * while the loading LiveData sets the status bar font from whether the page is scrolled.
 */
package com.torvanex.zzjeq.ui.fragment.appindex;

import android.animation.ArgbEvaluator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.CityTipsDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.history.HomeMenuNavigator;
import com.torvanex.zzjeq.databinding.FragmentAppIndexSwipeRefreshBinding;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.model.response.IndexSectionResponse;
import com.torvanex.zzjeq.model.response.MarqueeResponse;
import com.torvanex.zzjeq.ui.activity.ChoseCityActivity1;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvip.JobsVipActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebUserSignActivity;
import com.torvanex.zzjeq.ui.adapter.MarqueeViewAdapter;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.apputils.ListCache;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.XMarqueeView;

import common.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 Fragment：顶部地址/搜索栏、胶囊广告、轮播图、公告滚动、分类导航与各推荐板块。
 */
public class AppIndexSwipeRefreshFragment
        extends BaseFragment<FragmentAppIndexSwipeRefreshBinding, AppIndexViewModel>
        implements AppIndexViewModel.AppIndexListener,
                   BGABanner.Adapter<ImageView, String>,
                   BGABanner.Delegate {

    /**
     * Set by requestDataForLocation from each location and handed to the city chooser, so it holds
     * the last region data was requested for.
     */
    private AddressBean regionAddress = new AddressBean();
    private AppIndexViewModel viewModel;

    // Banner
    private BGABanner banner;
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Same order as bannerImages; onBannerItemClick indexes it with the banner position.
     */
    private List<AppAdResponse> bannerAds;

    // 公告滚动
    private XMarqueeView marqueeView;
    private MarqueeViewAdapter marqueeAdapter;
    /**
     * Updated in place by onMarqueeLoaded, because this instance is the one given to
     * marqueeAdapter in initView.
     */
    private List<MarqueeResponse> marqueeItems = new ArrayList<>();

    // 操作广告（胶囊广告）
    private AppAdResponse capsuleAd;

    // 定位
    private LocationInfoBean currentLocation;
    private ACache cache;
    private LocationInfoBean cachedLocation;
    /**
     * True between onResume and onPause; onScrollChanged shows MainActivity's refresh icon only
     * while this is true and the page is off the top.
     */
    private boolean isResumed;

    // tab 标题（从板块数据构建）
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Package-visible so TabClickListener can reach it; re-attached to the MagicIndicator each
     * time initIndicator runs.
     */
    FragmentContainerHelper navigatorHelper;

    // 滚动渐变阈值
    private int scrollThreshold;
    // tabs 可见的滚动阈值
    private int tabVisibleThreshold;
    /** 点击 tab 跳转期间置 true，忽略 onScrollChanged 对 indicator 的自动同步 */
    private boolean isScrolling;
    /**
     * Measured once in initViewObservable, together with layoutTop and stickyTabLayout, to derive
     * the scroll thresholds.
     */
    private LinearLayout headerLayout;
    private LinearLayout stickyTabLayout;

    @Override
    public int getLayoutId() {
        Logger.print("系统版本号===============" + Build.VERSION.RELEASE);
        return R.layout.fragment_app_index_swipe_refresh;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    protected void lazyLoad() {
        // A cached location is applied only when no location has been set yet, so one already
        // delivered by onbus is not overwritten; the request it starts is not forced. The page
        // view event is saved on every call.
        cachedLocation = (LocationInfoBean) cache.getAsObject(LocationCache.requestLocationKey);
        if (cachedLocation != null && currentLocation == null) {
            currentLocation = cachedLocation;
            viewDataBing.titleText.setText(cachedLocation.district);
            requestDataForLocation(cachedLocation, false);
        }
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_home"));
    }

    @Override
    protected void initView(View view) {
        cache = ACache.get(mContext);
        // The top bar's top padding equals the status bar height so its content sits below the
        // status bar; each side gets 11dp.
        viewDataBing.layoutBottom.setPadding(DisplayUtils.dp2px(11), ScreenUtils2.getStatusBarHeight(mContext), DisplayUtils.dp2px(11), 0);
        navigatorHelper = new FragmentContainerHelper();
        // Guarded because EventBus throws on a second registration; since onbus is sticky, a
        // LocationInfoBean posted earlier is delivered as soon as this registration runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        headerLayout = viewDataBing.getRoot().findViewById(R.id.header_layout);
        stickyTabLayout = viewDataBing.getRoot().findViewById(R.id.sticky_tab_layout);
        banner = viewDataBing.getRoot().findViewById(R.id.content_banner);
        banner.setDelegate(this);
        banner.setAdapter(this);
        marqueeView = viewDataBing.getRoot().findViewById(R.id.xmarquee);
        // A fresh list handed to the adapter; later marquee updates must mutate this same instance
        // rather than replace it.
        marqueeItems = new ArrayList<>();
        marqueeAdapter = new MarqueeViewAdapter(mContext, marqueeItems);
        marqueeView.setAdapter(marqueeAdapter);
        Logger.d("首页获取的数据-----" + LocationCache.getRequestLocation().toString());
    }

    @Override
    public void initViewObservable() {
        // 获取头部和 tabs 的高度用于滚动状态计算
        headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the thresholds come from the first layout only;
                // until then both stay 0. Example: header 600px and layoutTop 150px give
                // scrollThreshold 450, and a 100px sticky tab row gives tabVisibleThreshold 550.
                headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 渐变开始：header 消失
                scrollThreshold = headerLayout.getHeight() - viewDataBing.layoutTop.getHeight();
                // tabs 开始显示：header 消失 + tabs 高度
                tabVisibleThreshold = scrollThreshold + stickyTabLayout.getHeight();
            }
        });

        // 监听滚动事件
        setupScrollListener();

        // 地址切换
        viewDataBing.titleText.setOnClickListener(this::onRegionTextClick);
        // Both the district text and the left icon open the same city chooser.
        viewDataBing.imageLeft.setOnClickListener(this::onRegionIconClick);

        // 分类导航 8 个
        List<TextView> firstRow = new ArrayList<>();
        firstRow.add(viewDataBing.getRoot().findViewById(R.id.nav_tv_living_service1));
        firstRow.add(viewDataBing.getRoot().findViewById(R.id.nav_tv_house1));
        firstRow.add(viewDataBing.getRoot().findViewById(R.id.nav_tv_used_car1));
        firstRow.add(viewDataBing.getRoot().findViewById(R.id.nav_tv_used_goods1));
        firstRow.add(viewDataBing.getRoot().findViewById(R.id.nav_tv_living_service2));
        firstRow.add(viewDataBing.getRoot().findViewById(R.id.nav_tv_house2));
        firstRow.add(viewDataBing.getRoot().findViewById(R.id.nav_tv_used_car2));
        firstRow.add(viewDataBing.getRoot().findViewById(R.id.nav_tv_used_goods2));

        for (int i = 0; i < firstRow.size(); i++) {
            // position is the grid index 0 to 7 that HomeMenuNavigator.navigateTo receives; a view
            // not found in the layout just gets no listener.
            final int position = i;
            TextView view = firstRow.get(i);
            if (view != null) {
                view.setOnClickListener(v -> onCategoryClick(position, v));
            }
        }

        // 推荐卡片
        ConstraintLayout layoutRecruit = viewDataBing.getRoot().findViewById(R.id.card_recruit_center);
        ConstraintLayout layoutSign = viewDataBing.getRoot().findViewById(R.id.card_sign_center);
        ConstraintLayout layoutPromotion = viewDataBing.getRoot().findViewById(R.id.card_promotion_center);
        layoutRecruit.setOnClickListener((v) -> onRecruitClick(v));
        layoutPromotion.setOnClickListener(v -> {
            // The promotion card navigates through ARouter with the int extra 4, and its click
            // event is logged after navigation is started.
            ARouter.getInstance().build("/localp/localMain").withInt("intent_key_local_main_index", 4).navigation();
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_suggest_promote"));
        });
        layoutSign.setOnClickListener(v -> onSignClick(v));

        // 胶囊广告
        viewDataBing.imageTop.setOnClickListener(this::onCapsuleAdClick);

        // 下拉刷新
        viewDataBing.refreshLayout.setOnRefreshListener(() -> refreshData());
        // Opens search with a shared-element transition from this same search bar view.
        viewDataBing.layoutMiddle.setOnClickListener(v -> openSearch(v));
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // A null value counts as false, so the status bar font is dark only while loading
                // is true, which onScrollChanged posts whenever the page is scrolled off the top.
                Boolean data = value == null ? false : value;
                setStatusBarFontIsDark(getActivity(), data);
            }
        });
    }

    @Override
    public AppIndexViewModel getViewModel() {
        // Scoped to this fragment; setting the listener here routes every load result back into
        // the callbacks below.
        viewModel = new ViewModelProvider(this).get(AppIndexViewModel.class);
        viewModel.listener = this;
        return viewModel;
    }

    // =====================================================================
    // Data Callbacks
    // =====================================================================

    @Override
    public void onPopupAdLoaded(AppAdResponse response) {
        // The capsule image only becomes visible once an ad arrives, and capsuleAd becomes
        // non-null here, which onCapsuleAdClick checks.
        viewDataBing.imageTop.setVisibility(View.VISIBLE);
        capsuleAd = response;
        GlideImageLoader.loadUrlFit(mContext, response.images, R.drawable.ic_big_advertisement, viewDataBing.imageTop);
    }

    public void showChoiceDialog() {
        // Shows the option list dialog and dials whichever number the user picks.
        DialogManager.getInstance().showOptionListDialog(mContext, new CityTipsDialog.OnPhoneListener() {
            @Override
            public void onPhoneSelected(String phoneNumber) {
                CallUtil.dialPhone(mContext, phoneNumber);
            }
        });
    }

    /**
     * 按板块类型分发首页各板块数据
     */
    @Override
    public void onSectionsLoaded(List<IndexSectionResponse> data) {
        // Stops the pull-to-refresh spinner for both the first load and forced refreshes.
        viewDataBing.refreshLayout.setRefreshing(false);
        // Codes 0211, 0212 and 0210 are gathered here and given to houseView together after the
        // loop; each other known code feeds one view directly, and unmatched codes are ignored.
        List<IndexSectionResponse> houseSection = new ArrayList<>();
        for (IndexSectionResponse response : data) {
            if (response.typeCode.equals("0102")) {
                viewDataBing.jobView.setJobsData(response.list);
            } else if (response.typeCode.equals("0211")) {
                houseSection.add(response);
            } else if (response.typeCode.equals("0212")) {
                houseSection.add(response);
            } else if (response.typeCode.equals("0210")) {
                houseSection.add(response);
            } else if (response.typeCode.equals("1502")) {
                viewDataBing.localPromotionView.setLocalData(response.list);
            } else if (response.typeCode.equals("06")) {
                viewDataBing.secondCarView.setIndexCarData(response.list);
            } else if (response.typeCode.equals("04")) {
                viewDataBing.secondGoodsView.setIndexGoodsData(response.list);
            } else if (response.typeCode.equals("11")) {
                viewDataBing.lifeServiceView.setIndexLifeServiceData(response.list);
            } else if (response.typeCode.equals("07")) {
                viewDataBing.transferView.setIndexTransferData(response.list);
            }
        }

        // Called even when no house section arrived, in which case houseView receives an empty
        // list.
        viewDataBing.houseView.setHouseData(houseSection);

        // 初始化指示器
        tabTitles  = viewModel.buildSectionTitles(data);
        // Titles come from the same data, so tab positions follow buildSectionTitles; a new
        // navigator and adapter are built on every load.
        initIndicator(viewDataBing.magicIndicator, tabTitles , true);
    }

    @Override
    public void onBannersLoaded(List<AppAdResponse> list) {
        // Cleared and rebuilt alongside bannerAds so the image at index i always belongs to
        // bannerAds at index i.
        bannerImages.clear();
        bannerAds = list;
        for (AppAdResponse item : list) {
            bannerImages.add(item.images);
        }

        // Autoplay only with two or more images; a single image stays still.
        banner.setAutoPlayAble(bannerImages.size() > 1);
        banner.setData(bannerImages, null);
        // Cached under a key suffixed with the request ad code, so each region keeps its own
        // banner list.
        ListCache.getInstance().init(mContext).saveList("acache_cache_indexfragment_banner" + LocationCache.getRequestAdCode(), list);
    }

    @Override
    public void onMarqueeLoaded(List<MarqueeResponse> data) {
        // Replaces the contents in place before notifying the adapter.
        marqueeItems.clear();
        marqueeItems.addAll(data);
        marqueeAdapter.notifyDataChanged();
    }

    @Override
    public void onNoticeLoaded(String noticeCode) {
        // Any notice code other than "1" shows the choice dialog.
        if (!noticeCode.equals("1")) {
            showChoiceDialog();
        }
    }

    @Override
    public void onSectionsFailed(String message) {
        // Ends the refresh and shows the message; section data already shown is left as it was.
        viewDataBing.refreshLayout.setRefreshing(false);
        ToastUtils.showToastShort(message);
    }

    // =====================================================================

    protected void initIndicator(MagicIndicator magicIndicator, List<String> titles, boolean isAdjustMode) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        // The adapter receives this fragment so its tab clicks can reach navigatorHelper and
        // scrollToSection.
        IndicatorAdapter adapter = new IndicatorAdapter(this, titles);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // Attaching navigatorHelper lets updateTabIndicator and tab clicks drive the newly built
        // indicator.
        navigatorHelper.attachMagicIndicator(magicIndicator);
    }

    // =====================================================================
    // 滚动渐变
    // =====================================================================

    private void setupScrollListener() {
        // The cast selects NestedScrollView's own listener type, so the lambda receives a
        // NestedScrollView.
        viewDataBing.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
                });
    }

    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Posted for every position off the top, so loading effectively means the page is
        // scrolled.
        Boolean loading = true;
        // The indicator stays hidden below tabVisibleThreshold; with a threshold of 550, scrollY
        // 500 still hides it.
        if (scrollY < tabVisibleThreshold) {
            viewDataBing.magicIndicator.setVisibility(View.GONE);
        } else {
            viewDataBing.magicIndicator.setVisibility(View.VISIBLE);
        }
        // Three bands: at or above the top, between the top and scrollThreshold with interpolated
        // colours, and at or past scrollThreshold with final colours. Before the first layout
        // scrollThreshold is 0, so any positive scroll lands in the last band.
        if (scrollY <= 0) {
            if (getActivity() != null){
                ((MainActivity)getActivity()).setRefreshIconVisible(false);
            }
            viewModel.loading.postValue(false);
            viewDataBing.layoutBottom.setBackgroundColor(getResources().getColor(R.color.background));
            viewDataBing.titleText.setTextColor(getResources().getColor(R.color.white));
            viewDataBing.subtitleText.setTextColor(getResources().getColor(R.color.white));
            viewDataBing.imageRight.setColorFilter(getResources().getColor(R.color.white));
            // layoutMiddle's background must be a GradientDrawable or this cast fails; it is
            // recoloured and set back.
            GradientDrawable drawable = (GradientDrawable) viewDataBing.layoutMiddle.getBackground();
            drawable.setColor(getResources().getColor(R.color.bg_395290E2));
            drawable.setStroke(DisplayUtils.dp2px(1), getResources().getColor(R.color.bg_395290E2));
            viewDataBing.layoutMiddle.setBackground(drawable);
            viewDataBing.imageLeft.setColorFilter(getResources().getColor(R.color.white));
        } else if (scrollY < scrollThreshold) {
            viewModel.loading.postValue(loading);
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            if (getActivity() != null) {
                ((MainActivity) getActivity()).setRefreshIconVisible(isResumed);
            }
            // Only reached with 0 < scrollY < scrollThreshold, so the divisor is positive and
            // progress lies strictly between 0 and 1; with a threshold of 450 and scrollY 225,
            // progress is 0.5 and each colour sits halfway between its pair.
            float progress = (float) scrollY / scrollThreshold;
            // 标题和左侧图标的渐变
            int titleColor = (int) argbEvaluator.evaluate(progress, getResources().getColor(R.color.white), getResources().getColor(R.color.textColorBlue));
            int leftIcon = (int) argbEvaluator.evaluate(progress, getResources().getColor(R.color.white), getResources().getColor(R.color.primaryColor));
            // 顶部背景和右侧图标变色
            int colorAlpha = (int) argbEvaluator.evaluate(progress, getResources().getColor(R.color.bg_EE395792), getResources().getColor(R.color.white));
            int textColor = (int) argbEvaluator.evaluate(progress, getResources().getColor(R.color.white), getResources().getColor(R.color.textColor999));
            int alphaTween = (int) argbEvaluator.evaluate(progress, getResources().getColor(R.color.bg_395290E2), getResources().getColor(R.color.white));
            int alphaAlpha = (int) argbEvaluator.evaluate(progress, getResources().getColor(R.color.bg_395290E2), getResources().getColor(R.color.blue_5290E2));
            viewDataBing.titleText.setTextColor(titleColor);
            viewDataBing.subtitleText.setTextColor(textColor);
            viewDataBing.imageRight.setColorFilter(textColor);
            GradientDrawable drawable = (GradientDrawable) viewDataBing.layoutMiddle.getBackground();
            drawable.setColor(alphaTween);
            drawable.setStroke(DisplayUtils.dp2px(1), alphaAlpha);
            viewDataBing.layoutMiddle.setBackground(drawable);
            viewDataBing.imageLeft.setColorFilter(leftIcon);
            viewDataBing.layoutBottom.setBackgroundColor(colorAlpha);
        } else {
            viewModel.loading.postValue(loading);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).setRefreshIconVisible(isResumed);
            }
            // These final colours equal the end values of the interpolation above, so nothing
            // jumps when scrollY crosses scrollThreshold.
            viewDataBing.layoutBottom.setBackgroundColor(getResources().getColor(R.color.white));
            viewDataBing.titleText.setTextColor(getResources().getColor(R.color.textColorBlue));
            viewDataBing.subtitleText.setTextColor(getResources().getColor(R.color.textColor999));
            viewDataBing.imageRight.setColorFilter(getResources().getColor(R.color.textColor999));
            GradientDrawable drawable = (GradientDrawable) viewDataBing.layoutMiddle.getBackground();
            drawable.setColor(getResources().getColor(R.color.white));
            drawable.setStroke(DisplayUtils.dp2px(1), getResources().getColor(R.color.blue_5290E2));
            viewDataBing.layoutMiddle.setBackground(drawable);
            viewDataBing.imageLeft.setColorFilter(getResources().getColor(R.color.primaryColor));
        }
        // 更新 tab 指示器高亮
        updateTabIndicator(scrollY);
    }

    /**
     * tab 点击跳转到对应 section
     */
    final void scrollToSection(String tabTitle) {
        // 跳转期间暂停 onScrollChanged 对 indicator 的自动同步，250ms 后恢复
        isScrolling = true;
        // The flag is cleared 250ms later by a runnable posted on imageTop; until then
        // updateTabIndicator returns early.
        viewDataBing.imageTop.postDelayed(() -> isScrolling = false, 250);
        // Each title maps to one section view, and the target is the view's top minus the top bar
        // height, so the section starts just below the bar; for example, jobView at Y 1200 with a
        // 200px bar scrolls to 1000. An unmatched title scrolls nowhere.
        if (tabTitle.equals("招聘")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.jobView.getY() - viewDataBing.layoutBottom.getHeight());
        } else if (tabTitle.equals("推广")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.localPromotionView.getY() - viewDataBing.layoutBottom.getHeight());
        } else if (tabTitle.equals("房产")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.houseView.getY() - viewDataBing.layoutBottom.getHeight());
        } else if (tabTitle.equals("二手车")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.secondCarView.getY() - viewDataBing.layoutBottom.getHeight());
        } else if (tabTitle.equals("生活服务")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.lifeServiceView.getY() - viewDataBing.layoutBottom.getHeight());
        } else if (tabTitle.equals("本地转让")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.transferView.getY() - viewDataBing.layoutBottom.getHeight());
        } else if (tabTitle.equals("二手交易")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.secondGoodsView.getY() - viewDataBing.layoutBottom.getHeight());
        }
    }

    /**
     * 将滚动位置映射到当前可见的 section，
     * 并更新 MagicIndicator 选中项。
     */
    private void updateTabIndicator(int scrollY) {
        // 点击 tab 自动跳转期间不同步 indicator
        if (isScrolling) {
            return;
        }
        // Nothing can be selected before sections have loaded.
        if(tabTitles.size() < 1) {
            return;
        }
        // Each section's window runs from getY minus the bar height to that plus the view's
        // height, exclusive; with getY 1200, a 200px bar and height 800, scrollY 1000 to 1799
        // selects it. Hidden views are skipped, and the first matching branch in this fixed order
        // wins.
        if (viewDataBing.houseView.getVisibility() == View.VISIBLE
                && scrollY >= (int) (viewDataBing.houseView.getY() - viewDataBing.layoutBottom.getHeight())
                && scrollY < (int) (viewDataBing.houseView.getY() - viewDataBing.layoutBottom.getHeight() + viewDataBing.houseView.getHeight())) {
            // The value passed to navigatorHelper.i is the title's position in tabTitles, which
            // matches the tab order built in initIndicator.
            navigatorHelper.i(tabTitles .indexOf("房产"));
        } else if (viewDataBing.jobView.getVisibility() == View.VISIBLE
                && scrollY >= (int) (viewDataBing.jobView.getY() - viewDataBing.layoutBottom.getHeight())
                && scrollY < (int) (viewDataBing.jobView.getY() - viewDataBing.layoutBottom.getHeight() + viewDataBing.jobView.getHeight())) {
            navigatorHelper.i(tabTitles .indexOf("招聘"));
        } else if (viewDataBing.lifeServiceView.getVisibility() == View.VISIBLE
                && scrollY >= (int) (viewDataBing.lifeServiceView.getY() - viewDataBing.layoutBottom.getHeight())
                && scrollY < (int) (viewDataBing.lifeServiceView.getY() + viewDataBing.lifeServiceView.getHeight() - viewDataBing.layoutBottom.getHeight())) {
            navigatorHelper.i(tabTitles .indexOf("生活服务"));
        } else if (viewDataBing.localPromotionView.getVisibility() == View.VISIBLE
                && scrollY >= (int) (viewDataBing.localPromotionView.getY() - viewDataBing.layoutBottom.getHeight())
                && scrollY < (int) (viewDataBing.localPromotionView.getY() + viewDataBing.localPromotionView.getHeight() - viewDataBing.layoutBottom.getHeight())) {
            navigatorHelper.i(tabTitles .indexOf("推广"));
        } else if (viewDataBing.secondCarView.getVisibility() == View.VISIBLE
                && scrollY >= (int) (viewDataBing.secondCarView.getY() - viewDataBing.layoutBottom.getHeight())
                && scrollY < (int) (viewDataBing.secondCarView.getY() + viewDataBing.secondCarView.getHeight() - viewDataBing.layoutBottom.getHeight())) {
            navigatorHelper.i(tabTitles .indexOf("二手车"));
        } else if (viewDataBing.secondGoodsView.getVisibility() == View.VISIBLE
                && scrollY >= (int) (viewDataBing.secondGoodsView.getY() - viewDataBing.layoutBottom.getHeight())
                && scrollY < (int) (viewDataBing.secondGoodsView.getY() + viewDataBing.secondGoodsView.getHeight() - viewDataBing.layoutBottom.getHeight())) {
            navigatorHelper.i(tabTitles .indexOf("二手交易"));
        } else if (viewDataBing.transferView.getVisibility() == View.VISIBLE
                && scrollY >= (int) (viewDataBing.transferView.getY() - viewDataBing.layoutBottom.getHeight())
                && scrollY < (int) (viewDataBing.transferView.getY() + viewDataBing.transferView.getHeight() - viewDataBing.layoutBottom.getHeight())) {
            navigatorHelper.i(tabTitles .indexOf("本地转让"));
        }
    }

    // =====================================================================
    // 搜索与地址切换
    // =====================================================================

    private void openSearch(View view) {
        Intent intent = new Intent(mContext, IndexSearchActivity.class);
        intent.putExtra("intent_key_hot_keyword_typecode", "12");
        // The search bar view is the shared element, under the transition name
        // "transition_serach".
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), viewDataBing.layoutMiddle, "transition_serach").toBundle());
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_search"));
    }

    private void refreshData() {
        // 尚未获取定位时无法刷新
        if (currentLocation == null) {
            // With no location there is no request to end the refresh, so the spinner is stopped
            // here.
            viewDataBing.refreshLayout.setRefreshing(false);
            return;
        }
        // force is true only on this pull-to-refresh path.
        requestDataForLocation(currentLocation, true);
    }

    private void onRegionTextClick(View view) {
        openCityChooser();
    }

    private void onRegionIconClick(View view) {
        openCityChooser();
    }

    /** 跳转到城市选择页 */
    private void openCityChooser() {
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_region"));
        Logger.print("前往地址选择列表==========" + regionAddress.toString());
        Bundle bundle = new Bundle();
        // Sends the current regionAddress, so the chooser starts from the last region data was
        // requested for.
        bundle.putSerializable("city_address", regionAddress);
        openActivity(ChoseCityActivity1.class, bundle);
    }

    // =====================================================================
    // 分类导航点击
    // =====================================================================

    private void onCategoryClick(int index, View view) {
        HomeMenuNavigator.getInstance().setContext(mContext).navigateTo(index);
    }

    private void onRecruitClick(View view) {
        // Logged before the login check, so taps by logged-out users are counted too.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_suggest_recruit"));
        if (!UserInfoUtil.isLogin()){
            UserInfoUtil.navigateToLogin();
            return;
        }
        openActivity(JobsVipActivity.class);
    }

    private void onSignClick(View view) {

        // Unlike the recruit card, the sign event is logged only after login passes and the page
        // has been opened.
        if (!UserInfoUtil.isLogin()){
            UserInfoUtil.navigateToLogin();
            return;
        }
        openActivity(WebUserSignActivity.class);
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_suggest_sign"));

    }

    // =====================================================================
    // 宣传广告点击（胶囊等）
    // =====================================================================

    private void onCapsuleAdClick(View view) {
        // Does nothing until onPopupAdLoaded has supplied an ad.
        if (capsuleAd != null) {
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_banner_capsule","",capsuleAd.advertisingPublishId));
            // The ad is recorded under type "5" with its publish id, then the router navigates by
            // target type and URL.
            RouterManager.getInstance().recordAdByType("5",capsuleAd.advertisingPublishId)
                    .navigate(capsuleAd.targetUrlType, capsuleAd.targetUrl);
        }
    }

    // =====================================================================
    // Banner 方法
    // =====================================================================

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // The placeholder shows until the image loads.
        GlideImageLoader.loadRawUrlWithPlaceholder(mContext, model, R.drawable.ic_big_advertisement, itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // position indexes bannerAds, which lines up with the images given to setData in
        // onBannersLoaded.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_banner_top","",bannerAds.get(position).advertisingPublishId));
        RouterManager.getInstance().recordAdByType("4",bannerAds.get(position).advertisingPublishId)
                .navigate(bannerAds.get(position).targetUrlType, bannerAds.get(position).targetUrl);
    }

    /**
     * 滚回顶部
     */
    public void scrollToTop() {
        // The animated scroll passes back through onScrollChanged, which restores the top-state
        // colours once scrollY reaches 0.
        viewDataBing.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops onScrollChanged from showing MainActivity's refresh icon while paused.
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void reload() {
        // Re-posting the current value makes the observer run again and reapply the status bar
        // font.
        viewModel.loading.postValue(viewModel.loading.getValue());
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onbus(LocationInfoBean event) {
        // Each non-null location replaces any cached one from lazyLoad. It loads the notice,
        // re-enables and sets the title, then requests data unforced.
        if (event == null) {
            return;
        }
        currentLocation = event;
        viewModel.loadNotice(event.currentAdCode);
        viewDataBing.titleText.setEnabled(true);
        viewDataBing.titleText.setText(currentLocation.district);
        // 定位信息变化后刷新数据
        requestDataForLocation(currentLocation, false);
    }

    /**
     * @param locationInfoBean 根据定位信息刷新数据
     */
    private void requestDataForLocation(LocationInfoBean locationInfoBean, boolean force) {
        // regionAddress is updated first so the city chooser matches the region being requested.
        regionAddress.setRegionname(locationInfoBean.district);
        regionAddress.setRegioncode(locationInfoBean.currentAdCode);
        // 请求各项数据
        viewModel.loadMarquee(locationInfoBean.currentAdCode);
        Logger.print("requestLocationInfo  原始位置过来的逻辑" + locationInfoBean.toString());
        // force is passed only to loadSections and loadBanners; the marquee and popup ad requests
        // do not take it.
        viewModel.loadSections(locationInfoBean.currentAdCode, force);
        viewModel.loadPopupAd(locationInfoBean.currentAdCode);
        viewModel.loadBanners(locationInfoBean.currentAdCode, force);
    }
}

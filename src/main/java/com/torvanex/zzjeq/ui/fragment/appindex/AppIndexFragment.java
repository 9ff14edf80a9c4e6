/*
 * Drives the home screen. A location arrives from the cache or through EventBus, and the fragment
 * asks AppIndexViewModel for marquee, section, popup ad, banner and notice data. As the
 * AppIndexListener callbacks arrive, it fills the banner, the marquee, the section views and a
 * title indicator. Scrolling the NestedScrollView recolors the top header by blending colors
 * across bannerHeight, shows the indicator past totalScrollThreshold and selects the title of the
 * section under the header. Tapping a title goes the other way through scrollToSection. The
 * heights come from a one-shot layout pass, and the loading LiveData carries the scrolled state to
 * the status bar font.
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
import com.torvanex.zzjeq.databinding.FragmentAppIndexBinding;
import com.torvanex.zzjeq.history.HomeMenuNavigator;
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
import com.scwang.smartrefresh.layout.a.j;

import common.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页菜单fragment
 */
public class AppIndexFragment extends BaseFragment<FragmentAppIndexBinding, AppIndexViewModel>
        implements AppIndexViewModel.AppIndexListener, BGABanner.b<ImageView, String>, BGABanner.d_2 {
    /**
     * Assigned in getViewModel, which also registers this fragment as the view model's listener.
     */
    private AppIndexViewModel viewModel;
    /**
     * Read in lazyLoad for a cached LocationInfoBean.
     */
    private ACache cache;

    //地址对象
    private AddressBean address = new AddressBean();

    /**
     * Wraps marqueeResponseList itself, so changes to that list reach the marquee after
     * notifyDataChanged.
     */
    private MarqueeViewAdapter marqueeAdapter;
    private XMarqueeView marqueeView;
    private LinearLayout lifeServiceLayout;
    private LinearLayout promoteLayout;
    /**
     * Pixel span over which header colors blend from their top-of-page values to their scrolled
     * values; 0 until the first layout pass sets it.
     */
    private int bannerHeight;
    /**
     * Scroll offset from which the indicator shows: promoteLayout height plus bannerHeight.
     */
    private int totalScrollThreshold;
    private BGABanner banner;
    /**
     * Ads in the same order as images, so a banner click position indexes straight into this list.
     */
    private List<AppAdResponse> adList;
    /**
     * Ad behind gifView; null until onPopupAdLoaded sets it.
     */
    private AppAdResponse adTop;
    /**
     * Latest location, from the EventBus event or from the cache; refreshLocationData reloads only
     * when this is non-null.
     */
    private LocationInfoBean locationResult;
    private LocationInfoBean cacheLocation;
    private List<String> images = new ArrayList<>();
    /**
     * Section titles shown by the indicator and searched by indexOf in updateIndicatorSelection;
     * empty until sections load.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * After initView this exact instance is held by the adapter, so it is only cleared and
     * refilled, never reassigned.
     */
    private List<MarqueeResponse> marqueeResponseList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        cache = ACache.get(mContext);

        // Top padding equals the status bar height so the header content starts below the status
        // bar, with 11dp on each side.
        viewDataBing.twoLayoutThird.setPadding(DisplayUtils.dp2px(11), ScreenUtils2.getStatusBarHeight(mContext), DisplayUtils.dp2px(11), 0);
        // Created here; bindIndicator passes it the indicator, and both scrolling and title taps
        // pass it indices.
        helper = new net.lucode.hackware.magicindicator.a();
        // EventBus throws when the same subscriber registers twice, so registration is guarded;
        // because onbus is sticky, a location posted earlier is delivered right after this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        lifeServiceLayout = viewDataBing.getRoot().findViewById(R.id.lifeServiceLayout);
        promoteLayout = viewDataBing.getRoot().findViewById(R.id.promoteLayout);
        banner = viewDataBing.getRoot().findViewById(R.id.banner);
        banner.setDelegate(this);
        banner.setAdapter(this);

        //初始化跑马灯
        marqueeView = viewDataBing.getRoot().findViewById(R.id.marqueeView);
        // A fresh ArrayList makes the cast below hold, and the adapter keeps this instance.
        marqueeResponseList = new ArrayList<>();
        marqueeAdapter = new MarqueeViewAdapter(mContext, (ArrayList<MarqueeResponse>) marqueeResponseList);
        marqueeView.setAdapter(marqueeAdapter);
    }

    @Override
    public void initViewObservable() {
        // Measuring is set up before the scroll listener, though the heights only take values
        // after the first layout pass.
        refreshBannerHeight();
        bindScrollListener();
        viewDataBing.twoTextFirst.setOnClickListener(this::onLocationClick);
        viewDataBing.twoImageFirst.setOnClickListener(this::onRegionClick);

        TextView[] searchTextViews = findHotKeywordTextViews();
        bindHotKeywordClicks(searchTextViews);

        findJumpView(R.id.job_lay).setOnClickListener(this::onRecruitClick);
        findJumpView(R.id.share_lay).setOnClickListener(v -> {
            ARouter.getInstance().build("/localp/localMain").withInt("intent_key_local_main_index", 4).navigation();
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_suggest_promote"));
        });

        findJumpView(R.id.sign_lay).setOnClickListener(this::onSignClick);
        viewDataBing.gifView.setOnClickListener(this::onBannerCapsuleClick);
        // refreshLocationData is handed to refreshLayout.O; it reloads the current location with
        // the refresh flag set.
        viewDataBing.refreshLayout.O(this::refreshLocationData);
        viewDataBing.twoLayoutSecond.setOnClickListener(this::openSearch);
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // A null value counts as false, so setStatusBarFontIsDark always gets a boolean.
                loading = loading == null ? false : loading;
                setStatusBarFontIsDark(getActivity(), loading);
            }
        });
    }

    /**
     * Three bands by scrollY: at or above the top the header takes its over-banner style and
     * loading goes false; between 0 and bannerHeight each color is blended by scrollY /
     * bannerHeight; at or past bannerHeight the fully scrolled style is fixed.
     */
    private void updateHeaderStyle(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateIndicatorVisibility(scrollY);

        if (scrollY <= 0) {
            // The cast assumes the host is MainActivity; at the top the refresh icon is always
            // hidden.
            if (getActivity() != null) ((MainActivity) getActivity()).setRefreshIconVisible(false);
            // The observer in initViewObservable passes this false on to setStatusBarFontIsDark.
            viewModel.loading.postValue(false);
            viewDataBing.twoLayoutThird.setBackgroundColor(getResources().getColor(R.color.white_system));
            viewDataBing.twoTextFirst.setTextColor(getResources().getColor(R.color.white));
            viewDataBing.twoTextSecond.setTextColor(getResources().getColor(R.color.white));
            viewDataBing.twoImageSecond.setColorFilter(getResources().getColor(R.color.white));

            // The background drawable is changed in place, so the layout must give this view a
            // GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) viewDataBing.twoLayoutSecond.getBackground();
            gradientDrawable.setColor(getResources().getColor(R.color.white_transparent3_system));
            gradientDrawable.setStroke(DisplayUtils.dp2px(1), getResources().getColor(R.color.white_transparent3_system));
            viewDataBing.twoLayoutSecond.setBackground(gradientDrawable);

            viewDataBing.twoImageFirst.setColorFilter(getResources().getColor(R.color.white));
        } else if (scrollY < bannerHeight) {
            viewModel.loading.postValue(true);
            // Example: with bannerHeight 400 and scrollY 100 the fraction is 0.25, so each color
            // sits a quarter of the way from its start value to its end value.
            ArgbEvaluator evaluator = new ArgbEvaluator();
            int textColor = (int) evaluator.evaluate((float) scrollY / (float) bannerHeight,
                    getResources().getColor(R.color.white), getResources().getColor(R.color.black));
            int iconColor = (int) evaluator.evaluate((float) scrollY / (float) bannerHeight,
                    getResources().getColor(R.color.white), getResources().getColor(R.color.black2));
            int thirdLayoutColor = (int) evaluator.evaluate((float) scrollY / (float) bannerHeight,
                    getResources().getColor(R.color.top_bar_background_start), getResources().getColor(R.color.white));
            int secondTextAndImageColor = (int) evaluator.evaluate((float) scrollY / (float) bannerHeight,
                    getResources().getColor(R.color.white), getResources().getColor(R.color.tip_color));
            int secondLayoutColor = (int) evaluator.evaluate((float) scrollY / (float) bannerHeight,
                    getResources().getColor(R.color.white_transparent3_system), getResources().getColor(R.color.white));
            int borderColor = (int) evaluator.evaluate((float) scrollY / (float) bannerHeight,
                    getResources().getColor(R.color.white_transparent3_system), getResources().getColor(R.color.divider));

            // The icon shows only while the fragment is resumed, as tracked in onResume and
            // onPause.
            if (getActivity() != null) ((MainActivity) getActivity()).setRefreshIconVisible(isResumed);
            viewDataBing.twoTextFirst.setTextColor(textColor);
            viewDataBing.twoTextSecond.setTextColor(secondTextAndImageColor);
            viewDataBing.twoImageSecond.setColorFilter(secondTextAndImageColor);

            GradientDrawable gradientDrawable = (GradientDrawable) viewDataBing.twoLayoutSecond.getBackground();
            gradientDrawable.setColor(secondLayoutColor);
            gradientDrawable.setStroke(DisplayUtils.dp2px(1), borderColor);
            viewDataBing.twoLayoutSecond.setBackground(gradientDrawable);

            viewDataBing.twoImageFirst.setColorFilter(iconColor);
            viewDataBing.twoLayoutThird.setBackgroundColor(thirdLayoutColor);
        } else {
            // Past the banner the colors no longer depend on scrollY; while bannerHeight is still
            // 0 before layout, every positive scrollY lands here.
            viewModel.loading.postValue(true);
            if (getActivity() != null) ((MainActivity) getActivity()).setRefreshIconVisible(isResumed);
            viewDataBing.twoLayoutThird.setBackgroundColor(getResources().getColor(R.color.white));
            viewDataBing.twoTextFirst.setTextColor(getResources().getColor(R.color.black));
            viewDataBing.twoTextSecond.setTextColor(getResources().getColor(R.color.tip_color));
            viewDataBing.twoImageSecond.setColorFilter(getResources().getColor(R.color.tip_color));

            GradientDrawable gradientDrawable = (GradientDrawable) viewDataBing.twoLayoutSecond.getBackground();
            gradientDrawable.setColor(getResources().getColor(R.color.white));
            gradientDrawable.setStroke(DisplayUtils.dp2px(1), getResources().getColor(R.color.divider));
            viewDataBing.twoLayoutSecond.setBackground(gradientDrawable);

            viewDataBing.twoImageFirst.setColorFilter(getResources().getColor(R.color.black2));
        }
        // Runs after the styling; updateIndicatorSelection returns early while a title-tap scroll
        // is animating.
        updateIndicatorSelection(scrollY);
    }

    @Override
    public AppIndexViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment keeps one instance for it; listener is
        // pointed at this fragment each time.
        viewModel = new ViewModelProvider(this).get(AppIndexViewModel.class);
        viewModel.listener = this;
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        Logger.log("系统版本号===============" + Build.VERSION.RELEASE);
        Logger.log("系统版本号===============" + Build.VERSION.SDK_INT);
        return R.layout.fragment_app_index;
    }

    @Override
    protected void lazyLoad() {
        // The cache is used only when no location has arrived yet, so a delivered location always
        // wins. It loads without the refresh flag and skips the notice request that onbus makes.
        cacheLocation = (LocationInfoBean) cache.getAsObject(LocationCache.requestLocationKey);
        if (cacheLocation != null && locationResult == null) {
            locationResult = cacheLocation;
            viewDataBing.twoTextFirst.setText(cacheLocation.district);
            applyLocation(cacheLocation, false);
        }
        // Recorded on every lazyLoad, whether or not the cache held a location.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_home"));
    }

    private void refreshLocationData(j refreshLayout) {
        // With no location there is nothing to reload, so refreshLayout.B is called and the method
        // returns.
        if (locationResult == null) {
            viewDataBing.refreshLayout.B();
            return;
        }
        // Reloads with isRefresh true; onSectionsLoaded or onSectionsFailed then calls
        // refreshLayout.B.
        applyLocation(locationResult, true);
    }

    /**
     * Stores the region name and code in address for the region picker, then starts four view
     * model loads keyed by currentAdCode. Their results return through the listener callbacks.
     */
    private void applyLocation(LocationInfoBean location, boolean isRefresh) {
        address.setRegionname(location.district);
        address.setRegioncode(location.currentAdCode);
        viewModel.loadMarquee(location.currentAdCode);
        Logger.log("requestLocationInfo  原始位置过来的逻辑" + location.toString());
        viewModel.loadSections(location.currentAdCode, isRefresh);
        viewModel.loadPopupAd(location.currentAdCode);
        viewModel.loadBanners(location.currentAdCode, isRefresh);
    }

    @Override
    public void onSectionsFailed(String s) {
        // refreshLayout.B runs on failure just as on success, then the message is shown.
        viewDataBing.refreshLayout.B();
        ToastUtils.showToastShort(s);
    }

    private void onLocationClick(View v) {
        openRegionPicker();
    }

    private void onRegionClick(View v) {
        openRegionPicker();
    }

    /**
     * index is the keyword view's position, 0 to 7, in findHotKeywordTextViews.
     */
    private void onHotKeywordClick(int index, View v) {
        HomeMenuNavigator.getInstance()
                .setContext(mContext)
                .navigateTo(index);
    }

    private void onRecruitClick(View v) {
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_suggest_recruit"));
        // A user who is not logged in is sent to login instead; the click event is recorded either
        // way.
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.navigateToLogin();
        } else {
            //招聘VIP
            openActivity(JobsVipActivity.class);
        }
    }

    private void onSignClick(View v) {
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_suggest_sign"));
        // Same login gate as onRecruitClick, with its own click event.
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.navigateToLogin();
        } else {
            //签到
            openActivity(WebUserSignActivity.class);
        }
    }

    private void onBannerCapsuleClick(View v) {
        // Clicks are ignored until onPopupAdLoaded sets adTop; the ad is then recorded with type 5
        // and opened by its target type and url.
        if (adTop != null) {
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_banner_capsule", "", adTop.advertisingPublishId));
            RouterManager.getInstance().recordAdByType("5", adTop.advertisingPublishId)
                    .navigate(adTop.targetUrlType, adTop.targetUrl);
        }
    }

    /**
     * 前往地址选择列表
     */
    private void openRegionPicker() {
        //地址选择埋点
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_region"));
        // address holds whatever applyLocation last set, or an empty AddressBean if no location
        // has arrived.
        Logger.log("前往地址选择列表==========" + address.toString());
        Bundle bundle = new Bundle();
        bundle.putSerializable("city_address", address);
        openActivity(ChoseCityActivity1.class, bundle);
    }

    /**
     * Measures once after the first global layout and removes the listener so later layouts don't
     * recompute. Example: lifeServiceLayout 600px and twoLayoutFirst 200px give bannerHeight 400;
     * promoteLayout 300px then gives totalScrollThreshold 700.
     */
    private void refreshBannerHeight() {
        lifeServiceLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        lifeServiceLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        bannerHeight = lifeServiceLayout.getHeight() - viewDataBing.twoLayoutFirst.getHeight();
                        totalScrollThreshold = promoteLayout.getHeight() + bannerHeight;
                    }
                }
        );
    }

    net.lucode.hackware.magicindicator.a helper;
    /**
     * Set for 250 ms by scrollToSection so scroll-driven selection does not override the tapped
     * title.
     */
    private boolean isSmoothScrolling; // 是否在平滑滚动
    /**
     * Read by updateHeaderStyle to show the refresh icon only while resumed.
     */
    private boolean isResumed; // 是否处于前台

    private void bindScrollListener() {
        viewDataBing.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateHeaderStyle(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });
    }

    private void updateIndicatorVisibility(int scrollY) {
        // Before layout the threshold is 0, so any scroll position shows the indicator.
        if (scrollY < totalScrollThreshold) {
            viewDataBing.magicIndicator.setVisibility(View.GONE);
        } else {
            viewDataBing.magicIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first matching section wins, checked in a fixed order: house, job, life service,
     * promotion, second car, second goods, transfer. A section matches when it is visible and
     * scrollY lies in [top − header height, top − header height + section height), where the
     * header height is twoLayoutThird's. Example: jobView at y 1200, header 150 and height 500
     * match scrollY 1050 through 1549. With no match the selection is left as it is.
     */
    private void updateIndicatorSelection(int scrollY) {
        if (isSmoothScrolling) return;
        // Nothing to select before sections have loaded.
        if (titles.size() < 1) return;
        if (viewDataBing.houseView.getVisibility() == View.VISIBLE &&
                scrollY >= (int) (viewDataBing.houseView.getY() - viewDataBing.twoLayoutThird.getHeight()) &&
                scrollY < (int) (viewDataBing.houseView.getY() - viewDataBing.twoLayoutThird.getHeight() + viewDataBing.houseView.getHeight())
        ) {
            // indexOf gives −1 when the title is not in titles, and that −1 is passed on as is.
            helper.i(titles.indexOf("房产"));
        } else if (viewDataBing.jobView.getVisibility() == View.VISIBLE &&
                scrollY >= (int) (viewDataBing.jobView.getY() - viewDataBing.twoLayoutThird.getHeight()) &&
                scrollY < (int) (viewDataBing.jobView.getY() - viewDataBing.twoLayoutThird.getHeight() + viewDataBing.jobView.getHeight())
        ) {
            helper.i(titles.indexOf("招聘"));
        } else if (viewDataBing.lifeServiceView.getVisibility() == View.VISIBLE &&
                scrollY >= (int) (viewDataBing.lifeServiceView.getY() - viewDataBing.twoLayoutThird.getHeight()) &&
                scrollY < (int) (viewDataBing.lifeServiceView.getY() + viewDataBing.lifeServiceView.getHeight() - viewDataBing.twoLayoutThird.getHeight())
        ) {
            helper.i(titles.indexOf("生活服务"));
        } else if (viewDataBing.localPromotionView.getVisibility() == View.VISIBLE &&
                scrollY >= (int) (viewDataBing.localPromotionView.getY() - viewDataBing.twoLayoutThird.getHeight()) &&
                scrollY < (int) (viewDataBing.localPromotionView.getY() + viewDataBing.localPromotionView.getHeight() - viewDataBing.twoLayoutThird.getHeight())
        ) {
            helper.i(titles.indexOf("推广"));
        } else if (viewDataBing.secondCarView.getVisibility() == View.VISIBLE &&
                scrollY >= (int) (viewDataBing.secondCarView.getY() - viewDataBing.twoLayoutThird.getHeight()) &&
                scrollY < (int) (viewDataBing.secondCarView.getY() + viewDataBing.secondCarView.getHeight() - viewDataBing.twoLayoutThird.getHeight())
        ) {
            helper.i(titles.indexOf("二手车"));
        } else if (viewDataBing.secondGoodsView.getVisibility() == View.VISIBLE &&
                scrollY >= (int) (viewDataBing.secondGoodsView.getY() - viewDataBing.twoLayoutThird.getHeight()) &&
                scrollY < (int) (viewDataBing.secondGoodsView.getY() + viewDataBing.secondGoodsView.getHeight() - viewDataBing.twoLayoutThird.getHeight())
        ) {
            helper.i(titles.indexOf("二手交易"));
        } else if (viewDataBing.transferView.getVisibility() == View.VISIBLE &&
                scrollY >= (int) (viewDataBing.transferView.getY() - viewDataBing.twoLayoutThird.getHeight()) &&
                scrollY < (int) (viewDataBing.transferView.getY() + viewDataBing.transferView.getHeight() - viewDataBing.twoLayoutThird.getHeight())
        ) {
            helper.i(titles.indexOf("本地转让"));
        }
    }

    /**
     * The target is the section top minus the header height, the same start used by
     * updateIndicatorSelection, so the section lands just below the header. An unknown title still
     * sets the flag but does not scroll.
     */
    final void scrollToSection(String titleStr) {
        isSmoothScrolling = true;
        // The flag clears 250 ms later through gifView's handler, whether or not the animation has
        // finished.
        viewDataBing.gifView.postDelayed(() -> isSmoothScrolling = false, 250);
        if (titleStr.equals("招聘")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.jobView.getY() - viewDataBing.twoLayoutThird.getHeight());
        } else if (titleStr.equals("推广")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.localPromotionView.getY() - viewDataBing.twoLayoutThird.getHeight());
        } else if (titleStr.equals("房产")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.houseView.getY() - viewDataBing.twoLayoutThird.getHeight());
        } else if (titleStr.equals("二手车")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.secondCarView.getY() - viewDataBing.twoLayoutThird.getHeight());
        } else if (titleStr.equals("生活服务")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.lifeServiceView.getY() - viewDataBing.twoLayoutThird.getHeight());
        } else if (titleStr.equals("本地转让")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.transferView.getY() - viewDataBing.twoLayoutThird.getHeight());
        } else if (titleStr.equals("二手交易")) {
            viewDataBing.scrollView.smoothScrollTo(0, (int) viewDataBing.secondGoodsView.getY() - viewDataBing.twoLayoutThird.getHeight());
        }
    }

    protected void bindIndicator(MagicIndicator indicator, List<String> titles, boolean needLimitSize) {
        // The navigator is not in adjust mode, and its titles come from IndicatorTitleAdapter over
        // the given list; helper.d then receives the indicator.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new IndicatorTitleAdapter(this, titles));
        indicator.setNavigator(commonNavigator);
        helper.d(indicator);
    }

    /**
     * 首页广告
     *
     * @param appAdResponses
     */
    @Override
    public void onBannersLoaded(List<AppAdResponse> appAdResponses) {
        // Rebuilt in ad order so each image position matches adList.
        images.clear();
        adList = appAdResponses;
        for (AppAdResponse appAdResponse : appAdResponses) {
            images.add(appAdResponse.images);
        }
        // Autoplay only with two or more images.
        banner.setAutoPlayAble(images.size() > 1);
        banner.setData(images, null);
        // The key ends in the current request ad code, so each area keeps its own cached banner
        // list.
        ListCache.getInstance().init(mContext).saveList("acache_cache_indexfragment_banner" + LocationCache.getRequestAdCode(), appAdResponses);
    }

    @Override
    public void x0(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Loads each banner url, with the local banner drawable as the placeholder.
        GlideImageLoader.loadUrlWithPlaceholder(mContext, model, R.drawable.localbanner, itemView);
    }

    @Override
    public void q0(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // position indexes adList, kept aligned with images by onBannersLoaded; the ad is recorded
        // with type 4, opened, then logged as a top banner click.
        RouterManager.getInstance().recordAdByType("4", adList.get(position).advertisingPublishId).navigate(adList.get(position).targetUrlType, adList.get(position).targetUrl);
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_banner_top", "", adList.get(position).advertisingPublishId));
    }

    @Override
    public void onSectionsLoaded(List<IndexSectionResponse> indexTypeArray) {
        viewDataBing.refreshLayout.B();
        // Three type codes feed one house view, so they are gathered and passed together after the
        // loop; setHouseData gets an empty list when none matched.
        List<IndexSectionResponse> houseSections = new ArrayList<>();
        // Each section goes to at most one view by typeCode; unmatched codes are ignored.
        for (IndexSectionResponse indexSection : indexTypeArray) {
            if (indexSection.typeCode.equals("0102")) {
                viewDataBing.jobView.setJobsData(indexSection.list);
            } else if (indexSection.typeCode.equals("0211")) {
                houseSections.add(indexSection);
            } else if (indexSection.typeCode.equals("0212")) {
                houseSections.add(indexSection);
            } else if (indexSection.typeCode.equals("0210")) {
                houseSections.add(indexSection);
            } else if (indexSection.typeCode.equals("1502")) {
                viewDataBing.localPromotionView.setLocalData(indexSection.list);
            } else if (indexSection.typeCode.equals("06")) {
                viewDataBing.secondCarView.setIndexCarData(indexSection.list);
            } else if (indexSection.typeCode.equals("04")) {
                viewDataBing.secondGoodsView.setIndexGoodsData(indexSection.list);
            } else if (indexSection.typeCode.equals("11")) {
                viewDataBing.lifeServiceView.setIndexLifeServiceData(indexSection.list);
            } else if (indexSection.typeCode.equals("07")) {
                viewDataBing.transferView.setIndexTransferData(indexSection.list);
            }
        }
        viewDataBing.houseView.setHouseData(houseSections);
        // The view model builds titles from the full response; they replace the field, so later
        // scroll lookups use the new list.
        titles = viewModel.buildSectionTitles(indexTypeArray);
        bindIndicator(viewDataBing.magicIndicator, titles, true);
    }

    @Override
    public void onMarqueeLoaded(List<MarqueeResponse> marqueeResponses) {
        // Changes the shared list in place rather than reassigning it, then tells the adapter.
        marqueeResponseList.clear();
        marqueeResponseList.addAll(marqueeResponses);
        marqueeAdapter.notifyDataChanged();
    }

    @Override
    public void reload() {
        // Reposting the current value re-runs the observer, which reapplies the status bar font
        // for the present scroll state; a null value becomes false there.
        viewModel.loading.postValue(viewModel.loading.getValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * Sticky delivery on the main thread means the latest location posted before registration also
     * arrives. Null events are dropped. Unlike lazyLoad, this requests the notice, enables the
     * location text and replaces any cached location.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onbus(LocationInfoBean bus) {
        if (bus == null) {
            return;
        }
        locationResult = bus;
        viewModel.loadNotice(locationResult.currentAdCode);
        viewDataBing.twoTextFirst.setEnabled(true);
        viewDataBing.twoTextFirst.setText(locationResult.district);
        applyLocation(locationResult, false);
    }

    /**
     * Returns eight entries in keyword order; a missing id leaves a null slot rather than shifting
     * the others.
     */
    private TextView[] findHotKeywordTextViews() {
        List<TextView> textViews = new ArrayList<TextView>();
        textViews.add(viewDataBing.getRoot().findViewById(R.id.keywordText1));
        textViews.add(viewDataBing.getRoot().findViewById(R.id.keywordText2));
        textViews.add(viewDataBing.getRoot().findViewById(R.id.keywordText3));
        textViews.add(viewDataBing.getRoot().findViewById(R.id.keywordText4));
        textViews.add(viewDataBing.getRoot().findViewById(R.id.keywordText5));
        textViews.add(viewDataBing.getRoot().findViewById(R.id.keywordText6));
        textViews.add(viewDataBing.getRoot().findViewById(R.id.keywordText7));
        textViews.add(viewDataBing.getRoot().findViewById(R.id.keywordText8));
        return textViews.toArray(new TextView[0]);
    }

    /**
     * Null slots are skipped but indices are kept, so keyword n always maps to navigator index n;
     * item is a per-iteration copy for the lambda.
     */
    private void bindHotKeywordClicks(TextView[] textViews) {
        for (int i = 0; i < textViews.length; i++) {
            TextView view = textViews[i];
            if (view != null) {
                int item = i;
                view.setOnClickListener(v -> onHotKeywordClick(item, v));
            }
        }
    }

    private View findJumpView(int viewId) {
        return viewDataBing.getRoot().findViewById(viewId);
    }

    private void openSearch(View v) {
        // The extra passes a fixed type code to the search screen, and the search box is the
        // shared element of the transition.
        Intent intent = new Intent(mContext, IndexSearchActivity.class);
        intent.putExtra("intent_key_hot_keyword_typecode", "12");
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), viewDataBing.twoLayoutSecond, "transition_serach").toBundle());
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_home_search"));
    }

    public void scrollToTop() {
        // The animated scroll to 0 also restores the top header style through the scroll listener.
        viewDataBing.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onPopupAdLoaded(AppAdResponse appAdResponse) {
        // Shows the capsule image and keeps the ad for onBannerCapsuleClick.
        viewDataBing.gifView.setVisibility(View.VISIBLE);
        adTop = appAdResponse;
        GlideImageLoader.loadUrlWithPlaceholder(mContext, appAdResponse.images, R.drawable.localbanner, viewDataBing.gifView);
    }

    public void showCityDialog() {
        // The phone picked in the dialog is passed to CallUtil.call.
        DialogManager.getInstance().showOptionListDialog(mContext, new CityTipsDialog.OnPhoneListener() {
            @Override
            public void onPhoneSelected(String phone) {
                CallUtil.call(mContext, phone);
            }
        });
    }

    @Override
    public void onNoticeLoaded(String infoResult) {
        // Every result other than the string "1" shows the city dialog.
        if (!infoResult.equals("1")) {
            showCityDialog();
        }
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }
}

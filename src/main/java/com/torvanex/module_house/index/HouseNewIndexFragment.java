/*
 * Builds the house index screen: a banner carousel, a vertical marquee, a row of entry shortcuts
 * and a scrolling column of section lists with a tab indicator that follows the scroll position.
 * lazyLoad asks the view model for marquee, banners and section data, and the view model answers
 * through the HouseIndexView callbacks showMarquee, showBanners, showIndexData and onLoadComplete.
 * showIndexData turns the non-empty sections into tabs and rebuilds the indicator. A tab click
 * goes through TabNavigatorAdapter and TabClickListener into scrollToSection, while scrolling
 * drives updateIndicatorOnScroll. Both rely on heights that are measured only after the first
 * layout pass that initView posts.
 */
package com.torvanex.module_house.index;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.bean.BannerBean;
import com.torvanex.library_common.bean.MarqueeResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.SelectPublishTypeDialog;
import com.torvanex.library_common.dialog.adapter.CenterTextAdapter;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.FindHouseRequest;
import com.torvanex.module_house.bean.HouseIndexDataResponse;
import com.torvanex.module_house.databinding.HouseFragmentNewIndexBinding;
import com.torvanex.module_house.findhouse.FindHouseResultListActivity;
import com.torvanex.module_house.index.adapter.HouseIndexMarQueeListAdapter;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyListActivity;
import com.torvanex.module_house.mine.realtorshop.HouseRealtorListActivity;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;
import com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyListActivity;
import com.torvanex.module_house.sublist.factoryhouse.HouseFactoryListActivity;
import com.torvanex.module_house.sublist.newhouse.HouseNewListActivity;
import com.torvanex.module_house.sublist.renthouse.HouseRentListActivity;
import com.torvanex.module_house.sublist.shophouse.HouseShopListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HouseNewIndexFragment
        extends BaseFragment<HouseFragmentNewIndexBinding, HouseNewIndexFragmentViewModel>
        implements HouseIndexView {
    /**
     * Shared with TabClickListener, which selects tabs through it. It is created in initView and
     * attached to each new indicator in initTabIndicator.
     */
    FragmentContainerHelper indicatorHelper;
    /**
     * Replaced on each index load. Its order matches the indicator positions, so indexOf on a
     * title gives that tab's index. It stays empty until the first load, and while it is empty
     * updateIndicatorOnScroll returns at once.
     */
    private List<String> tabTitles = new ArrayList<>();
    private HouseNewIndexFragmentViewModel viewModel;
    /**
     * Parallel to bannerImages: entry i of bannerImages is the image of entry i here, so a banner
     * click position maps back to its BannerBean.
     */
    List<BannerBean> bannerList = new ArrayList<>();
    List<String> bannerImages = new ArrayList<>();
    /**
     * Both heights stay 0 until the runnable posted in initView measures them. Until then the test
     * 0 >= 0 - 0 holds for every non-negative scrollY, so the screen counts as at the top.
     */
    private int topAreaHeight;
    private int tabBarHeight;
    private SelectPublishTypeDialog findHouseDialog;
    /**
     * True for 250 ms after a tab click, so that scroll callbacks fired during the programmatic
     * scroll do not reselect tabs.
     */
    private boolean isTabScrolling = false;
    /**
     * Looked up in initView. initViewObservable dereferences it, so initView must have run first.
     */
    private BGABanner indexBanner;

    @Override
    public int getBindingVariable() {
        return BR.indexViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_new_index;
    }

    private void onFindHouseClick(View view) {
        showFindHouseDialog();
    }

    private void openRealtorService(View view) {
        // A logged-out user is sent to the login page, and the realtor service screen is not
        // opened.
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.openLoginPage();
            return;
        }
        openActivity(RealtorServiceIndexActivity.class);
    }

    /**
     * The options come from Arrays.asList in the order "买房", "租房", so the click position is 0 or
     * 1. Whichever option is picked, a cached request stored under that option's key, if any, goes
     * straight to the results screen. Without one, the help-find-house route opens with the
     * position as its type.
     */
    private void showFindHouseDialog() {
        findHouseDialog = DialogManager.getInstance().showNumberInputDialog(mContext, R.drawable.common_index_icon_house, "帮我找房");
        findHouseDialog.setAdapter(new CenterTextAdapter(mContext, Arrays.asList("买房", "租房")));
        findHouseDialog.setSubText("定制您的专属找房方案");
        findHouseDialog.setListOnItemClickListener((adapterView, view, position, id) -> {
            String aCacheKey;
            // Position 0 uses the key suffix "0211" and any other position uses "0212". Each
            // option therefore keeps its own cached search.
            if (position == 0) {
                aCacheKey = "acache_find_house_key" + "0211";
            } else {
                aCacheKey = "acache_find_house_key" + "0212";
            }
            // Needs the fragment to still be attached, since both getActivity and its application
            // are dereferenced.
            String cachedRequest = ACache.get(getActivity().getApplication()).getAsString(aCacheKey);
            // TextUtils.isEmpty treats a missing entry (null) and an empty string the same, so
            // both fall through to the route.
            if (!TextUtils.isEmpty(cachedRequest)) {
                FindHouseRequest findHouseRequest = new Gson().fromJson(cachedRequest, FindHouseRequest.class);
                Intent intent = new Intent(getActivity(), FindHouseResultListActivity.class);
                intent.putExtra("intent_key_find_house_requrst", findHouseRequest);
                startActivity(intent);
            } else {
                //帮我找房页面
                ARouter.getInstance().build("/house/helpUserFindHouse")
                        .withInt("intent_key_find_house_type", position).navigation();
            }
            // The dialog closes after either branch.
            DialogManager.getInstance().dismissDialog(findHouseDialog);
        });
    }

    //跳转询租找求购页面
    private void openAskRentBuyList(View view) {
        openActivity(HouseAskRentBuyListActivity.class);
    }

    //跳转房地产公司页面
    private void openRealtorCompanyList(View view) {
        openActivity(HouseRealtorCompanyListActivity.class);
    }

    //跳转房地产经纪人页面
    private void openRealtorList(View view) {
        openActivity(HouseRealtorListActivity.class);
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * A pull-to-refresh reloads only the section data. Banners and marquee keep what lazyLoad
     * fetched.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        viewModel.loadIndexData();
    }

    private void openNewHouseList(View view) {
        openActivity(HouseNewListActivity.class);
    }

    private void openRentHouseList(View view) {
        openActivity(HouseRentListActivity.class);
    }

    private void openShopList(View view) {
        openActivity(HouseShopListActivity.class);
    }

    private void openFactoryList(View view) {
        openActivity(HouseFactoryListActivity.class);
    }

    @Override
    public HouseNewIndexFragmentViewModel getViewModel() {
        // Gets the fragment-scoped view model and gives it this fragment as its callback target.
        // Every network callback in the view model checks that reference for null before using it.
        viewModel = new ViewModelProvider(this).get(HouseNewIndexFragmentViewModel.class);
        viewModel.view = this;
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        viewDataBing.nsvHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With topAreaHeight 600 and tabBarHeight 100, a scrollY of 500 or more posts
                // true. postValue hands the value to the main thread asynchronously, so observers
                // see it a little later.
                if (scrollY >= topAreaHeight - tabBarHeight) {
                    viewModel.isAtTop.postValue(true);
                } else {
                    viewModel.isAtTop.postValue(false);
                }
                // Runs on every scroll change, including the ones caused by scrollToSection.
                updateIndicatorOnScroll(scrollY);
            }
        });

        // The banner's models are the image URL strings in bannerImages. Its click positions index
        // bannerList, which showBanners keeps in the same order.
        indexBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> loadBannerImage(banner, itemView, model, position));
        indexBanner.setDelegate((BGABanner.Delegate<ImageView, String>) (banner, itemView, model, position) -> onBannerClick(banner, itemView, model, position));
        viewDataBing.refreshLayout.O(refreshLayout -> refreshData(refreshLayout));
        viewDataBing.searchBack.setOnClickListener(view -> onBackClick(view));
        // Opens search with the type code "02", the same code lazyLoad passes when loading
        // banners.
        viewDataBing.llSearchWorkTopHome.setOnClickListener(view -> ARouter.getInstance().build("/indexSearch/indexSearchMain")
                .withString("intent_key_hot_keyword_typecode", "02").navigation());
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_new).setOnClickListener(view -> openNewHouseList(view));
        // The resold-house entry navigates by router path, while most sibling entries open their
        // activity directly.
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_resold).setOnClickListener(view -> ARouter.getInstance().build("/house/resoldList").navigation());
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_rentout).setOnClickListener(view -> openRentHouseList(view));
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_shop).setOnClickListener(view -> openShopList(view));
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_factory).setOnClickListener(view -> openFactoryList(view));
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_realtor_company).setOnClickListener(view -> openRealtorCompanyList(view));
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_realtor).setOnClickListener(view -> openRealtorList(view));
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_help_user_find_house).setOnClickListener(view -> onFindHouseClick(view));
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_ask_rent_buy).setOnClickListener(view -> openAskRentBuyList(view));
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_relator_service).setOnClickListener(view -> openRealtorService(view));
    }

    @Override
    protected void initView(View view) {
        // the house screen lays its pages out under its transparent status bar
        view.setPadding(0, ScreenUtils2.getStatusBarHeight(mContext), 0, 0);
        setStatusBarFontIsDark(getActivity(), true);
        indicatorHelper = new FragmentContainerHelper();
        final LinearLayout topLayout = viewDataBing.getRoot().findViewById(R.id.ll_house_index_top_home);
        // The post defers the reads until after layout. Reading getHeight directly in initView
        // would give 0.
        topLayout.post(new Runnable() {
            @Override
            public void run() {
                topAreaHeight = topLayout.getHeight();
                tabBarHeight = viewDataBing.llTitleBack.getHeight();
            }
        });
        indexBanner = (BGABanner) viewDataBing.getRoot().findViewById(R.id.banner_index);
    }

    //轮播图片
    private void loadBannerImage(BGABanner banner, ImageView itemView, String model, int position) {
        // Draws each slide with 6 dp rounded corners, and uses the default banner drawable as
        // placeholder.
        GlideImageLoader.loadRoundedImage(mContext,
                model,
                R.drawable.common_default_list_banner_img,
                itemView,
                DisplayUtils.dp2px(6));
    }

    //轮播图点击事件
    private void onBannerClick(BGABanner banner, ImageView itemView, String model, int position) {
        // Reads the banner at the clicked position. It records the ad with type "3" and its
        // publish id, then navigates to the banner's target by type and URL.
        RouterManager.getInstance().recordAdByType("3", bannerList.get(position).advertisingPublishId).navigate(bannerList.get(position).targetUrlType, bannerList.get(position).targetUrl);
    }

    /**
     * Builds a fresh navigator each time it is called. Adjust mode is off, so the tabs keep their
     * natural width instead of being stretched across the bar. Attaching the helper lets
     * handlePageSelected move this indicator.
     */
    protected void initTabIndicator(MagicIndicator indicator, List<String> tabTitles) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        TabNavigatorAdapter navigatorAdapter = new TabNavigatorAdapter(this, tabTitles);
        commonNavigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(commonNavigator);
        indicatorHelper.attachMagicIndicator(indicator);
    }

    @Override
    protected void lazyLoad() {
        // Starts three independent requests that may finish in any order. Each result reaches the
        // screen through its own callback.
        viewModel.loadMarquee();
        viewModel.loadBanners(LocationCache.getRequestAdCode(), "02");
        viewModel.loadIndexData();
    }

    @Override
    public void onLoadComplete() {
        // Called by the view model only when the section data request fails.
        viewDataBing.refreshLayout.B();
    }

    /**
     * 跑马灯获取
     */
    @Override
    public void showMarquee(List<MarqueeResponse> marqueeList) {
        // Only a non-empty list shows the marquee row and builds its adapter. An empty list leaves
        // the row as it was.
        if (marqueeList.size() > 0) {
            viewDataBing.getRoot().findViewById(R.id.ll_house_index_marquee_home).setVisibility(View.VISIBLE);
            ((Banner) viewDataBing.getRoot().findViewById(R.id.banner_marquee)).setAdapter(new HouseIndexMarQueeListAdapter(marqueeList)).setOrientation(Banner.VERTICAL)
                    .setUserInputEnabled(false)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // Navigates only when the clicked data is a MarqueeResponse. Any other
                            // data is ignored.
                            if (data instanceof MarqueeResponse) {
                                MarqueeResponse marqueeResponse = (MarqueeResponse) data;
                                c.i.a.a.b("marqueeList=============data instanceof MarqueeResponse" + marqueeResponse.title);
                                RouterManager.getInstance().navigate(marqueeResponse.targetUrlType, marqueeResponse.targetUrl);
                            }
                        }
                    });
        }
    }

    /**
     * 列表展示
     */
    @Override
    public void showIndexData(HouseIndexDataResponse data) {
        viewDataBing.refreshLayout.B();
        // Tabs exist only for non-empty sections, in a fixed order. The indicator is rebuilt on
        // every load, so a refresh that empties a section drops its tab.
        tabTitles = viewModel.buildTabTitles(data);
        initTabIndicator(viewDataBing.indexMagicIndicator, tabTitles);

        // Every section view gets its list, including the company and agent lists, which have no
        // tab.
        viewDataBing.viewNewHouseList.setData(data.buildingList);
        viewDataBing.viewResoldHouseList.setData(data.sellList);
        viewDataBing.viewRealtorCompanyList.setData(data.companyList);
        viewDataBing.viewRentHouseList.setData(data.rentList);
        viewDataBing.viewRealtorList.setData(data.agentList);
        viewDataBing.viewShopList.setData(data.shopList);
        viewDataBing.viewFactoryList.setData(data.factoryList);
    }

    //点击标签后滚动到对应板块，滚动期间暂停根据位置切换标签
    final void scrollToSection(String sectionTitle) {
        // The flag is set before scrolling so that the scroll callbacks during the animation skip
        // tab updates. The delayed runnable on the scroll view clears it after 250 ms.
        isTabScrolling = true;
        viewDataBing.nsvHome.postDelayed(new Runnable() {
            @Override
            public void run() {
                isTabScrolling = false;
            }
        }, 250);
        if (sectionTitle.equals("新房")) {
            // The target is the section's top minus the indicator height, so the section lands
            // just below the pinned tabs. For example, a list at y 1200 with a 44 px indicator
            // scrolls to 1156. A title other than the five handled here does nothing.
            viewDataBing.nsvHome.smoothScrollTo(0, (int) viewDataBing.viewNewHouseList.getY() - viewDataBing.indexMagicIndicator.getHeight());
        } else if (sectionTitle.equals("二手房")) {
            viewDataBing.nsvHome.smoothScrollTo(0, (int) viewDataBing.viewResoldHouseList.getY() - viewDataBing.indexMagicIndicator.getHeight());
        } else if (sectionTitle.equals("租房")) {
            viewDataBing.nsvHome.smoothScrollTo(0, (int) viewDataBing.viewRentHouseList.getY() - viewDataBing.indexMagicIndicator.getHeight());
        } else if (sectionTitle.equals("商铺")) {
            viewDataBing.nsvHome.smoothScrollTo(0, (int) viewDataBing.viewShopList.getY() - viewDataBing.indexMagicIndicator.getHeight());
        } else if (sectionTitle.equals("厂房")) {
            viewDataBing.nsvHome.smoothScrollTo(0, (int) viewDataBing.viewFactoryList.getY() - viewDataBing.indexMagicIndicator.getHeight());
        }
    }

    //根据滚动位置选中对应板块的标签
    private void updateIndicatorOnScroll(int scrollY) {
        // Skipped while a tab-triggered scroll is in flight, so the clicked tab is not overridden.
        if (isTabScrolling) {
            return;
        }
        if (tabTitles.size() < 1) {
            return;
        }

        // The sections are checked in order, and the first visible section whose range contains
        // scrollY wins. With the list at y 800, height 1000 and a 100 px title bar, "新房" is
        // selected for scrollY from 800 up to 1699.
        if (viewDataBing.viewNewHouseList.getVisibility() == View.VISIBLE && scrollY >= viewDataBing.viewNewHouseList.getY() && scrollY < ((int) (viewDataBing.viewNewHouseList.getY() - viewDataBing.llTitleBack.getHeight() + viewDataBing.viewNewHouseList.getHeight()))) {
            indicatorHelper.handlePageSelected(tabTitles.indexOf("新房"));
        } else if (viewDataBing.viewResoldHouseList.getVisibility() == View.VISIBLE && scrollY >= viewDataBing.viewResoldHouseList.getY() && scrollY < ((int) (viewDataBing.viewResoldHouseList.getY() - viewDataBing.llTitleBack.getHeight() + viewDataBing.viewResoldHouseList.getHeight()))) {
            indicatorHelper.handlePageSelected(tabTitles.indexOf("二手房"));
        } else if (viewDataBing.viewRentHouseList.getVisibility() == View.VISIBLE && scrollY >= viewDataBing.viewRentHouseList.getY() && scrollY < ((int) (viewDataBing.viewRentHouseList.getY() + viewDataBing.viewRentHouseList.getHeight() - viewDataBing.llTitleBack.getHeight()))) {
            indicatorHelper.handlePageSelected(tabTitles.indexOf("租房"));
        } else if (viewDataBing.viewShopList.getVisibility() == View.VISIBLE && scrollY >= viewDataBing.viewShopList.getY() && scrollY < (int) (viewDataBing.viewShopList.getY() + viewDataBing.viewShopList.getHeight() - viewDataBing.llTitleBack.getHeight())) {
            indicatorHelper.handlePageSelected(tabTitles.indexOf("商铺"));

        } else if (viewDataBing.viewFactoryList.getVisibility() == View.VISIBLE && scrollY >= viewDataBing.viewFactoryList.getY() && scrollY < (int) (viewDataBing.viewFactoryList.getY() + viewDataBing.viewFactoryList.getHeight() - viewDataBing.llTitleBack.getHeight())) {
            indicatorHelper.handlePageSelected(tabTitles.indexOf("厂房"));
        }
    }

    @Override
    public void showBanners(List<BannerBean> bannerList) {
        // The incoming beans are copied into this fragment's own list after clearing it. A reload
        // then replaces the old banners instead of appending, and click positions stay aligned
        // with the new images.
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);
        bannerImages.clear();
        for (BannerBean bannerBean : bannerList) {
            bannerImages.add(bannerBean.images);
        }
        // Autoplay turns on only when there are at least two images.
        indexBanner.setAutoPlayAble(bannerImages.size() > 1);
        indexBanner.setData(bannerImages, null);
    }
}

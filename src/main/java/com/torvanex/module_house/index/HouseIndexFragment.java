/*
 * Builds the house home screen: a collapsing header holding a banner, shortcut entries and a
 * horizontal recommended list, above a two-page pager of child fragments. getViewModel creates the
 * view model and hands it this fragment as its view. lazyLoad then asks it for banners and the
 * recommended list, which come back through showBanners, showRecommendList and the newHouseVisible
 * LiveData. While the fragment is resumed, StatusBarOffsetListener follows the app bar offset: it
 * recolours the status bar, swaps the titles and saves the phase in refreshState, which reload
 * reapplies through applyStatusBar. Tab clicks and pager swipes both go through
 * updateTabIndicator, and ignoreNextPageSelect stops a single click from animating twice.
 */
package com.torvanex.module_house.index;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_common.bean.BannerBean;
import com.torvanex.library_common.dialog.adapter.CenterTextAdapter;
import com.torvanex.library_common.dialog.SelectPublishTypeDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.FindHouseRequest;
import com.torvanex.module_house.databinding.HouseFragmentIndexBinding;
import com.torvanex.module_house.findhouse.FindHouseResultListActivity;
import com.torvanex.module_house.index.adapter.RvHouseIndexRecommendListAdapter;
import com.torvanex.module_house.mine.realtorcompany.HouseRealtorCompanyListActivity;
import com.torvanex.module_house.mine.realtorshop.HouseRealtorListActivity;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;
import com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyListActivity;
import com.torvanex.module_house.sublist.factoryhouse.HouseFactoryListActivity;
import com.torvanex.module_house.sublist.newhouse.HouseNewListActivity;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;
import com.torvanex.module_house.sublist.renthouse.HouseRentListActivity;
import com.torvanex.module_house.sublist.shophouse.HouseShopListActivity;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;
import common.util.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HouseIndexFragment extends BaseFragment<HouseFragmentIndexBinding, HouseIndexViewModel>
        implements BGABanner.Adapter<ImageView, String>, HouseIndexViewModel.HouseIndexView, d_2, BGABanner.Delegate {


    private ImageView backView;
    private BGABanner banner;
    private RecyclerView recommendList;

    private LinearLayout headLayout;
    private LinearLayout searchLayout;
    private LinearLayout newHouseLayout;
    private int headHeight;
    private int searchHeight;
    /**
     * App bar offset, in pixels, at which the header counts as fully collapsed; it stays 0 until
     * the layout callback in measureHeaders runs.
     */
    private int collapseOffset;

    /**
     * Last colour interpolated by the offset listener, reused by case 3 of applyStatusBar so that
     * reload restores the partly scrolled look.
     */
    private int statusBarColor;
    private StatusBarOffsetListener offsetListener;
    /**
     * Set by a tab click, which animates the indicator itself, so the onPageSelected triggered by
     * setCurrentItem clears the flag instead of animating a second time.
     */
    private boolean ignoreNextPageSelect;
    private SelectPublishTypeDialog findHouseDialog;
    private RvHouseIndexRecommendListAdapter recommendAdapter;

    private List<Fragment> fragments = new ArrayList<>();
    protected List<String> tabTitles = Arrays.asList("二手房", "租房");
    private HouseIndexChildFragment secondHandFragment;
    private HouseIndexChildFragment rentFragment;
    private HouseIndexViewModel indexViewModel;

    private List<String> bannerImages = new ArrayList<>();
    /**
     * Page last reported by onPageSelected; F0 uses it to choose which child fragment receives the
     * refresh layout.
     */
    int pageIndex = 0;


    /**
     * Status bar phase: 0 until the offset listener first runs, then 1 when expanded, 2 when fully
     * collapsed and 3 in between, matching the cases of applyStatusBar.
     */
    private int refreshState = 0;


    private void openNewHouseList(View view) {
        openActivity(HouseNewListActivity.class);
    }

    private void openAskRentBuyList(View view) {
        openActivity(HouseAskRentBuyListActivity.class);
    }

    private void onHelpFindHouseClick(View view) {
        showFindHouseDialog();
    }

    private void openRentList(View view) {
        openActivity(HouseRentListActivity.class);
    }

    private void openShopList(View view) {
        openActivity(HouseShopListActivity.class);
    }

    private void openFactoryList(View view) {
        openActivity(HouseFactoryListActivity.class);
    }

    private void openRecommendList(View view) {
        openActivity(HouseNewListActivity.class);
    }

    private void openRealtorService(View view) {
        openActivity(RealtorServiceIndexActivity.class);
    }

    private void openRealtorList(View view) {
        openActivity(HouseRealtorListActivity.class);
    }

    private void openRealtorCompanyList(View view) {
        openActivity(HouseRealtorCompanyListActivity.class);
    }

    private void onBackClick(View view) {
        // Finishes the whole hosting activity, not only this fragment.
        getActivity().finish();
    }

    private void onSecondHandTabClick(View view) {
        // The flag is raised before setCurrentItem so the page listener skips its own indicator
        // update for this change.
        ignoreNextPageSelect = true;
        updateTabIndicator(0);
        viewDataBing.viewPager.setCurrentItem(0);
    }


    private void onRentTabClick(View view) {
        ignoreNextPageSelect = true;
        updateTabIndicator(1);
        viewDataBing.viewPager.setCurrentItem(1);
    }

    /**
     * 状态栏适配
     */
    private void applyStatusBar(int statusType) {
        // Replays a saved phase without needing an offset: case 1 gives light text with the
        // expanded style, case 2 gives dark text on white, and case 3 gives dark text on the last
        // interpolated colour. Any other value, including 0, changes nothing.
        switch (statusType) {
            case 1:
                setStatusBarFontIsDark(getActivity(), false);
                DisplayUtils.setStatusBarStyle(getActivity(), 1, 0);
                break;
            case 2:
                setStatusBarFontIsDark(getActivity(), true);
                ScreenUtils2.setStatusBarColor(getActivity(), Color.WHITE, 0);
                break;
            case 3:
                setStatusBarFontIsDark(getActivity(), true);
                ScreenUtils2.setStatusBarColor(getActivity(), statusBarColor, 0);
                break;
        }
    }


    /**
     * Slides the indicator background between 0 dp (first tab) and 66 dp (second tab) over 100 ms
     * and swaps the white and grey label colours so the selected label is white; any index other
     * than 0 is treated as the second tab.
     */
    private void updateTabIndicator(int tabIndex) {
        if (tabIndex == 0) {
            ViewAnimator
                    .animate(viewDataBing.indicatorBg)
                    .dp()
                    .translationX(66, 0)
                    .duration(100)
                    .start();
            viewDataBing.resoldText.setTextColor(getResources().getColor(R.color.common_color_white));
            viewDataBing.rentOutText.setTextColor(getResources().getColor(R.color.common_color_888888));
        } else {
            ViewAnimator
                    .animate(viewDataBing.indicatorBg)
                    .dp()
                    .translationX(0, 66)
                    .duration(100)
                    .start();
            viewDataBing.resoldText.setTextColor(getResources().getColor(R.color.common_color_888888));
            viewDataBing.rentOutText.setTextColor(getResources().getColor(R.color.common_color_white));
        }
    }

    private void showFindHouseDialog() {
        // The dialog is kept in a field so the item listener below can dismiss it.
        findHouseDialog = DialogManager
                .getInstance()
                .showNumberInputDialog(mContext, R.drawable.common_index_icon_house, "帮我找房");
        findHouseDialog.setAdapter(new CenterTextAdapter(mContext, Arrays.asList("买房", "租房")));
        findHouseDialog.setSubText("定制您的专属找房方案");
        findHouseDialog.setListOnItemClickListener((adapterView, view, i, l) -> {
            //buy = 0, rent = 1
            String cacheKey = "acache_find_house_key" + (i == 0 ? "0211" : "0212");
            String json = ACache
                    .get(getActivity().getApplication())
                    .getAsString(cacheKey);
            // A saved request skips the form: it is rebuilt with Gson and sent straight to the
            // result list. With nothing saved, the help route opens with the item position as its
            // type.
            if (!TextUtils.isEmpty(json)) {
                FindHouseRequest findHouseRequest = new Gson().fromJson(json, FindHouseRequest.class);
                Intent intent = new Intent(getActivity(), FindHouseResultListActivity.class);
                intent.putExtra("intent_key_find_house_requrst", findHouseRequest);
                startActivity(intent);
            } else {
                ARouter.getInstance().build("/house/helpUserFindHouse")
                        .withInt("intent_key_find_house_type", i).navigation();
            }
            // Dismissed on both paths, after navigation has been started.
            DialogManager.getInstance().dismissDialog(findHouseDialog);
        });
    }

    /**
     * Maps the app bar offset to status bar and title state; it is added in onResume and removed
     * in onPause, so it only runs while the fragment is resumed.
     */
    public class StatusBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

            // The work is posted to the app bar's queue instead of being done inside the offset
            // callback, so the view changes run after the current dispatch.
            viewDataBing.appBar.post(new Runnable() {
                @Override
                public void run() {
                    int absOffset = Math.abs(offset);
                    // An offset of 0 means fully expanded; AppBarLayout reports zero or negative
                    // offsets as the bar collapses, hence Math.abs.
                    if (absOffset <= 0) {
                        //复原
                        refreshState = 1;
                        setStatusBarFontIsDark(getActivity(), false);
                        DisplayUtils.setStatusBarStyle(getActivity(), 1, 0);
                        viewDataBing.normalTitle.setVisibility(View.VISIBLE);
                        viewDataBing.topTitle.setVisibility(View.GONE);
                    } else {
                        setStatusBarFontIsDark(getActivity(), true);

                        // Fraction of the way to collapse. For example, a searchLayout top of 300
                        // px and a status bar of 60 px give a collapseOffset of 240, so an offset
                        // of -120 gives 0.5, a colour halfway from transparent to white.
                        float percent = absOffset / (float) collapseOffset;
                        statusBarColor = (Integer) colorEvaluator.
                                evaluate(percent, getResources().getColor(R.color.common_color_transparent),
                                        getResources().getColor(R.color.common_color_white));

                        // From the collapse point on, the status bar is plain white and the top
                        // title shows; before it, the interpolated colour is used and the normal
                        // title shows.
                        if (absOffset >= collapseOffset) {
                            refreshState = 2;
                            ScreenUtils2.setStatusBarColor(getActivity(), Color.WHITE, 0);
                            viewDataBing.topTitle.setVisibility(View.VISIBLE);
                        } else {
                            refreshState = 3;
                            ScreenUtils2.setStatusBarColor(getActivity(), statusBarColor, 0);
                            viewDataBing.topTitle.setVisibility(View.GONE);
                            viewDataBing.normalTitle.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }


    private void measureHeaders() {
        // Sizes are 0 before layout, so they are read during the first global layout pass.
        headLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the measurement happens once and not on
                // every later layout.
                headLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                headHeight = headLayout.getHeight();
                searchHeight = viewDataBing.normalTitle.getHeight();
                // Collapse is reached when the search bar's top meets the bottom of the status
                // bar, which is why the status bar height is subtracted.
                collapseOffset = searchLayout.getTop() - ScreenUtils2.getStatusBarHeight(mContext);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.house_fragment_index;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void initView(View rootView) {
        // The toolbar and the top title are pushed down by the status bar height so they sit below
        // a status bar drawn over the content.
        CollapsingToolbarLayout.LayoutParams toolbarLp = (CollapsingToolbarLayout.LayoutParams) viewDataBing.toolbar.getLayoutParams();
        toolbarLp.topMargin = ScreenUtils2.getStatusBarHeight(mContext);
        viewDataBing.toolbar.setLayoutParams(toolbarLp);

        RelativeLayout.LayoutParams topTitleLp = (RelativeLayout.LayoutParams) viewDataBing.topTitle.getLayoutParams();
        topTitleLp.topMargin = ScreenUtils2.getStatusBarHeight(mContext);
        viewDataBing.topTitle.setLayoutParams(topTitleLp);


        backView = rootView.findViewById(R.id.back);
        banner = rootView.findViewById(R.id.banner_detail);
        recommendList = rootView.findViewById(R.id.rv_recommend_house);
        headLayout = rootView.findViewById(R.id.ll_osc_head_home);
        searchLayout = rootView.findViewById(R.id.ll_search_house_normal_home);

        newHouseLayout = rootView.findViewById(R.id.ll_house_index_new);
        banner.setAdapter(this);
        banner.setDelegate(this);

        recommendList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new RvHouseIndexRecommendListAdapter(new ArrayList<>());
        recommendList.setAdapter(recommendAdapter);


        // Both pages are the same child fragment with codes 0211 and 0212; F0 reaches them through
        // these fields by page index.
        secondHandFragment = HouseIndexChildFragment.newInstance("0211");
        rentFragment = HouseIndexChildFragment.newInstance("0212");
        fragments.add(secondHandFragment);
        fragments.add(rentFragment);
        // Only the current page is resumed, while an offscreen limit of 2 keeps both pages created
        // during swipes.
        HouseIndexPagerAdapter pagerAdapter = new HouseIndexPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewDataBing.viewPager.setAdapter(pagerAdapter);
        viewDataBing.viewPager.setOffscreenPageLimit(2);


        // Created here but attached to the app bar only in onResume.
        offsetListener = new StatusBarOffsetListener();

        // Must run after the views are looked up, since it reads headLayout and searchLayout.
        measureHeaders();

        viewDataBing.refreshLayout.O(this);


        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item's baselineId, filled from the bean's buildingId in the view model, is
            // passed as the detail key.
            HouseNewListItemViewModel item = (HouseNewListItemViewModel) adapter.getData().get(position);
            ARouter.getInstance().build("/house/newDetail").withString("detailBaselineId", item.baselineId).navigation();
        });


        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_new).setOnClickListener(this::openNewHouseList);
        // This entry opens by route, while its neighbours open by activity class.
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_resold).setOnClickListener(view -> {
            ARouter.getInstance().build("/house/resoldList").navigation();
        });
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_rentout).setOnClickListener(this::openRentList);
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_shop).setOnClickListener(this::openShopList);
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_factory).setOnClickListener(this::openFactoryList);
        viewDataBing.getRoot().findViewById(R.id.tv_go_all_recommend_list).setOnClickListener(this::openRecommendList);
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_relator_service).setOnClickListener(this::openRealtorService);
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_realtor).setOnClickListener(this::openRealtorList);
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_realtor_company).setOnClickListener(this::openRealtorCompanyList);
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_item_ask_rent_buy).setOnClickListener(this::openAskRentBuyList);
        viewDataBing.getRoot().findViewById(R.id.tv_house_index_help_user_find_house).setOnClickListener(this::onHelpFindHouseClick);

        // consumes clicks so they do not reach the views underneath
        viewDataBing.topView.topLayout.setOnClickListener(view -> {

        });

    }

    @Override
    public void initViewObservable() {

        backView.setOnClickListener(this::onBackClick);

        // Shows the recommended section only after the view model reports at least two items; the
        // value starts as false.
        indexViewModel.newHouseVisible.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    newHouseLayout.setVisibility(View.VISIBLE);
                } else {
                    newHouseLayout.setVisibility(View.GONE);
                }
            }
        });

        viewDataBing.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pageIndex is updated even when the indicator update is skipped.
                pageIndex = position;
                if (ignoreNextPageSelect) {
                    ignoreNextPageSelect = false;
                } else {
                    updateTabIndicator(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewDataBing.resoldText.setOnClickListener(this::onSecondHandTabClick);
        viewDataBing.rentOutText.setOnClickListener(this::onRentTabClick);

        // Both search entries, in the expanded header and in the collapsed top bar, open the same
        // search route with type code 02, the code lazyLoad passes for banners.
        searchLayout.setOnClickListener((v) -> ARouter.getInstance().build("/indexSearch/indexSearchMain")
                .withString("intent_key_hot_keyword_typecode", "02").navigation());
        viewDataBing.searchWorkTop.setOnClickListener((v) -> ARouter.getInstance().build("/indexSearch/indexSearchMain")
                .withString("intent_key_hot_keyword_typecode", "02").navigation());

    }

    @Override
    protected void lazyLoad() {
        Logger.d("HouseLazyLoad");
        // Banners and the recommended list load independently, and each result comes back through
        // a HouseIndexView method.
        indexViewModel.loadBanners(LocationCache.getRequestAdCode(), "02");
        indexViewModel.loadRecommendList();
    }


    /**
     * Interpolates ARGB colours channel by channel for the status bar fade.
     */
    ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    @Override
    public void onPause() {
        super.onPause();
        viewDataBing.appBar.removeOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewDataBing.appBar.addOnOffsetChangedListener(offsetListener);
    }

    /**
     * 二手房和租房切换fragment
     */
    class HouseIndexPagerAdapter extends FragmentPagerAdapter {

        public HouseIndexPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // The page count follows the fragments list, which initView fills with two entries.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * 推荐tab展示
     */
    @Override
    public void showRecommendList(List<HouseNewListItemViewModel> houseNewListItemViewModels) {
        // Replaces the adapter's whole list with the converted items.
        recommendAdapter.setList(houseNewListItemViewModels);
    }

    @Override
    public HouseIndexViewModel getViewModel() {
        // Besides creating the view model, this stores it in indexViewModel and sets this fragment
        // as its view. lazyLoad and initViewObservable read that field, so this must run before
        // them.
        indexViewModel = new ViewModelProvider(this).get(HouseIndexViewModel.class);
        indexViewModel.view = this;
        return indexViewModel;
    }

    @Override
    public void F0(@NonNull j refreshLayout) {
        // Hands the shared refresh layout to the child fragment on the current page; a pageIndex
        // other than 0 or 1 does nothing.
        switch (pageIndex) {
            case 0:
                secondHandFragment.attachRefreshLayout(viewDataBing.refreshLayout);
                break;
            case 1:
                rentFragment.attachRefreshLayout(viewDataBing.refreshLayout);
                break;
        }
    }

    /**
     * Kept parallel to bannerImages, so index i of both lists is the same banner; this lets
     * onBannerItemClick map a position back to its bean.
     */
    List<BannerBean> banners = new ArrayList<>();

    @Override
    public void reload() {
        Logger.d("HouseReload");
        // Before any offset event has been seen, the header is treated as expanded so that reload
        // still applies a status bar style.
        if (refreshState == 0) {
            refreshState = 1;
        }
        applyStatusBar(refreshState);
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        GlideImageLoader.loadPlaceholderImage(mContext, model, R.drawable.common_default_list_banner_img, itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // Records the ad under type 3 with the banner's publish id, then navigates by the banner's
        // target type and URL.
        RouterManager.getInstance().recordAdByType("3", banners.get(position).advertisingPublishId).navigate(banners.get(position).targetUrlType, banners.get(position).targetUrl);
    }


    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        // Both lists are cleared and refilled together to keep them parallel.
        banners.clear();
        banners.addAll(bannerBeans);
        bannerImages.clear();
        for (BannerBean bean : bannerBeans) {
            bannerImages.add(bean.images);
        }
        // Auto-play is enabled only for more than one image, so a single banner stays still.
        banner.setAutoPlayAble(bannerImages.size() > 1);
        banner.setData(bannerImages, null);
    }
}

/*
 * Shows a realtor company's page. ARouter fills detailBaselineId from the launching intent,
 * initData asks HouseRealtorCompanyViewModel to load the company, and onCompanyLoaded fills the
 * agent list when the view model calls back. The same id goes to four
 * HouseCompanyBottomListFragment pages, one per tab, each with its own house type code string, and
 * a MagicIndicator tab bar is bound to the ViewPager holding them. The collapsing app bar switches
 * the title bar between a transparent style with white content and a white style with dark
 * content. A sticky UserInfoResponse event triggers a reload, and the join and share buttons read
 * the company kept in companyViewModel.company.
 */
package com.torvanex.module_house.mine.realtorcompany;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.listener.AppBarStateChangeListener;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCompanyResponse;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.databinding.HouseActivityRealtorCompanyBinding;
import com.torvanex.module_house.url.HouseUrlProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through this ARouter path; callers pass the company id as the detailBaselineId string
 * extra.
 */
@Route(path = "/house/realtorCompany")
public class HouseRealtorCompanyActivity extends BaseActivity<HouseActivityRealtorCompanyBinding, HouseRealtorCompanyViewModel>
        implements HouseRealtorCompanyViewModel.CompanyLoadListener{

    /**
     * Kept so later code can reach the loaded company and call loadCompany again.
     */
    private HouseRealtorCompanyViewModel companyViewModel;


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_company;
    }

    @Override
    protected void preInit() {
        // Runs the generated injector, which copies detailBaselineId from the intent. initView and
        // initData both read that field.
        ARouter.getInstance().inject(this);
    }

    @Override
    public HouseRealtorCompanyViewModel createViewModel() {
        companyViewModel = new ViewModelProvider(this).get(HouseRealtorCompanyViewModel.class);
        // Registers this activity as the receiver of loaded company data, so onCompanyLoaded gets
        // called.
        companyViewModel.companyListener = this;
        return companyViewModel;
    }

    /**
     * Package-private so the generated injector in the same package can assign it directly.
     */
    @Autowired(name = "detailBaselineId")
    String detailBaselineId;

    @Override
    public void afterInitView() {
        binding.badgeView.setOnClickListener(v -> onJoinClick(v));
        binding.shareImage.setOnClickListener(v -> onShareClick(v));

        //滑动监听
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.titleLayout.setBackgroundColor(getResources().getColor(R.color.common_color_transparent));
                    binding.nameView.setTextColor(Color.parseColor("#ffffff"));
                    binding.backImage.setImageDrawable(getDrawable(R.drawable.common_title_white_back));
                    binding.shareImage.setImageDrawable(getDrawable(R.drawable.common_title_share_white_icon));
                    ScreenUtils2.setTransparentForView(HouseRealtorCompanyActivity.this, 0, binding.toolbar);
                    setStatusBarFontIsDark(HouseRealtorCompanyActivity.this,false);
                } else if (state == State.COLLAPSED) {
                    binding.titleLayout.setBackgroundColor(getResources().getColor(R.color.common_color_white));
                    binding.nameView.setTextColor(Color.parseColor("#000000"));
                    binding.backImage.setImageDrawable(getDrawable(R.drawable.common_title_back));
                    binding.shareImage.setImageDrawable(getDrawable(R.drawable.common_title_share_icon));
                    ScreenUtils2.setStatusBarColor(HouseRealtorCompanyActivity.this, Color.parseColor("#ffffff"));
                    setStatusBarFontIsDark(HouseRealtorCompanyActivity.this,true);
                } else {
                    binding.titleLayout.setBackgroundColor(getResources().getColor(R.color.common_color_white));
                    binding.nameView.setTextColor(Color.parseColor("#000000"));
                    binding.backImage.setImageDrawable(getDrawable(R.drawable.common_title_back));
                    binding.shareImage.setImageDrawable(getDrawable(R.drawable.common_title_share_icon));
                    ScreenUtils2.setStatusBarColor(HouseRealtorCompanyActivity.this, Color.parseColor("#ffffff"));
                    setStatusBarFontIsDark(HouseRealtorCompanyActivity.this,true);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Starts the company request; its result arrives in onCompanyLoaded through the listener
        // set in createViewModel.
        companyViewModel.loadCompany(detailBaselineId);
    }

    /**
     * Tab order must match the fragment order built in initView, because tab index i switches the
     * pager to fragments.get(i).
     */
    protected List<String> tabTitles = Arrays.asList("二手房", "租房", "商铺","厂房");
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        ScreenUtils2.setTransparentForView(this, 0, binding.toolbar);
        initMagicIndicator(binding.magicIndicator, binding.viewPager);
        // Every page gets the same company id and differs only in its house type. The third page,
        // for example, passes three codes at once as "0213,0214,0219".
        fragments.add(HouseCompanyBottomListFragment.newInstance(detailBaselineId, "0211"));
        fragments.add(HouseCompanyBottomListFragment.newInstance(detailBaselineId, "0212"));
        fragments.add(HouseCompanyBottomListFragment.newInstance(detailBaselineId, "0213,0214,0219"));
        fragments.add(HouseCompanyBottomListFragment.newInstance(detailBaselineId, "0215,0216"));
        pagerAdapter = new CompanyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // With four pages and a limit of three, every page stays alive once created, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private CompanyPagerAdapter pagerAdapter;

    private void initMagicIndicator(MagicIndicator magicIndicator, ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the four titles evenly across the bar width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DisplayUtils.dp2px(3));
                indicator.setMode(1);
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.e.b.a(context, 2.0));
                //指示器向Y轴移动
                indicator.setYOffset(DisplayUtils.dp2px(5));
                indicator.setColors(Color.parseColor("#40C6BF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#40C6BF"));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to that tab's page; the reverse
                        // direction is handled by ViewPagerHelper.bind below.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    /**
     * 加入我的公司
     */
    private void onJoinClick(View v) {
        // A user who is not logged in is sent to the login screen and stays on this page; no
        // finish is called.
        if (!UserInfoUtil.isLogin()) {
            ARouter.getInstance().build("/login/DefaultLogin").navigation();
            return;
        }
        // Reads companyName from the loaded company, so this relies on loadCompany having set
        // companyViewModel.company. This activity is then closed.
        ARouter.getInstance().build("/house/joinCompany")
                .withString("companyName", companyViewModel.company.companyName)
                .withString("companyId", detailBaselineId).navigation();
        finish();
    }


    private void onShareClick(View v) {
        shareCompany();
    }

    /**
     * Because the subscription is sticky, a UserInfoResponse posted before registration is
     * delivered right after register in initView. So the company can be loaded twice on start,
     * once here and once from initData, and it reloads on every later event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onbus(UserInfoResponse messageEvent) {
        companyViewModel.loadCompany(detailBaselineId);
    }


    /**
     * Reads companyViewModel.company, so it depends on loadCompany having set that field.
     */
    private void shareCompany() {
        ShareResultRequest request = new ShareResultRequest();
        // Builds the share title by putting the company name after a fixed prefix.
        request.title = "为您推荐" + companyViewModel.company.companyName;
        request.description = "租房、买房、卖房就上【安家宝】";
        request.shareImage = companyViewModel.company.logo;
        request.isHideReport = true;
        request.hideBottomHome = true;
        // The link comes from HouseUrlProvider with the fixed argument "0" and the company's
        // userId.
        request.url = HouseUrlProvider.getInstance().getStoreUrl("0", companyViewModel.company.userId);
        DialogManager.getInstance().showPosterShareDialog(context, request);
    }

    /**
     * Serves the prebuilt fragments list by position; it creates no fragments itself.
     */
    class CompanyPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public CompanyPagerAdapter(FragmentManager fm) {
            // The value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the page on screen reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCompanyLoaded(HouseRealtorCompanyResponse response) {
        // The agent adapter is only created when there is at least one agent. With an empty list,
        // the recycler view keeps whatever adapter it already had.
        if (response.agentList.size() > 0) {
            BaseQuickAdapter<HouseRealtorResponse, BaseViewHolder> adapter = new RvRealtorCompanyAgentListAdapter();
            binding.recyclerView.setAdapter(adapter);
            adapter.setList(response.agentList);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // This local shadows the method's response parameter. It is the tapped agent,
                    // whose userId is passed as detailBaselineId to the realtor shop screen.
                    HouseRealtorResponse response = (HouseRealtorResponse) baseQuickAdapter.getData().get(position);
                    ARouter.getInstance().build("/house/realtorShop")
                            .withString("detailBaselineId", response.userId)
                            .navigation();
                }
            });
        }
    }
}

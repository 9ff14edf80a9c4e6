/*
 * Shows a VIP company's detail page: a collapsing header with logo, back and share buttons, and
 * two tabs for the introduction and the positions. preInit reads the company id from the intent,
 * initData asks the ViewModel to load the detail, and the ViewModel reports back through
 * showDetail or showError because createViewModel registers this activity as its view. showDetail
 * stores the detail, which sharing and the collapsed title read later, builds the tab bar with the
 * position count and, on the first call only, creates both tab fragments and opens the positions
 * tab. An app bar listener switches title, icons and status bar colors between expanded, collapsed
 * and in-between states.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.listener.AppBarStateChangeListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ActivityJobCompanyVipDetailBinding;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.joblist.JobCompanyOrdinaryDetailJobListFragment;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.introduction.JobCompanyVipDetailIntroductionFragment;
import com.torvanex.zzjeq.ui.activity.jobs.callback.CompanyDetailCallback;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.apputils.StatusBarUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.library_common.indicator.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 招聘 - VIP企业详情
 */
@Route(path = "/recruit/vipCompanyDetail")
public class JobCompanyVipDetailActivity extends BaseActivity<ActivityJobCompanyVipDetailBinding, JobCompanyVipDetailViewModel> implements CompanyDetailCallback {
    /**
     * Assigned in createViewModel; initData depends on it being set.
     */
    private JobCompanyVipDetailViewModel viewModel;

    private JobCompanyVipDetailPagerAdapter pagerAdapter;
    /**
     * Filled once in showDetail; its order, introduction then positions, must match tabTitles so
     * each tab opens the matching page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Rebuilt by every setupTabs call; the navigator adapter reads this field for both its count
     * and its titles.
     */
    private String[] tabTitles;

    /**
     * Id from the intent extra "detailBaselineId"; used both to load the detail and as the company
     * id for the job list tab.
     */
    private String companyBaselineId;
    /**
     * Null until showDetail runs; sharing and the collapsed title check for that.
     */
    private CompanyDetailResponse companyDetail;

    //<---------------------------------tab------------------------------------------------------->
    private void setupTabs(String positionsCpunt) {
        // The positions tab shows a count only when one is present and not "0": "5" gives "职位 ·
        // 5", while null, empty or "0" give plain "职位".
        tabTitles = new String[]{"简介", !TextUtils.isEmpty(positionsCpunt) && !positionsCpunt.equals("0") ? "职位 · " + positionsCpunt : "职位"};

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE sizes the underline to the tab's width, and the 11dp x offset
                // pulls each end inward, leaving a rounded 2dp line under the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                linePagerIndicator.setLineHeight(ScreenUtils2.dpToPx(2));
                linePagerIndicator.setRoundRadius(ScreenUtils2.dpToPx(2));
                linePagerIndicator.setXOffset(ScreenUtils2.dpToPx(11));
                linePagerIndicator.setColors(Color.parseColor("#DBB354"));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(context);
                title.setNormalColor(Color.parseColor("#999999"));
                title.setSelectedColor(Color.parseColor("#DBB354"));
                title.setTextSize(20);
                // Unselected titles shrink to 88% of full size and scale back up as they become
                // selected.
                title.setMinScale(0.88f);
                title.setText(tabTitles[index]);
                title.getPaint().setFakeBoldText(true);
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below handles the
                        // other direction, moving the indicator when the user swipes.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return title;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    //<---------------------------------按钮事件------------------------------------------------------->
    private void onBackClick(View somthing) {
        finish();
    }

    private void onShareClick(View somthing) {
        // Sharing does nothing until the detail has loaded, since every field below comes from it.
        if (companyDetail == null) {
            return;
        }
        ShareResultRequest request = new ShareResultRequest();
        // Both id fields carry the company id.
        request.id = request.baselineId = companyDetail.companyId;
        request.title = companyDetail.companyName;
        // An empty description is replaced by a fixed slogan so the share card always has text.
        request.description = TextUtils.isEmpty(companyDetail.description) ? "找工作、招人才，就上示例招聘。" : companyDetail.description;
        request.typeCode = "010212";
        request.shareImage = companyDetail.logo;
        request.hideBottomHome = true;
        request.targetUserId = "";
        // The URL is built last because buildShareUrl receives the already filled request.
        request.url = ShareHelper.getInstance().buildShareUrl(request, "010211");
        DialogManager.getInstance().showPosterShareDialog(context, request);
    }

    //<---------------------------------页面前的构造方法（基础配置，Bundle参数初始化等操作）---------------------------------------------------------->
    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Left null when the intent carries no extras; the detail request is then made without
            // an id.
            companyBaselineId = bundle.getString("detailBaselineId");
        }
    }

    //<---------------------------------页面数据加载之后的构造方法（按钮事件等初始化）---------------------------------------------------------->
    @Override
    public void afterInitView() {
        binding.backButton.setOnClickListener(somthing -> {
            onBackClick(somthing);
        });
        binding.shareButton.setOnClickListener(somthing -> {
            onShareClick(somthing);
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Fully expanded: white title "主页", white icons, a transparent status bar and
                // light status bar text.
                if (state == State.EXPANDED) {
                    binding.titleView.setText("主页");
                    binding.titleView.setTextColor(Color.parseColor("#ffffff"));
                    binding.backButton.setImageDrawable(getDrawable(R.mipmap.button_back_white));
                    binding.shareButton.setImageDrawable(getDrawable(R.mipmap.button_share_white));
                    StatusBarUtils.setStatusBarColor(JobCompanyVipDetailActivity.this, Color.parseColor("#00000000"));
                    setStatusBarFontIsDark(JobCompanyVipDetailActivity.this, false);
                } else if (state == State.COLLAPSED) {//折叠状态
                    // Collapsed: dark title showing the company name once loaded, falling back to
                    // "主页", with dark icons, a white status bar and dark status bar text.
                    binding.titleView.setText(companyDetail != null ? companyDetail.companyName : "主页");
                    binding.titleView.setTextColor(Color.parseColor("#000000"));
                    binding.backButton.setImageDrawable(getDrawable(R.mipmap.button_back));
                    binding.shareButton.setImageDrawable(getDrawable(R.mipmap.button_share));
                    StatusBarUtils.setStatusBarColor(JobCompanyVipDetailActivity.this, Color.parseColor("#ffffff"));
                    setStatusBarFontIsDark(JobCompanyVipDetailActivity.this, true);
                } else {//中间状态
                    // While the bar is between the two states, the title stays "主页" but uses the
                    // dark collapsed styling.
                    binding.titleView.setText("主页");
                    binding.titleView.setTextColor(Color.parseColor("#000000"));
                    binding.backButton.setImageDrawable(getDrawable(R.mipmap.button_back));
                    binding.shareButton.setImageDrawable(getDrawable(R.mipmap.button_share));
                    StatusBarUtils.setStatusBarColor(JobCompanyVipDetailActivity.this, Color.parseColor("#ffffff"));
                    setStatusBarFontIsDark(JobCompanyVipDetailActivity.this, true);
                }
            }
        });
    }

    //<---------------------------------数据的懒加载---------------------------------------------------------->
    @Override
    public void initData() {
        // Starts the request; its result reaches this activity through showDetail or showError.
        viewModel.loadCompanyDetail(companyBaselineId);
    }

    //<---------------------------------页面的初始化---------------------------------------------------------->
    @Override
    public void initView() {
        ScreenUtils2.setStatusBarStyle(this, 1, 0);
        setStatusBarFontIsDark(this, false);
    }

    //<---------------------------------初始化ViewModel---------------------------------------------------------->
    @Override
    public JobCompanyVipDetailViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(JobCompanyVipDetailViewModel.class);
        // The ViewModel calls back through this reference; setting it on each creation keeps it
        // pointing at the current activity, since ViewModelProvider hands back the same instance
        // after the activity is recreated.
        viewModel.view = this;
        return viewModel;
    }

    //<---------------------------------网络请求成功后的数据填充---------------------------------------------------------->
    @Override
    public void showDetail(CompanyDetailResponse detail) {
        companyDetail = detail;

        //公司头像
        GlideImageLoader.loadRoundedUrlCdn(context, detail.logo, R.mipmap.default_crop_small, binding.logoImage, 5);

        //tabs
        setupTabs(detail.positionsCount);

        //tab内容初始化
        if (pagerAdapter == null) {
            // The null check above ensures repeated detail results only refresh the logo and tabs
            // and never add more fragments. The intro fragment gets the whole detail, the list
            // fragment only companyBaselineId.
            fragments.add(JobCompanyVipDetailIntroductionFragment.newInstance(detail));
            fragments.add(JobCompanyOrdinaryDetailJobListFragment.newInstance(companyBaselineId));
            pagerAdapter = new JobCompanyVipDetailPagerAdapter(getSupportFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);
            // Page 1 is the positions tab, so the screen opens on the job list.
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void showError(int code, String error) {
        // Shows the error view, hides sharing because no detail exists for it, and switches to
        // dark status bar text.
        binding.errorView.setVisibility(View.VISIBLE);
        binding.shareButton.setVisibility(View.GONE);
        setStatusBarFontIsDark(this, true);
    }

    //<---------------------------------分页的页面填充部分内容让填充部分内容---------------------------------------------------------->
    class JobCompanyVipDetailPagerAdapter extends FragmentPagerAdapter {
        @SuppressLint("WrongConstant")
        public JobCompanyVipDetailPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches the resumed
            // state; the other stays at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Reads the activity's fragments list directly, so the count is 0 before showDetail
            // and 2 after it.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    //<---------------------------------Bind变量值---------------------------------------------------------->
    @Override
    public int getBindingVariable() {
        return 58;
    }

    //<---------------------------------页面渲染的layoutId---------------------------------------------------------->
    @Override
    public int getLayoutId() {
        return R.layout.activity_job_company_vip_detail;
    }

}

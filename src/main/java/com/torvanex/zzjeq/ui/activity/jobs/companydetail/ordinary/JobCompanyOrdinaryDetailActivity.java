/*
 * Shows one recruiting company's detail page: preInit reads the company ID from the launch intent,
 * createViewModel wires this activity in as the view model's callback, and initData asks the view
 * model to load the detail. When the load succeeds, showDetail draws the logo, rebuilds the two
 * tab titles and, on the first success only, creates the introduction and job-list pages in a
 * pager linked to the tab strip. The share action does nothing until a detail has arrived, because
 * it builds its share payload from that stored response.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.databinding.ActivityJobCompanyOrdinaryDetailBinding;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.ui.activity.jobs.callback.CompanyDetailCallback;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.introduction.JobCompanyOrdinaryDetailIntroductionFragment;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.joblist.JobCompanyOrdinaryDetailJobListFragment;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.library_common.indicator.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Describe：招聘企业详情
 */
@Route(path = "/recruit/companyDetail")
public class JobCompanyOrdinaryDetailActivity extends BaseActivity<ActivityJobCompanyOrdinaryDetailBinding, JobCompanyOrdinaryDetailViewModel> implements CompanyDetailCallback {
    /**
     * The same instance is returned to the base class; it is kept here so initData can call it
     * directly.
     */
    private JobCompanyOrdinaryDetailViewModel viewModel84;
    /**
     * Read from the "detailBaselineId" extra; it stays null if the activity was started without
     * extras, and is passed unchanged to both the load request and the job-list page.
     */
    private String baselineId;//企业ID

    private DetailPagerAdapter pagerAdapter;
    private String[] titles;
    /**
     * Filled once, in showDetail, in pager order: introduction at index 0, job list at index 1.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Null until the first successful load; onShareClick relies on that to ignore taps made too
     * early.
     */
    private CompanyDetailResponse companyDetail;//企业详情数据

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            baselineId = bundle.getString("detailBaselineId");
        }
    }

    @Override
    public void afterInitView() {
        binding.backButton.setOnClickListener(v -> onBackClick(v));
        binding.favoriteButton.setOnClickListener(v -> onShareClick(v));
    }

    @Override
    public JobCompanyOrdinaryDetailViewModel createViewModel() {
        viewModel84 = new ViewModelProvider(this).get(JobCompanyOrdinaryDetailViewModel.class);
        // The view model reports success and failure through this reference; without it the loaded
        // detail would never reach showDetail or showError.
        viewModel84.callback = this;
        return viewModel84;
    }

    @Override
    public void initData() {
        viewModel84.loadCompanyDetail(baselineId);
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_company_ordinary_detail;
    }

    @Override
    public int getBindingVariable() {
        return 57;
    }

    @Override
    public void showDetail(CompanyDetailResponse detail) {
        this.companyDetail = detail;
        GlideImageLoader.loadRoundedUrlCdn(context, detail.logo, R.drawable.default_company_logo, binding.shareButton, 5);
        // Runs on every successful load, so the tab titles always reflect the latest position
        // count even though the pages are built only once.
        setupTabs(detail.positionsCount);
        //搭建Fragment
        if (pagerAdapter == null) {
            // The introduction page receives the whole response as an argument, while the job-list
            // page receives only the company ID.
            fragments.add(JobCompanyOrdinaryDetailIntroductionFragment.newInstance(detail));
            fragments.add(JobCompanyOrdinaryDetailJobListFragment.newInstance(baselineId));
            // The null check on the adapter keeps a repeated load from appending a second pair of
            // pages to the list.
            pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);
            // Opens on the job-list page at index 1 rather than on the introduction.
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * On failure the tab container is made visible and the button wired to sharing is hidden; the
     * pager is left without an adapter.
     */
    @Override
    public void showError(int code, String message) {
        binding.tabContainer.setVisibility(View.VISIBLE);
        binding.favoriteButton.setVisibility(View.GONE);
    }

    /**
     * 搭建tab
     */
    private void setupTabs(String positionsCount) {
        // The second title includes the count only when it is meaningful: null, "" or "0" give
        // "职位", while "12" gives "职位 · 12".
        titles = new String[]{"简介", ((TextUtils.isEmpty(positionsCount) || (positionsCount.equals("0"))) ? "职位" : ("职位 · " + positionsCount))};
        //indicator
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(false);
        // A fresh navigator and adapter are built on each call; the overrides read the titles
        // field, so they see the array just assigned above.
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a() {
            @Override
            public int a() {
                // Returns 2, the number of entries in titles.
                return titles.length;
            }

            @Override
            public c_2 b(Context context) {
                // The indicator is a fixed 18dp by 2dp line with rounded ends, drawn in a single
                // accent colour.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DisplayUtils.dp2px(2));
                indicator.setLineWidth(DisplayUtils.dp2px(18));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.e.b.a(context, 2.0));
                indicator.setColors(Color.parseColor("#40C6BF"));
                return indicator;
            }

            @Override
            public d_2 c(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#111111"));
                titleView.setTextSize(18);
                titleView.setPadding(ScreenUtils2.dpToPx(15), 0, ScreenUtils2.dpToPx(15), 0);
                titleView.setMinScale(0.88f);
                // index is the tab position, which matches the page order in fragments.
                titleView.setText(titles[index]);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the page at the same index.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.c_2.a(binding.magicIndicator, binding.viewPager);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 点击分享
     */
    private void onShareClick(View view) {
        // Nothing to share before the first successful load.
        if (companyDetail == null) {
            return;
        }
        ShareResultRequest share = new ShareResultRequest();
        share.id = companyDetail.companyId;
        share.baselineId = companyDetail.companyId;
        share.title = companyDetail.companyName;
        // Falls back to a fixed slogan when the company has no description.
        share.description = TextUtils.isEmpty(companyDetail.description) ? "找工作、招人才，就上好聘网。" : companyDetail.description;
        share.typeCode = "010212";
        share.shareImage = companyDetail.logo;
        share.hideBottomHome = true;
        share.targetUserId = "";
        // The URL is built from the already filled request, so this has to come after every field
        // above is set.
        share.url = ShareHelper.getInstance().buildShareUrl(share, "010212");
        DialogManager.getInstance().showPosterShareDialog(context, share);
    }

    /**
     * 适配器
     */
    class DetailPagerAdapter extends FragmentPagerAdapter {
        @SuppressLint("WrongConstant")
        public DetailPagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the visible page is moved to the resumed state; the other
            // page is held at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Reads the shared fragments list, so the page count is 0 before the first successful
            // load and 2 after it.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Hands back the instance stored in showDetail instead of creating a new page per
            // call.
            return fragments.get(position);
        }
    }
}

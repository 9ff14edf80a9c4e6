/*
 * Shows three WorkManagementFragment pages in a ViewPager under a MagicIndicator tab strip.
 * initView builds the tabs, creates the fragments with arguments "0", "1" and "2" in tab order,
 * and sets the pager adapter. The page shown then comes from the releaseStatus extra or from
 * sticky EventBus events. A string event can also make the page-1 fragment refresh its list.
 */
package com.torvanex.zzjeq.ui.activity.jobs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import common.util.log.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.EventWorkUserPublishJump;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.fragment.jobs.WorkManagementFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 职位管理页
 */
@Route(path = "/recruit/workManagement")
public class WorkManagementActivity extends BaseActivity {

    private WorkManagementFragment pendingFragment;
    private WorkManagementFragment onlineFragment;
    private WorkManagementFragment offlineFragment;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vpCarpool)
    ViewPager vpCarpool;

    /**
     * Tab i labels fragments.get(i), so this order must match the order in which initView adds the
     * fragments.
     */
    protected List<String> tabTitles = Arrays.asList("已上线", "待上线", "已下线");
    protected List<Fragment> fragments = new ArrayList<>();

    protected void initMagicIndicator(MagicIndicator indicator, final ViewPager viewPager, final List<String> tabTitles, boolean isAndJust) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // isAndJust becomes CommonNavigator's adjust mode, in which the titles share the strip's
        // width instead of scrolling.
        commonNavigator.setAdjustMode(isAndJust);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, tabTitles, viewPager));
        indicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards page scroll and selection to the indicator.
        // TabNavigatorAdapter handles the other direction, from a tab tap to a page.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void onInnerClick(View v) {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String releaseStatus = bundle.getString("releaseStatus");
            Logger.log("WorkManagementActivity===========" + releaseStatus);
            // releaseStatus is used as the page index, so "1" opens the second tab; an empty or
            // absent value opens page 0. ViewPager ignores the call until an adapter with pages is
            // set.
            vpCarpool.setCurrentItem(TextUtils.isEmpty(releaseStatus) ? 0 : Integer.parseInt(releaseStatus));
        }
    }

    @Override
    public void initView() {
        setTitleText("职位管理");

        initMagicIndicator(magicIndicator, vpCarpool, tabTitles, true);
        onlineFragment = WorkManagementFragment.newInstance("0");
        pendingFragment = WorkManagementFragment.newInstance("1");
        offlineFragment = WorkManagementFragment.newInstance("2");

        // Added in the same order as tabTitles, and the adapter reads this list directly.
        fragments.add(onlineFragment);
        fragments.add(pendingFragment);
        fragments.add(offlineFragment);
        WorkPagerAdapter adapter = new WorkPagerAdapter(getSupportFragmentManager());
        vpCarpool.setAdapter(adapter);
        // With three pages, a limit of 2 keeps the views of all three pages alive whichever page
        // is showing.
        vpCarpool.setOffscreenPageLimit(2);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onbus(EventWorkUserPublishJump event) {
        if (event!=null){
            vpCarpool.setCurrentItem(event.index);
        }
    }
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onbus(String str) {
        // equals is called on str, so a null event string cannot be handled. pendingFragment stays
        // null until initView creates it, hence the check.
        if (str.equals("WorkManagementActivityWith1")) {
            vpCarpool.setCurrentItem(1);
            if (pendingFragment != null) {
                pendingFragment.refreshList();
            }
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.wok_work_management_activity;
    }

    @Override
    public void initListener() {

    }

    class WorkPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public WorkPagerAdapter(FragmentManager fm) {
            // Only the visible fragment is resumed; the others go no further than started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
}

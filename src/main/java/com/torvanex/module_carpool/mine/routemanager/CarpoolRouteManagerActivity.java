/*
 * Hosts a three-page pager of route lists, each page filtered by a status type. initView links a
 * MagicIndicator tab strip to the ViewPager, then fills the shared fragments list with list
 * fragments of type "0", "1" and "2". They are added in the same order as statusTitles, so tab
 * index, page index and type value all match. The starting page comes from the releaseStatus value
 * that preInit read from the intent extras. The back button shows a notice dialog instead of
 * leaving directly.
 */
package com.torvanex.module_carpool.mine.routemanager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.databinding.CarpoolActivityRouteManagerBinding;
import com.torvanex.module_carpool.mine.routemanager.viewmodel.CarpoolRouteManagerViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/carpool/carpoolRouterManager")
public class CarpoolRouteManagerActivity extends BaseActivity<CarpoolActivityRouteManagerBinding, CarpoolRouteManagerViewModel> {

    /**
     * Decimal page index from the "releaseStatus" extra; for example "1" opens the second tab.
     * Stays null when the intent has no extras.
     */
    String releaseStatus;

    /**
     * Tab order must match the order in which initView adds the fragments, or a tab would show
     * another status's list.
     */
    protected List<String> statusTitles = Arrays.asList("已上线","待上线","已下线");

    /**
     * Filled once in initView and served by RouteFragmentAdapter, so the adapter returns these
     * pre-built instances rather than creating new pages.
     */
    protected List<Fragment> fragments = new ArrayList<>();

    @SuppressLint("WrongConstant")
    class RouteFragmentAdapter extends FragmentPagerAdapter {

        public RouteFragmentAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches RESUMED; the other pages are held
            // at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
    public int getLayoutId() {
        return R.layout.carpool_activity_route_manager;
    }

    @Override
    protected void preInit() {
        Bundle b = getIntent().getExtras();
        if (b != null){
            releaseStatus = b.getString("releaseStatus");
        }
    }

    @Override
    public void afterInitView() {
        // The method reference ignores the clicked view and always opens the notice dialog.
        binding.backImage.setOnClickListener(this::showTipDialog);
    }

    /**
     * 路线状态TAB配置
     */
    protected void initIndicator(MagicIndicator magicIndicator, ViewPager viewPager,
                                 List<String> titles, boolean adjustMode) {
        // adjustMode true spreads the tabs evenly across the width instead of letting them scroll.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(adjustMode); //均分宽度
        commonNavigator.setAdapter(new RouteTabAdapter(this, titles, viewPager));
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events, so the indicator line follows
        // swipes as well as tab taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    public CarpoolRouteManagerViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(CarpoolRouteManagerViewModel.class);
        return viewModel;
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        // RouteTabAdapter reads only the titles, so the tab strip can be set up before any page
        // fragment exists.
        initIndicator(binding.magicIndicator, binding.viewPager, statusTitles, true);
        CarpoolRouteManagerListFragment onlineFragment = CarpoolRouteManagerListFragment.newInstance("0");
        CarpoolRouteManagerListFragment pendingFragment= CarpoolRouteManagerListFragment.newInstance("1");
        CarpoolRouteManagerListFragment offlineFragment = CarpoolRouteManagerListFragment.newInstance("2");
        fragments.add(onlineFragment);
        fragments.add(pendingFragment);
        fragments.add(offlineFragment);
        RouteFragmentAdapter mAdapter = new RouteFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so swiping
        // never destroys a list and its loaded rows.
        binding.viewPager.setOffscreenPageLimit(2);//设置viewpage缓存多少个
        // An empty or missing value leaves the pager on page 0; for example "2" jumps straight to
        // the third tab, whose fragment was created with type "2".
        if (!TextUtils.isEmpty(releaseStatus)){
            binding.viewPager.setCurrentItem(Integer.parseInt(releaseStatus));
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    private void showTipDialog(View view){
        // The clicked view is unused; the dialog is shown on the activity's context.
        DialogManager.getInstance().showNoticeDialog(context);
    }
}

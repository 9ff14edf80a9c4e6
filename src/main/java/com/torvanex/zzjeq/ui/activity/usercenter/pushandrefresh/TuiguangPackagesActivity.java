/*
 * Shows two pages of services under a tab strip, with a title-bar action that opens the bill list.
 * initData fills fragments with a SellServiceListFragment and a UserBuyServiceListFragment and
 * sets the pager adapter, while initView sets the titles and builds the indicator over the same
 * pager. Tab titles and fragments are matched by index, so both lists must keep the same length
 * and order. Clicks on the right title text reach onInnerClick through the generated view binding.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.pushandrefresh;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.fragment.usercenter.SellServiceListFragment;
import com.torvanex.zzjeq.ui.fragment.usercenter.UserBuyServiceListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.c_2;

public class TuiguangPackagesActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_carpool)
    ViewPager vpCarpool;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    /**
     * Filled in initData and read by PackagesPagerAdapter; index 0 is the page under the first
     * title.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    /**
     * Fixed-size list from Arrays.asList; its two entries label fragments 0 and 1.
     */
    protected List<String> tabTitles = Arrays.asList("服务列表", "已购服务");
    /**
     * The pager and titles passed here are the ones the tab click listeners later use; adjust goes
     * straight to setAdjustMode, and initView passes true.
     */
    protected void initIndicator(MagicIndicator magicIndicator, ViewPager viewPager, List<String> tabTitles, boolean adjust) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(adjust);
        PackagesNavigatorAdapter packagesNavigatorAdapter = new PackagesNavigatorAdapter(this, tabTitles, viewPager);
        commonNavigator.setAdapter(packagesNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager's scroll and selection
        c_2.a(magicIndicator, viewPager);
    }

    @Override
    public void initData() {
        // Fragments are added before setAdapter because getCount reads fragments.size().
        fragments.add(new SellServiceListFragment());
        fragments.add(new UserBuyServiceListFragment());
        PackagesPagerAdapter pagerAdapterEx = new PackagesPagerAdapter(getSupportFragmentManager());
        vpCarpool.setAdapter(pagerAdapterEx);
    }

    @Override
    public void initView() {
        setTitleText("推广套餐");
        tv_title_right.setText("账单");
        tv_title_right.setVisibility(View.VISIBLE);
        initIndicator(magicIndicator, vpCarpool, tabTitles, true);
    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick
    public void onInnerClick(View view) {
        // Only the right title text is handled; any other id falls through and is ignored.
        switch (view.getId()) {
            case R.id.tv_title_right:
                openActivity(UserBuyedServiceBillListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_tuiguang_packages;
    }

    class PackagesPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public PackagesPagerAdapter(FragmentManager fm) {
            // With this behavior only the fragment on screen is resumed; the other pages stay at
            // most STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initData rather than new ones, so a position maps to
            // the same fragment object each time.
            return fragments.get(position);
        }
    }
}

/*
 * Hosts the purchased-package screen: a title indicator above a view pager whose seven pages are
 * PackPurchasedChildFragment tabs, one per business type code. initView builds the indicator from
 * tabTitles, creates the fragments in the same order and attaches the pager adapter, which reads
 * fragments directly. The right navigation button opens PackPurchasedUseAllActivity.
 */
package com.torvanex.module_pack.purchasedpack;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackActivityPurchasedMainBinding;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackPurchasedMainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PackPurchasedMainActivity extends BaseActivity<PackActivityPurchasedMainBinding, PackPurchasedMainViewModel> {

    /**
     * The order must match the fragments added in initView, because tab i selects page i; for
     * example, 二手车 is the fourth title and the fourth fragment uses type code "06".
     */
    protected List<String> tabTitles = Arrays.asList("全部", "求职招聘", "房产", "二手车", "生活服务", "二手交易","拼车出行");
    protected List<Fragment> fragments = new ArrayList<>();
    private PackPurchasedMainViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_purchased_main;
    }

    private void openUseAll(View view) {
        openActivity(PackPurchasedUseAllActivity.class);
    }

    @Override
    public void afterInitView() {
        binding.tvNavRight.setOnClickListener((View view) -> openUseAll(view));
    }

    @Override
    public PackPurchasedMainViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(PackPurchasedMainViewModel.class);

        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    protected void initIndicator(MagicIndicator magicIndicator, final ViewPager viewPager, final List<String> tabList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, tabList, viewPager));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        initIndicator(binding.magicIndicator, binding.vpCarpool, tabTitles);

        // Every tab passes isAll true with empty pack and region codes, so none of them shows the
        // empty-page buy button; the first tab's type code is empty.
        fragments.add(PackPurchasedChildFragment.newInstance("", "", "", true));
        fragments.add(PackPurchasedChildFragment.newInstance("01", "", "", true));
        fragments.add(PackPurchasedChildFragment.newInstance("02", "", "", true));
        fragments.add(PackPurchasedChildFragment.newInstance("06", "", "", true));
        fragments.add(PackPurchasedChildFragment.newInstance("11", "", "", true));
        fragments.add(PackPurchasedChildFragment.newInstance("04", "", "", true));
        fragments.add(PackPurchasedChildFragment.newInstance("03", "", "", true));

        PackPurchasedPagerAdapter adapter = new PackPurchasedPagerAdapter(getSupportFragmentManager());
        binding.vpCarpool.setAdapter(adapter);
        // 设置缓存页面数量
        binding.vpCarpool.setOffscreenPageLimit(7);
    }

    /**
     * Serves pages straight from fragments; it is attached only after that list is filled, because
     * getCount reads the list's size.
     */
    class PackPurchasedPagerAdapter extends FragmentPagerAdapter {
        @SuppressLint("WrongConstant")
        public PackPurchasedPagerAdapter(FragmentManager fm) {
            // Behaviour 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page is resumed; passing a plain int literal is what the suppressed lint
            // check flags.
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
}

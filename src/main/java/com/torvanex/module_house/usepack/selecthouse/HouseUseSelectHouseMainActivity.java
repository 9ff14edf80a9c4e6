/*
 * Lets the user pick a house from four tabbed categories and returns the chosen bean as the
 * activity result. preInit reads urgentOrRefresh from the intent extras. initView builds the tab
 * strip through setupIndicator, then creates one child fragment per tab, each with its own type
 * code and the same urgentOrRefresh, and puts them into a ViewPager. The tab titles and the
 * fragments must stay in the same order and count, because a title's index is used directly as the
 * pager position. A child's select click calls returnSelectedHouse, which sets RESULT_OK and
 * finishes.
 */
package com.torvanex.module_house.usepack.selecthouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityUseSelectHouseMainBinding;
import com.torvanex.module_house.usepack.selecthouse.bean.HouseUseSelectHouseBean;
import com.torvanex.module_house.usepack.selecthouse.viewmodel.HouseUseSelectHouseMainViewModel;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.e.b;

public class HouseUseSelectHouseMainActivity extends BaseActivity<HouseActivityUseSelectHouseMainBinding, HouseUseSelectHouseMainViewModel> {
    private HouseUseSelectHouseMainViewModel viewModel;
    //tab text
    protected List<String> tabTitles = Arrays.asList("二手房", "租房", "商铺", "厂房");
    protected List<Fragment> fragments = new ArrayList<>();
    /**
     * This key is public and static so other classes can store the value under the same key in the
     * launching intent.
     */
    public static String urgentOrRefreshKey = "urgentOrRefresh";
    /**
     * Passed unchanged to every child fragment. It is null when the intent has no extras.
     */
    private String urgentOrRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_use_select_house_main;
    }

    @Override
    protected void preInit() {
        // initView reads urgentOrRefresh when it builds the fragments, so this value must already
        // be set by then.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            urgentOrRefresh = bundle.getString(urgentOrRefreshKey);
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseUseSelectHouseMainViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseUseSelectHouseMainViewModel.class);
        return viewModel;
    }

    @Override
    public void initView() {
        setTitleText("选择房源");
        setStatusBarFontIsDark(this,true);
        // Adjust mode set to true makes the titles share the strip's width instead of scrolling.
        setupIndicator(binding.magicIndicator,binding.viewPager, tabTitles, true);

        fragments.add(HouseUseSelectHouseChildFragment.newInstance("0211", urgentOrRefresh));
        fragments.add(HouseUseSelectHouseChildFragment.newInstance("0212", urgentOrRefresh));
        // One tab can carry several comma-separated codes, which reach the fragment as a single
        // string.
        fragments.add(HouseUseSelectHouseChildFragment.newInstance("0213,0214", urgentOrRefresh));
        fragments.add(HouseUseSelectHouseChildFragment.newInstance("0215,0216", urgentOrRefresh));
        HouseUseSelectHouseMainPagerAdapter pagerAdapter = new HouseUseSelectHouseMainPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // With 4 pages and a limit of 3, every page is within 3 of every other. For example, from
        // page 0, pages 1 to 3 are all kept, so no tab fragment is destroyed when switching tabs
        // and its loaded list survives.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    protected void setupIndicator(MagicIndicator magicIndicator,
                                  ViewPager viewPager, List<String> titleList,
                                  boolean adjustModel) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(adjustModel);
        TabNavigatorAdapter navigatorAdapter = new TabNavigatorAdapter(this, titleList, viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // bind sends the pager's scroll and selection events to the indicator so it follows
        // swipes. TabClickListener covers the other direction, from a tapped title to the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public void returnSelectedHouse(HouseUseSelectHouseBean item) {
        Intent i = new Intent();
        // The cast needs HouseUseSelectHouseBean to implement Parcelable, and the caller must read
        // the result under this same key.
        i.putExtra("intent_key_house_use_data", (Parcelable) item);
        setResult(RESULT_OK, i);
        // setResult runs before finish so the result is delivered to the caller.
        finish();
    }

    /**
     * getItem returns the fragments already built in initView instead of creating new ones, so its
     * count and order follow that list.
     */
    class HouseUseSelectHouseMainPagerAdapter extends FragmentPagerAdapter {

        // 1: only the current fragment is resumed
        @SuppressLint("WrongConstant")
        public HouseUseSelectHouseMainPagerAdapter(FragmentManager fm) {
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

    class TabNavigatorAdapter extends CommonNavigatorAdapter {
        private final List<String> titles;
        private final ViewPager pager;

        TabNavigatorAdapter(HouseUseSelectHouseMainActivity activity, List<String> titles, ViewPager pager) {
            super();
            this.titles = titles;
            this.pager = pager;
        }

        @Override
        public int getCount() {
            // A null title list gives a count of 0 and so an empty tab strip.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The 2 dp line height is converted to pixels for the current screen density.
            indicator.setLineHeight(DisplayUtils.dp2px(2));
            // In wrap-content mode the line is as wide as the selected title's text, not the whole
            // tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setRoundRadius(b.a(context, 2.0));
            // This color matches the selected title color set in getTitleView, so the line and the
            // text are highlighted in the same color.
            indicator.setColors(Color.parseColor("#40C6BF"));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#40C6BF"));
            simplePagerTitleView.setTextSize(15);
            simplePagerTitleView.setText(titles.get(index));
            // Each title gets its own listener holding its index, which is used directly as the
            // pager position.
            simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
            return simplePagerTitleView;
        }

        /**
         * The listener keeps the adapter so it can reach the adapter's pager. Its index is a page
         * position in that pager.
         */
        class TabClickListener implements View.OnClickListener {
            private final TabNavigatorAdapter adapter;
            private final int index;

            TabClickListener(TabNavigatorAdapter adapter, int index) {
                this.adapter = adapter;
                this.index = index;
            }

            @Override
            public void onClick(View v) {
                // Changing the page also moves the indicator, through the binding made in
                // setupIndicator.
                adapter.pager.setCurrentItem(index);
            }
        }
    }
}

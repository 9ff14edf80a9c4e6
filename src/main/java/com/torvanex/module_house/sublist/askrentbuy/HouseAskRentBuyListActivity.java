/*
 * Hosts a three-tab screen: a MagicIndicator title strip bound to a ViewPager whose pages are list
 * fragments filtered by type code, plus two buttons that go to the publish screen. initView builds
 * the indicator from tabTitles and then fills fragments in the same order, so tab i and page i
 * always show the same entry. TabPagerAdapter reads the activity's fragments list directly, which
 * is why the list is filled before the adapter is set on the pager.
 */
package com.torvanex.module_house.sublist.askrentbuy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityAskRentBuyListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.e.b;

@Route(path = "/house/askRentBuyList")
public class HouseAskRentBuyListActivity extends BaseActivity<HouseActivityAskRentBuyListBinding, HouseAskRentBuyViewModel> {

    private HouseAskRentBuyViewModel rentBuyViewModel;
    /**
     * Order matters: TitleAdapter draws titles by index and TabPagerAdapter serves fragments by
     * index, so entry i here must describe entry i of fragments.
     */
    protected List<String> tabTitles = Arrays.asList("全部", "求租", "求购");
    protected List<Fragment> fragments = new ArrayList<>();

    private void openSearchList(View view) {
        openActivity(HouseAskRentBuySearchListActivity.class);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_ask_rent_buy_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void afterInitView() {
        // Every click handler reads binding, so this must run after the binding is inflated.
        binding.backLayout.setOnClickListener(view -> openSearchList(view));
        binding.titleLayout.setOnClickListener(view -> onBackClicked(view));
        // Both publish buttons go to the same route and differ only in the type code and title
        // extras; the codes are the ones the second and third tabs filter by.
        binding.publishRentButton.setOnClickListener(view -> {
            ARouter.getInstance().build("/house/publishAskBuy")
                    .withString("intent_key_publish_type", "0217")
                    .withString("intent_key_act_title", "求租")
                    .navigation();
        });
        binding.publishBuyButton.setOnClickListener(view -> {
            ARouter.getInstance().build("/house/publishAskBuy")
                    .withString("intent_key_publish_type", "0218")
                    .withString("intent_key_act_title", "求购")
                    .navigation();
        });
    }

    @Override
    public HouseAskRentBuyViewModel createViewModel() {
        rentBuyViewModel = new ViewModelProvider(this).get(HouseAskRentBuyViewModel.class);
        return rentBuyViewModel;
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // false reaches CommonNavigator.setAdjustMode, so each title keeps its own width instead
        // of the titles being spread across the strip.
        initIndicator(binding.magicIndicator, binding.viewPager, tabTitles, false);
        // The first tab passes both codes joined by a comma, so its list covers what the other two
        // tabs show separately.
        fragments.add(HouseAskRentBuyListFragment.newInstance("0217,0218"));
        fragments.add(HouseAskRentBuyListFragment.newInstance("0217"));
        fragments.add(HouseAskRentBuyListFragment.newInstance("0218"));
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page's fragment attached whichever tab is
        // shown, so switching tabs does not rebuild a list.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    /**
     * The navigator gets a TitleAdapter over the titles and pager, then ViewPagerHelper forwards
     * pager scroll and selection events to the indicator so the underline follows swipes.
     */
    protected void initIndicator(MagicIndicator magicIndicator, ViewPager homeViewPager, List<String> tabTitles, boolean isScroll) {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(isScroll);
        navigator.setAdapter(new TitleAdapter(this, tabTitles, homeViewPager));
        magicIndicator.setNavigator(navigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, homeViewPager);
    }


    /**
     * Builds one title view per tab and a single underline indicator; a title tap moves the pager,
     * and the pager change reaches the indicator through the binding made in initIndicator.
     */
    static class TitleAdapter extends CommonNavigatorAdapter {
        final List titles;
        final ViewPager viewPager;

        TitleAdapter(HouseAskRentBuyListActivity houseAskRentBuyListActivity, List titles, ViewPager viewPager) {
            this.titles = titles;
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineHeight(DisplayUtils.dp2px(3));
            indicator.offsetTopAndBottom(DisplayUtils.dp2px(5));
            indicator.setMode(1);
            indicator.setRoundRadius(b.a(context, 2));
            indicator.setColors(Color.parseColor("#40C6BF"));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Normal and selected colors are the same, so the current tab is marked only by the
            // underline, not by a change of text color.
            simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
            simplePagerTitleView.setTextSize(16f);
            simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            simplePagerTitleView.setText((String) titles.get(index));
            ((LinearLayout.LayoutParams) simplePagerTitleView.getLayoutParams()).setMargins(0, 0, 20, 0);
            simplePagerTitleView.setOnClickListener(new TitleClickListener(this, index));
            return simplePagerTitleView;
        }

        static class TitleClickListener implements View.OnClickListener {
            final TitleAdapter adapter;
            final int index;

            TitleClickListener(TitleAdapter adapter, int index) {
                this.adapter = adapter;
                this.index = index;
            }

            @Override
            public void onClick(View view) {
                adapter.viewPager.setCurrentItem(index);
            }
        }
    }


    /**
     * Inner, not static, so it can read the activity's fragments list; its count follows that
     * list, so only fragments added before setAdapter become pages.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        @SuppressLint("WrongConstant")
        public TabPagerAdapter(FragmentManager fm) {
            // 1 is FragmentPagerAdapter's resume-only-current behavior, so only the visible page
            // reaches the resumed state; the lint suppression lets the raw int pass in place of
            // the named constant.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than creating one; the pager asks only for
            // positions below getCount.
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

    }


}

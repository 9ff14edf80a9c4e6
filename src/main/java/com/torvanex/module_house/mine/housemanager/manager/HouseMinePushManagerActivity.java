/*
 * Shows the signed-in user's own listings in four tabs, one child list per publish state, with a
 * tab strip that follows the pager. initView reads typeCode from the intent, builds one child
 * fragment per title, and then attaches the pager adapter and the tab strip. Two counts must
 * agree: titles sets the number of tabs, while the adapter counts fragments. Both lists are filled
 * in the same loop, so they always have the same length and tab i shows fragment i. afterInitView
 * only wires the back button.
 */
package com.torvanex.module_house.mine.housemanager.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityMinePushManagerBinding;
import com.torvanex.module_house.mine.housemanager.manager.viewmodel.HouseMinePushManagerViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <groupName>房屋</groupName>
 * <des>我的发布管理：按发布状态分页（已发布、审核中、已下架、待支付），typeCode 选出房源类别</des>
 */
@Route(path = "/house/houseMineManager")
public class HouseMinePushManagerActivity extends BaseActivity<HouseActivityMinePushManagerBinding, HouseMinePushManagerViewModel> {

    /**
     * Index i is the publishType the child list sends for its tab.
     */
    private final List<String> titles = Arrays.asList("已发布", "审核中", "已下架", "待支付");
    /**
     * Filled once in initView in title order, so index i here is the page for tab i.
     * ManagerPagerAdapter reads this list directly.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_mine_push_manager;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HouseMinePushManagerViewModel createViewModel() {
        // Scoping the view model to this activity lets the same instance survive configuration
        // changes.
        return new ViewModelProvider(this).get(HouseMinePushManagerViewModel.class);
    }

    @Override
    public void initView() {
        String typeCode = getIntent().getStringExtra("typeCode");
        // An intent with no typeCode, or with an empty one, falls back to the default category
        // code below.
        if (TextUtils.isEmpty(typeCode)) {
            typeCode = "0211";
        }
        for (int i = 0; i < titles.size(); i++) {
            // The tab index goes in as text; for example, the "审核中" tab at i = 1 passes "1"
            // together with the typeCode.
            fragments.add(HouseMinePushManagerChirldFragment.newInstance(String.valueOf(i), typeCode));
        }
        binding.viewPager.setAdapter(new ManagerPagerAdapter(getSupportFragmentManager()));
        // A limit of size − 1, which is 3, keeps all four pages attached while off screen, so
        // switching tabs does not rebuild the lists.
        binding.viewPager.setOffscreenPageLimit(titles.size() - 1);
        initMagicIndicator();
    }

    @Override
    public void afterInitView() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode shares the strip's width equally among the four titles instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#40C6BF"));
                // A tap on a title moves the pager. Swipes reach the strip the other way, through
                // ViewPagerHelper.bind below.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline is as wide as the selected title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#40C6BF"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    class ManagerPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        ManagerPagerAdapter(FragmentManager fm) {
            // Only the page on screen is resumed. The other attached pages stay at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // The count comes from fragments and not from titles. The two match only because
            // initView builds one fragment per title.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}

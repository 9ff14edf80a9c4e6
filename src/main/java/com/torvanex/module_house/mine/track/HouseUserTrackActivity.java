/*
 * Shows the locally stored browsing history in five tabs, one fragment per house category, paged
 * by a ViewPager under a tab strip. initView builds the strip and the fragments, whose order must
 * match tabTitles because the strip and the pager share positions. A child fragment calls
 * setClearEnabled once it finds records. Only after that does the clear button open a confirm
 * dialog, which deletes every stored HouseNewListBean row and reloads each tab from page 1.
 */
package com.torvanex.module_house.mine.track;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.databinding.HouseActivityUserTrackBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.e.b;

import org.litepal.LitePal;

/**
 * 用户浏览记录
 */
public class HouseUserTrackActivity extends BaseActivity<HouseActivityUserTrackBinding, HouseUserTrackViewModel> {

    private HouseUserTrackViewModel viewModel;
    private TrackPagerAdapter pagerAdapter;

    /**
     * False until a child fragment reports records; onClearClick does nothing while it is false.
     */
    private boolean hasBrowseRecords;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_user_track;
    }

    @Override
    public void initData() {
    }

    /**
     * The strip takes its tab count from this list and the pager takes its page count from
     * fragments, so both must keep the same length and order.
     */
    protected List<String> tabTitles = Arrays.asList("新房", "二手房", "租房", "商铺", "厂房");

    /**
     * Index 0 must stay the new-house fragment and the rest HouseUserTrackListFragment, because
     * onClearClick casts by index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void afterInitView() {
        binding.back.setOnClickListener(view -> onBackClick(view));
        binding.clear.setOnClickListener(view -> onClearClick(view));
    }

    @Override
    public HouseUserTrackViewModel createViewModel() {
        // The view model is kept in a field as well as returned to the base class.
        viewModel = new ViewModelProvider(this).get(HouseUserTrackViewModel.class);
        return viewModel;
    }

    /**
     * 清空按钮是否可用
     */
    public void setClearEnabled(boolean hasBrowseRecords) {
        this.hasBrowseRecords = hasBrowseRecords;
        // The flag and the button state are set together, so onClearClick's guard matches what the
        // user sees.
        binding.clear.setEnabled(hasBrowseRecords);
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        initIndicator(binding.magicIndicator, binding.viewPager);

        // Each fragment gets the type code it queries; a comma-separated string such as
        // "0213,0214,0219" groups several codes under one tab.
        fragments.add(HouseUserTrackNewHouseListFragment.newInstance("0210"));
        fragments.add(HouseUserTrackListFragment.newInstance("0211"));
        fragments.add(HouseUserTrackListFragment.newInstance("0212"));
        fragments.add(HouseUserTrackListFragment.newInstance("0213,0214,0219"));
        fragments.add(HouseUserTrackListFragment.newInstance("0215,0216"));

        pagerAdapter = new TrackPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 4 keeps all the other pages attached whichever tab is
        // current.
        binding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * 指示器
     */
    private void initIndicator(MagicIndicator indicator, ViewPager viewpager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new a() {
            @Override
            public int a() {
                // The tab count comes from tabTitles.
                return tabTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2 b(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 3dp line with a 5dp offset, in the same colour used for the selected title.
                indicator.setLineHeight(DisplayUtils.dp2px(3));
                indicator.setMode(1);
                indicator.setRoundRadius(b.a(context, 2));
                indicator.setYOffset(DisplayUtils.dp2px(5));
                indicator.setColors(Color.parseColor("#40C6BF"));
                return indicator;
            }

            @Override
            public d_2 c(Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTextSize(15);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setSelectedColor(Color.parseColor("#40C6BF"));
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setText(tabTitles.get(position));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that tab; position is final, so each
                        // listener keeps its own index.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.c_2.a(indicator, viewpager);
    }

    /**
     * 返回上一页按钮
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 清空浏览记录
     */
    private void onClearClick(View view) {
        // Guards against taps before any tab has reported records.
        if (!hasBrowseRecords) {
            return;
        }
        DialogManager.getInstance().showMultiFieldDialog(context, "确定要清除全部浏览记录吗？", null, null,
                "取消", "确定", new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        // Deletes every stored HouseNewListBean row for all categories at once,
                        // before any tab reloads.
                        LitePal.deleteAll(HouseNewListBean.class);
                        for (int i = 0; i < fragments.size(); i++) {
                            // Index 0 holds the new-house fragment, which has its own reload
                            // method; every other index is cast to HouseUserTrackListFragment, so
                            // reordering fragments would throw ClassCastException here.
                            if (i == 0) {
                                ((HouseUserTrackNewHouseListFragment) fragments.get(i)).loadTrackList(true);
                            } else {
                                ((HouseUserTrackListFragment) fragments.get(i)).loadData(true);
                            }
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
    }


    /**
     * 浏览记录列表滑动切换
     */
    class TrackPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public TrackPagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment is moved to the resumed state; the others stay at
            // started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // The page count comes from fragments, not tabTitles.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}

/*
 * Shows income and expense records in three swipeable tabs titled "全部", "收入" and "支出". initView
 * first builds the tab strip through initIndicator, handing PayDetailTabAdapter the titles and the
 * pager. It then fills fragments with one LocalPromotionMyPayDetailFragment per tab, created with
 * "0", "1" and "2", and gives them to a FragmentPagerAdapter. Tab titles and pages are matched by
 * position, so both lists must keep the same order and length.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.fragment.LocalPromotion.LocalPromotionMyPayDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.c_2;

/**
 * 同城推广-收支明细
 *
 */
@Route(path = "/local/payDetailList")
public class LocalPromotionMyPayDetailActivity extends BaseActivity {

    @BindView(R.id.local_my_pay_detail_indicator)
    MagicIndicator localMyPayDetailIndicator;
    @BindView(R.id.vp_local_my_pay_detail)
    ViewPager vpLocalMyPayDetail;

    /**
     * Titles in tab order. Entry i must match fragments.get(i), so these three line up with the
     * "0", "1" and "2" fragments added in initView.
     */
    protected List<String> tabTitles = Arrays.asList("全部", "收入", "支出");

    /**
     * Filled once in initView; the pager adapter reads its count and items directly from this
     * list.
     */
    protected List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_local_promotion_my_pay_detail;
    }

    @Override
    public void initView() {
        setTitleText("收支明细");
        initIndicator(localMyPayDetailIndicator, vpLocalMyPayDetail, tabTitles, true);
        fragments.add(LocalPromotionMyPayDetailFragment.newInstance("0"));
        fragments.add(LocalPromotionMyPayDetailFragment.newInstance("1"));
        fragments.add(LocalPromotionMyPayDetailFragment.newInstance("2"));
        PayDetailPagerAdapter payDetailPagerAdapter = new PayDetailPagerAdapter(getSupportFragmentManager());
        vpLocalMyPayDetail.setAdapter(payDetailPagerAdapter);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with three
        // pages all three stay created.
        vpLocalMyPayDetail.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onInnerClick(View v) {

    }

    protected void initIndicator(final MagicIndicator indicator,
                                 ViewPager viewPager,
                                 List<String> titles,
                                 boolean isAdjustMode) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(isAdjustMode);
        // The tab adapter gets the pager so a tap on a title can select the matching page.
        commonNavigator.setAdapter(new PayDetailTabAdapter(this, titles, viewPager));
        indicator.setNavigator(commonNavigator);
        c_2.a(indicator, viewPager);
    }

    class PayDetailPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public PayDetailPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected page's fragment is
            // resumed; the other pages stay merely started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // The page count follows the fragments list, so a title added to tabTitles also needs
            // a fragment added in initView.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView for that position rather than creating a new
            // one.
            return fragments.get(position);
        }

    }
}

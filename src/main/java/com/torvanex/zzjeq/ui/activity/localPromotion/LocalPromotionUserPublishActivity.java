/*
 * Shows the user's own published promotions as three swipeable pages, each a
 * LocalPromotionUserPublishFragment created with its page index as a string. initView connects the
 * tab strip to the ViewPager and installs an adapter that serves the prebuilt fragments list.
 * initData then reads an optional releaseStatus extra and jumps to that page. tabTitles and
 * fragments must keep the same length and order, because tab index, page index and fragment
 * argument all line up.
 */
package com.torvanex.zzjeq.ui.activity.localPromotion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.fragment.LocalPromotion.LocalPromotionUserPublishFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/local/localUserPublish")
public class LocalPromotionUserPublishActivity extends BaseActivity {

    @BindView(R.id.local_my_push_indicator)
    MagicIndicator localMyPushIndicator;
    @BindView(R.id.vp_local_my_push)
    ViewPager vpLocalMyPush;

    protected List<String> tabTitles = Arrays.asList("已上线", "待上线", "已下线");
    protected List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_local_my_push;
    }

    @Override
    public void initView() {
        setTitleText("我的发布");

        initIndicator(localMyPushIndicator, vpLocalMyPush, tabTitles, true);

        // The argument equals the page position, so page 1, fragment argument "1" and a
        // releaseStatus of "1" all refer to the same list.
        fragments.add(LocalPromotionUserPublishFragment.newInstance("0"));
        fragments.add(LocalPromotionUserPublishFragment.newInstance("1"));
        fragments.add(LocalPromotionUserPublishFragment.newInstance("2"));

        PublishFragmentAdapter adapter = new PublishFragmentAdapter(getSupportFragmentManager());
        vpLocalMyPush.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            String releaseStatus = bundle.getString("releaseStatus");
            a.b("WorkManagementActivity==========="+releaseStatus);
            //默认初始值为 0，即已上线,选中为1，即就是待上线
            int currentItem = 0;
            // releaseStatus must be a decimal page index, for example "2" for the third tab; a
            // non-numeric value makes parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(releaseStatus)){
                currentItem = Integer.parseInt(releaseStatus);
            }
            // This only takes effect once initView has set the adapter, because ViewPager ignores
            // setCurrentItem while it has no adapter; an index past the last page is clamped to
            // it.
            vpLocalMyPush.setCurrentItem(currentItem);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onInnerClick(View view) {
    }

    /**
     * With adjustMode true, CommonNavigator shares the width among the titles instead of scrolling
     * them. ViewPagerHelper.bind forwards the pager's scroll and selection events so the indicator
     * follows swipes.
     */
    protected void initIndicator(MagicIndicator indicator, final ViewPager viewPager, final List<String> tabs, boolean adjustMode) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new TabIndicatorAdapter(this, tabs, viewPager));
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    class PublishFragmentAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public PublishFragmentAdapter(FragmentManager fm) {
            // With this behavior only the visible page's fragment is resumed, and off-screen pages
            // stop at STARTED, so a fragment's onResume runs when its page becomes current.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * 返回对应位置的fragment
         */
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is already
            // attached, and position runs from 0 to getCount()-1.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

}

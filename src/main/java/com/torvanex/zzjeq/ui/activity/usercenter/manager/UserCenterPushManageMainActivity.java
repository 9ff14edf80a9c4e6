/*
 * Hosts a three-page ViewPager of UserCenterPushManageChildFragment lists, one per release tab,
 * under a MagicIndicator tab strip and a title from the category name of typeCode. preInit copies
 * releaseStatus and typeCode from the launching Intent's extras. initView then builds the
 * indicator, creates the fragments with that typeCode and page keys "0", "1" and "2", attaches
 * them through FragmentTabAdapter, and opens the page named by releaseStatus. The back image
 * finishes the activity.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager;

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
import com.torvanex.library_common.helper.CategoryNames;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ActivityUserCenterPushManageMainBinding;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.UserCenterPushManageMainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/common/userCenterPushManager")
public class UserCenterPushManageMainActivity extends BaseActivity<ActivityUserCenterPushManageMainBinding, UserCenterPushManageMainViewModel> {

    private String releaseStatus;
    String typeCode;

    /**
     * Tab titles by position; their order must match the "0", "1", "2" keys given to the fragments
     * in initView, because both are indexed by the same pager position.
     */
    protected List<String> tabTitles = Arrays.asList("已上线", "待上线", "已下线");
    protected List<Fragment> fragments = new ArrayList<>();

    private UserCenterPushManageMainViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center_push_manage_main;
    }

    /**
     * Target of the back image's method reference; the View argument is there only to match
     * View.OnClickListener.
     */
    private void closeActivity(View view) {
        finish();
    }

    @Override
    protected void preInit() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Both fields stay null when the Intent has no extras; initView then gives every
            // fragment a null typeCode and leaves the pager on page 0.
            releaseStatus = bundle.getString("releaseStatus");
            typeCode = bundle.getString("intentTypeCode");
        }
    }

    @Override
    public void afterInitView() {

        binding.backImage.setOnClickListener(this::closeActivity);
    }

    @Override
    public UserCenterPushManageMainViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(UserCenterPushManageMainViewModel.class);
        return viewModel;
    }


    protected void initIndicator(MagicIndicator indicatorView, ViewPager container, List<String> tabs) {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter(this, tabs, container));
        indicatorView.setNavigator(navigator);
        ViewPagerHelper.bind(indicatorView, container);
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        initIndicator(binding.magicIndicator, binding.viewPager, tabTitles);

        fragments.add(UserCenterPushManageChildFragment.newInstance(typeCode, "0"));
        fragments.add(UserCenterPushManageChildFragment.newInstance(typeCode, "1"));
        fragments.add(UserCenterPushManageChildFragment.newInstance(typeCode, "2"));
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps two pages on each side of the current one, so with three pages every
        // fragment stays alive when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.titleText.setText(CategoryNames.getCategoryName(typeCode));
        if (!TextUtils.isEmpty(releaseStatus)) {
            // releaseStatus must be a numeric page index, e.g. "2" opens the third tab; a
            // non-numeric value makes parseInt throw NumberFormatException.
            binding.viewPager.setCurrentItem(Integer.parseInt(releaseStatus));
        }

    }

    class FragmentTabAdapter extends FragmentPagerAdapter {
        @SuppressLint("WrongConstant")
        public FragmentTabAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED;
            // the other kept pages stop at STARTED.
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

}

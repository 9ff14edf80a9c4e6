/*
 * Hosts one purchased-pack list screen for a single kind of pack, chosen by three codes read from
 * the launching Intent. preInit reads the codes before initView runs. initView then passes them to
 * one PackPurchasedChildFragment, shows it through a ViewPager and sets the title from packCode
 * and typeCode. The inner pager adapter serves pages straight from the fragments list.
 */
package com.torvanex.module_pack.purchasedpack;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackActivityUsePurchasedBinding;
import com.torvanex.module_pack.purchasedpack.viewmodel.PackUsePurchasedViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PackUsePurchasedActivity
 * @Function 使用已购买套餐activity
 */
public class PackUsePurchasedActivity extends BaseActivity<PackActivityUsePurchasedBinding, PackUsePurchasedViewModel> {
    /**
     * 这个key是分类key
     */
    public static String TYPE_CODE_KEY = "typeCode";
    /**
     * 这个key是套餐key，刷新卡，置顶卡，紧急招聘
     */
    public static String PACK_CODE_KEY = "packCode";

    /**
     * 这个key是套餐的地区id
     */
    public static String REGION_CODE_KEY = "regionCode";

    private PackUsePurchasedViewModel viewModel;
    private String typeCode, packCode, regionCode;
    /**
     * Read by the inner pager adapter's getCount and getItem. Only initView adds to it, and it
     * adds one fragment, so the pager has one page.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    private PackPurchasedChildFragment childFragment;

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_use_purchased;
    }

    @Override
    protected void preInit() {
        // With no extras all three codes stay null. The fragment then receives nulls and no title
        // is set.
        Bundle _extra = getIntent().getExtras();
        if (_extra != null) {
            typeCode = _extra.getString(TYPE_CODE_KEY);
            packCode = _extra.getString(PACK_CODE_KEY);
            regionCode = _extra.getString(REGION_CODE_KEY);
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public PackUsePurchasedViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(PackUsePurchasedViewModel.class);
        return viewModel;
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // Passes the three launch codes unchanged, and false as the fourth argument.
        childFragment = PackPurchasedChildFragment.newInstance(typeCode, packCode, regionCode, false);
        fragments.add(childFragment);
        PackUsePurchasedPagerAdapter pagerAdapter = new PackUsePurchasedPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        // A title is set only when both codes are non-empty. A packCode outside the three handled
        // below also leaves the title unset.
        if (!TextUtils.isEmpty(packCode) && !TextUtils.isEmpty(typeCode)) {
            if (packCode.equals("refreshPost")) {
                // 刷新卡
                setTitleText("刷新卡");
            } else if (packCode.equals("urgentCard")) {
                // Inside urgentCard the typeCode picks the title: "01" gives 急招卡, "02" gives 加急卡,
                // and any other value, for example "05", falls to 置顶卡.
                if (typeCode.equals("01")) {
                    // 急招卡
                    setTitleText("急招卡");
                } else if (typeCode.equals("02")) {
                    // 加急卡
                    setTitleText("加急卡");
                } else {
                    // 置顶卡
                    setTitleText("置顶卡");
                }
            } else if (packCode.equals("downloadResume")) {
                // 人才卡
                setTitleText("人才卡");
            }
        }
    }

    /**
     * An inner (non-static) class so that it can read the activity's fragments list directly.
     */
    class PackUsePurchasedPagerAdapter extends FragmentPagerAdapter {
        @SuppressLint("WrongConstant")
        public PackUsePurchasedPagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the page on screen is moved to the RESUMED state, and pages
            // off screen stop at STARTED.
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

/*
 * Shows the user's collections as six swipeable pages under a tab strip: a realtor list, a
 * new-house list and four lists of other listings filtered by type code. initView builds the tab
 * strip from titles and fills fragments in the same order, so tab position, title and fragment
 * stay aligned by index. The clear-invalid button asks for confirmation, then calls the view
 * model; its success callback lands in refreshFragments, which reloads every page.
 */
package com.torvanex.module_house.mine.collect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.torvanex.module_house.databinding.HouseActivityUserCollectBinding;
import com.torvanex.module_house.mine.collect.newhouse.HouseNewHouseCollectListFragment;
import com.torvanex.module_house.mine.collect.other.HouseOtherCollectListFragment;
import com.torvanex.module_house.mine.collect.realtor.HouseRealtorCollectListFragment;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.e.b;

public class HouseUserCollectListActivity extends BaseActivity<HouseActivityUserCollectBinding, HouseUserCollectListViewModel> implements HouseUserCollectListViewModel.CollectRefreshListener {

    /**
     * Tab labels; their order must match the order in which initView adds fragments, because both
     * are read by the same position.
     */
    protected List<String> titles = Arrays.asList("经纪人", "新房", "二手房", "租房", "商铺", "厂房");
    private List<Fragment> fragments = new ArrayList<>();
    private CollectPagerAdapter pagerAdapter;
    /**
     * Set from outside through setHasInvalidCollect; while it is false, taps on the clear button
     * are ignored.
     */
    private boolean hasInvalidCollect = false;

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_user_collect;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void afterInitView() {
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
        binding.clearInvalidButton.setOnClickListener(v -> onClearInvalidClicked(v));
    }

private HouseUserCollectListViewModel viewModel;

@Override
public HouseUserCollectListViewModel createViewModel() {
    // Keeps its own reference and registers this activity as the refresh listener, so a successful
    // clearInvalidCollect can call back into refreshFragments.
    viewModel = new ViewModelProvider(this).get(HouseUserCollectListViewModel.class);
    viewModel.listener = this;
    return viewModel;
}

    @Override
    public void initData() {

    }
    @Override
public void initView() {
    setStatusBarFontIsDark(this, true);
    // The indicator reads only titles, so it can be built before the fragments exist; the pager
    // adapter is attached afterwards.
    initMagicIndicator(binding.magicIndicator, binding.viewPager);
    fragments.add(new HouseRealtorCollectListFragment());
    fragments.add(HouseNewHouseCollectListFragment.newInstance("0210"));
    fragments.add(HouseOtherCollectListFragment.newInstance("0211"));
    fragments.add(HouseOtherCollectListFragment.newInstance("0212"));
    // The shop and factory pages each pass a comma-joined list of type codes to one fragment,
    // matching the groups that RealtorCollectUserModel labels [商铺] and [厂房].
    fragments.add(HouseOtherCollectListFragment.newInstance("0213,0214,0219"));
    fragments.add(HouseOtherCollectListFragment.newInstance("0215,0216"));
    pagerAdapter = new CollectPagerAdapter(getSupportFragmentManager());
    binding.viewPager.setAdapter(pagerAdapter);
    // A limit of 5 with six pages keeps every page alive once created, so switching tabs does not
    // rebuild them.
    binding.viewPager.setOffscreenPageLimit(5);
}

    private void initMagicIndicator(MagicIndicator magicIndicator, ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(DisplayUtils.dp2px(3));
                indicator.setLineWidth(DisplayUtils.dp2px(24));
                // MODE_EXACTLY makes the underline use the fixed 24dp width set above rather than
                // the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(b.a(context, 2.0));
                indicator.setYOffset(DisplayUtils.dp2px(5));
                indicator.setColors(Color.parseColor("#40C6BF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setTextSize(15);
                pagerTitleView.setSelectedColor(Color.parseColor("#40C6BF"));
                pagerTitleView.setNormalColor(Color.parseColor("#999999"));
                pagerTitleView.setPadding(0,0,0,0);
                pagerTitleView.setText(titles.get(position));
                // Tapping a title moves the pager; ViewPagerHelper.bind below keeps the indicator
                // in step when the user swipes.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return pagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    class CollectPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public CollectPagerAdapter(FragmentManager fm) {
            // Only the visible page reaches the resumed state; the other pages stay created but
            // are not resumed.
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

    @Override
    public void refreshFragments() {
        // The casts depend on position: index 0 must be the realtor fragment, index 1 the
        // new-house fragment, and every later index the other-list fragment. Reordering initView
        // without changing this throws ClassCastException.
        for (int i = 0; i < fragments.size(); i++) {
            if(i == 0){
                ((HouseRealtorCollectListFragment) fragments.get(i)).refreshData();
            } else if(i == 1){
                ((HouseNewHouseCollectListFragment) fragments.get(i)).refresh();
            } else{
                ((HouseOtherCollectListFragment) fragments.get(i)).refresh();
            }
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    public void setHasInvalidCollect(boolean has) {
        this.hasInvalidCollect = has;
    }

    private void onClearInvalidClicked(View v) {
        if (!hasInvalidCollect) return; // 没有失效房源不执行

        DialogManager.getInstance().showMultiFieldDialog(
                context,
                "确定要清除失效收藏吗？",
                null,
                null,
                "取消",
                "确定",
                new DialogClickListener() {
                    @Override
                    public void onClickSubmit() {
                        // The pages reload only after the view model reports that the server-side
                        // clear succeeded.
                        viewModel.clearInvalidCollect();
                    }
                    @Override
                    public void onClickCancel() {
                        // 用户取消
                    }
                }
        );
    }
}

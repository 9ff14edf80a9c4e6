/*
 * Shows the screen that follows a published recruitment post. It has two pager tabs, one for each
 * urgent-card fragment, under a collapsible app bar, plus buttons to open job management or to
 * publish again. preInit reads the baseline id and region from the intent. initData passes them to
 * the view model and to both fragments, then asks the view model to load the remaining counts. Tab
 * clicks, page swipes and the hosted fragments (through setAppBarExpanded) all drive the same app
 * bar. A touch outside a focused EditText hides the soft keyboard.
 */
package com.torvanex.module_pack.pushsuccess;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.module_pack.BR;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackActivityRecruitPublishSuccessClBinding;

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

import org.greenrobot.eventbus.EventBus;

public class RecruitPublishSuccessActivity extends BaseActivity<PackActivityRecruitPublishSuccessClBinding, RecruitPublishSuccessViewModel> {
    /**
     * Public because the hosted fragments reach it as activity.viewModel, for example to post flag
     * after a successful card use.
     */
    public RecruitPublishSuccessViewModel viewModel;
    private String baselineId;
    private String regionCode;
    /**
     * The "01" prefix gates onWorkManagementClick. The full value "0102" is what navigateToPushJob
     * matches and what initView records in the buried-point event.
     */
    private String typeCode = "0102";


    /**
     * The order must match the fragments added in initData: index 0 is the super-urgent fragment
     * and index 1 is the urgent one.
     */
    protected List<String> titles = Arrays.asList("使用超级急招卡", "使用急招卡");

    protected List<Fragment> fragments = new ArrayList<>();

    private int currentPage  = 0;


    private void hideKeyboard(IBinder token) {
        // Moves focus to binding.pack before the keyboard is hidden, so the EditText stops being
        // the focused view. A null token skips only the hiding.
        binding.pack.requestFocus();
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The focused view's window position gives its box. For example, an EditText at (100, 200)
     * that is 300 wide and 80 high spans left 100, right 400, top 200, bottom 280. A touch at (50,
     * 250) is then outside and returns true.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if(v instanceof EditText) { //v为当前获得焦点的view,
            //当发现当前获得焦点的view为EditText的时候,获取当前焦点view的左、上、右、下坐标,在通过event.getX()获取到手指点击的位置,然后和当前焦点view的左上右下坐标做比较
            int[] l = {0,0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // A null focus or a non-EditText focus returns false, so dispatchTouchEvent never calls
        // getWindowToken on a null view.
        return false;
    }

    private void onWorkManagementClick(View view){
        // Acts only for "01"-prefixed types. Any other type makes the button do nothing.
        if (typeCode.startsWith("01")) {
            boolean isSecond = false;
            // Looks for an open job-management screen on the app's activity stack. The suffix
            // match on the local class name ignores the package part.
            for (int i  = 0 ; i < ActivityStack.getInstance().getActivities().size() ; i ++){
                Activity mActivity = ActivityStack.getInstance().getActivities().get(i);
                if(mActivity.getLocalClassName().endsWith("WorkManagementActivity") ){
                    isSecond = true;
                    break;
                }
            }
            if(isSecond){
                // Posted only when such a screen already exists, and before the new one is routed
                // to, so the existing one receives the event.
                EventBus.getDefault().post("WorkManagementActivityWith1");
            }

            ARouter.getInstance().build("/recruit/workManagement")
                    .withString("releaseStatus", "1")
                    .navigation();
        }
    }

    private void onPublishClick(View view){
        navigateToPushJob(typeCode);
    }

    /**
     * 跳转到对应的列表页
     */
    private void navigateToPushJob(String typeCode) {
        // Only "0102" has a route. Any other code skips navigation but still closes this screen.
        if("0102".equals(typeCode)){
            ARouter.getInstance().build("/recruit/recruitPushJob")
                    .withString("typeCode", typeCode)
                    .navigation();
        }
        finish();
    }

    @Override
    public int getBindingVariable() {
        return BR.recruitModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_activity_recruit_publish_success_cl;
    }

    @Override
    protected void preInit() {
        Bundle mBundle = this.getIntent().getExtras();
        if (mBundle != null) {
            baselineId = mBundle.getString("intent_key_detail_baseline_id");
            this.regionCode  = mBundle.getString("intent_key_detail_region_code");
            // Normalises the region: if a city is found for the passed code, its own region code
            // replaces it. Otherwise the raw value is kept, and a missing extras bundle leaves
            // both ids null.
            AddressBean  mAddressBean = AddressRepository.findCityByCode( this.regionCode);
            if(mAddressBean != null ){
                this.regionCode = mAddressBean.getRegioncode();
            }
        }
    }

    @Override
    public void afterInitView() {
        binding.tvPackPushManager.setOnClickListener(v -> onWorkManagementClick(v));
        binding.tvPackAgain.setOnClickListener(v -> onPublishClick(v));
        binding.vpUrgent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab index and collapses the app bar on every swipe, matching
                // what a tab click does.
                currentPage = position;
                c.i.a.a.b("vpUrgent=====onPageSelected=========" + currentPage);
                binding.idAppbarlayout.setExpanded(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public RecruitPublishSuccessViewModel createViewModel() {
        // Scoped to this activity. The assignment fills the public field that initData and the
        // fragments read, so initData relies on this having run first.
        viewModel = new ViewModelProvider(this).get(RecruitPublishSuccessViewModel.class);
        return viewModel;
    }


    protected void initMagicIndicator(MagicIndicator magicIndicator, final ViewPager viewPager, List<String> titles, boolean adjustMode) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 1 dp underline in the same red as the selected title text.
                indicator.setLineHeight(DisplayUtils.dp2px(1));
                indicator.setColors(Color.parseColor("#FF4F4E"));
                return indicator;
            }



            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#FF4F4E"));
                titleView.setTextSize(14);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click switches the page and collapses the app bar. The pager's own
                        // page-change listener then updates currentPage.
                        viewPager.setCurrentItem(index);
                        binding.idAppbarlayout.setExpanded(false);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scroll and selection, so swipes also move
        // the highlighted tab.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, before the event is passed on, so the touch still reaches
        // its target view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());//调用方法判断是否需要隐藏键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called from the fragments to expand or collapse the shared app bar. The second argument
     * controls whether the change is animated.
     */
    public void setAppBarExpanded(boolean isExpanded, boolean isScorll) {
        binding.idAppbarlayout.setExpanded(isExpanded, isScorll);
    }

    class RecruitPublishSuccessPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public RecruitPublishSuccessPagerAdapter(FragmentManager mFragmentManager) {
            // With this behaviour only the visible page's fragment reaches the resumed state,
            // while the other stays started.
            super(mFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        }

        @Override
        public Fragment getItem(int position) {
            // Pages come straight from the activity's fragments list, so it must be filled before
            // setAdapter in initData.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void initData() {
          // The view model gets the ids before the fragments are built. Both fragments receive the
          // same region and baseline through their arguments.
          viewModel.setBaselineAndRegion(  baselineId, regionCode);
          fragments.add(RecruitPublishSuccessSUrgentFragment.newInstance( this.regionCode, this.baselineId));//超级急招卡
          fragments.add(RecruitPublishSuccessUrgentFragment.newInstance( this.regionCode, this.baselineId));//急招卡
          RecruitPublishSuccessPagerAdapter adapter = new RecruitPublishSuccessPagerAdapter(getSupportFragmentManager());
          binding.vpUrgent.setAdapter(adapter);
          // Loaded after the adapter is set. Each fragment also calls its own loadSurplus in
          // lazyLoad.
          viewModel.loadSurplus();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setTitleText("发布成功");
        initMagicIndicator(binding.magicIndicator, binding.vpUrgent, titles, true);
        // Records that the success screen was viewed for type "0102".
        BuriedPointManager.getInstance().savaBuriedPointEvent(  new BuriedPointBean("v_release_success", "0102", ""));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Hosts the local module's main screen: a ViewPager with two fragments, an index page and a user
 * center, driven by a bottom bar whose positions do not map one to one onto pages. Bar position 0
 * shows page 0 and position 2 shows page 1. Position 1 shows no page; it opens the commission
 * publish route after a login and permission check, then snaps the bar back to currentIndex. An
 * optional start position arrives through the injected mainIndex and is applied later by
 * switchToTab, and LocalEventbusJumpBean events go through the same bar handler. initData and
 * afterInitView rely on initView having assigned viewPager and bottomBar.
 */
package com.torvanex.module_localp.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.ui.viewPage.CustomViewPager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.widget.bottombar.BottomBarItem;
import com.torvanex.library_common.widget.bottombar.BottomBarLayout;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalEventbusJumpBean;
import com.torvanex.module_localp.databinding.LocalpActivityMainBinding;
import com.torvanex.module_localp.index.LocalPIndexFragment;
import com.torvanex.module_localp.usercenter.LocalpUserCenterFragment;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;

@Route(path = "/localp/localMain")
public class LocalPMainActivity extends BaseActivity<LocalpActivityMainBinding, LocalPMainViewModel> implements BottomBarLayout.OnItemSelectedListener {
    /**
     * Assigned by findViewById in initView and null before that.
     */
    CustomViewPager viewPager;
    /**
     * 底部导航
     */
    BottomBarLayout bottomBar;
    /**
     * 适配器
     */
    private MainPagerAdapter pagerAdapter;
    private LocalPMainViewModel mainViewModel;

    /**
     * Pages in pager order: index 0 is the index fragment, index 1 the user center.
     * MainPagerAdapter reads this list directly, so it is filled before the adapter is set.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 需要申请的全部权限
     */
    protected String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Last bar position that shows a page, 0 or 2. Position 1 never becomes current, so the bar
     * returns to this value after publish opens.
     */
    private int currentIndex = 0;
    /**
     * Kept in its own field so switchToTab can call showMakeMoneyTab on it for start index 4.
     */
    private LocalPIndexFragment indexFragment;


    /**
     * Start position from the intent, 0 when the extra is absent. A value of 0 also means initView
     * makes no switch.
     */
    @Autowired(name = "intent_key_local_main_index")
    int mainIndex;

    /**
     * 权限回调
     */
    private void onPermissionGranted(int position, List<String> grantPermissions) {
        // Same steps as the granted branch of onItemSelected: open publish with postType 2, mark
        // the tapped position on the bar, then restore currentIndex after 500 ms, since the
        // visible page has not changed.
        ARouter.getInstance().build("/localp/commissionPublish")
                .withInt("postType", 2)
                .navigation();
        LocalPMainActivity.this.overridePendingTransition(0, 0);
        bottomBar.setCurrentItem(position);
        bottomBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomBar.setCurrentItem(currentIndex);
            }
        },500);
    }

    /**
     * Any denial, even of storage alone, shows the app-settings dialog, whose text speaks only of
     * location.
     */
    private void onPermissionDenied(List<String> denyPermission) {
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        builder.setRationale("没有定位权限，打开应用设置界面以修改应用权限");
        builder.setTitle("必需权限");
        builder.build().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.localp_activity_main;
    }
    @Override
    protected void preInit() {
        // initView injects again; both calls read the same extra, so mainIndex ends up the same.
        ARouter.getInstance().inject(LocalPMainActivity.this);
    }

    @Override
    public void afterInitView() {
        //监听底部导航
        bottomBar.setOnItemSelectedListener(this);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public LocalPMainViewModel createViewModel() {
        mainViewModel = new ViewModelProvider(this).get(LocalPMainViewModel.class);
        return mainViewModel;
    }

    public void onInnerClick(View v){

    }

    @Override
    public void initData() {
        indexFragment = new LocalPIndexFragment();
        //给fragment数组添加数据
        fragments.add(indexFragment);
        fragments.add(new LocalpUserCenterFragment());

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initView() {
        // The check avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        DisplayUtils.setStatusBarStyle(this,1,0);
        setStatusBarFontIsDark(this,true);
        ARouter.getInstance().inject(this);
        // initData and afterInitView dereference these two fields, so the lookups must come first.
        viewPager = findViewById(R.id.vp_job_main);
        bottomBar = findViewById(R.id.bbl_tab_home);
        // A Handler built without a Looper uses the current thread's looper, so switchToTab runs
        // on the main thread 200 ms after initView returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mainIndex!=0)switchToTab(mainIndex);
            }
        },200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed activity gets no jump events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(LocalEventbusJumpBean bean) {
                // The value is a bar position and goes through the same handling as a bar tap.
                onItemSelected(null, currentIndex, bean.mainIndex);
    }
    @Override
    public void onItemSelected(BottomBarItem item, int previousPosition, int currentPosition) {
        // Positions other than 0, 1 and 2 fall through and change nothing.
        switch (currentPosition) {
            case 0:
                setStatusBarFontIsDark(this,true);
                //跳转首页
                viewPager.setCurrentItem(currentPosition, false);
                bottomBar.setCurrentItem(currentPosition);
                currentIndex = currentPosition;
                break;
            case 1:
                // Without login this returns before the bar or currentIndex is touched, so the
                // visible page stays the same.
                if(!UserInfoUtil.isLogin()){
                    UserInfoUtil.openLoginPage();
                    return;
                }
                // When a permission is missing, publish opens only from the granted callback.
                if (!AndPermission.hasPermissions(this, permissions)) {//判断是否拥有权限,false-->请求权限
                    AndPermission.with(context).runtime()
                            .permission(permissions)
                            .onGranted(grantPermissions -> onPermissionGranted(currentPosition, grantPermissions))
                            .onDenied(denyPermission -> onPermissionDenied(denyPermission))
                            .start();
                } else {
                    ARouter.getInstance().build("/localp/commissionPublish")
                            .withInt("postType", 2)
                            .navigation();

                    LocalPMainActivity.this.overridePendingTransition(0, 0);
                    bottomBar.setCurrentItem(currentPosition);

                    // Example: on page 0 with currentIndex 0, tapping position 1 opens publish and
                    // marks position 1 on the bar; 500 ms later the bar is reset to 0.
                    bottomBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomBar.setCurrentItem(currentIndex);
                        }
                    },500);

                }

                break;
            case 2:
                setStatusBarFontIsDark(this , true);
                if (!UserInfoUtil.isLogin()) {
                    UserInfoUtil.openLoginPage();
                    return;
                }
                // Example: bar position 2 selects page 2 - 1 = 1, the user center.
                viewPager.setCurrentItem(currentPosition - 1, false);
                bottomBar.setCurrentItem(currentPosition);
                currentIndex = currentPosition;
                break;
        }

    }

    private void switchToTab(int id){
            // Start indexes 0 and 4 both land on the home page, and 4 also opens its make-money
            // tab. Index 2 lands on the user center. Indexes 1, 3 and 5 and values outside 0 to 5
            // change nothing.
            switch (id) {
                case 0:
                case 4:
                    bottomBar.setCurrentItem(0);
                    viewPager.setCurrentItem(0, false);
                    // Relies on indexFragment having been created in initData.
                    if (id == 4)indexFragment.showMakeMoneyTab();
                    break;
                case 1:
                    break;
                case 2:
                    bottomBar.setCurrentItem(id);
                    viewPager.setCurrentItem(1, false);
                    break;
                case 3:
                    break;
                case 5:
                    break;
            }
    }
    /**
     * @param dark     dark 如果不改变字体颜色时为false,改变字体颜色时为true
     */
    @Override
    public void setStatusBarFontIsDark(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        if (dark) {
            // setSystemUiVisibility replaces every flag. dark=true swaps LAYOUT_STABLE for
            // LIGHT_STATUS_BAR, which gives dark status-bar icons, and dark=false clears the light
            // flag.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
    class MainPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public MainPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state, and the other
            // page stays started.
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

/*
 * Hosts the house module's bottom-tab screen, where five bottom-bar tabs drive a view pager of
 * four fragments because the publish tab at position 2 opens an activity instead of a page. Tabs 3
 * and 4 map to pages 2 and 3, and every tab except the first requires a login. onCreate injects
 * the routed extras before initView, whose delayed task picks the starting tab from them. An
 * EventBus subscription registered in onCreate and released in onDestroy lets other screens switch
 * tabs. currentPosition remembers the last page-backed tab so the bar can snap back after publish.
 */
package com.torvanex.module_house.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.ui.viewPage.CustomViewPager;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.library_common.widget.bottombar.BottomBarItem;
import com.torvanex.library_common.widget.bottombar.BottomBarLayout;
import com.torvanex.library_im.contactlist.ContactListFragment;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseModuleBusEvent;
import com.torvanex.module_house.index.HouseNewIndexFragment;
import com.torvanex.module_house.mine.HouseMineFragment;
import com.torvanex.module_house.publish.HousePublishBaseActivity;
import com.torvanex.module_house.vip.HouseVipFragment;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/house/main")
public class HouseMainActivity extends AppCompatActivity implements BottomBarLayout.OnItemSelectedListener {

    /**
     * Both views are looked up in initView, so they are null until onCreate reaches it.
     */
    CustomViewPager viewPager;
    BottomBarLayout bottomBar;

    private MainPagerAdapter pagerAdapter;
    private Context context;
    @Autowired(name = "intent_key_house_main_index")
    int indexTab;
    @Autowired(name = "vipfragment")
    String vipTabKey;
    @Autowired(name = "minefragment")
    String mineTabKey;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The last selected tab that owns a page; it is never set to 2, so it is where the bar returns
     * after the publish tab.
     */
    int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_activity_main);
        // The extras are injected before initView so that its delayed tab choice sees them.
        ARouter.getInstance().inject(this);
        setStatusBarFontIsDark(this, true);
        DisplayUtils.setStatusBarStyle(this, 1, Color.TRANSPARENT);
        this.context = this;
        initView();
        initListener();
        HouseDictManage.getInstance();
        // Registered last and unregistered in onDestroy; tab-switch events are delivered on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置 顶部状态栏的 字体的颜色
     */
    public void setStatusBarFontIsDark(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        // With dark set, the layout extends under the status bar and LIGHT_STATUS_BAR requests
        // dark icons; without it, that flag is dropped, which gives light icons, and the layout is
        // kept stable.
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void initListener() {
        bottomBar.setOnItemSelectedListener(this);
    }

    //处理消息
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onBus(HouseModuleBusEvent event) {
        // eventContent must be an Integer, and the same number is used as both the page index and
        // the bar index, without the shift by one that onItemSelected applies for tabs 3 and 4.
        if ("house_index_event_key".equals(event.eventKey)) {
            viewPager.setCurrentItem((Integer) event.eventContent);
            bottomBar.setCurrentItem((Integer) event.eventContent);
        }
    }

    // 底部tab选中回调，发布tab需登录并申请定位权限
    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
        // Each login check returns early, so for a logged-out user the pager stays put and
        // currentPosition is left unchanged.
        switch (currentPosition) {
            case 0://推荐
                setStatusBarFontIsDark(this, true);
                viewPager.setCurrentItem(currentPosition, false);
                bottomBar.setCurrentItem(currentPosition);
                break;
            case 1://精英
                if (!(UserInfoUtil.isLogin())) {
                    UserInfoUtil.navigateToLogin();
                    return;
                }
                setStatusBarFontIsDark(this, false);
                viewPager.setCurrentItem(currentPosition, false);
                bottomBar.setCurrentItem(currentPosition);
                break;
            case 2://发布，需申请定位权限
                if (!(UserInfoUtil.isLogin())) {
                    UserInfoUtil.navigateToLogin();
                    return;
                }
                //如果定位权限有，不用判断
                if (AndPermission.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    Intent intent = new Intent(this, HousePublishBaseActivity.class);
                    startActivity(intent);
                    bottomBar.setCurrentItem(currentPosition);
                } else {//如果定位权限没有--申请权限
                    PermissionRequest installedRequest = AndPermission.with(context).runtime().permission("android.permission.ACCESS_FINE_LOCATION");
                    // A grant opens publish through openPublishAndSelect, and a denial only shows
                    // a toast.
                    installedRequest.onGranted(permissions -> openPublishAndSelect(currentPosition, permissions));
                    installedRequest.onDenied(permissions -> ToastUtils.showShort("请开启所需权限"));
                    installedRequest.start();
                }
                // 200 ms later the bar moves back to the last page tab, because publish has no
                // page; coming from tab 1, for example, the bar returns to 1, since
                // this.currentPosition was never set to 2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomBar.setCurrentItem(HouseMainActivity.this.currentPosition);
                    }
                }, 200);
                break;
            case 3://沟通
                setStatusBarFontIsDark(this, true);
                if (!(UserInfoUtil.isLogin())) {
                    UserInfoUtil.navigateToLogin();
                    return;
                }
                // Because publish has no page, tab 3 shows page 2 and tab 4 shows page 3.
                viewPager.setCurrentItem(currentPosition - 1, false);
                bottomBar.setCurrentItem(currentPosition);
                break;
            case 4://我的
                setStatusBarFontIsDark(this, false);
                if (!(UserInfoUtil.isLogin())) {
                    UserInfoUtil.navigateToLogin();
                    return;
                }
                viewPager.setCurrentItem(currentPosition - 1, false);
                bottomBar.setCurrentItem(currentPosition);
                break;
        }

        if (currentPosition != 2) {
            this.currentPosition = currentPosition;
        }
    }

    /**
     * Opens the publish screen and keeps the bar on the last real tab, since the grant may come
     * after the 200 ms revert.
     */
    private void openPublishAndSelect(int currentPosition, List list) {
        Intent agentIntent = new Intent(this, HousePublishBaseActivity.class);
        startActivity(agentIntent);
        bottomBar.setCurrentItem(this.currentPosition);
    }

    public void initView() {
        viewPager = findViewById(R.id.vp_job_main);
        bottomBar = findViewById(R.id.bbl_tab_home);
        // The order of these additions sets the page indices 0 to 3: index, vip, contacts and
        // mine.
        fragments.add(new HouseNewIndexFragment());//新房
        fragments.add(new HouseVipFragment());//精英
        fragments.add(ContactListFragment.newInstance("02"));//交流
        fragments.add(new HouseMineFragment());//我的
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all four fragments alive at once, while the adapter's behavior
        // resumes only the visible one.
        viewPager.setOffscreenPageLimit(3);

        // After 200 ms a nonzero indexTab takes priority. Otherwise "vip" selects tab 1 and "mine"
        // selects tab 4, and if both are present, mine is applied last and stays.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indexTab != 0) {
                    selectTab(indexTab);
                } else {
                    if (!TextUtils.isEmpty(vipTabKey) && vipTabKey.equals("vip")) {
                        bottomBar.setCurrentItem(1);
                        viewPager.setCurrentItem(1, false);
                    }
                    if (!TextUtils.isEmpty(mineTabKey) && mineTabKey.equals("mine")) {
                        selectTab(4);
                    }
                }
            }
        }, 200);
    }

    // 根据下标切换tab
    private void selectTab(int indexTab) {
        // Only tabs 0, 1 and 4 are handled; 2 and 3 do nothing, and tab 4 maps to page 3.
        switch (indexTab) {
            case 0://推荐
            case 1://精英
                bottomBar.setCurrentItem(indexTab);
                viewPager.setCurrentItem(indexTab, false);
                break;
            case 4://我的
                bottomBar.setCurrentItem(4);
                viewPager.setCurrentItem(3, false);
        }
    }


    //外层adapter
    class MainPagerAdapter extends FragmentPagerAdapter {
        @SuppressLint ("WrongConstant")
        public MainPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }


        @Override
        public int getCount() {
            // The page count comes from the fragment list, which initView fills with four
            // fragments.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}

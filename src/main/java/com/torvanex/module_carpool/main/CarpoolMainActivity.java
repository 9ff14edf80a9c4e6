/*
 * Hosts the carpool home screen: a view pager holding an index page and a mine page, driven by a
 * bottom bar whose positions 0, 1 and 2 are handled, with position 1 opening a publish dialog
 * instead of a page. onCreate injects the route extras, builds the pager and, 200 ms later, jumps
 * to a requested start tab, while a server switch decides whether a safety tip dialog appears.
 * Because bar position 2 maps to pager page 1, bar and pager indices are translated in both
 * selectTab and onItemSelected. Publishing as a driver checks the cached driverStatus, then the
 * server's, before routing.
 */
package com.torvanex.module_carpool.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.CarpoolPushDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.widget.bottombar.BottomBarItem;
import com.torvanex.library_common.widget.bottombar.BottomBarLayout;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_carpool.index.CarpoolIndexFragment;
import com.torvanex.module_carpool.mine.CarpoolMineFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/carpool/main")
public class CarpoolMainActivity extends AppCompatActivity implements BottomBarLayout.OnItemSelectedListener {

    CustomViewPager vp_main;
    BottomBarLayout bbl_tab_home;

    @Autowired(name = "indexfragment")
    int startTab;
    @Autowired(name = "minefragment")
    String startPage;

    public static List<String> tabs = new ArrayList<>();
    /**
     * Filled once in initView before the pager adapter is set, since the adapter reads its size
     * and items from this list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private CarpoolPagerAdapter pagerAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpool_activity_main);
        // Injection has to precede initView, whose delayed runnable reads startTab and startPage.
        ARouter.getInstance().inject(this);
        setStatusBarFontIsDark(this, true);
        DisplayUtils.setStatusBarStyle(this, 1, 0);
        context = this;
        initView();
        initListener();
        // A view event is saved on each creation of this activity.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_carpool_home"));
    }

    public void initView() {
        vp_main = (CustomViewPager) findViewById(R.id.vp_carpool_main);
        bbl_tab_home = (BottomBarLayout) findViewById(R.id.bbl_tab_home);
        fragments.add(new CarpoolIndexFragment());
        fragments.add(new CarpoolMineFragment());
        pagerAdapter = new CarpoolPagerAdapter(getSupportFragmentManager());
        vp_main.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        vp_main.setOffscreenPageLimit(2);
        checkSafeTips();

        // After 200 ms a non-zero startTab takes priority; otherwise startPage "mine" selects bar
        // position 2. For example startTab 2 shows bar 2 and pager page 1, while startTab 1
        // reaches selectTab and changes nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(0 != startTab){
                    selectTab(startTab);
                }else if(!TextUtils.isEmpty(startPage) && startPage.equals("mine")){
                    selectTab(2);
                }
            }
        },200);
    }

    public void initListener() {
        bbl_tab_home.setOnItemSelectedListener(this);
    }

    // Bottom tab 2 ("mine") shows the second pager page
    private void selectTab(int index) {
        // Index 1 is the publish item, which has no page, so it changes neither bar nor pager;
        // values outside 0 to 2 are ignored too.
        switch (index) {
            case 0:
                bbl_tab_home.setCurrentItem(index);
                vp_main.setCurrentItem(index, false);
                break;
            case 1:
                break;
            case 2:
                bbl_tab_home.setCurrentItem(index);
                vp_main.setCurrentItem(1, false);
                break;
        }
    }

    public void setStatusBarFontIsDark(Activity activity, boolean z) {
        View decorView = activity.getWindow().getDecorView();
        if (z) {
            decorView.setSystemUiVisibility(9216);
        } else {
            decorView.setSystemUiVisibility(1280);
        }
    }

    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int position) {
        // Each case saves a click event first; cases 1 and 2 then require login and stop after
        // opening the login page. The publish case never changes the visible page.
        switch (position) {
            case 0:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_home", "03", ""));
                setStatusBarFontIsDark(this, true);
                vp_main.setCurrentItem(position, false);
                bbl_tab_home.setCurrentItem(position);
                break;
            case 1:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_publish", "03", ""));
                if (!UserInfoUtil.isLogin()) {
                    UserInfoUtil.openLoginPage();
                    return;
                }
                showPushDialog();
                break;
            case 2:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_mine", "03", ""));
                if (!UserInfoUtil.isLogin()) {
                    UserInfoUtil.openLoginPage();
                    return;
                }
                // Bar position 2 is shown on pager page 1, the mine fragment.
                vp_main.setCurrentItem(1, false);
                bbl_tab_home.setCurrentItem(position);
                break;
        }
    }

    private void showPushDialog() {
        DialogManager.getInstance().showCarpoolPushDialog(context, type -> onPushTypeSelected(type));
    }

    private void onPushTypeSelected(CarpoolPushDialog.CarpoolPushType type) {
        // A driver whose cached driverStatus is "2" goes straight to the driver publish route; any
        // other value asks the server again in checkDriverAndPush. Any non-driver type goes
        // straight to the passenger publish route.
        if (type == CarpoolPushDialog.CarpoolPushType.Driver) {
            if (UserInfoUtil.getUserInfo().driverStatus.equals("2")) {
                ARouter.getInstance().build("/carpool/pushDriver").navigation();
            } else {
                checkDriverAndPush();
            }
        } else {
            ARouter.getInstance().build("/carpool/pushPassenger").navigation();
        }
    }

    private void checkDriverAndPush() {
        JeqNetworkApi.getService(CarpoolApi.class).getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse userInfoResponse) {
                        // Server status "2" proceeds to the driver publish route; otherwise a
                        // dialog offers to open the auth page, and its cancel does nothing.
                        if(userInfoResponse.driverStatus.equals("2")){
                            ARouter.getInstance().build("/carpool/pushDriver").navigation();
                        }else{
                            DialogManager.getInstance().showSevenFieldDialog(context, "车主认证", "请实名认证与车主认证后，即可发布车主路线", "", "", "取消", "去认证", new TitleTipsDialog.TitleTipsListener() {
                                @Override
                                public void onClickSubmit() {
                                    ARouter.getInstance().build("/mine/auth").navigation();
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // When the status request fails, the driver publish route is opened
                        // without the status check.
                        ARouter.getInstance().build("/carpool/pushDriver").navigation();
                    }
                });
    }

    /**
     * Asks the server whether to show the safety tip; only the exact string "1" shows it, and any
     * other value or a failure shows nothing.
     */
    void checkSafeTips() {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getPopUpSwitch()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccess(String str) {
                        if ("1".equals(str)) {
                            showSafeTips();
                        }
                    }
                });
    }

    private void showSafeTips() {
        DialogManager.getInstance().showSimpleTipDialog(context, getString(R.string.carpool_dialog_safe_tips));
    }


    /**
     * Pages come straight from fragments in order; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes
     * only the page currently visible.
     */
    class CarpoolPagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("WrongConstant")
        public CarpoolPagerAdapter(@NonNull FragmentManager fm) {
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

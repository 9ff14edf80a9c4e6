package com.torvanex.zzjeq.ui.activity.jobs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_common.bean.EventReloadMessageMark;
import com.torvanex.library_common.bean.PushHandleMessage;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_im.bean.ChatMessageMarkBean;
import com.torvanex.library_im.chatuser.ChatContactManager;
import com.torvanex.library_im.contactlist.ContactListFragment;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.ListWithIconDialog;
import com.torvanex.zzjeq.model.bean.EventKeyBuyResume;
import com.torvanex.zzjeq.model.bean.jobs.JobModuleBusEvent;
import com.torvanex.zzjeq.ui.adapter.CommonSelectItemCenterDialogAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.fragment.jobs.FindTalentsIndexFragment;
import com.torvanex.zzjeq.ui.fragment.jobs.JobNewIndexFragment;
import com.torvanex.zzjeq.ui.fragment.jobs.JobsHomeCenterFragment;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.zzjeq.widget.BottomBarItem;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.torvanex.zzjeq.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

/**
 * 招聘主界面
 */

@Route(path = "/recruit/jobsMain")
public class JobsMainActivity extends BaseActivity implements BottomBarLayout.OnBottomBarItemSelectedListener {

    /**
     * The bottom bar has five items (0–4), but the pager has only four pages, because item 2
     * (publish) opens a dialog instead of a page. Bar item n > 2 shows page n − 1; for example,
     * bar 4 shows page 3.
     */
    private JobsPagerAdapter jobsPagerAdapter;

    @BindView(R.id.vp_job_main)
    CustomViewPager vpJobMain;

    private JobsHomeCenterFragment homeCenterFragment;

    @BindView(R.id.bbl_tab_home)
    BottomBarLayout bbl_tab_home;


    private ListWithIconDialog selectDialog;

    /**
     * The unread red dot always sits on bar item 3, the chat tab; only hasUnread decides whether
     * it is shown.
     */
    private void updateChatBadge() {
        ChatContactManager.getInstance().refreshUnreadMark(new ChatContactManager.UnreadCallback() {
            @Override
            public void onChanged(boolean success, boolean hasUnread, ChatMessageMarkBean messageBean) {
                if (hasUnread) {
                    bbl_tab_home.showRedDot(3);
                } else {
                    bbl_tab_home.hideRedDot(3);
                }
            }

            @Override
            public void onEmpty() {
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_jobs_main;
    }

    @Override
    public void initData() {
        // The extras may carry a tab index or string flags; without extras the first tab stays
        // selected.
        Bundle jobsIndexBundle = getIntent().getExtras();
        if (jobsIndexBundle != null) {
            String jobsCenterType = jobsIndexBundle.getString("intent_key_jobcenter_type");
            int jobsMainIndex = jobsIndexBundle.getInt("intent_key_jobs_main_index");
            String vipFragment = jobsIndexBundle.getString("vipfragment");
            String resumeFragment = jobsIndexBundle.getString("resumefragment");
            String mineFragment = jobsIndexBundle.getString("minefragment");

            // The tab switch is posted 300 ms later on the main thread. A nonzero index wins over
            // the flags. With index 0, which is also the default when the extra is absent, the
            // flags are applied in the order vip, resume, mine, so when several match, the last
            // one applied stays selected.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (jobsMainIndex != 0) {
                        selectTabByIndex(jobsMainIndex);
                    } else {

                        if (!TextUtils.isEmpty(vipFragment) && vipFragment.equals("vip")) {
                            showVipTab();
                        }
                        if (!TextUtils.isEmpty(resumeFragment) && resumeFragment.equals("resume")) {
                            // 简历界面
                            showTalentsTab();
                        }
                        if (!TextUtils.isEmpty(mineFragment) && mineFragment.equals("mine")) {
                            showMineTab();
                        }
                    }
                }
            }, 300);

        }

        updateChatBadge();

        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("v_recruit_home"));

    }

    /**
     * Indexes are bottom bar positions: 1 is talents, 3 is chat (page 2), 4 is mine (page 3). Any
     * other value leaves the current tab unchanged.
     */
    private void selectTabByIndex(int jobsMainIndex) {
        switch (jobsMainIndex) {
            case 1:// 人才
                showTalentsTab();
                break;
            case 3:// 消息
                showVipTab();
                break;
            case 4:// 我的
                showMineTab();
                break;
        }
    }


    /**
     * The position of the chosen row picks the activity by index, so activityClasses and the label
     * list must stay in the same order.
     */
    private void showPublishDialog(int previousIndex) {

        // 弹框，显示：发招聘、发简历两个选项
        List<Class<? extends Activity>> activityClasses =
                Arrays.asList(NewPublishWithRecruitmentActivity.class, EditUserResumeActivity.class);
        selectDialog = DialogHelper.getInstance().showInputDialog(mContext,
                R.drawable.publish_menu_jobs, "招聘求职");
        selectDialog.setAdapter(new CommonSelectItemCenterDialogAdapter(mContext, Arrays.asList("发职位 找人才", "发简历 找工作")));
        selectDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openActivity(activityClasses.get(position));
                DialogHelper.getInstance().dismissDialog(selectDialog);
            }
        });

        // Cancelling puts the bar back on the tab that was selected before publish was tapped.
        selectDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                bbl_tab_home.setCurrentItem(previousIndex);
            }
        });
    }

    /**
     * The dialog is shown before the bar moves to the publish item, matching the path where
     * permission is already held.
     */
    private void onPermissionGranted(int previousIndex, int index, List<String> permissions) {
        showPublishDialog(previousIndex);
        bbl_tab_home.setCurrentItem(index);
    }

    private void onPermissionDenied(List<String> permissions) {
        // 用户拒绝申请权限，给予提示。
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        builder.setRationale("没有定位权限，打开应用设置界面以修改应用权限");
        builder.setTitle("必需权限");
        builder.build().show();
    }

    @Override
    public void initListener() {
        bbl_tab_home.setOnItemSelectedListener(this);
    }

    @Override
    public void initView() {

        ScreenUtils2.setStatusBarStyle(this, 1, 0x0000);
        setStatusBarFontIsDark(this, true);

        // The order of this list fixes the page indexes: 0 job index, 1 talents, 2 contacts, 3
        // home center. The bar-to-page mapping depends on it.
        fragments.add(new JobNewIndexFragment());
        fragments.add(new FindTalentsIndexFragment());
        fragments.add(ContactListFragment.newInstance("01"));
        homeCenterFragment = new JobsHomeCenterFragment();
        fragments.add(homeCenterFragment);

        jobsPagerAdapter = new JobsPagerAdapter(getSupportFragmentManager());
        vpJobMain.setAdapter(jobsPagerAdapter);
        // A limit of 4 with four pages keeps every page created once it has been built.
        vpJobMain.setOffscreenPageLimit(4);

    }

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Returns the prebuilt fragment instances instead of creating new ones per call.
     */
    class JobsPagerAdapter extends FragmentPagerAdapter {
        @SuppressLint("WrongConstant")
        public JobsPagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the others go no further than started.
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
    public void onInnerClick(View view) {

    }

    public void showTalentsTab() {
        vpJobMain.setCurrentItem(1, false);
        bbl_tab_home.setCurrentItem(1);
    }

    /**
     * Mine is page 3 but bar item 4, following the n − 1 mapping.
     */
    public void showMineTab() {
        vpJobMain.setCurrentItem(3, false);
        bbl_tab_home.setCurrentItem(4);
    }

    /**
     * Chat is page 2 but bar item 3.
     */
    public void showVipTab() {
        vpJobMain.setCurrentItem(2, false);
        bbl_tab_home.setCurrentItem(3);
    }

    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
        switch (currentPosition) {
            case 0:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_home", "0102", ""));
                setStatusBarFontIsDark(this, true);
                vpJobMain.setCurrentItem(currentPosition, false);
                bbl_tab_home.setCurrentItem(currentPosition);
                break;
            case 1:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_personnel", "0102", ""));
                setStatusBarFontIsDark(this, true);
                vpJobMain.setCurrentItem(currentPosition, false);
                bbl_tab_home.setCurrentItem(currentPosition);
                break;
            case 2:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_publish", "0102", ""));
                // Publish requires login; when the user is not logged in, nothing further happens
                // for this tap.
                if (!userIsLogin(true)) {
                    return;
                }
                // Location permission is requested before the publish dialog. A denial leads to
                // the settings prompt, and the dialog is not shown.
                if (!AndPermission.hasPermissions(JobsMainActivity.this, locationParams)) {
                    // 申请权限。
                    int finalPreviousPosition = previousPosition;
                    int finalCurrentPosition = currentPosition;
                    PermissionRequest request = AndPermission.with(mContext).runtime().permission(locationParams);
                    request.onGranted(data -> onPermissionGranted(finalPreviousPosition, finalCurrentPosition, data));
                    request.onDenied(data -> onPermissionDenied(data));
                    request.start();

                } else {
                    showPublishDialog(previousPosition);
                    bbl_tab_home.setCurrentItem(currentPosition);
                }
                break;
            case 3:
            case 4:
                // Chat and mine both require login; when the user is not logged in, the tap does
                // nothing further.
                if (!userIsLogin(true)) {
                    return;
                }

                if (currentPosition == 3) {
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_chat", "0102", ""));
                } else {
                    BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_recruit_mine", "0102", ""));
                }

                // The bar position is shifted down by one because publish has no page.
                vpJobMain.setCurrentItem(currentPosition - 1, false);
                bbl_tab_home.setCurrentItem(currentPosition);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 1025 from any request returns to the first tab and resets the status
        // bar style.
        if (resultCode == 1025) {

            ScreenUtils2.setStatusBarStyle(this, 1, 0x0000);
            setStatusBarFontIsDark(this, true);
            vpJobMain.setCurrentItem(0, false);
            bbl_tab_home.setCurrentItem(0);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBus(JobModuleBusEvent event) {
        if ("job_index_event_key".equals(event.eventKey)) {
            // eventContent must be an Integer; any other type, or null, throws on the cast or
            // unboxing. The value 2 is handled as the chat tab (page 2, bar 3).
            if ((Integer) event.eventContent == 2) {

                showVipTab();
            } else {
                ScreenUtils2.setStatusBarStyle(this, 1, 0x0000);
                setStatusBarFontIsDark(this, true);
                vpJobMain.setCurrentItem((Integer) event.eventContent);
                bbl_tab_home.setCurrentItem((Integer) event.eventContent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PushHandleMessage chatMessage) {
        updateChatBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventReloadMessageMark reloadMessageMark) {
        // isRecruitMessageShow is a nullable Boolean. When it or the event is null, the unread
        // state is fetched from ChatContactManager instead.
        if (reloadMessageMark != null && reloadMessageMark.isRecruitMessageShow != null) {
            if (reloadMessageMark.isRecruitMessageShow) {
                bbl_tab_home.showRedDot(3);
             } else {
                bbl_tab_home.hideRedDot(3);
             }
        } else {
            ChatContactManager.getInstance().refreshUnreadMark(new ChatContactManager.UnreadCallback() {
                @Override
                public void onChanged(boolean success, boolean hasUnread, ChatMessageMarkBean messageBean) {
                    if (hasUnread) {
                        bbl_tab_home.showRedDot(3);
                     } else {
                        bbl_tab_home.hideRedDot(3);
                     }
                }

                @Override
                public void onEmpty() {
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(EventKeyBuyResume event) {
        showTalentsTab();
    }

    /**
     * 处理频道通知："recruit_index_person" 跳转到人才页面
     *
     * @param channel 频道值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBus(String channel) {
        if (channel.equals("recruit_index_person")) {
            showTalentsTab();
        }
    }


}

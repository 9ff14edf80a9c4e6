/*
 * Settings screen showing image-cache size, an update switch, the app version, and entries for
 * update check, user agreement, about, account, message settings, profile and logout. initView
 * registers the page, reads the cache size, shows the logout row only when userInfo is present,
 * and restores the switch from aCache. Clicks go through onInnerClick, which sends a user without
 * userInfo through logout(true) and closes the page for every entry except update check, agreement
 * and about. Logout and cache clearing ask for confirmation first; logout clears local refresh
 * settings and the IM session before calling the server.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_im.chatuser.ImManager;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.config.UrlConfig;
import com.torvanex.zzjeq.model.response.EventGetMessageMark;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.SnackbarWrapper;
import com.torvanex.library_base.util.AppUtils;
import com.torvanex.utils.glide.GlideCache;
import com.torvanex.zzjeq.utils.thread.ThreadUtils;
import com.torvanex.zzjeq.utils.update.UpdateChecker;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：设置
 */

public class UserSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_user_setting_go_info)
    TextView tvUserSettingGoInfo;
    @BindView(R.id.tv_user_setting_cache_size)
    TextView tvUserSettingCacheSize;
    @BindView(R.id.tv_user_setting_cache_home)
    LinearLayout tvUserSettingCacheHome;
    @BindView(R.id.switch_user_setting_isupdata)
    Switch switchUserSettingIsupdata;
    @BindView(R.id.tv_user_setting_version)
    TextView tvUserSettingVersion;
    @BindView(R.id.tv_user_setting_check_updata)
    LinearLayout tvUserSettingCheckUpdata;
    @BindView(R.id.tv_user_setting_protocol)
    TextView tvUserSettingProtocol;
    @BindView(R.id.tv_user_setting_about_us)
    TextView tvUserSettingAboutUs;
    @BindView(R.id.tv_user_setting_logout)
    TextView tvUserSettingLogout;


    /**
     * 登出
     */
    private void showLogoutDailog() {
        DialogHelper.getInstance().showAlertDialog(mContext,"","确定要退出吗?", "", "", new DialogCallback() {
            @Override
            public void onConfirm() {
                //清除自动刷新数据
                SPUtils.getInstance().put("buyRefresh", 0);
                SPUtils.getInstance().put("openAutoRefresh", 0);
                // These local steps run on confirm, before the server call, so they happen even
                // when the server logout then fails and the page stays open.
                ImManager.getInstance().logout();

                ApiFactory.getBaseApi().logout().compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String obj) {
                        // Local logout happens only after the server confirms. On error a message is
                        // shown and the page stays open.
                        logout(false);
                        SnackbarWrapper.makeShort(tvUserSettingLogout, "退出成功").show();
                        EventBus.getDefault().post(new EventGetMessageMark(true));
                        // finish waits 400 ms on a ThreadUtils worker so the snackbar can be seen;
                        // the empty catch means an interrupt only shortens the wait and finish
                        // still runs.
                        ThreadUtils.getInstance().execute(() -> {
                            try {
                                Thread.sleep(400);
                            } catch (InterruptedException e) {
                            }
                            finish();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackbarWrapper.makeShort(tvUserSettingLogout, "退出失败，请重试").show();
                    }
                });

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 清除缓存
     */
    private void showClearCacheDialog() {
        DialogHelper.getInstance().showAlertDialog(mContext,"","确定要删除所有缓存吗？", "", "", new DialogCallback() {
            @Override
            public void onConfirm() {
                // The size is read again after a 500 ms pause on a worker and posted back through
                // runOnUiThread; an interrupt skips the refresh because that post sits inside the
                // try.
                GlideCache.getInstance().clearCache(mContext);
                ThreadUtils.getInstance().execute(() -> {
                    try {
                        Thread.sleep(500);
                        runOnUiThread(() -> tvUserSettingCacheSize.setText(GlideCache.getInstance().getCacheSize(mContext)));
                    } catch (InterruptedException e) {
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initData() {
        tvUserSettingVersion.setText(AppUtils.getVersionName(mContext));
    }

    @Override
    public void initListener() {
        switchUserSettingIsupdata.setOnCheckedChangeListener(this);
    }

    @Override
    public void initView() {
        // Registered both in ActivityStack and in the pending list, so a successful password
        // change or set also closes this page.
        ActivityStack.getInstance().addWeakActivity(this);
        MyApplication.getInstance().addPendingActivity(this);
        setTitleText("设置");
        tvUserSettingCacheSize.setText(GlideCache.getInstance().getCacheSize(mContext));

        // A null userInfo hides the logout row; the same test in onInnerClick handles the rows
        // that stay visible.
        if (null == userInfo) {
            tvUserSettingLogout.setVisibility(View.GONE);
        } else {
            tvUserSettingLogout.setVisibility(View.VISIBLE);
        }
        // The switch defaults to on until acache_setting_change is set, which happens only on
        // turning it off and is never cleared here. Trace: first open shows on; off stores enable
        // false and change true; next open shows off; on stores enable true; next open shows on.
        if (aCache.getAsBoolean("acache_setting_change")) {
            switchUserSettingIsupdata.setChecked(aCache.getAsBoolean("acache_wifiupdate_enable"));
        } else {
            switchUserSettingIsupdata.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only this switch is wired to the listener, but the id check keeps other buttons from
        // writing the keys.
        if (R.id.switch_user_setting_isupdata == buttonView.getId()) {
            if (isChecked) {
                aCache.put("acache_wifiupdate_enable", Boolean.TRUE);
            } else {
                aCache.put("acache_wifiupdate_enable", Boolean.FALSE);
                aCache.put("acache_setting_change", Boolean.TRUE);
            }
        }
    }

    @Override
    @OnClick
    public void onInnerClick(View v) {
        int id = v.getId();
        // 除检查更新、用户协议、关于我们外，未登录时直接退出登录
        if (id != R.id.tv_user_setting_check_updata && id != R.id.tv_user_setting_protocol
                && id != R.id.tv_user_setting_about_us && null == userInfo) {
            // Logged-out users reach here for account, message settings, profile, cache and
            // logout; logout(true) runs before the page finishes.
            logout(true);
            finish();
            return;
        }
        switch (id) {
            case R.id.tv_user_setting_check_updata:
                UpdateChecker.getInstance().with(mContext).checkUpdate(true);
                break;
            case R.id.tv_user_setting_protocol:
                openCommonWebActivity("用户协议", UrlConfig.protocolUrl, false);
                break;
            case R.id.tv_user_setting_about_us:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.tv_user_setting_logout:
                showLogoutDailog();
                break;
            // This row and the next have no field in this class; the binding attaches only their
            // click listeners.
            case R.id.rl_info_acountInfo:
                openActivity(UserAccountInfoActivity.class);
                break;
            case R.id.rl_msg_setting:
                openActivity(UserMsgSettingActivity.class);
                break;
            case R.id.tv_user_setting_cache_home:
                showClearCacheDialog();
                break;
            case R.id.tv_user_setting_go_info:
                openActivity(UserInfoActivity.class);
                break;
        }
    }
}

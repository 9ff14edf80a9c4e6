/*
 * Shows whether the user has completed identity and driver verification, and routes each row to
 * the matching page. initView draws the status from the inherited userInfo. Each onResume
 * refetches the user info and redraws on success, so the status is reloaded whenever the page
 * comes back into view. A status of exactly "2" counts as completed, both when drawing and when
 * handling clicks.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.R;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto.UserCenterCarAutoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.idauto.UserCenterIdAutoActivity;
import com.torvanex.zzjeq.ui.base.BaseActivity;

/**
 * describe： 用户认证页面
 */
@Route(path = "/mine/auth")
public class UserAuthActivity extends BaseActivity {

    @BindView(R.id.iv_user_auth_driver_real_img)
    ImageView ivUserAuthDriverRealImg;
    @BindView(R.id.rl_user_auth_driver_real_home)
    RelativeLayout rlUserAuthDriverRealHome;
    @BindView(R.id.iv_user_auth_shop_real_img)
    ImageView ivUserAuthShopRealImg;
    @BindView(R.id.tv_user_auth_user_real_status_str)
    TextView tvUserAuthUserRealStatusStr;
    @BindView(R.id.tv_user_auth_driver_real_status_str)
    TextView tvUserAuthDriverRealStatusStr;
    @BindView(R.id.tv_user_auth_shop_real_status_str)
    TextView tvUserAuthShopRealStatusStr;
    @BindView(R.id.iv_user_auth_user_real_img)
    ImageView ivUserAuthUserRealImg;
    @BindView(R.id.rl_user_auth_shop_real_home)
    RelativeLayout rlUserAuthShopRealHome;
    @BindView(R.id.rl_user_auth_user_real_home)
    RelativeLayout rlUserAuthUserRealHome;
    @BindView(R.id.tv_user_auth_user_real_error)
    TextView tv_user_auth_user_real_error;
    @BindView(R.id.tv_user_auth_driver_real_error)
    TextView tv_user_auth_driver_real_error;
    @BindView(R.id.tv_user_auth_driver_real_auting)
    TextView tvUserAuthDriverRealAuting;
    @BindView(R.id.tv_user_auth_user_real_auting)
    TextView tvUserAuthUserRealAuting;
    @BindView(R.id.tv_user_auth_shop_real_auting)
    TextView tvUserAuthShopRealAuting;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_auth;
    }

    @Override
    public void initView() {
        setTitleText("我的认证");
        // Draws once from the inherited userInfo before the server copy arrives. That object must
        // already be set, because its fields are read directly.
        refreshAuthStatus();
        ActivityStack.getInstance().addWeakActivity(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.rl_user_auth_driver_real_home, R.id.rl_user_auth_user_real_home})
    public void onInnerClick(View view) {
        // Only the completed branches put a "type" into the bundle: 1 for identity, 2 for driver.
        // The identity form receives the empty bundle, while the driver form is opened without
        // one.
        Bundle bundle = new Bundle();   // 传递参数的容器
        switch (view.getId()) {
            case R.id.rl_user_auth_user_real_home:          // 身份认证
                if ("2".equals(userInfo.identityStatus)) {         // 已完成身份认证
                    bundle.putInt("type", 1);                           // 1：身份认证
                    openActivity(UserCenterAutoSuccessActivity.class, bundle);
                } else {                                    // 跳转到身份认证页面
                    openActivity(UserCenterIdAutoActivity.class, bundle);
                }
                break;
            case R.id.rl_user_auth_driver_real_home:        // 车主认证
                if ("2".equals(userInfo.driverStatus)) {           // 已完成车主认证
                    bundle.putInt("type", 2);                           // 2：车主认证
                    openActivity(UserCenterAutoSuccessActivity.class, bundle);
                } else {                                    // 跳转到车主认证页面
                    openActivity(UserCenterCarAutoActivity.class);
                }
                break;
        }
    }

    /**
     * 获取用户验证信息
     */
    private void loadUserAuthInfo() {
        // On success, replaces userInfo with the server copy and redraws. Failures go to
        // DefaultObserver's own handling and leave the previous status on screen.
        JeqNetworkApi.getService(ApiService.class)   // 网络请求
                .getUserInfo()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())       // 设置子线程切换主线程
                .subscribe(new DefaultObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse response) {  // 成功获取数据后更新UI
                        userInfo = response;
                        refreshAuthStatus();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        super.onFail(errCode, errMessage);
                    }
                });
    }


    /**
     * 刷新认证状态
     */
    private void refreshAuthStatus() {
        // Any value other than exactly "2", including null, hides the badge and shows the prompt
        // text. The two verifications are decided independently.
        if ("2".equals(userInfo.identityStatus)) {
            ivUserAuthUserRealImg.setVisibility(View.VISIBLE);
            tvUserAuthUserRealStatusStr.setText("已完成实名认证");
        } else {
            ivUserAuthUserRealImg.setVisibility(View.GONE);
            tvUserAuthUserRealStatusStr.setText("完成实名认证，解锁更多功能");
        }

        if ("2".equals(userInfo.driverStatus)) {
            ivUserAuthDriverRealImg.setVisibility(View.VISIBLE);
            tvUserAuthDriverRealStatusStr.setText("已完成车主认证");
        } else {
            ivUserAuthDriverRealImg.setVisibility(View.GONE);
            tvUserAuthDriverRealStatusStr.setText("完成车主认证，解锁更多功能");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the page resumes, so each return to it issues a new request.
        // bindToLifecycle ties that request to the activity's lifecycle.
        loadUserAuthInfo();
    }
}

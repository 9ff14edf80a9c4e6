/*
 * Holds two switches. One is for push notifications and is stored only on the device in aCache;
 * the other is for the account's WeChat notices and is saved on the server as mpNotice. The
 * activity listens to both, and onCheckedChanged tells them apart by view id. initView sets their
 * starting positions from the cache and the stored profile, and initListener attaches the
 * listener. A failed server update puts the WeChat switch back with the listener detached, so no
 * second request is sent.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiService;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;
import com.xiaomi.mipush.sdk.g;

import java.util.HashMap;

/**
 * @detail: 消息通知设置
 */

public class UserMsgSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    @BindView(R.id.switch_user_setting_ispush)
    Switch switchUserSettingIspush;

    @BindView(R.id.switch_user_setting_we_chat)
    Switch switchUserSettingWeChat;

    /**
     * 设置接收消息通知开关
     * @param type 1开启,2关闭
     */
    private void updateNoticeSetting(final String type) {
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", UserInfoUtil.getUserId());
        // "1" turns notices on and "2" turns them off. Only the WeChat switch sends this request.
        stringMap.put("mpNotice", type);
        // On success the switch keeps its new position. On failure it returns to its previous
        // position.
        JeqNetworkApi.getService(ApiService.class).updateNotice(stringMap)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .compose(LoadingTransformer.create(this))
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToastQuiet("设置失败");
                        // Detached first, because setChecked would otherwise call onCheckedChanged
                        // and send the opposite request.
                        switchUserSettingWeChat.setOnCheckedChangeListener(null);
                        // type "1" reverts the switch to off, and "2" reverts it to on.
                        switchUserSettingWeChat.setChecked(!"1".equals(type));
                        switchUserSettingWeChat.setOnCheckedChangeListener(UserMsgSettingActivity.this);
                    }
                });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_msg_setting;
    }

    @Override
    public void initView() {
        setTitleText("消息设置");
        // acache_setting_change is written only when push is turned off here, so until then the
        // switch starts on. After that it follows acache_mipush_enable, which both branches of
        // onCheckedChanged write.
        if (aCache.getAsBoolean("acache_setting_change")) {
            switchUserSettingIspush.setChecked(aCache.getAsBoolean("acache_mipush_enable"));
        } else {
            switchUserSettingIspush.setChecked(true);
        }
		if (UserInfoUtil.getUserInfo() != null) {
            UserInfoResponse response = UserInfoUtil.getUserInfo();
            // Only "1" means on, which matches the value updateNoticeSetting sends when the switch
            // is turned on.
            switchUserSettingWeChat.setChecked("1".equals(response.mpNotice));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Attached apart from the initial setChecked calls, since setChecked on a switch that has
        // a listener fires onCheckedChanged and would send a request.
        switchUserSettingIspush.setOnCheckedChangeListener(this);
        switchUserSettingWeChat.setOnCheckedChangeListener(this);
    }

    @Override
    public void onInnerClick(View view) {

    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (R.id.switch_user_setting_ispush == button.getId()) {
            if (isChecked) {
                aCache.put("acache_mipush_enable", true);
                g.X(mContext, null);
            } else {
                ToastUtils.showToastQuiet("通知已关闭");
                aCache.put("acache_mipush_enable", false);
                aCache.put("acache_setting_change", true);
                g.I(mContext, null);
            }
        } else if (R.id.switch_user_setting_we_chat == button.getId()) {
            if (isChecked) {
                updateNoticeSetting("1");
            } else {
                updateNoticeSetting("2");
            }
        }
    }
}

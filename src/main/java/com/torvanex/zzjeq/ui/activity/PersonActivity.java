/*
 * Lays out activity_person and loads the avatar from the profile cached under "acache_user_info".
 * A tap on the avatar view opens UserInfoActivity.
 */
package com.torvanex.zzjeq.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.usercenter.UserInfoActivity;
import com.torvanex.zzjeq.ui.base.BaseActivity;

import butterknife.BindView;

/**
 * The signed-in user's page: the avatar from the cached profile; tapping it opens the profile.
 */
public class PersonActivity extends BaseActivity {

    @BindView(R.id.ivImgShow)
    ImageView ivImgShow;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_person;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Object cached = ACache.get(mContext).getAsObject("acache_user_info");
        // instanceof also rules out a missing entry (null) or a cached object of another type; in
        // either case no avatar is loaded.
        if (cached instanceof UserInfoResponse) {
            GlideImageLoader.loadAvatar(mContext, ((UserInfoResponse) cached).imageUrl, ivImgShow);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onInnerClick(View v) {
        // Only the avatar's id is handled; any other click that reaches here does nothing.
        if (v.getId() == R.id.ivImgShow) {
            openActivity(UserInfoActivity.class);
        }
    }
}

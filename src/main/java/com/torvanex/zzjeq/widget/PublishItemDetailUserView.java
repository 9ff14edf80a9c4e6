/*
 * Shows a publisher's avatar, nickname, count of published posts and verification badge. Tapping
 * the user area opens OtherUserPublishActivity with the user id and post count stored by setUserId
 * and setPidPublishNum. Both values are read at tap time, so each one goes into the intent as null
 * until its setter has run.
 */
package com.torvanex.zzjeq.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.usercenter.OtherUserPublishActivity;
import com.torvanex.utils.glide.GlideImageLoader;

/**
 * <p>描述：用来显示发布人的信息</p>
 */
public class PublishItemDetailUserView extends LinearLayout {
    /**
     * Needed both to load the avatar and to start the activity from the click handler.
     */
    private Context context;
    private ImageView headImage;//头像
    private TextView nicknameText;//昵称
    private TextView publishNumText;//发布的信息个数
    private ImageView authStatusImage;//认证
    private String userId;//用户ID
    private RelativeLayout userLayout;//点击的整体布局
    /**
     * Raw count string, kept without the display suffix so it can go into the intent as given.
     */
    private String publishCount;


    public PublishItemDetailUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_item_detail_user, this, true);
        initViews();

    }

    private void initViews() {
        nicknameText = this.findViewById(R.id.nickname_text);
        publishNumText = this.findViewById(R.id.publish_num);
        headImage = this.findViewById(R.id.head_image);
        authStatusImage = this.findViewById(R.id.auth_status_image);
        userLayout = findViewById(R.id.user_layout);
        // The whole user area acts as one tap target. The extras use the keys
        // "intent_key_circle_user_id" and "intent_key_user_publish_count", and the receiving
        // activity must read them under the same names.
        userLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OtherUserPublishActivity.class);
                intent.putExtra("intent_key_circle_user_id", userId);
                intent.putExtra("intent_key_user_publish_count", publishCount);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 设置用户头像
     *
     * @param imgurl——头像url
     */
    public void setPidImgurl(String imgurl) {
        // Passes the network library's default head drawable along with the URL and the target
        // view.
        GlideImageLoader.loadUrlCrop(context, imgurl, headImage, com.torvanex.library_network.R.drawable.common_head_default_img);

    }

    /**
     * 设置昵称
     *
     * @param nicname
     */
    public void setPidNicname(String nicname) {
        nicknameText.setText(nicname);
    }

    /**
     * 设置发布信息条数
     *
     * @param pidPublishNum
     */
    public void setPidPublishNum(String pidPublishNum) {
        // The bare value is saved for the intent, while the label gets the "条已发布信息" suffix.
        publishCount = pidPublishNum;

        publishNumText.setText(pidPublishNum + "条已发布信息");
    }

    /**
     * 设置用户认证状态
     *
     * @param authStatus— 2 已认证，其他未认证
     */
    public void setUserAuthStatus(String authStatus) {
        // Only "2" shows the badge with the success icon. Any other value, including null, hides
        // it while still resetting its image to the default icon.
        if ("2".equals(authStatus)) {
            authStatusImage.setVisibility(View.VISIBLE);
            authStatusImage.setImageResource(R.drawable.icon_userauth_success);
        } else {
            authStatusImage.setVisibility(View.GONE);
            authStatusImage.setImageResource(R.drawable.icon_userauth_default);
        }
    }

    /**
     * 设置用户账号
     *
     * @param userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}

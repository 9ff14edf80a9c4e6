/*
 * A compound view that inflates a collect area and a contact area and passes their taps to one
 * listener the host registers. The user info is read from the disk cache once, at construction.
 * When that info is absent, a tap on contact opens the login screen and finishes the host activity
 * instead of reaching the listener. Collect taps reach the listener whether or not a user is
 * logged in. In the layout editor the constructor returns before inflating, so the child views are
 * never looked up.
 */
package com.torvanex.zzjeq.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;

public class CollectOrContactView extends LinearLayout {
    private Context context;
    private CollectOrContactListener clickListener;

    private ConstraintLayout collectLayout;
    private LinearLayout contactLayout;
    
    private UserInfoResponse userInfo;//用户信息

    public CollectOrContactView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        // This is the only assignment to userInfo, so logging in after the view is built does not
        // change it until the view is created again. A null result is treated as logged out.
        userInfo = (UserInfoResponse) ACache.get(context).getAsObject("acache_user_info");
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.adapter_collect_or_contact, this, true);
        initViews();
    }

    private void initViews() {
        contactLayout = findViewById(R.id.ll_content);
        collectLayout = findViewById(R.id.cl_collect);
        
        // The method references route both areas through the handlers below, so the login check
        // lives in one place.
        collectLayout.setOnClickListener(this::onCollectClicked);
        contactLayout.setOnClickListener(this::onContactClicked);
        
    }

    private void onCollectClicked(View v) {
        if (clickListener != null) {
            clickListener.onCollectClick();
        }
    }
    
    private void onContactClicked(View v) {
        // 未登录时跳转登录页
        if(userInfo == null){
            // Finishing the host requires the context to be an Activity. The return below keeps
            // the listener from being told about a contact tap while logged out.
            context.startActivity(new Intent(context, DefaultLoginActivity.class));
            ((Activity)context).finish();
            return;
        }
        if (clickListener != null) {
            clickListener.onContactClick();
        }
    }

    public interface CollectOrContactListener {
        void onCollectClick();

        void onContactClick();
    }


    /**
     * 设置收藏或联系 监听器
     */
    public void setCommentOrReplyViewChildClickListener(CollectOrContactListener listener) {
        // Both handlers check for null, so passing null only silences taps, though a logged-out
        // contact tap still redirects to login.
        this.clickListener = listener;
    }

    

    

}

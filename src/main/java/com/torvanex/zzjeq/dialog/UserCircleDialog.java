/*
 * Shows a prompt whose button opens UserCircleActivity for the user stored in the cache, passing
 * that user's id, and then dismisses. The close icon only dismisses.
 */
package com.torvanex.zzjeq.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.ui.activity.usercenter.UserCircleActivity;

/**
 * 跳转用户圈子弹框
 */
public class UserCircleDialog extends Dialog {
    private ACache cache;
    private ImageView closeImage;
    private Button circleButton;
    private Context context;

    public UserCircleDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        cache = ACache.get(context);
    }


    private void initViews() {
        // User info is read once, when the views are built, so the button uses the object cached
        // at onCreate. A user info object must be cached under "acache_user_info" by then, because
        // its userId is read on tap.
        UserInfoResponse userInfoResponse = (UserInfoResponse) cache.getAsObject("acache_user_info");
        circleButton = findViewById(R.id.btn_go_bind);
        closeImage = findViewById(R.id.iv_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        circleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started with the context given to the constructor.
                Intent circleIntent = new Intent(context, UserCircleActivity.class);
                circleIntent.putExtra("intent_key_circle_user_id",userInfoResponse.userId);
                context.startActivity(circleIntent);
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torvanex.library_network.R.layout.dialog_user_circle);
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        initViews();
    }


}

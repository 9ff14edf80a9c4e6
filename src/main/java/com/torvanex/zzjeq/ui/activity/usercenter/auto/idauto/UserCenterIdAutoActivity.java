/*
 * Host screen reached through the route "/mine/authName". It inflates a container layout, adds a
 * UserCenterIdAutoFragment to it, and closes when the back image is tapped. The fragment is built
 * without arguments, so its autoType stays 0.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.idauto;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torvanex.library_network.R;

@Route(path = "/mine/authName")
public class UserCenterIdAutoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the window flags are in place when the layout is first
        // drawn.
        setStatusBarFontIsDark(this,true);
        setContentView(R.layout.activity_user_center_auto);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.user_center_auto_container,new UserCenterIdAutoFragment())
                .commit();
        findViewById(R.id.img_common_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * True adds LIGHT_STATUS_BAR so the status bar icons draw dark; false swaps it for
     * LAYOUT_STABLE. Both keep LAYOUT_FULLSCREEN, so content lies under the status bar.
     */
    public void setStatusBarFontIsDark(Activity activity, boolean isDark) {
        View decor = activity.getWindow().getDecorView();
        if (isDark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}

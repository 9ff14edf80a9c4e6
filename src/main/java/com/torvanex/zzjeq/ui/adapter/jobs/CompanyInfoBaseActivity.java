/*
 * An abstract base activity that asks for confirmation before leaving a page whose information has
 * not been submitted. The on-screen goBack button and the hardware back key both open the same
 * two-button dialog, and only its confirm callback calls finish(). Subclasses get this behaviour
 * through initView and onKeyDown.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.view.KeyEvent;
import android.view.View;

import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.base.ShopEnterBaseActivity;

public abstract class CompanyInfoBaseActivity extends ShopEnterBaseActivity {
    @Override
    public void initView() {
        // The subclass layout must contain a view with id goBack; if it does not, findViewById
        // returns null and setting the listener throws.
        findViewById(R.id.goBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback is empty, so dismissing the dialog just leaves the user on
                // the page with their input intact.
                DialogManager.getInstance().showMultiFieldDialog(mContext, "信息尚未提交，是否退出本页面", "", "", "取消", "确定", new DialogClickListener() {
                    @Override
                    public void onClickCancel() {

                    }

                    @Override
                    public void onClickSubmit() {
                        finish();
                    }
                }, "#333333");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are taken over here, so the page closes only through the dialog's confirm
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            DialogManager.getInstance().showMultiFieldDialog(mContext, "信息尚未提交，是否退出本页面", "", "", "取消", "确定", new DialogClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickSubmit() {
                    finish();
                }
            }, "#333333");
            // Returning false without calling super skips the default back handling, so this key
            // press alone does not close the activity.
            return false;
        }
        // Every key other than back goes through the normal activity handling.
        return super.onKeyDown(keyCode, event);
    }
}

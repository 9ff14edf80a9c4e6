/*
 * Base activity for a publishing screen. initView sets a white title bar, takes the request
 * location from LocationCache and reads detailBaselineId from the intent extras. While
 * interceptBack is true, onKeyDown replaces the back key with a leave-confirmation dialog whose
 * confirm button finishes the activity.
 */
package com.torvanex.zzjeq.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;

import com.torvanex.library_base.util.LocationCache;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.just.agentweb.R;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description:新发布基类
 */
public abstract  class NPublishBaseActivity extends BaseActivity {
    protected Bundle extras;
    /**
     * True by default. Set it false to let the back key fall through to the base handling.
     */
    protected boolean interceptBack=true;
    protected String detailBaselineId;

    @Override
    public void initView() {
        setTitleBackgroud(R.color.white);
        requestLocationInfo = LocationCache.getRequestLocation();
        extras = getIntent().getExtras();
        if (extras != null) {
            detailBaselineId = extras.getString("detailBaselineId");
            // A null or empty id leads to the same result, since both branches are empty.
            if ("".equals(detailBaselineId) || detailBaselineId == null) {

            } else {

            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK&&interceptBack) {
            DialogHelper.getInstance().showAlertDialog(mContext, "", "信息尚未发布，确定离开吗？",
                    "","", new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
            // The base onKeyDown is skipped for this key, so only the dialog's confirm finishes
            // the screen.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(String token) {


    }
}

/*
 * Requests the permissions named in the "permissions" string-array extra, then registers push
 * through MyApplication.registerMiPush, and closes itself once that is settled.
 */
package com.torvanex.zzjeq.sdkpackage.mipush;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.torvanex.zzjeq.MyApplication;

public class PermissionActivity extends Activity {

    private final static int PERMISSION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before API 23 permissions are granted at install time, so registration runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = getIntent().getStringArrayExtra("permissions");
            boolean need_request = false;
            // A single missing permission is enough to request the whole array again, including
            // the ones already granted.
            for (int i = 0; i < permissions.length; i++) {
                int result = checkSelfPermission(permissions[i]);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    need_request = true;
                    break;
                }
            }
            if (need_request) {
                requestPermissions(permissions, PERMISSION_REQUEST);
                // Returning here keeps the activity open until onRequestPermissionsResult arrives.
                return;
            }
        }
        MyApplication.registerMiPush(this);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST) {
            // One grant is enough: results of granted plus denied still register. All denied, or
            // an empty results array, finish without registering.
            boolean isGranted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    isGranted = true;
                }
            }
            if (isGranted) {
                Log.w("PermissionActivity", "Permissions granted:");
                MyApplication.registerMiPush(this);
            }
            finish();
        }
    }
}

/*
 * Opens the dialer with the number filled in, and shows a toast when the number is empty or no app
 * can dial. call and dialPhone do the same thing.
 */
package com.torvanex.library_common.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Opens the dialer with a number filled in; the user places the call.
 */
public class CallUtil {

    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            show(context, "暂无联系电话");
            return;
        }
        // ACTION_DIAL only fills in the dialer and needs no call permission. The number is trimmed
        // after "tel:".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // Lets a non-activity context, such as the application, start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            show(context, "无法拨打电话");
        }
    }

    public static void call(Context context, String phone) {
        callPhone(context, phone);
    }

    public static void dialPhone(Context context, String phone) {
        callPhone(context, phone);
    }

    public static void show(Context context, String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
}

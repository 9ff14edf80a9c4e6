package com.torvanex.zzjeq.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A reward notice: the text and the amount earned (e.g. "+5").
 */
public class RewardToast {

    public static Toast make(Context context, String text, String reward) {
        return Toast.makeText(context, text + " " + reward, Toast.LENGTH_LONG);
    }
}

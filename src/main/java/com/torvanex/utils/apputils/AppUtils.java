package com.torvanex.utils.apputils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * App-level checks the screens make.
 */
public class AppUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The entries of a comma-separated image list, blanks left out; none for an empty list.
     */
    public static List<String> splitImages(String images) {
        List<String> out = new ArrayList<>();
        if (TextUtils.isEmpty(images)) {
            return out;
        }
        for (String image : images.split(",")) {
            if (!image.trim().isEmpty()) {
                out.add(image.trim());
            }
        }
        return out;
    }
}

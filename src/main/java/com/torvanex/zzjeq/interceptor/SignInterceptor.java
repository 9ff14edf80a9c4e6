/*
 * OkHttp interceptor that adds signing and device headers to each request. It reads the stored
 * token from the first matching LitePal AppSettingInfoBean row. It signs the request with
 * RequestSigner, adding a fresh millisecond timestamp and a random UUID nonce. It then gathers
 * device, network, location, screen and version fields into one string, which is saved in
 * SharedPrefsStore and sent as the data header. The new request is built from the original and
 * passed on; a.d gets the signature and the headers without Authorization.
 */
package com.torvanex.zzjeq.interceptor;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.DeviceUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.NetworkUtils;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_base.util.sign.RequestSigner;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.library_base.util.AppUtils;

import c.i.a.a;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.litepal.LitePal;

public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String secret = "YOUR_SIGN_SECRET";

        List<AppSettingInfoBean> list = LitePal.where("appid=?", "acache_app_setting_id")
                .find(AppSettingInfoBean.class);
        String token = "";
        // Only the first matching row is used; with no rows the token stays empty.
        if (list.size() > 0) {
            AppSettingInfoBean appSetting = list.get(0);
            token = appSetting.token;
        }
        String appVersion = AppUtils.getVersionName(MyApplication.getInstance());
        String nowToken = "";
        if (!TextUtils.isEmpty(token)) {
            // With no token, the Authorization header is still added below, with an empty value.
            nowToken = "Bearer " + token;
        }
        String deviceId = DeviceUtils.getDeviceId(BaseApplication.getGlobalContext());
        // A new timestamp and nonce are made on each intercept call, so a repeated call produces a
        // new signature.
        String timestamp = System.currentTimeMillis() + "";
        String noncestr = UUID.randomUUID().toString();
        // The signature covers the request plus timestamp and nonce
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("timestamp", timestamp);
        signParams.put("noncestr", noncestr);
        String sign = RequestSigner.sign(chain.request(), signParams, secret);
        // OkHttp rejects header values that contain a newline; only one trailing newline is
        // removed here.
        if (sign.endsWith("\n")) {
            sign = sign.substring(0, sign.length() - 1);
        }

        // Pixel size of the default display, sent as "r" in the form widthxheight, for example
        // 1080x1920.
        Point pt = new Point();
        ((WindowManager) BaseApplication.getGlobalContext()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(pt);
        int screenWidth = pt.x;
        int screenHeight = pt.y;

        Map<String, Object> headerParams = new HashMap<>();
        headerParams.put("deviceId", deviceId);
        headerParams.put("region", TextUtils.isEmpty(LocationCache.getRequestAdCode()) ? "" : LocationCache.getRequestAdCode());
        headerParams.put("osVersion", Build.VERSION.RELEASE);
        headerParams.put("os", "Android");
        headerParams.put("deviceBrand", Build.BRAND);
        headerParams.put("deviceModel", Build.PRODUCT);
        // A type of 1 is sent as WIFI; any other value is sent as MOBILE.
        headerParams.put("network", NetworkUtils.getNetworkType() == 1 ? "WIFI" : "MOBILE");
        headerParams.put("locRegion", TextUtils.isEmpty(LocationCache.getPublishAdCode()) ? "" : LocationCache.getPublishAdCode());
        // A coordinate of exactly 0 counts as unset and is sent as an empty string, and the same
        // goes for lon.
        headerParams.put("lat", LocationCache.getPublishLocation().latitude == 0 ? "" : String.valueOf(LocationCache.getPublishLocation().latitude));
        headerParams.put("lon", LocationCache.getPublishLocation().longitude == 0 ? "" : String.valueOf(LocationCache.getPublishLocation().longitude));
        headerParams.put("r", screenWidth + "x" + screenHeight);
        headerParams.put("ver", TextUtils.isEmpty(appVersion) ? "" : appVersion);
        String headerJson = RequestSigner.mapToSignString(headerParams);

        // This is overwritten on every request, so the stored copy holds the latest call's values.
        SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), "request_header_json", headerJson);

        a.d("签名" + sign);
        // addHeader appends, so a request that already has one of these names ends up with two
        // values for it.
        Request request = chain.request().newBuilder()
                .addHeader("sign", sign)
                .addHeader("Authorization", nowToken)
                .addHeader("noncestr", noncestr)
                .addHeader("timestamp", timestamp)
                .addHeader("data", TextUtils.isEmpty(headerJson) ? "" : headerJson)
                .build();
        // Authorization is removed only from the copy passed to a.d; the request that is sent
        // keeps it.
        a.d("请求头" + request.headers().newBuilder().removeAll("Authorization").build().toString());

        return chain.proceed(request);

    }

}

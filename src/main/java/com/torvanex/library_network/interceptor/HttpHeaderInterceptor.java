/*
 * OkHttp interceptor that signs each outgoing request and attaches client headers. For each
 * request it reads the login token and region from INetworkRequiredInfo, builds a timestamp and a
 * random nonce, and signs the incoming request with them through RequestSigner. It then adds sign,
 * Authorization, noncestr and timestamp headers, plus a data header holding device, network,
 * location and screen details flattened by RequestSigner.mapToSignString. The rebuilt request goes
 * down the chain and its response is returned unchanged.
 */
package com.torvanex.library_network.interceptor;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.AppUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.NetworkUtils;
import com.torvanex.library_base.util.DeviceUtils;
import com.torvanex.library_base.util.sign.RequestSigner;
import com.torvanex.library_network.base.INetworkRequiredInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHeaderInterceptor implements Interceptor {

    private final String timestamp = "TIMESTAMP";

    private INetworkRequiredInfo requiredInfo;

    public HttpHeaderInterceptor(INetworkRequiredInfo requiredInfo) {
        this.requiredInfo = requiredInfo;
    }



    @Override
    public Response intercept(Chain chain) throws IOException {


        // Read on every request, so a token or region changed after login applies to the next call
        // without rebuilding the client.
        String token = requiredInfo.getLoginToken();
        String region = requiredInfo.getRegionCode();
        String version = AppUtils.getVersionName(BaseApplication.getGlobalContext());
        String deviceId = DeviceUtils.getDeviceId(BaseApplication.getGlobalContext());


        // 获取签名参数
        String timestamp = System.currentTimeMillis() +"";
        // The same timestamp and nonce go into the signed map and into the headers, so the
        // signature and the headers carry identical values.
        String nonce = UUID.randomUUID().toString();

        // 防篡改请求
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("timestamp", timestamp);
        paramsMap.put("noncestr", nonce);
        // Signs chain.request(), the request as it reached this interceptor, so the headers added
        // below are not part of the signed content.
        String sign = RequestSigner.sign(chain.request(), paramsMap, "YOUR_SIGN_SECRET");

        // OkHttp rejects header values containing a newline, so one trailing newline is stripped;
        // e.g. "abc\n" becomes "abc".
        if(sign.endsWith("\n")){
            sign = sign.substring(0, sign.length()-1);
        }

        String BRAND = android.os.Build.BRAND;//手机品牌
        String PRODUCT = android.os.Build.PRODUCT; //手机型号
        String SERIAL = android.os.Build.SERIAL;



        Point outSize = new Point();
        WindowManager wm = (WindowManager) BaseApplication.getGlobalContext().getSystemService(Context.WINDOW_SERVICE);
        // Size of the default display in pixels, read on each request.
        wm.getDefaultDisplay().getSize(outSize);
        int widthPixels = outSize.x;
        int heightPixels = outSize.y;



        // addHeader appends, so a header the caller already set is kept and these are added
        // alongside it.
        Request.Builder builder  = chain.request().newBuilder()
                .addHeader("sign", sign)
                .addHeader("Authorization", token)
                .addHeader("noncestr", nonce)
                .addHeader("timestamp", timestamp);

        Map<String, Object> params = new HashMap<>();
        params.put("deviceId",deviceId);// 设备id
        params.put("region",TextUtils.isEmpty(region)?"":region);// 社区码
        params.put("osVersion", android.os.Build.VERSION.RELEASE);// 安卓版本
        params.put("",  "Android");
        params.put("deviceBrand",BRAND);// 设备品牌
        params.put("deviceModel",PRODUCT);// 设备型号
        // Only network type 1 is reported as WIFI; every other value becomes MOBILE.
        params.put("network", NetworkUtils.getNetworkType() == 1 ?"WIFI":"MOBILE"); // 网络状态
        params.put("locRegion", TextUtils.isEmpty(LocationCache.getPublishAdCode()) ?"":LocationCache.getPublishAdCode()); // 定位区县
        // A latitude or longitude of exactly 0.0 is sent as an empty string.
        params.put("lat", LocationCache.getPublishLocation().latitude == 0.0 ?"": String.valueOf(LocationCache.getPublishLocation().latitude)); // 定位 纬度
        params.put("lon", LocationCache.getPublishLocation().longitude == 0.0 ?"": String.valueOf(LocationCache.getPublishLocation().longitude)); // 定位 经度
        params.put("", widthPixels+""+heightPixels);// 屏幕尺寸分辨率
        params.put("",  TextUtils.isEmpty(version)?"":version); // app版本

        String data = RequestSigner.mapToSignString(params);
        // A null or empty result still sends the data header, with an empty value.
        builder.addHeader("data", TextUtils.isEmpty(data)?"":data);

        Request request = builder.build();
        return chain.proceed(request);
    }
}

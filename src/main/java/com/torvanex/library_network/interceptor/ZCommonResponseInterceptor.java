/*
 * OkHttp interceptor that forwards each request unchanged and returns the downstream response as
 * it comes back.
 */
package com.torvanex.library_network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ZCommonResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();

        return chain.proceed(chain.request());

    }

}

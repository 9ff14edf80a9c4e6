/*
 * OkHttp interceptor that adds the login token from requiredInfo as a token header. It reads the
 * token afresh on each request, so a token stored later is used without rebuilding the client.
 */
package com.torvanex.library_network.interceptor;

import com.torvanex.library_network.base.INetworkRequiredInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class IMHttpHeaderInterceptor implements Interceptor {

    private INetworkRequiredInfo requiredInfo;

    public IMHttpHeaderInterceptor(INetworkRequiredInfo requiredInfo) {
        this.requiredInfo = requiredInfo;
    }



    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = requiredInfo.getLoginToken();

        Request.Builder builder  = chain.request().newBuilder()
                .addHeader("token", token);

        Request request = builder.build();
        return chain.proceed(request);
    }
}

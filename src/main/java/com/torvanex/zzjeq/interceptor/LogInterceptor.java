/*
 * OkHttp interceptor that passes each request on unchanged. It hands a.d the request URL, body
 * headers and body text, then the response URL, body, elapsed time and headers. The request body
 * is written into a buffer to be read. The response body is read through peekBody, which leaves
 * the original for the caller.
 */
package com.torvanex.zzjeq.interceptor;

import com.torvanex.zzjeq.model.request.APITimeRequest;

import c.i.a.a;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LogInterceptor implements Interceptor {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private String requestBodyText;

    public LogInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        APITimeRequest request = new APITimeRequest();
        Request originalRequest = chain.request();
        // Timing starts before the body is copied, so the elapsed value includes that copy as well
        // as the network exchange.
        long startNS = System.nanoTime();

        RequestBody requestBody = originalRequest.body();
        boolean hasRequestBody = requestBody != null;
        a.d(String.format("请求URL------%s ", originalRequest.url()));
        if (hasRequestBody) {
                if (requestBody.contentType() != null) {
                    a.d("Content-Type: " + requestBody.contentType());
                }

                // -1 means the length is unknown.
                if (requestBody.contentLength() != -1L) {
                    a.d("Content-Length: " + requestBody.contentLength());
                }
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = UTF_8;
                MediaType contentType = requestBody.contentType();
                // The charset comes from the media type, for example "text/plain; charset=GBK";
                // without one it stays UTF-8.
                if (contentType != null) {
                    charset = contentType.charset(UTF_8);
                }

                a.d("");

            String requestBodyText = buffer.readString(charset);
                a.d(requestBodyText);
                a.d("--> END " + originalRequest.method() + " (" + requestBody.contentLength() + "-byte body)");

                request.parameter = requestBodyText != null ? requestBodyText : "";

        }


        Response response = chain.proceed(originalRequest);
        long endNS = System.nanoTime();

        // peekBody copies at most 1048576 bytes (1 MiB), so a longer body appears cut off while
        // the real body stays unread.
        ResponseBody responseBody = response.peekBody(1048576L);
        // Elapsed nanoseconds are divided by 1e6; for example 12345678 ns prints as 12.3ms.
        a.d(String.format("响应URL-------: %s %n响应数据------%s 请求用时--------%.1fms%n%s",
                    response.request().url(), responseBody.string(), (endNS - startNS) / 1e6d, response.headers()));
        return response;
    }
}

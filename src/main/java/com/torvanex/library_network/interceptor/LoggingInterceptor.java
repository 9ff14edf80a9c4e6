/*
 * OkHttp interceptor that passes request and response details to a.d. Before the call it sends the
 * request URL and the body's content type, length and text. After the call it sends the response
 * URL, up to 1 MiB of its body, the elapsed time and the headers. It returns the response it
 * received untouched.
 */
package com.torvanex.library_network.interceptor;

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

public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Holds the most recently logged request body; one instance shares it across all requests it
     * handles.
     */
    private String readData;//取出的数据

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 请求
        Request request = chain.request();

        long t1 = System.nanoTime();//请求发起的时间

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        a.d(String.format("请求URL------%s ", request.url()));
        if (hasRequestBody) {
            if (requestBody.contentType() != null) {
                a.d("Content-Type: " + requestBody.contentType());
            }
            // contentLength() returns -1 when the length is unknown.
            if (requestBody.contentLength() != -1) {
                a.d("Content-Length: " + requestBody.contentLength());
            }
            // 打印请求的参数
            Buffer buffer = new Buffer();
            // Writing the body into a separate buffer makes it readable as text. The charset comes
            // from the content type, or UTF-8 when none is named.
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            a.d("");
            a.d(readData = buffer.readString(charset));
            a.d("--> END " + request.method()
                    + " (" + requestBody.contentLength() + "-byte body)");
        }


        Response response = chain.proceed(request);
        //接收响应时的时间
        long t2 = System.nanoTime();
        // peekBody copies up to 1 MiB without consuming the real body, so the caller can still
        // read it; longer bodies appear cut off in the log.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        // Elapsed time is nanoseconds divided by 1e6, e.g. 12,345,678 ns prints as 12.3ms.
        a.d(String.format("响应URL-------: %s %n响应数据------%s 请求用时--------%.1fms%n%s",
                response.request().url(),
                responseBody.string(),
                (t2 - t1) / 1e6d,
                response.headers()));
        return response;
    }
}

/*
 * Creates Retrofit services that share one lazily built OkHttpClient. Every request passes
 * SignInterceptor and then LogInterceptor, with 5-second connect and read timeouts. Answers are
 * parsed by GsonConverterFactory2 and delivered as RxJava 2 types.
 */
package com.torvanex.zzjeq.network.common;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.torvanex.zzjeq.converter.GsonConverterFactory2;
import com.torvanex.zzjeq.interceptor.LogInterceptor;
import com.torvanex.zzjeq.interceptor.SignInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the app's own request interfaces: signed requests (SignInterceptor) whose answers are read
 * through the server's envelope (GsonConverterFactory2).
 */
public class RetrofitClient {

    private static OkHttpClient client;

    /**
     * synchronized so two first callers cannot build two clients; later calls return the cached
     * one.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static <T> T create(Class<T> service, String baseUrl) {
        // Retrofit requires a base URL ending in "/", so one is appended when missing: a base
        // ending in "/v1" becomes "/v1/". A new Retrofit is built on each call; only the client is
        // shared.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client())
                .addConverterFactory(GsonConverterFactory2.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}

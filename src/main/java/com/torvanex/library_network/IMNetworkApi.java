/*
 * Lazily created singleton that builds Retrofit services for the IM server. Every environment
 * method returns ServerConfig.imUrl, so whatever mode the base class picks, requests go to that
 * one host. init stores the info that getInterceptor hands to the IM header interceptor. The
 * interceptor is made when the client is first built, so init should run before the first
 * getService call.
 */
package com.torvanex.library_network;

import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_network.base.BaseNetWorkApi;
import com.torvanex.library_network.base.INetworkRequiredInfo;
import com.torvanex.library_network.interceptor.IMHttpHeaderInterceptor;

import okhttp3.Interceptor;

/**
 * IM网络请求支持类
 */
public class IMNetworkApi extends BaseNetWorkApi {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile IMNetworkApi sInstance;
    private static INetworkRequiredInfo IMNetworkRequiredInfo;

    protected IMNetworkApi() {

    }

    public static IMNetworkApi getInstance() {
        if (sInstance == null) {
            synchronized (IMNetworkApi.class) {
                if (sInstance == null) {
                    sInstance = new IMNetworkApi();
                }
            }
        }
        return sInstance;
    }

    public static void init(INetworkRequiredInfo networkRequiredInfo) {
        IMNetworkRequiredInfo = networkRequiredInfo;
    }

    public static <T> T getService(Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }

    @Override
    public Interceptor getInterceptor() {
        return new IMHttpHeaderInterceptor(IMNetworkRequiredInfo);
    }

    @Override
    public String getDev() {
        return ServerConfig.imUrl;
    }

    @Override
    public String getFormal() {
        return ServerConfig.imUrl;
    }

    @Override
    public String getTest(int port) {
        return ServerConfig.imUrl;
    }

    @Override
    public String getWithPort(String port) {
        return ServerConfig.imUrl;
    }
}

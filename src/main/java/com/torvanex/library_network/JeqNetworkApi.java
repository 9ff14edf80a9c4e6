/*
 * Main entry for building Retrofit services: getService takes the lazily created singleton and
 * returns a proxy for the interface from the base class's cached Retrofit. Development uses
 * environment index 2 and formal uses index 1, while test passes its index through and port mode
 * builds a URL from the port. init must come before the first service call, because the header
 * interceptor receives the info when the client is first built.
 */
package com.torvanex.library_network;

import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_network.base.BaseNetWorkApi;
import com.torvanex.library_network.base.INetworkRequiredInfo;
import com.torvanex.library_network.interceptor.HttpHeaderInterceptor;

import okhttp3.Interceptor;

/**
 * 网络框架入口
 */
public class JeqNetworkApi extends BaseNetWorkApi {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile JeqNetworkApi sInstance;
    private static INetworkRequiredInfo iNetworkRequiredInfo;

    protected JeqNetworkApi() {

    }

    public static JeqNetworkApi getInstance() {
        if (sInstance == null) {
            synchronized (JeqNetworkApi.class) {
                if (sInstance == null) {
                    sInstance = new JeqNetworkApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * 网络请求的信息和头部等信息初始化
     */
    public static void init(INetworkRequiredInfo iNetworkRequiredInfo) {
        JeqNetworkApi.iNetworkRequiredInfo = iNetworkRequiredInfo;
    }

    public static <T> T getService(Class<T> tClass) {
        return getInstance().getRetrofit(tClass).create(tClass);
    }

    @Override
    public String getDev() {
        return ServerConfig.getBaseUrlByEnv(2);
    }

    @Override
    public String getFormal() {
        return ServerConfig.getBaseUrlByEnv(1);
    }

    @Override
    public String getTest(int index) {
        return ServerConfig.getBaseUrlByEnv(index);
    }

    @Override
    public String getWithPort(String port) {
        return ServerConfig.buildUrlWithPort(port);
    }

    @Override
    public Interceptor getInterceptor() {
        //公用参数
        return new HttpHeaderInterceptor(iNetworkRequiredInfo);
    }

}

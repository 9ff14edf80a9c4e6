/*
 * Parses JSON text into an object of the requested class using one shared Gson configured with
 * NullStringEmptyTypeAdapterFactory and the date pattern "yyyy-MM-dd HH:mm:ss"; Gson parse errors
 * reach the caller unchanged.
 */
package com.torvanex.library_common.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.torvanex.library_network.converter.NullStringEmptyTypeAdapterFactory;

/**
 * 封装gson解析JSon的类方法.
 *
 */
public class JsonUtil {

    /**
     * 获取Gson的实例
     */
    private static Gson getGson() {
        return GsonHolder.gson;
    }

    /**
     * The JVM initializes the holder class on first access, so the Gson is built once, when
     * getGson is first called.
     */
    private static class GsonHolder {
        private static Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringEmptyTypeAdapterFactory<>())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

    /**
     * 解析json到实体类，模型类
     * 入参 String json  json字符串
     * Class<T> clazz 这是返回的对象类型
     * 返回值 <T> 指定对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, clazz);
    }
}

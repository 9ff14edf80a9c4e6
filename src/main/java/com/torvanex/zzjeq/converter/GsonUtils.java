package com.torvanex.zzjeq.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.torvanex.library_network.converter.NullStringEmptyTypeAdapterFactory;

/**
 * Shared JSON parsing helpers backed by one Gson instance that uses the common type adapter
 * factory.
 */
public class GsonUtils {

    private static Gson getGson() {
        return GsonUtils.GsonHolder.gson;
    }

    /**
     * 通过 Json 字符串生成对象
     *
     * @param jsonStr Json 字符串
     * @param cls    对象 Class 对象
     * @param <T>    对象类型
     * @return 泛型对象
     */
    public static <T> T fromJson(String jsonStr, Class<T> cls) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(jsonStr, cls);
    }

    /**
     * 内部类持有 Gson 对象
     */
    private static class GsonHolder {
        /**
         * The holder class is initialized on first access, which the JVM does once and
         * thread-safely. Dates must match this pattern exactly, on a 24-hour clock.
         */
        private static Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringEmptyTypeAdapterFactory<>())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }

}

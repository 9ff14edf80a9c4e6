/*
 * Shared base for the API entry points. The constructor picks a base URL from the stored network
 * mode, getOkHttpClient builds one client per instance around the subclass's header interceptor,
 * and getRetrofit caches Retrofit objects in a static map keyed by base URL plus interface name.
 * The Gson instance is static and built once, so every subclass decodes with the same rules.
 * applySchedulers is a separate helper that runs work on the io thread and delivers it on the main
 * thread.
 */
package com.torvanex.library_network.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.storage.LocalStore;
import com.torvanex.library_network.converter.GsonConverterFactory;
import com.torvanex.library_network.converter.NullStringEmptyTypeAdapterFactory;
import com.torvanex.library_network.environment.IEnvironment;
import com.torvanex.library_network.gson.ListDefault0Adapter;
import com.torvanex.library_network.interceptor.LoggingInterceptor;
import com.torvanex.library_network.interceptor.ZCommonResponseInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class BaseNetWorkApi implements IEnvironment {

    private OkHttpClient mOkHttpClient;
    private String mBaseUrl;
    private static final String NETWORKKEY = "networkkey";
    private static Gson gson;
    private static HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();
    /**
     * Read once when the class loads, so a mode stored later by setNewWork takes effect only on
     * the next class load, normally a new process.
     */
    private static int mNetWork;

    public static int getmNetWork() {
        // Falls back to BaseApplication.envMode when no mode has been stored.
        return LocalStore.getInstance().getInt(NETWORKKEY, BaseApplication.envMode);
    }

    public static void setNewWork(int mNetWork) {
        LocalStore.getInstance().putInt(NETWORKKEY, mNetWork);
    }

    static {
        mNetWork = getmNetWork();
    }

    public abstract Interceptor getInterceptor();

    public Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new NullStringEmptyTypeAdapterFactory())
                    .registerTypeAdapter(List.class, new ListDefault0Adapter())
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .serializeNulls() //输出值为null的字段
                    .create();
        }
        return gson;
    }

    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            Interceptor interceptor = getInterceptor();
            // A null interceptor just leaves out the header step.
            if (interceptor != null) {
                //公用参数
                builder.addInterceptor(getInterceptor());
            }
            // Both limits are 5 seconds, written as 5000 milliseconds.
            builder.readTimeout(5 * 1000, TimeUnit.MILLISECONDS); //设置超时
            builder.connectTimeout(5 * 1000, TimeUnit.MILLISECONDS);
            // Interceptors run in the order added, so the header interceptor runs first and
            // logging last.
            builder.addInterceptor(new ZCommonResponseInterceptor());
            builder.addInterceptor(new LoggingInterceptor());
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    public Retrofit getRetrofit(Class mClass) {
        // 按服务器地址和接口类缓存Retrofit实例
        synchronized (retrofitHashMap) {
            // The key is the base URL followed directly by the interface name, so the same
            // interface used against two hosts gets two entries.
            if (retrofitHashMap.get(mBaseUrl + mClass.getName()) != null) {
                return retrofitHashMap.get(mBaseUrl + mClass.getName());
            } else {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(this.mBaseUrl);
                builder.client(this.getOkHttpClient());
                builder.addConverterFactory(GsonConverterFactory.create(buildGson()));
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                Retrofit retrofit = builder.build();
                retrofitHashMap.put(mBaseUrl + mClass.getName(), retrofit);
                return retrofit;
            }
        }
    }

    public BaseNetWorkApi() {
        // Modes 10 and 11 are test indexes passed to getTest and 2 is development. Any value above
        // 100 is a port, so 8080 becomes getWithPort("8080"). Everything else, including 100, is
        // formal.
        if (mNetWork == 10) {
            mBaseUrl = getTest(10);
        } else if (mNetWork == 11) {
            mBaseUrl = getTest(11);
        } else if (mNetWork == 2) {
            mBaseUrl = this.getDev();
        } else if (mNetWork > 100) {
            mBaseUrl = this.getWithPort(String.valueOf(mNetWork));
        } else {
            mBaseUrl = this.getFormal();
        }
    }

    /**
     * RxJava转换线程的Transformer
     *
     * @param observer 观察者
     * @param <T>      泛型
     * @return 切换线程的ObservableTransformer
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // apply subscribes the observer itself, so the request starts as soon as compose
                // runs; subscribing to the returned observable starts another subscription.
                observable.subscribe(observer);
                return observable;
            }
        };
    }
}

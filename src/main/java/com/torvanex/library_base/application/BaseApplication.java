/*
 * Keeps process-wide statics and, from onCreate, runs init. init stores the application, hands it
 * to AppContextHolder and MMKV, and registers activity lifecycle callbacks. Those callbacks push
 * each created activity onto ActivityStack and remove it when it is destroyed. The static context
 * getters return appContext, which is set only after init returns in onCreate, so before that
 * point they yield null.
 */
package com.torvanex.library_base.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import c.i.a.a;

import com.torvanex.library_base.manage.ActivityStack;
import com.torvanex.library_base.util.AppContextHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {
    private static Application application;

    // 环境类型，由ServerConfig读取
    public static int envMode = 1;
    public static String videoPath = "app_video_path";
    public static String videoImagePath = "app_video_image_path";
    public static String videoSavePath;
    private static Context appContext;


    public static Context getAppContext() {
        return appContext;
    }

    public static Context getGlobalContext() {
        return appContext;
    }



    /**
     * Builds the IWXAPI from the global context, so it works only after onCreate has assigned
     * appContext.
     */
    public static IWXAPI createWxApi() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(BaseApplication.getGlobalContext(), "", true);
        wxApi.registerApp("");
        return wxApi;
    }

    /**
     * Static so it can be called with any Application; each call registers one more set of
     * lifecycle callbacks.
     */
    public static synchronized void init(@NonNull Application application) {
        BaseApplication.application = application;
        AppContextHolder.initAppContext(application);
        a.b(MMKV.initialize(application) + "");
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().removeActivity(activity);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
        // Assigned after init, so code running inside init cannot yet use getAppContext or
        // getGlobalContext.
        appContext = this.getApplicationContext();
    }
}

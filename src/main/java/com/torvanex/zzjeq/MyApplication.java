/*
 * Sets up process-wide app state when Android starts the app. A static block installs global
 * pull-to-refresh defaults. onCreate then initializes caching, networking, routing, database,
 * analytics, push, login and crash reporting in a fixed order. Static accessors expose the single
 * instance, a main-thread handler and SDK handles to the rest of the app. Activities register
 * through weak references in two lists, so the application can finish them in bulk without keeping
 * them alive. Push registration data flows through the shared static pushEvent, which PushHandler
 * completes with the cached user id and uploads.
 */
package com.torvanex.zzjeq;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.hotfix.AppHotfix;
import com.torvanex.library_base.modules.ModuleLifecycleConfig;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.MiPushEvent;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPublishPriceResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.sdkpackage.gloading.GlobalAdapter;
import com.torvanex.zzjeq.ui.activity.URLSettingActivity;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.app.utils.DynamicTimeFormat;
import com.torvanex.app.utils.FileStorage;
import com.torvanex.library_base.util.AppUtils;
import com.torvanex.utils.apputils.QQLoginUtils;
import com.torvanex.zzjeq.utils.place.Place;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;
import com.just.agentweb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.b;
import com.scwang.smartrefresh.layout.a.c_2;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.mipush.sdk.e_2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.litepal.LitePal;

public class MyApplication extends BaseApplication {

    /**
     * Assigned in onCreate, so getInstance returns null until onCreate has run in the current
     * process.
     */
    private static MyApplication instance;   //Application实例

    /**
     * Created in onCreate on the main thread, so it is bound to the main looper.
     */
    private static Handler mainHandler;

    public static IWXAPI wxApi;
    public static com.tencent.tauth.Tencent qqApi;
    /**
     * Shared between push code and PushHandler; handleMessage fills userId here and uploads this
     * object, not message.obj.
     */
    public static MiPushEvent pushEvent = new MiPushEvent();

    public static LocalPublishPriceResponse publishPriceResponse;

    static {
        // The static block runs once when the class loads, before any instance or onCreate, so the
        // refresh defaults below apply to every SmartRefreshLayout created afterwards in this
        // process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        //设置全局的刷新布局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer(new c_2() {
            @Override
            public void a(@NonNull Context context, @NonNull j layout) {
                layout.d(500);
                layout.j(true);
                layout.g(false);
                layout.b(true);
                layout.a(true);
                layout.k(true);
                layout.i(R.color.white, R.color.colorPrimary);
            }
        });
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new b() {
            @Override
            @NonNull
            public g a(@NonNull Context context, @NonNull j layout) {
                ClassicsHeader classicsHeader = new ClassicsHeader(context);//尝试使用经典样式
                // The header's last-update text comes from this pattern, with %s filled by
                // DynamicTimeFormat.
                classicsHeader.o(new DynamicTimeFormat("更新于 %s"));
                return classicsHeader;//指定为经典头部
            }
        });
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * get UI handler
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Activities are held weakly so tracking never keeps one in memory; an entry whose activity
     * was collected stays in the list, and get() on it returns null, until it is cleared or
     * removed.
     */
    List<WeakReference<Activity>> activityStack = new ArrayList<>();
    List<WeakReference<Activity>> pendingActivities = new ArrayList<>();

    /**
     * One handler per process, created lazily by initPush and null until then.
     */
    private static PushHandler pushHandler = null;
    public static PushHandler getPushHandler() {
        return pushHandler;
    }

    /**
     * Reacts to messages whose obj is a MiPushEvent by reporting the shared pushEvent to the
     * server through pushIdentity.
     */
    public static class PushHandler extends Handler {

        private ACache cacheManager;
        public PushHandler(Context context) {
            this.cacheManager = ACache.get(context);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.obj instanceof MiPushEvent) {
                // A cached user attaches the logged-in id; with no cached user the previous userId
                // value is kept.
                UserInfoResponse userInfo = (UserInfoResponse)cacheManager.getAsObject("acache_user_info");
                if (userInfo != null) {
                    pushEvent.userId = userInfo.userId;
                }
                // Without a registration id there is nothing to report, so the request is skipped.
                if (TextUtils.isEmpty(pushEvent.regId)) {
                    return;
                }
                // Both callbacks are empty, so the result of the upload is ignored.
                ApiFactory.getBaseApi().pushIdentity(pushEvent).compose(RxSchedulers.applySchedulers()).subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) { }

                    @Override
                    public void onError(Throwable throwable) { }
                });
            }
        }
    }

    /**
     * Reads the process name from /proc/<pid>/cmdline and returns null if anything throws; the
     * reader is closed in finally on both paths.
     */
    private static String readProcessName(int pid) {
        String processName = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = in.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    private void initCrashReport() {
        Context context = this.getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = readProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the main process uploads crash reports; when the name can't be read (null), the
        // process counts as main so reports are not lost.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initStatistics() {
        FileStorage.getInstance().getCacheDir();
        FileStorage.getInstance().getDownloadDir();
        FileStorage.getInstance().getImageDir();
    }

    private void initPush() {
        // Registration runs only in the main process, while the logger and handler below are set
        // up in every process that runs onCreate.
        if (isMainProcess()) {
            //注册push服务
            com.xiaomi.mipush.sdk.g.L(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }
        //打开Log
        e_2.d(this, new c.m.a.a.b.a() {
            @Override
            public void log(String content) {
                Log.d("com.xiaomi.mipushdemo", content);
            }

            @Override
            public void a(String content, Throwable t) {
                Log.d("com.xiaomi.mipushdemo", content, t);
            }
        });
        // Keeps a single handler per process even if initPush runs again.
        if (pushHandler == null) {
            pushHandler = new PushHandler(getApplicationContext());
        }
    }

    private void initLoginSdks() {
        //初始化微信和QQ
        wxApi = WXEntryActivity.createWxApi(this, "YOUR_WECHAT_APP_ID");
        qqApi = QQLoginUtils.getInstance().createQqApi(this);
    }

    /**
     * Does the same registration as initPush but skips the main-process check, for callers that
     * hold any context.
     */
    public static void registerMiPush(Context context) {
        //注册push服务
        com.xiaomi.mipush.sdk.g.L(context.getApplicationContext(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
    }

    /**
     * Returns true only when the running-process list holds this pid under exactly the package
     * name; a process named with a suffix, such as "com.torvanex.zzjeq:push", gets false.
     */
    private boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = manager.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcessInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed after the base context is attached and before classes from
        // secondary dex files are used, so it runs here, ahead of onCreate.
        MultiDex.install(base);
    }

    public void addActivityToStack(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    public void addPendingActivity(Activity activity) {
        pendingActivities.add(new WeakReference<>(activity));
    }

    /**
     * A collected activity makes ref.get() null; the resulting NullPointerException is logged and
     * skipped so the loop still finishes the rest, and the list is emptied afterwards.
     */
    public void finishAllActivities() {
        for (WeakReference<Activity> ref : activityStack) {
            try {
                ref.get().finish();
            } catch (NullPointerException e) {
                Log.e("Activity destroyed.", e.toString());
            }
        }
        activityStack.clear();
    }

    /**
     * Finishes the most recently added activity. It needs a non-empty stack whose last entry still
     * points at a live activity.
     */
    public void finishTopActivity() {
        activityStack.get(activityStack.size() - 1).get().finish();
    }

    /**
     * Works like finishAllActivities on the pending list, except that collected entries are
     * skipped without logging.
     */
    public void finishPendingActivities() {
        for (WeakReference<Activity> ref : pendingActivities) {
            try {
                ref.get().finish();
            } catch (NullPointerException e) {
                // activity already collected
            }
        }
        pendingActivities.clear();
    }

    /**
     * Returns the live list itself, so changes made by the caller affect tracking.
     */
    public List<WeakReference<Activity>> getActivityStack() {
        return activityStack;
    }

    /**
     * Reads the last-added entry. It returns null if that activity was collected, and an empty
     * stack makes get(-1) throw.
     */
    public Activity getTopActivity() {
        return activityStack.get(activityStack.size() - 1).get();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run by the initializers below can already reach getInstance.
        instance = this;
        mainHandler = new Handler();

        ACache.get(this);//cache 初始化
        initStatistics();
        AppHotfix.init(this);
        // 服务器地址设置
        URLSettingActivity.restore(this);
        //网络库初始化
        JeqNetworkApi.init(new NetWorkRequiredInfo());
        //上拉加载更多样式
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
        // Module setup runs in two passes, initModuleAhead and then initModuleLow, in this order.
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        ModuleLifecycleConfig.getInstance().initModuleLow(this);
        //屏幕适配
        AutoSize.initCompatMultiProcess(this.getApplicationContext());
        LitePal.initialize(this);
        c.i.a.a.i(false);
        Place.init(this.getApplicationContext());

        RouterManager.init(this);

        if (AppUtils.getVersionName(this).length() < 7) {
            //初始化友盟统计
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        }

        /**
         * 设置友盟统计 页面统计模式为自动
         */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        com.billy.android.loading.Gloading.debug(false);
        com.billy.android.loading.Gloading.initDefault(new GlobalAdapter());

        // 初始化消息推送
        initPush();
        //初始化微信和QQ
        initLoginSdks();
        // 初始化crash report
        initCrashReport();
    }

    /**
     * Removes only the first entry whose referent is this activity, compared by identity; any
     * later duplicates stay in the list.
     */
    public void removeActivity(Activity activity) {
        // WeakReference has no value equality, so match by referent
        Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().get() == activity) {
                iterator.remove();
                break;
            }
        }
    }

}

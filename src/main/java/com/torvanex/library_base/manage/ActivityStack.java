/*
 * Process-wide registry of activities held in two collections. The first is a strong stack that
 * callers push to and remove from; it backs lookup by class, the current activity and finishing by
 * class. The second is a separate list of weak references whose activities can all be finished at
 * once and then cleared. It also deletes the stored login token from shared preferences.
 */
package com.torvanex.library_base.manage;

import android.app.Activity;

import c.i.a.a;

import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;

    /**
     * Created on the first push; currentActivity, finishActivitiesOfClass and removeActivity read
     * it without a null check, so at least one push must come first.
     */
    private Stack<Activity> activities;

    private List<WeakReference<Activity>> weakActivities = new ArrayList<>();

    private String tokenKey = "app_token";

    private ActivityStack() {

    }

    /**
     * Builds the single instance lazily on the first call.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.add(activity);
    }

    /**
     * 入栈至弱引用集合
     */
    public void addWeakActivity(Activity activity) {
        weakActivities.add(new WeakReference<>(activity));
    }

    /**
     * 清除Token
     */
    public void clearToken() {
        // Removes the app_token entry through the application context, so no activity is needed.
        SharedPrefsStore.getInstance().remove(BaseApplication.getGlobalContext(), tokenKey);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // lastElement throws NoSuchElementException when the stack is empty.
        Activity activity = activities.lastElement();
        return activity;
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */


    public void finishActivitiesOfClass(Class<?> cls) {
        // Only the first activity of that exact class is finished, and it stays in the stack until
        // removeActivity is called for it.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }


    /**
     * 结束已入栈至弱引用集合的所有Activity
     */
    public void finishWeakActivities() {
        for (WeakReference<Activity> weakActivity : weakActivities) {
            try {
                // get() returns null once the activity has been collected; the resulting
                // NullPointerException is caught and its message passed to a.b, and the loop
                // continues.
                weakActivity.get().finish();
            }catch (NullPointerException np){
                a.b(np.getMessage());
            }
        }
        // Emptied after each pass, so an activity added through addWeakActivity is finished by
        // this method only once.
        weakActivities.clear();
    }

    /**
     * 查找指定类名的Activity
     */
    public Activity findActivity(Class<?> cls) {
        Activity activity = null;
        if (activities != null) {
            for (Activity aty : activities) {
                if (aty.getClass().equals(cls)) {
                    activity = aty;
                    break;
                }
            }
        }
        return activity;
    }

    /**
     * 获取Activities堆栈
     */
    public Stack<Activity> getActivities() {
        return activities;
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }
}

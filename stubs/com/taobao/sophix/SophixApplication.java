// Stand-in for Sophix hot-fix (Aliyun's SDK, not on Maven Central): the stub application that Sophix
// starts first. It creates the app's real application, named by the @SophixEntry on one of its nested
// classes, on the same base context, lets the activities' lifecycle callbacks reach it, and runs its
// onCreate.
package com.taobao.sophix;

import android.app.Application;
import android.app.Instrumentation;

import java.lang.reflect.Field;

public class SophixApplication extends Application {

    private Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        Class<? extends Application> entry = entryClass();
        if (entry == null) {
            throw new IllegalStateException("no nested class of " + getClass().getName() + " has @SophixEntry");
        }
        try {
            realApplication = Instrumentation.newApplication(entry, getBaseContext());
            // Activities report to this object; they report to the real application through the same list.
            Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            callbacks.setAccessible(true);
            callbacks.set(this, callbacks.get(realApplication));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + entry.getName(), e);
        }
        realApplication.onCreate();
    }

    private Class<? extends Application> entryClass() {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                return entry.value();
            }
        }
        return null;
    }
}

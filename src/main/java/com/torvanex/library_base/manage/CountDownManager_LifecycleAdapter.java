/*
 * Lifecycle adapter for CountDownManager that forwards ON_DESTROY to destroy() and ignores calls
 * flagged onAny.
 */
package com.torvanex.library_base.manage;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CountDownManager_LifecycleAdapter implements GeneratedAdapter {

    final CountDownManager manager;

    CountDownManager_LifecycleAdapter(CountDownManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a MethodCallsLogger is given, destroy runs only if the logger approves it, so
            // it is called once per event.
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                manager.destroy();
            }
        }
    }
}

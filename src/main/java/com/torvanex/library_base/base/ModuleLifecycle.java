/*
 * Two start-up hooks that a module implements, each given the Application.
 */
package com.torvanex.library_base.base;

import android.app.Application;

public interface ModuleLifecycle {
    boolean onInitAhead(Application application);//优先初始化

    boolean onInitLow(Application application);//靠后再次初始化
}

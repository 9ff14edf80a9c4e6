/*
 * Runs the start-up hooks of every module class named in ModuleList.moduleNames, in array order,
 * through one shared instance.
 */
package com.torvanex.library_base.modules;

import android.app.Application;

import androidx.annotation.Nullable;

import c.i.a.a;

import com.torvanex.library_base.base.ModuleLifecycle;

/**
 * 各个组件的生命周期配置类
 */
public class ModuleLifecycleConfig {
    /**
     * The holder class defers creating the single instance until getInstance first loads it,
     * relying on class initialization for one-time setup.
     */
    private static class InstanceHolder {
        public static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return InstanceHolder.instance;
    }

    private ModuleLifecycleConfig() {

    }

    /**
     * 初始化组件 最优先
     *
     * @param application
     */
    public void initModuleAhead(@Nullable Application application) {
        for (String moduleImpl : ModuleList.moduleNames) {
            a.d("ModuleLifecycleConfig==initModuleAhead=try=========" + moduleImpl);
            try {
                // Each name is loaded and instantiated by reflection, so the class needs an
                // accessible no-argument constructor. A name that fails to load or build prints a
                // stack trace and the loop moves on to the next module.
                Class<?> clazz = Class.forName(moduleImpl);
                a.d("ModuleLifecycleConfig==initModuleAhead=try=========" + moduleImpl);
                ModuleLifecycle moduleLifecycle = (ModuleLifecycle) clazz.newInstance();
                moduleLifecycle.onInitAhead(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化组件 优先级低
     *
     * @param application
     */
    public void initModuleLow(@Nullable Application application) {
        for (String moduleImpl : ModuleList.moduleNames) {
            try {
                Class<?> clazz = Class.forName(moduleImpl);
                // A fresh instance is created again here, so state kept on the instance from
                // initModuleAhead does not carry into onInitLow.
                ModuleLifecycle moduleLifecycle = (ModuleLifecycle) clazz.newInstance();
                moduleLifecycle.onInitLow(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}

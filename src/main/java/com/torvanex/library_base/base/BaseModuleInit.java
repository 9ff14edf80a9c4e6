/*
 * Module start-up for the base library. The early phase writes the route table names that load in
 * this build into ARouter's cache, then starts ARouter, then registers the page-state callbacks
 * with LoadSir, with loading as the default state. Both phases return false.
 */
package com.torvanex.library_base.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.torvanex.library_base.loadsir.ContentLoseCallback;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.loadsir.ErrorCallback;
import com.torvanex.library_base.loadsir.ExamineCallback;
import com.torvanex.library_base.loadsir.LoadingCallback;
import com.torvanex.library_base.loadsir.NetWorkErrorCallback;
import com.torvanex.library_base.loadsir.SearchNoDataCallback;
import com.torvanex.library_base.modules.ModuleList;
import com.kingja.loadsir.core.LoadSir;

import java.util.HashSet;
import java.util.Set;

import c.i.a.a;

public class BaseModuleInit implements ModuleLifecycle {

    @Override
    public boolean onInitAhead(Application application) {
        a.i(true);
        // Must run before ARouter.init, which reads the cache written here; in the reverse order
        // init would see the previous run's table set, or none.
        registerRouteTables(application);
        ARouter.init(application);
        a.d("");

        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NetWorkErrorCallback())
                .addCallback(new SearchNoDataCallback())
                .addCallback(new ContentLoseCallback())
                .addCallback(new ExamineCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();

        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        a.d("");
        return false;
    }

    /**
     * Hands ARouter the route tables of the parts in this build (ModuleList.routeTables), as its
     * build plugin would: written into its cache with the current version, which init reads when
     * not debugging.
     */
    private static void registerRouteTables(Application application) {
        // Only names whose class loads are kept, and Class.forName also runs that class's static
        // initialiser. For example, three listed names with one absent store a set of two, and an
        // empty list stores an empty set.
        Set<String> tables = new HashSet<>();
        for (String name : ModuleList.routeTables) {
            try {
                Class.forName(name);
                tables.add(name);
            } catch (ClassNotFoundException e) {
                a.d("route table not in this build: " + name);
            }
        }
        SharedPreferences.Editor editor = application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit();
        editor.putStringSet(Consts.AROUTER_SP_KEY_MAP, tables);
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // If the lookup throws, the version keys keep their old values but the table set is
            // still committed.
            editor.putString(Consts.LAST_VERSION_NAME, info.versionName).putInt(Consts.LAST_VERSION_CODE, info.versionCode);
        } catch (Exception e) {
            a.d("no package info: " + e);
        }
        // commit writes synchronously, so ARouter.init, called next, reads the new values.
        editor.commit();
    }
}

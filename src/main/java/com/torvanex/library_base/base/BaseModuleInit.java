package com.torvanex.library_base.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.library_base.loadsir.ContentLoseCallback;
import com.torvanex.library_base.loadsir.EmptyCallback;
import com.torvanex.library_base.loadsir.ErrorCallback;
import com.torvanex.library_base.loadsir.ExamineCallback;
import com.torvanex.library_base.loadsir.LoadingCallback;
import com.torvanex.library_base.loadsir.NetWorkErrorCallback;
import com.torvanex.library_base.loadsir.SearchNoDataCallback;
import com.kingja.loadsir.core.LoadSir;

import c.i.a.a;

public class BaseModuleInit implements ModuleLifecycle {

    @Override
    public boolean onInitAhead(Application application) {
        a.i(true);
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
}
